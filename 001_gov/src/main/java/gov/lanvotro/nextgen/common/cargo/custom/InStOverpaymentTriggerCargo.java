/*
 * Plain data holder for an action String and a claimId String, each with a getter and setter that
 * pass the value through, plus getTYPE returning a fixed string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_ST_OVERPAYMENT_TRIGGER: a property per column, named as the column in camel case.
 */
public class InStOverpaymentTriggerCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InStOverpaymentTrigger";

	/**
	 * action is free text; no set of allowed values is checked here.
	 */
	private String action;
	private String claimId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAction()
	{
		return action;
	}

	public void setAction(String action)
	{
		this.action = action;
	}

	public String getClaimId()
	{
		return claimId;
	}

	public void setClaimId(String claimId)
	{
		this.claimId = claimId;
	}
}
