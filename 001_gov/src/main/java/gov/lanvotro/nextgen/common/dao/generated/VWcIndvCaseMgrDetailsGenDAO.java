/*
 * Configures the inherited FwTableDAO for VWcIndvCaseMgrDetailsCargo under
 * V_WC_INDV_CASE_MGR_DETAILS, with CASE_MGR_ID as its single key column.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VWcIndvCaseMgrDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_WC_INDV_CASE_MGR_DETAILS (history type 0, key CASE_MGR_ID).
 */
public class VWcIndvCaseMgrDetailsGenDAO extends FwTableDAO<VWcIndvCaseMgrDetailsCargo>
{
	public VWcIndvCaseMgrDetailsGenDAO()
	{
		// CASE_MGR_ID leads the eight-column list. INDV_ID, STATUS and SUPERVISOR_EMP_ID are plain
		// columns, so only CASE_MGR_ID identifies the key.
		super(VWcIndvCaseMgrDetailsCargo.class, "V_WC_INDV_CASE_MGR_DETAILS", 0,
				new String[] { "CASE_MGR_ID" },
				new String[] { "CASE_MGR_ID", "INDV_ID", "STATUS", "SUPERVISOR_EMP_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
