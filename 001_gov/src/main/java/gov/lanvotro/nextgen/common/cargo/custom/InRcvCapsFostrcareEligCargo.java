/*
 * Holds one received record about a person on top of AuditType0Cargo: a client id, name parts,
 * gender, date of birth, SSN, a sequence number, and an SSI begin and end date. Every property has
 * a get/set pair that stores and returns the value as given, so null, empty or out-of-order values
 * are not caught here.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_RCV_CAPS_FOSTRCARE_ELIG: a property per column, named as the column in camel case.
 */
public class InRcvCapsFostrcareEligCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InRcvCapsFostrcareElig";

	private String capsClientId;
	private Timestamp childDobDt;
	private String firstName;
	private String gender;
	/**
	 * Primitive int, so an unset sequence number reads as 0 rather than null.
	 */
	private int inRcvCapsFcSeqNum;
	private String lastName;
	private String midName;
	/**
	 * ssiBeginDt and ssiEndDt are mutable Timestamps stored by reference, and nothing here checks
	 * that the end falls after the begin.
	 */
	private Timestamp ssiBeginDt;
	private Timestamp ssiEndDt;
	/**
	 * Boxed Long, unlike the primitive SSN in InRcvCapsEmergencyRefCargo, so a missing SSN stays
	 * null, though leading zeros are still lost once the digits are stored as a number.
	 */
	private Long ssn;
	private String suffix;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCapsClientId()
	{
		return capsClientId;
	}

	public void setCapsClientId(String capsClientId)
	{
		this.capsClientId = capsClientId;
	}

	public Timestamp getChildDobDt()
	{
		return childDobDt;
	}

	public void setChildDobDt(Timestamp childDobDt)
	{
		this.childDobDt = childDobDt;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getGender()
	{
		return gender;
	}

	public void setGender(String gender)
	{
		this.gender = gender;
	}

	public int getInRcvCapsFcSeqNum()
	{
		return inRcvCapsFcSeqNum;
	}

	public void setInRcvCapsFcSeqNum(int inRcvCapsFcSeqNum)
	{
		this.inRcvCapsFcSeqNum = inRcvCapsFcSeqNum;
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

	public Timestamp getSsiBeginDt()
	{
		return ssiBeginDt;
	}

	public void setSsiBeginDt(Timestamp ssiBeginDt)
	{
		this.ssiBeginDt = ssiBeginDt;
	}

	public Timestamp getSsiEndDt()
	{
		return ssiEndDt;
	}

	public void setSsiEndDt(Timestamp ssiEndDt)
	{
		this.ssiEndDt = ssiEndDt;
	}

	public Long getSsn()
	{
		return ssn;
	}

	public void setSsn(Long ssn)
	{
		this.ssn = ssn;
	}

	public String getSuffix()
	{
		return suffix;
	}

	public void setSuffix(String suffix)
	{
		this.suffix = suffix;
	}
}
