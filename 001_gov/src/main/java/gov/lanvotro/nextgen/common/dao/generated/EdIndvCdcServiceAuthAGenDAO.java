/*
 * Binds the table ED_INDV_CDC_SERVICE_AUTH_A to EdIndvCdcServiceAuthCargo through FwTableDAO and
 * adds no methods of its own.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvCdcServiceAuthCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table ED_INDV_CDC_SERVICE_AUTH_A (history type 1, key ROWID).
 */
public class EdIndvCdcServiceAuthAGenDAO extends FwTableDAO<EdIndvCdcServiceAuthCargo>
{
	public EdIndvCdcServiceAuthAGenDAO()
	{
		// The key array is empty. The thirty-seven columns match EdIndvCdcServiceAuthGenDAO in the
		// same order, starting with that DAO's four key columns, and end at HISTORY_SEQ with no
		// ARCHIVE_DT, unlike most of the _A DAOs listed here.
		super(EdIndvCdcServiceAuthCargo.class, "ED_INDV_CDC_SERVICE_AUTH_A", 1,
				new String[] { },
				new String[] { "CASE_NUM", "PAY_PERIOD_BEG_DT", "SERVICE_ID", "SERVICE_SEQ", "AUTH_HOURS",
						"AUTH_HOURS_STATUS_CD", "BEGIN_DT", "CATEGORY_ELIG_SW", "CHILD_INDV_ID", "CUR_ELIG_IND",
						"DELETE_SW", "DEPT_PAY_PERCENTAGE", "DP_STATUS_CD", "EDBC_ACTION_CD", "EDG_NUM",
						"EDG_TRACE_ID", "ELIG_CATEGORY_CD", "END_DT", "INDV_AGE", "NEED_BLOCK", "NEED_HOURS",
						"NEED_RSN_CD", "PAY_PERIOD_END_DT", "PSP_ID", "RECOUPMENT_ALLOWED_SW",
						"SERVICE_FAILURE_RSN", "SERVICE_RSLT_CD", "SERVICE_RUN_DT", "SERVICE_STATUS_CD",
						"SUPPLEMENT_ALLOWED_SW", "VERIFICATION_STATUS_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
