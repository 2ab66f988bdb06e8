/*
 * Carries one row's assignDet1Cd, t1UnitNum and t2OfficeNum with getters and setters that store
 * and return them unchanged. The two numbers are primitive longs that read 0 until set, and the
 * code is a String that reads null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_MO_WL_ASSIGN_UOFFICES: a property per column, named as the column in camel case.
 */
public class VMoWlAssignUofficesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VMoWlAssignUoffices";

	private String assignDet1Cd;
	private long t1UnitNum;
	private long t2OfficeNum;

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

	/**
	 * Returns 0 when never set, which cannot be told apart from a stored 0.
	 */
	public long getT1UnitNum()
	{
		return t1UnitNum;
	}

	public void setT1UnitNum(long t1UnitNum)
	{
		this.t1UnitNum = t1UnitNum;
	}

	public long getT2OfficeNum()
	{
		return t2OfficeNum;
	}

	public void setT2OfficeNum(long t2OfficeNum)
	{
		this.t2OfficeNum = t2OfficeNum;
	}
}
