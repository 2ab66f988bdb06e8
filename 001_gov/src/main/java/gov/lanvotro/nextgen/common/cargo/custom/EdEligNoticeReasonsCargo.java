/*
 * Holds one notice-reason record as four plain fields, with getters and setters that store and
 * return each value unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of ED_ELIG_NOTICE_REASONS: a property per column, named as the column in camel case.
 */
public class EdEligNoticeReasonsCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdEligNoticeReasons";

	/**
	 * A primitive char, so an unset record returns the char value 0 rather than null, and it can
	 * hold only a single character.
	 */
	private char actionCode;
	private long caseNum;
	private long edgTraceId;
	/**
	 * Null until set; the setter checks neither format nor length.
	 */
	private String failureReasonCode;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getActionCode()
	{
		return actionCode;
	}

	public void setActionCode(char actionCode)
	{
		this.actionCode = actionCode;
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
}
