/*
 * Binds FwUserCaseHistoryCargo to FW_USER_CASE_HISTORY, with behaviour inherited from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.FwUserCaseHistoryCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table FW_USER_CASE_HISTORY (history type 0, key ENTITY_ID).
 */
public class FwUserCaseHistoryGenDAO extends FwTableDAO<FwUserCaseHistoryCargo>
{
	public FwUserCaseHistoryGenDAO()
	{
		// ENTITY_ID is the key and the first column. ACCESS_DT, ENTITY_TYPE_CD and USER_ID follow
		// it.
		super(FwUserCaseHistoryCargo.class, "FW_USER_CASE_HISTORY", 0,
				new String[] { "ENTITY_ID" },
				new String[] { "ENTITY_ID", "ACCESS_DT", "ENTITY_TYPE_CD", "USER_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
