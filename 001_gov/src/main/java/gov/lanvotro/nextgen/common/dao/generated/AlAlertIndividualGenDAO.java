/*
 * Maps AL_ALERT_INDIVIDUAL to AlAlertIndividualCargo with an empty key array. The column list
 * holds the employee, individual and sequence number, plus the audit columns.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.AlAlertIndividualCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table AL_ALERT_INDIVIDUAL (history type 0, key ROWID).
 */
public class AlAlertIndividualGenDAO extends FwTableDAO<AlAlertIndividualCargo>
{
	public AlAlertIndividualGenDAO()
	{
		super(AlAlertIndividualCargo.class, "AL_ALERT_INDIVIDUAL", 0,
				new String[] {  },
				new String[] { "EMP_ID", "INDV_ID", "SEQ_NUM", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
