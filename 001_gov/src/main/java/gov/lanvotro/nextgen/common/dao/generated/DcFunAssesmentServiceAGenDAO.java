/*
 * Maps DcFunAssesmentServiceCargo to its A table. Having only a constructor, the class takes all
 * its behaviour from FwTableDAO and differs from DcFunAssesmentServiceGenDAO only in table name
 * and key array.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssesmentServiceCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_FUN_ASSESMENT_SERVICE_A (history type 1, key ROWID).
 */
public class DcFunAssesmentServiceAGenDAO extends FwTableDAO<DcFunAssesmentServiceCargo>
{
	public DcFunAssesmentServiceAGenDAO()
	{
		// The key array is empty. The 36 columns run from FAS_SEQ_NUM to ARCHIVE_DT, which sits
		// after HISTORY_SEQ, so HISTORY_SEQ is not the last name in this list.
		super(DcFunAssesmentServiceCargo.class, "DC_FUN_ASSESMENT_SERVICE_A", 1,
				new String[] { },
				new String[] { "FAS_SEQ_NUM", "ABILITY_ENJOY_SW", "APPETITE_CHANGE_SW", "DAYS_PER_WEEK",
						"DEPRESSED_HOPELESS_SW", "DRYER_SW", "IMPAIRMENT_SCORE_CD", "INDV_ID",
						"INTEREST_PLEASURE_SW", "LITTLE_VALUE_SW", "MEAL_BREAKFAST_SW",
						"MEAL_HOME_DELIVERY_DHS_SW", "MEAL_HOME_DELIVERY_PRIVATE_SW", "MEAL_LUNCH_SW",
						"MEAL_SUPPER_SW", "MINUTES_PER_DAY", "MINUTES_PER_WEEK", "PURCHASE_REASON_CD",
						"SERV_CARGIVER_SW", "SERV_NA_SW", "SERV_OTHER_AGENCY_SW", "SERV_PURCHASE_SW",
						"SERV_SELF_SW", "SLEEPING_PROBLEM_SW", "SUPPORT_SCORE_CD", "TASK_CD", "VOID_SW",
						"WASHER_SW", "WEEKLY_HOURS", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
