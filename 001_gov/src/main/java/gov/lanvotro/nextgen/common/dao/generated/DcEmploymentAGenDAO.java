/*
 * Maps DcEmploymentCargo to the DC_EMPLOYMENT_A table. The constructor, the only member, hands
 * FwTableDAO the table name, history type 1, an empty key array and the full column list, and all
 * reads and writes come from the inherited code.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_EMPLOYMENT_A (history type 1, key ROWID).
 */
public class DcEmploymentAGenDAO extends FwTableDAO<DcEmploymentCargo>
{
	public DcEmploymentAGenDAO()
	{
		// At 56 names, this is the longest column list among these DAOs. The key array is empty,
		// so EMP_SEQ_NUM, the key of DcEmploymentBudgetGenDAO and DcEmpPaymentExpensesGenDAO, is a
		// plain column here.
		super(DcEmploymentCargo.class, "DC_EMPLOYMENT_A", 1,
				new String[] { },
				new String[] { "EMP_SEQ_NUM", "ANTICIPATE_CHG_SW", "AVGCALCULATION_CD", "CALC_AVG_FRM_PAYMENTS",
						"CNTRCT_END_DT", "CNTRCT_START_DT", "COMBAT_PAY_AMT", "CONTRACTUAL_INCOME_AMT",
						"DISCOVERY_DT", "EARNED_INCOME_SUBTYPE_CD", "EARNED_INCOME_TYPE_CD", "EFF_BEGIN_DT",
						"EFF_END_DT", "EXCLUDE_SW", "EXEMPT_FROM_EMP_SW", "FINAL_PAY_AMT", "FINAL_PAY_DT",
						"FINAL_PAY_RSN_CD", "FIRST_PAYMENT_DT", "GOOD_CAUSE_QUIT_SW", "HIST_NAV_IND",
						"INCOME_SEASONAL_SW", "INDV_ID", "INDV_LOCKED_WKSPACE_SW", "INDV_NOT_PART_BARGAIN_SW",
						"LOSS_OF_EMPLOYMENT_VRF_CD", "LOST_EMPLOYMENT_SW", "NON_STRIKER_REPRISAL_SW",
						"NOT_ON_STRIKE_LAST_DAY_SW", "ON_STRIKE_SW", "PASS_ACCNT_AMT", "PAY_RT_PER_UNIT",
						"PAYMENT_FREQUENCY_CD", "REPORT_DT", "SNAP_VISTA_SW", "SOURCE", "SS_DATA_CHANGED",
						"SS_DISPLAY_MESSAGE", "STRIKE_BEGIN_DT", "STRIKE_END_DT", "TERMINATION_DT",
						"TERMINATION_REASON_CD", "TIMELY_SW", "TOTAL_WORK_HOURS", "UNITS_PAY", "VERF_RECEIVED_DT",
						"VOID_SW", "VOL_QUIT_REASON_CD", "WRKSHEET_END_DT", "WRKSHEET_START_DT", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
