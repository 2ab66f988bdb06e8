/*
 * Sets up a FwTableDAO for VDcIndvCaseHohEmployeeCargo rows of V_DC_INDV_CASE_HOH_EMPLOYEE,
 * without a key column.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VDcIndvCaseHohEmployeeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_DC_INDV_CASE_HOH_EMPLOYEE (history type 0, key ROWID).
 */
public class VDcIndvCaseHohEmployeeGenDAO extends FwTableDAO<VDcIndvCaseHohEmployeeCargo>
{
	public VDcIndvCaseHohEmployeeGenDAO()
	{
		// Nine names; EMP_ID, FIRST_NAME and the status, program and T1_CASE_NUM columns come
		// before the four create and update columns.
		super(VDcIndvCaseHohEmployeeCargo.class, "V_DC_INDV_CASE_HOH_EMPLOYEE", 0,
				new String[] {  },
				new String[] { "CASE_STATUS_CD", "EMP_ID", "FIRST_NAME", "PROGRAM_CD", "T1_CASE_NUM", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
