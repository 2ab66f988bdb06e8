/*
 * Configures FwTableDAO for ShGrpApptEmployeeCargo using a fixed description passed once in the
 * constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ShGrpApptEmployeeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table SH_GRP_APPT_EMPLOYEE (history type 0, key APPT_ID).
 */
public class ShGrpApptEmployeeGenDAO extends FwTableDAO<ShGrpApptEmployeeCargo>
{
	public ShGrpApptEmployeeGenDAO()
	{
		// Seven columns are listed: the key APPT_ID, EMP_ID, EXISTS_SW and the four audit columns.
		// There are no history columns, which matches history type 0.
		super(ShGrpApptEmployeeCargo.class, "SH_GRP_APPT_EMPLOYEE", 0,
				new String[] { "APPT_ID" },
				new String[] { "APPT_ID", "EMP_ID", "EXISTS_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
