/*
 * Pairs AuTxnLogCargo with AU_TXN_LOG by handing the superclass its table name, an empty key list
 * and 26 columns, then registering the sequence AU_TXN_LOG_0SQ for TXN_LOG_ID.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.AuTxnLogCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table AU_TXN_LOG (history type 0, key ROWID).
 */
public class AuTxnLogGenDAO extends FwTableDAO<AuTxnLogCargo>
{
	public AuTxnLogGenDAO()
	{
		super(AuTxnLogCargo.class, "AU_TXN_LOG", 0,
				new String[] {  },
				new String[] { "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT",
						"ACTION_NAME", "AU_LOG_DT", "AUDIT_DATA_STRING", "AUDIT_DATALENGTH", "CASE_NBR",
						"END_DATE", "EVENT_CD", "IP_ADDRESS", "LOC_ID", "LOC_NAME", "MODE_CD", "OPERATION_NAME",
						"PAGE_ID", "PAGE_TITLE", "SERVER_NAME", "SERVICE_NAME", "SESSION_ID", "START_DATE",
						"TXN_LOG_ID", "USER_ID", "USER_NAME", "WORKSTATION_ID" });
		// This call has to come after super, because Java runs the superclass constructor first.
		// TXN_LOG_ID also appears in the column list above.
		sequence("TXN_LOG_ID", "AU_TXN_LOG_0SQ");
	}
}
