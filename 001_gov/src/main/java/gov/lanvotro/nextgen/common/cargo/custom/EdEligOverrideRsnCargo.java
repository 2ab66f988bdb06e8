/*
 * Holds one override-reason record with plain accessors. Its edgTraceId is a boxed Long and so,
 * unlike caseNum, may be null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of ED_ELIG_OVERRIDE_RSN: a property per column, named as the column in camel case.
 */
public class EdEligOverrideRsnCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdEligOverrideRsn";

	private long caseNum;
	/**
	 * Free text that stays null until set; there is no length check.
	 */
	private String centralOfficeComments;
	/**
	 * Unboxing a null here, as in long id = cargo.getEdgTraceId(), throws NullPointerException, so
	 * test for null before passing it where a long is expected.
	 */
	private Long edgTraceId;
	private String overrideRsn;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCentralOfficeComments()
	{
		return centralOfficeComments;
	}

	public void setCentralOfficeComments(String centralOfficeComments)
	{
		this.centralOfficeComments = centralOfficeComments;
	}

	public Long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(Long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public String getOverrideRsn()
	{
		return overrideRsn;
	}

	public void setOverrideRsn(String overrideRsn)
	{
		this.overrideRsn = overrideRsn;
	}
}
