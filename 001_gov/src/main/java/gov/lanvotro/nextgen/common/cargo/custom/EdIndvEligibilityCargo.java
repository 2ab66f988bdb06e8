package gov.lanvotro.nextgen.common.cargo.custom;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.AbstractType1Cargo;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One row of ED_INDV_ELIGIBILITY: a property per column, named as the column in camel case.
 */
public class EdIndvEligibilityCargo extends AbstractType1Cargo implements Serializable
{
	/**
	 * Must stay unchanged for previously serialized instances to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Returned as is by getTYPE. It is the package-qualified class name without the Cargo suffix.
	 */
	private static final String TYPE = "gov.lanvotro.nextgen.common.cargo.custom.EdIndvEligibility";

	/**
	 * A String code, null until set. Its value is not checked against abawdSw or
	 * abawdMeetWrkReqSw.
	 */
	private String abawdExemptRsnCd;
	private char abawdMeetWrkReqSw;
	private char abawdSw;
	private char adverseActionAllowedSw;
	/**
	 * A primitive long with no range check. Negative or very large values are stored and returned
	 * exactly as given.
	 */
	private long ageInMonths;
	private String alienTypeCd;
	private char assetTestSw;
	private char batteredWomanSw;
	/**
	 * A long that reads 0 until set, so an unset unit cannot be told apart from unit 0.
	 */
	private long budgetUnit;
	private char carryOverCePeriodSw;
	/**
	 * With edgTraceId and indvId, this carries the same three values that
	 * EdIndvEligibilityPrimaryKey holds.
	 */
	private long caseNum;
	private String catEligRsnCd;
	/**
	 * A single char, while the related catEligRsnCd above is a String.
	 */
	private char categoryInd;
	private char childsupportNonCoopSw;
	private char chipReferralSw;
	private char considerExtraNeedDedSw;
	private char considerIncomeSw;
	private char considerNeedDedSw;
	private char considerNeedsForUnbornSw;
	private char considerNeedsSw;
	private char considerResourceSw;
	/**
	 * Null until set. The setter keeps the caller's Timestamp reference rather than copying it.
	 */
	private Timestamp continuousQmbDt;
	/**
	 * A double, while EdIndvCorrectedCopayCargo holds its corrected amount as a String. Moving
	 * between them needs parsing: Double.parseDouble("12.50") gives 12.5, a non-numeric String
	 * throws NumberFormatException, and null throws NullPointerException.
	 */
	private double copayAmt;
	/**
	 * Held as a String despite the Dt suffix. Comparing it with the Timestamp fields needs a
	 * conversion the caller must supply.
	 */
	private String ctkrExemptionEndDt;
	/**
	 * Free text, null until set.
	 */
	private String cwpSlot;
	private char disabilitySw;
	private char disqualifiedAlienSw;
	private char disqualifiedSw;
	/**
	 * A separate String from partStatusCd, ssiPartStatusCd and incExclTestPartStatusCd. Setting
	 * one leaves the others untouched.
	 */
	private String edgPartStatusCd;
	/**
	 * One of the three key values. refEdgTraceId further down is a separate field and is not kept
	 * in step with this one.
	 */
	private long edgTraceId;
	private char eidEligSw;
	private String eligRsltCd;
	/**
	 * Null until set. Neither setter checks that eligibilityBegDt is on or before
	 * eligibilityEndDt.
	 */
	private Timestamp eligibilityBegDt;
	private Timestamp eligibilityEndDt;
	private char emergencySw;
	private String etActTypeCd;
	private String etExemptRsnCd;
	/**
	 * A Timestamp that is independent of the etRegInd char below.
	 */
	private Timestamp etRegEndDt;
	private char etRegInd;
	private char forfeitSw;
	private char fsElderlyDisabledInd;
	private char groupInd;
	private String hcoReqCd;
	private char homeCommunityServiceSw;
	private char hospitalLtcSw;
	/**
	 * id and rowid are two independent Strings. Setting either leaves the other as it was.
	 */
	private String id;
	private String rowid;
	private String immgStatusInd;
	private char inactivateIndvInCaseSw;
	private char incExclTargetSw;
	private String incExclTestPartStatusCd;
	private String inclusionRsnCd;
	private Timestamp indvDataRetrievalDt;
	/**
	 * A long here, while EdIndvCountersCargo uses a nullable Long and EdIndvCorrectedCopayCargo a
	 * String for the same name.
	 */
	private long indvId;
	private String indvRelToApplicantCd;
	private char jointCustodyChildSw;
	private String levelOfCareCd;
	private char ltcCatEligSw;
	/**
	 * A single char despite the Cd suffix, so only one-character codes fit. maScopeCd and
	 * migrantReasonTypeCd are also single chars.
	 */
	private char maCoverageCd;
	private char maNewbornSw;
	private char maScopeCd;
	private char midMonthSw;
	private char migrantReasonTypeCd;
	private char minorParentReferralSw;
	private char multiEligRecSw;
	private String nfEligRsltCd;
	/**
	 * A long, so only whole hours can be stored. A value such as 7.5 must be rounded or truncated
	 * by the caller before it is set.
	 */
	private long normalParticipationHours;
	private char optionalSw;
	private char otherBenefitInd;
	private String partStatusCd;
	/**
	 * The accessors are spelled getPaymentBegDate and getPaymentEndDate, not with the Dt suffix
	 * used by the other date fields.
	 */
	private Timestamp paymentBegDate;
	private Timestamp paymentEndDate;
	private char penaltySw;
	/**
	 * Null until set, with no ordering check against potentialEligEndDt or the eligibility window.
	 */
	private Timestamp potentialEligBegDt;
	private Timestamp potentialEligEndDt;
	private char potentialGranteeSw;
	private String praRequiredCd;
	/**
	 * A Timestamp, null until set.
	 */
	private Timestamp preTiersBeginDt;
	private char preparedFoodEligSw;
	/**
	 * A String, while the related preparedFoodEligSw above is a single char.
	 */
	private String preparedFoodInd;
	private String primaryMedCoverageCd;
	private char priorityStatusSw;
	/**
	 * Free text, stored and returned as given.
	 */
	private String providerName;
	private char pspSw;
	/**
	 * A long that reads 0 until set. It is independent of edgTraceId.
	 */
	private long refEdgTraceId;
	private char refugeeStatusInd;
	private char reviewSuccessSw;
	private String secondaryMedCoverageCd;
	private String ssiPartStatusCd;
	private char ssiRecipientSw;
	private String ssnReqStatusCd;
	private char strikerSw;
	private char targetSw;
	private String taxHhDesgnCd;
	private String tlExtendHardshipRsnCd;
	/**
	 * tmaTp29BeginDt and tmaTp29EndDt are Strings, not Timestamps. tmaTp29EligibleSw between them
	 * is a char and is not derived from them.
	 */
	private String tmaTp29BeginDt;
	private char tmaTp29EligibleSw;
	private String tmaTp29EndDt;
	private char tprSw;
	private char transitionalSsiSw;
	/**
	 * A long with no range check. A negative count is stored as given.
	 */
	private long unbornCount;
	private char workEligibleSw;

