/*
 * Binds DC_TOA_ALZHEIMERS_DETAILS_A to DcToaAlzheimersDetailsCargo, with data access inherited
 * from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaAlzheimersDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_TOA_ALZHEIMERS_DETAILS_A (history type 1, key ROWID).
 */
public class DcToaAlzheimersDetailsAGenDAO extends FwTableDAO<DcToaAlzheimersDetailsCargo>
{
	public DcToaAlzheimersDetailsAGenDAO()
	{
		// ALZHEIMERS_SEQ_NUM heads the column list but is not passed in the first array, which is
		// empty here; DcToaAlzheimersDetailsGenDAO does pass it there.
		super(DcToaAlzheimersDetailsCargo.class, "DC_TOA_ALZHEIMERS_DETAILS_A", 1,
				new String[] { },
				new String[] { "ALZHEIMERS_SEQ_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
