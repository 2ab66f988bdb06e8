/*
 * Holds one IN_EBT_SEND row as a mutable bean: each setter stores its argument unchanged and each
 * getter returns it, with no validation, conversion or cross-field checks. getTYPE returns a fixed
 * name that is the package plus the class name without its Cargo suffix, and it is the same for
 * every instance. The counts, the numbers and creditAmount are primitives that read 0 until set,
 * while debitAmount is a Double that reads null. The date and time are kept as plain strings.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_EBT_SEND: a property per column, named as the column in camel case.
 */
public class InEbtSendCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Fixed at 1. Changing it makes instances serialized earlier fail to deserialize with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InEbtSend";

	private long controlNumber;
	private double creditAmount;
	private long creditCount;
	/**
	 * dateValue and timeValue are strings that this class never parses, so any format passes
	 * through as given.
	 */
	private String dateValue;
	/**
	 * Boxed, unlike creditAmount, so an unset debit reads null, and unboxing that null into a
	 * double throws NullPointerException.
	 */
	private Double debitAmount;
	private long debitCount;
	private long legacyControlNum;
	private long profileNumber;
	private String recordType;
	private String responseCode;
	private String stateId;
	private String timeValue;
	private long totalDetailRecords;
	private String transactionType;

	/**
	 * Bean introspection names this property TYPE, because its first two letters are capitals.
	 * There is no setter, so the property is read-only.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public long getControlNumber()
	{
		return controlNumber;
	}

	public void setControlNumber(long controlNumber)
	{
		this.controlNumber = controlNumber;
	}

	public double getCreditAmount()
	{
		return creditAmount;
	}

	public void setCreditAmount(double creditAmount)
	{
		this.creditAmount = creditAmount;
	}

	public long getCreditCount()
	{
		return creditCount;
	}

	public void setCreditCount(long creditCount)
	{
		this.creditCount = creditCount;
	}

	public String getDateValue()
	{
		return dateValue;
	}

	public void setDateValue(String dateValue)
	{
		this.dateValue = dateValue;
	}

	public Double getDebitAmount()
	{
		return debitAmount;
	}

	public void setDebitAmount(Double debitAmount)
	{
		this.debitAmount = debitAmount;
	}

	public long getDebitCount()
	{
		return debitCount;
	}

	public void setDebitCount(long debitCount)
	{
		this.debitCount = debitCount;
	}

	public long getLegacyControlNum()
	{
		return legacyControlNum;
	}

	public void setLegacyControlNum(long legacyControlNum)
	{
		this.legacyControlNum = legacyControlNum;
	}

	public long getProfileNumber()
	{
		return profileNumber;
	}

	public void setProfileNumber(long profileNumber)
	{
		this.profileNumber = profileNumber;
	}

	public String getRecordType()
	{
		return recordType;
	}

	public void setRecordType(String recordType)
	{
		this.recordType = recordType;
	}

	public String getResponseCode()
	{
		return responseCode;
	}

	public void setResponseCode(String responseCode)
	{
		this.responseCode = responseCode;
	}

	public String getStateId()
	{
		return stateId;
	}

	public void setStateId(String stateId)
	{
		this.stateId = stateId;
	}

	public String getTimeValue()
	{
		return timeValue;
	}

	public void setTimeValue(String timeValue)
	{
		this.timeValue = timeValue;
	}

	public long getTotalDetailRecords()
	{
		return totalDetailRecords;
	}

	public void setTotalDetailRecords(long totalDetailRecords)
	{
		this.totalDetailRecords = totalDetailRecords;
	}

	public String getTransactionType()
	{
		return transactionType;
	}

	public void setTransactionType(String transactionType)
	{
		this.transactionType = transactionType;
	}
}
