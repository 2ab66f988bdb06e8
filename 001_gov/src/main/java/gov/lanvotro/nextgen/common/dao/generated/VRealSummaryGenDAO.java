/*
 * Configures the inherited FwTableDAO for VRealSummaryCargo under the table name V_REAL_SUMMARY.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VRealSummaryCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_REAL_SUMMARY (history type 0, key ROWID).
 */
public class VRealSummaryGenDAO extends FwTableDAO<VRealSummaryCargo>
{
	public VRealSummaryGenDAO()
	{
		// INDV_ID is the only data column, and it comes before the four audit columns. It is not
		// passed as a key, since the key array is empty.
		super(VRealSummaryCargo.class, "V_REAL_SUMMARY", 0,
				new String[] {  },
				new String[] { "INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
