package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * One row of ED_ELIGIBILITY_CUSTOM: a property per column, named as the column in camel case.
 */
public class EdEligibilityCustomCargo extends EdEligibilityCargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdEligibilityCustom";

	private String keyString;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getKeyString()
	{
		return keyString;
	}

	public void setKeyString(String keyString)
	{
		this.keyString = keyString;
	}
}
