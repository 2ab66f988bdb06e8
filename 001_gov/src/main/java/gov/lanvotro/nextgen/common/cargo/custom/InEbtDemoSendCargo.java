/*
 * Holds one IN_EBT_DEMO_SEND row: a cardholder's name, address, birth date, identifiers and phone
 * number, together with card, program, action and response codes and resend fields, each a private
 * field behind a getter and setter. The numbers are primitive longs that start at 0, except
 * sequenceNumber and zipCode, which are boxed Longs that start as null, as do the Strings and
 * Timestamps. Setters store the passed value with no validation, and no field is derived from
 * another.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_EBT_DEMO_SEND: a property per column, named as the column in camel case.
 */
public class InEbtDemoSendCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InEbtDemoSend";

	private String actionCode;
	private String addressLine1;
	private String addressLine2;
	/**
	 * A primitive long here but a boxed Long in InEbtBenefitSendCargo, so copying a value from
	 * there unboxes it and throws NullPointerException when that value is null.
	 */
	private long biSeqNum;
	private String cardIssuanceCode;
	private String cardholderAccess;
	/**
	 * caseNum and caseNumber are two independent fields of the same type; writing one leaves the
	 * other unchanged.
	 */
	private long caseNum;
	private long caseNumber;
	private String city;
	private String countyCode;
	/**
	 * A Timestamp, while InDeathRegistryCargo keeps birthDt as a String, so moving a birth date
	 * between them needs parsing or formatting.
	 */
	private Timestamp dateOfBirth;
	private String documentId;
	/**
	 * A long whose unset value is 0, so a row never given an error code reads the same as one set
	 * to 0.
	 */
	private long error;
	private String firstName;
	private String lastName;
	private String middleInitial;
	private String motherMaidenName;
	private String primaryAlternateIndicator;
	private String programType;
	private String recordType;
	/**
	 * Keeps the caller's Timestamp object, not a copy, so later changes to that object show
	 * through getResendDt.
	 */
	private Timestamp resendDt;
	/**
	 * A String switch, matching resendSw in InEbtBenefitSendCargo, so values copy across directly.
	 */
	private String resendSw;
	private String reservedForState;
	private String responseCode;
	/**
	 * A boxed Long, so null means unset, and unboxing it into a long while it is unset throws
	 * NullPointerException.
	 */
	private Long sequenceNumber;
	/**
	 * A String, so unlike the int ssn in InDrsNationalReceiveCargo it keeps leading zeros and any
	 * separators exactly as given.
	 */
	private String socialSecurityNumber;
	private String softEditError;
	private String state;
	/**
	 * Held as a long, so leading zeros are dropped: the digits 0123456789 parsed to a long become
	 * 123456789.
	 */
	private long telephoneNumber;
	/**
	 * A boxed Long, so it may be null. Because it is numeric, a ZIP written with a leading zero,
	 * such as 01234, is held as 1234.
	 */
	private Long zipCode;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getActionCode()
	{
		return actionCode;
	}

	public void setActionCode(String actionCode)
	{
		this.actionCode = actionCode;
	}

	public String getAddressLine1()
	{
		return addressLine1;
	}

	public void setAddressLine1(String addressLine1)
	{
		this.addressLine1 = addressLine1;
	}

	public String getAddressLine2()
	{
		return addressLine2;
	}

	public void setAddressLine2(String addressLine2)
	{
		this.addressLine2 = addressLine2;
	}

	public long getBiSeqNum()
	{
		return biSeqNum;
	}

	public void setBiSeqNum(long biSeqNum)
	{
		this.biSeqNum = biSeqNum;
	}

	public String getCardIssuanceCode()
	{
		return cardIssuanceCode;
	}

	public void setCardIssuanceCode(String cardIssuanceCode)
	{
		this.cardIssuanceCode = cardIssuanceCode;
	}

	public String getCardholderAccess()
	{
		return cardholderAccess;
	}

	public void setCardholderAccess(String cardholderAccess)
	{
		this.cardholderAccess = cardholderAccess;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getCaseNumber()
	{
		return caseNumber;
	}

	public void setCaseNumber(long caseNumber)
	{
		this.caseNumber = caseNumber;
	}

	public String getCity()
	{
		return city;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public String getCountyCode()
	{
		return countyCode;
	}

	public void setCountyCode(String countyCode)
	{
		this.countyCode = countyCode;
	}

	public Timestamp getDateOfBirth()
	{
		return dateOfBirth;
	}

	public void setDateOfBirth(Timestamp dateOfBirth)
	{
		this.dateOfBirth = dateOfBirth;
	}

	public String getDocumentId()
	{
		return documentId;
	}

	public void setDocumentId(String documentId)
	{
		this.documentId = documentId;
	}

	public long getError()
	{
		return error;
	}

	public void setError(long error)
	{
		this.error = error;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMiddleInitial()
	{
		return middleInitial;
	}

	public void setMiddleInitial(String middleInitial)
	{
		this.middleInitial = middleInitial;
	}

	public String getMotherMaidenName()
	{
		return motherMaidenName;
	}

	public void setMotherMaidenName(String motherMaidenName)
	{
		this.motherMaidenName = motherMaidenName;
	}

	public String getPrimaryAlternateIndicator()
	{
		return primaryAlternateIndicator;
	}

	public void setPrimaryAlternateIndicator(String primaryAlternateIndicator)
	{
		this.primaryAlternateIndicator = primaryAlternateIndicator;
	}

	public String getProgramType()
	{
		return programType;
	}

	public void setProgramType(String programType)
	{
		this.programType = programType;
	}

	public String getRecordType()
	{
		return recordType;
	}

	public void setRecordType(String recordType)
	{
		this.recordType = recordType;
	}

	public Timestamp getResendDt()
	{
		return resendDt;
	}

	public void setResendDt(Timestamp resendDt)
	{
		this.resendDt = resendDt;
	}

	public String getResendSw()
	{
		return resendSw;
	}

	public void setResendSw(String resendSw)
	{
		this.resendSw = resendSw;
	}

	public String getReservedForState()
	{
		return reservedForState;
	}

	public void setReservedForState(String reservedForState)
	{
		this.reservedForState = reservedForState;
	}

	public String getResponseCode()
	{
		return responseCode;
	}

	public void setResponseCode(String responseCode)
	{
		this.responseCode = responseCode;
	}

	public Long getSequenceNumber()
	{
		return sequenceNumber;
	}

	public void setSequenceNumber(Long sequenceNumber)
	{
		this.sequenceNumber = sequenceNumber;
	}

	public String getSocialSecurityNumber()
	{
		return socialSecurityNumber;
	}

	public void setSocialSecurityNumber(String socialSecurityNumber)
	{
		this.socialSecurityNumber = socialSecurityNumber;
	}

	public String getSoftEditError()
	{
		return softEditError;
	}

	public void setSoftEditError(String softEditError)
	{
		this.softEditError = softEditError;
	}

	public String getState()
	{
		return state;
	}

	public void setState(String state)
	{
		this.state = state;
	}

	public long getTelephoneNumber()
	{
		return telephoneNumber;
	}

	public void setTelephoneNumber(long telephoneNumber)
	{
		this.telephoneNumber = telephoneNumber;
	}

	public Long getZipCode()
	{
		return zipCode;
	}

	public void setZipCode(Long zipCode)
	{
		this.zipCode = zipCode;
	}
}
