/*
 * Configures the FwTableDAO base for V_AR_APPLICATION_INDV_PROGRAM rows in
 * VArApplicationIndvProgramCargo, using the same key column name, T2_INDV_ID, as
 * VArApplicationIndvGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VArApplicationIndvProgramCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_AR_APPLICATION_INDV_PROGRAM (history type 0, key T2_INDV_ID).
 */
public class VArApplicationIndvProgramGenDAO extends FwTableDAO<VArApplicationIndvProgramCargo>
{
	public VArApplicationIndvProgramGenDAO()
	{
		// Passes history type 0 and T2_INDV_ID as the key; the 18-name list holds 13 data columns
		// after the key, followed by the four audit columns.
		super(VArApplicationIndvProgramCargo.class, "V_AR_APPLICATION_INDV_PROGRAM", 0,
				new String[] { "T2_INDV_ID" },
				new String[] { "T2_INDV_ID", "APPLICATION_STATUS_CD", "CASE_NUM", "FIRST_NAME", "HEAD_OF_HOUSEHOLD_SW",
						"LAST_NAME", "MID_NAME", "PROG_STATUS_CD", "PROGRAM_CD", "SSN", "SUFX_NAME", "T1_APP_NUM",
						"T2_ARCHIVE_DT", "T2_CREATE_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
