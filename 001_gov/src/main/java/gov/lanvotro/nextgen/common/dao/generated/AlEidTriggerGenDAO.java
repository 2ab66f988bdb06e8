/*
 * Maps AL_EID_TRIGGER to AlEidTriggerCargo with EDG_TRACE_ID as the single key. The columns carry
 * case, EDG, program, status, sequence and trigger date and status, then the audit columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.AlEidTriggerCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table AL_EID_TRIGGER (history type 0, key EDG_TRACE_ID).
 */
public class AlEidTriggerGenDAO extends FwTableDAO<AlEidTriggerCargo>
{
	public AlEidTriggerGenDAO()
	{
		super(AlEidTriggerCargo.class, "AL_EID_TRIGGER", 0,
				new String[] { "EDG_TRACE_ID" },
				new String[] { "EDG_TRACE_ID", "CASE_NUM", "CG_STATUS_CD", "EDG_NUM", "EFFECTIVE_DT", "PROGRAM_CD",
						"SEQ_NUM", "TRIGGER_DT", "TRIGGER_STATUS_IND", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
