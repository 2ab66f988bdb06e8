/*
 * Flattens one result row of case, client, county, program and participation data into a
 * serializable bean of twenty-two fields. Twenty are text and two are Timestamp bounds. Every
 * accessor only reads or assigns its own field, and no field is derived from another; for example,
 * clientName is not built from firstName and lastName. getTYPE returns a fixed qualified name.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.sql.Timestamp;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DCLCI_RESULT_DYNA_CUSTOM: a property per column, named as the column in camel case.
 */
public class DCLCIResultDynaCustomCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DCLCIResultDynaCustom";

	/**
	 * Identifiers such as caseNumber, clientId and personId are Strings, so leading zeros survive,
	 * but a numeric comparison needs explicit parsing by the caller.
	 */
	private String caseNumber;
	private String clientId;
	private String clientName;
	private String clientToConvert;
	private String county;
	private String countyWorker;
	/**
	 * dateOfBirth is held as text, unlike the participation bounds. No parsing happens here, so
	 * its format is whatever the loader wrote.
	 */
	private String dateOfBirth;
	private String firstName;
	private String knownToSpaces;
	private String lastName;
	private String maIndicator;
	private String participationCheck;
	private String participationCode;
	/**
	 * The two participation bounds are mutable Timestamps kept by reference, so a caller that
	 * alters one after setting it changes this object too.
	 */
	private Timestamp participationStartDt;
	private Timestamp particpationEndDt;
	private String personId;
	private String program;
	private String programStatus;
	private String programToConvert;
	private String recentPartPeriod;
	/**
	 * ssn is returned exactly as stored; this class applies no masking or formatting.
	 */
	private String ssn;
	private String system;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getCaseNumber()
	{
		return caseNumber;
	}

	public void setCaseNumber(String caseNumber)
	{
		this.caseNumber = caseNumber;
	}

	public String getClientId()
	{
		return clientId;
	}

	public void setClientId(String clientId)
	{
		this.clientId = clientId;
	}

	public String getClientName()
	{
		return clientName;
	}

	public void setClientName(String clientName)
	{
		this.clientName = clientName;
	}

	public String getClientToConvert()
	{
		return clientToConvert;
	}

	/**
	 * clientToConvert and programToConvert are independent of clientId and program, so setting one
	 * never updates the other.
	 */
	public void setClientToConvert(String clientToConvert)
	{
		this.clientToConvert = clientToConvert;
	}

	public String getCounty()
	{
		return county;
	}

	public void setCounty(String county)
	{
		this.county = county;
	}

	public String getCountyWorker()
	{
		return countyWorker;
	}

	public void setCountyWorker(String countyWorker)
	{
		this.countyWorker = countyWorker;
	}

	public String getDateOfBirth()
	{
		return dateOfBirth;
	}

	public void setDateOfBirth(String dateOfBirth)
	{
		this.dateOfBirth = dateOfBirth;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getKnownToSpaces()
	{
		return knownToSpaces;
	}

	public void setKnownToSpaces(String knownToSpaces)
	{
		this.knownToSpaces = knownToSpaces;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMaIndicator()
	{
		return maIndicator;
	}

	public void setMaIndicator(String maIndicator)
	{
		this.maIndicator = maIndicator;
	}

	public String getParticipationCheck()
	{
		return participationCheck;
	}

	public void setParticipationCheck(String participationCheck)
	{
		this.participationCheck = participationCheck;
	}

	public String getParticipationCode()
	{
		return participationCode;
	}

	public void setParticipationCode(String participationCode)
	{
		this.participationCode = participationCode;
	}

	public Timestamp getParticipationStartDt()
	{
		return participationStartDt;
	}

	/**
	 * Nothing ties the start to the end, so a start later than particpationEndDt is accepted as
	 * given.
	 */
	public void setParticipationStartDt(Timestamp participationStartDt)
	{
		this.participationStartDt = participationStartDt;
	}

	/**
	 * The getter and setter keep the field's spelling, so bean-style property access uses the name
	 * particpationEndDt.
	 */
	public Timestamp getParticpationEndDt()
	{
		return particpationEndDt;
	}

	public void setParticpationEndDt(Timestamp particpationEndDt)
	{
		this.particpationEndDt = particpationEndDt;
	}

	public String getPersonId()
	{
		return personId;
	}

	public void setPersonId(String personId)
	{
		this.personId = personId;
	}

	public String getProgram()
	{
		return program;
	}

	public void setProgram(String program)
	{
		this.program = program;
	}

	public String getProgramStatus()
	{
		return programStatus;
	}

	public void setProgramStatus(String programStatus)
	{
		this.programStatus = programStatus;
	}

	public String getProgramToConvert()
	{
		return programToConvert;
	}

	public void setProgramToConvert(String programToConvert)
	{
		this.programToConvert = programToConvert;
	}

	public String getRecentPartPeriod()
	{
		return recentPartPeriod;
	}

	/**
	 * Kept as one String separate from the two Timestamp bounds, so updating those bounds does not
	 * change it.
	 */
	public void setRecentPartPeriod(String recentPartPeriod)
	{
		this.recentPartPeriod = recentPartPeriod;
	}

	public String getSsn()
	{
		return ssn;
	}

	public void setSsn(String ssn)
	{
		this.ssn = ssn;
	}

	public String getSystem()
	{
		return system;
	}

	public void setSystem(String system)
	{
		this.system = system;
	}
}
