/*
 * Holds one audit-result record as a plain serializable bean. Each field is read and written only
 * through its own getter and setter, with no checks, conversion or shared state between them, and
 * getTYPE returns a fixed name string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of QA_AUDIT_RESULT: a property per column, named as the column in camel case.
 */
public class QaAuditResultCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Kept at 1L so that instances serialized earlier still deserialize after fields are added
	 * with default values; changing it makes those saved streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * This is the package name plus QaAuditResult, without the Cargo suffix, so it never equals
	 * getClass().getName(); code that compares type names must use this constant.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.QaAuditResult";

	private String comments;
	private String programTypeCd;
	private String resultCd;
	/**
	 * Both ids are primitive long, so an id that was never set reads as 0 rather than null.
	 */
	private long sampleEdgId;
	private long sampleId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getComments()
	{
		return comments;
	}

	public void setComments(String comments)
	{
		this.comments = comments;
	}

	public String getProgramTypeCd()
	{
		return programTypeCd;
	}

	public void setProgramTypeCd(String programTypeCd)
	{
		this.programTypeCd = programTypeCd;
	}

	public String getResultCd()
	{
		return resultCd;
	}

	public void setResultCd(String resultCd)
	{
		this.resultCd = resultCd;
	}

	public long getSampleEdgId()
	{
		return sampleEdgId;
	}

	public void setSampleEdgId(long sampleEdgId)
	{
		this.sampleEdgId = sampleEdgId;
	}

	public long getSampleId()
	{
		return sampleId;
	}

	public void setSampleId(long sampleId)
	{
		this.sampleId = sampleId;
	}
}
