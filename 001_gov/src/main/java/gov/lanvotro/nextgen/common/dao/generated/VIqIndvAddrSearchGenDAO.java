/*
 * Binds table V_IQ_INDV_ADDR_SEARCH to VIqIndvAddrSearchCargo, combining individual search columns
 * with address columns in one row type served by FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.VIqIndvAddrSearchCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table V_IQ_INDV_ADDR_SEARCH (history type 0, key T1_HISTORY_SEQ).
 */
public class VIqIndvAddrSearchGenDAO extends FwTableDAO<VIqIndvAddrSearchCargo>
{
	public VIqIndvAddrSearchGenDAO()
	{
		// Uses history type 0 with T1_HISTORY_SEQ as key, unlike VIqIndividualSearchGenDAO, which
		// pairs that key with type 1, and the list stops at UPDATE_DT without UNIQUE_TRANS_ID or
		// HISTORY_SEQ. It adds the ADDR_ fields and T2_CASE_NUM, and it names the application
		// column APP_NUM rather than APPNUM.
		super(VIqIndvAddrSearchCargo.class, "V_IQ_INDV_ADDR_SEARCH", 0,
				new String[] { "T1_HISTORY_SEQ" },
				new String[] { "T1_HISTORY_SEQ", "ADDR_APT_NUM", "ADDR_CITY", "ADDR_DWELLING_TYPE_CD", "ADDR_LINE",
						"ADDR_ST_DIR_CD", "ADDR_ST_NM", "ADDR_ST_NUM", "ADDR_ST_NUM_FRAC", "ADDR_ST_TYPE_CD",
						"ADDR_STATE_CD", "ADDR_TYPE_CD", "ADDR_ZIP4", "ADDR_ZIP5", "APP_NUM", "CASE_MODE_CD",
						"CASE_STATUS_CD", "CONVERSION_CD", "CREATE_SYSTEM_CD", "DOB_DT", "ETHNICITY_CD",
						"FIPS_CNTY_CD", "FIRST_NAME", "GENDER_CD", "INACTIVE_IND", "LAST_NAME", "MID_NAME",
						"PREFIX_NAME", "RACE_CD", "SSA_VALIDATION_SW", "SSCN", "SSN", "SUFX_NAME", "T1_INDV_ID",
						"T2_CASE_NUM", "TW_CONVERT_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
