/*
 * Pairs a numeric individual id with a prisoner id kept as text, through plain getters and setters
 * with no checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_MDOC_PRISONER_MATCH: a property per column, named as the column in camel case.
 */
public class InMdocPrisonerMatchCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InMdocPrisonerMatch";

	private long indvId;
	/**
	 * Kept as a String, so leading zeros and letters stay as given, and any match against it is a
	 * text comparison.
	 */
	private String mdocPrisonerId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getMdocPrisonerId()
	{
		return mdocPrisonerId;
	}

	public void setMdocPrisonerId(String mdocPrisonerId)
	{
		this.mdocPrisonerId = mdocPrisonerId;
	}
}
