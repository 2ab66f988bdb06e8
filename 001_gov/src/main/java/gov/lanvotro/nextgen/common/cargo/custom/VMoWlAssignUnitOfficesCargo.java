/*
 * Carries one row's values as plain fields with getters and setters that store and return them
 * unchanged. caseCounter and t2OfficeNum are primitive longs here, so they read 0 when unset. The
 * two code fields and unitName are Strings that read null until set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_MO_WL_ASSIGN_UNIT_OFFICES: a property per column, named as the column in camel case.
 */
public class VMoWlAssignUnitOfficesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VMoWlAssignUnitOffices";

	private String assignDet1Cd;
	private String assignDet2Cd;
	/**
	 * A primitive long here, unlike the nullable Long caseCounter in VMoSplassignEmprrCargo, so it
	 * is never null but an absent value shows as 0.
	 */
	private long caseCounter;
	private long t2OfficeNum;
	private String unitName;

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

	public long getCaseCounter()
	{
		return caseCounter;
	}

	public void setCaseCounter(long caseCounter)
	{
		this.caseCounter = caseCounter;
	}

	public long getT2OfficeNum()
	{
		return t2OfficeNum;
	}

	public void setT2OfficeNum(long t2OfficeNum)
	{
		this.t2OfficeNum = t2OfficeNum;
	}

	public String getUnitName()
	{
		return unitName;
	}

	public void setUnitName(String unitName)
	{
		this.unitName = unitName;
	}
}
