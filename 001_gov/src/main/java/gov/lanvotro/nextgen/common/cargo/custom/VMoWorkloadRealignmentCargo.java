/*
 * Carries one row's values as plain fields with getters and setters that store and return them
 * unchanged. caseload and t2EmpId are primitive longs that read 0 when unset, and specialAssignSw
 * is a char that reads the char value 0. batchTriggerInd and currentCases are Strings that read
 * null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_MO_WORKLOAD_REALIGNMENT: a property per column, named as the column in camel case.
 */
public class VMoWorkloadRealignmentCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VMoWorkloadRealignment";

	private String batchTriggerInd;
	private long caseload;
	/**
	 * currentCases is a String while caseload is a long, so comparing the two needs currentCases
	 * parsed, and it may be null.
	 */
	private String currentCases;
	private char specialAssignSw;
	private long t2EmpId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBatchTriggerInd()
	{
		return batchTriggerInd;
	}

	public void setBatchTriggerInd(String batchTriggerInd)
	{
		this.batchTriggerInd = batchTriggerInd;
	}

	public long getCaseload()
	{
		return caseload;
	}

	public void setCaseload(long caseload)
	{
		this.caseload = caseload;
	}

	public String getCurrentCases()
	{
		return currentCases;
	}

	public void setCurrentCases(String currentCases)
	{
		this.currentCases = currentCases;
	}

	public char getSpecialAssignSw()
	{
		return specialAssignSw;
	}

	public void setSpecialAssignSw(char specialAssignSw)
	{
		this.specialAssignSw = specialAssignSw;
	}

	public long getT2EmpId()
	{
		return t2EmpId;
	}

	public void setT2EmpId(long t2EmpId)
	{
		this.t2EmpId = t2EmpId;
	}
}
