/*
 * Binds MoEmployeeAppsCargo to the MO_EMPLOYEE_APPS table through one constructor that passes
 * fixed metadata to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoEmployeeAppsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table MO_EMPLOYEE_APPS (history type 1, key PROCESS_ID).
 */
public class MoEmployeeAppsGenDAO extends FwTableDAO<MoEmployeeAppsCargo>
{
	public MoEmployeeAppsGenDAO()
	{
		// PROCESS_ID is the only key entry and the first column; the list ends with
		// UNIQUE_TRANS_ID and HISTORY_SEQ and matches MoEmployeeAppsAGenDAO, which shares this
		// cargo class.
		super(MoEmployeeAppsCargo.class, "MO_EMPLOYEE_APPS", 1,
				new String[] { "PROCESS_ID" },
				new String[] { "PROCESS_ID", "APP_NUM", "ASSIGN_BEGIN_DT", "ASSIGN_END_DT", "EMP_CAT_CD", "EMP_ID",
						"PROGRAM_CD", "RETAIN_ASGNMNT_CREDIT_SW", "USER", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
