package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AuditType0Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of DC_STFS: a property per column, named as the column in camel case.
 */
public class DcStfsCargo extends AuditType0Cargo implements Serializable
{
	/**
	 * Deserialization accepts a stream only when this matches, so changing it makes previously
	 * serialized instances fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Static and final, so every instance reports the same value through getTYPE.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.DcStfs";

	/**
	 * Setting a score does not update totalScore or the matching childSupportSw; each member of a
	 * pair is stored independently.
	 */
	private int childSupportScore;
	private char childSupportSw;
	private int continuousEmploymentScore;
	private char continuousEmploymentSw;
	/**
	 * Named in capitals with underscores, unlike the other fields, and its getter and setter keep
	 * that spelling. JavaBeans introspection reports the property as DHS1078_DUE_DT, because its
	 * first two letters are capitals and the name is not decapitalized.
	 */
	private Timestamp DHS1078_DUE_DT;
	private Timestamp DHS1078_PRINT_DT;
	private int disabilityScore;
	private char disabilitySw;
	private int earnedIncomeScore;
	private char earnedIncomeSw;
	private int earningBtwn15KAnd25KScore;
	private char earningBtwn15KAnd25KSw;
	private int earningOver25KScore;
	private char earningOver25KSw;
	/**
	 * Has no score partner, unlike the neighbouring earning switches.
	 */
	private char earningUnder6KSw;
	private long edgNum;
	private int employmentOfferScore;
	private char employmentOfferSw;
	private int fapReceivedScore;
	private char fapReceivedSw;
	private int groupSizeLessThan4Score;
	private char groupSizeLessThan4Sw;
	private int highSchoolScore;
	private char highSchoolSw;
	/**
	 * This switch, like planApprovedSw, prefersStfsSw and signedSw, has no score field.
	 */
	private char interestedInStfsSw;
	private int otherIncomeScore;
	private char otherIncomeSw;
	private char planApprovedSw;
	private char prefersStfsSw;
	private int serReceivedScore;
	private char serReceivedSw;
	private char signedSw;
	private long stfsSeqNum;
	private int telephoneContactScore;
	private char telephoneContactSw;
	/**
	 * Stored, not computed. For example, with childSupportScore set to 3, highSchoolScore set to 2
	 * and the rest left at 0, getTotalScore still returns whatever was last passed to
	 * setTotalScore, or 0 if it was never set. Callers that change a component score must
	 * recompute and set this themselves.
	 */
	private int totalScore;
	private int twoParentScore;
	private char twoParentSw;
	private int ucbPendingScore;
	private char ucbPendingSw;

	/**
	 * Read-only bean property named TYPE; it returns the same constant for every instance and has
	 * no setter.
	 */
	public String getTYPE()
	{
		return TYPE;
	}

	public int getChildSupportScore()
	{
		return childSupportScore;
	}

	/**
	 * Accepts any int, negatives included; no range is enforced here.
	 */
	public void setChildSupportScore(int childSupportScore)
	{
		this.childSupportScore = childSupportScore;
	}

	public char getChildSupportSw()
	{
		return childSupportSw;
	}

	public void setChildSupportSw(char childSupportSw)
	{
		this.childSupportSw = childSupportSw;
	}

	public int getContinuousEmploymentScore()
	{
		return continuousEmploymentScore;
	}

	public void setContinuousEmploymentScore(int continuousEmploymentScore)
	{
		this.continuousEmploymentScore = continuousEmploymentScore;
	}

	public char getContinuousEmploymentSw()
	{
		return continuousEmploymentSw;
	}

	public void setContinuousEmploymentSw(char continuousEmploymentSw)
	{
		this.continuousEmploymentSw = continuousEmploymentSw;
	}

	public Timestamp getDHS1078_DUE_DT()
	{
		return DHS1078_DUE_DT;
	}

	/**
	 * Keeps the caller's Timestamp reference itself, so later mutation of that object through the
	 * caller's reference changes this cargo's due date too.
	 */
	public void setDHS1078_DUE_DT(Timestamp DHS1078_DUE_DT)
	{
		this.DHS1078_DUE_DT = DHS1078_DUE_DT;
	}

