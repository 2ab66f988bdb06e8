/*
 * Holds one provider status entry in plain fields with getters and setters that do no validation.
 * It mixes a text begin date with two Timestamp date bounds, and nothing here keeps them
 * consistent. The class extends AuditType0Cargo and exposes a constant type string through
 * getTYPE.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of PM_PROVIDER_STATUS: a property per column, named as the column in camel case.
 */
public class PmProviderStatusCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmProviderStatus";

	/**
	 * A text date, apart from the Timestamp providerEffBegDt below; setting one never updates the
	 * other.
	 */
	private String effBeginDt;
	private Timestamp providerEffBegDt;
	private Timestamp providerEffEndDt;
	private long providerId;
	private String statusReason;
	private String statusTypeCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getEffBeginDt()
	{
		return effBeginDt;
	}

	/**
	 * No parsing happens, so any text, null included, is stored as is.
	 */
	public void setEffBeginDt(String effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public Timestamp getProviderEffBegDt()
	{
		return providerEffBegDt;
	}

	/**
	 * Shares the caller's Timestamp object; the same holds for providerEffEndDt.
	 */
	public void setProviderEffBegDt(Timestamp providerEffBegDt)
	{
		this.providerEffBegDt = providerEffBegDt;
	}

	public Timestamp getProviderEffEndDt()
	{
		return providerEffEndDt;
	}

	public void setProviderEffEndDt(Timestamp providerEffEndDt)
	{
		this.providerEffEndDt = providerEffEndDt;
	}

	public long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(long providerId)
	{
		this.providerId = providerId;
	}

	public String getStatusReason()
	{
		return statusReason;
	}

	public void setStatusReason(String statusReason)
	{
		this.statusReason = statusReason;
	}

	public String getStatusTypeCd()
	{
		return statusTypeCd;
	}

	public void setStatusTypeCd(String statusTypeCd)
	{
		this.statusTypeCd = statusTypeCd;
	}
}
