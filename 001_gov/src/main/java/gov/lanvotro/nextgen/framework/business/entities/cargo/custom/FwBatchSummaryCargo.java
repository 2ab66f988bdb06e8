/*
 * Carries one FW_BATCH_SUMMARY row. It records the job, as-of date, run and parallel run numbers
 * and program name it belongs to, plus a record number, a column type and the summary text. Each
 * field is stored and returned as given.
 */
package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import java.sql.Timestamp;

/**
 * One row of FW_BATCH_SUMMARY.
 */
public class FwBatchSummaryCargo extends AuditType0Cargo
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchSummary";

	private String jobId;
	private Timestamp asOfDt;
	/**
	 * The three numeric fields are primitive longs, so an unset one reads 0 and cannot be told
	 * apart from a stored 0.
	 */
	private long runNum;
	private long parallelRunNum;
	private String programName;
	private long recordNum;
	private String columnType;
	/**
	 * The summary is one free String; its layout is not checked here.
	 */
	private String summary;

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

	public long getParallelRunNum()
	{
		return parallelRunNum;
	}

	public void setParallelRunNum(long parallelRunNum)
	{
		this.parallelRunNum = parallelRunNum;
	}

	public String getProgramName()
	{
		return programName;
	}

	public void setProgramName(String programName)
	{
		this.programName = programName;
	}

	public long getRecordNum()
	{
		return recordNum;
	}

	public void setRecordNum(long recordNum)
	{
		this.recordNum = recordNum;
	}

	public String getColumnType()
	{
		return columnType;
	}

	public void setColumnType(String columnType)
	{
		this.columnType = columnType;
	}

	public String getSummary()
	{
		return summary;
	}

	public void setSummary(String summary)
	{
		this.summary = summary;
	}
}
