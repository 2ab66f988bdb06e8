/*
 * Carries one new-hire row: employee names, address and hire details, a main and an optional
 * employer address, transmitting agency and state codes, single-char match and verify indicators,
 * a from and thru date range, and a long ssn, source individual id and task id. Its base is
 * AuditType1Cargo, so it inherits whatever that class holds rather than AuditType0Cargo's state.
 * Each accessor stores or returns its field unchanged with no validation, conversion or derived
 * value, so keeping related fields such as the date range or the address parts consistent rests
 * with whoever fills the bean.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_NDNH_NEW_HIRE_INFO: a property per column, named as the column in camel case.
 */
public class InNdnhNewHireInfoCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Fixed at 1, so adding a field keeps older serialized streams readable, with the new field
	 * left at its default.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The package-qualified class name without the Cargo suffix, returned by getTYPE; as a literal
	 * it does not follow a rename of the class.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InNdnhNewHireInfo";

	/**
	 * dateReceived, dobDt, employeeDateOfHire, fromDate, thruDate and w4ProcessedDate are
	 * Timestamp references kept as passed, and null means not set.
	 */
	private Timestamp dateReceived;
	private Timestamp dobDt;
	/**
	 * dodCd and the other single-char codes (matchCd, sameStateCd, verifyCd) hold one character
	 * each and read as the null character until set, so a String code must be cut to its first
	 * character before it is stored.
	 */
	private char dodCd;
	private String employeeAddr1;
	private String employeeAddr2;
	private String employeeAddr3;
	private String employeeCity;
	/**
	 * A Timestamp carries a time of day and nanoseconds even when only the date matters, and
	 * Timestamp.equals takes those parts into account.
	 */
	private Timestamp employeeDateOfHire;
	/**
	 * The F-prefixed country and zip fields are Strings kept alongside employeeStateCd and
	 * employeeZipCd; nothing chooses between the two sets or requires either one to be empty.
	 */
	private String employeeFCountryCd;
	private String employeeFCountryName;
	private String employeeFZipCd;
	private String employeeFirstName;
	private String employeeLastName;
	private String employeeMiddleName;
	private String employeeStateCd;
	private String employeeStateOfHireCd;
	/**
	 * employeeZipCd and employeeZipCd4 are separate Strings and are never joined here; a caller
	 * that wants one value builds it, for example "12345" and "6789" into "12345-6789".
	 */
	private String employeeZipCd;
	private String employeeZipCd4;
	private String employerAddr1;
	private String employerAddr2;
	private String employerAddr3;
	private String employerCity;
	private String employerFCountryCd;
	private String employerFCountryName;
	private String employerFZipCd;
	private String employerName;
	/**
	 * The Optl employer address is a full second set of Strings with its own state, zip, zip4 and
	 * country fields; no setter copies between it and the main employer address or falls back from
	 * one to the other.
	 */
	private String employerOptlAddr1;
	private String employerOptlAddr2;
	private String employerOptlAddr3;
	private String employerOptlCity;
	private String employerOptlCountryCd;
	private String employerOptlFCountryName;
	private String employerOptlFCountryZipCd;
	private String employerOptlStateCd;
	private String employerOptlZipCd;
	private String employerOptlZipCd4;
	private String employerStateCd;
	private String employerZipCd;
	private String employerZipCd4;
	/**
	 * A String, so any leading zeros or hyphen in the id are kept.
	 */
	private String federalId;
	private String firstName;
	/**
	 * No check ties fromDate to thruDate, so a range whose from date falls after its thru date is
	 * stored as given.
	 */
	private Timestamp fromDate;
	/**
	 * identifierCd and recordCd are multi-character String codes, unlike the single-char Cd
	 * fields.
	 */
	private String identifierCd;
	private String lastName;
	private char matchCd;
	private String middleName;
	private String passbackTxt;
	private String recordCd;
	private char sameStateCd;
	/**
	 * sourceIndvId, ssn and taskId are longs that start at 0, so 0 cannot be told apart from
	 * unset; as numbers they also drop leading zeros, so text such as "0123" parsed into one comes
	 * back as 123.
	 */
	private long sourceIndvId;
	private long ssn;
	private String stateId;
	private long taskId;
	private Timestamp thruDate;
	private String transmittingAgencyCd;
	/**
	 * transmittingStateCd and transmittingStateName are set separately and never checked against
	 * each other.
	 */
	private String transmittingStateCd;
	private String transmittingStateName;
	private char verifyCd;
	/**
	 * Begins with a letter and a digit, so its accessors are getW4ProcessedDate and
	 * setW4ProcessedDate, and java.beans names the property w4ProcessedDate, lowering the first
	 * letter because the second character is not a capital.
	 */
	private Timestamp w4ProcessedDate;

	/**
	 * Returns the TYPE constant, which is the same for every instance.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getDateReceived()
	{
		return dateReceived;
	}

	/**
	 * Stores the caller's Timestamp object, so changing that object later with setTime also
	 * changes what getDateReceived returns.
	 */
	public void setDateReceived(Timestamp dateReceived)
	{
		this.dateReceived = dateReceived;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public char getDodCd()
	{
		return dodCd;
	}

	/**
	 * Any char is accepted, including the null character, which is also the unset value.
	 */
	public void setDodCd(char dodCd)
	{
		this.dodCd = dodCd;
	}

	public String getEmployeeAddr1()
	{
		return employeeAddr1;
	}

	public void setEmployeeAddr1(String employeeAddr1)
	{
		this.employeeAddr1 = employeeAddr1;
	}

	public String getEmployeeAddr2()
	{
		return employeeAddr2;
	}

	public void setEmployeeAddr2(String employeeAddr2)
	{
		this.employeeAddr2 = employeeAddr2;
	}

	public String getEmployeeAddr3()
	{
		return employeeAddr3;
	}

	public void setEmployeeAddr3(String employeeAddr3)
	{
		this.employeeAddr3 = employeeAddr3;
	}

	public String getEmployeeCity()
	{
		return employeeCity;
	}

	public void setEmployeeCity(String employeeCity)
	{
		this.employeeCity = employeeCity;
	}

	public Timestamp getEmployeeDateOfHire()
	{
		return employeeDateOfHire;
	}

	public void setEmployeeDateOfHire(Timestamp employeeDateOfHire)
	{
		this.employeeDateOfHire = employeeDateOfHire;
	}

	public String getEmployeeFCountryCd()
	{
		return employeeFCountryCd;
	}

	public void setEmployeeFCountryCd(String employeeFCountryCd)
	{
		this.employeeFCountryCd = employeeFCountryCd;
	}

	public String getEmployeeFCountryName()
	{
		return employeeFCountryName;
	}

	public void setEmployeeFCountryName(String employeeFCountryName)
	{
		this.employeeFCountryName = employeeFCountryName;
	}

	public String getEmployeeFZipCd()
	{
		return employeeFZipCd;
	}

	public void setEmployeeFZipCd(String employeeFZipCd)
	{
		this.employeeFZipCd = employeeFZipCd;
	}

	public String getEmployeeFirstName()
	{
		return employeeFirstName;
	}

	public void setEmployeeFirstName(String employeeFirstName)
	{
		this.employeeFirstName = employeeFirstName;
	}

	public String getEmployeeLastName()
	{
		return employeeLastName;
	}

	public void setEmployeeLastName(String employeeLastName)
	{
		this.employeeLastName = employeeLastName;
	}

	public String getEmployeeMiddleName()
	{
		return employeeMiddleName;
	}

	public void setEmployeeMiddleName(String employeeMiddleName)
	{
		this.employeeMiddleName = employeeMiddleName;
	}

	public String getEmployeeStateCd()
	{
		return employeeStateCd;
	}

	public void setEmployeeStateCd(String employeeStateCd)
	{
		this.employeeStateCd = employeeStateCd;
	}

	public String getEmployeeStateOfHireCd()
	{
		return employeeStateOfHireCd;
	}

	public void setEmployeeStateOfHireCd(String employeeStateOfHireCd)
	{
		this.employeeStateOfHireCd = employeeStateOfHireCd;
	}

	public String getEmployeeZipCd()
	{
		return employeeZipCd;
	}

	public void setEmployeeZipCd(String employeeZipCd)
	{
		this.employeeZipCd = employeeZipCd;
	}

	public String getEmployeeZipCd4()
	{
		return employeeZipCd4;
	}

	public void setEmployeeZipCd4(String employeeZipCd4)
	{
		this.employeeZipCd4 = employeeZipCd4;
	}

	public String getEmployerAddr1()
	{
		return employerAddr1;
	}

	public void setEmployerAddr1(String employerAddr1)
	{
		this.employerAddr1 = employerAddr1;
	}

	public String getEmployerAddr2()
	{
		return employerAddr2;
	}

	public void setEmployerAddr2(String employerAddr2)
	{
		this.employerAddr2 = employerAddr2;
	}

	public String getEmployerAddr3()
	{
		return employerAddr3;
	}

	public void setEmployerAddr3(String employerAddr3)
	{
		this.employerAddr3 = employerAddr3;
	}

	public String getEmployerCity()
	{
		return employerCity;
	}

	public void setEmployerCity(String employerCity)
	{
		this.employerCity = employerCity;
	}

	public String getEmployerFCountryCd()
	{
		return employerFCountryCd;
	}

	public void setEmployerFCountryCd(String employerFCountryCd)
	{
		this.employerFCountryCd = employerFCountryCd;
	}

	public String getEmployerFCountryName()
	{
		return employerFCountryName;
	}

	public void setEmployerFCountryName(String employerFCountryName)
	{
		this.employerFCountryName = employerFCountryName;
	}

	public String getEmployerFZipCd()
	{
		return employerFZipCd;
	}

	public void setEmployerFZipCd(String employerFZipCd)
	{
		this.employerFZipCd = employerFZipCd;
	}

	public String getEmployerName()
	{
		return employerName;
	}

	public void setEmployerName(String employerName)
	{
		this.employerName = employerName;
	}

	public String getEmployerOptlAddr1()
	{
		return employerOptlAddr1;
	}

	public void setEmployerOptlAddr1(String employerOptlAddr1)
	{
		this.employerOptlAddr1 = employerOptlAddr1;
	}

	public String getEmployerOptlAddr2()
	{
		return employerOptlAddr2;
	}

	public void setEmployerOptlAddr2(String employerOptlAddr2)
	{
		this.employerOptlAddr2 = employerOptlAddr2;
	}

	public String getEmployerOptlAddr3()
	{
		return employerOptlAddr3;
	}

	public void setEmployerOptlAddr3(String employerOptlAddr3)
	{
		this.employerOptlAddr3 = employerOptlAddr3;
	}

	public String getEmployerOptlCity()
	{
		return employerOptlCity;
	}

	public void setEmployerOptlCity(String employerOptlCity)
	{
		this.employerOptlCity = employerOptlCity;
	}

	public String getEmployerOptlCountryCd()
	{
		return employerOptlCountryCd;
	}

	public void setEmployerOptlCountryCd(String employerOptlCountryCd)
	{
		this.employerOptlCountryCd = employerOptlCountryCd;
	}

	public String getEmployerOptlFCountryName()
	{
		return employerOptlFCountryName;
	}

	public void setEmployerOptlFCountryName(String employerOptlFCountryName)
	{
		this.employerOptlFCountryName = employerOptlFCountryName;
	}

	public String getEmployerOptlFCountryZipCd()
	{
		return employerOptlFCountryZipCd;
	}

	public void setEmployerOptlFCountryZipCd(String employerOptlFCountryZipCd)
	{
		this.employerOptlFCountryZipCd = employerOptlFCountryZipCd;
	}

	public String getEmployerOptlStateCd()
	{
		return employerOptlStateCd;
	}

	public void setEmployerOptlStateCd(String employerOptlStateCd)
	{
		this.employerOptlStateCd = employerOptlStateCd;
	}

	public String getEmployerOptlZipCd()
	{
		return employerOptlZipCd;
	}

	public void setEmployerOptlZipCd(String employerOptlZipCd)
	{
		this.employerOptlZipCd = employerOptlZipCd;
	}

	public String getEmployerOptlZipCd4()
	{
		return employerOptlZipCd4;
	}

	public void setEmployerOptlZipCd4(String employerOptlZipCd4)
	{
		this.employerOptlZipCd4 = employerOptlZipCd4;
	}

	public String getEmployerStateCd()
	{
		return employerStateCd;
	}

	public void setEmployerStateCd(String employerStateCd)
	{
		this.employerStateCd = employerStateCd;
	}

	public String getEmployerZipCd()
	{
		return employerZipCd;
	}

	public void setEmployerZipCd(String employerZipCd)
	{
		this.employerZipCd = employerZipCd;
	}

	public String getEmployerZipCd4()
	{
		return employerZipCd4;
	}

	public void setEmployerZipCd4(String employerZipCd4)
	{
		this.employerZipCd4 = employerZipCd4;
	}

	public String getFederalId()
	{
		return federalId;
	}

	public void setFederalId(String federalId)
	{
		this.federalId = federalId;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public Timestamp getFromDate()
	{
		return fromDate;
	}

	/**
	 * Accepts null or any Timestamp, without comparing it to thruDate.
	 */
	public void setFromDate(Timestamp fromDate)
	{
		this.fromDate = fromDate;
	}

	public String getIdentifierCd()
	{
		return identifierCd;
	}

	public void setIdentifierCd(String identifierCd)
	{
		this.identifierCd = identifierCd;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public char getMatchCd()
	{
		return matchCd;
	}

	/**
	 * No check limits matchCd to a set of codes.
	 */
	public void setMatchCd(char matchCd)
	{
		this.matchCd = matchCd;
	}

	public String getMiddleName()
	{
		return middleName;
	}

	public void setMiddleName(String middleName)
	{
		this.middleName = middleName;
	}

	public String getPassbackTxt()
	{
		return passbackTxt;
	}

	/**
	 * Free text of any length, stored unchanged.
	 */
	public void setPassbackTxt(String passbackTxt)
	{
		this.passbackTxt = passbackTxt;
	}

	public String getRecordCd()
	{
		return recordCd;
	}

	public void setRecordCd(String recordCd)
	{
		this.recordCd = recordCd;
	}

	public char getSameStateCd()
	{
		return sameStateCd;
	}

	public void setSameStateCd(char sameStateCd)
	{
		this.sameStateCd = sameStateCd;
	}

	public long getSourceIndvId()
	{
		return sourceIndvId;
	}

	/**
	 * Any long is accepted, including 0 and negative values.
	 */
	public void setSourceIndvId(long sourceIndvId)
	{
		this.sourceIndvId = sourceIndvId;
	}

	public long getSsn()
	{
		return ssn;
	}

	/**
	 * Stored with no range or digit-count check, so negative values are accepted too.
	 */
	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}

	public String getStateId()
	{
		return stateId;
	}

	public void setStateId(String stateId)
	{
		this.stateId = stateId;
	}

	public long getTaskId()
	{
		return taskId;
	}

	public void setTaskId(long taskId)
	{
		this.taskId = taskId;
	}

	public Timestamp getThruDate()
	{
		return thruDate;
	}

	/**
	 * Stores the end of the range as given, null included.
	 */
	public void setThruDate(Timestamp thruDate)
	{
		this.thruDate = thruDate;
	}

	public String getTransmittingAgencyCd()
	{
		return transmittingAgencyCd;
	}

	public void setTransmittingAgencyCd(String transmittingAgencyCd)
	{
		this.transmittingAgencyCd = transmittingAgencyCd;
	}

	public String getTransmittingStateCd()
	{
		return transmittingStateCd;
	}

	public void setTransmittingStateCd(String transmittingStateCd)
	{
		this.transmittingStateCd = transmittingStateCd;
	}

	public String getTransmittingStateName()
	{
		return transmittingStateName;
	}

	public void setTransmittingStateName(String transmittingStateName)
	{
		this.transmittingStateName = transmittingStateName;
	}

	public char getVerifyCd()
	{
		return verifyCd;
	}

	public void setVerifyCd(char verifyCd)
	{
		this.verifyCd = verifyCd;
	}

	public Timestamp getW4ProcessedDate()
	{
		return w4ProcessedDate;
	}

	/**
	 * Stores the argument as given, null included.
	 */
	public void setW4ProcessedDate(Timestamp w4ProcessedDate)
	{
		this.w4ProcessedDate = w4ProcessedDate;
	}
}
