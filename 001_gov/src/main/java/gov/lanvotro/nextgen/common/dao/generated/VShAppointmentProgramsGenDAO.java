/*
 * Configures the inherited FwTableDAO for VShAppointmentProgramsCargo under
 * V_SH_APPOINTMENT_PROGRAMS, with no key and a twelve-column list.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VShAppointmentProgramsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_SH_APPOINTMENT_PROGRAMS (history type 0, key ROWID).
 */
public class VShAppointmentProgramsGenDAO extends FwTableDAO<VShAppointmentProgramsCargo>
{
	public VShAppointmentProgramsGenDAO()
	{
		// T1_APPT_ID is the key in VShAppointmentCaseappsGenDAO but only an ordinary column here,
		// because the key array is empty. Eight data columns precede the four audit columns.
		super(VShAppointmentProgramsCargo.class, "V_SH_APPOINTMENT_PROGRAMS", 0,
				new String[] {  },
				new String[] { "APPT_BEG_DATETIME", "APPT_END_DATETIME", "APPT_STATUS_CD", "APPT_TYPE_CD", "CASE_NUM",
						"EDG_NUM", "PROGRAM_CD", "T1_APPT_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
