/*
 * Configures FwTableDAO for StgAlertCargo with one constructor that supplies the whole table
 * description.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.StgAlertCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table STG_ALERT (history type 0, key PROCESS_ID).
 */
public class StgAlertGenDAO extends FwTableDAO<StgAlertCargo>
{
	public StgAlertGenDAO()
	{
		// Sixteen columns: the key PROCESS_ID, eleven alert and message columns from ALERT_TYPE to
		// WORKER_USER_ID, then the four audit columns.
		super(StgAlertCargo.class, "STG_ALERT", 0,
				new String[] { "PROCESS_ID" },
				new String[] { "PROCESS_ID", "ALERT_TYPE", "CASE_NUM", "DELETE_INDICATOR", "INDV_ID",
						"MESSAGE_CLASSIFICATION", "MESSAGE_KEY", "MESSAGE_TEXT", "PERSON_ALERT_IDENTIFIER",
						"STATUS", "TRANSACTION_ID", "WORKER_USER_ID", "CREATE_USER_ID", "CREATE_DT",
						"UPDATE_USER_ID", "UPDATE_DT" });
	}
}
