/*
 * Ties TmTaskStatusCargo to table TM_TASK_STATUS by handing the FwTableDAO base class a fixed
 * table name, history type, key array and column list.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.TmTaskStatusCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table TM_TASK_STATUS (history type 0, key TASK_SEQ_NUM).
 */
public class TmTaskStatusGenDAO extends FwTableDAO<TmTaskStatusCargo>
{
	public TmTaskStatusGenDAO()
	{
		// TASK_SEQ_NUM alone is the key and heads twenty-six columns, that is one key, twenty-one
		// data columns and four create and update columns; TASK_ID and CLIENT_ID are ordinary
		// columns, not keys.
		super(TmTaskStatusCargo.class, "TM_TASK_STATUS", 0,
				new String[] { "TASK_SEQ_NUM" },
				new String[] { "TASK_SEQ_NUM", "ADDITIONAL_PARAM", "CASE_APP_NUMBER", "CASE_SWITCH", "CLIENT_ID",
						"COMPLETED_BY", "COMPLETED_DT", "DUE_DT", "EFF_BEGIN_DT", "EMP_ID", "GOOD_CAUSE_DT",
						"IS_MANUAL_SW", "OFFICE_NUM", "PRIORITY", "TASK_HH_COMP", "TASK_ID", "TASK_LOAD",
						"TASK_NAME", "TASK_STATUS_CD", "TASK_TEXT", "TASK_TYPE_CD", "USER_ID", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
