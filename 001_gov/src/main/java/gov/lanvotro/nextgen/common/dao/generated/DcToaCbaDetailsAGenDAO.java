/*
 * Binds DC_TOA_CBA_DETAILS_A to DcToaCbaDetailsCargo; FwTableDAO does the work from the arguments
 * below.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaCbaDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_TOA_CBA_DETAILS_A (history type 1, key ROWID).
 */
public class DcToaCbaDetailsAGenDAO extends FwTableDAO<DcToaCbaDetailsCargo>
{
	public DcToaCbaDetailsAGenDAO()
	{
		// Same cargo class, flag, empty first array and columns as DcToaCbaDetailsGenDAO; only the
		// table name differs.
		super(DcToaCbaDetailsCargo.class, "DC_TOA_CBA_DETAILS_A", 1,
				new String[] { },
				new String[] { "COMMUNITY_BASED_ALT_ID", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID",
						"REPORT_DT", "TIMELY_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
