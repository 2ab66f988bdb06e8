/*
 * Binds BATCH_FW_JOB_PARAM to BatchFwJobParamCargo through FwTableDAO with the two-column key
 * JOB_ID and KEY_NAME. It adds a query that reads all parameters of one job, with the typed value
 * columns alongside TYPE_CD.
 */
package gov.lanvotro.nextgen.framework.dao.custom;

import com.priritra.common.objects.framework.CheckedApplicationException;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.BatchFwJobParamCargo;

/**
 * DAO of the table BATCH_FW_JOB_PARAM (history type 0, key JOB_ID, KEY_NAME).
 */
public class BatchFwJobParamDAO extends FwTableDAO<BatchFwJobParamCargo>
{
	public BatchFwJobParamDAO()
	{
		super(BatchFwJobParamCargo.class, "BATCH_FW_JOB_PARAM", 0,
				new String[] { "JOB_ID", "KEY_NAME" },
				new String[] { "JOB_ID", "KEY_NAME", "TYPE_CD", "STRING_VAL", "DATE_VAL", "LONG_VAL", "DOUBLE_VAL", "CREATE_USER_ID", "CREATE_DT", "UPDATE_USER_ID", "UPDATE_DT" });
	}

	public BatchFwJobParamCargo[] findParametersByJobId(int maxRows, long jobId) throws CheckedApplicationException
	{
		// The sort by KEY_NAME returns a job's parameters in name order; within one job the key
		// makes each name occur once.
		return findWhere("JOB_ID = ? order by KEY_NAME", jobId);
	}
}
