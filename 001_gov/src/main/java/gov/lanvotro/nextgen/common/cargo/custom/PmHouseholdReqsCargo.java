/*
 * Holds one requirement row tied to a provider and a provider person sequence number, both ints.
 * The two dates, the requirement id and the type code are Strings, each with a plain accessor
 * pair, and getTYPE returns a fixed string.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType1Cargo;

import java.io.Serializable;

/**
 * One row of PM_HOUSEHOLD_REQS: a property per column, named as the column in camel case.
 */
public class PmHouseholdReqsCargo extends AuditType1Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.PmHouseholdReqs";

	private String effBeginDt;
	/**
	 * providerId and providerPersonSeqNum are primitive ints that start at 0, so an object never
	 * given them reads as provider 0, person 0.
	 */
	private int providerId;
	private int providerPersonSeqNum;
	/**
	 * Both date fields are Strings, so comparing them as dates needs parsing first; nothing here
	 * compares reqExpirationDt with effBeginDt.
	 */
	private String reqExpirationDt;
	private String reqId;
	private String reqTypeCd;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getEffBeginDt()
	{
		return effBeginDt;
	}

	public void setEffBeginDt(String effBeginDt)
	{
		this.effBeginDt = effBeginDt;
	}

	public int getProviderId()
	{
		return providerId;
	}

	public void setProviderId(int providerId)
	{
		this.providerId = providerId;
	}

	public int getProviderPersonSeqNum()
	{
		return providerPersonSeqNum;
	}

	public void setProviderPersonSeqNum(int providerPersonSeqNum)
	{
		this.providerPersonSeqNum = providerPersonSeqNum;
	}

	public String getReqExpirationDt()
	{
		return reqExpirationDt;
	}

	public void setReqExpirationDt(String reqExpirationDt)
	{
		this.reqExpirationDt = reqExpirationDt;
	}

	public String getReqId()
	{
		return reqId;
	}

	public void setReqId(String reqId)
	{
		this.reqId = reqId;
	}

	public String getReqTypeCd()
	{
		return reqTypeCd;
	}

	public void setReqTypeCd(String reqTypeCd)
	{
		this.reqTypeCd = reqTypeCd;
	}
}
