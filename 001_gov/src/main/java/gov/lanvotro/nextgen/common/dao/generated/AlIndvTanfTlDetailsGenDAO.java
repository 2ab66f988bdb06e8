/*
 * Configures FwTableDAO for AlIndvTanfTlDetailsCargo rows under AL_INDV_TANF_TL_DETAILS, keyed on
 * one column; its column list mirrors AlIndvTanfTlDetailsAGenDAO exactly.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table AL_INDV_TANF_TL_DETAILS (history type 1, key OVERRIDE_EMP_ID).
 */
public class AlIndvTanfTlDetailsGenDAO extends FwTableDAO<AlIndvTanfTlDetailsCargo>
{
	/**
	 * Fixed configuration with no parameters.
	 */
	public AlIndvTanfTlDetailsGenDAO()
	{
		// OVERRIDE_EMP_ID is the single key and the first of 20 columns; this list and the history
		// DAO's list match entry for entry.
		super(AlIndvTanfTlDetailsCargo.class, "AL_INDV_TANF_TL_DETAILS", 1,
				new String[] { "OVERRIDE_EMP_ID" },
				new String[] { "OVERRIDE_EMP_ID", "ADJ_REASON_CD", "BENEFIT_MONTH", "BENEFIT_NUM", "EFF_BEGIN_DT",
						"EFF_END_DT", "HIST_NAV_IND", "INCLUDE_IND", "INDV_ID", "OVERRIDE_DT",
						"TIME_LIMIT_TYPE_CD", "TYPE_OF_ASSISTANCE_CD", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
