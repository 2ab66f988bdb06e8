/*
 * Keeps four numeric identifiers as mutable properties. Each getter returns its field unchanged
 * and each setter stores its argument as given, with no validation and no rule linking one field
 * to another. getTYPE returns a fixed type string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_MO_EMP_EMPCASES_DCCASES: a property per column, named as the column in camel case.
 */
public class VMoEmpEmpcasesDccasesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * This string drops the Cargo suffix, so it is not this class's own name; getTYPE returns it
	 * unchanged.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VMoEmpEmpcasesDccases";

	/**
	 * All four fields are primitive long, so a field that was never set reads as 0, not null, and
	 * an explicit 0 looks the same as an unset one.
	 */
	private long edgNum;
	private long officeNum;
	private long t1CaseNum;
	private long t2EmpId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public long getT1CaseNum()
	{
		return t1CaseNum;
	}

	public void setT1CaseNum(long t1CaseNum)
	{
		this.t1CaseNum = t1CaseNum;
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
