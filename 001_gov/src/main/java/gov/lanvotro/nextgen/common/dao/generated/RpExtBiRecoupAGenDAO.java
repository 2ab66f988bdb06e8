/*
 * Maps the history table RP_EXT_BI_RECOUP_A onto RpExtBiRecoupCargo, which it shares with
 * RpExtBiRecoupGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtBiRecoupCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table RP_EXT_BI_RECOUP_A (history type 1, key ROWID).
 */
public class RpExtBiRecoupAGenDAO extends FwTableDAO<RpExtBiRecoupCargo>
{
	public RpExtBiRecoupAGenDAO()
	{
		// The key array is empty. The eight columns are RP_EXT_SEQ_NUM plus the audit and history
		// columns, matching RpExtBiRecoupGenDAO's list.
		super(RpExtBiRecoupCargo.class, "RP_EXT_BI_RECOUP_A", 1,
				new String[] { },
				new String[] { "RP_EXT_SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
