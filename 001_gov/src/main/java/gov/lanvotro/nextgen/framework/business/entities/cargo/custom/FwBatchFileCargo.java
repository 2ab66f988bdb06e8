/*
 * Holds the columns of one FW_BATCH_FILE row in plain fields, on top of whatever AuditType0Cargo
 * adds. Each field has a getter and a setter that store and return the value without checking or
 * converting it.
 */
package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import java.sql.Timestamp;

/**
 * One row of FW_BATCH_FILE.
 */
public class FwBatchFileCargo extends AuditType0Cargo
{
	private static final long serialVersionUID = 1L;

	/**
	 * The part after the last '.' is FwBatchFile, not this class's simple name. If this cargo is
	 * handled as an IDataCargo, that stem is its DAO key, so renaming the class leaves the key
	 * alone while editing this string moves it.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwBatchFile";

	private String jobId;
	private String logicalFileName;
	private String fileName;
	/**
	 * Timestamp is mutable, and the getters return the stored object itself, so a caller who
	 * changes it changes this cargo.
	 */
	private Timestamp asOfDt;
	private Timestamp asOfDtEffectiveDt;
	private Timestamp asOfDtExpirationDt;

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

	public Timestamp getAsOfDtEffectiveDt()
	{
		return asOfDtEffectiveDt;
	}

	public void setAsOfDtEffectiveDt(Timestamp asOfDtEffectiveDt)
	{
		this.asOfDtEffectiveDt = asOfDtEffectiveDt;
	}

	public Timestamp getAsOfDtExpirationDt()
	{
		return asOfDtExpirationDt;
	}

	public void setAsOfDtExpirationDt(Timestamp asOfDtExpirationDt)
	{
		this.asOfDtExpirationDt = asOfDtExpirationDt;
	}
}
