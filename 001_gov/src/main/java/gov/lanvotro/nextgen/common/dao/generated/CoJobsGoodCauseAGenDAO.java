/*
 * Ties CoJobsGoodCauseCargo to CO_JOBS_GOOD_CAUSE_A with constant metadata passed to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.CoJobsGoodCauseCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table CO_JOBS_GOOD_CAUSE_A (history type 1, key ROWID).
 */
public class CoJobsGoodCauseAGenDAO extends FwTableDAO<CoJobsGoodCauseCargo>
{
	public CoJobsGoodCauseAGenDAO()
	{
		// No key is passed; the thirteen columns, from CO_REQ_SEQ through HISTORY_SEQ, repeat
		// CoJobsGoodCauseGenDAO's list.
		super(CoJobsGoodCauseCargo.class, "CO_JOBS_GOOD_CAUSE_A", 1,
				new String[] { },
				new String[] { "CO_REQ_SEQ", "CASE_NUM", "FIRST_NAME", "LAST_NAME", "MID_NAME", "PERSON_NAME", "REASON",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
