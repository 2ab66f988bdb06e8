/*
 * Holds one IN_HOUSEHOLD_RACE_DETAILS row: a raceName and a free-text otherRace keyed by a long
 * indvId, with pass-through accessors.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_HOUSEHOLD_RACE_DETAILS: a property per column, named as the column in camel case.
 */
public class InHouseholdRaceDetailsCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InHouseholdRaceDetails";

	/**
	 * A primitive long; an unset indvId reads 0.
	 */
	private long indvId;
	/**
	 * otherRace is independent of raceName, and nothing here requires one to be set when the other
	 * is.
	 */
	private String otherRace;
	private String raceName;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getOtherRace()
	{
		return otherRace;
	}

	public void setOtherRace(String otherRace)
	{
		this.otherRace = otherRace;
	}

	public String getRaceName()
	{
		return raceName;
	}

	public void setRaceName(String raceName)
	{
		this.raceName = raceName;
	}
}
