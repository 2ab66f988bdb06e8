/*
 * Maps VMoEmployeeSearchCargo onto V_MO_EMPLOYEE_SEARCH by passing FwTableDAO its configuration.
 * The class has no fields or methods of its own.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeSearchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_MO_EMPLOYEE_SEARCH (history type 0, key SUP_EMP_ID).
 */
public class VMoEmployeeSearchGenDAO extends FwTableDAO<VMoEmployeeSearchCargo>
{
	public VMoEmployeeSearchGenDAO()
	{
		// The key is SUP_EMP_ID, not T1_EMP_ID. T1_EMP_ID is an ordinary column among the 22
		// listed, alongside both T1_UNIT_NUM and T5_UNIT_NUM.
		super(VMoEmployeeSearchCargo.class, "V_MO_EMPLOYEE_SEARCH", 0,
				new String[] { "SUP_EMP_ID" },
				new String[] { "SUP_EMP_ID", "EMP_NUM", "EXP_LVL_CD", "FIRST_NAME", "JOB_TITLE_CD", "LAST_NAME",
						"MID_NAME", "NEXT_AVAILABLE_TIME", "OFFICE_NAME", "OFFICE_NUM", "PREFERRED_NAME",
						"SUFX_NAME", "T1_ACTIVE_STATUS_CD", "T1_EFF_BEGIN_DT", "T1_EMP_ID", "T1_UNIT_NUM",
						"T5_UNIT_NUM", "USER_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
