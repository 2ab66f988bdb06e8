/*
 * Pairs a provider number with a validity start, both held as text, on top of AbstractType1Cargo,
 * and the get/set pairs store and return the values unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;

/**
 * One row of IN_PROVIDER_HIST: a property per column, named as the column in camel case.
 */
public class InProviderHistCargo extends AbstractType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InProviderHist";

	/**
	 * Text here, whereas InProviderCargo keeps its validity start as a Timestamp, so moving a
	 * value between the two needs a conversion.
	 */
	private String provValidFromDt;
	private String providerNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getProvValidFromDt()
	{
		return provValidFromDt;
	}

	public void setProvValidFromDt(String provValidFromDt)
	{
		this.provValidFromDt = provValidFromDt;
	}

	public String getProviderNum()
	{
		return providerNum;
	}

	public void setProviderNum(String providerNum)
	{
		this.providerNum = providerNum;
	}
}
