package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;

/**
 * One row of ED_ELIG_STFS_BUDGET: a property per column, named as the column in camel case.
 */
public class EdEligStfsBudgetCargo extends AuditType0Cargo implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdEligStfsBudget";

	private long caseNum;
	private String childSupportScore;
	private String disabilityScore;
	private String earnedIncomeScore;
	private long edgTraceId;
	private String fapReceivedScore;
	private String groupSizeLessThan4Score;
	private String highSchoolScore;
	private String otherIncomeScore;
	private String serReceivedScore;
	private String telephoneContactScore;
	private String twoParentScore;
	private String ucbPendingScore;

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

	public String getChildSupportScore()
	{
		return childSupportScore;
	}

	public void setChildSupportScore(String childSupportScore)
	{
		this.childSupportScore = childSupportScore;
	}

	public String getDisabilityScore()
	{
		return disabilityScore;
	}

	public void setDisabilityScore(String disabilityScore)
	{
		this.disabilityScore = disabilityScore;
	}

	public String getEarnedIncomeScore()
	{
		return earnedIncomeScore;
	}

	public void setEarnedIncomeScore(String earnedIncomeScore)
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

	public String getFapReceivedScore()
	{
		return fapReceivedScore;
	}

	public void setFapReceivedScore(String fapReceivedScore)
	{
		this.fapReceivedScore = fapReceivedScore;
	}

	public String getGroupSizeLessThan4Score()
	{
		return groupSizeLessThan4Score;
	}

	public void setGroupSizeLessThan4Score(String groupSizeLessThan4Score)
	{
		this.groupSizeLessThan4Score = groupSizeLessThan4Score;
	}

	public String getHighSchoolScore()
	{
		return highSchoolScore;
	}

	public void setHighSchoolScore(String highSchoolScore)
	{
		this.highSchoolScore = highSchoolScore;
	}

	public String getOtherIncomeScore()
	{
		return otherIncomeScore;
	}

	public void setOtherIncomeScore(String otherIncomeScore)
	{
		this.otherIncomeScore = otherIncomeScore;
	}

	public String getSerReceivedScore()
	{
		return serReceivedScore;
	}

	public void setSerReceivedScore(String serReceivedScore)
	{
		this.serReceivedScore = serReceivedScore;
	}

	public String getTelephoneContactScore()
	{
		return telephoneContactScore;
	}

	public void setTelephoneContactScore(String telephoneContactScore)
	{
		this.telephoneContactScore = telephoneContactScore;
	}

	public String getTwoParentScore()
	{
		return twoParentScore;
	}

	public void setTwoParentScore(String twoParentScore)
	{
		this.twoParentScore = twoParentScore;
	}

	public String getUcbPendingScore()
	{
		return ucbPendingScore;
	}

	public void setUcbPendingScore(String ucbPendingScore)
	{
		this.ucbPendingScore = ucbPendingScore;
	}
}
