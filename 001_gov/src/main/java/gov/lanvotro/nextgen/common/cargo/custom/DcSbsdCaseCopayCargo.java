/*
 * Carries one record's values in mutable fields with get/set pairs that store and return each
 * value unchanged, with no checks. Nothing here requires effBeginDt to come before effEndDt, and
 * unset fields keep Java defaults: 0 for caseCopayAmt, caseNum and edgTraceId, null for both
 * Timestamps.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_SBSD_CASE_COPAY: a property per column, named as the column in camel case.
 */
public class DcSbsdCaseCopayCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcSbsdCaseCopay";

	/**
	 * A double, so a copay such as 0.10 is held as the nearest binary value; no rounding happens
	 * here.
	 */
	private double caseCopayAmt;
	private long caseNum;
	private long edgTraceId;
	private Timestamp effBeginDt;
	private Timestamp effEndDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getCaseCopayAmt()
	{
		return caseCopayAmt;
	}

	public void setCaseCopayAmt(double caseCopayAmt)
	{
		this.caseCopayAmt = caseCopayAmt;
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

	public Timestamp getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(Timestamp effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getEffEndDt()
	{
		return effEndDt;
	}

	public void setEffEndDt(Timestamp effEndDt)
	{
		this.effEndDt = effEndDt;
	}
}
