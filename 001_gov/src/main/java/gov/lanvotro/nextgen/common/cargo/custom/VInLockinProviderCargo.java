/*
 * Has the same three field types as VInLockinActPharmacyCargo but names the provider number
 * t1ProviderNum; values pass through the accessors unchanged.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of V_IN_LOCKIN_PROVIDER: a property per column, named as the column in camel case.
 */
public class VInLockinProviderCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.VInLockinProvider";

	/**
	 * The begin date is a String, so sorting or comparing two dates works on the text rather than
	 * the date, which gives date order only if the year comes first.
	 */
	private String beginDt;
	private long indvId;
	private int t1ProviderNum;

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

	public int getT1ProviderNum()
	{
		return t1ProviderNum;
	}

	public void setT1ProviderNum(int t1ProviderNum)
	{
		this.t1ProviderNum = t1ProviderNum;
	}
}
