/*
 * Carries one ED_INDV_NOTICE_REASONS row: three long identifiers and one reason code string, each
 * set and read through its own accessor with nothing checked. The row holds a single code, so
 * several reasons for one case and individual take several instances, and nothing here prevents
 * two instances with equal values.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of ED_INDV_NOTICE_REASONS: a property per column, named as the column in camel case.
 */
public class EdIndvNoticeReasonsCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdIndvNoticeReasons";

	private long caseNum;
	private long edgTraceId;
	/**
	 * Null until set; the setter stores any string, empty or not.
	 */
	private String failureReasonCode;
	private long indvId;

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

	public String getFailureReasonCode()
	{
		return failureReasonCode;
	}

	public void setFailureReasonCode(String failureReasonCode)
	{
		this.failureReasonCode = failureReasonCode;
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
