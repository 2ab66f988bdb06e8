/*
 * Binds DC_TOA_REHABILITATION_A to DcToaRehabilitationCargo, the cargo class also used for
 * DC_TOA_REHABILITATION. FwTableDAO supplies all reads and writes.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaRehabilitationCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_TOA_REHABILITATION_A (history type 1, key ROWID).
 */
public class DcToaRehabilitationAGenDAO extends FwTableDAO<DcToaRehabilitationCargo>
{
	public DcToaRehabilitationAGenDAO()
	{
		// REHABILITATION_SEQ_NUM leads the column list but the first array is empty here, whereas
		// DcToaRehabilitationGenDAO passes that column there. The rest of the list matches that
		// DAO's.
		super(DcToaRehabilitationCargo.class, "DC_TOA_REHABILITATION_A", 1,
				new String[] { },
				new String[] { "REHABILITATION_SEQ_NUM", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT",
						"EXHAUSTED_MED_COVERAGE_SW", "INDV_ID", "RECENT_DIAGNOSIS_SW", "REPORT_DT",
						"SIGNIFICANT_PROGRESS_SW", "TIMELY_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
