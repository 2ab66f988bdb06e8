/*
 * Binds MoSupervisorWorkersCargo to MO_SUPERVISOR_WORKERS with history type 0. It names LOC_ID as
 * the key for the inherited FwTableDAO operations.
 */
package gov.lanvotro.nextgen.common.dao.generated;

import gov.lanvotro.nextgen.common.cargo.custom.MoSupervisorWorkersCargo;
import gov.lanvotro.nextgen.framework.dao.custom.FwTableDAO;

/**
 * DAO of the table MO_SUPERVISOR_WORKERS (history type 0, key LOC_ID).
 */
public class MoSupervisorWorkersGenDAO extends FwTableDAO<MoSupervisorWorkersCargo>
{
	public MoSupervisorWorkersGenDAO()
	{
		// LOC_ID is both the single key entry and the first column. SUP_ID and WORKER_ID are plain
		// columns next to their name and user-id columns.
		super(MoSupervisorWorkersCargo.class, "MO_SUPERVISOR_WORKERS", 0,
				new String[] { "LOC_ID" },
				new String[] { "LOC_ID", "SUP_ID", "SUPERVISOR_NAME", "SUPERVISOR_USER_ID", "WORKER_ID", "WORKER_NAME",
						"WORKER_USER_ID", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}
}
