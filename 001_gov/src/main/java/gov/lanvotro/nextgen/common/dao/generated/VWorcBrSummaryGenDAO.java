/*
 * Configures an FwTableDAO for VWorcBrSummaryCargo with a fixed table name, history type 0, one
 * key and six columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VWorcBrSummaryCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_WORC_BR_SUMMARY (history type 0, key WORC_REFERRAL_SEQ_NUM).
 */
public class VWorcBrSummaryGenDAO extends FwTableDAO<VWorcBrSummaryCargo>
{
	public VWorcBrSummaryGenDAO()
	{
		// The key WORC_REFERRAL_SEQ_NUM also leads the column list. INDV_ID and the audit fields
		// follow it.
		super(VWorcBrSummaryCargo.class, "V_WORC_BR_SUMMARY", 0,
				new String[] { "WORC_REFERRAL_SEQ_NUM" },
				new String[] { "WORC_REFERRAL_SEQ_NUM", "INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
