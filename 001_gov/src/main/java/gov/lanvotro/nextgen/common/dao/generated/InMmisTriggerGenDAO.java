package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InMmisTriggerCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table IN_MMIS_TRIGGER (history type 0, key REQUEST_ID).
 */
public class InMmisTriggerGenDAO extends FwTableDAO<InMmisTriggerCargo>
{
	public InMmisTriggerGenDAO()
	{
		super(InMmisTriggerCargo.class, "IN_MMIS_TRIGGER", 0,
				new String[] { "REQUEST_ID" },
				new String[] { "REQUEST_ID", "BEG_DT", "CASE_NUM", "EDG_NUM", "INDV_ID", "PROCESS_STATUS",
						"RETRY_COUNTER_NUM", "SEQUENCE_NUM", "TRIGGER_CD", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
		// The request id of a member request (InSndDlyMmisReferralBatchlet inserts it as 0 and sends it in the request).
		sequence("REQUEST_ID", "IN_MMIS_TRIGGER_1SQ");
	}
}
