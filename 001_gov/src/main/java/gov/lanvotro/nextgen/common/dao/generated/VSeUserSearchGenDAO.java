/*
 * Configures the inherited FwTableDAO for VSeUserSearchCargo under V_SE_USER_SEARCH, with
 * DEFAULT_LOC_ID as its single key column.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VSeUserSearchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_SE_USER_SEARCH (history type 0, key DEFAULT_LOC_ID).
 */
public class VSeUserSearchGenDAO extends FwTableDAO<VSeUserSearchCargo>
{
	public VSeUserSearchGenDAO()
	{
		// DEFAULT_LOC_ID is the only key, even though T2_USER_ID is also listed. Nine data columns
		// precede the four audit columns, thirteen names in all.
		super(VSeUserSearchCargo.class, "V_SE_USER_SEARCH", 0,
				new String[] { "DEFAULT_LOC_ID" },
				new String[] { "DEFAULT_LOC_ID", "ACTIVE_STATUS_CD", "FIRST_NAME", "LAST_NAME", "MID_NAME", "T2_USER_ID",
						"T3_UNSUCC_LOGIN_ATTEMPTS", "USER_TYPE_CD", "VALUE", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
