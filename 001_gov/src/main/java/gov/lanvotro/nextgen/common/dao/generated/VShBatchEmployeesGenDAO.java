/*
 * Configures the inherited FwTableDAO for VShBatchEmployeesCargo under V_SH_BATCH_EMPLOYEES, with
 * a two-column key of T2_CASE_NUM and T2_EDG_NUM.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VShBatchEmployeesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_SH_BATCH_EMPLOYEES (history type 0, key T2_CASE_NUM, T2_EDG_NUM).
 */
public class VShBatchEmployeesGenDAO extends FwTableDAO<VShBatchEmployeesCargo>
{
	public VShBatchEmployeesGenDAO()
	{
		// Both key columns open the sixteen-column list in the same order as in the key array.
		// T1_CASE_NUM, T3_EMP_ID and the office and unit columns are ordinary columns.
		super(VShBatchEmployeesCargo.class, "V_SH_BATCH_EMPLOYEES", 0,
				new String[] { "T2_CASE_NUM", "T2_EDG_NUM" },
				new String[] { "T2_CASE_NUM", "T2_EDG_NUM", "APPT_LENGTH", "HOURS_FROM", "HOURS_TO",
						"MULTIPLE_PGMS", "OFFICE_NAME", "T1_CASE_NUM", "T1_OFFICE_NUM", "T3_EMP_ID", "T6_OFFICE_NUM",
						"UNIT_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
