/*
 * Holds a primitive caseNum and a Long edgTraceId that may be null. With no equals or hashCode,
 * two keys holding equal values are still unequal.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataPrimaryKey;

/**
 * The key of a ED_ELIG_OVERRIDE_RSN row.
 */
public class EdEligOverrideRsnPrimaryKey implements IDataPrimaryKey
{
	private static final long serialVersionUID = 1L;

	private long caseNum;
	private Long edgTraceId;

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(Long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}
}
