package gov.lanvotro.nextgen.framework.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchFileCargo;

/**
 * DAO of the table FW_BATCH_FILE (history type 0, key JOB_ID, LOGICAL_FILE_NAME, AS_OF_DT_EFFECTIVE_DT).
 */
public class FwBatchFileDAO extends FwTableDAO<FwBatchFileCargo>
{
	private static final String IN_FORCE = "AS_OF_DT_EFFECTIVE_DT <= ? and (AS_OF_DT_EXPIRATION_DT >= ? or AS_OF_DT_EXPIRATION_DT is null)";

	public FwBatchFileDAO()
	{
		super(FwBatchFileCargo.class, "FW_BATCH_FILE", 0,
				new String[] { "JOB_ID", "LOGICAL_FILE_NAME", "AS_OF_DT_EFFECTIVE_DT" },
				new String[] { "JOB_ID", "LOGICAL_FILE_NAME", "FILE_NAME", "AS_OF_DT", "AS_OF_DT_EFFECTIVE_DT", "AS_OF_DT_EXPIRATION_DT", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}

	/** The file of the job with the logical name, as defined now (the cargo's effective dates). */
	public FwBatchFileCargo[] findByKey(int maxRows, FwBatchFileCargo cargo) throws CheckedApplicationException
	{
		return findWhere("JOB_ID = ? and LOGICAL_FILE_NAME = ? and " + IN_FORCE, cargo.getJobId(), cargo.getLogicalFileName(),
				cargo.getAsOfDtEffectiveDt(), cargo.getAsOfDtExpirationDt());
	}

	public FwBatchFileCargo[] findByKeyforAsOfDt(int maxRows, FwBatchFileCargo cargo) throws CheckedApplicationException
	{
		return findByKey(maxRows, cargo);
	}

	/** The files of the job as defined now (the cargo's effective dates). */
	public FwBatchFileCargo[] findByJobforFTP(int maxRows, FwBatchFileCargo cargo) throws CheckedApplicationException
	{
		return findWhere("JOB_ID = ? and " + IN_FORCE, cargo.getJobId(), cargo.getAsOfDtEffectiveDt(),
				cargo.getAsOfDtExpirationDt());
	}
}
