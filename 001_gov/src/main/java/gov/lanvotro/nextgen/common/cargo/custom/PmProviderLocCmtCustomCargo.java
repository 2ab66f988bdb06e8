/*
 * Holds six String properties, a pair of between dates, a comment sequence number, provider and
 * location IDs and showLast, each with a plain getter and setter, on top of the audit fields of
 * AuditType0Cargo. No method ties the values together or checks them.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of PM_PROVIDER_LOC_CMT_CUSTOM: a property per column, named as the column in camel case.
 */
public class PmProviderLocCmtCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmProviderLocCmtCustom";

	/**
	 * betweenEndDt and betweenStartDt are separate Strings; nothing here requires either to be set
	 * or the start to precede the end.
	 */
	private String betweenEndDt;
	private String betweenStartDt;
	private String cmtSeqNum;
	private String providerId;
	private String providerLocId;
	/**
	 * Text, not a boolean or number, so how it is interpreted is up to the code that reads it.
	 */
	private String showLast;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getBetweenEndDt()
	{
		return betweenEndDt;
	}

	public void setBetweenEndDt(String betweenEndDt)
	{
		this.betweenEndDt = betweenEndDt;
	}

	public String getBetweenStartDt()
	{
		return betweenStartDt;
	}

	public void setBetweenStartDt(String betweenStartDt)
	{
		this.betweenStartDt = betweenStartDt;
	}

	public String getCmtSeqNum()
	{
		return cmtSeqNum;
	}

	public void setCmtSeqNum(String cmtSeqNum)
	{
		this.cmtSeqNum = cmtSeqNum;
	}

	public String getProviderId()
	{
		return providerId;
	}

	public void setProviderId(String providerId)
	{
		this.providerId = providerId;
	}

	public String getProviderLocId()
	{
		return providerLocId;
	}

	public void setProviderLocId(String providerLocId)
	{
		this.providerLocId = providerLocId;
	}

	public String getShowLast()
	{
		return showLast;
	}

	public void setShowLast(String showLast)
	{
		this.showLast = showLast;
	}
}
