/*
 * Describes the history table BV_CLAIM_RECOVERY_A to FwTableDAO with BvClaimRecoveryCargo, the
 * cargo class also used by BvClaimRecoveryGenDAO, so rows from both tables fill the same type. The
 * class adds only its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimRecoveryCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table BV_CLAIM_RECOVERY_A (history type 1, key ROWID).
 */
public class BvClaimRecoveryAGenDAO extends FwTableDAO<BvClaimRecoveryCargo>
{
	public BvClaimRecoveryAGenDAO()
	{
		// The key array is empty, and COLLECTION_SEQ_NUM is only a plain column here. The list
		// matches the base table's entry for entry and ends with UNIQUE_TRANS_ID and HISTORY_SEQ;
		// unlike the other history lists, it has no ARCHIVE_DT.
		super(BvClaimRecoveryCargo.class, "BV_CLAIM_RECOVERY_A", 1,
				new String[] { },
				new String[] { "COLLECTION_SEQ_NUM", "ACTIVE_SW", "ADJUSTMENT_REASON_CD", "APPROPRIATION_YEAR_DT",
						"BEGIN_DT", "BENEFIT_NUM", "CASE_NUM", "CLAIM_ERROR_TYPE_CD", "CLAIM_ID",
						"COLLECTION_CHECK_NUM", "COMMENTS", "CONVERSION_SW", "COUNTY_CD", "CURRENT_IND",
						"DELETE_SW", "EDG_NUM", "EDG_TRACE_ID", "ERROR_REASON_CD", "FUNDING_SOURCE_CD", "INDEX_CD",
						"INITIATE_REFUND_SW", "OBJECT_CD", "ORIGINAL_SEQ_NUM", "OUTSTANDING_BALANCE_AMT",
						"OVER_COLLECTION_AMT", "PAYMENT_METHOD_CD", "PAYMENT_NUM", "PCA_CD", "PROGRAM_CD",
						"RECEIPT_REC_ID", "RECOVERY_METHOD", "REFUND_AMT", "REFUND_RES_DT", "REFUND_STATUS",
						"SEQ_NUM", "SERVICE_REQ_SEQ_NUM", "SSN", "STATUS_CD", "TRANSACTION_AMT", "TRANSACTION_CD",
						"TRANSACTION_DT", "TYPE_OF_ASSISTANCE_CD", "USER_RECOUPMENT_PERCENT", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
