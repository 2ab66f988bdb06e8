package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of CS_APPOINTMENTS: a property per column, named as the column in camel case.
 */
public class CsAppointmentsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CsAppointments";

	private Timestamp scheduledate;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getScheduledate()
	{
		return scheduledate;
	}

	public void setScheduledate(Timestamp scheduledate)
	{
		this.scheduledate = scheduledate;
	}
}
