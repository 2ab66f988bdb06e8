/*
 * Configures the inherited FwTableDAO for VShGrpApptEmployeeDetailsCargo under the table name
 * V_SH_GRP_APPT_EMPLOYEE_DETAILS, and declares nothing beyond this constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VShGrpApptEmployeeDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_SH_GRP_APPT_EMPLOYEE_DETAILS (history type 0, key ROWID).
 */
public class VShGrpApptEmployeeDetailsGenDAO extends FwTableDAO<VShGrpApptEmployeeDetailsCargo>
{
	public VShGrpApptEmployeeDetailsGenDAO()
	{
		// No key column is given, and the column list names only the four create and update audit
		// columns, with no data columns.
		super(VShGrpApptEmployeeDetailsCargo.class, "V_SH_GRP_APPT_EMPLOYEE_DETAILS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
