/*
 * Configures FwTableDAO for ArAppAddrCargo rows under AR_APP_ADDR; its column list extends the one
 * in ArAppAddrAGenDAO by one entry, and the class declares only its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ArAppAddrCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table AR_APP_ADDR (history type 1, key ROWID).
 */
public class ArAppAddrGenDAO extends FwTableDAO<ArAppAddrCargo>
{
	/**
	 * Takes no arguments.
	 */
	public ArAppAddrGenDAO()
	{
		// Forty-nine columns: the history DAO's 48, in the same order, plus ARCHIVE_DT last; VOID
		// and VOID_SW are both present as separate names, and the key array is empty.
		super(ArAppAddrCargo.class, "AR_APP_ADDR", 1,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ",
						"ADDR_APT_NUM", "ADDR_CARE_OF_LINE", "ADDR_CITY", "ADDR_CNTRY", "ADDR_COUNTRY_CD",
						"ADDR_COUNTY_CD", "ADDR_DWELLING_TYPE_CD", "ADDR_FORMAT", "ADDR_FORMAT_CD",
						"ADDR_HASH_NUM", "ADDR_LINE", "ADDR_LINE1", "ADDR_LINE2", "ADDR_LINE3", "ADDR_MILITARY",
						"ADDR_POST_DIR_CD", "ADDR_ST_DIR_CD", "ADDR_ST_NM", "ADDR_ST_NUM", "ADDR_ST_NUM_FRAC",
						"ADDR_ST_TYPE_CD", "ADDR_STATE_CD", "ADDR_TYPE_CD", "ADDR_ZIP4", "ADDR_ZIP5",
						"APO_FPO_ADDR", "APP_ADDR_SEQ_NUM", "APP_NUM", "CASE_NUM", "DIRECTION_TO_HOME",
						"DRIV_INST", "EFF_BEGIN_DT", "EFF_END_DT", "HOUSEHOLD_HOMELESS_SW", "LIVING_RES_SW",
						"RES_ADDR_SW", "RES_LAND_SW", "RESIDENCE_RESV_SW", "VALID_ADDR_SW", "VALID_MAIL_ADDR_SW",
						"VOID", "VOID_SW", "ARCHIVE_DT" });
	}
}
