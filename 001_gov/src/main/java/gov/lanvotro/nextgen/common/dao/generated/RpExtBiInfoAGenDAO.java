/*
 * Maps the history table RP_EXT_BI_INFO_A onto RpExtBiInfoCargo, the cargo RpExtBiInfoGenDAO also
 * uses.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtBiInfoCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table RP_EXT_BI_INFO_A (history type 1, key ROWID).
 */
public class RpExtBiInfoAGenDAO extends FwTableDAO<RpExtBiInfoCargo>
{
	public RpExtBiInfoAGenDAO()
	{
		// The key array is empty. The list matches RpExtBiInfoGenDAO's, with SEQ_NUM rather than
		// RP_EXT_SEQ_NUM as its first column.
		super(RpExtBiInfoCargo.class, "RP_EXT_BI_INFO_A", 1,
				new String[] { },
				new String[] { "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
