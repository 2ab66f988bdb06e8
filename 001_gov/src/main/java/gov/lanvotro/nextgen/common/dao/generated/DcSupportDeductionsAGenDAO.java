/*
 * Maps DcSupportDeductionsCargo onto DC_SUPPORT_DEDUCTIONS_A through FwTableDAO, with the integer
 * 1 and an empty key array, so no column is marked as a key.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcSupportDeductionsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_SUPPORT_DEDUCTIONS_A (history type 1, key ROWID).
 */
public class DcSupportDeductionsAGenDAO extends FwTableDAO<DcSupportDeductionsCargo>
{
	/**
	 * Takes no arguments, so every instance is configured from the same constants.
	 */
	public DcSupportDeductionsAGenDAO()
	{
		// SEQUENCE_NUM, INDV_ID and the payment dates are ordinary columns. The list ends with the
		// audit columns, UNIQUE_TRANS_ID and HISTORY_SEQ.
		super(DcSupportDeductionsCargo.class, "DC_SUPPORT_DEDUCTIONS_A", 1,
				new String[] { },
				new String[] { "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "FINAL_DT", "FIRST_PYMNT_DT", "HIST_NAV_IND",
						"INDV_ID", "MONTHLY_AMT", "OBLIGATION_AMT", "PAID_TO", "PAY_FREQ_CD", "PRSNS_CVRD_BY_PYMT",
						"REPORT_DT", "SECOND_PYMNT_DT", "SEQUENCE_NUM", "SUPPORT_TYPE_CD", "TIMELY_SW",
						"VERF_RECEIVED_DT", "VERIFICATION", "VOID_SW", "WORKSHEET_END_DT", "WORKSHEET_START_DT",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
