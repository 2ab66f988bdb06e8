/*
 * Groups an appointment's ids, mode, type, status, client name and a ScheduleTime as plain bean
 * properties. It extends no base class and has no TYPE constant or getTYPE method, unlike the row
 * cargos beside it. Every field, ids included, is a String or an object, so each reads null until
 * its setter runs.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.common.util.ScheduleTime;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class ShAppointment implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String appNumber;
	private String appointmentId;
	private String appointmentMode;
	private String appointmentType;
	private String apptStatusCd;
	private String clientName;
	/**
	 * Stored by reference: the setter keeps the caller's ScheduleTime object itself, so later
	 * changes to that object show through the getter.
	 */
	private ScheduleTime scheduleTime;

	public String getAppNumber()
	{
		return appNumber;
	}

	public void setAppNumber(String appNumber)
	{
		this.appNumber = appNumber;
	}

	public String getAppointmentId()
	{
		return appointmentId;
	}

	public void setAppointmentId(String appointmentId)
	{
		this.appointmentId = appointmentId;
	}

	public String getAppointmentMode()
	{
		return appointmentMode;
	}

	public void setAppointmentMode(String appointmentMode)
	{
		this.appointmentMode = appointmentMode;
	}

	public String getAppointmentType()
	{
		return appointmentType;
	}

	public void setAppointmentType(String appointmentType)
	{
		this.appointmentType = appointmentType;
	}

	public String getApptStatusCd()
	{
		return apptStatusCd;
	}

	public void setApptStatusCd(String apptStatusCd)
	{
		this.apptStatusCd = apptStatusCd;
	}

	public String getClientName()
	{
		return clientName;
	}

	public void setClientName(String clientName)
	{
		this.clientName = clientName;
	}

	public ScheduleTime getScheduleTime()
	{
		return scheduleTime;
	}

	public void setScheduleTime(ScheduleTime scheduleTime)
	{
		this.scheduleTime = scheduleTime;
	}
}