	public String getTYPE()
	{
		return TYPE;
	}

	public String getAbawdExemptRsnCd()
	{
		return abawdExemptRsnCd;
	}

	public void setAbawdExemptRsnCd(String abawdExemptRsnCd)
	{
		this.abawdExemptRsnCd = abawdExemptRsnCd;
	}

	public char getAbawdMeetWrkReqSw()
	{
		return abawdMeetWrkReqSw;
	}

	public void setAbawdMeetWrkReqSw(char abawdMeetWrkReqSw)
	{
		this.abawdMeetWrkReqSw = abawdMeetWrkReqSw;
	}

	public char getAbawdSw()
	{
		return abawdSw;
	}

	public void setAbawdSw(char abawdSw)
	{
		this.abawdSw = abawdSw;
	}

	public char getAdverseActionAllowedSw()
	{
		return adverseActionAllowedSw;
	}

	public void setAdverseActionAllowedSw(char adverseActionAllowedSw)
	{
		this.adverseActionAllowedSw = adverseActionAllowedSw;
	}

	public long getAgeInMonths()
	{
		return ageInMonths;
	}

	/**
	 * Stores the argument as given. For example, setAgeInMonths(-1) makes getAgeInMonths return
	 * -1.
	 */
	public void setAgeInMonths(long ageInMonths)
	{
		this.ageInMonths = ageInMonths;
	}

	public String getAlienTypeCd()
	{
		return alienTypeCd;
	}

	public void setAlienTypeCd(String alienTypeCd)
	{
		this.alienTypeCd = alienTypeCd;
	}

