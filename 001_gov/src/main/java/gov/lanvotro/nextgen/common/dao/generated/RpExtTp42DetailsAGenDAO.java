/*
 * Binds RpExtTp42DetailsCargo to the table RP_EXT_TP42_DETAILS_A by handing fixed table metadata
 * to FwTableDAO, and adds no methods of its own.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RpExtTp42DetailsCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table RP_EXT_TP42_DETAILS_A (history type 1, key ROWID).
 */
public class RpExtTp42DetailsAGenDAO extends FwTableDAO<RpExtTp42DetailsCargo>
{
	public RpExtTp42DetailsAGenDAO()
	{
		// The key array is empty here, while the base-table DAO passes RP_EXT_SEQ_NUM. The column
		// list is identical to the one in RpExtTp42DetailsGenDAO, which uses the same cargo class.
		super(RpExtTp42DetailsCargo.class, "RP_EXT_TP42_DETAILS_A", 1,
				new String[] { },
				new String[] { "RP_EXT_SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
