/*
 * Holds a legal entity's numeric ID and first and last names as mutable properties with plain
 * getters and setters, adding nothing beyond the audit fields inherited from AuditType0Cargo.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_PROVIDER_LEGAL_ENTITY_INF: a property per column, named as the column in camel case.
 */
public class PmProviderLegalEntityInfCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmProviderLegalEntityInf";

	private String firstName;
	private String lastName;
	/**
	 * A long here, while PmProviderLocCargo and others in this package hold legalEntityId as int;
	 * a value above 2,147,483,647 fits here but not there.
	 */
	private long legalEntityId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public long getLegalEntityId()
	{
		return legalEntityId;
	}

	public void setLegalEntityId(long legalEntityId)
	{
		this.legalEntityId = legalEntityId;
	}
}
