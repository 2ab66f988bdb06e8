/*
 * Configures FwTableDAO for AlIndvTanfTlDetailsCargo rows under AL_INDV_TANF_TL_DETAILS_A, reusing
 * the cargo class of AlIndvTanfTlDetailsGenDAO; only a constructor is declared.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table AL_INDV_TANF_TL_DETAILS_A (history type 1, key ROWID).
 */
public class AlIndvTanfTlDetailsAGenDAO extends FwTableDAO<AlIndvTanfTlDetailsCargo>
{
	/**
	 * No-argument constructor that forwards literals only.
	 */
	public AlIndvTanfTlDetailsAGenDAO()
	{
		// Keeps the same 20 columns, in the same order, as AL_INDV_TANF_TL_DETAILS, but with an
		// empty key array where that DAO keys on OVERRIDE_EMP_ID; ARCHIVE_DT follows HISTORY_SEQ
		// at the end.
		super(AlIndvTanfTlDetailsCargo.class, "AL_INDV_TANF_TL_DETAILS_A", 1,
				new String[] { },
				new String[] { "OVERRIDE_EMP_ID", "ADJ_REASON_CD", "BENEFIT_MONTH", "BENEFIT_NUM", "EFF_BEGIN_DT",
						"EFF_END_DT", "HIST_NAV_IND", "INCLUDE_IND", "INDV_ID", "OVERRIDE_DT",
						"TIME_LIMIT_TYPE_CD", "TYPE_OF_ASSISTANCE_CD", "VOID_SW", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
