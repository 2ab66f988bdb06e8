/*
 * Binds DC_TOA_IHFS_DETAILS_A to DcToaIhfsDetailsCargo, with all behaviour inherited from
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaIhfsDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_TOA_IHFS_DETAILS_A (history type 1, key ROWID).
 */
public class DcToaIhfsDetailsAGenDAO extends FwTableDAO<DcToaIhfsDetailsCargo>
{
	public DcToaIhfsDetailsAGenDAO()
	{
		// IHFS_ID and TOT_YES_ANSWERS are plain column entries. The first array is empty and the
		// list equals DcToaIhfsDetailsGenDAO's.
		super(DcToaIhfsDetailsCargo.class, "DC_TOA_IHFS_DETAILS_A", 1,
				new String[] { },
				new String[] { "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "IHFS_ID", "INDV_ID", "REPORT_DT",
						"TIMELY_SW", "TOT_YES_ANSWERS", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
