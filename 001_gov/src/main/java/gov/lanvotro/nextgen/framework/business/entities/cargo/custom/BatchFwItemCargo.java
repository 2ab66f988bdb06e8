/*
 * Carries one batch item row: its own id, the job instance, job execution and step execution ids
 * it belongs to, a method type, the item text and an error message. The fields are plain and set
 * through the setters, and getTYPE reports the fixed TYPE name.
 */
package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;


/**
 * One row of BATCH_FW_ITEM.
 */
public class BatchFwItemCargo extends AuditType0Cargo
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.framework.business.entities.cargo.custom.BatchFwItem";

	/**
	 * The ids are primitive longs, so any id that was never set reads as 0 rather than null.
	 */
	private long id;
	private long jobInstanceId;
	private long jobExecutionId;
	private long stepExecutionId;
	private String methodType;
	private String item;
	private String errorMessage;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getId()
	{
		return id;
	}

	public void setId(long id)
	{
		this.id = id;
	}

	public long getJobInstanceId()
	{
		return jobInstanceId;
	}

	public void setJobInstanceId(long jobInstanceId)
	{
		this.jobInstanceId = jobInstanceId;
	}

	public long getJobExecutionId()
	{
		return jobExecutionId;
	}

	public void setJobExecutionId(long jobExecutionId)
	{
		this.jobExecutionId = jobExecutionId;
	}

	public long getStepExecutionId()
	{
		return stepExecutionId;
	}

	public void setStepExecutionId(long stepExecutionId)
	{
		this.stepExecutionId = stepExecutionId;
	}

	public String getMethodType()
	{
		return methodType;
	}

	public void setMethodType(String methodType)
	{
		this.methodType = methodType;
	}

	public String getItem()
	{
		return item;
	}

	public void setItem(String item)
	{
		this.item = item;
	}

	public String getErrorMessage()
	{
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage)
	{
		this.errorMessage = errorMessage;
	}
}
