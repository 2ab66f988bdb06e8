/*
 * Holds a begin date as a String, an individual id as a long and a provider number as an int, set
 * and read through plain accessors with no checks.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_IN_LOCKIN_ACT_PHARMACY: a property per column, named as the column in camel case.
 */
public class VInLockinActPharmacyCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VInLockinActPharmacy";

	private String beginDt;
	private long indvId;
	/**
	 * As an int, the provider number defaults to 0 when unset and cannot go beyond the int range.
	 */
	private int providerNum;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBeginDt()
	{
		return beginDt;
	}

	public void setBeginDt(String beginDt)
	{
		this.beginDt = beginDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public int getProviderNum()
	{
		return providerNum;
	}

	public void setProviderNum(int providerNum)
	{
		this.providerNum = providerNum;
	}
}
