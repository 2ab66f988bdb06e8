/*
 * Binds DC_TOA_ERS_DETAILS_A to DcToaErsDetailsCargo. Every operation comes from FwTableDAO using
 * the table name and columns passed below.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaErsDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_TOA_ERS_DETAILS_A (history type 1, key ROWID).
 */
public class DcToaErsDetailsAGenDAO extends FwTableDAO<DcToaErsDetailsCargo>
{
	public DcToaErsDetailsAGenDAO()
	{
		// ERS_ID falls among the alphabetical business columns rather than leading the list, and
		// the first array is empty, both as in DcToaErsDetailsGenDAO.
		super(DcToaErsDetailsCargo.class, "DC_TOA_ERS_DETAILS_A", 1,
				new String[] { },
				new String[] { "ABUSED_SERVICE_SW", "ALONE_HOURS_SW", "AWAY_FROM_HOME_SW", "DISCOVERY_DT", "EFF_BEGIN_DT",
						"EFF_END_DT", "ERS_ID", "HOME_PHONE_LINE_SW", "INCAPACITATED_IND_SW", "INDV_ID",
						"LIVES_ALONE_SW", "MENTALLY_ALERT_SW", "PROVIDER_LINE_SW", "REPORT_DT", "SIGN_RELEASE_SW",
						"TIMELY_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
