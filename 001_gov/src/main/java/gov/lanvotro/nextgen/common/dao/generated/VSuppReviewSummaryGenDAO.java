/*
 * Configures the inherited FwTableDAO for VSuppReviewSummaryCargo under V_SUPP_REVIEW_SUMMARY,
 * with WORC_SUPERVISOR_ID as its single key column.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VSuppReviewSummaryCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_SUPP_REVIEW_SUMMARY (history type 0, key WORC_SUPERVISOR_ID).
 */
public class VSuppReviewSummaryGenDAO extends FwTableDAO<VSuppReviewSummaryCargo>
{
	public VSuppReviewSummaryGenDAO()
	{
		// WORC_SUPERVISOR_ID leads a seven-column list. PROGRAM_NUM and REVIEW_DT are ordinary
		// columns, so WORC_SUPERVISOR_ID alone forms the key.
		super(VSuppReviewSummaryCargo.class, "V_SUPP_REVIEW_SUMMARY", 0,
				new String[] { "WORC_SUPERVISOR_ID" },
				new String[] { "WORC_SUPERVISOR_ID", "PROGRAM_NUM", "REVIEW_DT", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
