/*
 * Configures FwTableDAO for RP_EXT_FAIR_HEARING_A, reusing RpExtFairHearingCargo, which the
 * RP_EXT_FAIR_HEARING DAO maps as well.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtFairHearingCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table RP_EXT_FAIR_HEARING_A (history type 1, key ROWID).
 */
public class RpExtFairHearingAGenDAO extends FwTableDAO<RpExtFairHearingCargo>
{
	public RpExtFairHearingAGenDAO()
	{
		// The key array is empty, while the paired base-table DAO passes RP_EXT_SEQ_NUM; the eight
		// columns match.
		super(RpExtFairHearingCargo.class, "RP_EXT_FAIR_HEARING_A", 1,
				new String[] { },
				new String[] { "RP_EXT_SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
