/*
 * Carries one batch file status row: the file name with the timestamps when the file was received
 * and printed, under the fixed TYPE.
 */
package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import java.sql.Timestamp;

/**
 * One row of FW_BATCH_CPC_FILE_STATUS.
 */
public class FwBatchCpcFileStatusCargo extends AuditType0Cargo
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchCpcFileStatus";

	private String fileName;
	private Timestamp fileReceivedDt;
	/**
	 * Both timestamps stay null until set, so a missing print time shows as null.
	 */
	private Timestamp filePrintDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getFileName()
	{
		return fileName;
	}

	public void setFileName(String fileName)
	{
		this.fileName = fileName;
	}

	public Timestamp getFileReceivedDt()
	{
		return fileReceivedDt;
	}

	public void setFileReceivedDt(Timestamp fileReceivedDt)
	{
		this.fileReceivedDt = fileReceivedDt;
	}

	public Timestamp getFilePrintDt()
	{
		return filePrintDt;
	}

	public void setFilePrintDt(Timestamp filePrintDt)
	{
		this.filePrintDt = filePrintDt;
	}
}
