/*
 * Holds one unit appointment as a serializable bean: an appointment code, the begin and end times
 * of the event, and the unit and recurrence numbers it belongs to. Accessors copy values in and
 * out directly with no checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of SH_UNIT_APPOINTMENTS: a property per column, named as the column in camel case.
 */
public class ShUnitAppointmentsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.ShUnitAppointments";

	private String appointmentCd;
	/**
	 * Nothing ties begin to end, so a begin later than the end is stored as given.
	 */
	private Timestamp eventBeginDatetime;
	private Timestamp eventEndDatetime;
	/**
	 * Both numbers are primitive long, so an unset value reads as 0 and cannot be null.
	 */
	private long recurSeqNum;
	private long unitNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAppointmentCd()
	{
		return appointmentCd;
	}

	public void setAppointmentCd(String appointmentCd)
	{
		this.appointmentCd = appointmentCd;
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

	public long getRecurSeqNum()
	{
		return recurSeqNum;
	}

	public void setRecurSeqNum(long recurSeqNum)
	{
		this.recurSeqNum = recurSeqNum;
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
