/*
 * Holds one shift of a child-care weekly schedule in a serializable bean, with begin and end
 * Timestamps and a stored hour total that no code here derives from them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_CC_SHIFT_SCHEDULE: a property per column, named as the column in camel case.
 */
public class DcCcShiftScheduleCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcCcShiftSchedule";

	/**
	 * A boxed Long, so an unset case number, week day or hour total reads null; indvId is a
	 * primitive long and reads 0 instead.
	 */
	private Long caseNum;
	private String ccScheduleWeekCd;
	/**
	 * Unboxing a null value here, for example by assigning getCcScheduleWeekDay() to a long,
	 * throws NullPointerException.
	 */
	private Long ccScheduleWeekDay;
	private long indvId;
	private String rowid;
	/**
	 * The setters store the caller's Timestamp objects themselves, and nothing here checks that
	 * the end falls after the begin.
	 */
	private Timestamp shiftBeginDatetime;
	private Timestamp shiftEndDatetime;
	/**
	 * Set independently of the shift times, so it holds whatever total the caller passes.
	 */
	private Long totalWeekdayHours;
	private char voidSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public Long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(Long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCcScheduleWeekCd()
	{
		return ccScheduleWeekCd;
	}

	public void setCcScheduleWeekCd(String ccScheduleWeekCd)
	{
		this.ccScheduleWeekCd = ccScheduleWeekCd;
	}

	public Long getCcScheduleWeekDay()
	{
		return ccScheduleWeekDay;
	}

	public void setCcScheduleWeekDay(Long ccScheduleWeekDay)
	{
		this.ccScheduleWeekDay = ccScheduleWeekDay;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public Timestamp getShiftBeginDatetime()
	{
		return shiftBeginDatetime;
	}

	public void setShiftBeginDatetime(Timestamp shiftBeginDatetime)
	{
		this.shiftBeginDatetime = shiftBeginDatetime;
	}

	public Timestamp getShiftEndDatetime()
	{
		return shiftEndDatetime;
	}

	public void setShiftEndDatetime(Timestamp shiftEndDatetime)
	{
		this.shiftEndDatetime = shiftEndDatetime;
	}

	public Long getTotalWeekdayHours()
	{
		return totalWeekdayHours;
	}

	public void setTotalWeekdayHours(Long totalWeekdayHours)
	{
		this.totalWeekdayHours = totalWeekdayHours;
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
