/*
 * Configures the inherited FwTableDAO for the history table DC_TOA_RES_CARE_DETAILS_A, with rows
 * typed as DcToaResCareDetailsCargo, the same cargo class DcToaResCareDetailsGenDAO uses; the
 * class declares no methods of its own.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaResCareDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_TOA_RES_CARE_DETAILS_A (history type 1, key ROWID).
 */
public class DcToaResCareDetailsAGenDAO extends FwTableDAO<DcToaResCareDetailsCargo>
{
	public DcToaResCareDetailsAGenDAO()
	{
		// Passes an empty key array and the same sixteen columns, in the same order, as
		// DcToaResCareDetailsGenDAO.
		super(DcToaResCareDetailsCargo.class, "DC_TOA_RES_CARE_DETAILS_A", 1,
				new String[] { },
				new String[] { "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "EXCEED_FACILITY_CAP_SW", "INDV_ID",
						"LOST_HOME_SW", "MENTAL_PHY_MET_SW", "REPORT_DT", "RESIDENTIAL_ID", "TIMELY_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
