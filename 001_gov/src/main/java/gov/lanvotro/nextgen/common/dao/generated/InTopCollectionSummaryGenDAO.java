/*
 * Configures FwTableDAO for InTopCollectionSummaryCargo on IN_TOP_COLLECTION_SUMMARY, keyed on
 * AGENCY_ID alone. The constructor is the class's only member.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InTopCollectionSummaryCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_TOP_COLLECTION_SUMMARY (history type 0, key AGENCY_ID).
 */
public class InTopCollectionSummaryGenDAO extends FwTableDAO<InTopCollectionSummaryCargo>
{
	public InTopCollectionSummaryGenDAO()
	{
		// AGENCY_ID is the single key column and the first entry. The other 23 names are the
		// amount, count, cycle, date and status fields, followed by the four audit columns.
		super(InTopCollectionSummaryCargo.class, "IN_TOP_COLLECTION_SUMMARY", 0,
				new String[] { "AGENCY_ID" },
				new String[] { "AGENCY_ID", "BLOCK_ID", "EXCESS_OFFSET_AMT", "EXCESS_REVERSAL_AMT", "NET_COLLECTION",
						"NET_OFFSET_AMT", "NET_REVERSAL_AMT", "OFFSET_AMT", "OFFSET_CYCLE", "OFFSET_CYCLE_END_DT",
						"OFFSET_RECORD_COUNT", "PROCESS_SW", "RECEIVED_DT", "REVERSAL_AMT",
						"REVERSAL_RECORD_COUNT", "STATUS_CD", "TOP_PROGRAM_YEAR", "TOTAL_FEE_AMT",
						"TOTAL_OFFSET_FEE", "TOTAL_REVERSAL_FEE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
