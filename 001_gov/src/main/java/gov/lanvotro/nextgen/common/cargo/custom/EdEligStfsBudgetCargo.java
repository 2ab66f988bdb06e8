/*
 * Holds one score record: the caseNum and edgTraceId identifiers and eleven score values, all
 * primitive longs. Each value sits behind a getter and setter that store and return it unchanged.
 * No method totals or weighs the scores.
 */
package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of ED_ELIG_STFS_BUDGET: a property per column, named as the column in camel case.
 */
public class EdEligStfsBudgetCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Held at 1 so serialized forms stay readable after fields change; any score missing from the
	 * stream reads as 0.
	 */
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdEligStfsBudget";

	private long caseNum;
	/**
	 * Every score is a long that is 0 until set and never null, so a score that was never set
	 * cannot be told from a real 0.
	 */
	private long childSupportScore;
	private long disabilityScore;
	private long earnedIncomeScore;
	private long edgTraceId;
	private long fapReceivedScore;
	private long groupSizeLessThan4Score;
	private long highSchoolScore;
	private long otherIncomeScore;
	private long serReceivedScore;
	private long telephoneContactScore;
	private long twoParentScore;
	/**
	 * Each score is a signed 64-bit value, so negatives are accepted; adding all eleven stays
	 * exact up to Long.MAX_VALUE, 9223372036854775807.
	 */
	private long ucbPendingScore;

	/**
	 * Returns the static TYPE, the same text for every instance, with no score involved.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public long getChildSupportScore()
	{
		return childSupportScore;
	}

	public void setChildSupportScore(long childSupportScore)
	{
		this.childSupportScore = childSupportScore;
	}

	public long getDisabilityScore()
	{
		return disabilityScore;
	}

	public void setDisabilityScore(long disabilityScore)
	{
		this.disabilityScore = disabilityScore;
	}

	public long getEarnedIncomeScore()
	{
		return earnedIncomeScore;
	}

	public void setEarnedIncomeScore(long earnedIncomeScore)
	{
		this.earnedIncomeScore = earnedIncomeScore;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public long getFapReceivedScore()
	{
		return fapReceivedScore;
	}

	public void setFapReceivedScore(long fapReceivedScore)
	{
		this.fapReceivedScore = fapReceivedScore;
	}

	public long getGroupSizeLessThan4Score()
	{
		return groupSizeLessThan4Score;
	}

	public void setGroupSizeLessThan4Score(long groupSizeLessThan4Score)
	{
		this.groupSizeLessThan4Score = groupSizeLessThan4Score;
	}

	public long getHighSchoolScore()
	{
		return highSchoolScore;
	}

	public void setHighSchoolScore(long highSchoolScore)
	{
		this.highSchoolScore = highSchoolScore;
	}

	public long getOtherIncomeScore()
	{
		return otherIncomeScore;
	}

	public void setOtherIncomeScore(long otherIncomeScore)
	{
		this.otherIncomeScore = otherIncomeScore;
	}

	public long getSerReceivedScore()
	{
		return serReceivedScore;
	}

	public void setSerReceivedScore(long serReceivedScore)
	{
		this.serReceivedScore = serReceivedScore;
	}

	public long getTelephoneContactScore()
	{
		return telephoneContactScore;
	}

	public void setTelephoneContactScore(long telephoneContactScore)
	{
		this.telephoneContactScore = telephoneContactScore;
	}

	public long getTwoParentScore()
	{
		return twoParentScore;
	}

	public void setTwoParentScore(long twoParentScore)
	{
		this.twoParentScore = twoParentScore;
	}

	public long getUcbPendingScore()
	{
		return ucbPendingScore;
	}

	/**
	 * As with every setter here, only this one field changes; no other score is touched.
	 */
	public void setUcbPendingScore(long ucbPendingScore)
	{
		this.ucbPendingScore = ucbPendingScore;
	}
}