	public Timestamp getDHS1078_PRINT_DT()
	{
		return DHS1078_PRINT_DT;
	}

	public void setDHS1078_PRINT_DT(Timestamp DHS1078_PRINT_DT)
	{
		this.DHS1078_PRINT_DT = DHS1078_PRINT_DT;
	}

	public int getDisabilityScore()
	{
		return disabilityScore;
	}

	public void setDisabilityScore(int disabilityScore)
	{
		this.disabilityScore = disabilityScore;
	}

	public char getDisabilitySw()
	{
		return disabilitySw;
	}

	public void setDisabilitySw(char disabilitySw)
	{
		this.disabilitySw = disabilitySw;
	}

	public int getEarnedIncomeScore()
	{
		return earnedIncomeScore;
	}

	public void setEarnedIncomeScore(int earnedIncomeScore)
	{
		this.earnedIncomeScore = earnedIncomeScore;
	}

	public char getEarnedIncomeSw()
	{
		return earnedIncomeSw;
	}

	public void setEarnedIncomeSw(char earnedIncomeSw)
	{
		this.earnedIncomeSw = earnedIncomeSw;
	}

	public int getEarningBtwn15KAnd25KScore()
	{
		return earningBtwn15KAnd25KScore;
	}

	public void setEarningBtwn15KAnd25KScore(int earningBtwn15KAnd25KScore)
	{
		this.earningBtwn15KAnd25KScore = earningBtwn15KAnd25KScore;
	}

	public char getEarningBtwn15KAnd25KSw()
	{
		return earningBtwn15KAnd25KSw;
	}

	public void setEarningBtwn15KAnd25KSw(char earningBtwn15KAnd25KSw)
	{
		this.earningBtwn15KAnd25KSw = earningBtwn15KAnd25KSw;
	}

	public int getEarningOver25KScore()
	{
		return earningOver25KScore;
	}

	public void setEarningOver25KScore(int earningOver25KScore)
	{
		this.earningOver25KScore = earningOver25KScore;
	}

	public char getEarningOver25KSw()
	{
		return earningOver25KSw;
	}

	public void setEarningOver25KSw(char earningOver25KSw)
	{
		this.earningOver25KSw = earningOver25KSw;
	}

	public char getEarningUnder6KSw()
	{
		return earningUnder6KSw;
	}

	public void setEarningUnder6KSw(char earningUnder6KSw)
	{
		this.earningUnder6KSw = earningUnder6KSw;
	}

	/**
	 * Primitive long, so an unset value reads 0 and cannot be told apart from an explicit 0.
	 */
	public long getEdgNum()
	{
		return edgNum;
	}

	public void setEdgNum(long edgNum)
	{
		this.edgNum = edgNum;
	}

	public int getEmploymentOfferScore()
	{
		return employmentOfferScore;
	}

	public void setEmploymentOfferScore(int employmentOfferScore)
	{
		this.employmentOfferScore = employmentOfferScore;
	}

	public char getEmploymentOfferSw()
	{
		return employmentOfferSw;
	}

	public void setEmploymentOfferSw(char employmentOfferSw)
	{
		this.employmentOfferSw = employmentOfferSw;
	}

	public int getFapReceivedScore()
	{
		return fapReceivedScore;
	}

	public void setFapReceivedScore(int fapReceivedScore)
	{
		this.fapReceivedScore = fapReceivedScore;
	}

	public char getFapReceivedSw()
	{
		return fapReceivedSw;
	}

	public void setFapReceivedSw(char fapReceivedSw)
	{
		this.fapReceivedSw = fapReceivedSw;
	}

	public int getGroupSizeLessThan4Score()
	{
		return groupSizeLessThan4Score;
	}

	public void setGroupSizeLessThan4Score(int groupSizeLessThan4Score)
	{
		this.groupSizeLessThan4Score = groupSizeLessThan4Score;
	}

	public char getGroupSizeLessThan4Sw()
	{
		return groupSizeLessThan4Sw;
	}

