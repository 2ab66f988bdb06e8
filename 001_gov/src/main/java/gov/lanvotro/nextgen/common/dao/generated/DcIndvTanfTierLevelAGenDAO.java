/*
 * Configures FwTableDAO for DC_INDV_TANF_TIER_LEVEL_A with DcIndvTanfTierLevelCargo as the row
 * type; the constructor is the only member, so any data access is inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcIndvTanfTierLevelCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table DC_INDV_TANF_TIER_LEVEL_A (history type 1, key ROWID).
 */
public class DcIndvTanfTierLevelAGenDAO extends FwTableDAO<DcIndvTanfTierLevelCargo>
{
	public DcIndvTanfTierLevelAGenDAO()
	{
		// The key array is empty, and the column names match the list in DcIndvTanfTierLevelGenDAO
		// name for name and in the same order, with both using the same cargo class.
		super(DcIndvTanfTierLevelCargo.class, "DC_INDV_TANF_TIER_LEVEL_A", 1,
				new String[] { },
				new String[] { "ASSESSMENT_DT", "CHOICES_CLOSE_DT", "CHOICES_NOTIFICATION_DT", "CHOICES_OPEN_DT",
						"CHOICES_STATUS_CD", "DATA_CORRECTION_SW", "DISCOVERY_DT", "EDUCATION_LEVEL_CD",
						"EFF_BEGIN_DT", "EFF_END_DT", "INDV_ID", "LITERACY_LEVEL_CD", "REPORT_DT",
						"TANF_TIER_LEVEL", "TIMELY_SW", "WORK_HISTORY_NUM_MTHS", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
