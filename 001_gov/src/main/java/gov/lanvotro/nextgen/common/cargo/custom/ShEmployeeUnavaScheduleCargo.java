/*
 * Holds one event row for an employee and office, with begin and end times and a recurrence
 * sequence number, as bean properties with no logic. Next to the employee schedule cargo it lacks
 * the block, reason, unit and schedule sequence fields.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of SH_EMPLOYEE_UNAVA_SCHEDULE: a property per column, named as the column in camel case.
 */
public class ShEmployeeUnavaScheduleCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeUnavaSchedule";

	private long empId;
	/**
	 * Begin and end are independent Timestamps kept by reference, with no check that end follows
	 * begin; empId, officeNum and recurSeqNum read 0 until set.
	 */
	private Timestamp eventBeginDatetime;
	private Timestamp eventEndDatetime;
	private long officeNum;
	private long recurSeqNum;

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

	public Timestamp getEventBeginDatetime()
	{
		return eventBeginDatetime;
	}

	public void setEventBeginDatetime(Timestamp eventBeginDatetime)
	{
		this.eventBeginDatetime = eventBeginDatetime;
	}

	public Timestamp getEventEndDatetime()
	{
		return eventEndDatetime;
	}

	public void setEventEndDatetime(Timestamp eventEndDatetime)
	{
		this.eventEndDatetime = eventEndDatetime;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public long getRecurSeqNum()
	{
		return recurSeqNum;
	}

	public void setRecurSeqNum(long recurSeqNum)
	{
		this.recurSeqNum = recurSeqNum;
	}
}
