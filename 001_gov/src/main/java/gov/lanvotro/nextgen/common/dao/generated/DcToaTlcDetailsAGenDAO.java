/*
 * Configures the inherited FwTableDAO for the history table DC_TOA_TLC_DETAILS_A, typed on
 * DcToaTlcDetailsCargo, which DcToaTlcDetailsGenDAO shares; no methods are declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaTlcDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_TOA_TLC_DETAILS_A (history type 1, key ROWID).
 */
public class DcToaTlcDetailsAGenDAO extends FwTableDAO<DcToaTlcDetailsCargo>
{
	public DcToaTlcDetailsAGenDAO()
	{
		// The key array is empty, though TLC_SEQ_NUM, the key in DcToaTlcDetailsGenDAO, leads the
		// seventeen columns, which otherwise match that class.
		super(DcToaTlcDetailsCargo.class, "DC_TOA_TLC_DETAILS_A", 1,
				new String[] { },
				new String[] { "TLC_SEQ_NUM", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "EXPECTED_TO_MV60_DAY_SW",
						"EXPECTED_TOBE_ACCEPTED_SW", "FIN_ABILITY_HHOLD_EXP_SW", "INDV_ID",
						"OTHERRES_TOMEET_RELO_SW", "REPORT_DT", "TIMELY_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
