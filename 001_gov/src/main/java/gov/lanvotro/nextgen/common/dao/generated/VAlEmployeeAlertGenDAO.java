/*
 * Ties VAlEmployeeAlertCargo to V_AL_EMPLOYEE_ALERT by giving the FwTableDAO base class fixed
 * settings.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VAlEmployeeAlertCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_AL_EMPLOYEE_ALERT (history type 0, key ROWID).
 */
public class VAlEmployeeAlertGenDAO extends FwTableDAO<VAlEmployeeAlertCargo>
{
	public VAlEmployeeAlertGenDAO()
	{
		// No key column is passed, although EMP_ID, APP_NUM, CASE_NUM and SEQ_NUM appear among the
		// eleven listed columns.
		super(VAlEmployeeAlertCargo.class, "V_AL_EMPLOYEE_ALERT", 0,
				new String[] {  },
				new String[] { "ALERT_DUE_DT", "ALERT_TYPE", "APP_NUM", "CASE_NUM", "EMP_ID", "PROGRAMCD", "SEQ_NUM",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
