/*
 * Carries one FW_BATCH_RUN_CONTROL row. It holds a job's as-of date and run number, a parallel run
 * id and number, a status code, start and end times, a node id and two one-character flags. Most
 * cargos here extend AuditType0Cargo, but this one extends AbstractType1Cargo, so what it inherits
 * differs from theirs. Its getters and setters only store and return values.
 */
package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import java.sql.Timestamp;

/**
 * One row of FW_BATCH_RUN_CONTROL.
 */
public class FwBatchRunControlCargo extends AbstractType1Cargo
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchRunControl";

	private String jobId;
	private Timestamp asOfDt;
	/**
	 * runNum and parallelRunNum are longs that read 0 until set. parallelRunId is a separate
	 * String and can stay null.
	 */
	private long runNum;
	private String parallelRunId;
	private long parallelRunNum;
	private String statusCd;
	private Timestamp startTimeDt;
	private Timestamp endTimeDt;
	private String nodeId;
	/**
	 * Both flags are primitive chars holding a single character. Until set they read as the char
	 * zero, which matches no letter value.
	 */
	private char overWriteFlag;
	private char restartFlag;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getJobId()
	{
		return jobId;
	}

	public void setJobId(String jobId)
	{
		this.jobId = jobId;
	}

	public Timestamp getAsOfDt()
	{
		return asOfDt;
	}

	public void setAsOfDt(Timestamp asOfDt)
	{
		this.asOfDt = asOfDt;
	}

	public long getRunNum()
	{
		return runNum;
	}

	public void setRunNum(long runNum)
	{
		this.runNum = runNum;
	}

	public String getParallelRunId()
	{
		return parallelRunId;
	}

	public void setParallelRunId(String parallelRunId)
	{
		this.parallelRunId = parallelRunId;
	}

	public long getParallelRunNum()
	{
		return parallelRunNum;
	}

	public void setParallelRunNum(long parallelRunNum)
	{
		this.parallelRunNum = parallelRunNum;
	}

	public String getStatusCd()
	{
		return statusCd;
	}

	public void setStatusCd(String statusCd)
	{
		this.statusCd = statusCd;
	}

	public Timestamp getStartTimeDt()
	{
		return startTimeDt;
	}

	public void setStartTimeDt(Timestamp startTimeDt)
	{
		this.startTimeDt = startTimeDt;
	}

	public Timestamp getEndTimeDt()
	{
		return endTimeDt;
	}

	public void setEndTimeDt(Timestamp endTimeDt)
	{
		this.endTimeDt = endTimeDt;
	}

	public String getNodeId()
	{
		return nodeId;
	}

	public void setNodeId(String nodeId)
	{
		this.nodeId = nodeId;
	}

	public char getOverWriteFlag()
	{
		return overWriteFlag;
	}

	public void setOverWriteFlag(char overWriteFlag)
	{
		this.overWriteFlag = overWriteFlag;
	}

	public char getRestartFlag()
	{
		return restartFlag;
	}

	public void setRestartFlag(char restartFlag)
	{
		this.restartFlag = restartFlag;
	}
}
