/*
 * Plain data holder for two indicator Strings and an indvId, each stored and returned as given,
 * plus getTYPE returning a fixed string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_SSAVERF_STG: a property per column, named as the column in camel case.
 */
public class InSsaverfStgCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSsaverfStg";

	/**
	 * Both indicators are Strings rather than char or boolean, so null, empty and multi-character
	 * values are all accepted as set.
	 */
	private String incarcerationInd;
	/**
	 * Primitive long, reading 0 until set and never null.
	 */
	private long indvId;
	private String prsnLivingInd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getIncarcerationInd()
	{
		return incarcerationInd;
	}

	public void setIncarcerationInd(String incarcerationInd)
	{
		this.incarcerationInd = incarcerationInd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getPrsnLivingInd()
	{
		return prsnLivingInd;
	}

	public void setPrsnLivingInd(String prsnLivingInd)
	{
		this.prsnLivingInd = prsnLivingInd;
	}
}
