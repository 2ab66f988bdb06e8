/*
 * Maps VMoWlAssignUnitOfficesCargo onto V_MO_WL_ASSIGN_UNIT_OFFICES. All access is inherited from
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VMoWlAssignUnitOfficesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_MO_WL_ASSIGN_UNIT_OFFICES (history type 0, key ROWID).
 */
public class VMoWlAssignUnitOfficesGenDAO extends FwTableDAO<VMoWlAssignUnitOfficesCargo>
{
	public VMoWlAssignUnitOfficesGenDAO()
	{
		// There is no key. The nine columns start with ASSIGN_DET1_CD and ASSIGN_DET2_CD, and
		// T2_OFFICE_NUM is the only office column.
		super(VMoWlAssignUnitOfficesCargo.class, "V_MO_WL_ASSIGN_UNIT_OFFICES", 0,
				new String[] {  },
				new String[] { "ASSIGN_DET1_CD", "ASSIGN_DET2_CD", "CASE_COUNTER", "T2_OFFICE_NUM", "UNIT_NAME",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
