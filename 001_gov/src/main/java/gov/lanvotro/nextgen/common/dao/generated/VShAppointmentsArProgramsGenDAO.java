/*
 * Configures the inherited FwTableDAO for VShAppointmentsArProgramsCargo under
 * V_SH_APPOINTMENTS_AR_PROGRAMS, with APPT_ID as its single key column.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VShAppointmentsArProgramsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_SH_APPOINTMENTS_AR_PROGRAMS (history type 0, key APPT_ID).
 */
public class VShAppointmentsArProgramsGenDAO extends FwTableDAO<VShAppointmentsArProgramsCargo>
{
	public VShAppointmentsArProgramsGenDAO()
	{
		// APPT_ID opens the nine-column list. PROGRAM_CD and T1_APP_NUM are ordinary columns, so
		// APPT_ID alone makes up the key.
		super(VShAppointmentsArProgramsCargo.class, "V_SH_APPOINTMENTS_AR_PROGRAMS", 0,
				new String[] { "APPT_ID" },
				new String[] { "APPT_ID", "APPT_STATUS_CD", "APPT_TYPE_CD", "PROGRAM_CD", "T1_APP_NUM",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
