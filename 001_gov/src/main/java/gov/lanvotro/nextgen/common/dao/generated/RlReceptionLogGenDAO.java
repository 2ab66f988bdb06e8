/*
 * Ties the RL_RECEPTION_LOG table to RlReceptionLogCargo by giving FwTableDAO fixed table
 * metadata. The class adds nothing but this constructor.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.RlReceptionLogCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table RL_RECEPTION_LOG (history type 1, key RL_LOG_ID).
 */
public class RlReceptionLogGenDAO extends FwTableDAO<RlReceptionLogCargo>
{
	public RlReceptionLogGenDAO()
	{
		// RL_RECEPTION_LOG's single key, RL_LOG_ID, also heads the nine column names. RECEIPT_SW
		// is the only data column besides the audit and history columns.
		super(RlReceptionLogCargo.class, "RL_RECEPTION_LOG", 1,
				new String[] { "RL_LOG_ID" },
				new String[] { "RL_LOG_ID", "RECEIPT_SW", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"UNIQUE_TRANS_ID", "HISTORY_SEQ", "ARCHIVE_DT" });
	}
}
