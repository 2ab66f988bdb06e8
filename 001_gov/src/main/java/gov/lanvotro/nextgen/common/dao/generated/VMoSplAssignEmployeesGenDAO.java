/*
 * Maps VMoSplAssignEmployeesCargo onto V_MO_SPL_ASSIGN_EMPLOYEES. Apart from this configuration,
 * all behaviour is inherited from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VMoSplAssignEmployeesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_MO_SPL_ASSIGN_EMPLOYEES (history type 0, key ROWID).
 */
public class VMoSplAssignEmployeesGenDAO extends FwTableDAO<VMoSplAssignEmployeesCargo>
{
	public VMoSplAssignEmployeesGenDAO()
	{
		// The key array is empty. The 14 columns carry the employee id in three forms, EMP_ID,
		// EMP_ID_DESC and EMP_ID_STR, and pair each type code with a DESC column.
		super(VMoSplAssignEmployeesCargo.class, "V_MO_SPL_ASSIGN_EMPLOYEES", 0,
				new String[] {  },
				new String[] { "EMP_ID", "EMP_ID_DESC", "EMP_ID_STR", "FIRST_NAME", "LAST_NAME", "OFFICE_NUM",
						"SP_ASSIGN_TYPE_CD", "SP_ASSIGN_TYPE_DESC", "SP_ENTITY_TYPE_CD", "SP_ENTITY_TYPE_DESC",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
