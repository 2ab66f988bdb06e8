/*
 * Configures FwTableDAO for SH_APPT_PROGRAM with ShApptProgramCargo as the row type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ShApptProgramCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table SH_APPT_PROGRAM (history type 1, key APPT_ID).
 */
public class ShApptProgramGenDAO extends FwTableDAO<ShApptProgramCargo>
{
	public ShApptProgramGenDAO()
	{
		// APPT_ID is the single key. APPOINTMENT_TYPE, HIERARCHY and PROGRAM_CD are plain columns,
		// followed by the audit and history names shared with the _A DAO.
		super(ShApptProgramCargo.class, "SH_APPT_PROGRAM", 1,
				new String[] { "APPT_ID" },
				new String[] { "APPT_ID", "APPOINTMENT_TYPE", "HIERARCHY", "PROGRAM_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
