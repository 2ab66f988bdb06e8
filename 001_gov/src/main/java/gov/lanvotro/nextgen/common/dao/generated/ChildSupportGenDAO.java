/*
 * Registers CHILD_SUPPORT with FwTableDAO for ChildSupportCargo, adding only a constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ChildSupportCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CHILD_SUPPORT (history type 0, key ROWID).
 */
public class ChildSupportGenDAO extends FwTableDAO<ChildSupportCargo>
{
	public ChildSupportGenDAO()
	{
		// No key is given, and only the four audit columns are passed.
		super(ChildSupportCargo.class, "CHILD_SUPPORT", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
