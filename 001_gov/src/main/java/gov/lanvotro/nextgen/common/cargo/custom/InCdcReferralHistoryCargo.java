/*
 * Carries a date held as text and three ids held as int, with a constant type string returned by
 * getTYPE. Unset ids read 0 rather than null, so a missing id and an id of 0 look the same, and a
 * value beyond int range cannot be stored.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of IN_CDC_REFERRAL_HISTORY: a property per column, named as the column in camel case.
 */
public class InCdcReferralHistoryCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.InCdcReferralHistory";

	private String assignBegDt;
	private int caseNum;
	private int indvId;
	private int providerId;

	/**
	 * Returns the constant, not a name taken from getClass(), so any subclass reports the same
	 * string.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public String getAssignBegDt()
	{
		return assignBegDt;
	}

	public void setAssignBegDt(String assignBegDt)
	{
		this.assignBegDt = assignBegDt;
	}

	public int getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(int caseNum)
	{
		this.caseNum = caseNum;
	}

	public int getIndvId()
	{
		return indvId;
	}

	public void setIndvId(int indvId)
	{
		this.indvId = indvId;
	}

	public int getProviderId()
	{
		return providerId;
	}

	public void setProviderId(int providerId)
	{
		this.providerId = providerId;
	}
}
