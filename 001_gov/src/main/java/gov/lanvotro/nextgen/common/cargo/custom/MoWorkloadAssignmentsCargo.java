/*
 * Holds assignDet1Cd and assignDet2Cd codes against an office and unit number, plus a void switch,
 * passing each through its accessors unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of MO_WORKLOAD_ASSIGNMENTS: a property per column, named as the column in camel case.
 */
public class MoWorkloadAssignmentsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoWorkloadAssignments";

	/**
	 * The two codes are independent strings, each null until set; nothing here requires both or
	 * orders them.
	 */
	private String assignDet1Cd;
	private String assignDet2Cd;
	/**
	 * Office and unit numbers default to 0, so a getter returning 0 may mean the value was never
	 * set.
	 */
	private long officeNum;
	private long unitNum;
	/**
	 * Null character until setVoidSw is called.
	 */
	private char voidSw;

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

	public String getAssignDet2Cd()
	{
		return assignDet2Cd;
	}

	public void setAssignDet2Cd(String assignDet2Cd)
	{
		this.assignDet2Cd = assignDet2Cd;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public long getUnitNum()
	{
		return unitNum;
	}

	public void setUnitNum(long unitNum)
	{
		this.unitNum = unitNum;
	}

	public char getVoidSw()
	{
		return voidSw;
	}

	public void setVoidSw(char voidSw)
	{
		this.voidSw = voidSw;
	}
}
