/*
 * Holds one individual's living-arrangement record as a plain bean: each setter stores its
 * argument and each getter returns it, with no validation and no link between fields. Most dates
 * are Timestamp, two are java.util.Date, most switches are char, and there is one int switch and
 * one boolean. Fields are plain and unsynchronized, so an instance shared across threads needs
 * outside synchronization.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_INDV_LIVING_ARNGMNTS: a property per column, named as the column in camel case.
 */
public class DcIndvLivingArngmntsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this literal unchanged. It is the package and class name without the Cargo
	 * suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcIndvLivingArngmnts";

	/**
	 * absentStartDt and returnHomeDate are java.util.Date rather than Timestamp. A Timestamp can
	 * still be passed to their setters because it extends Date, but the getters return the static
	 * type Date, so a caller needing nanoseconds must test and cast.
	 */
	private Date absentStartDt;
	private char appliesForAllSw;
	private char authRetailerFnsSw;
	private char bypassSw;
	private Timestamp discoveryDt;
	private String drugAlchTreatCtrCd;
	/**
	 * effBeginDt and effEndDt are set separately and never compared here, so an end earlier than
	 * the begin is stored without complaint.
	 */
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private char expLivArngDaysSw;
	private char facilityProvideMealsSw;
	private char fosterCareEighteenSw;
	private String fosterCareType;
	/**
	 * indvId is primitive long and reads 0 when unset, while providerId is a boxed Long and reads
	 * null.
	 */
	private long indvId;
	private char inpatientPrisonerSw;
	private String instCertifiedByStateCd;
	private char instNonProfitSw;
	private char interfaceSw;
	private String laTypeCd;
	private String laTypeOtCd;
	private char lessThan17ResidentsSw;
	private char livArrg30DaysSw;
	private char medicaidEighteenSw;
	private String minorParentTanfVrfCd;
	/**
	 * name and the facility strings are plain Strings with no length or format check; null and
	 * empty are both stored.
	 */
	private String name;
	private String penFacilityCounty;
	private String penFacilityType;
	private char personHospitalizedSw;
	/**
	 * Because providerId is a boxed Long, null is allowed. Auto-unboxing a null providerId into a
	 * long throws NullPointerException.
	 */
	private Long providerId;
	private char receiveHalfMealsFrmInstSw;
	/**
	 * relocateSw is an int, unlike the char switches. Its unset value is 0, and any int is
	 * accepted.
	 */
	private int relocateSw;
	private Timestamp reportDt;
	/**
	 * returnHomeDate is independent of returnHomeSw and returnParentsHomeSw; setting one leaves
	 * the others unchanged.
	 */
	private Date returnHomeDate;
	private char returnHomeSw;
	private char returnParentsHomeSw;
	private String rtHomeVrfCd;
	/**
	 * ssDataChanged is a primitive boolean and starts false.
	 */
	private boolean ssDataChanged;
	private String ssDisplayMessage;
	private String teenParentLivingCd;
	private char timelySw;
	private Timestamp verfReceivedDt;
	private char voidSw;
	private String vrfSrcCd;

	/**
	 * Returns the same static constant for every instance.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public Date getAbsentStartDt()
	{
		return absentStartDt;
	}

	/**
	 * Keeps the caller's Date reference. Because Date is mutable, later changes to that object are
	 * seen through getAbsentStartDt, and every Timestamp and Date setter in this class behaves the
	 * same way.
	 */
	public void setAbsentStartDt(Date absentStartDt)
	{
		this.absentStartDt = absentStartDt;
	}

	public char getAppliesForAllSw()
	{
		return appliesForAllSw;
	}

	public void setAppliesForAllSw(char appliesForAllSw)
	{
		this.appliesForAllSw = appliesForAllSw;
	}

	public char getAuthRetailerFnsSw()
	{
		return authRetailerFnsSw;
	}

	public void setAuthRetailerFnsSw(char authRetailerFnsSw)
	{
		this.authRetailerFnsSw = authRetailerFnsSw;
	}

	public char getBypassSw()
	{
		return bypassSw;
	}

	public void setBypassSw(char bypassSw)
	{
		this.bypassSw = bypassSw;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
	}

	public String getDrugAlchTreatCtrCd()
	{
		return drugAlchTreatCtrCd;
	}

	public void setDrugAlchTreatCtrCd(String drugAlchTreatCtrCd)
	{
		this.drugAlchTreatCtrCd = drugAlchTreatCtrCd;
	}

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		// Null is allowed and stored, so a missing end date is read back as null.
		this.effEndDt = effEndDt;
	}

	public char getExpLivArngDaysSw()
	{
		return expLivArngDaysSw;
	}

	public void setExpLivArngDaysSw(char expLivArngDaysSw)
	{
		this.expLivArngDaysSw = expLivArngDaysSw;
	}

	public char getFacilityProvideMealsSw()
	{
		return facilityProvideMealsSw;
	}

	public void setFacilityProvideMealsSw(char facilityProvideMealsSw)
	{
		this.facilityProvideMealsSw = facilityProvideMealsSw;
	}

	public char getFosterCareEighteenSw()
	{
		return fosterCareEighteenSw;
	}

	public void setFosterCareEighteenSw(char fosterCareEighteenSw)
	{
		this.fosterCareEighteenSw = fosterCareEighteenSw;
	}

	public String getFosterCareType()
	{
		return fosterCareType;
	}

	public void setFosterCareType(String fosterCareType)
	{
		this.fosterCareType = fosterCareType;
	}

	/**
	 * Returns 0 when setIndvId was never called.
	 */
	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getInpatientPrisonerSw()
	{
		return inpatientPrisonerSw;
	}

	public void setInpatientPrisonerSw(char inpatientPrisonerSw)
	{
		this.inpatientPrisonerSw = inpatientPrisonerSw;
	}

	public String getInstCertifiedByStateCd()
	{
		return instCertifiedByStateCd;
	}

	public void setInstCertifiedByStateCd(String instCertifiedByStateCd)
	{
		this.instCertifiedByStateCd = instCertifiedByStateCd;
	}

	public char getInstNonProfitSw()
	{
		return instNonProfitSw;
	}

	public void setInstNonProfitSw(char instNonProfitSw)
	{
		this.instNonProfitSw = instNonProfitSw;
	}

	public char getInterfaceSw()
	{
		return interfaceSw;
	}

	public void setInterfaceSw(char interfaceSw)
	{
		this.interfaceSw = interfaceSw;
	}

	public String getLaTypeCd()
	{
		return laTypeCd;
	}

	public void setLaTypeCd(String laTypeCd)
	{
		this.laTypeCd = laTypeCd;
	}

	public String getLaTypeOtCd()
	{
		return laTypeOtCd;
	}

	public void setLaTypeOtCd(String laTypeOtCd)
	{
		this.laTypeOtCd = laTypeOtCd;
	}

	public char getLessThan17ResidentsSw()
	{
		return lessThan17ResidentsSw;
	}

	public void setLessThan17ResidentsSw(char lessThan17ResidentsSw)
	{
		this.lessThan17ResidentsSw = lessThan17ResidentsSw;
	}

	public char getLivArrg30DaysSw()
	{
		return livArrg30DaysSw;
	}

	public void setLivArrg30DaysSw(char livArrg30DaysSw)
	{
		this.livArrg30DaysSw = livArrg30DaysSw;
	}

	public char getMedicaidEighteenSw()
	{
		return medicaidEighteenSw;
	}

	public void setMedicaidEighteenSw(char medicaidEighteenSw)
	{
		this.medicaidEighteenSw = medicaidEighteenSw;
	}

	public String getMinorParentTanfVrfCd()
	{
		return minorParentTanfVrfCd;
	}

	public void setMinorParentTanfVrfCd(String minorParentTanfVrfCd)
	{
		this.minorParentTanfVrfCd = minorParentTanfVrfCd;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getPenFacilityCounty()
	{
		return penFacilityCounty;
	}

	public void setPenFacilityCounty(String penFacilityCounty)
	{
		this.penFacilityCounty = penFacilityCounty;
	}

	public String getPenFacilityType()
	{
		return penFacilityType;
	}

	public void setPenFacilityType(String penFacilityType)
	{
		this.penFacilityType = penFacilityType;
	}

	public char getPersonHospitalizedSw()
	{
		return personHospitalizedSw;
	}

	public void setPersonHospitalizedSw(char personHospitalizedSw)
	{
		this.personHospitalizedSw = personHospitalizedSw;
	}

	public Long getProviderId()
	{
		return providerId;
	}

	/**
	 * Accepts null and stores it unchanged.
	 */
	public void setProviderId(Long providerId)
	{
		this.providerId = providerId;
	}

	public char getReceiveHalfMealsFrmInstSw()
	{
		return receiveHalfMealsFrmInstSw;
	}

	public void setReceiveHalfMealsFrmInstSw(char receiveHalfMealsFrmInstSw)
	{
		this.receiveHalfMealsFrmInstSw = receiveHalfMealsFrmInstSw;
	}

	public int getRelocateSw()
	{
		return relocateSw;
	}

	/**
	 * No range is enforced; any int, including negative values, is stored.
	 */
	public void setRelocateSw(int relocateSw)
	{
		this.relocateSw = relocateSw;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public Date getReturnHomeDate()
	{
		return returnHomeDate;
	}

	/**
	 * Setting this date does not change returnHomeSw; the two are kept separately.
	 */
	public void setReturnHomeDate(Date returnHomeDate)
	{
		this.returnHomeDate = returnHomeDate;
	}

	public char getReturnHomeSw()
	{
		return returnHomeSw;
	}

	public void setReturnHomeSw(char returnHomeSw)
	{
		this.returnHomeSw = returnHomeSw;
	}

	public char getReturnParentsHomeSw()
	{
		return returnParentsHomeSw;
	}

	public void setReturnParentsHomeSw(char returnParentsHomeSw)
	{
		this.returnParentsHomeSw = returnParentsHomeSw;
	}

	public String getRtHomeVrfCd()
	{
		return rtHomeVrfCd;
	}

	public void setRtHomeVrfCd(String rtHomeVrfCd)
	{
		this.rtHomeVrfCd = rtHomeVrfCd;
	}

	/**
	 * This boolean getter uses the get prefix rather than is. JavaBeans introspection accepts
	 * either form for a boolean, so the property is still named ssDataChanged.
	 */
	public boolean getSsDataChanged()
	{
		return ssDataChanged;
	}

	public void setSsDataChanged(boolean ssDataChanged)
	{
		this.ssDataChanged = ssDataChanged;
	}

	public String getSsDisplayMessage()
	{
		return ssDisplayMessage;
	}

	/**
	 * Stores any String, including null or empty; nothing here formats or trims it.
	 */
	public void setSsDisplayMessage(String ssDisplayMessage)
	{
		this.ssDisplayMessage = ssDisplayMessage;
	}

	public String getTeenParentLivingCd()
	{
		return teenParentLivingCd;
	}

	public void setTeenParentLivingCd(String teenParentLivingCd)
	{
		this.teenParentLivingCd = teenParentLivingCd;
	}

	public char getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(char timelySw)
	{
		this.timelySw = timelySw;
	}

	public Timestamp getVerfReceivedDt()
	{
		return verfReceivedDt;
	}

	public void setVerfReceivedDt(Timestamp verfReceivedDt)
	{
		this.verfReceivedDt = verfReceivedDt;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}

	public String getVrfSrcCd()
	{
		return vrfSrcCd;
	}

	public void setVrfSrcCd(String vrfSrcCd)
	{
		this.vrfSrcCd = vrfSrcCd;
	}
}
