package gov.lanvotro.nextgen.framework.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchParameterControlCargo;

/**
 * DAO of the table FW_BATCH_PARAMETER_CONTROL (history type 0, key JOB_ID, PARM_EFFECTIVE_DT).
 */
public class FwBatchParameterControlDAO extends FwTableDAO<FwBatchParameterControlCargo>
{
	public FwBatchParameterControlDAO()
	{
		super(FwBatchParameterControlCargo.class, "FW_BATCH_PARAMETER_CONTROL", 0,
				new String[] { "JOB_ID", "PARM_EFFECTIVE_DT" },
				new String[] { "JOB_ID", "PARM_EFFECTIVE_DT", "PARM_EXPIRATION_DT", "PARAMETERS", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}

	/** The parameters of the job in force on the cargo's effective date, the latest first. */
	public FwBatchParameterControlCargo[] findBySurrogateKey(int maxRows, FwBatchParameterControlCargo cargo)
			throws CheckedApplicationException
	{
		return findWhere("JOB_ID = ? and PARM_EFFECTIVE_DT <= ? and (PARM_EXPIRATION_DT >= ? or PARM_EXPIRATION_DT is null) "
				+ "order by PARM_EFFECTIVE_DT desc", cargo.getJobId(), cargo.getParmEffectiveDt(), cargo.getParmExpirationDt());
	}
}
