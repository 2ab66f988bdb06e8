/*
 * Binds the table ED_INDV_ISP_SUMMARY_A to EdIndvIspSummaryCargo through FwTableDAO and adds no
 * methods of its own.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdIndvIspSummaryCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table ED_INDV_ISP_SUMMARY_A (history type 1, key ROWID).
 */
public class EdIndvIspSummaryAGenDAO extends FwTableDAO<EdIndvIspSummaryCargo>
{
	public EdIndvIspSummaryAGenDAO()
	{
		// The key array is empty. The twenty-eight columns equal EdIndvIspSummaryGenDAO's list in
		// the same order and end at HISTORY_SEQ with no ARCHIVE_DT. ISP_ID and ISP_TRACE_ID are
		// plain columns here but serve as keys in ED_INDV_COST_CEILING and
		// ED_INDV_ISP_SERVICE_LIST.
		super(EdIndvIspSummaryCargo.class, "ED_INDV_ISP_SUMMARY_A", 1,
				new String[] { },
				new String[] { "CASE_NUM", "CURRENT_ELIG_IND", "EDG_NUM", "HAS_RIDER7_CAP_APP_SW", "INDV_ID",
						"ISP_ANNUAL133_PCT_AMT", "ISP_ANNUAL_COPAY_AMT", "ISP_BEGIN_DT", "ISP_DENIAL_EFFECTIVE_DT",
						"ISP_END_DT", "ISP_ID", "ISP_TOTAL_AMT", "ISP_TRACE_ID", "ISP_TRANS_ID", "PROCESS_ID",
						"RIDER7_EXEMPTED_SERVICES_AMT", "RIDER7_RSN_CD", "RSLT_CD", "SERVICE_TOTAL_COST_AMT",
						"TILE_AMT", "TILE_VALUE", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
