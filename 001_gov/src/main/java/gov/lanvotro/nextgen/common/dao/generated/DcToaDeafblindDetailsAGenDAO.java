/*
 * Binds DC_TOA_DEAFBLIND_DETAILS_A to DcToaDeafblindDetailsCargo, with all behaviour inherited
 * from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaDeafblindDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_TOA_DEAFBLIND_DETAILS_A (history type 1, key ROWID).
 */
public class DcToaDeafblindDetailsAGenDAO extends FwTableDAO<DcToaDeafblindDetailsCargo>
{
	public DcToaDeafblindDetailsAGenDAO()
	{
		// TOA_DEAFBLIND_ID comes last among the business columns, not first, because they are
		// alphabetical. The first array is empty and the list matches
		// DcToaDeafblindDetailsGenDAO's.
		super(DcToaDeafblindDetailsCargo.class, "DC_TOA_DEAFBLIND_DETAILS_A", 1,
				new String[] { },
				new String[] { "ADDITIONAL_DISABILITY_SW", "BLIND_DEAF_SW", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT",
						"IMPAIRMENT_SW", "INDV_ID", "REPORT_DT", "TEXAS_DEPT_RESPONSIBLE_SW", "TIMELY_SW",
						"TOA_DEAFBLIND_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
