/*
 * Holds one expense-owner record, linking the owner individual's id to the id of the individual
 * the expense is paid for, plus the expense type, over the AuditType0Cargo audit fields. Each
 * setter stores its argument unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CO_EXPENSE_OWNER: a property per column, named as the column in camel case.
 */
public class CoExpenseOwnerCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CoExpenseOwner";

	/**
	 * Both individual ids are primitive longs, so an id never set reads as 0.
	 */
	private long expenseOwnerIndvId;
	/**
	 * Text kept alongside expensePaidForIndvId; this class does not check that the two agree.
	 */
	private String expensePaidForIndividual;
	private long expensePaidForIndvId;
	private String expenseType;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getExpenseOwnerIndvId()
	{
		return expenseOwnerIndvId;
	}

	public void setExpenseOwnerIndvId(long expenseOwnerIndvId)
	{
		this.expenseOwnerIndvId = expenseOwnerIndvId;
	}

	public String getExpensePaidForIndividual()
	{
		return expensePaidForIndividual;
	}

	public void setExpensePaidForIndividual(String expensePaidForIndividual)
	{
		this.expensePaidForIndividual = expensePaidForIndividual;
	}

	public long getExpensePaidForIndvId()
	{
		return expensePaidForIndvId;
	}

	public void setExpensePaidForIndvId(long expensePaidForIndvId)
	{
		this.expensePaidForIndvId = expensePaidForIndvId;
	}

	public String getExpenseType()
	{
		return expenseType;
	}

	public void setExpenseType(String expenseType)
	{
		this.expenseType = expenseType;
	}
}
