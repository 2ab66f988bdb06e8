/*
 * Maps EdEligAppIncGrpBudgetCargo onto ED_ELIG_APP_INC_GRP_BUDGET through FwTableDAO, with
 * EDG_TRACE_ID as the sole key and the flag 0. The budget amount and count columns follow the key,
 * and the four audit columns close the list.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdEligAppIncGrpBudgetCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_ELIG_APP_INC_GRP_BUDGET (history type 0, key EDG_TRACE_ID).
 */
public class EdEligAppIncGrpBudgetGenDAO extends FwTableDAO<EdEligAppIncGrpBudgetCargo>
{
	/**
	 * No arguments, so each instance is configured identically.
	 */
	public EdEligAppIncGrpBudgetGenDAO()
	{
		// EDG_TRACE_ID leads, and the other columns follow in alphabetical order up to
		// WRK_EXP_DIS_STD. CASE_NUM is a plain column, so unlike in EdEligMeBudgetGenDAO the case
		// number is not part of the key.
		super(EdEligAppIncGrpBudgetCargo.class, "ED_ELIG_APP_INC_GRP_BUDGET", 0,
				new String[] { "EDG_TRACE_ID" },
				new String[] { "EDG_TRACE_ID", "ALIEN_SPC_NET_INC_AMT", "ALIMONY_PAY_AMT", "CASE_NUM",
						"CHILD_SUP_INC_AMT", "CHILD_SUP_PAY_AMT", "DEEMED_INC_AMT_PER_SPC_ALIEN",
						"DEP_PAY_OUT_OF_HOME_AMT", "ERN_INC_AMT", "GRS_INC_LIM", "INC_AMT_PER_SPC_ALIEN",
						"NEED_AMT", "NET_ERN_INC_AMT", "NET_INC_NEDS_DED", "NUM_ALIEN_HH_SPC", "NUM_DEP",
						"NUM_DEP_INC_NEDS_DED", "NUM_SPC_ALIENS", "NUM_SPC_ALIENS_AU", "POST_NED_DED_INC_AMT",
						"POST_NEDS_STD_INC_AMT", "SELF_EMPLOYMENT_INC_AMT", "STD_WRK_EXP_DED_AMT",
						"TOT_ALIEN_SPC_DEEMER_INC_AMT", "TOT_COUNTABLE_INC_AMT", "TOT_UNERN_INC_AMT", "TYPE_CD",
						"WRK_EXP_DED_PCT", "WRK_EXP_DIS_STD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
