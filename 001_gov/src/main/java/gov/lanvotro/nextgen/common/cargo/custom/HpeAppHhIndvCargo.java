/*
 * Holds one household individual's record for an application: names, sex, birth date, Medicaid
 * number and dates, status codes and two numeric keys, each with a plain getter and setter.
 * Nothing here is computed, checked or trimmed, so a value read back is exactly the last one set,
 * and a field never set reads as null or 0. The class extends AuditType0Cargo and is Serializable.
 * getTYPE returns a fixed string rather than stored state.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of HPE_APP_HH_INDV: a property per column, named as the column in camel case.
 */
public class HpeAppHhIndvCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1, so Java serialization still accepts streams written before fields were added or
	 * removed; a field missing from the stream is left at its default, null or 0, on reading.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The package plus the table name without the Cargo suffix, so it is not this class's own
	 * name; as a static field it is not written when the object is serialized.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.HpeAppHhIndv";

	/**
	 * Primitive long, like indvNumber: an unset number reads as 0, so 0 cannot be told apart from
	 * "not given".
	 */
	private long applicationNumber;
	/**
	 * The birth date and both Medicaid dates are java.sql.Timestamp objects, which can be changed.
	 * Their setters keep the caller's object, so a later change to it shows through the getter.
	 */
	private Timestamp dob;
	private String firstName;
	private String gender;
	private String generatedMedicaidNumber;
	private long indvNumber;
	private String lastName;
	private Timestamp medicaidEndDate;
	private Timestamp medicaidStartDate;
	private String middleName;
	private String peStatus;
	private String primaryIndicator;
	private String ssn;
	private String suffix;
	private String typeOfAssistance;

	/**
	 * Bean introspection exposes this as a read-only property named TYPE, because a name whose
	 * first two letters are capitals is not lowercased.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public long getApplicationNumber()
	{
		return applicationNumber;
	}

	public void setApplicationNumber(long applicationNumber)
	{
		this.applicationNumber = applicationNumber;
	}

	public Timestamp getDob()
	{
		return dob;
	}

	public void setDob(Timestamp dob)
	{
		this.dob = dob;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getGender()
	{
		return gender;
	}

	public void setGender(String gender)
	{
		this.gender = gender;
	}

	public String getGeneratedMedicaidNumber()
	{
		return generatedMedicaidNumber;
	}

	public void setGeneratedMedicaidNumber(String generatedMedicaidNumber)
	{
		this.generatedMedicaidNumber = generatedMedicaidNumber;
	}

	public long getIndvNumber()
	{
		return indvNumber;
	}

	public void setIndvNumber(long indvNumber)
	{
		this.indvNumber = indvNumber;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public Timestamp getMedicaidEndDate()
	{
		return medicaidEndDate;
	}

	public void setMedicaidEndDate(Timestamp medicaidEndDate)
	{
		this.medicaidEndDate = medicaidEndDate;
	}

	public Timestamp getMedicaidStartDate()
	{
		return medicaidStartDate;
	}

	public void setMedicaidStartDate(Timestamp medicaidStartDate)
	{
		this.medicaidStartDate = medicaidStartDate;
	}

	public String getMiddleName()
	{
		return middleName;
	}

	public void setMiddleName(String middleName)
	{
		this.middleName = middleName;
	}

	public String getPeStatus()
	{
		return peStatus;
	}

	public void setPeStatus(String peStatus)
	{
		this.peStatus = peStatus;
	}

	public String getPrimaryIndicator()
	{
		return primaryIndicator;
	}

	public void setPrimaryIndicator(String primaryIndicator)
	{
		this.primaryIndicator = primaryIndicator;
	}

	public String getSsn()
	{
		return ssn;
	}

	public void setSsn(String ssn)
	{
		this.ssn = ssn;
	}

	public String getSuffix()
	{
		return suffix;
	}

	public void setSuffix(String suffix)
	{
		this.suffix = suffix;
	}

	public String getTypeOfAssistance()
	{
		return typeOfAssistance;
	}

	public void setTypeOfAssistance(String typeOfAssistance)
	{
		this.typeOfAssistance = typeOfAssistance;
	}
}