	public void setGroupSizeLessThan4Sw(char groupSizeLessThan4Sw)
	{
		this.groupSizeLessThan4Sw = groupSizeLessThan4Sw;
	}

	public int getHighSchoolScore()
	{
		return highSchoolScore;
	}

	public void setHighSchoolScore(int highSchoolScore)
	{
		this.highSchoolScore = highSchoolScore;
	}

	public char getHighSchoolSw()
	{
		return highSchoolSw;
	}

	public void setHighSchoolSw(char highSchoolSw)
	{
		this.highSchoolSw = highSchoolSw;
	}

	public char getInterestedInStfsSw()
	{
		return interestedInStfsSw;
	}

	public void setInterestedInStfsSw(char interestedInStfsSw)
	{
		this.interestedInStfsSw = interestedInStfsSw;
	}

	public int getOtherIncomeScore()
	{
		return otherIncomeScore;
	}

	public void setOtherIncomeScore(int otherIncomeScore)
	{
		this.otherIncomeScore = otherIncomeScore;
	}

	public char getOtherIncomeSw()
	{
		return otherIncomeSw;
	}

	public void setOtherIncomeSw(char otherIncomeSw)
	{
		this.otherIncomeSw = otherIncomeSw;
	}

	public char getPlanApprovedSw()
	{
		return planApprovedSw;
	}

	public void setPlanApprovedSw(char planApprovedSw)
	{
		this.planApprovedSw = planApprovedSw;
	}

	public char getPrefersStfsSw()
	{
		return prefersStfsSw;
	}

	public void setPrefersStfsSw(char prefersStfsSw)
	{
		this.prefersStfsSw = prefersStfsSw;
	}

	public int getSerReceivedScore()
	{
		return serReceivedScore;
	}

	public void setSerReceivedScore(int serReceivedScore)
	{
		this.serReceivedScore = serReceivedScore;
	}

	public char getSerReceivedSw()
	{
		return serReceivedSw;
	}

	public void setSerReceivedSw(char serReceivedSw)
	{
		this.serReceivedSw = serReceivedSw;
	}

	public char getSignedSw()
	{
		return signedSw;
	}

	public void setSignedSw(char signedSw)
	{
		this.signedSw = signedSw;
	}

	public long getStfsSeqNum()
	{
		return stfsSeqNum;
	}

	public void setStfsSeqNum(long stfsSeqNum)
	{
		this.stfsSeqNum = stfsSeqNum;
	}

	public int getTelephoneContactScore()
	{
		return telephoneContactScore;
	}

	public void setTelephoneContactScore(int telephoneContactScore)
	{
		this.telephoneContactScore = telephoneContactScore;
	}

	public char getTelephoneContactSw()
	{
		return telephoneContactSw;
	}

	public void setTelephoneContactSw(char telephoneContactSw)
	{
		this.telephoneContactSw = telephoneContactSw;
	}

	public int getTotalScore()
	{
		return totalScore;
	}

	/**
	 * Overwrites the total outright; it is not checked against the sum of the component scores.
	 */
	public void setTotalScore(int totalScore)
	{
		this.totalScore = totalScore;
	}

	public int getTwoParentScore()
	{
		return twoParentScore;
	}

	public void setTwoParentScore(int twoParentScore)
	{
		this.twoParentScore = twoParentScore;
	}

	public char getTwoParentSw()
	{
		return twoParentSw;
	}

	public void setTwoParentSw(char twoParentSw)
	{
		this.twoParentSw = twoParentSw;
	}

	public int getUcbPendingScore()
	{
		return ucbPendingScore;
	}

	public void setUcbPendingScore(int ucbPendingScore)
	{
		this.ucbPendingScore = ucbPendingScore;
	}

	public char getUcbPendingSw()
	{
		return ucbPendingSw;
	}

	/**
	 * The char is stored as given, with no restriction to particular letter codes.
	 */
	public void setUcbPendingSw(char ucbPendingSw)
	{
		this.ucbPendingSw = ucbPendingSw;
	}
}
