/*
 * Configures FwTableDAO for StgMappingCargo with a constructor-only description.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.StgMappingCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table STG_MAPPING (history type 0, key ROWID).
 */
public class StgMappingGenDAO extends FwTableDAO<StgMappingCargo>
{
	public StgMappingGenDAO()
	{
		// The key array is empty, and only the four create/update audit columns are listed.
		super(StgMappingCargo.class, "STG_MAPPING", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
