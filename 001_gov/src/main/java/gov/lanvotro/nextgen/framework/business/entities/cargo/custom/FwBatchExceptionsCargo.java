/*
 * Carries one batch exception row and its context. That covers the job, as-of date, run and
 * parallel run that raised it, the program and record number, an exception code with summary and
 * detail text, and when it happened. It also holds a business-exception flag and a column type.
 * FwBatchExceptionsCustomCargo extends it with impact and urgency strings, and all fields are
 * plain and set through the setters.
 */
package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import java.sql.Timestamp;

/**
 * One row of FW_BATCH_EXCEPTIONS.
 */
public class FwBatchExceptionsCargo extends AuditType0Cargo
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchExceptions";

	/**
	 * jobId is a String here, while BatchFwJobCargo keeps its job id as a long, so comparing the
	 * two needs a conversion.
	 */
	private String jobId;
	private Timestamp asOfDt;
	/**
	 * Run and record numbers are primitive longs and read 0 until set.
	 */
	private long runNum;
	private long parallelRunNum;
	private String programName;
	private long recordNum;
	private String exceptionCd;
	private String exceptionSummary;
	private String exceptionDetail;
	private Timestamp exceptionTimeDt;
	/**
	 * A primitive char, so a flag that was never set holds the char zero value rather than any
	 * letter.
	 */
	private char businessExceptionFlag;
	private String columnType;

	/**
	 * FwBatchExceptionsCustomCargo does not override this, so its rows also report this same TYPE.
	 */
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

	public String getExceptionCd()
	{
		return exceptionCd;
	}

	public void setExceptionCd(String exceptionCd)
	{
		this.exceptionCd = exceptionCd;
	}

	public String getExceptionSummary()
	{
		return exceptionSummary;
	}

	public void setExceptionSummary(String exceptionSummary)
	{
		this.exceptionSummary = exceptionSummary;
	}

	public String getExceptionDetail()
	{
		return exceptionDetail;
	}

	public void setExceptionDetail(String exceptionDetail)
	{
		this.exceptionDetail = exceptionDetail;
	}

	public Timestamp getExceptionTimeDt()
	{
		return exceptionTimeDt;
	}

	public void setExceptionTimeDt(Timestamp exceptionTimeDt)
	{
		this.exceptionTimeDt = exceptionTimeDt;
	}

	public char getBusinessExceptionFlag()
	{
		return businessExceptionFlag;
	}

	public void setBusinessExceptionFlag(char businessExceptionFlag)
	{
		this.businessExceptionFlag = businessExceptionFlag;
	}

	public String getColumnType()
	{
		return columnType;
	}

	public void setColumnType(String columnType)
	{
		this.columnType = columnType;
	}
}
