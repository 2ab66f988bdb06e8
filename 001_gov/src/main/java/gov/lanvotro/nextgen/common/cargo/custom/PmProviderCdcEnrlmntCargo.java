package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_PROVIDER_CDC_ENRLMNT: a property per column, named as the column in camel case.
 */
public class PmProviderCdcEnrlmntCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmProviderCdcEnrlmnt";

	private int enrlmntId;

	public String getTYPE()
	{
		return TYPE;
	}

	public int getEnrlmntId()
	{
		return enrlmntId;
	}

	public void setEnrlmntId(int enrlmntId)
	{
		this.enrlmntId = enrlmntId;
	}
}
