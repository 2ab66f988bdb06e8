/*
 * Holds the inputs of a manual issuance request as a plain Serializable bean. Unlike the cargo
 * classes beside it, it extends no base class and has no getTYPE. Every setter stores its argument
 * as given and every getter returns it, with no checks, no link between fields and no required
 * order of calls.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Value object: the properties its callers read and write.
 */
public class BiRequestManualHHCIssuanceVO implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * Held as a String, so the amount is not parsed here and text such as "12.50", or an empty
	 * value, is kept exactly as given.
	 */
	private String benefitAmount;
	private String clientAccountNumber;
	private String comments;
	private String issuanceReasonCode;
	/**
	 * The getter returns the same Timestamp object the setter received, so changing it through one
	 * reference changes it for every holder.
	 */
	private Timestamp paymentBeginDt;
	private Timestamp paymentEndDt;
	private String paymentTo;
	/**
	 * A primitive long: a provider id or sequence number that is never set reads as 0.
	 */
	private long providerId;
	private long providerSeqNum;
	private String taxyear;
	private String typeOfAssistance;

	public String getBenefitAmount()
	{
		return benefitAmount;
	}

	public void setBenefitAmount(String benefitAmount)
	{
		this.benefitAmount = benefitAmount;
	}

	public String getClientAccountNumber()
	{
		return clientAccountNumber;
	}

	public void setClientAccountNumber(String clientAccountNumber)
	{
		this.clientAccountNumber = clientAccountNumber;
	}

	public String getComments()
	{
		return comments;
	}

	public void setComments(String comments)
	{
		this.comments = comments;
	}

	public String getIssuanceReasonCode()
	{
		return issuanceReasonCode;
	}

	public void setIssuanceReasonCode(String issuanceReasonCode)
	{
		this.issuanceReasonCode = issuanceReasonCode;
	}

	public Timestamp getPaymentBeginDt()
	{
		return paymentBeginDt;
	}

	public void setPaymentBeginDt(Timestamp paymentBeginDt)
	{
		this.paymentBeginDt = paymentBeginDt;
	}

	public Timestamp getPaymentEndDt()
	{
		return paymentEndDt;
	}

	public void setPaymentEndDt(Timestamp paymentEndDt)
	{
		this.paymentEndDt = paymentEndDt;
	}

	public String getPaymentTo()
	{
		return paymentTo;
	}

	public void setPaymentTo(String paymentTo)
	{
		this.paymentTo = paymentTo;
	}

	public long getProviderId()
	{
		return providerId;
	}

	public void setProviderId(long providerId)
	{
		this.providerId = providerId;
	}

	public long getProviderSeqNum()
	{
		return providerSeqNum;
	}

	public void setProviderSeqNum(long providerSeqNum)
	{
		this.providerSeqNum = providerSeqNum;
	}

	public String getTaxyear()
	{
		return taxyear;
	}

	public void setTaxyear(String taxyear)
	{
		this.taxyear = taxyear;
	}

	public String getTypeOfAssistance()
	{
		return typeOfAssistance;
	}

	public void setTypeOfAssistance(String typeOfAssistance)
	{
		this.typeOfAssistance = typeOfAssistance;
	}
}
