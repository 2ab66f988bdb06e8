/*
 * Gives InTapResponseCargo a DAO over IN_TAP_RESPONSE_A. The class declares only a constructor, so
 * all data access is inherited from FwTableDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.InTapResponseCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table IN_TAP_RESPONSE_A (history type 1, key ROWID).
 */
public class InTapResponseAGenDAO extends FwTableDAO<InTapResponseCargo>
{
	public InTapResponseAGenDAO()
	{
		// Passes the same cargo class and the same eighteen columns as InTapResponseGenDAO, with
		// an empty key array. The list ends at HISTORY_SEQ and has no ARCHIVE_DT.
		super(InTapResponseCargo.class, "IN_TAP_RESPONSE_A", 1,
				new String[] { },
				new String[] { "PROCESS_SW", "SEQ_NUM", "TAP_ADDRESS1", "TAP_ADDRESS2", "TAP_CITY", "TAP_COMPANY_NUM",
						"TAP_NAME1", "TAP_NAME2", "TAP_SSN", "TAP_STATE", "TAP_TELEPHONE", "TAP_ZIP",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
