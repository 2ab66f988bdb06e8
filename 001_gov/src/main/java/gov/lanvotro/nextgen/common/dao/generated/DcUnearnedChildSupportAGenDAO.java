/*
 * Configures the inherited FwTableDAO for the history table DC_UNEARNED_CHILD_SUPPORT_A, typed on
 * DcUnearnedChildSupportCargo, which DcUnearnedChildSupportGenDAO shares.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedChildSupportCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_UNEARNED_CHILD_SUPPORT_A (history type 1, key ROWID).
 */
public class DcUnearnedChildSupportAGenDAO extends FwTableDAO<DcUnearnedChildSupportCargo>
{
	public DcUnearnedChildSupportAGenDAO()
	{
		// The key array is empty; the eleven columns, including both CHILD_INDV_ID and INDV_ID,
		// match DcUnearnedChildSupportGenDAO's list.
		super(DcUnearnedChildSupportCargo.class, "DC_UNEARNED_CHILD_SUPPORT_A", 1,
				new String[] { },
				new String[] { "UNEARNED_SEQ_NUM", "CHILD_INDV_ID", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
