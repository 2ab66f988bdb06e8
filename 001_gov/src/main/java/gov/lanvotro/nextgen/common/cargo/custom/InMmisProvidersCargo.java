/*
 * Describes one provider: a numeric provider id, a provider type, a contact string and a begin and
 * end timestamp, stored as passed to the setters. InMmisProvidersPrimaryKey carries the same
 * mmisProviderId in a separate key object.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.sql.Timestamp;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_MMIS_PROVIDERS: a property per column, named as the column in camel case.
 */
public class InMmisProvidersCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InMmisProviders";

	/**
	 * The setters keep the given Timestamp instances, so changing one after setting it changes
	 * what the getter returns. No order between the begin and end timestamps is enforced.
	 */
	private Timestamp cpBegDt;
	private String cpContact;
	private Timestamp cpEndDt;
	private long mmisProviderId;
	private String providerType;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getCpBegDt()
	{
		return cpBegDt;
	}

	public void setCpBegDt(Timestamp cpBegDt)
	{
		this.cpBegDt = cpBegDt;
	}

	public String getCpContact()
	{
		return cpContact;
	}

	public void setCpContact(String cpContact)
	{
		this.cpContact = cpContact;
	}

	public Timestamp getCpEndDt()
	{
		return cpEndDt;
	}

	public void setCpEndDt(Timestamp cpEndDt)
	{
		this.cpEndDt = cpEndDt;
	}

	public long getMmisProviderId()
	{
		return mmisProviderId;
	}

	public void setMmisProviderId(long mmisProviderId)
	{
		this.mmisProviderId = mmisProviderId;
	}

	public String getProviderType()
	{
		return providerType;
	}

	public void setProviderType(String providerType)
	{
		this.providerType = providerType;
	}
}
