/*
 * Binds MoUnitsCargo to MO_UNITS_A with history type 1. MoUnitsGenDAO uses the same cargo class
 * for MO_UNITS.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoUnitsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table MO_UNITS_A (history type 1, key ROWID).
 */
public class MoUnitsAGenDAO extends FwTableDAO<MoUnitsCargo>
{
	public MoUnitsAGenDAO()
	{
		// The key array is empty here, whereas MoUnitsGenDAO names PM_EMP_ID. The seventeen
		// columns are otherwise identical and in the same order.
		super(MoUnitsCargo.class, "MO_UNITS_A", 1,
				new String[] { },
				new String[] { "PM_EMP_ID", "ACTIVE_STATUS_CD", "CASE_ASSIGNMENT_CD", "EFF_BEGIN_DT", "EFF_END_DT",
						"PRI_OFFICE_NUM", "SUP_EMP_ID", "UNIT_NAME", "UNIT_NUM", "UNIT_TYPE_CD", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
