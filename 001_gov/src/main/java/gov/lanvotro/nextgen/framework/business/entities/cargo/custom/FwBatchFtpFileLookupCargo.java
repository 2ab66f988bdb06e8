/*
 * Carries one FW_BATCH_FTP_FILE_LOOKUP row, which pairs a job id and a file name with a target
 * file name and a one-character file type. Each field has a plain getter and setter.
 */
package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;


/**
 * One row of FW_BATCH_FTP_FILE_LOOKUP.
 */
public class FwBatchFtpFileLookupCargo extends AuditType0Cargo
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchFtpFileLookup";

	private String jobId;
	private String fileName;
	private String targetFileName;
	/**
	 * fileType is a primitive char, so until it is set it reads as the char zero, never null.
	 */
	private char fileType;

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

	public String getFileName()
	{
		return fileName;
	}

	public void setFileName(String fileName)
	{
		this.fileName = fileName;
	}

	public String getTargetFileName()
	{
		return targetFileName;
	}

	public void setTargetFileName(String targetFileName)
	{
		this.targetFileName = targetFileName;
	}

	public char getFileType()
	{
		return fileType;
	}

	public void setFileType(char fileType)
	{
		this.fileType = fileType;
	}
}
