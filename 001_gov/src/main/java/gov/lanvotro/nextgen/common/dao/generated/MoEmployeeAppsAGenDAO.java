/*
 * Binds MoEmployeeAppsCargo to the MO_EMPLOYEE_APPS_A table through one constructor that passes
 * fixed metadata to FwTableDAO, so all other behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeAppsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table MO_EMPLOYEE_APPS_A (history type 1, key ROWID).
 */
public class MoEmployeeAppsAGenDAO extends FwTableDAO<MoEmployeeAppsCargo>
{
	public MoEmployeeAppsAGenDAO()
	{
		// The column list and the history type 1 match MoEmployeeAppsGenDAO entry for entry, with
		// the same cargo class; only the table name and the empty key array differ.
		super(MoEmployeeAppsCargo.class, "MO_EMPLOYEE_APPS_A", 1,
				new String[] { },
				new String[] { "PROCESS_ID", "APP_NUM", "ASSIGN_BEGIN_DT", "ASSIGN_END_DT", "EMP_CAT_CD", "EMP_ID",
						"PROGRAM_CD", "RETAIN_ASGNMNT_CREDIT_SW", "USER", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
