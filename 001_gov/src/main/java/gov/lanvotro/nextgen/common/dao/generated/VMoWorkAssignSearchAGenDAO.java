/*
 * Maps VMoWorkAssignSearchCargo onto V_MO_WORK_ASSIGN_SEARCH_A. This is the same cargo class
 * VMoWorkAssignSearchGenDAO uses, so both DAOs are parameterised by one row type and differ only
 * in the view name and key array.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VMoWorkAssignSearchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table V_MO_WORK_ASSIGN_SEARCH_A (history type 1, key ROWID).
 */
public class VMoWorkAssignSearchAGenDAO extends FwTableDAO<VMoWorkAssignSearchCargo>
{
	public VMoWorkAssignSearchAGenDAO()
	{
		// The 19 columns are the same as the current-view DAO's, ending in UNIQUE_TRANS_ID,
		// HISTORY_SEQ and ARCHIVE_DT. The key array, however, is empty, where the other DAO names
		// T1_WORK_ASSIGNMENT_ID.
		super(VMoWorkAssignSearchCargo.class, "V_MO_WORK_ASSIGN_SEARCH_A", 1,
				new String[] { },
				new String[] { "T1_WORK_ASSIGNMENT_ID", "ASSIGNMENT_LEVEL_CD", "ASSIGNMENT_OFFICE_NUM",
						"ASSIGNMENT_REGION_CD", "ASSIGNMENT_UNIT_NUM", "ASSIGN_BEGIN_DT", "ASSIGN_END_DT", "BUS_FUNC_CD",
						"RESPONSIBLE_EMP_ID", "RESPONSIBLE_ENTITY_TYPE_CD", "RESPONSIBLE_OFFICE_NUM",
						"RESPONSIBLE_UNIT_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
