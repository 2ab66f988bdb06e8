/*
 * Stores two long numbers for one record through plain getter and setter pairs with no checks, and
 * getTYPE gives back a fixed string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_ED_CASE_SUMMARY_TANF: a property per column, named as the column in camel case.
 */
public class VEdCaseSummaryTanfCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VEdCaseSummaryTanf";

	/**
	 * As primitive longs these start at 0, and an absent value cannot be held as null here.
	 */
	private long t2CaseNum;
	private long t2EdgTraceId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getT2CaseNum()
	{
		return t2CaseNum;
	}

	public void setT2CaseNum(long t2CaseNum)
	{
		this.t2CaseNum = t2CaseNum;
	}

	public long getT2EdgTraceId()
	{
		return t2EdgTraceId;
	}

	public void setT2EdgTraceId(long t2EdgTraceId)
	{
		this.t2EdgTraceId = t2EdgTraceId;
	}
}
