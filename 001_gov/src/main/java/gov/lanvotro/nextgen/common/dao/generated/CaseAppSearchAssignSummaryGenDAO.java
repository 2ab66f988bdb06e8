/*
 * Hands the CASE_APP_SEARCH_ASSIGN_SUMMARY layout to FwTableDAO for
 * CaseAppSearchAssignSummaryCargo, which then gets all data access by inheritance; only a
 * constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CaseAppSearchAssignSummaryCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CASE_APP_SEARCH_ASSIGN_SUMMARY (history type 0, key ROWID).
 */
public class CaseAppSearchAssignSummaryGenDAO extends FwTableDAO<CaseAppSearchAssignSummaryCargo>
{
	public CaseAppSearchAssignSummaryGenDAO()
	{
		// No key columns; the twelve names, eight data columns and then the four audit columns,
		// are the full set this class passes.
		super(CaseAppSearchAssignSummaryCargo.class, "CASE_APP_SEARCH_ASSIGN_SUMMARY", 0,
				new String[] {  },
				new String[] { "ASSIGN_DATE", "ASSIGN_FROM_DATE", "ASSIGN_TO_DATE", "CASE_APP_NAME", "CASE_APP_NUMBER",
						"CASE_APP_SATUS", "FROM_WORKER", "TO_WORKER", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