	public char getAssetTestSw()
	{
		return assetTestSw;
	}

	public void setAssetTestSw(char assetTestSw)
	{
		this.assetTestSw = assetTestSw;
	}

	public char getBatteredWomanSw()
	{
		return batteredWomanSw;
	}

	public void setBatteredWomanSw(char batteredWomanSw)
	{
		this.batteredWomanSw = batteredWomanSw;
	}

	public long getBudgetUnit()
	{
		return budgetUnit;
	}

	public void setBudgetUnit(long budgetUnit)
	{
		this.budgetUnit = budgetUnit;
	}

	public char getCarryOverCePeriodSw()
	{
		return carryOverCePeriodSw;
	}

	public void setCarryOverCePeriodSw(char carryOverCePeriodSw)
	{
		this.carryOverCePeriodSw = carryOverCePeriodSw;
	}

	public long getCaseNum()
	{
		return caseNum;
	}

	public void setCaseNum(long caseNum)
	{
		this.caseNum = caseNum;
	}

	public String getCatEligRsnCd()
	{
		return catEligRsnCd;
	}

	public void setCatEligRsnCd(String catEligRsnCd)
	{
		this.catEligRsnCd = catEligRsnCd;
	}

	public char getCategoryInd()
	{
		return categoryInd;
	}

	public void setCategoryInd(char categoryInd)
	{
		this.categoryInd = categoryInd;
	}

	public char getChildsupportNonCoopSw()
	{
		return childsupportNonCoopSw;
	}

	public void setChildsupportNonCoopSw(char childsupportNonCoopSw)
	{
		this.childsupportNonCoopSw = childsupportNonCoopSw;
	}

	public char getChipReferralSw()
	{
		return chipReferralSw;
	}

	public void setChipReferralSw(char chipReferralSw)
	{
		this.chipReferralSw = chipReferralSw;
	}

	public char getConsiderExtraNeedDedSw()
	{
		return considerExtraNeedDedSw;
	}

	public void setConsiderExtraNeedDedSw(char considerExtraNeedDedSw)
	{
		this.considerExtraNeedDedSw = considerExtraNeedDedSw;
	}

	public char getConsiderIncomeSw()
	{
		return considerIncomeSw;
	}

	public void setConsiderIncomeSw(char considerIncomeSw)
	{
		this.considerIncomeSw = considerIncomeSw;
	}

	public char getConsiderNeedDedSw()
	{
		return considerNeedDedSw;
	}

	public void setConsiderNeedDedSw(char considerNeedDedSw)
	{
		this.considerNeedDedSw = considerNeedDedSw;
	}

	public char getConsiderNeedsForUnbornSw()
	{
		return considerNeedsForUnbornSw;
	}

	public void setConsiderNeedsForUnbornSw(char considerNeedsForUnbornSw)
	{
		this.considerNeedsForUnbornSw = considerNeedsForUnbornSw;
	}

	public char getConsiderNeedsSw()
	{
		return considerNeedsSw;
	}

	public void setConsiderNeedsSw(char considerNeedsSw)
	{
		this.considerNeedsSw = considerNeedsSw;
	}

	public char getConsiderResourceSw()
	{
		return considerResourceSw;
	}

	public void setConsiderResourceSw(char considerResourceSw)
	{
		this.considerResourceSw = considerResourceSw;
	}

	public Timestamp getContinuousQmbDt()
	{
		return continuousQmbDt;
	}

	public void setContinuousQmbDt(Timestamp continuousQmbDt)
	{
		this.continuousQmbDt = continuousQmbDt;
	}

	public double getCopayAmt()
	{
		return copayAmt;
	}

	/**
	 * Accepts any double, including negative values and NaN. A NaN stored here makes any sum that
	 * includes it NaN.
	 */
	public void setCopayAmt(double copayAmt)
	{
		this.copayAmt = copayAmt;
	}

	public String getCtkrExemptionEndDt()
	{
		return ctkrExemptionEndDt;
	}

	/**
	 * Stores the text without parsing, so a malformed date string is kept and returned unchanged.
	 */
	public void setCtkrExemptionEndDt(String ctkrExemptionEndDt)
	{
		this.ctkrExemptionEndDt = ctkrExemptionEndDt;
	}

	public String getCwpSlot()
	{
		return cwpSlot;
	}

	public void setCwpSlot(String cwpSlot)
	{
		this.cwpSlot = cwpSlot;
	}

