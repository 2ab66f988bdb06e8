/*
 * Binds EdSnapWorkRegIndvCargo to ED_SNAP_WORK_REG_INDV through FwTableDAO. It uses the same
 * SNAP_WORK_SEQ_NUM and CASE_NUM column names as the ED_SNAP_WORK_REG mapping.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdSnapWorkRegIndvCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_SNAP_WORK_REG_INDV (history type 0, key SNAP_WORK_SEQ_NUM).
 */
public class EdSnapWorkRegIndvGenDAO extends FwTableDAO<EdSnapWorkRegIndvCargo>
{
	public EdSnapWorkRegIndvGenDAO()
	{
		// The key SNAP_WORK_SEQ_NUM comes first, then CASE_NUM and INDV_ID, then the audit
		// columns.
		super(EdSnapWorkRegIndvCargo.class, "ED_SNAP_WORK_REG_INDV", 0,
				new String[] { "SNAP_WORK_SEQ_NUM" },
				new String[] { "SNAP_WORK_SEQ_NUM", "CASE_NUM", "INDV_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
