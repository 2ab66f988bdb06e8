/*
 * Holds one health-coverage policy record through plain accessors. It covers a carrier sequence,
 * company details and subscriber names. Each field is stored and returned as given, with no
 * validation or derivation. Unlike most sibling cargos, it has no indvId field.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of DC_HEALTH_COV_POLICIES: a property per column, named as the column in camel case.
 */
public class DcHealthCovPoliciesCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcHealthCovPolicies";

	/**
	 * A primitive long, 0 until set, while healthCovSeqNum is a String. The two sequences use
	 * different types.
	 */
	private long carrierSeqNum;
	/**
	 * A single String. Any split into street, city or similar parts is left to callers.
	 */
	private String companyAddr;
	private String companyCode;
	private String companyName;
	/**
	 * Text, and it shares its field name with DcHealthCoveragesCargo. Numeric-looking values
	 * compare as text here: "10" sorts before "9".
	 */
	private String healthCovSeqNum;
	private String subscriberFirstNm;
	private String subscriberLastNm;
	private String subscriberMiddleNm;
	/**
	 * Held separately from the first, middle, last and suffix fields. Setting one leaves the
	 * others unchanged, so the combined name and the parts can disagree.
	 */
	private String subscriberName;
	private String subscriberSuffix;

	public String getTYPE()
	{
		// Returns the package name plus the class name without its Cargo suffix.
		return TYPE;
	}

	public long getCarrierSeqNum()
	{
		return carrierSeqNum;
	}

	public void setCarrierSeqNum(long carrierSeqNum)
	{
		this.carrierSeqNum = carrierSeqNum;
	}

	public String getCompanyAddr()
	{
		return companyAddr;
	}

	public void setCompanyAddr(String companyAddr)
	{
		this.companyAddr = companyAddr;
	}

	public String getCompanyCode()
	{
		return companyCode;
	}

	public void setCompanyCode(String companyCode)
	{
		this.companyCode = companyCode;
	}

	public String getCompanyName()
	{
		return companyName;
	}

	public void setCompanyName(String companyName)
	{
		this.companyName = companyName;
	}

	public String getHealthCovSeqNum()
	{
		return healthCovSeqNum;
	}

	public void setHealthCovSeqNum(String healthCovSeqNum)
	{
		this.healthCovSeqNum = healthCovSeqNum;
	}

	public String getSubscriberFirstNm()
	{
		return subscriberFirstNm;
	}

	public void setSubscriberFirstNm(String subscriberFirstNm)
	{
		this.subscriberFirstNm = subscriberFirstNm;
	}

	public String getSubscriberLastNm()
	{
		return subscriberLastNm;
	}

	public void setSubscriberLastNm(String subscriberLastNm)
	{
		this.subscriberLastNm = subscriberLastNm;
	}

	public String getSubscriberMiddleNm()
	{
		return subscriberMiddleNm;
	}

	public void setSubscriberMiddleNm(String subscriberMiddleNm)
	{
		this.subscriberMiddleNm = subscriberMiddleNm;
	}

	public String getSubscriberName()
	{
		return subscriberName;
	}

	public void setSubscriberName(String subscriberName)
	{
		this.subscriberName = subscriberName;
	}

	public String getSubscriberSuffix()
	{
		return subscriberSuffix;
	}

	public void setSubscriberSuffix(String subscriberSuffix)
	{
		this.subscriberSuffix = subscriberSuffix;
	}
}
