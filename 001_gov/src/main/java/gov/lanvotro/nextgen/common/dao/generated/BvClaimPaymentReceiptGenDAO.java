/*
 * Maps BV_CLAIM_PAYMENT_RECEIPT rows onto BvClaimPaymentReceiptCargo through FwTableDAO. Each row
 * holds a payer's name and address, the payment amount, method and dates, and receipt fields.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimPaymentReceiptCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BV_CLAIM_PAYMENT_RECEIPT (history type 0, key COLLECTION_SEQ_NUM).
 */
public class BvClaimPaymentReceiptGenDAO extends FwTableDAO<BvClaimPaymentReceiptCargo>
{
	public BvClaimPaymentReceiptGenDAO()
	{
		// COLLECTION_SEQ_NUM is the sole key and first column. The same column name is the key of
		// BvClaimRecoveryGenDAO, while RECEIPT_NUM, RECEIPT_REC_ID, CASE_NUM and INDV_ID are
		// listed here only as plain columns.
		super(BvClaimPaymentReceiptCargo.class, "BV_CLAIM_PAYMENT_RECEIPT", 0,
				new String[] { "COLLECTION_SEQ_NUM" },
				new String[] { "COLLECTION_SEQ_NUM", "ADDR_APT_NUM", "ADDR_CITY", "ADDR_COUNTY_CD",
						"ADDR_DWELLING_TYPE_CD", "ADDR_LINE", "ADDR_ST_DIR_CD", "ADDR_ST_NM", "ADDR_ST_NUM",
						"ADDR_ST_NUM_FRAC", "ADDR_ST_TYPE_CD", "ADDR_STATE_CD", "ADDR_TYPE_CD", "ADDR_ZIP4",
						"ADDR_ZIP5", "CASE_NUM", "CHECK_DT", "CHECK_NUM", "COLLECTION_BATCH_NUM", "COUNTY_CD",
						"INDV_ID", "PAYER_FIRST_NAME", "PAYER_LAST_NAME", "PAYER_MID_NAME", "PAYMENT_AMT",
						"PAYMENT_DT", "PAYMENT_METHOD_CD", "PAYMENT_TYPE_CD", "PROGRAM_CD", "RECEIPT_NUM",
						"RECEIPT_REC_ID", "RECEIPT_STATUS_CD", "REVERSAL_DT", "UNPOSTED_AMT", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
