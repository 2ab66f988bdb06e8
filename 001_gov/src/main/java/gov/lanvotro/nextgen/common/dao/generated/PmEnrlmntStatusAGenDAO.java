/*
 * Maps PM_ENRLMNT_STATUS_A rows onto PmEnrlmntStatusCargo. PmEnrlmntStatusGenDAO uses the same
 * cargo type for PM_ENRLMNT_STATUS, so one cargo class serves both tables.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.PmEnrlmntStatusCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table PM_ENRLMNT_STATUS_A (history type 1, key ROWID).
 */
public class PmEnrlmntStatusAGenDAO extends FwTableDAO<PmEnrlmntStatusCargo>
{
	public PmEnrlmntStatusAGenDAO()
	{
		// Passes the same history flag and the same column list as PmEnrlmntStatusGenDAO, but with
		// an empty key array. The list ends with UNIQUE_TRANS_ID and HISTORY_SEQ, after the audit
		// columns.
		super(PmEnrlmntStatusCargo.class, "PM_ENRLMNT_STATUS_A", 1,
				new String[] { },
				new String[] { "CHILD_INDV_ID", "CASE_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "ENRLMNT_ID",
						"ENRLMNT_STATUS_CD", "HIST_NAV_IND", "PROVIDER_ID", "REPORT_DT", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
