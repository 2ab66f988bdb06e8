/*
 * Holds one incarceration row for a member: three date values, the institution name, and the
 * member id and sequence number, with accessors that store and return values unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of CI_MEMBER_INCARCERATION: a property per column, named as the column in camel case.
 */
public class CiMemberIncarcerationCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CiMemberIncarceration";

	/**
	 * All three dates are Strings, so nothing here checks their format or that the release date
	 * comes after the entry date; sorting them as text orders them correctly only when every value
	 * uses one fixed-width layout.
	 */
	private String actualReleaseDt;
	private String effBeginDt;
	private String entryDt;
	private String institutionName;
	/**
	 * The member id is a primitive long but the sequence number is a String, unlike
	 * CiMemberExpenseCargo where both are long.
	 */
	private long memberId;
	private String sequenceNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getActualReleaseDt()
	{
		return actualReleaseDt;
	}

	public void setActualReleaseDt(String actualReleaseDt)
	{
		this.actualReleaseDt = actualReleaseDt;
	}

	public String getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(String effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getEntryDt()
	{
		return entryDt;
	}

	public void setEntryDt(String entryDt)
	{
		this.entryDt = entryDt;
	}

	public String getInstitutionName()
	{
		return institutionName;
	}

	public void setInstitutionName(String institutionName)
	{
		this.institutionName = institutionName;
	}

	public long getMemberId()
	{
		return memberId;
	}

	public void setMemberId(long memberId)
	{
		this.memberId = memberId;
	}

	public String getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(String sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}
}
