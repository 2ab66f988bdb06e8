/*
 * Binds MoUnitOfficesCargo to MO_UNIT_OFFICES with history type 0. The subclass only fixes the
 * constructor arguments.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoUnitOfficesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table MO_UNIT_OFFICES (history type 0, key ROWID).
 */
public class MoUnitOfficesGenDAO extends FwTableDAO<MoUnitOfficesCargo>
{
	public MoUnitOfficesGenDAO()
	{
		// Passes an empty key array. ALERTS_COUNTER, APP_COUNTER and CASE_COUNTER are listed
		// alongside OFFICE_NUM and UNIT_NUM.
		super(MoUnitOfficesCargo.class, "MO_UNIT_OFFICES", 0,
				new String[] {  },
				new String[] { "ALERTS_COUNTER", "APP_COUNTER", "CASE_COUNTER", "OFFICE_NUM", "UNIT_NUM", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
