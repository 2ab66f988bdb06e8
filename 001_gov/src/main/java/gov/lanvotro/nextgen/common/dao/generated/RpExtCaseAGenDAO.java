/*
 * Maps the history table RP_EXT_CASE_A onto RpExtCaseCargo by passing fixed metadata to
 * FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtCaseCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table RP_EXT_CASE_A (history type 1, key ROWID).
 */
public class RpExtCaseAGenDAO extends FwTableDAO<RpExtCaseCargo>
{
	public RpExtCaseAGenDAO()
	{
		// The key array is empty. The eight columns are RP_EXT_SEQ_NUM followed by the four audit
		// columns and three history columns.
		super(RpExtCaseCargo.class, "RP_EXT_CASE_A", 1,
				new String[] { },
				new String[] { "RP_EXT_SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
