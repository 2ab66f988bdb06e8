/*
 * Maps the history table ED_INDV_LTC_PAYMENT_DTLS_A onto the same cargo class as
 * ED_INDV_LTC_PAYMENT_DTLS, setting up FwTableDAO only through its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvLtcPaymentDtlsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table ED_INDV_LTC_PAYMENT_DTLS_A (history type 1, key ROWID).
 */
public class EdIndvLtcPaymentDtlsAGenDAO extends FwTableDAO<EdIndvLtcPaymentDtlsCargo>
{
	public EdIndvLtcPaymentDtlsAGenDAO()
	{
		// Same 18 columns in the same order as EdIndvLtcPaymentDtlsGenDAO, but with an empty key
		// array where that class passes PYMT_SEQ_NUM.
		super(EdIndvLtcPaymentDtlsCargo.class, "ED_INDV_LTC_PAYMENT_DTLS_A", 1,
				new String[] { },
				new String[] { "PYMT_SEQ_NUM", "BEGIN_DT", "CASE_NUM", "CURRENT_ELIG_IND", "EDG_NUM", "END_DT",
						"INDV_ID", "ISSUED_AMT", "MAX_ALLOW_LIMIT", "REMAINDER_AMT", "TYPE", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
