/*
 * Binds table V_DC_UNEARNED_INC_INC_BUD to VDcUnearnedIncIncBudCargo, with its data access
 * inherited from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcUnearnedIncIncBudCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_UNEARNED_INC_INC_BUD (history type 0, key T1_UNEARNED_SEQ_NUM).
 */
public class VDcUnearnedIncIncBudGenDAO extends FwTableDAO<VDcUnearnedIncIncBudCargo>
{
	public VDcUnearnedIncIncBudGenDAO()
	{
		// T1_UNEARNED_SEQ_NUM is the key and first column, T1_INDV_ID is listed as data rather
		// than key, and the rest are budget dates, the income type code and the create and update
		// fields.
		super(VDcUnearnedIncIncBudCargo.class, "V_DC_UNEARNED_INC_INC_BUD", 0,
				new String[] { "T1_UNEARNED_SEQ_NUM" },
				new String[] { "T1_UNEARNED_SEQ_NUM", "BUDGET_BEGIN_DT", "BUDGET_END_DT", "T1_INDV_ID",
						"UNEARNED_INCOME_TYPE_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
