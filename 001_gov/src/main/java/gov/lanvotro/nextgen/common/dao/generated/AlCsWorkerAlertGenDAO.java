/*
 * Maps AL_CS_WORKER_ALERT to AlCsWorkerAlertCargo with no key column. It lists the same columns as
 * AL_CLOSE_APPLICATION, except that CASE_NUM is left out.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.AlCsWorkerAlertCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table AL_CS_WORKER_ALERT (history type 0, key ROWID).
 */
public class AlCsWorkerAlertGenDAO extends FwTableDAO<AlCsWorkerAlertCargo>
{
	public AlCsWorkerAlertGenDAO()
	{
		super(AlCsWorkerAlertCargo.class, "AL_CS_WORKER_ALERT", 0,
				new String[] {  },
				new String[] { "APP_NUM", "DUE_DT", "EMP_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID",
						"UPDATE_DT" });
	}
}
