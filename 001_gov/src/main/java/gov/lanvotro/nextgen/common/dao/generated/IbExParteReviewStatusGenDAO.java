/*
 * Ties IbExParteReviewStatusCargo to IB_EX_PARTE_REVIEW_STATUS; the constructor's constant
 * description is its only content.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.IbExParteReviewStatusCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IB_EX_PARTE_REVIEW_STATUS (history type 0, key ROWID).
 */
public class IbExParteReviewStatusGenDAO extends FwTableDAO<IbExParteReviewStatusCargo>
{
	public IbExParteReviewStatusGenDAO()
	{
		// The key array is empty. The 14 columns are mostly switch fields (names ending in _SW),
		// plus INDV_ID, REVIEW_COMMENTS, STATUS_DT and the four stamp columns.
		super(IbExParteReviewStatusCargo.class, "IB_EX_PARTE_REVIEW_STATUS", 0,
				new String[] {  },
				new String[] { "CASE_RECORD_LOCATED_SW", "DISABILITY_CASE_RECORD_SW", "DISABILITY_MRT_SW",
						"DISABILITY_SOLQ_SW", "INDV_DISABLED_SW", "INDV_ID", "REVIEW_COMMENTS",
						"REVIEW_COMPLETED_SW", "STATUS_DT", "SUPERVISOR_REVIEW_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
