/*
 * Carries one FW_BATCH_FTP_RUN_CONTROL row: a numeric file id, source and target file names, and a
 * status code kept as a String. Each field sits behind a plain getter and setter.
 */
package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;


/**
 * One row of FW_BATCH_FTP_RUN_CONTROL.
 */
public class FwBatchFtpRunControlCargo extends AuditType0Cargo
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchFtpRunControl";

	private long fileId;
	private String fileName;
	private String targetFileName;
	/**
	 * The status here is a String, unlike the char status of FwBatchFileControlCargo, so it can be
	 * null or longer than one character.
	 */
	private String fileStatusCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getFileId()
	{
		return fileId;
	}

	public void setFileId(long fileId)
	{
		this.fileId = fileId;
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

	public String getFileStatusCd()
	{
		return fileStatusCd;
	}

	public void setFileStatusCd(String fileStatusCd)
	{
		this.fileStatusCd = fileStatusCd;
	}
}
