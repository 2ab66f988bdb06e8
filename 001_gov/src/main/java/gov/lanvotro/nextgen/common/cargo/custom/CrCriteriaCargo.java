/*
 * Carries one criteria record, made of a numeric id, a description and two one-character flags, on
 * top of the inherited AuditType0Cargo state. Its fields are set and read directly, with no
 * checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CR_CRITERIA: a property per column, named as the column in camel case.
 */
public class CrCriteriaCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CrCriteria";

	/**
	 * Both flags are primitive chars, so a flag that was never set reads as char value 0 rather
	 * than null, and callers cannot tell "never set" apart from that value.
	 */
	private char activeSw;
	private char createCompleteSw;
	private long criteriaId;
	private String description;

	public String getTYPE()
	{
		return TYPE;
	}

	public char getActiveSw()
	{
		return activeSw;
	}

	public void setActiveSw(char activeSw)
	{
		this.activeSw = activeSw;
	}

	public char getCreateCompleteSw()
	{
		return createCompleteSw;
	}

	public void setCreateCompleteSw(char createCompleteSw)
	{
		this.createCompleteSw = createCompleteSw;
	}

	public long getCriteriaId()
	{
		return criteriaId;
	}

	public void setCriteriaId(long criteriaId)
	{
		this.criteriaId = criteriaId;
	}

	public String getDescription()
	{
		return description;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}
}
