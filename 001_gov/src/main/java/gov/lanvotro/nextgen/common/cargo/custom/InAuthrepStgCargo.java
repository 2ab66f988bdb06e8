/*
 * Keeps nine string properties for a record tied to an application and a transfer: person name
 * parts, an organization name and id, and a designation date. The bean is mutable and unchecked;
 * setters store exactly what they receive and getters return it, with null for any field never
 * set.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_AUTHREP_STG: a property per column, named as the column in camel case.
 */
public class InAuthrepStgCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InAuthrepStg";

	private String applicationId;
	/**
	 * The date is held as a String, so no format is checked or parsed here; writers and readers
	 * must agree on one format themselves.
	 */
	private String authrepDesigDt;
	private String firstName;
	private String lastName;
	private String middleName;
	/**
	 * Organization name and id are independent fields; setting one does not fill or clear the
	 * other.
	 */
	private String nameOfOrg;
	private String orgId;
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

	public String getAuthrepDesigDt()
	{
		return authrepDesigDt;
	}

	public void setAuthrepDesigDt(String authrepDesigDt)
	{
		this.authrepDesigDt = authrepDesigDt;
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

	public String getNameOfOrg()
	{
		return nameOfOrg;
	}

	public void setNameOfOrg(String nameOfOrg)
	{
		this.nameOfOrg = nameOfOrg;
	}

	public String getOrgId()
	{
		return orgId;
	}

	public void setOrgId(String orgId)
	{
		this.orgId = orgId;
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
