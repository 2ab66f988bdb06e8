package gov.lanvotro.nextgen.framework.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchRunControlCargo;

import java.sql.Timestamp;

/**
 * DAO of the table FW_BATCH_RUN_CONTROL (history type 0, key JOB_ID, AS_OF_DT, PARALLEL_RUN_ID, RUN_NUM).
 */
public class FwBatchRunControlDAO extends FwTableDAO<FwBatchRunControlCargo>
{
	public FwBatchRunControlDAO()
	{
		super(FwBatchRunControlCargo.class, "FW_BATCH_RUN_CONTROL", 0,
				new String[] { "JOB_ID", "AS_OF_DT", "PARALLEL_RUN_ID", "RUN_NUM" },
				new String[] { "JOB_ID", "AS_OF_DT", "RUN_NUM", "PARALLEL_RUN_ID", "PARALLEL_RUN_NUM", "STATUS_CD", "START_TIME_DT", "END_TIME_DT", "NODE_ID", "OVER_WRITE_FLAG", "RESTART_FLAG", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT", "ARCHIVE_DT" });
	}

	/** The started (ST) run of the job for the as-of date. */
	public FwBatchRunControlCargo[] findByStartStatus(int maxRows, FwBatchRunControlCargo cargo) throws CheckedApplicationException
	{
		return findWhere("JOB_ID = ? and AS_OF_DT = ? and STATUS_CD = 'ST'", cargo.getJobId(), cargo.getAsOfDt());
	}

	/** The started (ST) run of the job's parallel run for the as-of date. */
	public FwBatchRunControlCargo[] findByStartStatusforParallelRun(int maxRows, FwBatchRunControlCargo cargo)
			throws CheckedApplicationException
	{
		return findWhere("JOB_ID = ? and PARALLEL_RUN_ID = ? and AS_OF_DT = ? and STATUS_CD = 'ST'", cargo.getJobId(),
				cargo.getParallelRunId(), cargo.getAsOfDt());
	}

	/** The runs of the job for the as-of date, the last run first. */
	public FwBatchRunControlCargo[] findByJobAsOfDate(int maxRows, FwBatchRunControlCargo cargo) throws CheckedApplicationException
	{
		return findWhere("JOB_ID = ? and AS_OF_DT = ? order by RUN_NUM desc", cargo.getJobId(), cargo.getAsOfDt());
	}

	/** The runs of the job's parallel run for the as-of date, the last run first. */
	public FwBatchRunControlCargo[] findByJobParallelRunIdAsOfDate(int maxRows, FwBatchRunControlCargo cargo)
			throws CheckedApplicationException
	{
		return findWhere("JOB_ID = ? and PARALLEL_RUN_ID = ? and AS_OF_DT = ? order by RUN_NUM desc", cargo.getJobId(),
				cargo.getParallelRunId(), cargo.getAsOfDt());
	}

	/** The run with the highest run number of the job for the as-of date. */
	public FwBatchRunControlCargo[] findByMaxRunNum(int maxRows, FwBatchRunControlCargo cargo) throws CheckedApplicationException
	{
		return findWhere("JOB_ID = ? and AS_OF_DT = ? and RUN_NUM = (select max(RUN_NUM) from FW_BATCH_RUN_CONTROL "
				+ "where JOB_ID = ? and AS_OF_DT = ?)", cargo.getJobId(), cargo.getAsOfDt(), cargo.getJobId(), cargo.getAsOfDt());
	}

	/** The runs of the job for the as-of date, locked for the rest of the transaction. */
	public FwBatchRunControlCargo[] lockParallelJob(int maxRows, FwBatchRunControlCargo cargo) throws CheckedApplicationException
	{
		return findWhere("JOB_ID = ? and AS_OF_DT = ? for update", cargo.getJobId(), cargo.getAsOfDt());
	}

	/** The successful (EN) runs of the job, the latest as-of date first. */
	public FwBatchRunControlCargo[] findBySuccessfulLastRun(int maxRows, String jobId) throws CheckedApplicationException
	{
		return findWhere("JOB_ID = ? and STATUS_CD = 'EN' order by AS_OF_DT desc, RUN_NUM desc", jobId);
	}

	/** The successful (EN) runs of the job with an as-of date in the range, the latest first. */
	public FwBatchRunControlCargo[] findBySuccessDateRange(int maxRows, String jobId, Timestamp from, Timestamp to)
			throws CheckedApplicationException
	{
		return findWhere("JOB_ID = ? and STATUS_CD = 'EN' and AS_OF_DT >= ? and AS_OF_DT <= ? order by AS_OF_DT desc", jobId,
				from, to);
	}

	/** The runs of the job for the as-of date (JOB_ID = ? and AS_OF_DT = ?, values: job id, as-of date), the last run first. */
	public FwBatchRunControlCargo[] findByAsOfDate(int maxRows, String jobId, Timestamp asOfDt) throws CheckedApplicationException
	{
		return findWhere("JOB_ID = ? and AS_OF_DT = ? order by RUN_NUM desc", jobId, asOfDt);
	}
}
