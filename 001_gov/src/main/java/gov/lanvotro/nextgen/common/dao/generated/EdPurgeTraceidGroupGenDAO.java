/*
 * Binds EdPurgeTraceidGroupCargo to ED_PURGE_TRACEID_GROUP through the inherited FwTableDAO and
 * adds nothing beyond the constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdPurgeTraceidGroupCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_PURGE_TRACEID_GROUP (history type 0, key ROWID).
 */
public class EdPurgeTraceidGroupGenDAO extends FwTableDAO<EdPurgeTraceidGroupCargo>
{
	public EdPurgeTraceidGroupGenDAO()
	{
		// The key array is empty, and the column list holds only the four audit columns.
		super(EdPurgeTraceidGroupCargo.class, "ED_PURGE_TRACEID_GROUP", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
