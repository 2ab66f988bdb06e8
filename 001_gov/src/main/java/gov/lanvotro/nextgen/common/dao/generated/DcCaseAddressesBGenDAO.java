/*
 * Maps DcCaseAddressesCargo onto DC_CASE_ADDRESSES_B. It shares its cargo class, history type and
 * full column list with the _A and base address DAOs; only the table name passed to the base class
 * differs.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseAddressesCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_CASE_ADDRESSES_B, the base rows of DC_CASE_ADDRESSES (history type 2, key ROWID).
 */
public class DcCaseAddressesBGenDAO extends FwTableDAO<DcCaseAddressesCargo>
{
	/**
	 * The no-argument constructor fixes the whole configuration, leaving callers nothing to set.
	 */
	public DcCaseAddressesBGenDAO()
	{
		// The column list must match the other two address DAOs entry for entry, because all three
		// describe the same cargo type. The empty key array means no key column is named. The
		// dated columns from UNIQUE_TRANS_ID through DISCOVERY_DT sit at the end, after the audit
		// columns.
		super(DcCaseAddressesCargo.class, "DC_CASE_ADDRESSES_B", 2,
				new String[] {  },
				new String[] { "ACCESS_SEQ_NUM", "ADDR_APT_NUM", "ADDR_CARE_OF_LINE", "ADDR_CITY", "ADDR_COUNTRY_CD",
						"ADDR_COUNTY_CD", "ADDR_DRIVING_INST", "ADDR_DWELLING_TYPE_CD", "ADDR_FORMAT", "ADDR_LINE",
						"ADDR_LINE1", "ADDR_LINE2", "ADDR_LIVING_RES", "ADDR_MILITARY_PO_CD", "ADDR_POST_DIR_CD",
						"ADDR_SOURCE_TYPE", "ADDR_ST_DIR_CD", "ADDR_ST_NM", "ADDR_ST_NUM", "ADDR_ST_NUM_FRAC",
						"ADDR_ST_TYPE_CD", "ADDR_STATE_CD", "ADDR_STATE_MILITARY_CD", "ADDR_TYPE_CD",
						"ADDR_VRF_CD", "ADDR_ZIP4", "ADDR_ZIP5", "ADDRESS_RES_SW", "ARCHIVE_DT",
						"CASE_ADDR_SEQ_NUM", "CASE_NUM", "DATA_UPDATED_SEQ_NUM", "DIRECTION_TO_HOME",
						"HOUSEHOLD_HOMELESS_SW", "ID", "LOST_CONTACT_SW", "PHONE_NUM", "RESIDENCE_INDIAN_SW",
						"RESIDENCE_RESV_SW", "SS_DISPLAY_MESSAGE", "TIMELY_SW", "VALID_MAIL_ADDR_SW",
						"VERF_RECEIVED_DT", "VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "EFF_BEGIN_DT", "EFF_END_DT",
						"HIST_NAV_IND", "REPORT_DT", "DISCOVERY_DT" });
	}
}
