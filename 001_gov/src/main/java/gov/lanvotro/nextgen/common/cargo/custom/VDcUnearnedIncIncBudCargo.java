/*
 * Holds five values for one record in private fields, where each getter returns its field as
 * stored and each setter overwrites it with no validation, and getTYPE returns a fixed string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_DC_UNEARNED_INC_INC_BUD: a property per column, named as the column in camel case.
 */
public class VDcUnearnedIncIncBudCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VDcUnearnedIncIncBud";

	/**
	 * Both budget dates are plain Strings, so String.compareTo orders them character by character,
	 * which matches date order only when the text puts the year first and uses fixed widths.
	 */
	private String budgetBeginDt;
	private String budgetEndDt;
	/**
	 * Primitive longs default to 0, so an unset id or sequence number reads 0.
	 */
	private long t1IndvId;
	private long t1UnearnedSeqNum;
	private String unearnedIncomeTypeCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBudgetBeginDt()
	{
		return budgetBeginDt;
	}

	public void setBudgetBeginDt(String budgetBeginDt)
	{
		this.budgetBeginDt = budgetBeginDt;
	}

	public String getBudgetEndDt()
	{
		return budgetEndDt;
	}

	public void setBudgetEndDt(String budgetEndDt)
	{
		this.budgetEndDt = budgetEndDt;
	}

	public long getT1IndvId()
	{
		return t1IndvId;
	}

	public void setT1IndvId(long t1IndvId)
	{
		this.t1IndvId = t1IndvId;
	}

	public long getT1UnearnedSeqNum()
	{
		return t1UnearnedSeqNum;
	}

	public void setT1UnearnedSeqNum(long t1UnearnedSeqNum)
	{
		this.t1UnearnedSeqNum = t1UnearnedSeqNum;
	}

	public String getUnearnedIncomeTypeCd()
	{
		return unearnedIncomeTypeCd;
	}

	public void setUnearnedIncomeTypeCd(String unearnedIncomeTypeCd)
	{
		this.unearnedIncomeTypeCd = unearnedIncomeTypeCd;
	}
}
