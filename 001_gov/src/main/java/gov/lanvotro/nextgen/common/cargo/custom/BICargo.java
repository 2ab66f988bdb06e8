package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of BI: a property per column, named as the column in camel case.
 */
public class BICargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.BI";

	private IndividualInformationCargo client;

	public String getTYPE()
	{
		return TYPE;
	}

	public IndividualInformationCargo getClient()
	{
		return client;
	}

	public void setClient(IndividualInformationCargo client)
	{
		this.client = client;
	}
}
