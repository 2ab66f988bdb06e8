package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_SDX_REQUEST: a property per column, named as the column in camel case.
 */
public class InSdxRequestCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSdxRequest";

	private String requestDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getRequestDt()
	{
		return requestDt;
	}

	public void setRequestDt(String requestDt)
	{
		this.requestDt = requestDt;
	}
}
