/*
 * Carries the request that BridgesWS_PortType.getBirthVerificationInformation takes: caller
 * credentials and identity, a case number, the recipient's identifying details, a requested date
 * and a work location. Every field is a String that stays null until set, and no setter parses,
 * trims or checks its value, so the formats of dates, numbers and the SSN are whatever the caller
 * puts in.
 */
package gov.lanvotro.nextgen.common.cargo.generated;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class BRInput implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String accessLevel;
	private String applId;
	private String applPassword;
	private String bridgesUserId;
	private String bridgesUserName;
	/**
	 * Kept as a String, so leading zeros and any punctuation survive exactly as given.
	 */
	private String caseNumber;
	/**
	 * Date of birth as text; no format is fixed or enforced here, and the same holds for
	 * requestedDate.
	 */
	private String recipDOB;
	private String recipFirstName;
	private String recipGender;
	private String recipLastName;
	private String recipMiddleName;
	private String recipNumber;
	/**
	 * Stored as text rather than a number, so leading zeros are kept.
	 */
	private String recipSSN;
	private String requestedDate;
	private String workLocation;

	/**
	 * Like every getter here, returns exactly the value last set, or null if none was.
	 */
	public String getAccessLevel()
	{
		return accessLevel;
	}

	public void setAccessLevel(String accessLevel)
	{
		this.accessLevel = accessLevel;
	}

	public String getApplId()
	{
		return applId;
	}

	public void setApplId(String applId)
	{
		this.applId = applId;
	}

	public String getApplPassword()
	{
		return applPassword;
	}

	public void setApplPassword(String applPassword)
	{
		this.applPassword = applPassword;
	}

	public String getBridgesUserId()
	{
		return bridgesUserId;
	}

	public void setBridgesUserId(String bridgesUserId)
	{
		this.bridgesUserId = bridgesUserId;
	}

	public String getBridgesUserName()
	{
		return bridgesUserName;
	}

	public void setBridgesUserName(String bridgesUserName)
	{
		this.bridgesUserName = bridgesUserName;
	}

	public String getCaseNumber()
	{
		return caseNumber;
	}

	public void setCaseNumber(String caseNumber)
	{
		this.caseNumber = caseNumber;
	}

	public String getRecipDOB()
	{
		return recipDOB;
	}

	public void setRecipDOB(String recipDOB)
	{
		this.recipDOB = recipDOB;
	}

	public String getRecipFirstName()
	{
		return recipFirstName;
	}

	public void setRecipFirstName(String recipFirstName)
	{
		this.recipFirstName = recipFirstName;
	}

	public String getRecipGender()
	{
		return recipGender;
	}

	public void setRecipGender(String recipGender)
	{
		this.recipGender = recipGender;
	}

	public String getRecipLastName()
	{
		return recipLastName;
	}

	public void setRecipLastName(String recipLastName)
	{
		this.recipLastName = recipLastName;
	}

	public String getRecipMiddleName()
	{
		return recipMiddleName;
	}

	public void setRecipMiddleName(String recipMiddleName)
	{
		this.recipMiddleName = recipMiddleName;
	}

	public String getRecipNumber()
	{
		return recipNumber;
	}

	public void setRecipNumber(String recipNumber)
	{
		this.recipNumber = recipNumber;
	}

	public String getRecipSSN()
	{
		return recipSSN;
	}

	public void setRecipSSN(String recipSSN)
	{
		this.recipSSN = recipSSN;
	}

	public String getRequestedDate()
	{
		return requestedDate;
	}

	public void setRequestedDate(String requestedDate)
	{
		this.requestedDate = requestedDate;
	}

	public String getWorkLocation()
	{
		return workLocation;
	}

	public void setWorkLocation(String workLocation)
	{
		// Last setter; it assigns the reference with no check, as all the others do.
		this.workLocation = workLocation;
	}
}
