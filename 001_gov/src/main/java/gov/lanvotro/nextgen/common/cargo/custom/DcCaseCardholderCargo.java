/*
 * Holds a case's primary and secondary cardholder ids with related fields as plain mutable
 * properties whose accessors store and return values unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of DC_CASE_CARDHOLDER: a property per column, named as the column in camel case.
 */
public class DcCaseCardholderCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcCaseCardholder";

	private long caseNum;
	/**
	 * A String, not a Timestamp, so no date format is parsed or checked, and any text, or null, is
	 * stored as given.
	 */
	private String effBeginDt;
	private long primaryCardholderIndvId;
	private String rowid;
	/**
	 * A String switch, so it may be null and is compared with equals.
	 */
	private String secondaryCardholderAccessSw;
	/**
	 * An int, while the primary id is a long, so it holds at most 2,147,483,647; casting a larger
	 * long wraps, as (int) 2147483648L gives -2147483648.
	 */
	private int secondaryCardholderIndvId;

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

	public String getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(String effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public long getPrimaryCardholderIndvId()
	{
		return primaryCardholderIndvId;
	}

	public void setPrimaryCardholderIndvId(long primaryCardholderIndvId)
	{
		this.primaryCardholderIndvId = primaryCardholderIndvId;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public String getSecondaryCardholderAccessSw()
	{
		return secondaryCardholderAccessSw;
	}

	public void setSecondaryCardholderAccessSw(String secondaryCardholderAccessSw)
	{
		this.secondaryCardholderAccessSw = secondaryCardholderAccessSw;
	}

	public int getSecondaryCardholderIndvId()
	{
		return secondaryCardholderIndvId;
	}

	public void setSecondaryCardholderIndvId(int secondaryCardholderIndvId)
	{
		this.secondaryCardholderIndvId = secondaryCardholderIndvId;
	}
}
