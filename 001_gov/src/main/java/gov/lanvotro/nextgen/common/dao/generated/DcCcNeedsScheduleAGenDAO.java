/*
 * Maps DcCcNeedsScheduleCargo onto DC_CC_NEEDS_SCHEDULE_A, with the same cargo class, history type
 * 1 and column list as DcCcNeedsScheduleGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcCcNeedsScheduleCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_CC_NEEDS_SCHEDULE_A (history type 1, key ROWID).
 */
public class DcCcNeedsScheduleAGenDAO extends FwTableDAO<DcCcNeedsScheduleCargo>
{
	/**
	 * Takes no arguments; every instance is identical.
	 */
	public DcCcNeedsScheduleAGenDAO()
	{
		// No key column is passed, and ROWID is listed as an ordinary column. The data columns
		// include EFF_BEGIN_DT, EFF_END_DT, REPORT_DT and DISCOVERY_DT, and the list must match
		// the base DAO's exactly.
		super(DcCcNeedsScheduleCargo.class, "DC_CC_NEEDS_SCHEDULE_A", 1,
				new String[] { },
				new String[] { "CASE_NUM", "CC_NEEDS_SCHEDULE_WEEK_CD", "COURT_VERIFICATION", "DISCOVERY_DT",
						"EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "REASON_RQSTD", "REPORT_DT", "ROWID",
						"SUPERVISION_SW", "TOTAL_HRS_WEEK", "VERF_RECEIVED_DT", "VERIFICATION_SOURCE", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
