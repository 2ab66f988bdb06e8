/*
 * Maps BV_CLAIM rows onto BvClaimCargo through FwTableDAO. The class adds only its constructor, so
 * all reads and writes come from the superclass.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BV_CLAIM (history type 0, key ROWID).
 */
public class BvClaimGenDAO extends FwTableDAO<BvClaimCargo>
{
	public BvClaimGenDAO()
	{
		// The key array is empty, so CLAIM_ID, which is the key of BvClaimHeaderGenDAO and
		// BvClaimAgreementGenDAO, is a plain column here. The column order differs from the other
		// DAOs: the four audit columns come first, the business columns follow in alphabetical
		// order, and EFF_BEGIN_DT is last.
		super(BvClaimCargo.class, "BV_CLAIM", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"AGREEMENT_SIGNED_DT", "AGREEMENT_SIGNED_SW", "APPROPRIATION_YEAR_DT", "BANKRUPTCY_STATUS",
						"BEGIN_DT", "BILLING_NUM", "CASE_NUM", "CHANGE_REASON_CD", "CLAIM_ID",
						"COLLECTION_REFERRAL_CD", "COMMENT_TEXT", "CONVERSION_SW", "COUNTY_CD", "CREATION_DT",
						"CURRENT_IND", "DELETE_SW", "DELINQUENCY_DT", "DELINQUENCY_TYPE_SW", "DISCREPANCY_TYPE_CD",
						"DOC_ID", "END_DT", "ERROR_REASON_CD", "ERROR_TYPE_CD", "ESTABLISHMENT_DT", "FISCAL_YEAR",
						"FUNDING_SOURCE_CD", "INDEX_CD", "INITIATE_RECOUP_DT", "INITIATE_RECOUP_SW",
						"IPV_REPAY_DT", "IPV_TYPE_CD", "MANUAL_CLAIM_SW", "NOTICE_SENT_DT", "OBJECT_CD",
						"OVERPAY_AMT", "OVERRIDE_DT", "PCA_CD", "POTENTIAL_CLAIM_SW", "PRIORITY_NUM", "PROCESS_SW",
						"PROGRAM_CD", "PROVIDER_ID", "RECOUPMENT_AMT", "RECOUPMENT_PERCENT", "RECOVERY_METHOD_CD",
						"SERVICE_REQ_SEQ_NUM", "SOURCE_CD", "STATUS_CD", "STATUS_DT", "SUPERVISOR_COMMENT_TXT",
						"SUSPENSION_REASON", "TOP_INDICATOR", "TYPE_OF_ASSISTANCE_CD", "EFF_BEGIN_DT" });
	}
}
