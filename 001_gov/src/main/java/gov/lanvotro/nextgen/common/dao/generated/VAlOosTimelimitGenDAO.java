/*
 * Configures the FwTableDAO base for V_AL_OOS_TIMELIMIT rows held in VAlOosTimelimitCargo,
 * entirely through one superclass constructor call.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VAlOosTimelimitCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_AL_OOS_TIMELIMIT (history type 0, key T1_HISTORY_SEQ).
 */
public class VAlOosTimelimitGenDAO extends FwTableDAO<VAlOosTimelimitCargo>
{
	public VAlOosTimelimitGenDAO()
	{
		// T1_HISTORY_SEQ is the only key column and also opens the twelve-name column list, which
		// ends with the audit columns CREATE_USER_ID, CREATE_DT, UPDATE_USER_ID and UPDATE_DT.
		super(VAlOosTimelimitCargo.class, "V_AL_OOS_TIMELIMIT", 0,
				new String[] { "T1_HISTORY_SEQ" },
				new String[] { "T1_HISTORY_SEQ", "CASE_NUM", "NO_OF_MONTHS", "SEQ_NUM", "T1_INDV_ID", "TANF_BEGIN_DT",
						"TANF_END_DT", "TANF_STATE_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
