/*
 * Configures the inherited FwTableDAO for VRmcQstnToStTableCargo under the table name
 * V_RMC_QSTN_TO_ST_TABLE, and declares nothing besides its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VRmcQstnToStTableCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_RMC_QSTN_TO_ST_TABLE (history type 0, key ROWID).
 */
public class VRmcQstnToStTableGenDAO extends FwTableDAO<VRmcQstnToStTableCargo>
{
	public VRmcQstnToStTableGenDAO()
	{
		// No key column is passed, and the column list is made up only of the four create and
		// update audit columns.
		super(VRmcQstnToStTableCargo.class, "V_RMC_QSTN_TO_ST_TABLE", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
