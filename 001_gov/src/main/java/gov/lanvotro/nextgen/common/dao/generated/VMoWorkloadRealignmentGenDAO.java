/*
 * Maps VMoWorkloadRealignmentCargo onto V_MO_WORKLOAD_REALIGNMENT. The constructor only configures
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VMoWorkloadRealignmentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_MO_WORKLOAD_REALIGNMENT (history type 0, key T2_EMP_ID).
 */
public class VMoWorkloadRealignmentGenDAO extends FwTableDAO<VMoWorkloadRealignmentCargo>
{
	public VMoWorkloadRealignmentGenDAO()
	{
		// T2_EMP_ID is the key and the first of nine columns. CASELOAD and CURRENT_CASES are
		// separate columns, listed alongside BATCH_TRIGGER_IND and SPECIAL_ASSIGN_SW.
		super(VMoWorkloadRealignmentCargo.class, "V_MO_WORKLOAD_REALIGNMENT", 0,
				new String[] { "T2_EMP_ID" },
				new String[] { "T2_EMP_ID", "BATCH_TRIGGER_IND", "CASELOAD", "CURRENT_CASES", "SPECIAL_ASSIGN_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
