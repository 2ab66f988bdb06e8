/*
 * Holds one IN_EBT_ACTIVITY_RECEIVE row: transaction amounts, merchant details, case and program
 * codes, and timestamps, each in a field with a getter that returns it and a setter that replaces
 * it. The types mix primitives, a boxed Character, Strings and Timestamps, and each kind has its
 * own unset value: 0 or 0.0 for the numbers, and null for progType, the Strings and the
 * Timestamps. Nothing is validated or derived; the amounts, balance and indicators are only
 * stored.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of IN_EBT_ACTIVITY_RECEIVE: a property per column, named as the column in camel case.
 */
public class InEbtActivityReceiveCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InEbtActivityReceive";

	/**
	 * The amounts are doubles, so decimal values are binary approximations. For example, 0.1 + 0.2
	 * gives 0.30000000000000004, and sums built from these getters can carry such rounding until
	 * they are formatted.
	 */
	private double amtCashback;
	private double amtCompleted;
	private double amtRequested;
	private String atmId;
	private double balAmt;
	/**
	 * A long rather than a Timestamp, unlike orgDate and transDateTime, so no date type or format
	 * is applied to it here.
	 */
	private long businessDate;
	private String cardEntry;
	/**
	 * A long here, though InEbtAdmnTmTransCargo holds caseNum as a String.
	 */
	private long caseNum;
	private String countyCd;
	private String creditDebIndicator;
	private String fnsNum;
	private String merchantAddress;
	private String merchantCity;
	private String merchantName;
	private String merchantState;
	private Timestamp orgDate;
	/**
	 * An int whose unset value is 0, so a row that was never set reads the same as one set to 0.
	 */
	private int primaryIndicator;
	/**
	 * A boxed Character rather than a char, so it can be null. Assigning getProgType() to a char
	 * unboxes it and throws NullPointerException when it was never set.
	 */
	private Character progType;
	private String revReasonCd;
	private Timestamp transDateTime;
	private String transResponseCd;
	private String transactionType;

	public String getTYPE()
	{
		return TYPE;
	}

	public double getAmtCashback()
	{
		return amtCashback;
	}

	public void setAmtCashback(double amtCashback)
	{
		this.amtCashback = amtCashback;
	}

	public double getAmtCompleted()
	{
		return amtCompleted;
	}

	public void setAmtCompleted(double amtCompleted)
	{
		this.amtCompleted = amtCompleted;
	}

	public double getAmtRequested()
	{
		return amtRequested;
	}

	public void setAmtRequested(double amtRequested)
	{
		this.amtRequested = amtRequested;
	}

	public String getAtmId()
	{
		return atmId;
	}

	public void setAtmId(String atmId)
	{
		this.atmId = atmId;
	}

	public double getBalAmt()
	{
		return balAmt;
	}

	public void setBalAmt(double balAmt)
	{
		this.balAmt = balAmt;
	}

	public long getBusinessDate()
	{
		return businessDate;
	}

	public void setBusinessDate(long businessDate)
	{
		this.businessDate = businessDate;
	}

	public String getCardEntry()
	{
		return cardEntry;
	}

	public void setCardEntry(String cardEntry)
	{
		this.cardEntry = cardEntry;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCountyCd()
	{
		return countyCd;
	}

	public void setCountyCd(String countyCd)
	{
		this.countyCd = countyCd;
	}

	public String getCreditDebIndicator()
	{
		return creditDebIndicator;
	}

	public void setCreditDebIndicator(String creditDebIndicator)
	{
		this.creditDebIndicator = creditDebIndicator;
	}

	public String getFnsNum()
	{
		return fnsNum;
	}

	public void setFnsNum(String fnsNum)
	{
		this.fnsNum = fnsNum;
	}

	public String getMerchantAddress()
	{
		return merchantAddress;
	}

	public void setMerchantAddress(String merchantAddress)
	{
		this.merchantAddress = merchantAddress;
	}

	public String getMerchantCity()
	{
		return merchantCity;
	}

	public void setMerchantCity(String merchantCity)
	{
		this.merchantCity = merchantCity;
	}

	public String getMerchantName()
	{
		return merchantName;
	}

	public void setMerchantName(String merchantName)
	{
		this.merchantName = merchantName;
	}

	public String getMerchantState()
	{
		return merchantState;
	}

	public void setMerchantState(String merchantState)
	{
		this.merchantState = merchantState;
	}

	public Timestamp getOrgDate()
	{
		return orgDate;
	}

	public void setOrgDate(Timestamp orgDate)
	{
		this.orgDate = orgDate;
	}

	public int getPrimaryIndicator()
	{
		return primaryIndicator;
	}

	public void setPrimaryIndicator(int primaryIndicator)
	{
		this.primaryIndicator = primaryIndicator;
	}

	public Character getProgType()
	{
		return progType;
	}

	public void setProgType(Character progType)
	{
		this.progType = progType;
	}

	public String getRevReasonCd()
	{
		return revReasonCd;
	}

	public void setRevReasonCd(String revReasonCd)
	{
		this.revReasonCd = revReasonCd;
	}

	public Timestamp getTransDateTime()
	{
		return transDateTime;
	}

	/**
	 * Keeps the caller's Timestamp object rather than a copy, so changing that object afterwards,
	 * for example with setTime, also changes this row.
	 */
	public void setTransDateTime(Timestamp transDateTime)
	{
		this.transDateTime = transDateTime;
	}

	public String getTransResponseCd()
	{
		return transResponseCd;
	}

	public void setTransResponseCd(String transResponseCd)
	{
		this.transResponseCd = transResponseCd;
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
