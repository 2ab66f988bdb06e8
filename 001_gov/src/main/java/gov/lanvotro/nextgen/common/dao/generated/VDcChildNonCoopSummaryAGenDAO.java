/*
 * Sets up a FwTableDAO for V_DC_CHILD_NON_COOP_SUMMARY_A using VDcChildNonCoopSummaryCargo, the
 * cargo class of VDcChildNonCoopSummaryGenDAO, with the same key and column list.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcChildNonCoopSummaryCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table V_DC_CHILD_NON_COOP_SUMMARY_A (history type 0, key CHILD_INDV_ID).
 */
public class VDcChildNonCoopSummaryAGenDAO extends FwTableDAO<VDcChildNonCoopSummaryCargo>
{
	public VDcChildNonCoopSummaryAGenDAO()
	{
		// Passes 0 where VDcChildNonCoopSummaryGenDAO passes 1; the eleven names end with
		// UNIQUE_TRANS_ID and HISTORY_SEQ after the four create and update columns.
		super(VDcChildNonCoopSummaryCargo.class, "V_DC_CHILD_NON_COOP_SUMMARY_A", 0,
				new String[] { "CHILD_INDV_ID" },
				new String[] { "CHILD_INDV_ID", "CASE_NUM", "FIRST_NAME", "LAST_NAME", "MID_NAME", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
