/*
 * Configures the inherited FwTableDAO for DC_UTILITY_DED_PAYMENTS with DcUtilityDedPaymentsCargo
 * rows; only a constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcUtilityDedPaymentsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_UTILITY_DED_PAYMENTS (history type 0, key PAYMENT_SEQ_NUM).
 */
public class DcUtilityDedPaymentsGenDAO extends FwTableDAO<DcUtilityDedPaymentsCargo>
{
	public DcUtilityDedPaymentsGenDAO()
	{
		// Passes 0 with PAYMENT_SEQ_NUM as the only key, repeated as the first column;
		// SEQUENCE_NUM is a separate plain column, and there is no UNIQUE_TRANS_ID or HISTORY_SEQ.
		super(DcUtilityDedPaymentsCargo.class, "DC_UTILITY_DED_PAYMENTS", 0,
				new String[] { "PAYMENT_SEQ_NUM" },
				new String[] { "PAYMENT_SEQ_NUM", "DISCOVERY_DT", "INDV_ID", "PAYMENT_AMT", "PAYMENT_DT",
						"PAYMENT_FREQUENCY_CD", "PAYMENT_INCLUDE_SW", "REPORT_DT", "SEQUENCE_NUM", "TIMELY_SW",
						"UTILITY_DED_PAY_VRF_CD", "VERF_RECEIVED_DT", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
