/*
 * Carries caseNum and t1IndvId for one row as boxed Longs set and read through plain accessors;
 * getTYPE returns a constant string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_WORC_PERSON_SUMMARY: a property per column, named as the column in camel case.
 */
public class VWorcPersonSummaryCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VWorcPersonSummary";

	/**
	 * Boxed Long, so null can mark a missing value; unboxing null into a primitive long throws
	 * NullPointerException.
	 */
	private Long caseNum;
	private Long t1IndvId;

	public String getTYPE()
	{
		return TYPE;
	}

	public Long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(Long caseNum)
	{
		this.caseNum = caseNum;
	}

	public Long getT1IndvId()
	{
		return t1IndvId;
	}

	public void setT1IndvId(Long t1IndvId)
	{
		this.t1IndvId = t1IndvId;
	}
}
