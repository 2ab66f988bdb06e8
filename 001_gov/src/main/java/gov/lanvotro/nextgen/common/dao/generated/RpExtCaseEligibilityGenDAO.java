/*
 * Configures FwTableDAO for RP_EXT_CASE_ELIGIBILITY with RpExtCaseEligibilityCargo.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtCaseEligibilityCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RP_EXT_CASE_ELIGIBILITY (history type 1, key RP_EXT_SEQ_NUM).
 */
public class RpExtCaseEligibilityGenDAO extends FwTableDAO<RpExtCaseEligibilityCargo>
{
	public RpExtCaseEligibilityGenDAO()
	{
		// RP_EXT_SEQ_NUM is the only key and the first of eight columns. The rest are the four
		// audit columns and the three history columns.
		super(RpExtCaseEligibilityCargo.class, "RP_EXT_CASE_ELIGIBILITY", 1,
				new String[] { "RP_EXT_SEQ_NUM" },
				new String[] { "RP_EXT_SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
