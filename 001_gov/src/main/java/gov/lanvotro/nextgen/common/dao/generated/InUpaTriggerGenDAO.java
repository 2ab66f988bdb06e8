/*
 * Ties InUpaTriggerCargo to IN_UPA_TRIGGER via FwTableDAO, with CLAIM_ID as its one key column.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InUpaTriggerCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_UPA_TRIGGER (history type 0, key CLAIM_ID).
 */
public class InUpaTriggerGenDAO extends FwTableDAO<InUpaTriggerCargo>
{
	public InUpaTriggerGenDAO()
	{
		// CLAIM_ID is the key. SEQUENCE_NUM and PROCESS_STATUS are plain columns, and no sequence
		// call follows, unlike InTriggerTableGenDAO.
		super(InUpaTriggerCargo.class, "IN_UPA_TRIGGER", 0,
				new String[] { "CLAIM_ID" },
				new String[] { "CLAIM_ID", "BEG_DT", "CASE_NUM", "EDG_NUM", "END_DT", "INDV_ID", "PROCESS_DT",
						"PROCESS_STATUS", "SEQUENCE_NUM", "TRIGGER_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
