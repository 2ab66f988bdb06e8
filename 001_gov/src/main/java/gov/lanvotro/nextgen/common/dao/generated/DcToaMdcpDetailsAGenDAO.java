/*
 * Binds DC_TOA_MDCP_DETAILS_A to DcToaMdcpDetailsCargo; FwTableDAO does all reads and writes from
 * the values passed below.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaMdcpDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_TOA_MDCP_DETAILS_A (history type 1, key ROWID).
 */
public class DcToaMdcpDetailsAGenDAO extends FwTableDAO<DcToaMdcpDetailsCargo>
{
	public DcToaMdcpDetailsAGenDAO()
	{
		// MDCP_ID sits among the alphabetical business columns, not in the empty first array.
		// Flag, cargo and list match DcToaMdcpDetailsGenDAO, differing only in the table name.
		super(DcToaMdcpDetailsCargo.class, "DC_TOA_MDCP_DETAILS_A", 1,
				new String[] { },
				new String[] { "AVOID_INST_PLACE_SW", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "MDCP_ID",
						"MEETS_INDV_NEEDS_SW", "NURSING_SERVICES_SW", "PHY_APPR_PLAN_SW", "REPORT_DT", "TIMELY_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
