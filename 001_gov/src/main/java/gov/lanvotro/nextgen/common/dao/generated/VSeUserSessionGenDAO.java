/*
 * Configures the inherited FwTableDAO for VSeUserSessionCargo under V_SE_USER_SESSION, keyed on
 * the single column T2_USER_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VSeUserSessionCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_SE_USER_SESSION (history type 0, key T2_USER_ID).
 */
public class VSeUserSessionGenDAO extends FwTableDAO<VSeUserSessionCargo>
{
	public VSeUserSessionGenDAO()
	{
		// T2_USER_ID, FIRST_NAME and LAST_NAME come before the four audit columns. The key column
		// is repeated as the first entry of the list.
		super(VSeUserSessionCargo.class, "V_SE_USER_SESSION", 0,
				new String[] { "T2_USER_ID" },
				new String[] { "T2_USER_ID", "FIRST_NAME", "LAST_NAME", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
