/*
 * Holds three numeric person identifiers for one cross-reference row as a serializable bean with a
 * plain getter and setter per field. getTYPE returns a fixed type name, which is this class's
 * qualified name without its Cargo suffix.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CV_PERSON_CROSS_REF: a property per column, named as the column in camel case.
 */
public class CvPersonCrossRefCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1, so Java serialization keeps accepting stored forms after compatible field
	 * changes.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CvPersonCrossRef";

	/**
	 * The ids are primitive longs, so an id that was never set reads as 0 rather than null, and a
	 * caller cannot tell a missing value from a real zero.
	 */
	private long chimesEaPrsnId;
	private long chimesPrsnId;
	private long teamsPrsnId;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getChimesEaPrsnId()
	{
		return chimesEaPrsnId;
	}

	public void setChimesEaPrsnId(long chimesEaPrsnId)
	{
		this.chimesEaPrsnId = chimesEaPrsnId;
	}

	public long getChimesPrsnId()
	{
		return chimesPrsnId;
	}

	public void setChimesPrsnId(long chimesPrsnId)
	{
		this.chimesPrsnId = chimesPrsnId;
	}

	public long getTeamsPrsnId()
	{
		return teamsPrsnId;
	}

	public void setTeamsPrsnId(long teamsPrsnId)
	{
		this.teamsPrsnId = teamsPrsnId;
	}
}
