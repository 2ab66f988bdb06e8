/*
 * Maps DcHealthStepsCargo to its A table. Only the constructor is declared, so behaviour is
 * inherited from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcHealthStepsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_HEALTH_STEPS_A (history type 1, key ROWID).
 */
public class DcHealthStepsAGenDAO extends FwTableDAO<DcHealthStepsCargo>
{
	public DcHealthStepsAGenDAO()
	{
		// Empty key array, flag 1, and 20 columns that begin with COMPLY_WITH_SCREEN_REQ_SW and
		// end with UNIQUE_TRANS_ID and HISTORY_SEQ.
		super(DcHealthStepsCargo.class, "DC_HEALTH_STEPS_A", 1,
				new String[] { },
				new String[] { "COMPLY_WITH_SCREEN_REQ_SW", "DISCOVERY_DT", "EFF_BEGIN_DT", "EFF_END_DT", "GOOD_CAUSE_SW",
						"INDV_ID", "NAME", "OVERDUE_DT", "REPORT_DT", "SCREENING_DT", "SCREENING_REASON_CD",
						"SCREENING_VRF_CD", "TIMELY_SW", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
