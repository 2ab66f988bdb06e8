/*
 * Maps SH_APPT_PROGRAM_A onto ShApptProgramCargo through FwTableDAO, sharing that cargo with
 * ShApptProgramGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ShApptProgramCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table SH_APPT_PROGRAM_A (history type 1, key ROWID).
 */
public class ShApptProgramAGenDAO extends FwTableDAO<ShApptProgramCargo>
{
	public ShApptProgramAGenDAO()
	{
		// The key array is empty. The ten names match ShApptProgramGenDAO and end at HISTORY_SEQ
		// with no ARCHIVE_DT.
		super(ShApptProgramCargo.class, "SH_APPT_PROGRAM_A", 1,
				new String[] { },
				new String[] { "APPT_ID", "APPOINTMENT_TYPE", "HIERARCHY", "PROGRAM_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
