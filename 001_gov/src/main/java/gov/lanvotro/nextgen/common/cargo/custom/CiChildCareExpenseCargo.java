/*
 * Carries one child care expense row as five properties with direct getters and setters and a
 * fixed type name from getTYPE.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of CI_CHILD_CARE_EXPENSE: a property per column, named as the column in camel case.
 */
public class CiChildCareExpenseCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CiChildCareExpense";

	/**
	 * A binary floating-point amount: 0.1 is held as the nearest double, so adding amounts can
	 * leave small remainders, for example 0.1 + 0.2 gives 0.30000000000000004.
	 */
	private double amount;
	/**
	 * childId is an int and seqNum a String, so the identifiers of this row use different types;
	 * an unset childId reads 0 and an unset seqNum reads null.
	 */
	private int childId;
	private String memberId;
	private String otherChildName;
	private String seqNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getAmount()
	{
		return amount;
	}

	public void setAmount(double amount)
	{
		this.amount = amount;
	}

	public int getChildId()
	{
		return childId;
	}

	public void setChildId(int childId)
	{
		this.childId = childId;
	}

	public String getMemberId()
	{
		return memberId;
	}

	public void setMemberId(String memberId)
	{
		this.memberId = memberId;
	}

	public String getOtherChildName()
	{
		return otherChildName;
	}

	public void setOtherChildName(String otherChildName)
	{
		this.otherChildName = otherChildName;
	}

	public String getSeqNum()
	{
		return seqNum;
	}

	public void setSeqNum(String seqNum)
	{
		this.seqNum = seqNum;
	}
}
