/*
 * Holds only a realignment id and an office number as plain longs, with accessors that store and
 * return them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of MO_WORKLOAD_REALIGNMENT: a property per column, named as the column in camel case.
 */
public class MoWorkloadRealignmentCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoWorkloadRealignment";

	/**
	 * Both fields default to 0, so an instance that was never filled in reports office 0 and id 0.
	 */
	private long officeNum;
	private long realignmentId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public long getRealignmentId()
	{
		return realignmentId;
	}

	public void setRealignmentId(long realignmentId)
	{
		this.realignmentId = realignmentId;
	}
}
