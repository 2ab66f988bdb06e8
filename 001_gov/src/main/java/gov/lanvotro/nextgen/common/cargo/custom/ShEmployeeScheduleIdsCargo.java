/*
 * Holds one row with an employee, an office and a scheduleId over a beginDt to endDt range, plus a
 * week code, a user string and a row id, as bean properties with no logic.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of SH_EMPLOYEE_SCHEDULE_IDS: a property per column, named as the column in camel case.
 */
public class ShEmployeeScheduleIdsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeScheduleIds";

	/**
	 * The range bounds are stored as given, with no ordering check, and the setters keep the
	 * caller's Timestamp references.
	 */
	private Timestamp beginDt;
	private long empId;
	private Timestamp endDt;
	private long officeNum;
	private String rowid;
	private long scheduleId;
	/**
	 * Plain String, stored and returned as given; it is null until set.
	 */
	private String user;
	private char weekCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getBeginDt()
	{
		return beginDt;
	}

	public void setBeginDt(Timestamp beginDt)
	{
		this.beginDt = beginDt;
	}

	public long getEmpId()
	{
		return empId;
	}

	public void setEmpId(long empId)
	{
		this.empId = empId;
	}

	public Timestamp getEndDt()
	{
		return endDt;
	}

	public void setEndDt(Timestamp endDt)
	{
		this.endDt = endDt;
	}

	public long getOfficeNum()
	{
		return officeNum;
	}

	public void setOfficeNum(long officeNum)
	{
		this.officeNum = officeNum;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public long getScheduleId()
	{
		return scheduleId;
	}

	public void setScheduleId(long scheduleId)
	{
		this.scheduleId = scheduleId;
	}

	public String getUser()
	{
		return user;
	}

	public void setUser(String user)
	{
		this.user = user;
	}

	public char getWeekCd()
	{
		return weekCd;
	}

	public void setWeekCd(char weekCd)
	{
		this.weekCd = weekCd;
	}
}
