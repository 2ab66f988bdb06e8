package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EdOnlineTriggerCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table ED_ONLINE_TRIGGER (history type 0, key SESN_ID).
 */
public class EdOnlineTriggerGenDAO extends FwTableDAO<EdOnlineTriggerCargo>
{
	public EdOnlineTriggerGenDAO()
	{
		super(EdOnlineTriggerCargo.class, "ED_ONLINE_TRIGGER", 0,
				new String[] { "SESN_ID" },
				new String[] { "SESN_ID", "CASE_NUM", "ENV_SW", "EXCEPTION_DETAILS", "SEQ_NUM", "STATUS_IND",
						"TXN_WEIGHT_NUM", "USER_ID", "USER_REQUEST_PARAM_TXT", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
		// a new online trigger is numbered on insert: its number goes on the online EDBC message
		sequence("SEQ_NUM", "ED_ONLINE_TRIGGER_SEQ");
	}
}
