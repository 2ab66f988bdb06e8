/*
 * Maps VMoWorkloadassignUnitsCargo onto V_MO_WORKLOADASSIGN_UNITS and adds nothing beyond
 * FwTableDAO's configuration.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VMoWorkloadassignUnitsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_MO_WORKLOADASSIGN_UNITS (history type 0, key ROWID).
 */
public class VMoWorkloadassignUnitsGenDAO extends FwTableDAO<VMoWorkloadassignUnitsCargo>
{
	public VMoWorkloadassignUnitsGenDAO()
	{
		// There is no key. The seven columns are ASSIGN_DET1_CD, OFFICE_NUM and T2_UNIT_NUM, ahead
		// of the audit columns.
		super(VMoWorkloadassignUnitsCargo.class, "V_MO_WORKLOADASSIGN_UNITS", 0,
				new String[] {  },
				new String[] { "ASSIGN_DET1_CD", "OFFICE_NUM", "T2_UNIT_NUM", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
