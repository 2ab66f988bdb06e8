/*
 * Maps IN_SAS_TRIGGER rows to InSasTriggerCargo and shares that cargo with the IN_SAS_TRIGGER_A
 * DAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSasTriggerCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_SAS_TRIGGER (history type 1, key TRIGGER_SEQ_NUM).
 */
public class InSasTriggerGenDAO extends FwTableDAO<InSasTriggerCargo>
{
	public InSasTriggerGenDAO()
	{
		// TRIGGER_SEQ_NUM is the single key and the first column. The nineteen names match
		// InSasTriggerAGenDAO, so a change to one list belongs in the other too.
		super(InSasTriggerCargo.class, "IN_SAS_TRIGGER", 1,
				new String[] { "TRIGGER_SEQ_NUM" },
				new String[] { "TRIGGER_SEQ_NUM", "CASE_NUM", "DI_DC_TRANS_ID", "EDG_NUM", "EMP_ID", "INDV_ID",
						"MESSAGE_TEXT", "PAGE_ID", "SAS_TRXN_ID", "STATUS", "TRIGGER_DT", "TRIGGER_SOURCE_CD",
						"TRXN_TYPE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
