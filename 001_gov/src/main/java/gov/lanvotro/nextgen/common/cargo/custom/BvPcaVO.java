/*
 * Holds seven descriptive strings in one mutable bean. Every value is stored and returned as
 * given, and null means unset.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class BvPcaVO implements Serializable
{
	private static final long serialVersionUID = 1L;

	private String client;
	/**
	 * JavaBeans introspection keeps a name whose first two letters are capitals unchanged. getEBT
	 * and setEBT therefore expose a property named EBT, not eBT or ebt.
	 */
	private String EBT;
	private String eligCategory;
	private String fundingSource;
	private String needReason;
	private String serviceType;
	/**
	 * Held as one string here, while BvCreateClaimVO keeps typeOfAssistance as an array.
	 */
	private String typeOfAssistance;

	public String getClient()
	{
		return client;
	}

	public void setClient(String client)
	{
		this.client = client;
	}

	public String getEBT()
	{
		return EBT;
	}

	public void setEBT(String EBT)
	{
		this.EBT = EBT;
	}

	public String getEligCategory()
	{
		return eligCategory;
	}

	public void setEligCategory(String eligCategory)
	{
		this.eligCategory = eligCategory;
	}

	public String getFundingSource()
	{
		return fundingSource;
	}

	public void setFundingSource(String fundingSource)
	{
		this.fundingSource = fundingSource;
	}

	public String getNeedReason()
	{
		return needReason;
	}

	public void setNeedReason(String needReason)
	{
		this.needReason = needReason;
	}

	public String getServiceType()
	{
		return serviceType;
	}

	public void setServiceType(String serviceType)
	{
		this.serviceType = serviceType;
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
