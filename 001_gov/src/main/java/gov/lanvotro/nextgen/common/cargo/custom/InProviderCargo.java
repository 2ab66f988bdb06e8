/*
 * Describes a provider on top of AbstractType1Cargo: a provider number, an organisation name,
 * person name parts and a validity window. Every property has a get/set pair with no validation or
 * conversion, so callers read back exactly what was set, and unset fields read as null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_PROVIDER: a property per column, named as the column in camel case.
 */
public class InProviderCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InProvider";

	private String firstName;
	private String lastName;
	private String midName;
	private String provOrgName;
	/**
	 * The start of the validity window is a Timestamp while the end, provValidToDt, is held as a
	 * String, so comparing the two needs a conversion by the caller, and nothing here checks their
	 * order.
	 */
	private Timestamp provValidFromDt;
	private String provValidToDt;
	private String providerNum;
	private String sufxName;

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

	public String getMidName()
	{
		return midName;
	}

	public void setMidName(String midName)
	{
		this.midName = midName;
	}

	public String getProvOrgName()
	{
		return provOrgName;
	}

	public void setProvOrgName(String provOrgName)
	{
		this.provOrgName = provOrgName;
	}

	public Timestamp getProvValidFromDt()
	{
		return provValidFromDt;
	}

	public void setProvValidFromDt(Timestamp provValidFromDt)
	{
		this.provValidFromDt = provValidFromDt;
	}

	public String getProvValidToDt()
	{
		return provValidToDt;
	}

	public void setProvValidToDt(String provValidToDt)
	{
		this.provValidToDt = provValidToDt;
	}

	public String getProviderNum()
	{
		return providerNum;
	}

	public void setProviderNum(String providerNum)
	{
		this.providerNum = providerNum;
	}

	public String getSufxName()
	{
		return sufxName;
	}

	public void setSufxName(String sufxName)
	{
		this.sufxName = sufxName;
	}
}
