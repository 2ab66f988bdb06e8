/*
 * Binds InEbtControlNumberCargo to IN_EBT_CONTROL_NUMBER through FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InEbtControlNumberCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_EBT_CONTROL_NUMBER (history type 0, key ROWID).
 */
public class InEbtControlNumberGenDAO extends FwTableDAO<InEbtControlNumberCargo>
{
	public InEbtControlNumberGenDAO()
	{
		// The key array is empty, and the five columns are CONTROL_NUMBER plus the four CREATE_
		// and UPDATE_ columns.
		super(InEbtControlNumberCargo.class, "IN_EBT_CONTROL_NUMBER", 0,
				new String[] {  },
				new String[] { "CONTROL_NUMBER", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
