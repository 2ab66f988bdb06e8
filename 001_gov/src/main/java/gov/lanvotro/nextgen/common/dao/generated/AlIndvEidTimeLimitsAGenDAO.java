/*
 * Configures FwTableDAO for AlIndvEidTimeLimitsCargo rows under the AL_INDV_EID_TIME_LIMITS_A
 * name; the class declares nothing but its constructor, so all of its behavior is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvEidTimeLimitsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table AL_INDV_EID_TIME_LIMITS_A (history type 1, key ROWID).
 */
public class AlIndvEidTimeLimitsAGenDAO extends FwTableDAO<AlIndvEidTimeLimitsCargo>
{
	/**
	 * Takes no arguments, so every instance is set up identically from the literals below.
	 */
	public AlIndvEidTimeLimitsAGenDAO()
	{
		// Passes history type 1, an empty key array and 16 columns, the same list
		// AlIndvEidTimeLimitsGenDAO uses, ending with UNIQUE_TRANS_ID and HISTORY_SEQ after the
		// four audit columns.
		super(AlIndvEidTimeLimitsCargo.class, "AL_INDV_EID_TIME_LIMITS_A", 1,
				new String[] { },
				new String[] { "EID_ELIG_END_DT", "EID_ELIG_MONTH1_DT", "EID_ELIG_MONTH2_DT", "EID_ELIG_MONTH3_DT",
						"EID_ELIG_MONTH4_DT", "EID_INELIG_BEGIN_DT", "EID_INELIG_END_DT", "INDV_ID",
						"NO_OF_MONTHS_USED", "PROGRAM_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
