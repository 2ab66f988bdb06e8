/*
 * Maps VPmEnrlmntsCargo onto V_PM_ENRLMNTS as a configuration-only FwTableDAO subclass.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VPmEnrlmntsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_PM_ENRLMNTS (history type 0, key ENRLMNT_ID).
 */
public class VPmEnrlmntsGenDAO extends FwTableDAO<VPmEnrlmntsCargo>
{
	public VPmEnrlmntsGenDAO()
	{
		// It is keyed by ENRLMNT_ID, like VPmEnrlmntsAuthCostGenDAO, but has just seven columns:
		// the key, CASE_NUM, INDV_ID and the four audit columns.
		super(VPmEnrlmntsCargo.class, "V_PM_ENRLMNTS", 0,
				new String[] { "ENRLMNT_ID" },
				new String[] { "ENRLMNT_ID", "CASE_NUM", "INDV_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
