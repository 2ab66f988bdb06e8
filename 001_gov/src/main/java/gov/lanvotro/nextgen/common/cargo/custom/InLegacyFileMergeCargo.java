/*
 * Holds one IN_LEGACY_FILE_MERGE row as a mutable bean on AuditType0Cargo with three String
 * columns: jobId, keyDetail and recordDetail. Each has a getter that returns it and a setter that
 * replaces it, and getTYPE returns the fixed TYPE string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_LEGACY_FILE_MERGE: a property per column, named as the column in camel case.
 */
public class InLegacyFileMergeCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InLegacyFileMerge";

	/**
	 * All three fields start null and are stored as given, with no length or format checks.
	 */
	private String jobId;
	private String keyDetail;
	private String recordDetail;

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

	public String getKeyDetail()
	{
		return keyDetail;
	}

	public void setKeyDetail(String keyDetail)
	{
		this.keyDetail = keyDetail;
	}

	public String getRecordDetail()
	{
		return recordDetail;
	}

	public void setRecordDetail(String recordDetail)
	{
		this.recordDetail = recordDetail;
	}
}
