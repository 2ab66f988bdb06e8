/*
 * Carries one FW_BATCH_FILE_CONTROL row. It has the job id, logical and physical file names and
 * as-of date that FwBatchFileCargo also holds, plus a run number, file id, record count, status
 * code and file creation date. Its getters and setters pass values through unchanged.
 */
package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import java.sql.Timestamp;

/**
 * One row of FW_BATCH_FILE_CONTROL.
 */
public class FwBatchFileControlCargo extends AuditType0Cargo
{
	private static final long serialVersionUID = 1L;

	/**
	 * The stem after the last '.' is FwBatchFileControl, which is the name an IDataCargo lookup
	 * would use.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchFileControl";

	private String jobId;
	private String logicalFileName;
	private String fileName;
	private Timestamp asOfDt;
	/**
	 * The three counters and the status code are primitives, so they are never null. An unset
	 * cargo reads 0 for runNum, fileId and recordCount and the char zero for statusCd, and a
	 * caller cannot tell these from stored zeros.
	 */
	private long runNum;
	private long fileId;
	private long recordCount;
	private char statusCd;
	private Timestamp fileCreationDt;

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

	public String getLogicalFileName()
	{
		return logicalFileName;
	}

	public void setLogicalFileName(String logicalFileName)
	{
		this.logicalFileName = logicalFileName;
	}

	public String getFileName()
	{
		return fileName;
	}

	public void setFileName(String fileName)
	{
		this.fileName = fileName;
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

	public long getFileId()
	{
		return fileId;
	}

	public void setFileId(long fileId)
	{
		this.fileId = fileId;
	}

	public long getRecordCount()
	{
		return recordCount;
	}

	public void setRecordCount(long recordCount)
	{
		this.recordCount = recordCount;
	}

	public char getStatusCd()
	{
		return statusCd;
	}

	public void setStatusCd(char statusCd)
	{
		this.statusCd = statusCd;
	}

	public Timestamp getFileCreationDt()
	{
		return fileCreationDt;
	}

	public void setFileCreationDt(Timestamp fileCreationDt)
	{
		this.fileCreationDt = fileCreationDt;
	}
}
