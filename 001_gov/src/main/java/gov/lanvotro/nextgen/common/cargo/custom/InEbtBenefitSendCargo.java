/*
 * Holds one IN_EBT_BENEFIT_SEND row: the benefit amount, type and dates, case numbers, action,
 * record-type and response codes, and resend and error fields, each a private field behind a
 * getter and setter. The two sequence fields are boxed Longs and can be null, while benefitAmount,
 * caseNum and stateCaseNumber are primitive longs that start at 0. Switches such as processSw and
 * resendSw are Strings here, not chars, so they start as null.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_EBT_BENEFIT_SEND: a property per column, named as the column in camel case.
 */
public class InEbtBenefitSendCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InEbtBenefitSend";

	private String actionCode;
	private String atp;
	private Timestamp availableDate;
	/**
	 * A whole-number long; unlike the double amounts in InEbtActivityReceiveCargo it has no
	 * fractional part, and this class does not set its unit.
	 */
	private long benefitAmount;
	private Timestamp benefitPeriodDate;
	private String benefitType;
	/**
	 * A boxed Long, so null means unset. Assigning getBiSeqNum() to a long unboxes it and throws
	 * NullPointerException when it is null. InEbtDemoSendCargo declares biSeqNum as a primitive
	 * long instead.
	 */
	private Long biSeqNum;
	/**
	 * caseNum and stateCaseNumber are independent longs; setting one never updates the other.
	 */
	private long caseNum;
	private String countryCode;
	private String crdrIndicator;
	private String processSw;
	/**
	 * A String here, while processSw is a char in InEbtAdmnTmTransCargo and
	 * InEbtAgingReceiveCargo, so values moved between them need a conversion.
	 */
	private String recordType;
	/**
	 * Stores the caller's Timestamp itself, so changing that object later also changes the value
	 * read back here.
	 */
	private Timestamp resendDt;
	private String resendSw;
	private String reservedContractor;
	private String reservedState;
	private String responseCode;
	/**
	 * Boxed like biSeqNum, with the same null rule on unboxing.
	 */
	private Long sequenceNumber;
	private String snapTypeCode;
	/**
	 * Stored as text with no checks; nothing in this class sets it from other fields.
	 */
	private String softEditError;
	private long stateCaseNumber;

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

	public String getAtp()
	{
		return atp;
	}

	public void setAtp(String atp)
	{
		this.atp = atp;
	}

	public Timestamp getAvailableDate()
	{
		return availableDate;
	}

	public void setAvailableDate(Timestamp availableDate)
	{
		this.availableDate = availableDate;
	}

	public long getBenefitAmount()
	{
		return benefitAmount;
	}

	public void setBenefitAmount(long benefitAmount)
	{
		this.benefitAmount = benefitAmount;
	}

	public Timestamp getBenefitPeriodDate()
	{
		return benefitPeriodDate;
	}

	public void setBenefitPeriodDate(Timestamp benefitPeriodDate)
	{
		this.benefitPeriodDate = benefitPeriodDate;
	}

	public String getBenefitType()
	{
		return benefitType;
	}

	public void setBenefitType(String benefitType)
	{
		this.benefitType = benefitType;
	}

	public Long getBiSeqNum()
	{
		return biSeqNum;
	}

	public void setBiSeqNum(Long biSeqNum)
	{
		this.biSeqNum = biSeqNum;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCountryCode()
	{
		return countryCode;
	}

	public void setCountryCode(String countryCode)
	{
		this.countryCode = countryCode;
	}

	public String getCrdrIndicator()
	{
		return crdrIndicator;
	}

	public void setCrdrIndicator(String crdrIndicator)
	{
		this.crdrIndicator = crdrIndicator;
	}

	public String getProcessSw()
	{
		return processSw;
	}

	public void setProcessSw(String processSw)
	{
		this.processSw = processSw;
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

	public String getReservedContractor()
	{
		return reservedContractor;
	}

	public void setReservedContractor(String reservedContractor)
	{
		this.reservedContractor = reservedContractor;
	}

	public String getReservedState()
	{
		return reservedState;
	}

	public void setReservedState(String reservedState)
	{
		this.reservedState = reservedState;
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

	public String getSnapTypeCode()
	{
		return snapTypeCode;
	}

	public void setSnapTypeCode(String snapTypeCode)
	{
		this.snapTypeCode = snapTypeCode;
	}

	public String getSoftEditError()
	{
		return softEditError;
	}

	public void setSoftEditError(String softEditError)
	{
		this.softEditError = softEditError;
	}

	public long getStateCaseNumber()
	{
		return stateCaseNumber;
	}

	public void setStateCaseNumber(long stateCaseNumber)
	{
		this.stateCaseNumber = stateCaseNumber;
	}
}
