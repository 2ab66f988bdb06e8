/*
 * Configures an FwTableDAO for VWorcPersonSummaryCargo with a fixed table name, history type 0,
 * key T1_INDV_ID and six columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VWorcPersonSummaryCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_WORC_PERSON_SUMMARY (history type 0, key T1_INDV_ID).
 */
public class VWorcPersonSummaryGenDAO extends FwTableDAO<VWorcPersonSummaryCargo>
{
	public VWorcPersonSummaryGenDAO()
	{
		// The key leads the column list, then CASE_NUM, then the four audit fields.
		super(VWorcPersonSummaryCargo.class, "V_WORC_PERSON_SUMMARY", 0,
				new String[] { "T1_INDV_ID" },
				new String[] { "T1_INDV_ID", "CASE_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
