package gov.lanvotro.nextgen.framework.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.BatchJobExecutionCargo;

import java.util.Arrays;

/**
 * DAO of the table BATCH_JOB_EXECUTION (history type 0, key JOB_EXECUTION_ID).
 */
public class BatchJobExecutionDAO extends FwTableDAO<BatchJobExecutionCargo>
{
	public BatchJobExecutionDAO()
	{
		super(BatchJobExecutionCargo.class, "BATCH_JOB_EXECUTION", 0,
				new String[] { "JOB_EXECUTION_ID" },
				new String[] { "JOB_EXECUTION_ID", "-" });
	}

	/** The job execution of the runtime's repository with its create time as CREATE_DT. */
	public BatchJobExecutionCargo[] findByJobExecutionId(int maxRows, BatchJobExecutionCargo cargo) throws CheckedApplicationException
	{
		return getCargoArray("select JOB_EXECUTION_ID, CREATE_TIME as CREATE_DT from BATCH_JOB_EXECUTION where JOB_EXECUTION_ID = ?",
				Arrays.<Object>asList(cargo.getJobExecutionId()), BatchJobExecutionCargo.class);
	}
}
