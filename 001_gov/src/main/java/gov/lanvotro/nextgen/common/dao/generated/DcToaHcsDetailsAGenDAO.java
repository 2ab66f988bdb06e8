/*
 * Binds DC_TOA_HCS_DETAILS_A to DcToaHcsDetailsCargo; FwTableDAO performs all access from the
 * arguments passed below.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaHcsDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_TOA_HCS_DETAILS_A (history type 1, key ROWID).
 */
public class DcToaHcsDetailsAGenDAO extends FwTableDAO<DcToaHcsDetailsCargo>
{
	public DcToaHcsDetailsAGenDAO()
	{
		// Same flag, empty first array and column list as DcToaHcsDetailsGenDAO. Column names must
		// be spelled exactly as in the table, since the compiler does not check string literals.
		super(DcToaHcsDetailsCargo.class, "DC_TOA_HCS_DETAILS_A", 1,
				new String[] { },
				new String[] { "DISCHARGE_NURSING_SW", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "HCS_ID",
						"INAPPROPIATE_NURSING_SW", "INDV_ID", "REPORT_DT", "TIMELY_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
