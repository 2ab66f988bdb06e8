/*
 * Holds one record's values in private fields, each read and written through a paired get and set
 * method that returns or stores the value unchanged, with no checks, conversion or derived values.
 * Only the TYPE string is shared between instances, and the setters may be called in any order.
 * Primitive fields such as apClientNumber, caseNum or apGender start at 0 or the char value 0 and
 * can never be null, so an unset value looks the same as a real zero. Only apSsn, the String
 * fields and the date fields start as null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

/**
 * One row of IN_CHILD_SUPP_RCV: a property per column, named as the column in camel case.
 */
public class InChildSuppRcvCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Java serialization checks this number when it reads a stream. While it stays 1L, a stream
	 * written before a field was added still reads, with the new field left at its default, and
	 * data for a removed field is skipped.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this same string for every instance. It is this class's package and name
	 * with the Cargo suffix dropped.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InChildSuppRcv";

	/**
	 * The phone number fields are primitive longs, so they hold digits only. Any separators must
	 * be removed before setting, and a number that was never set reads as 0.
	 */
	private long apCellPhoneNumber;
	private String apCity;
	private int apClientNumber;
	/**
	 * The Timestamp getters and setters pass the stored object itself. If a caller changes a
	 * returned Timestamp, for example with setTime, the value held here changes too.
	 */
	private Timestamp apDateOfBirth;
	private Timestamp apDateOfDeath;
	/**
	 * A gender that was never set reads as the char value 0, not as a space or null.
	 */
	private char apGender;
	private String apGivenName;
	private long apHomePhoneNumber;
	private String apLivesWithAr;
	private String apMailingCity;
	private String apMailingState;
	private String apMailingStreet1;
	private String apMailingStreet2;
	private String apMailingZipCode;
	private String apMiddleName;
	/**
	 * apSsn is a boxed Long, so among the numeric ap fields it is the only one that can be null.
	 * Assigning its getter's result to a long unboxes it and throws NullPointerException when it
	 * is null.
	 */
	private Long apSsn;
	private String apState;
	private String apStreet1;
	private String apStreet2;
	private String apSuffix;
	private String apSurname;
	private long apWorkPhoneNumber;
	/**
	 * apZipCode is a long while apMailingZipCode is a String. A code written 02134 keeps its
	 * leading zero as a String but is held here as 2134, and a form with a hyphen cannot be stored
	 * at all.
	 */
	private long apZipCode;
	private long caseNum;
	private String cooperationIndicator;
	private String cooperationReason;
	/**
	 * cpClientNumber is a long while apClientNumber is an int. Moving a value from this field into
	 * that one needs a cast, which silently wraps any value above 2,147,483,647.
	 */
	private long cpClientNumber;
	/**
	 * cpDob is text, unlike the Timestamp apDateOfBirth. Nothing here parses it, so its format is
	 * whatever the caller set.
	 */
	private String cpDob;
	private String cpFirstName;
	private String cpLastName;
	private String cpMailingCity;
	private String cpMailingState;
	private String cpMailingStreet1;
	private String cpMailingZipCode;
	private String cpMiddleName;
	/**
	 * cpSsn is an int, whose largest value is 2,147,483,647. A nine-digit number such as 987654321
	 * fits, but apSsn is a Long, so copying between the two needs an unboxing and a narrowing
	 * cast.
	 */
	private int cpSsn;
	private Timestamp nonCooperationDateEntered;
	/**
	 * nonCooperationStartDate is a java.util.Date while the entered and stop values are
	 * Timestamps. Because Timestamp extends Date, a Timestamp can be passed to
	 * setNonCooperationStartDate, but the getter returns it typed only as Date.
	 */
	private Date nonCooperationStartDate;
	private Timestamp nonCooperationStopDate;
	/**
	 * The referral and sequence numbers are plain ints that read 0 when never set. No range or
	 * uniqueness is checked here.
	 */
	private int referralNumber;
	private int referralUpdateType;
	private int sequenceNumber;
	/**
	 * suppressionIndicator is a single char while cooperationIndicator is a String. Comparing the
	 * two needs String.valueOf or charAt, and an unset char reads as the value 0.
	 */
	private char suppressionIndicator;

	public String getTYPE()
	{
		return TYPE;
	}

	public long getApCellPhoneNumber()
	{
		return apCellPhoneNumber;
	}

	public void setApCellPhoneNumber(long apCellPhoneNumber)
	{
		this.apCellPhoneNumber = apCellPhoneNumber;
	}

	public String getApCity()
	{
		return apCity;
	}

	public void setApCity(String apCity)
	{
		this.apCity = apCity;
	}

	public int getApClientNumber()
	{
		return apClientNumber;
	}

	public void setApClientNumber(int apClientNumber)
	{
		this.apClientNumber = apClientNumber;
	}

	public Timestamp getApDateOfBirth()
	{
		return apDateOfBirth;
	}

	public void setApDateOfBirth(Timestamp apDateOfBirth)
	{
		this.apDateOfBirth = apDateOfBirth;
	}

	public Timestamp getApDateOfDeath()
	{
		return apDateOfDeath;
	}

	public void setApDateOfDeath(Timestamp apDateOfDeath)
	{
		this.apDateOfDeath = apDateOfDeath;
	}

	public char getApGender()
	{
		return apGender;
	}

	public void setApGender(char apGender)
	{
		this.apGender = apGender;
	}

	public String getApGivenName()
	{
		return apGivenName;
	}

	public void setApGivenName(String apGivenName)
	{
		this.apGivenName = apGivenName;
	}

	public long getApHomePhoneNumber()
	{
		return apHomePhoneNumber;
	}

	public void setApHomePhoneNumber(long apHomePhoneNumber)
	{
		this.apHomePhoneNumber = apHomePhoneNumber;
	}

	public String getApLivesWithAr()
	{
		return apLivesWithAr;
	}

	public void setApLivesWithAr(String apLivesWithAr)
	{
		this.apLivesWithAr = apLivesWithAr;
	}

	public String getApMailingCity()
	{
		return apMailingCity;
	}

	public void setApMailingCity(String apMailingCity)
	{
		this.apMailingCity = apMailingCity;
	}

	public String getApMailingState()
	{
		return apMailingState;
	}

	public void setApMailingState(String apMailingState)
	{
		this.apMailingState = apMailingState;
	}

	public String getApMailingStreet1()
	{
		return apMailingStreet1;
	}

	public void setApMailingStreet1(String apMailingStreet1)
	{
		this.apMailingStreet1 = apMailingStreet1;
	}

	public String getApMailingStreet2()
	{
		return apMailingStreet2;
	}

	public void setApMailingStreet2(String apMailingStreet2)
	{
		this.apMailingStreet2 = apMailingStreet2;
	}

	public String getApMailingZipCode()
	{
		return apMailingZipCode;
	}

	public void setApMailingZipCode(String apMailingZipCode)
	{
		this.apMailingZipCode = apMailingZipCode;
	}

	public String getApMiddleName()
	{
		return apMiddleName;
	}

	public void setApMiddleName(String apMiddleName)
	{
		this.apMiddleName = apMiddleName;
	}

	public Long getApSsn()
	{
		return apSsn;
	}

	/**
	 * setApSsn accepts null, which clears the value. Long objects cannot be changed after they are
	 * created, so unlike the Timestamps, the object kept here cannot be altered by the caller
	 * afterward.
	 */
	public void setApSsn(Long apSsn)
	{
		this.apSsn = apSsn;
	}

	public String getApState()
	{
		return apState;
	}

	public void setApState(String apState)
	{
		this.apState = apState;
	}

	public String getApStreet1()
	{
		return apStreet1;
	}

	public void setApStreet1(String apStreet1)
	{
		this.apStreet1 = apStreet1;
	}

	public String getApStreet2()
	{
		return apStreet2;
	}

	public void setApStreet2(String apStreet2)
	{
		this.apStreet2 = apStreet2;
	}

	public String getApSuffix()
	{
		return apSuffix;
	}

	public void setApSuffix(String apSuffix)
	{
		this.apSuffix = apSuffix;
	}

	public String getApSurname()
	{
		return apSurname;
	}

	public void setApSurname(String apSurname)
	{
		this.apSurname = apSurname;
	}

	public long getApWorkPhoneNumber()
	{
		return apWorkPhoneNumber;
	}

	public void setApWorkPhoneNumber(long apWorkPhoneNumber)
	{
		this.apWorkPhoneNumber = apWorkPhoneNumber;
	}

	public long getApZipCode()
	{
		return apZipCode;
	}

	public void setApZipCode(long apZipCode)
	{
		this.apZipCode = apZipCode;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCooperationIndicator()
	{
		return cooperationIndicator;
	}

	public void setCooperationIndicator(String cooperationIndicator)
	{
		this.cooperationIndicator = cooperationIndicator;
	}

	public String getCooperationReason()
	{
		return cooperationReason;
	}

	public void setCooperationReason(String cooperationReason)
	{
		this.cooperationReason = cooperationReason;
	}

	public long getCpClientNumber()
	{
		return cpClientNumber;
	}

	public void setCpClientNumber(long cpClientNumber)
	{
		this.cpClientNumber = cpClientNumber;
	}

	public String getCpDob()
	{
		return cpDob;
	}

	public void setCpDob(String cpDob)
	{
		this.cpDob = cpDob;
	}

	public String getCpFirstName()
	{
		return cpFirstName;
	}

	public void setCpFirstName(String cpFirstName)
	{
		this.cpFirstName = cpFirstName;
	}

	public String getCpLastName()
	{
		return cpLastName;
	}

	public void setCpLastName(String cpLastName)
	{
		this.cpLastName = cpLastName;
	}

	public String getCpMailingCity()
	{
		return cpMailingCity;
	}

	public void setCpMailingCity(String cpMailingCity)
	{
		this.cpMailingCity = cpMailingCity;
	}

	public String getCpMailingState()
	{
		return cpMailingState;
	}

	public void setCpMailingState(String cpMailingState)
	{
		this.cpMailingState = cpMailingState;
	}

	public String getCpMailingStreet1()
	{
		return cpMailingStreet1;
	}

	public void setCpMailingStreet1(String cpMailingStreet1)
	{
		this.cpMailingStreet1 = cpMailingStreet1;
	}

	public String getCpMailingZipCode()
	{
		return cpMailingZipCode;
	}

	public void setCpMailingZipCode(String cpMailingZipCode)
	{
		this.cpMailingZipCode = cpMailingZipCode;
	}

	public String getCpMiddleName()
	{
		return cpMiddleName;
	}

	public void setCpMiddleName(String cpMiddleName)
	{
		this.cpMiddleName = cpMiddleName;
	}

	public int getCpSsn()
	{
		return cpSsn;
	}

	public void setCpSsn(int cpSsn)
	{
		this.cpSsn = cpSsn;
	}

	public Timestamp getNonCooperationDateEntered()
	{
		return nonCooperationDateEntered;
	}

	/**
	 * The given Timestamp is stored without a copy. If the caller later reuses that object for
	 * another date, this record's entered date changes with it.
	 */
	public void setNonCooperationDateEntered(Timestamp nonCooperationDateEntered)
	{
		this.nonCooperationDateEntered = nonCooperationDateEntered;
	}

	public Date getNonCooperationStartDate()
	{
		return nonCooperationStartDate;
	}

	public void setNonCooperationStartDate(Date nonCooperationStartDate)
	{
		this.nonCooperationStartDate = nonCooperationStartDate;
	}

	public Timestamp getNonCooperationStopDate()
	{
		return nonCooperationStopDate;
	}

	public void setNonCooperationStopDate(Timestamp nonCooperationStopDate)
	{
		this.nonCooperationStopDate = nonCooperationStopDate;
	}

	public int getReferralNumber()
	{
		return referralNumber;
	}

	public void setReferralNumber(int referralNumber)
	{
		this.referralNumber = referralNumber;
	}

	public int getReferralUpdateType()
	{
		return referralUpdateType;
	}

	public void setReferralUpdateType(int referralUpdateType)
	{
		this.referralUpdateType = referralUpdateType;
	}

	public int getSequenceNumber()
	{
		return sequenceNumber;
	}

	public void setSequenceNumber(int sequenceNumber)
	{
		this.sequenceNumber = sequenceNumber;
	}

	public char getSuppressionIndicator()
	{
		return suppressionIndicator;
	}

	public void setSuppressionIndicator(char suppressionIndicator)
	{
		this.suppressionIndicator = suppressionIndicator;
	}
}
