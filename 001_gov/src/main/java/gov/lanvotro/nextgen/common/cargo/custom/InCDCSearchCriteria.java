/*
 * Holds the inputs of a search as plain properties: a case number, an individual id, a provider id
 * and a referral date range, all kept as text, each paired with a boolean flag, plus the groupBy
 * and referralToDateIgnored flags. No setter touches any field but its own, so a value and its
 * matching Empty flag change independently and callers must keep them in step. A new instance has
 * every string null and every flag false, and nothing here parses or validates a value.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import java.io.Serializable;

/**
 * Value object: the properties its callers read and write.
 */
public class InCDCSearchCriteria implements Serializable
{
	/**
	 * Fixed version id: Java serialization reads a stream written by another build of this class
	 * only when the ids match, so changing it makes earlier serialized criteria unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private String caseNumber;
	/**
	 * Not derived from caseNumber: it stays false for a null or blank number until a caller sets
	 * it.
	 */
	private boolean caseNumberEmpty;
	private boolean groupBy;
	private String individualId;
	private boolean individualIdEmpty;
	private String providerId;
	private boolean providerIdEmpty;
	/**
	 * Kept as the given text; no date format is checked and the from and to values are never
	 * compared here.
	 */
	private String referralFromDate;
	private boolean referralFromDateEmpty;
	private String referralToDate;
	private boolean referralToDateEmpty;
	/**
	 * Independent of referralToDateEmpty; the two can be set in any combination.
	 */
	private boolean referralToDateIgnored;

	public String getCaseNumber()
	{
		return caseNumber;
	}

	public void setCaseNumber(String caseNumber)
	{
		this.caseNumber = caseNumber;
	}

	public boolean isCaseNumberEmpty()
	{
		return caseNumberEmpty;
	}

	public void setCaseNumberEmpty(boolean caseNumberEmpty)
	{
		this.caseNumberEmpty = caseNumberEmpty;
	}

	public boolean isGroupBy()
	{
		return groupBy;
	}

	public void setGroupBy(boolean groupBy)
	{
		this.groupBy = groupBy;
	}

	public String getIndividualId()
	{
		return individualId;
	}

	public void setIndividualId(String individualId)
	{
		this.individualId = individualId;
	}

	public boolean isIndividualIdEmpty()
	{
		return individualIdEmpty;
	}

	public void setIndividualIdEmpty(boolean individualIdEmpty)
	{
		this.individualIdEmpty = individualIdEmpty;
	}

	public String getProviderId()
	{
		return providerId;
	}

	public void setProviderId(String providerId)
	{
		this.providerId = providerId;
	}

	public boolean isProviderIdEmpty()
	{
		return providerIdEmpty;
	}

	public void setProviderIdEmpty(boolean providerIdEmpty)
	{
		this.providerIdEmpty = providerIdEmpty;
	}

	public String getReferralFromDate()
	{
		return referralFromDate;
	}

	public void setReferralFromDate(String referralFromDate)
	{
		this.referralFromDate = referralFromDate;
	}

	public boolean isReferralFromDateEmpty()
	{
		return referralFromDateEmpty;
	}

	public void setReferralFromDateEmpty(boolean referralFromDateEmpty)
	{
		this.referralFromDateEmpty = referralFromDateEmpty;
	}

	public String getReferralToDate()
	{
		return referralToDate;
	}

	public void setReferralToDate(String referralToDate)
	{
		this.referralToDate = referralToDate;
	}

	public boolean isReferralToDateEmpty()
	{
		return referralToDateEmpty;
	}

	public void setReferralToDateEmpty(boolean referralToDateEmpty)
	{
		this.referralToDateEmpty = referralToDateEmpty;
	}

	public boolean isReferralToDateIgnored()
	{
		return referralToDateIgnored;
	}

	public void setReferralToDateIgnored(boolean referralToDateIgnored)
	{
		this.referralToDateIgnored = referralToDateIgnored;
	}
}
