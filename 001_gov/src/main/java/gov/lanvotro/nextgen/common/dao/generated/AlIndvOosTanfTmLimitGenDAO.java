/*
 * Configures FwTableDAO for AlIndvOosTanfTmLimitCargo rows under AL_INDV_OOS_TANF_TM_LIMIT with a
 * two-column key; the class adds no behavior of its own.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvOosTanfTmLimitCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table AL_INDV_OOS_TANF_TM_LIMIT (history type 0, key INDV_ID, TANF_STATE_CD).
 */
public class AlIndvOosTanfTmLimitGenDAO extends FwTableDAO<AlIndvOosTanfTmLimitCargo>
{
	/**
	 * Fixed configuration; nothing is read from the caller.
	 */
	public AlIndvOosTanfTmLimitGenDAO()
	{
		// History type 0, and none of the 12 columns is UNIQUE_TRANS_ID or HISTORY_SEQ; the key
		// pair INDV_ID, TANF_STATE_CD also leads the column list in the same order.
		super(AlIndvOosTanfTmLimitCargo.class, "AL_INDV_OOS_TANF_TM_LIMIT", 0,
				new String[] { "INDV_ID", "TANF_STATE_CD" },
				new String[] { "INDV_ID", "TANF_STATE_CD", "EMP_ID", "NO_OF_MONTHS", "TANF_BEGIN_DT", "TANF_CLOCK_VRF_CD",
						"TANF_END_DT", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
