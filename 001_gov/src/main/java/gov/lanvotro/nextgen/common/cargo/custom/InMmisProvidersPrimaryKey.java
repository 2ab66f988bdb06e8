/*
 * Wraps one long provider id in an IDataPrimaryKey object, with a single getter and setter.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataPrimaryKey;

/**
 * The key of a IN_MMIS_PROVIDERS row.
 */
public class InMmisProvidersPrimaryKey implements IDataPrimaryKey
{
	private static final long serialVersionUID = 1L;

	/**
	 * Same name and type as the field in InMmisProvidersCargo. It reads as 0, not null, until set.
	 */
	private long mmisProviderId;

	public long getMmisProviderId()
	{
		return mmisProviderId;
	}

	public void setMmisProviderId(long mmisProviderId)
	{
		this.mmisProviderId = mmisProviderId;
	}
}
