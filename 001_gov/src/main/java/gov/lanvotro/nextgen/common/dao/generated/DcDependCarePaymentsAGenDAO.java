/*
 * Gives access to DC_DEPEND_CARE_PAYMENTS_A rows as DcDependCarePaymentsCargo objects through
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcDependCarePaymentsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_DEPEND_CARE_PAYMENTS_A (history type 1, key ROWID).
 */
public class DcDependCarePaymentsAGenDAO extends FwTableDAO<DcDependCarePaymentsCargo>
{
	public DcDependCarePaymentsAGenDAO()
	{
		// ROWID appears as an ordinary entry among the 24 column names, between
		// RESPONSIBLE_CHILDCARE_SW and SEQUENCE_NUM. The first array is empty where
		// DcDependCarePaymentsGenDAO names INDV_HOUSEHOLD_SEQ_NUM.
		super(DcDependCarePaymentsCargo.class, "DC_DEPEND_CARE_PAYMENTS_A", 1,
				new String[] { },
				new String[] { "INDV_HOUSEHOLD_SEQ_NUM", "CHILDCARE_EXP_AMT", "DEP_CARE_PAY_VRF_CD", "DISCOVERY_DT",
						"INDV_ID", "PAYMENT_AMT", "PAYMENT_DT", "PAYMENT_FREQUENCY_CD", "PAYMENT_INCLUDE_SW",
						"PAYMENT_SEQ_NUM", "REPORT_DT", "RESPONSIBLE_CHILDCARE_SW", "ROWID", "SEQUENCE_NUM",
						"TIMELY_SW", "VERF_RECEIVED_DT", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
