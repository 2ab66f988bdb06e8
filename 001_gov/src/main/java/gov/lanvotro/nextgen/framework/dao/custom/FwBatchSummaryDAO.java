package gov.lanvotro.nextgen.framework.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchSummaryCargo;

import java.util.Arrays;

/**
 * DAO of the table FW_BATCH_SUMMARY (history type 0).
 */
public class FwBatchSummaryDAO extends FwTableDAO<FwBatchSummaryCargo>
{
	public FwBatchSummaryDAO()
	{
		super(FwBatchSummaryCargo.class, "FW_BATCH_SUMMARY", 0,
				new String[] {  },
				new String[] { "JOB_ID", "AS_OF_DT", "RUN_NUM", "PARALLEL_RUN_NUM", "PROGRAM_NAME", "RECORD_NUM", "COLUMN_TYPE", "SUMMARY", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}

	/** One row holding the latest as-of date summarized for the job (null when there is none). */
	public FwBatchSummaryCargo[] findMaxOfAsOfDateForJobId(int maxRows, FwBatchSummaryCargo cargo) throws CheckedApplicationException
	{
		return getCargoArray("select max(AS_OF_DT) as AS_OF_DT from FW_BATCH_SUMMARY where JOB_ID = ?",
				Arrays.<Object>asList(cargo.getJobId()), FwBatchSummaryCargo.class);
	}

	/** One row holding the as-of date before the latest one summarized for the job. */
	public FwBatchSummaryCargo[] findSecondMaxAsOfDateForJobId(int maxRows, FwBatchSummaryCargo cargo)
			throws CheckedApplicationException
	{
		return getCargoArray("select max(AS_OF_DT) as AS_OF_DT from FW_BATCH_SUMMARY where JOB_ID = ? and AS_OF_DT < "
				+ "(select max(AS_OF_DT) from FW_BATCH_SUMMARY where JOB_ID = ?)",
				Arrays.<Object>asList(cargo.getJobId(), cargo.getJobId()), FwBatchSummaryCargo.class);
	}
}
