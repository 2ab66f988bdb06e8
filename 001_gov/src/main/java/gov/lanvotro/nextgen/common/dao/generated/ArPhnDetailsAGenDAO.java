/*
 * Configures FwTableDAO for ArPhnDetailsCargo rows under AR_PHN_DETAILS_A; the class declares only
 * its constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.ArPhnDetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table AR_PHN_DETAILS_A (history type 1, key ROWID).
 */
public class ArPhnDetailsAGenDAO extends FwTableDAO<ArPhnDetailsCargo>
{
	/**
	 * No-argument constructor.
	 */
	public ArPhnDetailsAGenDAO()
	{
		// Seventeen columns identical in order to AR_PHN_DETAILS; PHN_SEQ_NUM leads the list but
		// the key array is empty here.
		super(ArPhnDetailsCargo.class, "AR_PHN_DETAILS_A", 1,
				new String[] { },
				new String[] { "PHN_SEQ_NUM", "APP_NUM", "CELL_PHN_PRVDR_CD", "PHN_COMMENTS", "PHN_EXT", "PHN_NUM",
						"PHN_TYPE_CD", "PHN_VRF_CD", "PREF_PHN_NUM_SW", "TXT_NOTIFICATION_SW", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
