/*
 * Configures FwTableDAO for DcSelfEmpIncomeCargo on the _B table. The table name is the only
 * setting that differs from DcSelfEmpIncomeGenDAO and DcSelfEmpIncomeAGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_SELF_EMP_INCOME_B, the base rows of DC_SELF_EMP_INCOME (history type 2, key ROWID).
 */
public class DcSelfEmpIncomeBGenDAO extends FwTableDAO<DcSelfEmpIncomeCargo>
{
	/**
	 * Every instance gets identical constant settings.
	 */
	public DcSelfEmpIncomeBGenDAO()
	{
		// Passes the integer 2, an empty key array and the same 31 columns in the same order as
		// the other two. The three lists stay identical only if a column change is made in all of
		// them.
		super(DcSelfEmpIncomeCargo.class, "DC_SELF_EMP_INCOME_B", 2,
				new String[] {  },
				new String[] { "BUS_ACTIVITY_TXT", "BUS_NAME", "BUS_TYPE_CD", "EXCLUDE_INCOME_DEDUCTION", "FINAL_PAY_DT",
						"FINAL_PAY_RSN_CD", "HOURS_WEEK", "INC_EXP_VRF_CD", "INCOME_DOCUMENTATION_CD",
						"INCOME_DOCUMENTATION_SUB_CD", "INDV_ID", "JOINTLY_OWNED_SW", "MINIMUM_WAGE_REQ_SW",
						"PASS_ACCOUNT_AMT", "SELF_EMP_SEQ_NUM", "SS_DISPLAY_MESSAGE", "TAX_YEAR", "TIMELY_SW",
						"VERF_RECEIVED_DT", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "EFF_BEGIN_DT", "EFF_END_DT",
						"HIST_NAV_IND", "REPORT_DT", "DISCOVERY_DT" });
	}
}
