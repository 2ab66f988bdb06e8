package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CA_PAYROLL_CONFIGURATION: a property per column, named as the column in camel case.
 */
public class CaPayrollConfigurationCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CaPayrollConfiguration";

	private String batchAgencyCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBatchAgencyCd()
	{
		return batchAgencyCd;
	}

	public void setBatchAgencyCd(String batchAgencyCd)
	{
		this.batchAgencyCd = batchAgencyCd;
	}
}
