/*
 * Holds one record's values in private fields, each set and read through its own accessor pair
 * with no validation or derived values. Identifiers and counters are primitives that default to 0.
 * Switch-like fields are char, except adhProsecSw, which is int. Dates come as both a Timestamp
 * and a String. The separate name parts and the combined name are kept in their own fields, with
 * no code keeping them in step.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_FRAUD: a property per column, named as the column in camel case.
 */
public class DcFraudCargo extends AuditType1Cargo implements Serializable
{
	/**
	 * Kept at 1, so changes to the field list do not by themselves break reading older serialized
	 * instances.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this value. It is the package name plus the class name without its Cargo
	 * suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcFraud";

	/**
	 * Named like a switch but typed int, unlike the char disposeSw, so callers compare numbers
	 * here. Unset, it reads as 0.
	 */
	private int adhProsecSw;
	/**
	 * A long, so values above the int limit of 2,147,483,647 fit. fraudSeqNum, being an int, does
	 * not have that room.
	 */
	private long caseNumber;
	private char disposeSw;
	/**
	 * The getter returns this same Timestamp object, so a caller that mutates it changes the
	 * stored date.
	 */
	private Timestamp dob;
	private String firstName;
	private int fraudSeqNum;
	private String fraudState;
	/**
	 * An unset char is the value zero, not a code letter. disposeSw behaves the same way.
	 */
	private char gender;
	private long indvId;
	/**
	 * Held as text, unlike dob, so no date parsing or ordering is done here.
	 */
	private String invStatusChangeDt;
	private String investigationType;
	private String lastName;
	private String middleName;
	/**
	 * Stored separately from firstName, middleName, lastName and suffix. Setting a part leaves
	 * this field unchanged, and setting it leaves the parts unchanged.
	 */
	private String name;
	private String status;
	private String suffix;

	public String getTYPE()
	{
		return TYPE;
	}

	public int getAdhProsecSw()
	{
		return adhProsecSw;
	}

	public void setAdhProsecSw(int adhProsecSw)
	{
		this.adhProsecSw = adhProsecSw;
	}

	public long getCaseNumber()
	{
		return caseNumber;
	}

	public void setCaseNumber(long caseNumber)
	{
		this.caseNumber = caseNumber;
	}

	public char getDisposeSw()
	{
		return disposeSw;
	}

	public void setDisposeSw(char disposeSw)
	{
		this.disposeSw = disposeSw;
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

	public int getFraudSeqNum()
	{
		return fraudSeqNum;
	}

	public void setFraudSeqNum(int fraudSeqNum)
	{
		this.fraudSeqNum = fraudSeqNum;
	}

	public String getFraudState()
	{
		return fraudState;
	}

	public void setFraudState(String fraudState)
	{
		this.fraudState = fraudState;
	}

	public char getGender()
	{
		return gender;
	}

	public void setGender(char gender)
	{
		this.gender = gender;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getInvStatusChangeDt()
	{
		return invStatusChangeDt;
	}

	public void setInvStatusChangeDt(String invStatusChangeDt)
	{
		this.invStatusChangeDt = invStatusChangeDt;
	}

	public String getInvestigationType()
	{
		return investigationType;
	}

	public void setInvestigationType(String investigationType)
	{
		this.investigationType = investigationType;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMiddleName()
	{
		return middleName;
	}

	public void setMiddleName(String middleName)
	{
		this.middleName = middleName;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getStatus()
	{
		return status;
	}

	public void setStatus(String status)
	{
		this.status = status;
	}

	public String getSuffix()
	{
		return suffix;
	}

	public void setSuffix(String suffix)
	{
		this.suffix = suffix;
	}
}
