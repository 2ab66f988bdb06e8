/*
 * Carries one member expense row: its amount, the member id and sequence number that name it, and
 * a void switch, each reached by a getter and setter that add no checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of CI_MEMBER_EXPENSE: a property per column, named as the column in camel case.
 */
public class CiMemberExpenseCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CiMemberExpense";

	/**
	 * A double; an unset value reads 0.0, and negative values are stored as given.
	 */
	private double expenseAmt;
	/**
	 * Both ids are primitive long, the same as in CiMedicalExpenseCargo, so an unset id reads 0.
	 */
	private long memberId;
	private long sequenceNum;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getExpenseAmt()
	{
		return expenseAmt;
	}

	public void setExpenseAmt(double expenseAmt)
	{
		this.expenseAmt = expenseAmt;
	}

	public long getMemberId()
	{
		return memberId;
	}

	public void setMemberId(long memberId)
	{
		this.memberId = memberId;
	}

	public long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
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
