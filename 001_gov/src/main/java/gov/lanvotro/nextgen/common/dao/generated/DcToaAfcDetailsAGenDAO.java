/*
 * Binds DC_TOA_AFC_DETAILS_A to DcToaAfcDetailsCargo. Every operation comes from FwTableDAO, using
 * the values passed in the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaAfcDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_TOA_AFC_DETAILS_A (history type 1, key ROWID).
 */
public class DcToaAfcDetailsAGenDAO extends FwTableDAO<DcToaAfcDetailsCargo>
{
	public DcToaAfcDetailsAGenDAO()
	{
		// ADULT_FOSTER_CARE_ID is an ordinary entry of the column list and is not passed in the
		// first array, which stays empty as in DcToaAfcDetailsGenDAO.
		super(DcToaAfcDetailsCargo.class, "DC_TOA_AFC_DETAILS_A", 1,
				new String[] { },
				new String[] { "ADULT_FOSTER_CARE_ID", "CCAD_SW", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID",
						"MENTAL_PHY_CHAR_MET_SW", "REPORT_DT", "SUPERVISOR_APPROVAL_SW", "TIMELY_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
