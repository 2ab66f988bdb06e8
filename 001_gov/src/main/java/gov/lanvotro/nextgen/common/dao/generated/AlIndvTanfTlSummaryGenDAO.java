/*
 * Configures FwTableDAO for AlIndvTanfTlSummaryCargo rows under AL_INDV_TANF_TL_SUMMARY; unlike
 * the detail DAOs it passes history type 0, and it declares only its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.AlIndvTanfTlSummaryCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table AL_INDV_TANF_TL_SUMMARY (history type 0, key ROWID).
 */
public class AlIndvTanfTlSummaryGenDAO extends FwTableDAO<AlIndvTanfTlSummaryCargo>
{
	/**
	 * Literal configuration, no arguments.
	 */
	public AlIndvTanfTlSummaryGenDAO()
	{
		// Eighteen columns with an empty key array; unlike the type 1 DAOs the list stops at the
		// four audit columns, with no UNIQUE_TRANS_ID, HISTORY_SEQ or ARCHIVE_DT.
		super(AlIndvTanfTlSummaryCargo.class, "AL_INDV_TANF_TL_SUMMARY", 0,
				new String[] {  },
				new String[] { "ADJ_REASON_CD", "EFF_BEGIN_DT", "EFF_END_DT", "IN_STATE_MONTH_COUNT", "INDV_ID",
						"LIMITED_EXT_BEGIN_DT", "MAX_ALLOWABLE_MONTHS", "MONTHS_IN_MIN_CHOICES_COUNTY",
						"TANF_FREEZE_OUT_BEGIN_DT", "TANF_FREEZE_OUT_END_DT", "TIME_LIMIT_TYPE_CD",
						"TOTAL_LIMITED_EXT_MONTHS_USED", "TOTAL_MONTHS_USED", "VOID_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
