/*
 * Configures FwTableDAO for the SOURCE_LOOKUP_A table with SourceLookupCargo, the cargo class
 * shared with SourceLookupGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.SourceLookupCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table SOURCE_LOOKUP_A (history type 1, key ROWID).
 */
public class SourceLookupAGenDAO extends FwTableDAO<SourceLookupCargo>
{
	public SourceLookupAGenDAO()
	{
		// The arguments match SourceLookupGenDAO's except the table name. Both pass history type
		// 1, an empty key array and twelve columns ending with UNIQUE_TRANS_ID and HISTORY_SEQ.
		super(SourceLookupCargo.class, "SOURCE_LOOKUP_A", 1,
				new String[] { },
				new String[] { "DATA_ELEMENTS_RECEIVED", "LOCALORSTATE", "RESPONSE_TIME", "SEQUENCE_NUM", "SOURCE_NAME",
						"VOID_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ" });
	}
}
