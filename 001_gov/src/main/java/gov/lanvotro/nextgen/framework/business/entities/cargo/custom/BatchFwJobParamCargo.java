/*
 * Carries one named parameter of a batch job: the job id, a key name, a type code, and one slot
 * for each value kind: string, timestamp, long and double.
 */
package gov.lanvotro.nextgen.framework.business.entities.cargo.custom;

import java.sql.Timestamp;

/**
 * One row of BATCH_FW_JOB_PARAM.
 */
public class BatchFwJobParamCargo extends AuditType0Cargo
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.framework.business.entities.cargo.custom.BatchFwJobParam";

	private long jobId;
	private String keyName;
	/**
	 * Nothing here ties typeCd to a slot or stops several slots from being set. Unset long and
	 * double slots read as 0 and 0.0, so a stored zero and a missing value look the same.
	 */
	private String typeCd;
	private String stringVal;
	private Timestamp dateVal;
	private long longVal;
	private double doubleVal;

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

	public String getKeyName()
	{
		return keyName;
	}

	public void setKeyName(String keyName)
	{
		this.keyName = keyName;
	}

	public String getTypeCd()
	{
		return typeCd;
	}

	public void setTypeCd(String typeCd)
	{
		this.typeCd = typeCd;
	}

	public String getStringVal()
	{
		return stringVal;
	}

	public void setStringVal(String stringVal)
	{
		this.stringVal = stringVal;
	}

	public Timestamp getDateVal()
	{
		return dateVal;
	}

	public void setDateVal(Timestamp dateVal)
	{
		this.dateVal = dateVal;
	}

	public long getLongVal()
	{
		return longVal;
	}

	public void setLongVal(long longVal)
	{
		this.longVal = longVal;
	}

	public double getDoubleVal()
	{
		return doubleVal;
	}

	public void setDoubleVal(double doubleVal)
	{
		this.doubleVal = doubleVal;
	}
}
