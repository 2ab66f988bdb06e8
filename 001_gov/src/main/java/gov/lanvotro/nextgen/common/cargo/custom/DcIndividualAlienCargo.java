/*
 * Holds one record's many values as mutable fields reached through plain getter and setter pairs,
 * with no validation or links between fields; getTYPE returns a fixed type text. Dates come as
 * both Timestamp and java.util.Date, and switches as both char and String, so callers must match
 * each field's declared type.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of DC_INDIVIDUAL_ALIEN: a property per column, named as the column in camel case.
 */
public class DcIndividualAlienCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcIndividualAlien";

	private String alienEmergencyMedicalSw;
	private String alienTypeCd;
	private String batteredIndvLivApartCd;
	/**
	 * Timestamp fields are null until set and keep the caller's object rather than a copy, so
	 * mutating a passed Timestamp afterwards changes the stored date too.
	 */
	private Timestamp continuousResDt;
	/**
	 * java.util.Date rather than Timestamp. Because Timestamp extends Date, setDecisionDt also
	 * accepts a Timestamp, and getDecisionDt then returns that same Timestamp object typed as
	 * Date.
	 */
	private Date decisionDt;
	private char dhsIdSubstantiallyRelSw;
	private Timestamp discoveryDt;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;
	private Timestamp grantDt;
	private char hasSponsorSw;
	private char histNavInd;
	private String hmongHighlandLocCd;
	/**
	 * The identity numbers i551Num, itinNum, passportNum and registrationNum are Strings stored
	 * exactly as passed. No format, length or checksum is checked here, and an empty string stays
	 * distinct from null.
	 */
	private String i551Num;
	/**
	 * Status, status date and status verification code are three independent fields; setting one
	 * does not clear or update the others.
	 */
	private String immigrationStatusCd;
	private Timestamp immigrationStatusDt;
	private String immigrationStatusVrfCd;
	/**
	 * Primitive long, so it cannot be null and reads 0 until set.
	 */
	private long indvId;
	private char isIndvQualify40quarSw;
	private String itinNum;
	private char lprappImmgvisaSw;
	private String originCountryCd;
	private String passportNum;
	/**
	 * The verification codes for quarters, residence, sponsor and US entry date are separate
	 * Strings, and nothing ties a code to the field it verifies.
	 */
	private String quarters40VrfCd;
	private String registrationNum;
	private Timestamp reportDt;
	private String resVrfCd;
	/**
	 * The sponsor fields are kept whatever hasSponsorSw holds; no rule here clears them.
	 */
	private String sponsorOrgNameCd;
	private String sponsorTypeCd;
	private String sponsorVrfCd;
	/**
	 * A String here, while DcImmunizationsCargo and DcHomeEnvironmentCargo hold timelySw as a
	 * char, so code copying between these classes must convert. setTimelySw needs a String
	 * argument, so a char literal does not compile there.
	 */
	private String timelySw;
	private Timestamp usEntryDt;
	private String usEntryDtVrfCd;
	/**
	 * A Timestamp here, whereas DcImmunizationsCargo declares verfReceivedDt as java.util.Date and
	 * DcIncomeTransferCargo as a String, so the same property name carries three types across
	 * these classes.
	 */
	private Timestamp verfReceivedDt;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAlienEmergencyMedicalSw()
	{
		return alienEmergencyMedicalSw;
	}

	public void setAlienEmergencyMedicalSw(String alienEmergencyMedicalSw)
	{
		this.alienEmergencyMedicalSw = alienEmergencyMedicalSw;
	}

	public String getAlienTypeCd()
	{
		return alienTypeCd;
	}

	public void setAlienTypeCd(String alienTypeCd)
	{
		this.alienTypeCd = alienTypeCd;
	}

	public String getBatteredIndvLivApartCd()
	{
		return batteredIndvLivApartCd;
	}

	public void setBatteredIndvLivApartCd(String batteredIndvLivApartCd)
	{
		this.batteredIndvLivApartCd = batteredIndvLivApartCd;
	}

	public Timestamp getContinuousResDt()
	{
		return continuousResDt;
	}

	public void setContinuousResDt(Timestamp continuousResDt)
	{
		this.continuousResDt = continuousResDt;
	}

	/**
	 * The declared return type is only Date, so callers needing java.sql types must check the
	 * runtime class.
	 */
	public Date getDecisionDt()
	{
		return decisionDt;
	}

	public void setDecisionDt(Date decisionDt)
	{
		this.decisionDt = decisionDt;
	}

	public char getDhsIdSubstantiallyRelSw()
	{
		return dhsIdSubstantiallyRelSw;
	}

	public void setDhsIdSubstantiallyRelSw(char dhsIdSubstantiallyRelSw)
	{
		this.dhsIdSubstantiallyRelSw = dhsIdSubstantiallyRelSw;
	}

	public Timestamp getDiscoveryDt()
	{
		return discoveryDt;
	}

	public void setDiscoveryDt(Timestamp discoveryDt)
	{
		this.discoveryDt = discoveryDt;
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
		this.effEndDt = effEndDt;
	}

	public Timestamp getGrantDt()
	{
		return grantDt;
	}

	public void setGrantDt(Timestamp grantDt)
	{
		this.grantDt = grantDt;
	}

	public char getHasSponsorSw()
	{
		return hasSponsorSw;
	}

	public void setHasSponsorSw(char hasSponsorSw)
	{
		this.hasSponsorSw = hasSponsorSw;
	}

	public char getHistNavInd()
	{
		return histNavInd;
	}

	public void setHistNavInd(char histNavInd)
	{
		this.histNavInd = histNavInd;
	}

	public String getHmongHighlandLocCd()
	{
		return hmongHighlandLocCd;
	}

	public void setHmongHighlandLocCd(String hmongHighlandLocCd)
	{
		this.hmongHighlandLocCd = hmongHighlandLocCd;
	}

	public String getI551Num()
	{
		return i551Num;
	}

	public void setI551Num(String i551Num)
	{
		this.i551Num = i551Num;
	}

	public String getImmigrationStatusCd()
	{
		return immigrationStatusCd;
	}

	public void setImmigrationStatusCd(String immigrationStatusCd)
	{
		this.immigrationStatusCd = immigrationStatusCd;
	}

	public Timestamp getImmigrationStatusDt()
	{
		return immigrationStatusDt;
	}

	public void setImmigrationStatusDt(Timestamp immigrationStatusDt)
	{
		this.immigrationStatusDt = immigrationStatusDt;
	}

	public String getImmigrationStatusVrfCd()
	{
		return immigrationStatusVrfCd;
	}

	public void setImmigrationStatusVrfCd(String immigrationStatusVrfCd)
	{
		this.immigrationStatusVrfCd = immigrationStatusVrfCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public char getIsIndvQualify40quarSw()
	{
		return isIndvQualify40quarSw;
	}

	public void setIsIndvQualify40quarSw(char isIndvQualify40quarSw)
	{
		this.isIndvQualify40quarSw = isIndvQualify40quarSw;
	}

	public String getItinNum()
	{
		return itinNum;
	}

	public void setItinNum(String itinNum)
	{
		this.itinNum = itinNum;
	}

	public char getLprappImmgvisaSw()
	{
		return lprappImmgvisaSw;
	}

	public void setLprappImmgvisaSw(char lprappImmgvisaSw)
	{
		this.lprappImmgvisaSw = lprappImmgvisaSw;
	}

	public String getOriginCountryCd()
	{
		return originCountryCd;
	}

	public void setOriginCountryCd(String originCountryCd)
	{
		this.originCountryCd = originCountryCd;
	}

	public String getPassportNum()
	{
		return passportNum;
	}

	public void setPassportNum(String passportNum)
	{
		this.passportNum = passportNum;
	}

	public String getQuarters40VrfCd()
	{
		return quarters40VrfCd;
	}

	public void setQuarters40VrfCd(String quarters40VrfCd)
	{
		this.quarters40VrfCd = quarters40VrfCd;
	}

	public String getRegistrationNum()
	{
		return registrationNum;
	}

	public void setRegistrationNum(String registrationNum)
	{
		this.registrationNum = registrationNum;
	}

	public Timestamp getReportDt()
	{
		return reportDt;
	}

	public void setReportDt(Timestamp reportDt)
	{
		this.reportDt = reportDt;
	}

	public String getResVrfCd()
	{
		return resVrfCd;
	}

	public void setResVrfCd(String resVrfCd)
	{
		this.resVrfCd = resVrfCd;
	}

	public String getSponsorOrgNameCd()
	{
		return sponsorOrgNameCd;
	}

	public void setSponsorOrgNameCd(String sponsorOrgNameCd)
	{
		this.sponsorOrgNameCd = sponsorOrgNameCd;
	}

	public String getSponsorTypeCd()
	{
		return sponsorTypeCd;
	}

	public void setSponsorTypeCd(String sponsorTypeCd)
	{
		this.sponsorTypeCd = sponsorTypeCd;
	}

	public String getSponsorVrfCd()
	{
		return sponsorVrfCd;
	}

	public void setSponsorVrfCd(String sponsorVrfCd)
	{
		this.sponsorVrfCd = sponsorVrfCd;
	}

	public String getTimelySw()
	{
		return timelySw;
	}

	public void setTimelySw(String timelySw)
	{
		this.timelySw = timelySw;
	}

	public Timestamp getUsEntryDt()
	{
		return usEntryDt;
	}

	public void setUsEntryDt(Timestamp usEntryDt)
	{
		this.usEntryDt = usEntryDt;
	}

	public String getUsEntryDtVrfCd()
	{
		return usEntryDtVrfCd;
	}

	public void setUsEntryDtVrfCd(String usEntryDtVrfCd)
	{
		this.usEntryDtVrfCd = usEntryDtVrfCd;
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
}
