/*
 * Carries four text columns as plain JavaBean properties, with no validation or conversion. Each
 * setter stores its argument as given, including null, and each getter returns that same
 * reference.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN1095B_DEMOGRAPHICS: a property per column, named as the column in camel case.
 */
public class In1095bDemographicsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Package-qualified class name without the Cargo suffix, returned by getTYPE. It is the same
	 * for every instance.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.In1095bDemographics";

	/**
	 * The year and both ids are Strings here. In1095bNormalizedCargo keeps applicableYear as
	 * String but normalizedId as long, so copying normalizedId across needs an explicit parse.
	 */
	private String applicableYear;
	private String demographicsId;
	private String normalizedId;
	private String sourceIndvId;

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

	public String getDemographicsId()
	{
		return demographicsId;
	}

	public void setDemographicsId(String demographicsId)
	{
		this.demographicsId = demographicsId;
	}

	public String getNormalizedId()
	{
		return normalizedId;
	}

	public void setNormalizedId(String normalizedId)
	{
		this.normalizedId = normalizedId;
	}

	public String getSourceIndvId()
	{
		return sourceIndvId;
	}

	public void setSourceIndvId(String sourceIndvId)
	{
		this.sourceIndvId = sourceIndvId;
	}
}
