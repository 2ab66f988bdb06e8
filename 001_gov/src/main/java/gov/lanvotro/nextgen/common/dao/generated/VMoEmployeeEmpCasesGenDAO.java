/*
 * Maps VMoEmployeeEmpCasesCargo onto V_MO_EMPLOYEE_EMP_CASES. Only the constructor is declared, so
 * all query and update behaviour is inherited from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeEmpCasesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_MO_EMPLOYEE_EMP_CASES (history type 0, key T1_EMP_ID).
 */
public class VMoEmployeeEmpCasesGenDAO extends FwTableDAO<VMoEmployeeEmpCasesCargo>
{
	public VMoEmployeeEmpCasesGenDAO()
	{
		// T1_EMP_ID is the only key column and also heads the 26-name column list, which ends with
		// the four create and update audit columns.
		super(VMoEmployeeEmpCasesCargo.class, "V_MO_EMPLOYEE_EMP_CASES", 0,
				new String[] { "T1_EMP_ID" },
				new String[] { "T1_EMP_ID", "ASSIGN_BEGIN_DT", "ASSIGN_END_DT", "CASE_NUM", "EDG_NUM", "EFF_BEGIN_DT",
						"EFF_END_DT", "EMP_CAT_CD", "EMP_NUM", "FIRST_NAME", "LAST_NAME", "MID_NAME",
						"MO_EMPLOYEES_RID", "PH_NUM", "PHONE_NUM_EXT", "PREFERRED_NAME", "PREFIX_NAME",
						"PRI_OFFICE_NUM", "PROGRAM_CD", "TYPE_OF_ASSISTANCE_CD", "UNIT_NUM", "USER_ID",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
