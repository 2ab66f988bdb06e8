/*
 * Ties DcIndvAbawdCargo to DC_INDV_ABAWD_A through FwTableDAO, with all setup in the constructor.
 * It shares the cargo and its 31-column list with DcIndvAbawdGenDAO, which differs only in table
 * name and in naming ABAWD_SEQ_NUM as its key.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvAbawdCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_INDV_ABAWD_A (history type 1, key ROWID).
 */
public class DcIndvAbawdAGenDAO extends FwTableDAO<DcIndvAbawdCargo>
{
	public DcIndvAbawdAGenDAO()
	{
		// Because the first array is empty, ABAWD_SEQ_NUM is not passed as a key name here, even
		// though it is still the first column.
		super(DcIndvAbawdCargo.class, "DC_INDV_ABAWD_A", 1,
				new String[] { },
				new String[] { "ABAWD_SEQ_NUM", "COMPLETED_DT", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT",
						"INDV_ABAWD_END_DT", "INDV_ABAWD_START_DT", "INDV_COMBINED_WORK_SW",
						"INDV_COMBINED_WORK_VRF_CD", "INDV_ID", "INDV_PARTICIPATING_SW",
						"INDV_PARTICIPATING_VRF_CD", "INDV_WORK_SW", "INDV_WORK_VRF_CD", "MEET_WRK_REQ_VRF_CD",
						"REGAIN_MAINTAIN_INFO", "REGAINED_ELIG_SW", "REGAINED_ELIG_VRF_CD",
						"REGAINED_MEETING_ELIG_SW", "REGAINED_WORK_ELIG_SW", "REPORT_DT", "TIMELY_SW",
						"TOTAL_MONTHS_USED", "VERF_RECEIVED_DT", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
