/*
 * Holds the name and organization details linked to an application and a transfer as eight string
 * properties in a mutable bean. Every field starts as null and each setter simply replaces the
 * value, so a caller can fill the object in any order, and any field never set reads back as null.
 * getTYPE returns a fixed key shared by all instances.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_ASSISTER_STG: a property per column, named as the column in camel case.
 */
public class InAssisterStgCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Static, so it is not written out with the instance fields on serialization.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InAssisterStg";

	private String applicationId;
	private String assisterOrgId;
	private String assisterOrgName;
	/**
	 * The four name parts are stored separately; no code here joins them, trims blanks or checks
	 * that any is present.
	 */
	private String firstName;
	private String lastName;
	private String middleName;
	private String suffix;
	private String transferId;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getApplicationId()
	{
		return applicationId;
	}

	public void setApplicationId(String applicationId)
	{
		this.applicationId = applicationId;
	}

	public String getAssisterOrgId()
	{
		return assisterOrgId;
	}

	public void setAssisterOrgId(String assisterOrgId)
	{
		this.assisterOrgId = assisterOrgId;
	}

	public String getAssisterOrgName()
	{
		return assisterOrgName;
	}

	public void setAssisterOrgName(String assisterOrgName)
	{
		this.assisterOrgName = assisterOrgName;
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

	public String getSuffix()
	{
		return suffix;
	}

	public void setSuffix(String suffix)
	{
		this.suffix = suffix;
	}

	public String getTransferId()
	{
		return transferId;
	}

	public void setTransferId(String transferId)
	{
		this.transferId = transferId;
	}
}
