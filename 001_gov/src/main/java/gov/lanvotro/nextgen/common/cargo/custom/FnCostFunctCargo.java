/*
 * Holds a cost function id, a grant number and a priority number as strings with plain accessors.
 * The priority is text, so any ordering on it compares characters rather than numeric values.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of FN_COST_FUNCT: a property per column, named as the column in camel case.
 */
public class FnCostFunctCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Fixed per class and returned by getTYPE whatever the instance holds.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.FnCostFunct";

	private String costFunctId;
	private String grantNbr;
	private String priorityNbr;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCostFunctId()
	{
		return costFunctId;
	}

	public void setCostFunctId(String costFunctId)
	{
		this.costFunctId = costFunctId;
	}

	public String getGrantNbr()
	{
		return grantNbr;
	}

	public void setGrantNbr(String grantNbr)
	{
		this.grantNbr = grantNbr;
	}

	public String getPriorityNbr()
	{
		return priorityNbr;
	}

	public void setPriorityNbr(String priorityNbr)
	{
		this.priorityNbr = priorityNbr;
	}
}
