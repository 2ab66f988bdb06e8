/*
 * Binds DC_TOA_DAHS_DETAILS_A to DcToaDahsDetailsCargo. FwTableDAO carries out all data access
 * using the arguments passed below.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaDahsDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_TOA_DAHS_DETAILS_A (history type 1, key ROWID).
 */
public class DcToaDahsDetailsAGenDAO extends FwTableDAO<DcToaDahsDetailsCargo>
{
	public DcToaDahsDetailsAGenDAO()
	{
		// DAHS_ID sits among the plain columns and the first array is empty, exactly as in
		// DcToaDahsDetailsGenDAO; only the table name differs.
		super(DcToaDahsDetailsCargo.class, "DC_TOA_DAHS_DETAILS_A", 1,
				new String[] { },
				new String[] { "DAHS_ID", "DISABILITY_NURSE_SW", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID",
						"ONE_UNIT_PER_WEEK_SW", "PHYSICIAN_ORD_DIAG_SW", "REPORT_DT", "STABILITY_SW", "TIMELY_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
