package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_CI_CASE_INDV_DETAILS: a property per column, named as the column in camel case.
 */
public class VCiCaseIndvDetailsCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The package-qualified name without the Cargo suffix; getTYPE returns it as is, so it does
	 * not equal getClass().getName().
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VCiCaseIndvDetails";

	/**
	 * approxDobDt and dobDt are Timestamps while dob is a String; each is set on its own and
	 * nothing here keeps them in step.
	 */
	private Timestamp approxDobDt;
	private String asstTypeCd;
	private String attorneyId;
	private String birthCity;
	private char bowSw;
	private String caseNum;
	private String deathDt;
	private String dob;
	private Timestamp dobDt;
	private String dobVrfCd;
	private String effEndDt;
	private String ethnicityCd;
	private String fileClearanceSw;
	private String firstName;
	private char genderCd;
	private String idCode;
	private String identificationSourceCd;
	/**
	 * indvId and intakeId are primitive longs that read as 0 until set, so an absent id cannot be
	 * told apart from a zero id.
	 */
	private long indvId;
	private long intakeId;
	private String issuingStateCd;
	private String lastName;
	private String maidenName;
	/**
	 * memberRole is a char here but a String in VCiCaseIndvCaseInfoCargo, so moving it between the
	 * two needs String.valueOf or charAt(0).
	 */
	private char memberRole;
	private String memberStatusCd;
	private String memberType;
	private String midName;
	private String name;
	private String raceCd;
	private String ssaValidationSw;
	/**
	 * ssn is a long, so a value such as 012345678 is held as 12345678 and any leading zero or
	 * formatting has to be rebuilt by the caller.
	 */
	private long ssn;
	private String ssnVrfCd;
	private String sufxName;
	/**
	 * t1Rowid, t2Rowid and t3Rowid are Strings kept exactly as given; nothing in this class reads
	 * or derives them.
	 */
	private String t1Rowid;
	private String t2Rowid;
	private String t3Rowid;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getApproxDobDt()
	{
		return approxDobDt;
	}

	/**
	 * Stores the caller's Timestamp object, not a copy, so later changes to that object show
	 * through getApproxDobDt, which hands out the same object.
	 */
	public void setApproxDobDt(Timestamp approxDobDt)
	{
		this.approxDobDt = approxDobDt;
	}

	public String getAsstTypeCd()
	{
		return asstTypeCd;
	}

	public void setAsstTypeCd(String asstTypeCd)
	{
		this.asstTypeCd = asstTypeCd;
	}

	public String getAttorneyId()
	{
		return attorneyId;
	}

	public void setAttorneyId(String attorneyId)
	{
		this.attorneyId = attorneyId;
	}

	public String getBirthCity()
	{
		return birthCity;
	}

	public void setBirthCity(String birthCity)
	{
		this.birthCity = birthCity;
	}

	public char getBowSw()
	{
		return bowSw;
	}

	public void setBowSw(char bowSw)
	{
		this.bowSw = bowSw;
	}

	public String getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(String caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getDeathDt()
	{
		return deathDt;
	}

	public void setDeathDt(String deathDt)
	{
		this.deathDt = deathDt;
	}

	public String getDob()
	{
		return dob;
	}

	public void setDob(String dob)
	{
		this.dob = dob;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public String getDobVrfCd()
	{
		return dobVrfCd;
	}

	public void setDobVrfCd(String dobVrfCd)
	{
		this.dobVrfCd = dobVrfCd;
	}

	public String getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(String effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public String getEthnicityCd()
	{
		return ethnicityCd;
	}

	public void setEthnicityCd(String ethnicityCd)
	{
		this.ethnicityCd = ethnicityCd;
	}

	public String getFileClearanceSw()
	{
		return fileClearanceSw;
	}

	public void setFileClearanceSw(String fileClearanceSw)
	{
		this.fileClearanceSw = fileClearanceSw;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public char getGenderCd()
	{
		return genderCd;
	}

	public void setGenderCd(char genderCd)
	{
		this.genderCd = genderCd;
	}

	public String getIdCode()
	{
		return idCode;
	}

	public void setIdCode(String idCode)
	{
		this.idCode = idCode;
	}

	public String getIdentificationSourceCd()
	{
		return identificationSourceCd;
	}

	public void setIdentificationSourceCd(String identificationSourceCd)
	{
		this.identificationSourceCd = identificationSourceCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public long getIntakeId()
	{
		return intakeId;
	}

	public void setIntakeId(long intakeId)
	{
		this.intakeId = intakeId;
	}

	public String getIssuingStateCd()
	{
		return issuingStateCd;
	}

	public void setIssuingStateCd(String issuingStateCd)
	{
		this.issuingStateCd = issuingStateCd;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMaidenName()
	{
		return maidenName;
	}

	public void setMaidenName(String maidenName)
	{
		this.maidenName = maidenName;
	}

	public char getMemberRole()
	{
		return memberRole;
	}

	public void setMemberRole(char memberRole)
	{
		this.memberRole = memberRole;
	}

	public String getMemberStatusCd()
	{
		return memberStatusCd;
	}

	public void setMemberStatusCd(String memberStatusCd)
	{
		this.memberStatusCd = memberStatusCd;
	}

	public String getMemberType()
	{
		return memberType;
	}

	public void setMemberType(String memberType)
	{
		this.memberType = memberType;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getRaceCd()
	{
		return raceCd;
	}

	public void setRaceCd(String raceCd)
	{
		this.raceCd = raceCd;
	}

	public String getSsaValidationSw()
	{
		return ssaValidationSw;
	}

	public void setSsaValidationSw(String ssaValidationSw)
	{
		this.ssaValidationSw = ssaValidationSw;
	}

	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}

	public String getSsnVrfCd()
	{
		return ssnVrfCd;
	}

	public void setSsnVrfCd(String ssnVrfCd)
	{
		this.ssnVrfCd = ssnVrfCd;
	}

	public String getSufxName()
	{
		return sufxName;
	}

	public void setSufxName(String sufxName)
	{
		this.sufxName = sufxName;
	}

	public String getT1Rowid()
	{
		return t1Rowid;
	}

	public void setT1Rowid(String t1Rowid)
	{
		this.t1Rowid = t1Rowid;
	}

	public String getT2Rowid()
	{
		return t2Rowid;
	}

	public void setT2Rowid(String t2Rowid)
	{
		this.t2Rowid = t2Rowid;
	}

	public String getT3Rowid()
	{
		return t3Rowid;
	}

	public void setT3Rowid(String t3Rowid)
	{
		this.t3Rowid = t3Rowid;
	}
}
