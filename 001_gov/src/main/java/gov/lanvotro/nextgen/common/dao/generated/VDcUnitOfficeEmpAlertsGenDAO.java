/*
 * Binds table V_DC_UNIT_OFFICE_EMP_ALERTS to VDcUnitOfficeEmpAlertsCargo through a single
 * FwTableDAO constructor call.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcUnitOfficeEmpAlertsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_UNIT_OFFICE_EMP_ALERTS (history type 0, key ROWID).
 */
public class VDcUnitOfficeEmpAlertsGenDAO extends FwTableDAO<VDcUnitOfficeEmpAlertsCargo>
{
	public VDcUnitOfficeEmpAlertsGenDAO()
	{
		// Passes an empty key array and a column list that holds only the create and update user
		// and date fields.
		super(VDcUnitOfficeEmpAlertsCargo.class, "V_DC_UNIT_OFFICE_EMP_ALERTS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
