/*
 * Carries one education-expense budget record as a mutable bean: a date range, an amount, an
 * expense sequence number and an individual id. Each value sits behind a getter and setter that
 * store and return it with no check or conversion. getTYPE hands back a fixed name string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_EDU_EXP_BUDGET: a property per column, named as the column in camel case.
 */
public class DcEduExpBudgetCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcEduExpBudget";

	private Timestamp budgetBeginDt;
	private Timestamp budgetEndDt;
	/**
	 * Primitive double: an unset budget reads 0.0, the same as a real zero amount.
	 */
	private double budgetedAmt;
	/**
	 * Boxed Long, so it may be null; unboxing it to long then throws NullPointerException.
	 */
	private Long edExpenseSeqNum;
	private long indvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getBudgetBeginDt()
	{
		return budgetBeginDt;
	}

	public void setBudgetBeginDt(Timestamp budgetBeginDt)
	{
		this.budgetBeginDt = budgetBeginDt;
	}

	public Timestamp getBudgetEndDt()
	{
		return budgetEndDt;
	}

	public void setBudgetEndDt(Timestamp budgetEndDt)
	{
		this.budgetEndDt = budgetEndDt;
	}

	public double getBudgetedAmt()
	{
		return budgetedAmt;
	}

	public void setBudgetedAmt(double budgetedAmt)
	{
		this.budgetedAmt = budgetedAmt;
	}

	public Long getEdExpenseSeqNum()
	{
		return edExpenseSeqNum;
	}

	public void setEdExpenseSeqNum(Long edExpenseSeqNum)
	{
		this.edExpenseSeqNum = edExpenseSeqNum;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}
}
