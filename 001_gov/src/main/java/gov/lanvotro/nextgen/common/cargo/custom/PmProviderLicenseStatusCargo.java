package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_PROVIDER_LICENSE_STATUS: a property per column, named as the column in camel case.
 */
public class PmProviderLicenseStatusCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmProviderLicenseStatus";

	private String licenseNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getLicenseNum()
	{
		return licenseNum;
	}

	public void setLicenseNum(String licenseNum)
	{
		this.licenseNum = licenseNum;
	}
}
