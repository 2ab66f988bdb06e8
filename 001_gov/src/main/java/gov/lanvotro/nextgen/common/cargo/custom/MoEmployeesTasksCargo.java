/*
 * Holds one employee-task record as a mutable, serializable bean with a getter and setter per
 * field and no validation; getTYPE returns a fixed type name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of MO_EMPLOYEES_TASKS: a property per column, named as the column in camel case.
 */
public class MoEmployeesTasksCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Class name minus the Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.MoEmployeesTasks";

	private long empId;
	/**
	 * The Timestamp reference is stored and returned as is, so mutating it outside alters this
	 * record; if never set, it is null.
	 */
	private Timestamp taskBeginDt;
	private String taskTypeCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public Timestamp getTaskBeginDt()
	{
		return taskBeginDt;
	}

	public void setTaskBeginDt(Timestamp taskBeginDt)
	{
		this.taskBeginDt = taskBeginDt;
	}

	public String getTaskTypeCd()
	{
		return taskTypeCd;
	}

	public void setTaskTypeCd(String taskTypeCd)
	{
		this.taskTypeCd = taskTypeCd;
	}
}
