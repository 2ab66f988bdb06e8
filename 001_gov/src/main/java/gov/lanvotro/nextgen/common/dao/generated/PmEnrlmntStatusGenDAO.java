/*
 * Maps PM_ENRLMNT_STATUS rows onto PmEnrlmntStatusCargo, the cargo type that
 * PmEnrlmntStatusAGenDAO also uses for PM_ENRLMNT_STATUS_A.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntStatusCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table PM_ENRLMNT_STATUS (history type 1, key CHILD_INDV_ID).
 */
public class PmEnrlmntStatusGenDAO extends FwTableDAO<PmEnrlmntStatusCargo>
{
	public PmEnrlmntStatusGenDAO()
	{
		// CHILD_INDV_ID is the lone key entry and the first column. The fifteen columns match
		// PmEnrlmntStatusAGenDAO entry for entry, and both lists end with UNIQUE_TRANS_ID and
		// HISTORY_SEQ.
		super(PmEnrlmntStatusCargo.class, "PM_ENRLMNT_STATUS", 1,
				new String[] { "CHILD_INDV_ID" },
				new String[] { "CHILD_INDV_ID", "CASE_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "ENRLMNT_ID",
						"ENRLMNT_STATUS_CD", "HIST_NAV_IND", "PROVIDER_ID", "REPORT_DT", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
