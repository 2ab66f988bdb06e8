/*
 * Gives FwTableDAO the table, key and columns of SH_APPOINTMENT_PROGRAMS, with
 * ShAppointmentProgramsCargo as the row type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ShAppointmentProgramsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table SH_APPOINTMENT_PROGRAMS (history type 0, key APPT_ID).
 */
public class ShAppointmentProgramsGenDAO extends FwTableDAO<ShAppointmentProgramsCargo>
{
	public ShAppointmentProgramsGenDAO()
	{
		// APPT_ID alone is the key, and PROGRAM_CD is a plain column. SH_APPT_PROGRAM is also
		// keyed by APPT_ID, but it has history type 1.
		super(ShAppointmentProgramsCargo.class, "SH_APPOINTMENT_PROGRAMS", 0,
				new String[] { "APPT_ID" },
				new String[] { "APPT_ID", "EDG_NUM", "EXISTS_SW", "PROGRAM_CD", "REVIEW_DT", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
