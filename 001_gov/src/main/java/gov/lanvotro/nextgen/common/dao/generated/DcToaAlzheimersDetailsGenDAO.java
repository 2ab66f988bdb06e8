/*
 * Binds DC_TOA_ALZHEIMERS_DETAILS to DcToaAlzheimersDetailsCargo, sharing that cargo class and
 * column list with the _A DAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcToaAlzheimersDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_TOA_ALZHEIMERS_DETAILS (history type 1, key ALZHEIMERS_SEQ_NUM).
 */
public class DcToaAlzheimersDetailsGenDAO extends FwTableDAO<DcToaAlzheimersDetailsCargo>
{
	public DcToaAlzheimersDetailsGenDAO()
	{
		// ALZHEIMERS_SEQ_NUM appears twice, alone in the first array and as the first column, so
		// renaming it means editing both spots.
		super(DcToaAlzheimersDetailsCargo.class, "DC_TOA_ALZHEIMERS_DETAILS", 1,
				new String[] { "ALZHEIMERS_SEQ_NUM" },
				new String[] { "ALZHEIMERS_SEQ_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