	public char getDisabilitySw()
	{
		return disabilitySw;
	}

	public void setDisabilitySw(char disabilitySw)
	{
		this.disabilitySw = disabilitySw;
	}

	public char getDisqualifiedAlienSw()
	{
		return disqualifiedAlienSw;
	}

	public void setDisqualifiedAlienSw(char disqualifiedAlienSw)
	{
		this.disqualifiedAlienSw = disqualifiedAlienSw;
	}

	public char getDisqualifiedSw()
	{
		return disqualifiedSw;
	}

	public void setDisqualifiedSw(char disqualifiedSw)
	{
		this.disqualifiedSw = disqualifiedSw;
	}

	public String getEdgPartStatusCd()
	{
		return edgPartStatusCd;
	}

	public void setEdgPartStatusCd(String edgPartStatusCd)
	{
		this.edgPartStatusCd = edgPartStatusCd;
	}

	public long getEdgTraceId()
	{
		return edgTraceId;
	}

	public void setEdgTraceId(long edgTraceId)
	{
		this.edgTraceId = edgTraceId;
	}

	public char getEidEligSw()
	{
		return eidEligSw;
	}

	public void setEidEligSw(char eidEligSw)
	{
		this.eidEligSw = eidEligSw;
	}

	public String getEligRsltCd()
	{
		return eligRsltCd;
	}

	public void setEligRsltCd(String eligRsltCd)
	{
		this.eligRsltCd = eligRsltCd;
	}

	public Timestamp getEligibilityBegDt()
	{
		return eligibilityBegDt;
	}

	/**
	 * Keeps the caller's reference. Mutating that Timestamp afterwards changes what
	 * getEligibilityBegDt returns.
	 */
	public void setEligibilityBegDt(Timestamp eligibilityBegDt)
	{
		this.eligibilityBegDt = eligibilityBegDt;
	}

	public Timestamp getEligibilityEndDt()
	{
		return eligibilityEndDt;
	}

	public void setEligibilityEndDt(Timestamp eligibilityEndDt)
	{
		this.eligibilityEndDt = eligibilityEndDt;
	}

	public char getEmergencySw()
	{
		return emergencySw;
	}

	public void setEmergencySw(char emergencySw)
	{
		this.emergencySw = emergencySw;
	}

	public String getEtActTypeCd()
	{
		return etActTypeCd;
	}

	public void setEtActTypeCd(String etActTypeCd)
	{
		this.etActTypeCd = etActTypeCd;
	}

	public String getEtExemptRsnCd()
	{
		return etExemptRsnCd;
	}

	public void setEtExemptRsnCd(String etExemptRsnCd)
	{
		this.etExemptRsnCd = etExemptRsnCd;
	}

	public Timestamp getEtRegEndDt()
	{
		return etRegEndDt;
	}

	public void setEtRegEndDt(Timestamp etRegEndDt)
	{
		this.etRegEndDt = etRegEndDt;
	}

	public char getEtRegInd()
	{
		return etRegInd;
	}

	public void setEtRegInd(char etRegInd)
	{
		this.etRegInd = etRegInd;
	}

	public char getForfeitSw()
	{
		return forfeitSw;
	}

	public void setForfeitSw(char forfeitSw)
	{
		this.forfeitSw = forfeitSw;
	}

	public char getFsElderlyDisabledInd()
	{
		return fsElderlyDisabledInd;
	}

	public void setFsElderlyDisabledInd(char fsElderlyDisabledInd)
	{
		this.fsElderlyDisabledInd = fsElderlyDisabledInd;
	}

	public char getGroupInd()
	{
		return groupInd;
	}

	public void setGroupInd(char groupInd)
	{
		this.groupInd = groupInd;
	}

	public String getHcoReqCd()
	{
		return hcoReqCd;
	}

	public void setHcoReqCd(String hcoReqCd)
	{
		this.hcoReqCd = hcoReqCd;
	}

	public char getHomeCommunityServiceSw()
	{
		return homeCommunityServiceSw;
	}

	public void setHomeCommunityServiceSw(char homeCommunityServiceSw)
	{
		this.homeCommunityServiceSw = homeCommunityServiceSw;
	}

	public char getHospitalLtcSw()
	{
		return hospitalLtcSw;
	}

	public void setHospitalLtcSw(char hospitalLtcSw)
	{
		this.hospitalLtcSw = hospitalLtcSw;
	}

	public String getId()
	{
		return id;
	}

