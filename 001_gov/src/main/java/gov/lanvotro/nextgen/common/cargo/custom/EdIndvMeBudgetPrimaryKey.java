/*
 * Names one ED_INDV_ME_BUDGET row by three long values that match the same-named fields of
 * EdIndvMeBudgetCargo; setters only store and getters only return.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataPrimaryKey;

/**
 * The key of a ED_INDV_ME_BUDGET row.
 */
public class EdIndvMeBudgetPrimaryKey implements IDataPrimaryKey
{
	/**
	 * Fixed at 1L, so serialized keys stay readable after fields change.
	 */
	private static final long serialVersionUID = 1L;

	private long caseNum;
	private long edgTraceId;
	private long indvId;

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

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}
}
