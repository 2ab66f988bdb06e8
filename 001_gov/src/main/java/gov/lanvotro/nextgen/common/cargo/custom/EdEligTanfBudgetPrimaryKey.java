/*
 * Holds the three parts of an ED_ELIG_TANF_BUDGET key, each stored and read back unchanged through
 * its own setter and getter.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataPrimaryKey;

/**
 * The key of a ED_ELIG_TANF_BUDGET row.
 */
public class EdEligTanfBudgetPrimaryKey implements IDataPrimaryKey
{
	private static final long serialVersionUID = 1L;

	/**
	 * All three parts are primitives, so a key that is never set reads as the zero character and
	 * two zeros, never null.
	 */
	private char budgetTypeInd;
	private long caseNum;
	private long edgTraceId;

	public char getBudgetTypeInd()
	{
		return budgetTypeInd;
	}

	public void setBudgetTypeInd(char budgetTypeInd)
	{
		this.budgetTypeInd = budgetTypeInd;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}
}
