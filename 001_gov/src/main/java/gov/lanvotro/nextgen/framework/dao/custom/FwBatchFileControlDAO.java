package gov.lanvotro.nextgen.framework.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchFileControlCargo;

/**
 * DAO of the table FW_BATCH_FILE_CONTROL (history type 0, key JOB_ID, LOGICAL_FILE_NAME, FILE_NAME, AS_OF_DT, RUN_NUM).
 */
public class FwBatchFileControlDAO extends FwTableDAO<FwBatchFileControlCargo>
{
	public FwBatchFileControlDAO()
	{
		super(FwBatchFileControlCargo.class, "FW_BATCH_FILE_CONTROL", 0,
				new String[] { "JOB_ID", "LOGICAL_FILE_NAME", "FILE_NAME", "AS_OF_DT", "RUN_NUM" },
				new String[] { "JOB_ID", "LOGICAL_FILE_NAME", "FILE_NAME", "AS_OF_DT", "RUN_NUM", "FILE_ID", "RECORD_COUNT", "STATUS_CD", "FILE_CREATION_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}

	public FwBatchFileControlCargo[] findBySurrogateKey(int maxRows, FwBatchFileControlCargo cargo) throws CheckedApplicationException
	{
		return findWhere("JOB_ID = ? and LOGICAL_FILE_NAME = ? and FILE_NAME = ? and AS_OF_DT = ? and RUN_NUM = ?",
				cargo.getJobId(), cargo.getLogicalFileName(), cargo.getFileName(), cargo.getAsOfDt(), cargo.getRunNum());
	}

	/** The file's runs of the job for the as-of date, the highest run number first. */
	public FwBatchFileControlCargo[] findByMaxRunNum(int maxRows, FwBatchFileControlCargo cargo) throws CheckedApplicationException
	{
		return findWhere("JOB_ID = ? and AS_OF_DT = ? and FILE_NAME = ? order by RUN_NUM desc", cargo.getJobId(),
				cargo.getAsOfDt(), cargo.getFileName());
	}

	/** The runs of the logical file, the latest as-of date and run first. */
	public FwBatchFileControlCargo[] findByLatestFile(int maxRows, FwBatchFileControlCargo cargo) throws CheckedApplicationException
	{
		return findWhere("LOGICAL_FILE_NAME = ? order by AS_OF_DT desc, RUN_NUM desc", cargo.getLogicalFileName());
	}

	/** The job's runs of the logical file and physical file, the latest as-of date and run first. */
	public FwBatchFileControlCargo[] findByMaxRunNumOfMaxAsOfDate(int maxRows, FwBatchFileControlCargo cargo)
			throws CheckedApplicationException
	{
		return findWhere("JOB_ID = ? and LOGICAL_FILE_NAME = ? and FILE_NAME = ? order by AS_OF_DT desc, RUN_NUM desc",
				cargo.getJobId(), cargo.getLogicalFileName(), cargo.getFileName());
	}

	/** The job's runs of the file with the cargo's status, the earliest as-of date and run first. */
	public FwBatchFileControlCargo[] findByMinRunNumOfMinAsOfDate(int maxRows, FwBatchFileControlCargo cargo)
			throws CheckedApplicationException
	{
		return findWhere("JOB_ID = ? and LOGICAL_FILE_NAME = ? and FILE_NAME = ? and STATUS_CD = ? order by AS_OF_DT, RUN_NUM",
				cargo.getJobId(), cargo.getLogicalFileName(), cargo.getFileName(), cargo.getStatusCd());
	}

	/** The runs of the file not yet processed (status other than P), the earliest first. */
	public FwBatchFileControlCargo[] findByUnprocessedLeastAsOfDate(int maxRows, FwBatchFileControlCargo cargo)
			throws CheckedApplicationException
	{
		return findWhere("LOGICAL_FILE_NAME = ? and FILE_NAME = ? and STATUS_CD <> 'P' order by AS_OF_DT, RUN_NUM",
				cargo.getLogicalFileName(), cargo.getFileName());
	}

	/** The runs of the logical file for the as-of date. */
	public FwBatchFileControlCargo[] findByFileAsOfDate(int maxRows, FwBatchFileControlCargo cargo) throws CheckedApplicationException
	{
		return findWhere("LOGICAL_FILE_NAME = ? and AS_OF_DT = ? order by RUN_NUM", cargo.getLogicalFileName(), cargo.getAsOfDt());
	}
}
