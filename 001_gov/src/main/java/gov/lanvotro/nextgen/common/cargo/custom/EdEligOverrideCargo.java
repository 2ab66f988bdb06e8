/*
 * Holds one override record: the two identifying numbers, a free-text reason, and a set of
 * sys-prefixed amounts, status and notice-reason text. Each field sits behind a getter and setter
 * that copy the value in and out unchanged. No method compares or combines these fields.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of ED_ELIG_OVERRIDE: a property per column, named as the column in camel case.
 */
public class EdEligOverrideCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdEligOverride";

	/**
	 * caseNum and edgTraceId are primitive longs here, so they default to 0 and can never be null,
	 * unlike edgTraceId in EdEligOverrideRsnCargo, which is a Long.
	 */
	private long caseNum;
	private long edgTraceId;
	/**
	 * Null until set; any length or content is accepted.
	 */
	private String overrideReason;
	/**
	 * Each sys amount is a separate double. sysNetBenefitAmt is not computed from sysBenefitAmt,
	 * sysCopayAmt, sysPenaltyAmt, sysRecoupmentAmt or sysSupplementAmt, so changing any of those
	 * leaves it as last set.
	 */
	private double sysBenefitAmt;
	private String sysBenefitStatus;
	private double sysCopayAmt;
	private double sysNetBenefitAmt;
	/**
	 * A single String: this class neither splits nor joins it, so whatever text the caller passes
	 * in is returned as one value.
	 */
	private String sysNoticeReasons;
	private double sysPenaltyAmt;
	private double sysRecoupmentAmt;
	private double sysSupplementAmt;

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

	public String getOverrideReason()
	{
		return overrideReason;
	}

	public void setOverrideReason(String overrideReason)
	{
		this.overrideReason = overrideReason;
	}

	public double getSysBenefitAmt()
	{
		return sysBenefitAmt;
	}

	public void setSysBenefitAmt(double sysBenefitAmt)
	{
		this.sysBenefitAmt = sysBenefitAmt;
	}

	public String getSysBenefitStatus()
	{
		return sysBenefitStatus;
	}

	public void setSysBenefitStatus(String sysBenefitStatus)
	{
		this.sysBenefitStatus = sysBenefitStatus;
	}

	public double getSysCopayAmt()
	{
		return sysCopayAmt;
	}

	public void setSysCopayAmt(double sysCopayAmt)
	{
		this.sysCopayAmt = sysCopayAmt;
	}

	public double getSysNetBenefitAmt()
	{
		return sysNetBenefitAmt;
	}

	public void setSysNetBenefitAmt(double sysNetBenefitAmt)
	{
		this.sysNetBenefitAmt = sysNetBenefitAmt;
	}

	public String getSysNoticeReasons()
	{
		return sysNoticeReasons;
	}

	public void setSysNoticeReasons(String sysNoticeReasons)
	{
		this.sysNoticeReasons = sysNoticeReasons;
	}

	public double getSysPenaltyAmt()
	{
		return sysPenaltyAmt;
	}

	public void setSysPenaltyAmt(double sysPenaltyAmt)
	{
		this.sysPenaltyAmt = sysPenaltyAmt;
	}

	public double getSysRecoupmentAmt()
	{
		return sysRecoupmentAmt;
	}

	public void setSysRecoupmentAmt(double sysRecoupmentAmt)
	{
		this.sysRecoupmentAmt = sysRecoupmentAmt;
	}

	public double getSysSupplementAmt()
	{
		return sysSupplementAmt;
	}

	public void setSysSupplementAmt(double sysSupplementAmt)
	{
		this.sysSupplementAmt = sysSupplementAmt;
	}
}
