/*
 * Ties CoInterviewScheduledCargo to CO_INTERVIEW_SCHEDULED_A, giving FwTableDAO only constant
 * metadata.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CoInterviewScheduledCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table CO_INTERVIEW_SCHEDULED_A (history type 1, key ROWID).
 */
public class CoInterviewScheduledAGenDAO extends FwTableDAO<CoInterviewScheduledCargo>
{
	public CoInterviewScheduledAGenDAO()
	{
		// The key array is empty, while ROWID appears as an ordinary entry in the column list; the
		// list is the same as CoInterviewScheduledGenDAO's.
		super(CoInterviewScheduledCargo.class, "CO_INTERVIEW_SCHEDULED_A", 1,
				new String[] { },
				new String[] { "CO_REQ_SEQ", "CASE_NUM", "DOC_ID", "INTERVIEW_TYPE", "PROGRAM", "ROWID", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
