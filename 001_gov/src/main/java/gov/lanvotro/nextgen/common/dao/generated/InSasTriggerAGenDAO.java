/*
 * Binds InSasTriggerCargo to IN_SAS_TRIGGER_A, the same cargo type that InSasTriggerGenDAO binds
 * to IN_SAS_TRIGGER.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InSasTriggerCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_SAS_TRIGGER_A (history type 1, key ROWID).
 */
public class InSasTriggerAGenDAO extends FwTableDAO<InSasTriggerCargo>
{
	public InSasTriggerAGenDAO()
	{
		// The key array is empty. The nineteen columns run from TRIGGER_SEQ_NUM to TRXN_TYPE, then
		// the CREATE_ and UPDATE_ columns, UNIQUE_TRANS_ID and HISTORY_SEQ, with no ARCHIVE_DT.
		super(InSasTriggerCargo.class, "IN_SAS_TRIGGER_A", 1,
				new String[] { },
				new String[] { "TRIGGER_SEQ_NUM", "CASE_NUM", "DI_DC_TRANS_ID", "EDG_NUM", "EMP_ID", "INDV_ID",
						"MESSAGE_TEXT", "PAGE_ID", "SAS_TRXN_ID", "STATUS", "TRIGGER_DT", "TRIGGER_SOURCE_CD",
						"TRXN_TYPE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
