/*
 * Holds eleven String properties: a provider, a caretaker and a child, a service month, a level of
 * care, a billing source and three amounts. Accessors store and return values unchanged, unset
 * values are null, nothing is computed, and the object can go through Java serialization.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class PDFCcapProviderTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * approvedAmt, issuedAmt and reqAmt are text; nothing checks that they are numeric or compares
	 * them, so issuedAmt may exceed approvedAmt here. To do sums, parse first: new
	 * BigDecimal("12.50") gives 12.50, while null throws NullPointerException and "12,50" throws
	 * NumberFormatException.
	 */
	private String approvedAmt;
	/**
	 * caretakerId and caretakerName, like providerId and providerName, are set separately and can
	 * fall out of step.
	 */
	private String caretakerId;
	private String caretakerName;
	private String childName;
	private String issuedAmt;
	private String lvlOfCare;
	private String providerId;
	private String providerName;
	private String reqAmt;
	/**
	 * Stored as the text given; no month format is enforced.
	 */
	private String serviceMonth;
	private String srcOfBilling;

	public String getApprovedAmt()
	{
		return approvedAmt;
	}

	public void setApprovedAmt(String approvedAmt)
	{
		this.approvedAmt = approvedAmt;
	}

	public String getCaretakerId()
	{
		return caretakerId;
	}

	public void setCaretakerId(String caretakerId)
	{
		this.caretakerId = caretakerId;
	}

	public String getCaretakerName()
	{
		return caretakerName;
	}

	public void setCaretakerName(String caretakerName)
	{
		this.caretakerName = caretakerName;
	}

	public String getChildName()
	{
		return childName;
	}

	public void setChildName(String childName)
	{
		this.childName = childName;
	}

	public String getIssuedAmt()
	{
		return issuedAmt;
	}

	public void setIssuedAmt(String issuedAmt)
	{
		this.issuedAmt = issuedAmt;
	}

	public String getLvlOfCare()
	{
		return lvlOfCare;
	}

	public void setLvlOfCare(String lvlOfCare)
	{
		this.lvlOfCare = lvlOfCare;
	}

	public String getProviderId()
	{
		return providerId;
	}

	public void setProviderId(String providerId)
	{
		this.providerId = providerId;
	}

	public String getProviderName()
	{
		return providerName;
	}

	public void setProviderName(String providerName)
	{
		this.providerName = providerName;
	}

	public String getReqAmt()
	{
		return reqAmt;
	}

	public void setReqAmt(String reqAmt)
	{
		this.reqAmt = reqAmt;
	}

	public String getServiceMonth()
	{
		return serviceMonth;
	}

	public void setServiceMonth(String serviceMonth)
	{
		this.serviceMonth = serviceMonth;
	}

	public String getSrcOfBilling()
	{
		return srcOfBilling;
	}

	public void setSrcOfBilling(String srcOfBilling)
	{
		this.srcOfBilling = srcOfBilling;
	}
}
