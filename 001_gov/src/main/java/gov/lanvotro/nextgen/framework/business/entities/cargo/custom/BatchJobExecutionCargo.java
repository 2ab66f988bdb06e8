/*
 * Carries one batch job execution row that holds only its execution id, a primitive long that
 * reads as 0 until set, under the fixed TYPE.
 */
package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;


/**
 * One row of BATCH_JOB_EXECUTION.
 */
public class BatchJobExecutionCargo extends AuditType0Cargo
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.framework.business.entities.cargo.custom.BatchJobExecution";

	private long jobExecutionId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getJobExecutionId()
	{
		return jobExecutionId;
	}

	public void setJobExecutionId(long jobExecutionId)
	{
		this.jobExecutionId = jobExecutionId;
	}
}
