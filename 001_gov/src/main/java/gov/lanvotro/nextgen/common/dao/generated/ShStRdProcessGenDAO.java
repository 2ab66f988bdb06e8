/*
 * Configures FwTableDAO for ShStRdProcessCargo through its constructor and defines nothing else.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ShStRdProcessCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table SH_ST_RD_PROCESS (history type 0, key ROWID).
 */
public class ShStRdProcessGenDAO extends FwTableDAO<ShStRdProcessCargo>
{
	public ShStRdProcessGenDAO()
	{
		// No key column is passed. The six columns are AS_OF_DT, PARALLEL_RUN_NUM and the four
		// audit columns.
		super(ShStRdProcessCargo.class, "SH_ST_RD_PROCESS", 0,
				new String[] {  },
				new String[] { "AS_OF_DT", "PARALLEL_RUN_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
