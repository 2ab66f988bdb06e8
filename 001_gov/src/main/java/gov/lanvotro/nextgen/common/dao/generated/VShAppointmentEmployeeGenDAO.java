/*
 * Configures the inherited FwTableDAO for VShAppointmentEmployeeCargo under the table name
 * V_SH_APPOINTMENT_EMPLOYEE, and declares nothing beyond its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VShAppointmentEmployeeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_SH_APPOINTMENT_EMPLOYEE (history type 0, key ROWID).
 */
public class VShAppointmentEmployeeGenDAO extends FwTableDAO<VShAppointmentEmployeeCargo>
{
	public VShAppointmentEmployeeGenDAO()
	{
		// The key array is empty, and the column list holds only the four create and update audit
		// columns, with no data columns.
		super(VShAppointmentEmployeeCargo.class, "V_SH_APPOINTMENT_EMPLOYEE", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
