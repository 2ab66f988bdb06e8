/*
 * Carries one batch job row, a numeric job id and its name, under the fixed TYPE.
 */
package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;


/**
 * One row of BATCH_FW_JOB.
 */
public class BatchFwJobCargo extends AuditType0Cargo
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.framework.business.entities.cargo.custom.BatchFwJob";

	/**
	 * A primitive long, so an unset id reads as 0.
	 */
	private long jobId;
	private String jobName;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getJobId()
	{
		return jobId;
	}

	public void setJobId(long jobId)
	{
		this.jobId = jobId;
	}

	public String getJobName()
	{
		return jobName;
	}

	public void setJobName(String jobName)
	{
		this.jobName = jobName;
	}
}
