/*
 * Maps DcFunAssessmentTaskCargo to its table and inherits all behaviour from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcFunAssessmentTaskCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_FUN_ASSESSMENT_TASK (history type 0, key FAS_SEQ_NUM).
 */
public class DcFunAssessmentTaskGenDAO extends FwTableDAO<DcFunAssessmentTaskCargo>
{
	public DcFunAssessmentTaskGenDAO()
	{
		// Flag 0, FAS_SEQ_NUM as the sole key, and 8 columns ending at UPDATE_DT, with no
		// UNIQUE_TRANS_ID or HISTORY_SEQ.
		super(DcFunAssessmentTaskCargo.class, "DC_FUN_ASSESSMENT_TASK", 0,
				new String[] { "FAS_SEQ_NUM" },
				new String[] { "FAS_SEQ_NUM", "INDV_ID", "TASK_DETAIL_CD", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
