/*
 * Maps AL_INDV_ABAWD_TIME_LIMITS_A to AlIndvAbawdTimeLimitsCargo, the cargo class of
 * AlIndvAbawdTimeLimitsGenDAO. It passes history type 0, an empty key array and the same column
 * list as that DAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvAbawdTimeLimitsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table AL_INDV_ABAWD_TIME_LIMITS_A (history type 0, key ROWID).
 */
public class AlIndvAbawdTimeLimitsAGenDAO extends FwTableDAO<AlIndvAbawdTimeLimitsCargo>
{
	public AlIndvAbawdTimeLimitsAGenDAO()
	{
		// ROWID appears as an ordinary entry of the column list, between MANUAL_ADDED_SW and the
		// audit columns.
		super(AlIndvAbawdTimeLimitsCargo.class, "AL_INDV_ABAWD_TIME_LIMITS_A", 0,
				new String[] { },
				new String[] { "ABAWD_SEQ_NUM", "ABAWD_COMMENTS_TXT", "ABAWD_MANUAL_OVERRIDE_CD", "ABAWD_OTHER_STATE_CD",
						"ABAWD_OVERRIDE_MONTH_DT", "ABAWD_OVERRIDE_RSN_CD", "ABAWD_STATE_CD", "ABAWD_VERF_CD",
						"CONVERSION_SW", "COUNTER", "DELETE_SW", "FLAG", "INDV_ID", "MANUAL_ADDED_SW", "ROWID",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
