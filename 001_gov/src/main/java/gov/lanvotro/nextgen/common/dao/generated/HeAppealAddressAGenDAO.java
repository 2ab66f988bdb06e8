/*
 * Maps the history table HE_APPEAL_ADDRESS_A onto HeAppealAddressCargo, the same cargo as the
 * HE_APPEAL_ADDRESS mapping. Both pass 1 as the third argument and the same column names in the
 * same order.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.HeAppealAddressCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table HE_APPEAL_ADDRESS_A (history type 1, key ROWID).
 */
public class HeAppealAddressAGenDAO extends FwTableDAO<HeAppealAddressCargo>
{
	public HeAppealAddressAGenDAO()
	{
		// ADDR_SEQ_NUM comes first, with an empty key array. APPEAL_GROUP_ID is the column name
		// shared with the HE_APPEAL mappings.
		super(HeAppealAddressCargo.class, "HE_APPEAL_ADDRESS_A", 1,
				new String[] { },
				new String[] { "ADDR_SEQ_NUM", "ADDR_APT_NUM", "ADDR_CITY", "ADDR_FAX_NUM", "ADDR_LINE", "ADDR_PHONE_NUM",
						"ADDR_ST_DIR_CD", "ADDR_ST_NM", "ADDR_ST_NUM", "ADDR_ST_NUM_FRAC", "ADDR_ST_TYPE_CD",
						"ADDR_STATE_CD", "ADDR_TYPE_CD", "ADDR_ZIP4", "ADDR_ZIP5", "APPEAL_GROUP_ID",
						"EFF_BEGIN_DT", "FIRST_NAME", "HIST_NAV_IND", "LAST_NAME", "MID_NAME", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
