/*
 * Holds the column values of one IN_BUYIN_SEND row in memory as a serializable bean extending
 * AuditType1Cargo. Each setter stores its argument unchanged and each getter returns the stored
 * field; no field is derived from another and no combination is checked. Timestamp setters keep
 * the caller's object rather than a copy, so that object stays shared with the caller.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_BUYIN_SEND: a property per column, named as the column in camel case.
 */
public class InBuyinSendCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * getTYPE returns this constant: the class's full name with the Cargo suffix removed, e.g.
	 * ...custom.InBuyinSend.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InBuyinSend";

	/**
	 * A full Timestamp; nothing here truncates it to the first of the month, so any instant set is
	 * kept as given.
	 */
	private Timestamp benefitMonth;
	/**
	 * Delete and process switches are Strings, so any text or null is accepted.
	 */
	private String deleteSw;
	private Timestamp dobDt;
	/**
	 * Eligibility begin and end are set separately; no ordering between them is enforced.
	 */
	private Timestamp eligibilityBegDt;
	private Timestamp eligibilityEndDt;
	private String firstName;
	/**
	 * Gender code is a String here, not a char as in InBendexReqDataCargo.
	 */
	private String genderCd;
	private long indvId;
	private String lastName;
	/**
	 * Claim id and Medicare part are free Strings with no format or length check.
	 */
	private String medicareClaimIdSscn;
	private String medicarePart;
	private String middleName;
	private String processSw;
	/**
	 * A Long wrapper, so it can be null, while transCdSeqNum is a primitive long that reads as 0
	 * when unset.
	 */
	private Long sequenceNum;
	/**
	 * Primitive long, so an unset SSN reads as 0.
	 */
	private long ssn;
	/**
	 * Status, transaction and assistance codes are plain Strings; no code list is enforced here.
	 */
	private String statusCd;
	private long transCdSeqNum;
	private String transactionCd;
	private String typeOfAssistanceCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public Timestamp getBenefitMonth()
	{
		return benefitMonth;
	}

	public void setBenefitMonth(Timestamp benefitMonth)
	{
		this.benefitMonth = benefitMonth;
	}

	public String getDeleteSw()
	{
		return deleteSw;
	}

	public void setDeleteSw(String deleteSw)
	{
		this.deleteSw = deleteSw;
	}

	public Timestamp getDobDt()
	{
		return dobDt;
	}

	public void setDobDt(Timestamp dobDt)
	{
		this.dobDt = dobDt;
	}

	public Timestamp getEligibilityBegDt()
	{
		return eligibilityBegDt;
	}

	public void setEligibilityBegDt(Timestamp eligibilityBegDt)
	{
		this.eligibilityBegDt = eligibilityBegDt;
	}

	public Timestamp getEligibilityEndDt()
	{
		return eligibilityEndDt;
	}

	public void setEligibilityEndDt(Timestamp eligibilityEndDt)
	{
		this.eligibilityEndDt = eligibilityEndDt;
	}

	public String getFirstName()
	{
		return firstName;
	}

	public void setFirstName(String firstName)
	{
		this.firstName = firstName;
	}

	public String getGenderCd()
	{
		return genderCd;
	}

	public void setGenderCd(String genderCd)
	{
		this.genderCd = genderCd;
	}

	public long getIndvId()
	{
		return indvId;
	}

	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getLastName()
	{
		return lastName;
	}

	public void setLastName(String lastName)
	{
		this.lastName = lastName;
	}

	public String getMedicareClaimIdSscn()
	{
		return medicareClaimIdSscn;
	}

	public void setMedicareClaimIdSscn(String medicareClaimIdSscn)
	{
		this.medicareClaimIdSscn = medicareClaimIdSscn;
	}

	public String getMedicarePart()
	{
		return medicarePart;
	}

	public void setMedicarePart(String medicarePart)
	{
		this.medicarePart = medicarePart;
	}

	public String getMiddleName()
	{
		return middleName;
	}

	public void setMiddleName(String middleName)
	{
		this.middleName = middleName;
	}

	public String getProcessSw()
	{
		return processSw;
	}

	public void setProcessSw(String processSw)
	{
		this.processSw = processSw;
	}

	/**
	 * May return null because the field is a Long; assigning the result to a long unboxes it and
	 * throws on null.
	 */
	public Long getSequenceNum()
	{
		return sequenceNum;
	}

	public void setSequenceNum(Long sequenceNum)
	{
		this.sequenceNum = sequenceNum;
	}

	public long getSsn()
	{
		return ssn;
	}

	public void setSsn(long ssn)
	{
		this.ssn = ssn;
	}

	public String getStatusCd()
	{
		return statusCd;
	}

	public void setStatusCd(String statusCd)
	{
		this.statusCd = statusCd;
	}

	public long getTransCdSeqNum()
	{
		return transCdSeqNum;
	}

	public void setTransCdSeqNum(long transCdSeqNum)
	{
		this.transCdSeqNum = transCdSeqNum;
	}

	public String getTransactionCd()
	{
		return transactionCd;
	}

	public void setTransactionCd(String transactionCd)
	{
		this.transactionCd = transactionCd;
	}

	public String getTypeOfAssistanceCd()
	{
		return typeOfAssistanceCd;
	}

	public void setTypeOfAssistanceCd(String typeOfAssistanceCd)
	{
		this.typeOfAssistanceCd = typeOfAssistanceCd;
	}
}
