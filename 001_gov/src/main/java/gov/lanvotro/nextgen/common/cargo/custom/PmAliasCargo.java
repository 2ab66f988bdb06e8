/*
 * Holds seven String values for one person-alias row. Each getter and setter stores or returns its
 * field exactly as given, with no checks or conversion, and getTYPE returns one fixed string
 * shared by every instance.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_ALIAS: a property per column, named as the column in camel case.
 */
public class PmAliasCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Same value for every instance: the package name followed by PmAlias, which lacks this
	 * class's Cargo suffix, so it does not equal getClass().getName().
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmAlias";

	/**
	 * Every field is a String that starts as null, so an alias that is built but never set reads
	 * back null from each getter, the id fields included.
	 */
	private String aliasId;
	private String firstName;
	private String lastName;
	private String middleName;
	private String personId;
	private String personType;
	private String providerId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAliasId()
	{
		return aliasId;
	}

	public void setAliasId(String aliasId)
	{
		this.aliasId = aliasId;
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

	public String getMiddleName()
	{
		return middleName;
	}

	public void setMiddleName(String middleName)
	{
		this.middleName = middleName;
	}

	public String getPersonId()
	{
		return personId;
	}

	public void setPersonId(String personId)
	{
		this.personId = personId;
	}

	public String getPersonType()
	{
		return personType;
	}

	public void setPersonType(String personType)
	{
		this.personType = personType;
	}

	public String getProviderId()
	{
		return providerId;
	}

	public void setProviderId(String providerId)
	{
		this.providerId = providerId;
	}
}
