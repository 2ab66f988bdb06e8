/*
 * Carries one INDIVIDUAL_INFORMATION record: identity and demographic values such as an id, a
 * number, names in three forms, date of birth as text and as a PrintDate, ethnicity, race and sex
 * codes, and a phone number. Each field has its own getter and setter, and none of them derives
 * one field from another.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.common.util.PrintDate;
import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of INDIVIDUAL_INFORMATION: a property per column, named as the column in camel case.
 */
public class IndividualInformationCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.IndividualInformation";

	/**
	 * dateOfBirth and dobPrintDate are stored separately; setting one does not update the other,
	 * so a caller that changes the birth date must set both.
	 */
	private String dateOfBirth;
	private PrintDate dobPrintDate;
	private String ethnicityCode;
	private long individualID;
	private String name;
	/**
	 * name, nameReverse and nameFirstLastSuffix are three independent Strings, and no method
	 * builds one from another.
	 */
	private String nameFirstLastSuffix;
	private String nameReverse;
	private String phoneNumber;
	private String raceCode;
	private char sexCode;
	/**
	 * ssn and individualID are primitive longs, so both read 0 when never set.
	 */
	private long ssn;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getDateOfBirth()
	{
		return dateOfBirth;
	}

	public void setDateOfBirth(String dateOfBirth)
	{
		this.dateOfBirth = dateOfBirth;
	}

	public String getEthnicityCode()
	{
		return ethnicityCode;
	}

	public void setEthnicityCode(String ethnicityCode)
	{
		this.ethnicityCode = ethnicityCode;
	}

	public long getIndividualID()
	{
		return individualID;
	}

	public void setIndividualID(long individualID)
	{
		this.individualID = individualID;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getNameReverse()
	{
		return nameReverse;
	}

	public void setNameReverse(String nameReverse)
	{
		this.nameReverse = nameReverse;
	}

	public String getRaceCode()
	{
		return raceCode;
	}

	public void setRaceCode(String raceCode)
	{
		this.raceCode = raceCode;
	}

	public char getSexCode()
	{
		return sexCode;
	}

	public void setSexCode(char sexCode)
	{
		this.sexCode = sexCode;
	}

	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}

	public PrintDate getDobPrintDate()
	{
		return dobPrintDate;
	}

	public void setDobPrintDate(PrintDate dobPrintDate)
	{
		this.dobPrintDate = dobPrintDate;
	}

	public String getNameFirstLastSuffix()
	{
		return nameFirstLastSuffix;
	}

	public void setNameFirstLastSuffix(String nameFirstLastSuffix)
	{
		this.nameFirstLastSuffix = nameFirstLastSuffix;
	}

	public String getPhoneNumber()
	{
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber)
	{
		this.phoneNumber = phoneNumber;
	}
}
