/*
 * Configures FwTableDAO for RM_ADDR_DTLS rows carried in RmAddrDtlsCargo. Reading and writing are
 * inherited, and this class adds only a no-argument constructor, so every instance describes the
 * same table.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RmAddrDtlsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RM_ADDR_DTLS (history type 0, key ROWID).
 */
public class RmAddrDtlsGenDAO extends FwTableDAO<RmAddrDtlsCargo>
{
	public RmAddrDtlsGenDAO()
	{
		// The key array is empty. The list opens with the four audit columns, then the address,
		// phone, contact and case columns, ending with RMC_CHANGE_SEQ_NUM, RMC_TRACK_ID and
		// WORK_PH_NUM. The names are plain strings, so the compiler does not check them against
		// RmAddrDtlsCargo.
		super(RmAddrDtlsCargo.class, "RM_ADDR_DTLS", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"ACTION_CD", "ADDR_APT_NUM", "ADDR_CARE_OF_LINE", "ADDR_CITY", "ADDR_COUNTY_CD",
						"ADDR_DWELLING_TYPE_CD", "ADDR_LINE", "ADDR_LINE2", "ADDR_POST_DIR_CD", "ADDR_REGION_CD",
						"ADDR_ST_DIR_CD", "ADDR_ST_NM", "ADDR_ST_NUM", "ADDR_ST_NUM_FRAC", "ADDR_ST_TYPE_CD",
						"ADDR_STATE_CD", "ADDR_TYPE_CD", "ADDR_ZIP4", "ADDR_ZIP5", "ADDRESS_CHANGE_SW",
						"ADDRESS_TEMP_SW", "BEGIN_DT", "CASE_NUM", "CELL_PH_NUM", "COMPLETION_STATUS_CD",
						"DAYS_EXPECTED_STAY_NUM", "EMAIL", "END_DT", "HOME_PH_NUM", "HOMELESS_SW",
						"MESSAGE_PH_NUM", "PHYSICAL_ADDR_CHANGE_SW", "PRFRD_CNTC_PHN_NUM_TYP", "PRFRD_CNTC_TM_TXT",
						"PRFRD_CONTACT_IND", "RMC_CHANGE_SEQ_NUM", "RMC_TRACK_ID", "WORK_PH_NUM" });
	}
}
