/*
 * Configures the FwTableDAO base for V_AR_APPLICATION_INDV rows in VArApplicationIndvCargo. The
 * no-argument constructor gives every instance the same literal settings.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VArApplicationIndvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_AR_APPLICATION_INDV (history type 0, key T2_INDV_ID).
 */
public class VArApplicationIndvGenDAO extends FwTableDAO<VArApplicationIndvCargo>
{
	public VArApplicationIndvGenDAO()
	{
		// T2_INDV_ID is the only key column and heads a 35-name list; T3_INDV_ID, T1_APP_NUM and
		// T2_APP_NUM stay ordinary columns, and the four audit columns come last.
		super(VArApplicationIndvCargo.class, "V_AR_APPLICATION_INDV", 0,
				new String[] { "T2_INDV_ID" },
				new String[] { "T2_INDV_ID", "APP_MODE_CD", "APP_RECVD_DT", "APPLICATION_STATUS_CD",
						"APPLICATION_STATUS_DT", "CASE_NUM", "DATE_TIME_REGISTERED", "DOB_DT", "EMP_ID",
						"EMPLOYEE_SW", "EXPEDITED_SW", "FILE_CLEARANCE_SW", "FIRST_NAME", "GENDER_CD",
						"HEAD_OF_HOUSEHOLD_SW", "LAST_NAME", "MID_NAME", "OFFICE_NUM", "PROC_TYPE", "PROG_CD",
						"SAVERR_APP_NUM", "SCHEDULED_SW", "SSN", "SUFX_NAME", "T1_APP_NUM", "T1_CREATE_DT",
						"T2_APP_NUM", "T2_CREATE_DT", "T3_INDV_ID", "T4_OFFICE_NUM", "USER_ACTION_CD",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
