/*
 * Configures the inherited FwTableDAO for VRpAppInfoCargo under the table name V_RP_APP_INFO,
 * using a fixed eleven-column list.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VRpAppInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_RP_APP_INFO (history type 0, key ROWID).
 */
public class VRpAppInfoGenDAO extends FwTableDAO<VRpAppInfoCargo>
{
	public VRpAppInfoGenDAO()
	{
		// Seven data columns come before the four audit columns. None of them, CASE_NUM and
		// T1_APP_NUM included, is passed as a key, because the key array is empty.
		super(VRpAppInfoCargo.class, "V_RP_APP_INFO", 0,
				new String[] {  },
				new String[] { "APP_RECVD_DT", "APPLICATION_STATUS_CD", "APPLICATION_STATUS_DT", "CASE_NUM", "EMP_ID",
						"PROGRAM_CD", "T1_APP_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
