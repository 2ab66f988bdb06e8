/*
 * Points FwTableDAO at DC_INTERVIEWEE_A and the DcIntervieweeCargo type, reusing the cargo class
 * and column names of DcIntervieweeGenDAO so that both tables describe rows of one shape.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcIntervieweeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_INTERVIEWEE_A (history type 1, key ROWID).
 */
public class DcIntervieweeAGenDAO extends FwTableDAO<DcIntervieweeCargo>
{
	public DcIntervieweeAGenDAO()
	{
		// The key array is empty; the columns carry interview switches for each program plus case,
		// individual and sequence identifiers.
		super(DcIntervieweeCargo.class, "DC_INTERVIEWEE_A", 1,
				new String[] { },
				new String[] { "CASE_MODE_CD", "CASE_NUM", "EDIT_MODE_SW", "INDV_ID", "INTERVIEW_CCAP_SW",
						"INTERVIEW_COND_FR_CD", "INTERVIEW_DT", "INTERVIEW_HCC_SW", "INTERVIEW_LIHEAP_SW",
						"INTERVIEW_MODE_CD", "INTERVIEW_SNAP_SW", "INTERVIEW_TANF_SW", "SEQUENCE_NUM",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
