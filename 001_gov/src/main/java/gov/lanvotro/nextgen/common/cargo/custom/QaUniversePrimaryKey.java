/*
 * Carries the long universeId that identifies a universe record, as an IDataPrimaryKey; until it
 * is set it holds 0.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.IDataPrimaryKey;

/**
 * The key of a QA_UNIVERSE row.
 */
public class QaUniversePrimaryKey implements IDataPrimaryKey
{
	private static final long serialVersionUID = 1L;

	private long universeId;

	public long getUniverseId()
	{
		return universeId;
	}

	public void setUniverseId(long universeId)
	{
		this.universeId = universeId;
	}
}
