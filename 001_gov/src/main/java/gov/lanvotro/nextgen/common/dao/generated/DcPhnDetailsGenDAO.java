/*
 * Configures FwTableDAO for DcPhnDetailsCargo against DC_PHN_DETAILS; only the constructor is
 * declared, so reads and writes are inherited.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.DcPhnDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table DC_PHN_DETAILS (history type 0, key PHN_SEQ_NUM).
 */
public class DcPhnDetailsGenDAO extends FwTableDAO<DcPhnDetailsCargo>
{
	public DcPhnDetailsGenDAO()
	{
		// PHN_SEQ_NUM is the key and first of fifteen columns, with the flag 0 and no
		// UNIQUE_TRANS_ID or HISTORY_SEQ; DcPhnXrefGenDAO uses the same key name.
		super(DcPhnDetailsCargo.class, "DC_PHN_DETAILS", 0,
				new String[] { "PHN_SEQ_NUM" },
				new String[] { "PHN_SEQ_NUM", "CELL_PHN_PRVDR_CD", "PHN_COMMENTS", "PHN_EFF_BEGIN_DT", "PHN_EXT",
						"PHN_NOTIF_SW", "PHN_NUM", "PHN_TYPE_CD", "PHN_VRF_CD", "PREF_PHN_NUM_SW", "VOID_SW",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
