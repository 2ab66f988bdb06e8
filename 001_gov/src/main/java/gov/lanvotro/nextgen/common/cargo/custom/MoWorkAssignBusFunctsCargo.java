/*
 * Pairs a busFuncCd with a work assignment id, both stored and returned without checks. One
 * assignment id can therefore appear on many instances with different codes.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of MO_WORK_ASSIGN_BUS_FUNCTS: a property per column, named as the column in camel case.
 */
public class MoWorkAssignBusFunctsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoWorkAssignBusFuncts";

	/**
	 * Null until set; any string is accepted.
	 */
	private String busFuncCd;
	/**
	 * Defaults to 0 until setWorkAssignmentId is called.
	 */
	private long workAssignmentId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBusFuncCd()
	{
		return busFuncCd;
	}

	public void setBusFuncCd(String busFuncCd)
	{
		this.busFuncCd = busFuncCd;
	}

	public long getWorkAssignmentId()
	{
		return workAssignmentId;
	}

	public void setWorkAssignmentId(long workAssignmentId)
	{
		this.workAssignmentId = workAssignmentId;
	}
}