	/**
	 * Only id changes. rowid, set through setRowid, is not derived from or linked to it.
	 */
	public void setId(String id)
	{
		this.id = id;
	}

	public String getRowid()
	{
		return rowid;
	}

	public void setRowid(String rowid)
	{
		this.rowid = rowid;
	}

	public String getImmgStatusInd()
	{
		return immgStatusInd;
	}

	public void setImmgStatusInd(String immgStatusInd)
	{
		this.immgStatusInd = immgStatusInd;
	}

	public char getInactivateIndvInCaseSw()
	{
		return inactivateIndvInCaseSw;
	}

	public void setInactivateIndvInCaseSw(char inactivateIndvInCaseSw)
	{
		this.inactivateIndvInCaseSw = inactivateIndvInCaseSw;
	}

	public char getIncExclTargetSw()
	{
		return incExclTargetSw;
	}

	public void setIncExclTargetSw(char incExclTargetSw)
	{
		this.incExclTargetSw = incExclTargetSw;
	}

	public String getIncExclTestPartStatusCd()
	{
		return incExclTestPartStatusCd;
	}

	public void setIncExclTestPartStatusCd(String incExclTestPartStatusCd)
	{
		this.incExclTestPartStatusCd = incExclTestPartStatusCd;
	}

	public String getInclusionRsnCd()
	{
		return inclusionRsnCd;
	}

	public void setInclusionRsnCd(String inclusionRsnCd)
	{
		this.inclusionRsnCd = inclusionRsnCd;
	}

	public Timestamp getIndvDataRetrievalDt()
	{
		return indvDataRetrievalDt;
	}

	public void setIndvDataRetrievalDt(Timestamp indvDataRetrievalDt)
	{
		this.indvDataRetrievalDt = indvDataRetrievalDt;
	}

	public long getIndvId()
	{
		return indvId;
	}

	/**
	 * Setting this alone does not change any EdIndvEligibilityPrimaryKey built earlier from this
	 * cargo. That key holds its own copy of the long.
	 */
	public void setIndvId(long indvId)
	{
		this.indvId = indvId;
	}

	public String getIndvRelToApplicantCd()
	{
		return indvRelToApplicantCd;
	}

	public void setIndvRelToApplicantCd(String indvRelToApplicantCd)
	{
		this.indvRelToApplicantCd = indvRelToApplicantCd;
	}

	public char getJointCustodyChildSw()
	{
		return jointCustodyChildSw;
	}

	public void setJointCustodyChildSw(char jointCustodyChildSw)
	{
		this.jointCustodyChildSw = jointCustodyChildSw;
	}

	public String getLevelOfCareCd()
	{
		return levelOfCareCd;
	}

	public void setLevelOfCareCd(String levelOfCareCd)
	{
		this.levelOfCareCd = levelOfCareCd;
	}

	public char getLtcCatEligSw()
	{
		return ltcCatEligSw;
	}

	public void setLtcCatEligSw(char ltcCatEligSw)
	{
		this.ltcCatEligSw = ltcCatEligSw;
	}

	public char getMaCoverageCd()
	{
		return maCoverageCd;
	}

	/**
	 * Takes one char, so a caller holding a longer code must reduce it to a single character
	 * before setting it.
	 */
	public void setMaCoverageCd(char maCoverageCd)
	{
		this.maCoverageCd = maCoverageCd;
	}

	public char getMaNewbornSw()
	{
		return maNewbornSw;
	}

	public void setMaNewbornSw(char maNewbornSw)
	{
		this.maNewbornSw = maNewbornSw;
	}

	public char getMaScopeCd()
	{
		return maScopeCd;
	}

	public void setMaScopeCd(char maScopeCd)
	{
		this.maScopeCd = maScopeCd;
	}

	public char getMidMonthSw()
	{
		return midMonthSw;
	}

	public void setMidMonthSw(char midMonthSw)
	{
		this.midMonthSw = midMonthSw;
	}

	public char getMigrantReasonTypeCd()
	{
		return migrantReasonTypeCd;
	}

	public void setMigrantReasonTypeCd(char migrantReasonTypeCd)
	{
		this.migrantReasonTypeCd = migrantReasonTypeCd;
	}

	public char getMinorParentReferralSw()
	{
		return minorParentReferralSw;
	}

	public void setMinorParentReferralSw(char minorParentReferralSw)
	{
		this.minorParentReferralSw = minorParentReferralSw;
	}

