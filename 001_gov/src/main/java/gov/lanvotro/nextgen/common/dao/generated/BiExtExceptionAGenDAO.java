/*
 * Pairs BiExtExceptionCargo with the history table BI_EXT_EXCEPTION_A, passing an empty key list
 * and the cargo type shared with BiExtExceptionGenDAO.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.BiExtExceptionCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table BI_EXT_EXCEPTION_A (history type 1, key ROWID).
 */
public class BiExtExceptionAGenDAO extends FwTableDAO<BiExtExceptionCargo>
{
	public BiExtExceptionAGenDAO()
	{
		// Only the four audit columns and UNIQUE_TRANS_ID, HISTORY_SEQ and ARCHIVE_DT are listed.
		// No business column appears.
		super(BiExtExceptionCargo.class, "BI_EXT_EXCEPTION_A", 1,
				new String[] { },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
