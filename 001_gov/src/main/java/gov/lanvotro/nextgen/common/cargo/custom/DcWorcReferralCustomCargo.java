/*
 * Holds one flattened referral row of case, person, address and eligibility values as mutable
 * fields. Each field is read and overwritten through a plain getter and setter, with no checks.
 * Many values are held as text in whatever form they were set, including dob, ssn, telNum, both
 * address fields and yes/no style fields such as isTransfer and isChildExemptVolunteer.
 * numJobsSactions is the only boxed Integer, so it reads null until set, while the long counts
 * read 0. Inherited fields come from AuditType0Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_WORC_REFERRAL_CUSTOM: a property per column, named as the column in camel case.
 */
public class DcWorcReferralCustomCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1. Changing it breaks deserialization of instances serialized before the change.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The value omits the Cargo suffix, so it differs from the class name.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcWorcReferralCustom";

	private String appStatus;
	private String caseManager;
	private long caseNum;
	private String coverageGroup;
	/**
	 * A String rather than a date, so no date parsing or comparison happens here.
	 */
	private String dob;
	private String enrolledThrough;
	private Timestamp enrollmentDate;
	private String gender;
	private String householdType;
	private long indvId;
	/**
	 * ineligMonth and sanctionPenaltyMonth hold full Timestamps; nothing here truncates them to a
	 * month boundary.
	 */
	private Timestamp ineligMonth;
	private String isChildExemptVolunteer;
	private String isTransfer;
	private String mailingAddr;
	private String nonParentTeenCd;
	/**
	 * A boxed Integer that reads null until set. Unboxing that null into an int throws
	 * NullPointerException.
	 */
	private Integer numJobsSactions;
	private String personName;
	/**
	 * potEligBegDt and potEligEndDt are independent; no check orders them.
	 */
	private Timestamp potEligBegDt;
	private Timestamp potEligEndDt;
	private String proofOfPerf;
	private Timestamp referredDate;
	private String referredToCd;
	/**
	 * No bounds are applied, so negative values are kept as given.
	 */
	private long remTanfMonths;
	private String residenceAddr;
	private Timestamp sanctionPenaltyMonth;
	private String serviceCounty;
	private String serviceSpecialist;
	/**
	 * A plain String returned exactly as stored.
	 */
	private String ssn;
	private Timestamp tanfAppDt;
	private String telNum;
	/**
	 * A long, so only whole hours can be held.
	 */
	private long totalHrsPerMonth;
	private long worcReferralSeqNum;
	private Timestamp worcStartDate;
	/**
	 * A long count, 0 until set.
	 */
	private long youngChildage;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAppStatus()
	{
		return appStatus;
	}

	public void setAppStatus(String appStatus)
	{
		this.appStatus = appStatus;
	}

	public String getCaseManager()
	{
		return caseManager;
	}

	public void setCaseManager(String caseManager)
	{
		this.caseManager = caseManager;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCoverageGroup()
	{
		return coverageGroup;
	}

	public void setCoverageGroup(String coverageGroup)
	{
		this.coverageGroup = coverageGroup;
	}

	public String getDob()
	{
		return dob;
	}

	public void setDob(String dob)
	{
		this.dob = dob;
	}

	public String getEnrolledThrough()
	{
		return enrolledThrough;
	}

	public void setEnrolledThrough(String enrolledThrough)
	{
		this.enrolledThrough = enrolledThrough;
	}

	public Timestamp getEnrollmentDate()
	{
		return enrollmentDate;
	}

	public void setEnrollmentDate(Timestamp enrollmentDate)
	{
		this.enrollmentDate = enrollmentDate;
	}

	public String getGender()
	{
		return gender;
	}

	public void setGender(String gender)
	{
		this.gender = gender;
	}

	public String getHouseholdType()
	{
		return householdType;
	}

	public void setHouseholdType(String householdType)
	{
		this.householdType = householdType;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getIneligMonth()
	{
		return ineligMonth;
	}

	public void setIneligMonth(Timestamp ineligMonth)
	{
		this.ineligMonth = ineligMonth;
	}

	public String getIsChildExemptVolunteer()
	{
		return isChildExemptVolunteer;
	}

	public void setIsChildExemptVolunteer(String isChildExemptVolunteer)
	{
		this.isChildExemptVolunteer = isChildExemptVolunteer;
	}

	public String getIsTransfer()
	{
		return isTransfer;
	}

	public void setIsTransfer(String isTransfer)
	{
		this.isTransfer = isTransfer;
	}

	public String getMailingAddr()
	{
		return mailingAddr;
	}

	public void setMailingAddr(String mailingAddr)
	{
		this.mailingAddr = mailingAddr;
	}

	public String getNonParentTeenCd()
	{
		return nonParentTeenCd;
	}

	public void setNonParentTeenCd(String nonParentTeenCd)
	{
		this.nonParentTeenCd = nonParentTeenCd;
	}

	public Integer getNumJobsSactions()
	{
		return numJobsSactions;
	}

	/**
	 * Accepts null, which restores the unset state.
	 */
	public void setNumJobsSactions(Integer numJobsSactions)
	{
		this.numJobsSactions = numJobsSactions;
	}

	public String getPersonName()
	{
		return personName;
	}

	public void setPersonName(String personName)
	{
		this.personName = personName;
	}

	public Timestamp getPotEligBegDt()
	{
		return potEligBegDt;
	}

	public void setPotEligBegDt(Timestamp potEligBegDt)
	{
		this.potEligBegDt = potEligBegDt;
	}

	public Timestamp getPotEligEndDt()
	{
		return potEligEndDt;
	}

	public void setPotEligEndDt(Timestamp potEligEndDt)
	{
		this.potEligEndDt = potEligEndDt;
	}

	public String getProofOfPerf()
	{
		return proofOfPerf;
	}

	public void setProofOfPerf(String proofOfPerf)
	{
		this.proofOfPerf = proofOfPerf;
	}

	public Timestamp getReferredDate()
	{
		return referredDate;
	}

	public void setReferredDate(Timestamp referredDate)
	{
		this.referredDate = referredDate;
	}

	public String getReferredToCd()
	{
		return referredToCd;
	}

	public void setReferredToCd(String referredToCd)
	{
		this.referredToCd = referredToCd;
	}

	public long getRemTanfMonths()
	{
		return remTanfMonths;
	}

	public void setRemTanfMonths(long remTanfMonths)
	{
		this.remTanfMonths = remTanfMonths;
	}

	public String getResidenceAddr()
	{
		return residenceAddr;
	}

	public void setResidenceAddr(String residenceAddr)
	{
		this.residenceAddr = residenceAddr;
	}

	public Timestamp getSanctionPenaltyMonth()
	{
		return sanctionPenaltyMonth;
	}

	public void setSanctionPenaltyMonth(Timestamp sanctionPenaltyMonth)
	{
		this.sanctionPenaltyMonth = sanctionPenaltyMonth;
	}

	public String getServiceCounty()
	{
		return serviceCounty;
	}

	public void setServiceCounty(String serviceCounty)
	{
		this.serviceCounty = serviceCounty;
	}

	public String getServiceSpecialist()
	{
		return serviceSpecialist;
	}

	public void setServiceSpecialist(String serviceSpecialist)
	{
		this.serviceSpecialist = serviceSpecialist;
	}

	public String getSsn()
	{
		return ssn;
	}

	public void setSsn(String ssn)
	{
		this.ssn = ssn;
	}

	public Timestamp getTanfAppDt()
	{
		return tanfAppDt;
	}

	public void setTanfAppDt(Timestamp tanfAppDt)
	{
		this.tanfAppDt = tanfAppDt;
	}

	public String getTelNum()
	{
		return telNum;
	}

	public void setTelNum(String telNum)
	{
		this.telNum = telNum;
	}

	public long getTotalHrsPerMonth()
	{
		return totalHrsPerMonth;
	}

	public void setTotalHrsPerMonth(long totalHrsPerMonth)
	{
		this.totalHrsPerMonth = totalHrsPerMonth;
	}

	public long getWorcReferralSeqNum()
	{
		return worcReferralSeqNum;
	}

	/**
	 * Shares its name with the field in DcWorcReferralCargo, but nothing here links the two
	 * objects.
	 */
	public void setWorcReferralSeqNum(long worcReferralSeqNum)
	{
		this.worcReferralSeqNum = worcReferralSeqNum;
	}

	public Timestamp getWorcStartDate()
	{
		return worcStartDate;
	}

	public void setWorcStartDate(Timestamp worcStartDate)
	{
		this.worcStartDate = worcStartDate;
	}

	public long getYoungChildage()
	{
		return youngChildage;
	}

	public void setYoungChildage(long youngChildage)
	{
		// Stored as given, with no range check.
		this.youngChildage = youngChildage;
	}
}