	public char getMultiEligRecSw()
	{
		return multiEligRecSw;
	}

	public void setMultiEligRecSw(char multiEligRecSw)
	{
		this.multiEligRecSw = multiEligRecSw;
	}

	public String getNfEligRsltCd()
	{
		return nfEligRsltCd;
	}

	public void setNfEligRsltCd(String nfEligRsltCd)
	{
		this.nfEligRsltCd = nfEligRsltCd;
	}

	public long getNormalParticipationHours()
	{
		return normalParticipationHours;
	}

	public void setNormalParticipationHours(long normalParticipationHours)
	{
		this.normalParticipationHours = normalParticipationHours;
	}

	public char getOptionalSw()
	{
		return optionalSw;
	}

	public void setOptionalSw(char optionalSw)
	{
		this.optionalSw = optionalSw;
	}

	public char getOtherBenefitInd()
	{
		return otherBenefitInd;
	}

	public void setOtherBenefitInd(char otherBenefitInd)
	{
		this.otherBenefitInd = otherBenefitInd;
	}

	public String getPartStatusCd()
	{
		return partStatusCd;
	}

	public void setPartStatusCd(String partStatusCd)
	{
		this.partStatusCd = partStatusCd;
	}

	public Timestamp getPaymentBegDate()
	{
		return paymentBegDate;
	}

	/**
	 * Keeps the caller's Timestamp and accepts null. There is no comparison with paymentEndDate.
	 */
	public void setPaymentBegDate(Timestamp paymentBegDate)
	{
		this.paymentBegDate = paymentBegDate;
	}

	public Timestamp getPaymentEndDate()
	{
		return paymentEndDate;
	}

	public void setPaymentEndDate(Timestamp paymentEndDate)
	{
		this.paymentEndDate = paymentEndDate;
	}

	public char getPenaltySw()
	{
		return penaltySw;
	}

	public void setPenaltySw(char penaltySw)
	{
		this.penaltySw = penaltySw;
	}

	public Timestamp getPotentialEligBegDt()
	{
		return potentialEligBegDt;
	}

	public void setPotentialEligBegDt(Timestamp potentialEligBegDt)
	{
		this.potentialEligBegDt = potentialEligBegDt;
	}

	public Timestamp getPotentialEligEndDt()
	{
		return potentialEligEndDt;
	}

	public void setPotentialEligEndDt(Timestamp potentialEligEndDt)
	{
		this.potentialEligEndDt = potentialEligEndDt;
	}

	public char getPotentialGranteeSw()
	{
		return potentialGranteeSw;
	}

	public void setPotentialGranteeSw(char potentialGranteeSw)
	{
		this.potentialGranteeSw = potentialGranteeSw;
	}

	public String getPraRequiredCd()
	{
		return praRequiredCd;
	}

	public void setPraRequiredCd(String praRequiredCd)
	{
		this.praRequiredCd = praRequiredCd;
	}

	public Timestamp getPreTiersBeginDt()
	{
		return preTiersBeginDt;
	}

	public void setPreTiersBeginDt(Timestamp preTiersBeginDt)
	{
		this.preTiersBeginDt = preTiersBeginDt;
	}

	public char getPreparedFoodEligSw()
	{
		return preparedFoodEligSw;
	}

	public void setPreparedFoodEligSw(char preparedFoodEligSw)
	{
		this.preparedFoodEligSw = preparedFoodEligSw;
	}

	public String getPreparedFoodInd()
	{
		return preparedFoodInd;
	}

	public void setPreparedFoodInd(String preparedFoodInd)
	{
		this.preparedFoodInd = preparedFoodInd;
	}

	public String getPrimaryMedCoverageCd()
	{
		return primaryMedCoverageCd;
	}

	public void setPrimaryMedCoverageCd(String primaryMedCoverageCd)
	{
		this.primaryMedCoverageCd = primaryMedCoverageCd;
	}

	public char getPriorityStatusSw()
	{
		return priorityStatusSw;
	}

	public void setPriorityStatusSw(char priorityStatusSw)
	{
		this.priorityStatusSw = priorityStatusSw;
	}

	public String getProviderName()
	{
		return providerName;
	}

	public void setProviderName(String providerName)
	{
		this.providerName = providerName;
	}

	public char getPspSw()
	{
		return pspSw;
	}

	public void setPspSw(char pspSw)
	{
		this.pspSw = pspSw;
	}

