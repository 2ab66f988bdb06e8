/*
 * Binds BATCH_FW_JOB to BatchFwJobCargo through FwTableDAO, keyed by JOB_ID with six columns. It
 * adds a lookup that returns every row whose JOB_NAME matches.
 */
package gov.lanvotro.nextgen.framework.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.BatchFwJobCargo;

/**
 * DAO of the table BATCH_FW_JOB (history type 0, key JOB_ID).
 */
public class BatchFwJobDAO extends FwTableDAO<BatchFwJobCargo>
{
	public BatchFwJobDAO()
	{
		super(BatchFwJobCargo.class, "BATCH_FW_JOB", 0,
				new String[] { "JOB_ID" },
				new String[] { "JOB_ID", "JOB_NAME", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}

	public BatchFwJobCargo[] findByJobName(int maxRows, String jobName) throws CheckedApplicationException
	{
		// The job name fills the only placeholder of the where clause that findWhere runs against
		// the table.
		return findWhere("JOB_NAME = ?", jobName);
	}
}
