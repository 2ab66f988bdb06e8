/*
 * Binds DcMedicalDedPaymentsCargo to DC_MEDICAL_DED_PAYMENTS_A through FwTableDAO, with setting 1
 * and no key columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcMedicalDedPaymentsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_MEDICAL_DED_PAYMENTS_A (history type 1, key ROWID).
 */
public class DcMedicalDedPaymentsAGenDAO extends FwTableDAO<DcMedicalDedPaymentsCargo>
{
	public DcMedicalDedPaymentsAGenDAO()
	{
		// The list holds both PAYMENT_SEQ_NUM and SEQUENCE_NUM, and neither is passed as a key
		// here. DcMedicalDedPaymentsGenDAO passes the same list keyed on PAYMENT_SEQ_NUM.
		super(DcMedicalDedPaymentsCargo.class, "DC_MEDICAL_DED_PAYMENTS_A", 1,
				new String[] { },
				new String[] { "PAYMENT_SEQ_NUM", "DISCOVERY_DT", "INDV_ID", "MED_DED_PAY_VRF_CD", "PAYMENT_AMT",
						"PAYMENT_DT", "PAYMENT_FREQUENCY_CD", "PAYMENT_INCLUDE_SW", "REPORT_DT", "SEQUENCE_NUM",
						"TIMELY_SW", "VERF_RECEIVED_DT", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
