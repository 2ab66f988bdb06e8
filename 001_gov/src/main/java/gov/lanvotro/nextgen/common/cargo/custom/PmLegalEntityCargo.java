/*
 * Carries person fields (names, birth date, SSN) and organization fields (name, FEIN) side by
 * side, keyed by an int entity id, in a mutable AuditType0Cargo bean. Nothing here requires one
 * set or the other, and setters store values as given.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_LEGAL_ENTITY: a property per column, named as the column in camel case.
 */
public class PmLegalEntityCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmLegalEntity";

	/**
	 * This field uses the prefix ind, unlike the indv prefix of its siblings, so its accessors are
	 * getIndLastName and setIndLastName.
	 */
	private String indLastName;
	/**
	 * The birth date is text with no parsing, so any format the caller gives is kept.
	 */
	private String indvDob;
	private String indvFirstName;
	private String indvMidName;
	/**
	 * Held as text, so leading zeros are kept; this bean applies no masking or formatting.
	 */
	private String indvSsn;
	/**
	 * Primitive int, so an unset id reads 0, and values above 2147483647 cannot be held.
	 */
	private int legalEntityId;
	private String orgFein;
	private String orgName;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getIndLastName()
	{
		return indLastName;
	}

	public void setIndLastName(String indLastName)
	{
		this.indLastName = indLastName;
	}

	public String getIndvDob()
	{
		return indvDob;
	}

	public void setIndvDob(String indvDob)
	{
		this.indvDob = indvDob;
	}

	public String getIndvFirstName()
	{
		return indvFirstName;
	}

	public void setIndvFirstName(String indvFirstName)
	{
		this.indvFirstName = indvFirstName;
	}

	public String getIndvMidName()
	{
		return indvMidName;
	}

	public void setIndvMidName(String indvMidName)
	{
		this.indvMidName = indvMidName;
	}

	public String getIndvSsn()
	{
		return indvSsn;
	}

	public void setIndvSsn(String indvSsn)
	{
		this.indvSsn = indvSsn;
	}

	public int getLegalEntityId()
	{
		return legalEntityId;
	}

	public void setLegalEntityId(int legalEntityId)
	{
		this.legalEntityId = legalEntityId;
	}

	public String getOrgFein()
	{
		return orgFein;
	}

	public void setOrgFein(String orgFein)
	{
		this.orgFein = orgFein;
	}

	public String getOrgName()
	{
		return orgName;
	}

	public void setOrgName(String orgName)
	{
		this.orgName = orgName;
	}
}
