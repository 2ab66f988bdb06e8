/*
 * Ties CoInterviewScheduledCargo to CO_INTERVIEW_SCHEDULED, giving FwTableDAO only constant
 * metadata.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CoInterviewScheduledCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table CO_INTERVIEW_SCHEDULED (history type 1, key CO_REQ_SEQ).
 */
public class CoInterviewScheduledGenDAO extends FwTableDAO<CoInterviewScheduledCargo>
{
	public CoInterviewScheduledGenDAO()
	{
		// CO_REQ_SEQ forms the key; ROWID is listed among the columns, and the same twelve entries
		// back CoInterviewScheduledAGenDAO.
		super(CoInterviewScheduledCargo.class, "CO_INTERVIEW_SCHEDULED", 1,
				new String[] { "CO_REQ_SEQ" },
				new String[] { "CO_REQ_SEQ", "CASE_NUM", "DOC_ID", "INTERVIEW_TYPE", "PROGRAM", "ROWID", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
