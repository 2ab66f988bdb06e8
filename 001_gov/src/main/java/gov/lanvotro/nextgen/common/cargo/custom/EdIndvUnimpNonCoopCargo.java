/*
 * Holds one record as plain mutable properties: each setter stores its argument, each getter
 * returns it, and getTYPE returns one constant string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of ED_INDV_UNIMP_NON_COOP: a property per column, named as the column in camel case.
 */
public class EdIndvUnimpNonCoopCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdIndvUnimpNonCoop";

	private long caseNum;
	private long edgTraceId;
	/**
	 * indvId is a boxed Long, unlike the primitive caseNum and edgTraceId, so it may be null.
	 * Passing getIndvId() into a long parameter unboxes it and throws NullPointerException when it
	 * is unset.
	 */
	private Long indvId;
	private Timestamp nonCoopBeginDt;

	public String getTYPE()
	{
		return TYPE;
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

	public Long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(Long indvId)
	{
		this.indvId = indvId;
	}

	public Timestamp getNonCoopBeginDt()
	{
		return nonCoopBeginDt;
	}

	public void setNonCoopBeginDt(Timestamp nonCoopBeginDt)
	{
		this.nonCoopBeginDt = nonCoopBeginDt;
	}
}
