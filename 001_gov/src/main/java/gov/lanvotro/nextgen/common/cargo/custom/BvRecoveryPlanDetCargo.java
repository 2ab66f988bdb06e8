/*
 * Holds a claim id, a due date and a repayment amount as a serializable cargo that extends
 * AuditType0Cargo. Its setters store values as given, and getTYPE returns a fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BV_RECOVERY_PLAN_DET: a property per column, named as the column in camel case.
 */
public class BvRecoveryPlanDetCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The string drops the Cargo suffix, so it differs from this class's own name; code matching
	 * on it must use this exact text.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BvRecoveryPlanDet";

	private String claimId;
	private Timestamp dueDt;
	private double planRepaymentAmount;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getClaimId()
	{
		return claimId;
	}

	public void setClaimId(String claimId)
	{
		this.claimId = claimId;
	}

	public Timestamp getDueDt()
	{
		return dueDt;
	}

	public void setDueDt(Timestamp dueDt)
	{
		this.dueDt = dueDt;
	}

	public double getPlanRepaymentAmount()
	{
		return planRepaymentAmount;
	}

	public void setPlanRepaymentAmount(double planRepaymentAmount)
	{
		this.planRepaymentAmount = planRepaymentAmount;
	}
}
