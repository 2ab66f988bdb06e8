/*
 * Maps DC_ADDITIONAL_EXP_PAYMENTS_A rows onto DcAdditionalExpPaymentsCargo with the fifteen
 * columns DcAdditionalExpPaymentsGenDAO passes, in the same order.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcAdditionalExpPaymentsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_ADDITIONAL_EXP_PAYMENTS_A (history type 1, key ROWID).
 */
public class DcAdditionalExpPaymentsAGenDAO extends FwTableDAO<DcAdditionalExpPaymentsCargo>
{
	public DcAdditionalExpPaymentsAGenDAO()
	{
		// The key array is empty here, while the base DAO names PAYMENT_SEQ_NUM; ARCHIVE_DT
		// follows HISTORY_SEQ at the end.
		super(DcAdditionalExpPaymentsCargo.class, "DC_ADDITIONAL_EXP_PAYMENTS_A", 1,
				new String[] { },
				new String[] { "PAYMENT_SEQ_NUM", "ADDITIONAL_EXP_PAY_VRF_CD", "COMMENTS_TXT", "INDV_ID", "PAYMENT_AMT",
						"PAYMENT_DT", "SEQUENCE_NUM", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
