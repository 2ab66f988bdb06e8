package gov.lanvotro.nextgen.framework.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchFtpFileLookupCargo;

/**
 * DAO of the table FW_BATCH_FTP_FILE_LOOKUP (history type 0, key JOB_ID, FILE_NAME).
 */
public class FwBatchFtpFileLookupDAO extends FwTableDAO<FwBatchFtpFileLookupCargo>
{
	public FwBatchFtpFileLookupDAO()
	{
		super(FwBatchFtpFileLookupCargo.class, "FW_BATCH_FTP_FILE_LOOKUP", 0,
				new String[] { "JOB_ID", "FILE_NAME" },
				new String[] { "JOB_ID", "FILE_NAME", "TARGET_FILE_NAME", "FILE_TYPE", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}

	/** The files of the job, by file name. */
	public FwBatchFtpFileLookupCargo[] findByFileJobIdAsc(int maxRows, FwBatchFtpFileLookupCargo cargo) throws CheckedApplicationException
	{
		return findWhere("JOB_ID = ? order by FILE_NAME", cargo.getJobId());
	}
}
