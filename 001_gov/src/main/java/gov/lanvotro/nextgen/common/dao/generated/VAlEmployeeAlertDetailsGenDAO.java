/*
 * Ties VAlEmployeeAlertDetailsCargo to V_AL_EMPLOYEE_ALERT_DETAILS by giving the FwTableDAO base
 * class fixed settings from a no-argument constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VAlEmployeeAlertDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_AL_EMPLOYEE_ALERT_DETAILS (history type 0, key ESCALATE_EMP_ID).
 */
public class VAlEmployeeAlertDetailsGenDAO extends FwTableDAO<VAlEmployeeAlertDetailsCargo>
{
	public VAlEmployeeAlertDetailsGenDAO()
	{
		// ESCALATE_EMP_ID alone is the key and heads thirteen columns; ESCALATED_EMP_USER_ID,
		// T1_EMP_ID, APP_NUM and CASE_NUM are ordinary columns before the create and update
		// columns.
		super(VAlEmployeeAlertDetailsCargo.class, "V_AL_EMPLOYEE_ALERT_DETAILS", 0,
				new String[] { "ESCALATE_EMP_ID" },
				new String[] { "ESCALATE_EMP_ID", "ALERT_TEXT", "APP_NUM", "CASE_NUM", "CLIENT_NAME", "DESCRIPTION",
						"ESCALATE_IND", "ESCALATED_EMP_USER_ID", "T1_EMP_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
