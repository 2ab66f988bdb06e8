/*
 * Binds DC_TOA_PHC_DETAILS to DcToaPhcDetailsCargo, with all data access inherited from
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaPhcDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_TOA_PHC_DETAILS (history type 1, key ROWID).
 */
public class DcToaPhcDetailsGenDAO extends FwTableDAO<DcToaPhcDetailsCargo>
{
	public DcToaPhcDetailsGenDAO()
	{
		// Keep this list the same as the _A DAO's, since both pass it for one cargo class. The
		// names are strings the compiler does not check.
		super(DcToaPhcDetailsCargo.class, "DC_TOA_PHC_DETAILS", 1,
				new String[] {  },
				new String[] { "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "NURSE_APPROVAL_SW", "PHC_ID",
						"REPORT_DT", "TIMELY_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
