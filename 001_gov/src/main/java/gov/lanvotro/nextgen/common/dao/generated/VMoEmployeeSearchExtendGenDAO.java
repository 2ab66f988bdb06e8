/*
 * Maps VMoEmployeeSearchExtendCargo onto V_MO_EMPLOYEE_SEARCH_EXTEND. The subclass only configures
 * FwTableDAO through its constructor and inherits everything else.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VMoEmployeeSearchExtendCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_MO_EMPLOYEE_SEARCH_EXTEND (history type 0, key T1_EMP_ID).
 */
public class VMoEmployeeSearchExtendGenDAO extends FwTableDAO<VMoEmployeeSearchExtendCargo>
{
	public VMoEmployeeSearchExtendGenDAO()
	{
		// T1_EMP_ID is the key and the first of 27 columns. The other employee ids, PM_EMP_ID,
		// REVIEW_EMP_ID and SUP_EMP_ID, are plain columns, and T1_UNIT_NUM and T5_UNIT_NUM are
		// distinct names.
		super(VMoEmployeeSearchExtendCargo.class, "V_MO_EMPLOYEE_SEARCH_EXTEND", 0,
				new String[] { "T1_EMP_ID" },
				new String[] { "T1_EMP_ID", "EMPLOYEE_TYPE_CD", "EMP_NUM", "EXP_LVL_CD", "FIRST_NAME",
						"JOB_TITLE_CD", "LAST_NAME", "MID_NAME", "OFFICE_NAME", "PM_EMP_ID", "PREFERRED_NAME",
						"REVIEW_EMP_ID", "SECOND_PARTY_REVIEW_CD", "SUP_EMP_ID", "SUP_NAME", "T1_ACTIVE_STATUS_CD",
						"T1_EFF_BEGIN_DT", "T1_PRI_OFFICE_NUM", "T1_UNIT_NUM", "T5_UNIT_NUM", "UNIT_NAME", "USER_ID",
						"VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