	public long getRefEdgTraceId()
	{
		return refEdgTraceId;
	}

	/**
	 * Independent of setEdgTraceId. Each of the two trace ids must be set separately.
	 */
	public void setRefEdgTraceId(long refEdgTraceId)
	{
		this.refEdgTraceId = refEdgTraceId;
	}

	public char getRefugeeStatusInd()
	{
		return refugeeStatusInd;
	}

	public void setRefugeeStatusInd(char refugeeStatusInd)
	{
		this.refugeeStatusInd = refugeeStatusInd;
	}

	public char getReviewSuccessSw()
	{
		return reviewSuccessSw;
	}

	public void setReviewSuccessSw(char reviewSuccessSw)
	{
		this.reviewSuccessSw = reviewSuccessSw;
	}

	public String getSecondaryMedCoverageCd()
	{
		return secondaryMedCoverageCd;
	}

	public void setSecondaryMedCoverageCd(String secondaryMedCoverageCd)
	{
		this.secondaryMedCoverageCd = secondaryMedCoverageCd;
	}

	public String getSsiPartStatusCd()
	{
		return ssiPartStatusCd;
	}

	public void setSsiPartStatusCd(String ssiPartStatusCd)
	{
		this.ssiPartStatusCd = ssiPartStatusCd;
	}

	public char getSsiRecipientSw()
	{
		return ssiRecipientSw;
	}

	public void setSsiRecipientSw(char ssiRecipientSw)
	{
		this.ssiRecipientSw = ssiRecipientSw;
	}

	public String getSsnReqStatusCd()
	{
		return ssnReqStatusCd;
	}

	public void setSsnReqStatusCd(String ssnReqStatusCd)
	{
		this.ssnReqStatusCd = ssnReqStatusCd;
	}

	public char getStrikerSw()
	{
		return strikerSw;
	}

	public void setStrikerSw(char strikerSw)
	{
		this.strikerSw = strikerSw;
	}

	public char getTargetSw()
	{
		return targetSw;
	}

	public void setTargetSw(char targetSw)
	{
		this.targetSw = targetSw;
	}

	public String getTaxHhDesgnCd()
	{
		return taxHhDesgnCd;
	}

	public void setTaxHhDesgnCd(String taxHhDesgnCd)
	{
		this.taxHhDesgnCd = taxHhDesgnCd;
	}

	public String getTlExtendHardshipRsnCd()
	{
		return tlExtendHardshipRsnCd;
	}

	public void setTlExtendHardshipRsnCd(String tlExtendHardshipRsnCd)
	{
		this.tlExtendHardshipRsnCd = tlExtendHardshipRsnCd;
	}

	public String getTmaTp29BeginDt()
	{
		return tmaTp29BeginDt;
	}

	/**
	 * Stores the text as given. No check ties it to tmaTp29EndDt or tmaTp29EligibleSw.
	 */
	public void setTmaTp29BeginDt(String tmaTp29BeginDt)
	{
		this.tmaTp29BeginDt = tmaTp29BeginDt;
	}

	public char getTmaTp29EligibleSw()
	{
		return tmaTp29EligibleSw;
	}

	public void setTmaTp29EligibleSw(char tmaTp29EligibleSw)
	{
		this.tmaTp29EligibleSw = tmaTp29EligibleSw;
	}

	public String getTmaTp29EndDt()
	{
		return tmaTp29EndDt;
	}

	public void setTmaTp29EndDt(String tmaTp29EndDt)
	{
		this.tmaTp29EndDt = tmaTp29EndDt;
	}

	public char getTprSw()
	{
		return tprSw;
	}

	public void setTprSw(char tprSw)
	{
		this.tprSw = tprSw;
	}

	public char getTransitionalSsiSw()
	{
		return transitionalSsiSw;
	}

	public void setTransitionalSsiSw(char transitionalSsiSw)
	{
		this.transitionalSsiSw = transitionalSsiSw;
	}

	public long getUnbornCount()
	{
		return unbornCount;
	}

	/**
	 * Stores any long, including 0 and negative values.
	 */
	public void setUnbornCount(long unbornCount)
	{
		this.unbornCount = unbornCount;
	}

	public char getWorkEligibleSw()
	{
		return workEligibleSw;
	}

	public void setWorkEligibleSw(char workEligibleSw)
	{
		this.workEligibleSw = workEligibleSw;
	}
}
