/*
 * Holds one birth record from the array in BRData: the child's names, birthplace, birth date and
 * gender, a date of death, each parent's names, birthplace, birth date and SSN, the mother's
 * maiden names, and match details. All 32 fields are Strings, null until set, each with a plain
 * getter and setter that store and return the value unchanged. Nothing here parses dates or
 * numbers or ties one field to another.
 */
package gov.lanvotro.nextgen.common.cargo.generated;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class BROutput implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Child fields follow, birthplace first; county and city are kept apart, and either may be
	 * null while the other is set.
	 */
	private String childBirthCity;
	private String childBirthCounty;
	/**
	 * A date kept as text; no format is fixed here, and the same holds for dateOfDeath and both
	 * parents' dates of birth.
	 */
	private String childDOB;
	private String childFirstName;
	private String childGender;
	private String childLastName;
	private String childMiddleName;
	/**
	 * Suffix is held apart from the name parts, so building a full child name means joining up to
	 * four fields.
	 */
	private String childSuffix;
	private String dateOfDeath;
	/**
	 * Father fields follow, mirroring the mother fields further down, except that the mother also
	 * has three maiden-name fields.
	 */
	private String fatherBirthCountry;
	private String fatherBirthState;
	private String fatherDOB;
	private String fatherFirstName;
	private String fatherLastName;
	private String fatherMiddleName;
	/**
	 * SSN kept as text, so leading zeros and any dashes stay as given.
	 */
	private String fatherSSN;
	private String fatherSuffix;
	private String motherBirthCountry;
	private String motherBirthState;
	private String motherDOB;
	private String motherFirstName;
	private String motherLastName;
	/**
	 * Maiden names are stored apart from motherFirstName, motherMiddleName and motherLastName;
	 * setting one set leaves the other untouched.
	 */
	private String motherMaidenFName;
	private String motherMaidenLName;
	private String motherMaidenMName;
	private String motherMiddleName;
	private String motherSSN;
	private String motherSuffix;
	/**
	 * A count kept as text; Integer.parseInt on it throws NumberFormatException when it is null or
	 * not plain digits.
	 */
	private String numOfMatches;
	/**
	 * Text flag with no allowed values fixed here; callers compare it as a String.
	 */
	private String printable;
	private String recordId;
	/**
	 * Text rather than a boolean; any value set is stored as is.
	 */
	private String tierMismatch;

	public String getChildBirthCity()
	{
		return childBirthCity;
	}

	public void setChildBirthCity(String childBirthCity)
	{
		this.childBirthCity = childBirthCity;
	}

	public String getChildBirthCounty()
	{
		return childBirthCounty;
	}

	public void setChildBirthCounty(String childBirthCounty)
	{
		this.childBirthCounty = childBirthCounty;
	}

	public String getChildDOB()
	{
		return childDOB;
	}

	public void setChildDOB(String childDOB)
	{
		this.childDOB = childDOB;
	}

	public String getChildFirstName()
	{
		return childFirstName;
	}

	public void setChildFirstName(String childFirstName)
	{
		this.childFirstName = childFirstName;
	}

	public String getChildGender()
	{
		return childGender;
	}

	public void setChildGender(String childGender)
	{
		this.childGender = childGender;
	}

	/**
	 * Returns the child's last name only; middle name and suffix come from their own getters.
	 */
	public String getChildLastName()
	{
		return childLastName;
	}

	public void setChildLastName(String childLastName)
	{
		this.childLastName = childLastName;
	}

	public String getChildMiddleName()
	{
		return childMiddleName;
	}

	public void setChildMiddleName(String childMiddleName)
	{
		this.childMiddleName = childMiddleName;
	}

	public String getChildSuffix()
	{
		return childSuffix;
	}

	public void setChildSuffix(String childSuffix)
	{
		this.childSuffix = childSuffix;
	}

	/**
	 * Returns null when no date of death was set.
	 */
	public String getDateOfDeath()
	{
		return dateOfDeath;
	}

	public void setDateOfDeath(String dateOfDeath)
	{
		this.dateOfDeath = dateOfDeath;
	}

	public String getFatherBirthCountry()
	{
		return fatherBirthCountry;
	}

	public void setFatherBirthCountry(String fatherBirthCountry)
	{
		this.fatherBirthCountry = fatherBirthCountry;
	}

	public String getFatherBirthState()
	{
		return fatherBirthState;
	}

	public void setFatherBirthState(String fatherBirthState)
	{
		this.fatherBirthState = fatherBirthState;
	}

	public String getFatherDOB()
	{
		return fatherDOB;
	}

	public void setFatherDOB(String fatherDOB)
	{
		this.fatherDOB = fatherDOB;
	}

	public String getFatherFirstName()
	{
		return fatherFirstName;
	}

	public void setFatherFirstName(String fatherFirstName)
	{
		this.fatherFirstName = fatherFirstName;
	}

	public String getFatherLastName()
	{
		return fatherLastName;
	}

	public void setFatherLastName(String fatherLastName)
	{
		this.fatherLastName = fatherLastName;
	}

	public String getFatherMiddleName()
	{
		return fatherMiddleName;
	}

	public void setFatherMiddleName(String fatherMiddleName)
	{
		this.fatherMiddleName = fatherMiddleName;
	}

	public String getFatherSSN()
	{
		return fatherSSN;
	}

	public void setFatherSSN(String fatherSSN)
	{
		this.fatherSSN = fatherSSN;
	}

	public String getFatherSuffix()
	{
		return fatherSuffix;
	}

	public void setFatherSuffix(String fatherSuffix)
	{
		this.fatherSuffix = fatherSuffix;
	}

	public String getMotherBirthCountry()
	{
		return motherBirthCountry;
	}

	public void setMotherBirthCountry(String motherBirthCountry)
	{
		this.motherBirthCountry = motherBirthCountry;
	}

	public String getMotherBirthState()
	{
		return motherBirthState;
	}

	public void setMotherBirthState(String motherBirthState)
	{
		this.motherBirthState = motherBirthState;
	}

	/**
	 * Returns the mother's date of birth as the stored text.
	 */
	public String getMotherDOB()
	{
		return motherDOB;
	}

	public void setMotherDOB(String motherDOB)
	{
		this.motherDOB = motherDOB;
	}

	public String getMotherFirstName()
	{
		return motherFirstName;
	}

	public void setMotherFirstName(String motherFirstName)
	{
		this.motherFirstName = motherFirstName;
	}

	public String getMotherLastName()
	{
		return motherLastName;
	}

	public void setMotherLastName(String motherLastName)
	{
		this.motherLastName = motherLastName;
	}

	public String getMotherMaidenFName()
	{
		return motherMaidenFName;
	}

	public void setMotherMaidenFName(String motherMaidenFName)
	{
		this.motherMaidenFName = motherMaidenFName;
	}

	public String getMotherMaidenLName()
	{
		return motherMaidenLName;
	}

	public void setMotherMaidenLName(String motherMaidenLName)
	{
		this.motherMaidenLName = motherMaidenLName;
	}

	public String getMotherMaidenMName()
	{
		return motherMaidenMName;
	}

	public void setMotherMaidenMName(String motherMaidenMName)
	{
		this.motherMaidenMName = motherMaidenMName;
	}

	public String getMotherMiddleName()
	{
		return motherMiddleName;
	}

	public void setMotherMiddleName(String motherMiddleName)
	{
		this.motherMiddleName = motherMiddleName;
	}

	public String getMotherSSN()
	{
		return motherSSN;
	}

	public void setMotherSSN(String motherSSN)
	{
		this.motherSSN = motherSSN;
	}

	public String getMotherSuffix()
	{
		return motherSuffix;
	}

	public void setMotherSuffix(String motherSuffix)
	{
		this.motherSuffix = motherSuffix;
	}

	/**
	 * Returns the raw text; see numOfMatches for what parsing it involves.
	 */
	public String getNumOfMatches()
	{
		return numOfMatches;
	}

	public void setNumOfMatches(String numOfMatches)
	{
		this.numOfMatches = numOfMatches;
	}

	public String getPrintable()
	{
		return printable;
	}

	public void setPrintable(String printable)
	{
		this.printable = printable;
	}

	/**
	 * Returns the record id as text, null until set.
	 */
	public String getRecordId()
	{
		return recordId;
	}

	public void setRecordId(String recordId)
	{
		this.recordId = recordId;
	}

	public String getTierMismatch()
	{
		return tierMismatch;
	}

	/**
	 * Last setter; like every other here it assigns without checking.
	 */
	public void setTierMismatch(String tierMismatch)
	{
		this.tierMismatch = tierMismatch;
	}
}
