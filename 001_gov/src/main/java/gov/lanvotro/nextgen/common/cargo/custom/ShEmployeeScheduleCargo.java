package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of SH_EMPLOYEE_SCHEDULE: a property per column, named as the column in camel case.
 */
public class ShEmployeeScheduleCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ShEmployeeSchedule";

	private String blockCd;
	private long empId;
	/**
	 * Begin and end are stored independently: nothing here checks that end follows begin, and the
	 * setters keep the caller's Timestamp objects rather than copies.
	 */
	private Timestamp eventBeginDatetime;
	private Timestamp eventEndDatetime;
	private long officeNum;
	private String reasonCd;
	/**
	 * Both sequence numbers are plain longs with no relation enforced between them.
	 */
	private long recurSeqNum;
	private long scheduleSeqNum;
	private char scheduleSourceInd;
	private long unitNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBlockCd()
	{
		return blockCd;
	}

	public void setBlockCd(String blockCd)
	{
		this.blockCd = blockCd;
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

	public String getReasonCd()
	{
		return reasonCd;
	}

	public void setReasonCd(String reasonCd)
	{
		this.reasonCd = reasonCd;
	}

	public long getRecurSeqNum()
	{
		return recurSeqNum;
	}

	public void setRecurSeqNum(long recurSeqNum)
	{
		this.recurSeqNum = recurSeqNum;
	}

	public long getScheduleSeqNum()
	{
		return scheduleSeqNum;
	}

	public void setScheduleSeqNum(long scheduleSeqNum)
	{
		this.scheduleSeqNum = scheduleSeqNum;
	}

	public char getScheduleSourceInd()
	{
		return scheduleSourceInd;
	}

	public void setScheduleSourceInd(char scheduleSourceInd)
	{
		this.scheduleSourceInd = scheduleSourceInd;
	}

	public long getUnitNum()
	{
		return unitNum;
	}

	public void setUnitNum(long unitNum)
	{
		this.unitNum = unitNum;
	}
}
