/*
 * Gives FwTableDAO the metadata for RL_TANF_REDIRECT_DISP, so RlTanfRedirectDispCargo rows are
 * handled through the inherited methods.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RlTanfRedirectDispCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RL_TANF_REDIRECT_DISP (history type 1, key TANF_REDIRECT_ID).
 */
public class RlTanfRedirectDispGenDAO extends FwTableDAO<RlTanfRedirectDispCargo>
{
	public RlTanfRedirectDispGenDAO()
	{
		// TANF_REDIRECT_ID is the only key and the first of nine columns. DISPOSITION_CD is the
		// sole other data column, and the last three are UNIQUE_TRANS_ID, HISTORY_SEQ and
		// ARCHIVE_DT.
		super(RlTanfRedirectDispCargo.class, "RL_TANF_REDIRECT_DISP", 1,
				new String[] { "TANF_REDIRECT_ID" },
				new String[] { "TANF_REDIRECT_ID", "DISPOSITION_CD", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT", "UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
