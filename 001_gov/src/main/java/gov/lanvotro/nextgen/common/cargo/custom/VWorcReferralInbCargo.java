/*
 * Carries one referral row: name parts, dobDt, a gender code, ssn, office and program numbers,
 * case manager and user ids, status and referral timestamps, each set and read through a matching
 * accessor pair. No method validates, converts or relates the fields, so each getter returns
 * exactly what its setter stored. Primitive fields read 0 until set, object fields null. getTYPE
 * returns the same constant string for every instance.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_WORC_REFERRAL_INB: a property per column, named as the column in camel case.
 */
public class VWorcReferralInbCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VWorcReferralInb";

	/**
	 * long here, so an unset case manager reads 0, which cannot be told from a stored 0.
	 */
	private long caseManagerId;
	private Timestamp dobDt;
	private String firstName;
	/**
	 * A char holds exactly one character and reads (char) 0 when never set.
	 */
	private char genderCd;
	private long indvId;
	private String lastName;
	private String midName;
	private String officeName;
	private long officeNum;
	private long programNum;
	private String referredToCd;
	/**
	 * An int fits any nine-digit value, since 999,999,999 is below 2,147,483,647, but drops
	 * leading zeros: 012345678 is held as 12345678.
	 */
	private int ssn;
	private String status;
	private String sufxName;
	/**
	 * Kept as text, unlike the numeric ids above, so it can carry letters and reads null until
	 * set.
	 */
	private String userId;
	private long worcReferralSeqNum;
	/**
	 * The setter stores the caller's Timestamp itself, so later changes to it show through
	 * getWorcStartDt; nothing orders it against dobDt.
	 */
	private Timestamp worcStartDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseManagerId()
	{
		return caseManagerId;
	}

	public void setCaseManagerId(long caseManagerId)
	{
		this.caseManagerId = caseManagerId;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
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

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public String getOfficeName()
	{
		return officeName;
	}

	public void setOfficeName(String officeName)
	{
		this.officeName = officeName;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public long getProgramNum()
	{
		return programNum;
	}

	public void setProgramNum(long programNum)
	{
		this.programNum = programNum;
	}

	public String getReferredToCd()
	{
		return referredToCd;
	}

	public void setReferredToCd(String referredToCd)
	{
		this.referredToCd = referredToCd;
	}

	public int getSsn()
	{
		return ssn;
	}

	public void setSsn(int ssn)
	{
		this.ssn = ssn;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public String getSufxName()
	{
		return sufxName;
	}

	public void setSufxName(String sufxName)
	{
		this.sufxName = sufxName;
	}

	public String getUserId()
	{
		return userId;
	}

	public void setUserId(String userId)
	{
		this.userId = userId;
	}

	public long getWorcReferralSeqNum()
	{
		return worcReferralSeqNum;
	}

	public void setWorcReferralSeqNum(long worcReferralSeqNum)
	{
		this.worcReferralSeqNum = worcReferralSeqNum;
	}

	public Timestamp getWorcStartDt()
	{
		return worcStartDt;
	}

	public void setWorcStartDt(Timestamp worcStartDt)
	{
		this.worcStartDt = worcStartDt;
	}
}
