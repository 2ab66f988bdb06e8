/*
 * Maps the history table RL_TANF_REDIRECT_DISP_A onto RlTanfRedirectDispCargo, which
 * RlTanfRedirectDispGenDAO shares, by passing fixed metadata to FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RlTanfRedirectDispCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table RL_TANF_REDIRECT_DISP_A (history type 1, key ROWID).
 */
public class RlTanfRedirectDispAGenDAO extends FwTableDAO<RlTanfRedirectDispCargo>
{
	public RlTanfRedirectDispAGenDAO()
	{
		// The key array is empty, and the nine column names are identical, in order, to those of
		// RlTanfRedirectDispGenDAO.
		super(RlTanfRedirectDispCargo.class, "RL_TANF_REDIRECT_DISP_A", 1,
				new String[] { },
				new String[] { "TANF_REDIRECT_ID", "DISPOSITION_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
