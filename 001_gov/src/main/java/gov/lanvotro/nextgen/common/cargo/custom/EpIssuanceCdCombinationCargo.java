/*
 * Holds a category, type and organisation type as three independent strings, one set per instance,
 * read and written through plain accessors. Nothing here checks that the three values form a
 * permitted combination.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of EP_ISSUANCE_CD_COMBINATION: a property per column, named as the column in camel case.
 */
public class EpIssuanceCdCombinationCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Constant for the class, exposed through getTYPE as a read-only JavaBeans property named
	 * TYPE.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EpIssuanceCdCombination";

	private String licenseCategory;
	private String licenseType;
	private String organisationType;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getLicenseCategory()
	{
		return licenseCategory;
	}

	public void setLicenseCategory(String licenseCategory)
	{
		this.licenseCategory = licenseCategory;
	}

	public String getLicenseType()
	{
		return licenseType;
	}

	public void setLicenseType(String licenseType)
	{
		this.licenseType = licenseType;
	}

	public String getOrganisationType()
	{
		return organisationType;
	}

	public void setOrganisationType(String organisationType)
	{
		this.organisationType = organisationType;
	}
}
