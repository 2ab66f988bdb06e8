/*
 * Configures FwTableDAO for RM_HOUSING_UTILITY_EXP with RmHousingUtilityExpCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RmHousingUtilityExpCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RM_HOUSING_UTILITY_EXP (history type 0, key RMC_CHANGE_SEQ_NUM).
 */
public class RmHousingUtilityExpGenDAO extends FwTableDAO<RmHousingUtilityExpCargo>
{
	public RmHousingUtilityExpGenDAO()
	{
		// RMC_CHANGE_SEQ_NUM alone is passed as the key and heads the column list. The four audit
		// columns come last here, after expense, frequency and shelter fields such as EXPENSE_AMT,
		// FREQUENCY_CD and SHELTER_TYPE_CD.
		super(RmHousingUtilityExpCargo.class, "RM_HOUSING_UTILITY_EXP", 0,
				new String[] { "RMC_CHANGE_SEQ_NUM" },
				new String[] { "RMC_CHANGE_SEQ_NUM", "ACTION_CD", "AVERAGE_EXPENSE_AMT", "COMPLETION_STATUS_CD",
						"EXPENSE_AMT", "EXPENSE_TYPE_CD", "FREQUENCY_CD", "INDV_ID", "RMC_TRACK_ID",
						"SHELTER_TYPE_CD", "UTILITY_SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
