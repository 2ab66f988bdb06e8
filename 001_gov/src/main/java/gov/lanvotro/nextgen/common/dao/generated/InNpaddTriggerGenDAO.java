/*
 * Gives IN_NPADD_TRIGGER a table DAO typed on InNpaddTriggerCargo, keyed on ABSENT_PARENT_SEQ_NUM,
 * with behaviour inherited from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InNpaddTriggerCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_NPADD_TRIGGER (history type 0, key ABSENT_PARENT_SEQ_NUM).
 */
public class InNpaddTriggerGenDAO extends FwTableDAO<InNpaddTriggerCargo>
{
	public InNpaddTriggerGenDAO()
	{
		// The key also heads the column list. CASE_NUM, EDG_NUM, INDV_ID and TRIGGER_CD are
		// ordinary columns.
		super(InNpaddTriggerCargo.class, "IN_NPADD_TRIGGER", 0,
				new String[] { "ABSENT_PARENT_SEQ_NUM" },
				new String[] { "ABSENT_PARENT_SEQ_NUM", "CASE_NUM", "EDG_NUM", "INDV_ID", "TRIGGER_CD", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
