package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_SVES_DEATH_MATCH: a property per column, named as the column in camel case.
 */
public class InSvesDeathMatchCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Java serialization compares this number with the one stored in a serialized stream, so
	 * changing it makes instances serialized before the change fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InSvesDeathMatch";

	private char catOfAssistCd;
	private Timestamp dateOfDeath;
	private Timestamp dateOfWtpyResponse;
	private long inputClientid;
	private Timestamp inputDob;
	private char inputGenderCd;
	private String inputGivenname;
	private char inputMiddleinitial;
	private String inputSurname;
	private int recordType;
	private Timestamp requestDate;
	/**
	 * Kept as a primitive long, so any leading zeros are lost and an unset value reads as 0; for
	 * example, setSsn(12345678) makes getSsn return 12345678, not a zero-padded form.
	 */
	private long ssn;
	private char titleIiStatus;
	private char titleXviStatus;
	private char verCd;

	/**
	 * Returns the constant TYPE rather than anything taken from getClass(), so every instance, and
	 * any subclass, reports the same string.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public char getCatOfAssistCd()
	{
		return catOfAssistCd;
	}

	public void setCatOfAssistCd(char catOfAssistCd)
	{
		this.catOfAssistCd = catOfAssistCd;
	}

	public Timestamp getDateOfDeath()
	{
		return dateOfDeath;
	}

	/**
	 * Stores the caller's Timestamp reference as it is, not a copy, so a later setTime on that
	 * object also changes what getDateOfDeath returns.
	 */
	public void setDateOfDeath(Timestamp dateOfDeath)
	{
		this.dateOfDeath = dateOfDeath;
	}

	public Timestamp getDateOfWtpyResponse()
	{
		return dateOfWtpyResponse;
	}

	public void setDateOfWtpyResponse(Timestamp dateOfWtpyResponse)
	{
		this.dateOfWtpyResponse = dateOfWtpyResponse;
	}

	public long getInputClientid()
	{
		return inputClientid;
	}

	public void setInputClientid(long inputClientid)
	{
		this.inputClientid = inputClientid;
	}

	public Timestamp getInputDob()
	{
		return inputDob;
	}

	public void setInputDob(Timestamp inputDob)
	{
		this.inputDob = inputDob;
	}

	public char getInputGenderCd()
	{
		return inputGenderCd;
	}

	public void setInputGenderCd(char inputGenderCd)
	{
		this.inputGenderCd = inputGenderCd;
	}

	public String getInputGivenname()
	{
		return inputGivenname;
	}

	public void setInputGivenname(String inputGivenname)
	{
		this.inputGivenname = inputGivenname;
	}

	public char getInputMiddleinitial()
	{
		return inputMiddleinitial;
	}

	public void setInputMiddleinitial(char inputMiddleinitial)
	{
		this.inputMiddleinitial = inputMiddleinitial;
	}

	public String getInputSurname()
	{
		return inputSurname;
	}

	public void setInputSurname(String inputSurname)
	{
		this.inputSurname = inputSurname;
	}

	public int getRecordType()
	{
		return recordType;
	}

	public void setRecordType(int recordType)
	{
		this.recordType = recordType;
	}

	public Timestamp getRequestDate()
	{
		return requestDate;
	}

	public void setRequestDate(Timestamp requestDate)
	{
		this.requestDate = requestDate;
	}

	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}

	public char getTitleIiStatus()
	{
		return titleIiStatus;
	}

	public void setTitleIiStatus(char titleIiStatus)
	{
		this.titleIiStatus = titleIiStatus;
	}

	public char getTitleXviStatus()
	{
		return titleXviStatus;
	}

	public void setTitleXviStatus(char titleXviStatus)
	{
		this.titleXviStatus = titleXviStatus;
	}

	public char getVerCd()
	{
		return verCd;
	}

	public void setVerCd(char verCd)
	{
		this.verCd = verCd;
	}
}
