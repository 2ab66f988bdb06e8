package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * One row of IN_JOBSERVICE_UIB_CUSTOM: a property per column, named as the column in camel case.
 */
public class InJobserviceUibCustomCargo extends InJobserviceUibCargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InJobserviceUibCustom";

	private String dobDt;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(String dobDt)
	{
		this.dobDt = dobDt;
	}
}
