/*
 * Carries one row's name parts, dobDt, a gender code, ids and referral details, each set and read
 * through a matching accessor pair with no validation or derived values. Timestamp setters keep
 * the caller's object, so later changes to it show through the getters. getTYPE returns the same
 * constant string for every instance.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of V_WC_INDV_DETAILS: a property per column, named as the column in camel case.
 */
public class VWcIndvDetailsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VWcIndvDetails";

	private long caseNum;
	/**
	 * Held as a Timestamp, so a time of day is kept along with the date.
	 */
	private Timestamp dobDt;
	private String firstName;
	/**
	 * A primitive char holds exactly one character; if never set it reads (char) 0, and a code
	 * longer than one character cannot be stored here.
	 */
	private char genderCd;
	private long indvId;
	private String lastName;
	private String midName;
	/**
	 * Nothing checks that referredDt and worcStartDt are in any order, and either may be null.
	 */
	private Timestamp referredDt;
	private String referredToCd;
	private String sufxName;
	/**
	 * long, so an unset value reads 0 and cannot be told from a stored 0.
	 */
	private long worcReferralSeqNum;
	private Timestamp worcStartDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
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

	public Timestamp getReferredDt()
	{
		return referredDt;
	}

	public void setReferredDt(Timestamp referredDt)
	{
		this.referredDt = referredDt;
	}

	public String getReferredToCd()
	{
		return referredToCd;
	}

	public void setReferredToCd(String referredToCd)
	{
		this.referredToCd = referredToCd;
	}

	public String getSufxName()
	{
		return sufxName;
	}

	public void setSufxName(String sufxName)
	{
		this.sufxName = sufxName;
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
