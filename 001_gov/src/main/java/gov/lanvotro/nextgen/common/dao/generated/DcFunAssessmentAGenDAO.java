/*
 * Maps DcFunAssessmentCargo to its A table and relies entirely on FwTableDAO for behaviour.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_FUN_ASSESSMENT_A (history type 1, key ROWID).
 */
public class DcFunAssessmentAGenDAO extends FwTableDAO<DcFunAssessmentCargo>
{
	public DcFunAssessmentAGenDAO()
	{
		// Empty key array, flag 1, and 15 columns; the list matches DcFunAssessmentGenDAO's
		// exactly, from FAS_SEQ_NUM to HISTORY_SEQ.
		super(DcFunAssessmentCargo.class, "DC_FUN_ASSESSMENT_A", 1,
				new String[] { },
				new String[] { "FAS_SEQ_NUM", "ASSESSMENT_SCORE", "EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID",
						"PRIORITY_DECLINE_SW", "PRIORITY_STATUS_CD", "SUPERVISOR_APPROVAL_SW",
						"TOTAL_HOURS_PER_WEEK", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
