/*
 * Holds two end dates and an individual id for one employment budget row, with plain accessors
 * that store and return values unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_DC_EMP_EMPLOYMENT_BUDGET: a property per column, named as the column in camel case.
 */
public class VDcEmpEmploymentBudgetCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VDcEmpEmploymentBudget";

	/**
	 * Both end dates are Strings, so no date parsing happens here and comparing them orders
	 * characters rather than calendar dates.
	 */
	private String budgetEndDt;
	private String effEndDt;
	/**
	 * A primitive long, so it reads 0 until setT1IndvId is called.
	 */
	private long t1IndvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBudgetEndDt()
	{
		return budgetEndDt;
	}

	public void setBudgetEndDt(String budgetEndDt)
	{
		this.budgetEndDt = budgetEndDt;
	}

	public String getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(String effEndDt)
	{
		this.effEndDt = effEndDt;
	}

	public long getT1IndvId()
	{
		return t1IndvId;
	}

	public void setT1IndvId(long t1IndvId)
	{
		this.t1IndvId = t1IndvId;
	}
}
