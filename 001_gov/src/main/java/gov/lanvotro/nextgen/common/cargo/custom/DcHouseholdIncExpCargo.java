/*
 * Holds one record's values, carrying caseNum and no individual id, through plain getters and
 * setters with no checks; getTYPE returns a fixed type text.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of DC_HOUSEHOLD_INC_EXP: a property per column, named as the column in camel case.
 */
public class DcHouseholdIncExpCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcHouseholdIncExp";

	private long caseNum;
	private long householdSeqNum;
	/**
	 * String type text stored as passed; no list of allowed values is checked here.
	 */
	private String incExpType;
	/**
	 * The counts are primitive long with no range check, so a negative count is stored as given
	 * and an unset count reads 0.
	 */
	private long numOfIndvInHousehold;
	private long numOfIndvOutHousehold;
	/**
	 * Primitive double that reads 0.0 until set and is held in binary, so a total set as 0.1 + 0.2
	 * reads back as 0.30000000000000004.
	 */
	private double totalPaymentExpenseAmt;
	private char voidSw;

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

	public long getHouseholdSeqNum()
	{
		return householdSeqNum;
	}

	public void setHouseholdSeqNum(long householdSeqNum)
	{
		this.householdSeqNum = householdSeqNum;
	}

	public String getIncExpType()
	{
		return incExpType;
	}

	public void setIncExpType(String incExpType)
	{
		this.incExpType = incExpType;
	}

	public long getNumOfIndvInHousehold()
	{
		return numOfIndvInHousehold;
	}

	public void setNumOfIndvInHousehold(long numOfIndvInHousehold)
	{
		this.numOfIndvInHousehold = numOfIndvInHousehold;
	}

	public long getNumOfIndvOutHousehold()
	{
		return numOfIndvOutHousehold;
	}

	public void setNumOfIndvOutHousehold(long numOfIndvOutHousehold)
	{
		this.numOfIndvOutHousehold = numOfIndvOutHousehold;
	}

	public double getTotalPaymentExpenseAmt()
	{
		return totalPaymentExpenseAmt;
	}

	public void setTotalPaymentExpenseAmt(double totalPaymentExpenseAmt)
	{
		this.totalPaymentExpenseAmt = totalPaymentExpenseAmt;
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
