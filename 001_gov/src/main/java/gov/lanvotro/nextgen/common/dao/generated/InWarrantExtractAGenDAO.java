/*
 * Provides FwTableDAO access to IN_WARRANT_EXTRACT_A on InWarrantExtractCargo, the cargo that
 * InWarrantExtractGenDAO also maps.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InWarrantExtractCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_WARRANT_EXTRACT_A (history type 1, key ROWID).
 */
public class InWarrantExtractAGenDAO extends FwTableDAO<InWarrantExtractCargo>
{
	public InWarrantExtractAGenDAO()
	{
		// Passes fifteen columns and no key, identical to the list in InWarrantExtractGenDAO.
		// WARRANT_NBR is an ordinary column here, not a key.
		super(InWarrantExtractCargo.class, "IN_WARRANT_EXTRACT_A", 1,
				new String[] { },
				new String[] { "BENEFIT_MONTH", "BENEFIT_STATUS_CD", "EDG_NUM", "EFF_BEGIN_DT", "EFF_END_DT", "ISSUE_DT",
						"PROCESS_DT", "WARRANT_NBR", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
