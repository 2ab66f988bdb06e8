/*
 * Holds a person id, a match percentage and a registered-person indicator as a serializable cargo
 * built on AuditType0Cargo, with a fixed type string from getTYPE.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of CCI: a property per column, named as the column in camel case.
 */
public class CCICargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Differs from the class name, which ends in Cargo; getTYPE returns this text unchanged.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.CCI";

	/**
	 * A double with no range check, so nothing here keeps it between 0 and 100.
	 */
	private double percentageMatch;
	private String personID;
	private String registeredPersonIndicator;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getPercentageMatch()
	{
		return percentageMatch;
	}

	public void setPercentageMatch(double percentageMatch)
	{
		this.percentageMatch = percentageMatch;
	}

	public String getPersonID()
	{
		return personID;
	}

	public void setPersonID(String personID)
	{
		this.personID = personID;
	}

	public String getRegisteredPersonIndicator()
	{
		return registeredPersonIndicator;
	}

	public void setRegisteredPersonIndicator(String registeredPersonIndicator)
	{
		this.registeredPersonIndicator = registeredPersonIndicator;
	}
}
