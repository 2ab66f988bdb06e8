/*
 * Holds one row of the V_PM_PROVIDER_SEARCH view. Setters store their arguments and getters return
 * them, with no validation or conversion. Numeric columns are split between primitive ints, which
 * read as 0 when unset, and Long wrappers, which read as null. Code that tests whether a field is
 * missing must use the check that matches each field's type.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_PM_PROVIDER_SEARCH: a property per column, named as the column in camel case.
 */
public class VPmProviderSearchCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * The class's fully qualified name without the "Cargo" suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VPmProviderSearch";

	/**
	 * A primitive int, so 0 means either not set or a stored 0.
	 */
	private int t1EinNum;
	private String t1FirstName;
	private String t1LastName;
	private String t1LicenseNum;
	private String t1MidName;
	/**
	 * A Long wrapper that is null until set. Unboxing it to a long while null throws
	 * NullPointerException.
	 */
	private Long t1ProviderId;
	private String t1ProviderType;
	/**
	 * A primitive int, unlike t1TinNum, which is a Long. The two are read and tested for missing
	 * values differently.
	 */
	private int t1SsnNum;
	private Long t1TinNum;
	private String t2BusinessName;
	private String t2ProviderLevel;
	private String t3ProviderStatus;
	private String t4CountyCd;
	/**
	 * The ZIP parts are Strings, so any leading zeros given by the caller are kept. No length or
	 * digit check is done.
	 */
	private String t4Zip4;
	private String t4Zip5;

	public String getTYPE()
	{
		return TYPE;
	}

	public int getT1EinNum()
	{
		return t1EinNum;
	}

	public void setT1EinNum(int t1EinNum)
	{
		this.t1EinNum = t1EinNum;
	}

	public String getT1FirstName()
	{
		return t1FirstName;
	}

	public void setT1FirstName(String t1FirstName)
	{
		this.t1FirstName = t1FirstName;
	}

	public String getT1LastName()
	{
		return t1LastName;
	}

	public void setT1LastName(String t1LastName)
	{
		this.t1LastName = t1LastName;
	}

	public String getT1LicenseNum()
	{
		return t1LicenseNum;
	}

	public void setT1LicenseNum(String t1LicenseNum)
	{
		this.t1LicenseNum = t1LicenseNum;
	}

	public String getT1MidName()
	{
		return t1MidName;
	}

	public void setT1MidName(String t1MidName)
	{
		this.t1MidName = t1MidName;
	}

	public Long getT1ProviderId()
	{
		return t1ProviderId;
	}

	public void setT1ProviderId(Long t1ProviderId)
	{
		this.t1ProviderId = t1ProviderId;
	}

	public String getT1ProviderType()
	{
		return t1ProviderType;
	}

	public void setT1ProviderType(String t1ProviderType)
	{
		this.t1ProviderType = t1ProviderType;
	}

	public int getT1SsnNum()
	{
		return t1SsnNum;
	}

	public void setT1SsnNum(int t1SsnNum)
	{
		this.t1SsnNum = t1SsnNum;
	}

	public Long getT1TinNum()
	{
		return t1TinNum;
	}

	public void setT1TinNum(Long t1TinNum)
	{
		this.t1TinNum = t1TinNum;
	}

	public String getT2BusinessName()
	{
		return t2BusinessName;
	}

	public void setT2BusinessName(String t2BusinessName)
	{
		this.t2BusinessName = t2BusinessName;
	}

	public String getT2ProviderLevel()
	{
		return t2ProviderLevel;
	}

	public void setT2ProviderLevel(String t2ProviderLevel)
	{
		this.t2ProviderLevel = t2ProviderLevel;
	}

	public String getT3ProviderStatus()
	{
		return t3ProviderStatus;
	}

	public void setT3ProviderStatus(String t3ProviderStatus)
	{
		this.t3ProviderStatus = t3ProviderStatus;
	}

	public String getT4CountyCd()
	{
		return t4CountyCd;
	}

	public void setT4CountyCd(String t4CountyCd)
	{
		this.t4CountyCd = t4CountyCd;
	}

	public String getT4Zip4()
	{
		return t4Zip4;
	}

	public void setT4Zip4(String t4Zip4)
	{
		this.t4Zip4 = t4Zip4;
	}

	public String getT4Zip5()
	{
		return t4Zip5;
	}

	public void setT4Zip5(String t4Zip5)
	{
		this.t4Zip5 = t4Zip5;
	}
}
