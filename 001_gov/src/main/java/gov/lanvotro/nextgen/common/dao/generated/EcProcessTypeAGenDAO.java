/*
 * Maps EcProcessTypeCargo onto EC_PROCESS_TYPE_A through FwTableDAO, with the flag 1 and an empty
 * key array.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.EcProcessTypeCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the history table EC_PROCESS_TYPE_A (history type 1, key ROWID).
 */
public class EcProcessTypeAGenDAO extends FwTableDAO<EcProcessTypeCargo>
{
	/**
	 * Every instance gets the same fixed configuration.
	 */
	public EcProcessTypeAGenDAO()
	{
		// The columns match EcProcessTypeGenDAO's in the same order, including ARCHIVE_DT after
		// HISTORY_SEQ. The three columns that class uses as its key are plain columns here.
		super(EcProcessTypeCargo.class, "EC_PROCESS_TYPE_A", 1,
				new String[] { },
				new String[] { "PROCESS_TYPE_ID", "CHG_TYPE", "PROCESS_ID", "AUDIT_USER_ID", "CONV_SW", "PROCESS_TYPE",
						"CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "UNIQUE_TRANS_ID",
						"HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
