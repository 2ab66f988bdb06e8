package gov.lanvotro.nextgen.framework.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchParameterControlCargo;

import java.util.ArrayList;
import java.util.List;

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
				+ "order by PARM_EFFECTIVE_DT desc", cargo.getJobId(), cargo.getParmEffectiveDt(), cargo.getParmEffectiveDt());
	}

	/** The parameters of the job (JOB_ID = ?, values: jobId), the latest effective date first. */
	public FwBatchParameterControlCargo[] findByJobId(int maxRows, FwBatchParameterControlCargo cargo) throws CheckedApplicationException
	{
		return findWhere("JOB_ID = ? order by PARM_EFFECTIVE_DT desc", cargo.getJobId());
	}

	/**
	 * The parameters of the jobs in the cargo's jobId (a comma separated list, quotes allowed) in force between its
	 * effective and expiration dates, the latest effective date first.
	 */
	public FwBatchParameterControlCargo[] findByJobIds(int maxRows, FwBatchParameterControlCargo cargo) throws CheckedApplicationException
	{
		List<Object> params = new ArrayList<Object>();
		StringBuilder marks = new StringBuilder();
		for (String id : String.valueOf(cargo.getJobId()).split(","))
		{
			String s = id.trim().replace("'", "");
			if (s.length() > 0)
			{
				params.add(s);
				marks.append(marks.length() == 0 ? "?" : ", ?");
			}
		}
		params.add(cargo.getParmEffectiveDt());
		params.add(cargo.getParmExpirationDt());
		return findWhere("JOB_ID in (" + (marks.length() == 0 ? "NULL" : marks.toString()) + ") and PARM_EFFECTIVE_DT <= ? "
				+ "and (PARM_EXPIRATION_DT >= ? or PARM_EXPIRATION_DT is null) order by PARM_EFFECTIVE_DT desc", params.toArray());
	}
}
