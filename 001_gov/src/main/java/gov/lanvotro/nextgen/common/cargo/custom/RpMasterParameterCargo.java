package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of RP_MASTER_PARAMETER: a property per column, named as the column in camel case.
 */
public class RpMasterParameterCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.RpMasterParameter";

	private long parameterId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getParameterId()
	{
		return parameterId;
	}

	public void setParameterId(long parameterId)
	{
		this.parameterId = parameterId;
	}
}
