/*
 * Carries three values of one summary row in fields set and read through matching accessors, with
 * no validation; getTYPE returns one constant string for all instances.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_SUPP_REVIEW_SUMMARY: a property per column, named as the column in camel case.
 */
public class VSuppReviewSummaryCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VSuppReviewSummary";

	/**
	 * Primitive int, so an unset value reads 0 and cannot be told from a stored 0.
	 */
	private int programNum;
	/**
	 * Kept as text: nothing parses or checks its format, so any String, empty or null, is stored
	 * as given.
	 */
	private String reviewDt;
	private int worcSupervisorId;

	public String getTYPE()
	{
		return TYPE;
	}

	public int getProgramNum()
	{
		return programNum;
	}

	public void setProgramNum(int programNum)
	{
		this.programNum = programNum;
	}

	public String getReviewDt()
	{
		return reviewDt;
	}

	public void setReviewDt(String reviewDt)
	{
		this.reviewDt = reviewDt;
	}

	public int getWorcSupervisorId()
	{
		return worcSupervisorId;
	}

	public void setWorcSupervisorId(int worcSupervisorId)
	{
		this.worcSupervisorId = worcSupervisorId;
	}
}
