/*
 * Pairs AuTxnLogObjectsCargo with AU_TXN_LOG_OBJECTS, passing the superclass a single key column
 * and nine columns in all.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.AuTxnLogObjectsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table AU_TXN_LOG_OBJECTS (history type 0, key PAGE_ID).
 */
public class AuTxnLogObjectsGenDAO extends FwTableDAO<AuTxnLogObjectsCargo>
{
	public AuTxnLogObjectsGenDAO()
	{
		// PAGE_ID is passed twice: once as the whole key array and again as the first entry of the
		// column list.
		super(AuTxnLogObjectsCargo.class, "AU_TXN_LOG_OBJECTS", 0,
				new String[] { "PAGE_ID" },
				new String[] { "PAGE_ID", "PAGE_TITLE", "PERSISTANCE", "UPDATE_MODE", "VIEW_MODE", "CREATE_USER_ID",
						"CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
