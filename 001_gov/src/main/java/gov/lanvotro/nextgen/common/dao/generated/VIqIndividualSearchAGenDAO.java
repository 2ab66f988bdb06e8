/*
 * Binds table V_IQ_INDIVIDUAL_SEARCH_A to VIqIndividualSearchCargo, the same cargo class that
 * VIqIndividualSearchGenDAO uses for V_IQ_INDIVIDUAL_SEARCH, so rows from both tables share one
 * row type.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VIqIndividualSearchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table V_IQ_INDIVIDUAL_SEARCH_A (history type 1, key ROWID).
 */
public class VIqIndividualSearchAGenDAO extends FwTableDAO<VIqIndividualSearchCargo>
{
	public VIqIndividualSearchAGenDAO()
	{
		// Passes history type 1 and an empty key array, while T1_HISTORY_SEQ heads the column list
		// and UNIQUE_TRANS_ID and HISTORY_SEQ follow UPDATE_DT. The column list matches the one in
		// VIqIndividualSearchGenDAO entry for entry.
		super(VIqIndividualSearchCargo.class, "V_IQ_INDIVIDUAL_SEARCH_A", 1,
				new String[] { },
				new String[] { "T1_HISTORY_SEQ", "APPNUM", "CASE_MODE_CD", "CASE_NUM", "CASE_STATUS_CD", "CONVERSION_CD",
						"CREATE_SYSTEM_CD", "DOB_DT", "ETHNICITY_CD", "FIPS_CNTY_CD", "FIRST_NAME", "GENDER_CD",
						"INACTIVE_IND", "LAST_NAME", "MID_NAME", "PREFIX_NAME", "RACE_CD", "SERVICE_CNTY",
						"SSA_VALIDATION_SW", "SSCN", "SSN", "SUFX_NAME", "T1_INDV_ID", "TW_CONVERT_DT", "TYPE_CD",
						"WRKR_NAME", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ" });
	}
}
