/*
 * Points FwTableDAO at SAT_MAPPING_MASTER with SatMappingMasterCargo as the row type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.SatMappingMasterCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table SAT_MAPPING_MASTER (history type 0, key ROWID).
 */
public class SatMappingMasterGenDAO extends FwTableDAO<SatMappingMasterCargo>
{
	public SatMappingMasterGenDAO()
	{
		// Passes an empty key array and only the four create and update audit columns, with
		// history type 0.
		super(SatMappingMasterCargo.class, "SAT_MAPPING_MASTER", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
