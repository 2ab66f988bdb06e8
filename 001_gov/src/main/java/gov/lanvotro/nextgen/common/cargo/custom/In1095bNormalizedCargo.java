/*
 * Holds four columns as JavaBean properties that callers fill and read. No method validates,
 * converts or links any of the values.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN1095B_NORMALIZED: a property per column, named as the column in camel case.
 */
public class In1095bNormalizedCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.In1095bNormalized";

	private String applicableYear;
	/**
	 * coId and normalizedId are primitive longs, so a value that was never set reads as 0 and
	 * cannot be told apart from a stored zero.
	 */
	private long coId;
	private long normalizedId;
	/**
	 * sourceIndividualId is text here but a long in In1095bStagingCargo. Moving an id from here to
	 * there means a parse, and Long.parseLong throws NumberFormatException on non-numeric or empty
	 * text.
	 */
	private String sourceIndividualId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getApplicableYear()
	{
		return applicableYear;
	}

	public void setApplicableYear(String applicableYear)
	{
		this.applicableYear = applicableYear;
	}

	public long getCoId()
	{
		return coId;
	}

	public void setCoId(long coId)
	{
		this.coId = coId;
	}

	public long getNormalizedId()
	{
		return normalizedId;
	}

	public void setNormalizedId(long normalizedId)
	{
		this.normalizedId = normalizedId;
	}

	public String getSourceIndividualId()
	{
		return sourceIndividualId;
	}

	public void setSourceIndividualId(String sourceIndividualId)
	{
		this.sourceIndividualId = sourceIndividualId;
	}
}
