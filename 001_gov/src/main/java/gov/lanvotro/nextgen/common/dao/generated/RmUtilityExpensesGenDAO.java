/*
 * Configures FwTableDAO for RM_UTILITY_EXPENSES with RmUtilityExpensesCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RmUtilityExpensesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RM_UTILITY_EXPENSES (history type 0, key RMC_CHANGE_SEQ_NUM).
 */
public class RmUtilityExpensesGenDAO extends FwTableDAO<RmUtilityExpensesCargo>
{
	public RmUtilityExpensesGenDAO()
	{
		// RMC_CHANGE_SEQ_NUM is the single key and the first column. Compared with
		// RmHousingUtilityExpGenDAO, this list has UTILITY_TYPE_CD but no EXPENSE_AMT,
		// FREQUENCY_CD or SHELTER_TYPE_CD.
		super(RmUtilityExpensesCargo.class, "RM_UTILITY_EXPENSES", 0,
				new String[] { "RMC_CHANGE_SEQ_NUM" },
				new String[] { "RMC_CHANGE_SEQ_NUM", "ACTION_CD", "AVERAGE_EXPENSE_AMT", "COMPLETION_STATUS_CD",
						"EXPENSE_TYPE_CD", "INDV_ID", "RMC_TRACK_ID", "UTILITY_SEQ_NUM", "UTILITY_TYPE_CD",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
