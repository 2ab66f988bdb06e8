/*
 * Carries the two values that identify an eligibility row, caseNum and edgTraceId; each is a long
 * that reads 0 until its setter is called.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataPrimaryKey;

/**
 * The key of a ED_ELIGIBILITY row.
 */
public class EdEligibilityPrimaryKey implements IDataPrimaryKey
{
	private static final long serialVersionUID = 1L;

	private long caseNum;
	private long edgTraceId;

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
