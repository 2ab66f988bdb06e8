/*
 * Carries one row's assignDet1Cd, officeNum and t2UnitNum with getters and setters that store and
 * return them unchanged. Both numbers are primitive longs that read 0 until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_MO_WORKLOADASSIGN_UNITS: a property per column, named as the column in camel case.
 */
public class VMoWorkloadassignUnitsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VMoWorkloadassignUnits";

	private String assignDet1Cd;
	private long officeNum;
	private long t2UnitNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAssignDet1Cd()
	{
		return assignDet1Cd;
	}

	public void setAssignDet1Cd(String assignDet1Cd)
	{
		this.assignDet1Cd = assignDet1Cd;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	/**
	 * Returns 0 when never set, because a primitive long has no null state to mark a missing
	 * value.
	 */
	public long getT2UnitNum()
	{
		return t2UnitNum;
	}

	public void setT2UnitNum(long t2UnitNum)
	{
		this.t2UnitNum = t2UnitNum;
	}
}
