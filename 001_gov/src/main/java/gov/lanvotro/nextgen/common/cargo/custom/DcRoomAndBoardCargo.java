/*
 * Holds one DC_ROOM_AND_BOARD row as a mutable JavaBean over AuditType1Cargo. It mixes int, long,
 * double, String and char fields, which each accessor stores or returns without change or checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of DC_ROOM_AND_BOARD: a property per column, named as the column in camel case.
 */
public class DcRoomAndBoardCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed at 1; changing it breaks deserializing earlier instances.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcRoomAndBoard";

	/**
	 * A 32-bit int, unlike the double income fields, so values above 2,147,483,647 cannot be held,
	 * and a caller adding 1 to that maximum before setting gets -2,147,483,648.
	 */
	private int annualNetincRb;
	/**
	 * Both effective dates are Strings here, so no format is enforced and they start null.
	 */
	private String effBeginDt;
	private String effEndDt;
	private double grossIncomeRb;
	private long indvId;
	/**
	 * A String, unlike selfEmpSeqNum, which is a long that reads 0 until set.
	 */
	private String nonAcaSeqNum;
	private long selfEmpSeqNum;
	private double totalNetinc;
	/**
	 * Starts as (char) 0 until set.
	 */
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public int getAnnualNetincRb()
	{
		return annualNetincRb;
	}

	public void setAnnualNetincRb(int annualNetincRb)
	{
		this.annualNetincRb = annualNetincRb;
	}

	public String getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(String effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public String getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(String effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public double getGrossIncomeRb()
	{
		return grossIncomeRb;
	}

	public void setGrossIncomeRb(double grossIncomeRb)
	{
		this.grossIncomeRb = grossIncomeRb;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getNonAcaSeqNum()
	{
		return nonAcaSeqNum;
	}

	public void setNonAcaSeqNum(String nonAcaSeqNum)
	{
		this.nonAcaSeqNum = nonAcaSeqNum;
	}

	public long getSelfEmpSeqNum()
	{
		return selfEmpSeqNum;
	}

	public void setSelfEmpSeqNum(long selfEmpSeqNum)
	{
		this.selfEmpSeqNum = selfEmpSeqNum;
	}

	public double getTotalNetinc()
	{
		return totalNetinc;
	}

	public void setTotalNetinc(double totalNetinc)
	{
		this.totalNetinc = totalNetinc;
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
