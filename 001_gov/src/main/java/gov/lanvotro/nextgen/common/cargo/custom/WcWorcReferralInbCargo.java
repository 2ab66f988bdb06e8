/*
 * Holds one inbound referral's person and case data: case number, names, birth date, gender code,
 * id, program code, SSN, status and start date, in a serializable bean on AuditType0Cargo. Every
 * setter stores its argument unchanged, so formats and codes are not checked here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of WC_WORC_REFERRAL_INB: a property per column, named as the column in camel case.
 */
public class WcWorcReferralInbCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.WcWorcReferralInb";

	private long caseNum;
	/**
	 * Birth date kept as text, unlike worcStartDt, so it is never parsed and no format is
	 * enforced.
	 */
	private String dobDt;
	private String firstName;
	/**
	 * A single char that holds char value 0 until set.
	 */
	private char genderCd;
	/**
	 * A text id, separate from the numeric caseNum.
	 */
	private String id;
	private String lastName;
	private String midName;
	private String programCd;
	/**
	 * Nine digits fit, since 999,999,999 is below the int limit 2,147,483,647, but an int keeps no
	 * leading zeros: a number whose first digit is 0 is held with eight digits, so rebuilding the
	 * nine-digit form needs zero padding.
	 */
	private int ssn;
	private String status;
	private String sufxName;
	/**
	 * Kept by reference as a mutable Timestamp.
	 */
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

	public String getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(String dobDt)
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

	public String getId()
	{
		return id;
	}

	public void setId(String id)
	{
		this.id = id;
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

	public String getProgramCd()
	{
		return programCd;
	}

	public void setProgramCd(String programCd)
	{
		this.programCd = programCd;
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

	public Timestamp getWorcStartDt()
	{
		return worcStartDt;
	}

	public void setWorcStartDt(Timestamp worcStartDt)
	{
		this.worcStartDt = worcStartDt;
	}
}
