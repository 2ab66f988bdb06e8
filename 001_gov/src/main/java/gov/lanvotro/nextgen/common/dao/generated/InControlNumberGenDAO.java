/*
 * Binds IN_CONTROL_NUMBER to InControlNumberCargo with history type 0 and no key columns;
 * CONTROL_TYPE is the only listed column besides the create and update audit fields.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InControlNumberCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_CONTROL_NUMBER (history type 0, key ROWID).
 */
public class InControlNumberGenDAO extends FwTableDAO<InControlNumberCargo>
{
	public InControlNumberGenDAO()
	{
		super(InControlNumberCargo.class, "IN_CONTROL_NUMBER", 0,
				new String[] {  },
				new String[] { "CONTROL_TYPE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
