/*
 * Maps BV_CLAIM_TRIGGER rows onto BvClaimTriggerCargo through FwTableDAO, which supplies all data
 * access.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BvClaimTriggerCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table BV_CLAIM_TRIGGER (history type 0, key CLAIM_RECOVERY_SEQ_NUM).
 */
public class BvClaimTriggerGenDAO extends FwTableDAO<BvClaimTriggerCargo>
{
	public BvClaimTriggerGenDAO()
	{
		// CLAIM_RECOVERY_SEQ_NUM is the sole key and first column. CLAIM_ID and COLLECTION_SEQ_NUM
		// are plain columns, though each has the same name as another DAO's key; the trigger code,
		// action, schedule and process flag follow.
		super(BvClaimTriggerCargo.class, "BV_CLAIM_TRIGGER", 0,
				new String[] { "CLAIM_RECOVERY_SEQ_NUM" },
				new String[] { "CLAIM_RECOVERY_SEQ_NUM", "CASE_NUM", "CLAIM_ID", "COLLECTION_AGENCY_CD",
						"COLLECTION_SEQ_NUM", "INDV_ID", "PROGRAM_CD", "TRANSACTION_AMT", "TRANSACTION_CD",
						"TRIGGER_ACTION_CD", "TRIGGER_CD", "TRIGGER_PROCESS_SW", "TRIGGER_SCHEDULE_DT",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
