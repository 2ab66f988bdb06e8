/*
 * Holds one recovery-plan record keyed by claimId, with a start date, status, method code and
 * recoupment values, all moved through plain accessors with no logic; getTYPE returns a fixed type
 * string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of BV_CLAIM_RECOVERY_PLAN: a property per column, named as the column in camel case.
 */
public class BvClaimRecoveryPlanCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryPlan";

	private String claimId;
	/**
	 * The start date is a Timestamp stored and returned by reference, so it is shared with the
	 * caller.
	 */
	private Timestamp planStartDt;
	private String planStatus;
	/**
	 * recSeq is a String, so sequence values order as text: "10" sorts before "9".
	 */
	private String recSeq;
	private String recoveryMethodCd;
	/**
	 * userDetRecoupPercent is a long, so a fraction such as 12.5 cannot be stored;
	 * userRecoupmentAmt beside it is a double and does hold fractions.
	 */
	private long userDetRecoupPercent;
	private double userRecoupmentAmt;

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

	public Timestamp getPlanStartDt()
	{
		return planStartDt;
	}

	public void setPlanStartDt(Timestamp planStartDt)
	{
		this.planStartDt = planStartDt;
	}

	public String getPlanStatus()
	{
		return planStatus;
	}

	public void setPlanStatus(String planStatus)
	{
		this.planStatus = planStatus;
	}

	public String getRecSeq()
	{
		return recSeq;
	}

	public void setRecSeq(String recSeq)
	{
		this.recSeq = recSeq;
	}

	public String getRecoveryMethodCd()
	{
		return recoveryMethodCd;
	}

	public void setRecoveryMethodCd(String recoveryMethodCd)
	{
		this.recoveryMethodCd = recoveryMethodCd;
	}

	public long getUserDetRecoupPercent()
	{
		return userDetRecoupPercent;
	}

	public void setUserDetRecoupPercent(long userDetRecoupPercent)
	{
		this.userDetRecoupPercent = userDetRecoupPercent;
	}

	public double getUserRecoupmentAmt()
	{
		return userRecoupmentAmt;
	}

	public void setUserRecoupmentAmt(double userRecoupmentAmt)
	{
		this.userRecoupmentAmt = userRecoupmentAmt;
	}
}
