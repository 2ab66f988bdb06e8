/*
 * Holds one location rate row: care level, rate and schedule type codes, two rate amounts, and
 * legal entity, provider and location IDs. Getters and setters store values unchecked, with audit
 * fields from AuditType0Cargo. Unset int IDs and double amounts read as 0 and 0.0, not null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_PROVIDER_LOC_RATE: a property per column, named as the column in camel case.
 */
public class PmProviderLocRateCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocRate";

	/**
	 * Codes are free Strings; nothing here checks them against a list.
	 */
	private String careLevelCd;
	private int legalEntityId;
	/**
	 * Primitive ints default to 0, so an unset provider cannot be told apart from provider 0.
	 */
	private int providerId;
	private int providerLocId;
	private String rateCd;
	/**
	 * Both amounts are binary doubles, so decimals are approximate; 0.1 + 0.2 yields
	 * 0.30000000000000004.
	 */
	private double rateFtmAmt;
	private double ratePtAmt;
	private String schTypeCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCareLevelCd()
	{
		return careLevelCd;
	}

	public void setCareLevelCd(String careLevelCd)
	{
		this.careLevelCd = careLevelCd;
	}

	public int getLegalEntityId()
	{
		return legalEntityId;
	}

	public void setLegalEntityId(int legalEntityId)
	{
		this.legalEntityId = legalEntityId;
	}

	public int getProviderId()
	{
		return providerId;
	}

	public void setProviderId(int providerId)
	{
		this.providerId = providerId;
	}

	public int getProviderLocId()
	{
		return providerLocId;
	}

	public void setProviderLocId(int providerLocId)
	{
		this.providerLocId = providerLocId;
	}

	public String getRateCd()
	{
		return rateCd;
	}

	public void setRateCd(String rateCd)
	{
		this.rateCd = rateCd;
	}

	public double getRateFtmAmt()
	{
		return rateFtmAmt;
	}

	public void setRateFtmAmt(double rateFtmAmt)
	{
		this.rateFtmAmt = rateFtmAmt;
	}

	public double getRatePtAmt()
	{
		return ratePtAmt;
	}

	public void setRatePtAmt(double ratePtAmt)
	{
		this.ratePtAmt = ratePtAmt;
	}

	public String getSchTypeCd()
	{
		return schTypeCd;
	}

	public void setSchTypeCd(String schTypeCd)
	{
		this.schTypeCd = schTypeCd;
	}
}
