/*
 * Holds an employee id, a schedule sequence number and a start date as bean properties that store
 * and return values unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of SH_ENFORCE_UNIT_SCHEDULE: a property per column, named as the column in camel case.
 */
public class ShEnforceUnitScheduleCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ShEnforceUnitSchedule";

	private long empId;
	private long scheduleSeqNum;
	/**
	 * A String, not a Timestamp as in the other schedule cargos, so its format is whatever callers
	 * put in, and nothing here parses or checks it.
	 */
	private String startDt;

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

	public long getScheduleSeqNum()
	{
		return scheduleSeqNum;
	}

	public void setScheduleSeqNum(long scheduleSeqNum)
	{
		this.scheduleSeqNum = scheduleSeqNum;
	}

	public String getStartDt()
	{
		return startDt;
	}

	public void setStartDt(String startDt)
	{
		this.startDt = startDt;
	}
}
