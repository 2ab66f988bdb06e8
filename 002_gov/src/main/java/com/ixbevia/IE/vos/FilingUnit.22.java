package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumNoticeReason;
import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class FilingUnit implements Serializable {
	private Date eligibilityDeterminationMonth;

	/**
	 * Program and type of assistance start as NULL constants instead of null, so equals checks on
	 * them do not fail before they are set.
	 */
	private EnumTypes.EnumProgram program = EnumTypes.EnumProgram.NULL;

	private EnumTypes.EnumTypeOfAssistance typeOfAssistance = EnumTypes.EnumTypeOfAssistance.NULL;

	private long filingunitTraceID;

	private FilingUnit_TANFBudget filingUnit_TANFBudget = new FilingUnit_TANFBudget();

	private boolean suspendedMonthDueToExtraCheck = false;

	public boolean var5030_430;

	public boolean var5030_449;

	public boolean var5030_450;

	public boolean var5030_460;

	public boolean var5030_580;

	public boolean var5030_535;

	public boolean var5030_510;

	public boolean var5030_512;

	public boolean var5030_520;

	public boolean var5030_525;

	public boolean var5030_528;

	public boolean var5030_560;

	public boolean var5030_566;

	public boolean var5030_500;

	public boolean var5030_501;

	public boolean var5030_499;

	/**
	 * TF matches the fallback used by getTANFToaForPreviousEDM.
	 */
	public EnumTypes.EnumEdTanfType tanfType = EnumTypes.EnumEdTanfType.TF;

	private int transitionCount;

	private int diversionCount;

	public boolean var5030_451B;

	private EnumTypes.EnumReviewCategory reviewCategory;

	private boolean incInBenefitSw;

	private boolean underpaymentAdviceSw;

	private boolean supplDueToOnDecInIncSw;

	private boolean benefitReductionSw;

	private boolean recoupmentAmtSw;

	public EnumTypes.EnumReviewCategory getReviewCategory() {
		return this.reviewCategory;
	}

	public void setReviewCategory(EnumTypes.EnumReviewCategory reviewCategory) {
		this.reviewCategory = reviewCategory;
	}

	public boolean isIncInBenefitSw() {
		return this.incInBenefitSw;
	}

	public void setIncInBenefitSw(boolean incInBenefitSw) {
		this.incInBenefitSw = incInBenefitSw;
	}

	public void createSanctionPenaltyForBESTNonComplianceWithCustomizedEndDate(FilingUnitPerson fuPerson,
			String penaltyTypeCode, Date endDate, NonCooperation nonCop, EnumTypes.EnumIPVLevel sanctionLevel) {
		// A null person adds nothing. Every unit member equal to fuPerson gets its own penalty.
		if (fuPerson != null)
			for (FilingUnitPerson fUnitPerson : getFilingUnitPersonList()) {
				if (fUnitPerson.equals(fuPerson)) {
					System.out.println("creating a penalty of type " + penaltyTypeCode + " person "
							+ fuPerson.getPerson().getPersonID() + " noncoop seq "
							+ nonCop.getNonCooperationSeqNumber());
					FilingUnit_PersonPenalty thePenalty = new FilingUnit_PersonPenalty();
					thePenalty.setPersonID(fUnitPerson.getPerson().getPersonID());
					thePenalty.setProgramCode(this.program);
					thePenalty.setPendIsIndicator("D");
					for (PersonPenalty penalty : fuPerson.getPerson().getPersonPenaltyList()) {
						// Reads the second character of the level's string form as the level
						// number, so with constants named _1 to _4 this compares against 1 to 4.
						// The NULL guard matters because that constant has no digit there and
						// parseInt would throw NumberFormatException.
						if (sanctionLevel != null && sanctionLevel != EnumTypes.EnumIPVLevel.NULL
								&& penalty.getPenDisLevelNum() == Integer
										.parseInt(sanctionLevel.toString().charAt(1) + ""))
							thePenalty.setDiInd("U");
					}
					// "U" is set only when the person already holds a penalty at this same level;
					// otherwise the new penalty is marked "I".
					if (null == thePenalty.getDiInd())
						thePenalty.setDiInd("I");
					thePenalty.setPendIsTypeCode(penaltyTypeCode);
					thePenalty.setPendIsGroupCode(penaltyTypeCode);
					thePenalty.setTraceID(this.filingunitTraceID);
					// The penalty always begins on the first day of the eligibility determination
					// month, so that month must be set before calling.
					thePenalty.setBeginDate(DateUtilities.getFirstDayOfMonth(this.eligibilityDeterminationMonth));
					thePenalty.setEndDate(endDate);
					thePenalty.setFilingunitPersonNonCoopBeginDate(nonCop.getNonCooperationBeginDate());
					thePenalty.setFilingunitPersonPenaltyNonCoopSeqNum(nonCop.getNonCooperationSeqNumber());
					// Keeps only the first character of the trimmed type code. nonCop must be
					// non-null, and a type code that trims to empty makes substring throw.
					thePenalty.setFilingunitPersonPenaltyNonCoopSrcCode(
							nonCop.getNonCooperationTypeCode().toString().trim().substring(0, 1));
					thePenalty.setSanctionLevelCode(sanctionLevel);
					// Stores the sanction level minus one on the person, so _1 becomes 0 and _4
					// becomes 3. Any other level, null included, leaves the person's current value
					// unchanged.
					if (EnumTypes.EnumIPVLevel._1.equals(sanctionLevel)) {
						fUnitPerson.getPerson().setETSanctionLevel(0L);
					} else if (EnumTypes.EnumIPVLevel._2.equals(sanctionLevel)) {
						fUnitPerson.getPerson().setETSanctionLevel(1L);
					} else if (EnumTypes.EnumIPVLevel._3.equals(sanctionLevel)) {
						fUnitPerson.getPerson().setETSanctionLevel(2L);
					} else if (EnumTypes.EnumIPVLevel._4.equals(sanctionLevel)) {
						fUnitPerson.getPerson().setETSanctionLevel(3L);
					}
					// An existing list is appended to, not replaced. The continue only skips
					// building a new list, and the loop still checks any further persons equal to
					// fuPerson.
					if (fUnitPerson.getFilingUnit_PersonPenaltyList() != null) {
						fUnitPerson.getFilingUnit_PersonPenaltyList().add(thePenalty);
						continue;
					}
					ArrayList<FilingUnit_PersonPenalty> filingUnit_PersonPenaltyList = new ArrayList<>();
					filingUnit_PersonPenaltyList.add(thePenalty);
					fUnitPerson.setFilingUnit_PersonPenaltyList(filingUnit_PersonPenaltyList);
				}
			}
	}

	/**
	 * Returns false at once when the person has no relationships, even if eligible children exist.
	 */
	public boolean parOrStParToEligibleChild(FilingUnitPerson fup, EnumTypes.EnumRelationshipType r1,
			EnumTypes.EnumRelationshipType r2) {
		if (fup.getPerson().getRelationshipList() != null && !fup.getPerson().getRelationshipList().isEmpty())
			for (FilingUnitPerson fup1 : getFilingUnitPersonList()) {
				if (fup1.isEligibleChild())
					for (Relationship rs : fup.getPerson().getRelationshipList()) {
						// When r2 is given, an r1 relationship counts without checking whose ID it
						// points to, as long as the unit has at least one eligible child. Only r2
						// must point at an eligible child.
						if (!EnumTypes.EnumRelationshipType.NULL.equals(r2)) {
							if (r1.equals(rs.getRelationshipType())
									|| (r2.equals(rs.getRelationshipType()) && rs.getRelationShipPersonID() == fup1
											.getPerson().getPersonID()))
								return true;
							continue;
						}
						// With r2 NULL, the r1 relationship must point at an eligible child in
						// this unit.
						if (r1.equals(rs.getRelationshipType())
								&& rs.getRelationShipPersonID() == fup1.getPerson().getPersonID())
							return true;
					}
			}
		return false;
	}

	public boolean checkPersonNoticeReasonContains(FilingUnit fu) {
		EnumNoticeReason[] reasons = { EnumNoticeReason.ED0665, EnumNoticeReason.ED0735, EnumNoticeReason.ED0730,
				EnumNoticeReason.ED0530, EnumNoticeReason.ED1064, EnumNoticeReason.ED0510, EnumNoticeReason.ED0435,
				EnumNoticeReason.ED0440, EnumNoticeReason.ED0445, EnumNoticeReason.ED0525,
				EnumNoticeReason.ED2010 };
		if (null != fu && reasons.length > 0) {
			for (FilingUnitPerson fup : fu.getFilingUnitPersonList()) {
				// retainAll runs on a clone so the person's own notice reason list is not trimmed.
				// The method is true as soon as any one person holds any listed reason.
				List<EnumNoticeReason> noticeReasonList = (List<EnumNoticeReason>) fup.getPersonNoticeReasonList()
						.clone();
				noticeReasonList.retainAll(Arrays.asList(reasons));
				if (!noticeReasonList.isEmpty())
					return true;
			}
		}
		return false;
	}

	/**
	 * Same check as checkPersonNoticeReasonContains, but ED2010 does not count here.
	 */
	public boolean checkPersonNoticeReasonContains2(FilingUnit fu) {
		EnumNoticeReason[] reasons = { EnumNoticeReason.ED0665, EnumNoticeReason.ED0735, EnumNoticeReason.ED0730,
				EnumNoticeReason.ED0530, EnumNoticeReason.ED1064, EnumNoticeReason.ED0510, EnumNoticeReason.ED0435,
				EnumNoticeReason.ED0440, EnumNoticeReason.ED0445, EnumNoticeReason.ED0525 };
		if (null != fu && reasons.length > 0) {
			for (FilingUnitPerson fup : fu.getFilingUnitPersonList()) {
				List<EnumNoticeReason> noticeReasonList = (List<EnumNoticeReason>) fup.getPersonNoticeReasonList()
						.clone();
				noticeReasonList.retainAll(Arrays.asList(reasons));
				if (!noticeReasonList.isEmpty())
					return true;
			}
		}
		return false;
	}

	public boolean checkPersonNoticeReasonContainsForTANF(FilingUnit fu) {
		EnumNoticeReason[] reasons = { EnumNoticeReason.ED0265, EnumNoticeReason.ED0320, EnumNoticeReason.ED0120,
				EnumNoticeReason.ED0495, EnumNoticeReason.ED2010, EnumNoticeReason.ED0525, EnumNoticeReason.ED0685,
				EnumNoticeReason.ED0675 };
		if (null != fu && reasons.length > 0) {
			for (FilingUnitPerson fup : fu.getFilingUnitPersonList()) {
				List<EnumNoticeReason> noticeReasonList = (List<EnumNoticeReason>) fup.getPersonNoticeReasonList()
						.clone();
				noticeReasonList.retainAll(Arrays.asList(reasons));
				if (!noticeReasonList.isEmpty())
					return true;
			}
		}
		return false;
	}

	public boolean checkPersonNoticeReasonsAndVerifHCForTANF() {
		EnumNoticeReason[] hcReasons = { EnumNoticeReason.ED0265, EnumNoticeReason.ED0675 };
		EnumNoticeReason[] nonHCReasons = { EnumNoticeReason.ED2010, EnumNoticeReason.ED0495,
				EnumNoticeReason.ED0525, EnumNoticeReason.ED0685 };
		for (FilingUnitPerson fup : getFilingUnitPersonList()) {
			// ED0265 and ED0675 count only when backed by non-financial data of the matching type
			// verified as "HC". The reasons checked at 234 count with no such data.
			List<EnumNoticeReason> hcNoticeReasonList = (List<EnumNoticeReason>) fup.getPersonNoticeReasonList()
					.clone();
			hcNoticeReasonList.retainAll(Arrays.asList(hcReasons));
			if (!hcNoticeReasonList.isEmpty()) {
				for (NonFinData nonFinData : fup.getPerson().getNonFinDataList()) {
					if (hcNoticeReasonList.contains(EnumNoticeReason.ED0265)
							&& "death".equalsIgnoreCase(nonFinData.getNonFinDataType())
							&& "HC".equals(nonFinData.getNonFinVrfCd()))
						return true;
					if (hcNoticeReasonList.contains(EnumNoticeReason.ED0675)
							&& "otherStateBenefits".equalsIgnoreCase(nonFinData.getNonFinDataType())
							&& "HC".equals(nonFinData.getNonFinVrfCd()))
						return true;
				}
			}
			List<EnumNoticeReason> noticeReasonList = (List<EnumNoticeReason>) fup.getPersonNoticeReasonList()
					.clone();
			noticeReasonList.retainAll(Arrays.asList(nonHCReasons));
			if (!noticeReasonList.isEmpty())
				return true;
		}
		return false;
	}

	public boolean checkIfFailureReasonsToNotDropSegmentTANF() {
		EnumNoticeReason[] hcReasons = { EnumNoticeReason.ED0265 };
		EnumNoticeReason[] nonHCReasons = { EnumNoticeReason.ED2010, EnumNoticeReason.ED0495 };
		// Works on the group-level notice reasons, not the per-person lists. ED0265 needs an
		// applicant whose death data is verified "HC"; ED2010 or ED0495 is enough alone.
		List<EnumNoticeReason> hcNoticeReasonList = (List<EnumNoticeReason>) getGroupNoticeReasonList().clone();
		hcNoticeReasonList.retainAll(Arrays.asList(hcReasons));
		if (!hcNoticeReasonList.isEmpty())
			for (FilingUnitPerson fup : getFilingUnitPersonList()) {
				if (fup.getPerson().isApplicant())
					for (NonFinData nonFinData : fup.getPerson().getNonFinDataList()) {
						if (hcNoticeReasonList.contains(EnumNoticeReason.ED0265)
								&& "death".equalsIgnoreCase(nonFinData.getNonFinDataType())
								&& "HC".equals(nonFinData.getNonFinVrfCd()))
							return true;
					}
			}
		List<EnumNoticeReason> noticeReasonList = (List<EnumNoticeReason>) getGroupNoticeReasonList().clone();
		noticeReasonList.retainAll(Arrays.asList(nonHCReasons));
		if (!noticeReasonList.isEmpty())
			return true;
		return false;
	}

	public boolean isUnderpaymentAdviceSw() {
		return this.underpaymentAdviceSw;
	}

	public void setUnderpaymentAdviceSw(boolean underpaymentAdviceSw) {
		this.underpaymentAdviceSw = underpaymentAdviceSw;
	}

	public boolean isSupplDueToOnDecInIncSw() {
		return this.supplDueToOnDecInIncSw;
	}

	public void setSupplDueToOnDecInIncSw(boolean supplDueToOnDecInIncSw) {
		this.supplDueToOnDecInIncSw = supplDueToOnDecInIncSw;
	}

	public boolean isBenefitReductionSw() {
		return this.benefitReductionSw;
	}

	public void setBenefitReductionSw(boolean benefitReductionSw) {
		this.benefitReductionSw = benefitReductionSw;
	}

	public boolean isRecoupmentAmtSw() {
		return this.recoupmentAmtSw;
	}

	public void setRecoupmentAmtSw(boolean recoupmentAmtSw) {
		this.recoupmentAmtSw = recoupmentAmtSw;
	}

	public boolean isSuspendedMonthDueToExtraCheck() {
		return this.suspendedMonthDueToExtraCheck;
	}

	public void setSuspendedMonthDueToExtraCheck(boolean suspendedMonthDueToExtraCheck) {
		this.suspendedMonthDueToExtraCheck = suspendedMonthDueToExtraCheck;
	}

	public boolean isVar5030_430() {
		return this.var5030_430;
	}

	public void setVar5030_430(boolean var5030_430) {
		this.var5030_430 = var5030_430;
	}

	public boolean isVar5030_449() {
		return this.var5030_449;
	}

	public void setVar5030_449(boolean var5030_449) {
		this.var5030_449 = var5030_449;
	}

	public boolean isVar5030_450() {
		return this.var5030_450;
	}

	public void setVar5030_450(boolean var5030_450) {
		this.var5030_450 = var5030_450;
	}

	public boolean isVar5030_460() {
		return this.var5030_460;
	}

	public void setVar5030_460(boolean var5030_460) {
		this.var5030_460 = var5030_460;
	}

	public boolean isVar5030_580() {
		return this.var5030_580;
	}

	public void setVar5030_580(boolean var5030_580) {
		this.var5030_580 = var5030_580;
	}

	public boolean isVar5030_535() {
		return this.var5030_535;
	}

	public void setVar5030_535(boolean var5030_535) {
		this.var5030_535 = var5030_535;
	}

	public boolean isVar5030_510() {
		return this.var5030_510;
	}

	public void setVar5030_510(boolean var5030_510) {
		this.var5030_510 = var5030_510;
	}

	public boolean isVar5030_512() {
		return this.var5030_512;
	}

	public void setVar5030_512(boolean var5030_512) {
		this.var5030_512 = var5030_512;
	}

	public boolean isVar5030_520() {
		return this.var5030_520;
	}

	public void setVar5030_520(boolean var5030_520) {
		this.var5030_520 = var5030_520;
	}

	public boolean isVar5030_525() {
		return this.var5030_525;
	}

	public void setVar5030_525(boolean var5030_525) {
		this.var5030_525 = var5030_525;
	}

	public boolean isVar5030_528() {
		return this.var5030_528;
	}

	public void setVar5030_528(boolean var5030_528) {
		this.var5030_528 = var5030_528;
	}

	public boolean isVar5030_560() {
		return this.var5030_560;
	}

	public void setVar5030_560(boolean var5030_560) {
		this.var5030_560 = var5030_560;
	}

	public boolean isVar5030_566() {
		return this.var5030_566;
	}

	public void setVar5030_566(boolean var5030_566) {
		this.var5030_566 = var5030_566;
	}

	public boolean isVar5030_500() {
		return this.var5030_500;
	}

	public void setVar5030_500(boolean var5030_500) {
		this.var5030_500 = var5030_500;
	}

	public boolean isVar5030_501() {
		return this.var5030_501;
	}

	public void setVar5030_501(boolean var5030_501) {
		this.var5030_501 = var5030_501;
	}

	public boolean isVar5030_499() {
		return this.var5030_499;
	}

	public void setVar5030_499(boolean var5030_499) {
		this.var5030_499 = var5030_499;
	}

	public boolean isVar5030_451B() {
		return this.var5030_451B;
	}

	public void setVar5030_451B(boolean var5030_451B) {
		this.var5030_451B = var5030_451B;
	}

	public EnumTypes.EnumEdTanfType getTanfType() {
		return this.tanfType;
	}

	public void setTanfType(EnumTypes.EnumEdTanfType tanfType) {
		this.tanfType = tanfType;
	}

	public int getTransitionCount() {
		return this.transitionCount;
	}

	public void setTransitionCount(int transitionCount) {
		this.transitionCount = transitionCount;
	}

	public int getDiversionCount() {
		return this.diversionCount;
	}

	public void setDiversionCount(int diversionCount) {
		this.diversionCount = diversionCount;
	}

	public EnumTypes.EnumEdTanfType getTANFToaForPreviousEDM(Case theCase) {
		String tanfToa = null;
		// The switch decides which earlier record wins: the previous run of this month first when
		// adverse action is allowed, the previous authorized record first otherwise. TF is the
		// fallback when neither holds a value, and valueOf throws on a stored text that is not a
		// constant name.
		if (isAdverseActionAllowedSw()) {
			tanfToa = theCase.lookUpStatusByTOA(this.typeOfAssistance, "PreviousEDMCurrentRun", "TANF_TOA");
			if (tanfToa != null && !tanfToa.isEmpty()) {
				EnumTypes.EnumEdTanfType tanfType = EnumTypes.EnumEdTanfType.valueOf(tanfToa);
				return tanfType;
			}
			tanfToa = theCase.lookUpStatusByTOA(this.typeOfAssistance, "PreviousOngoingAuthorizedRecord", "TANF_TOA");
			if (tanfToa != null && !tanfToa.isEmpty()) {
				EnumTypes.EnumEdTanfType tanfType = EnumTypes.EnumEdTanfType.valueOf(tanfToa);
				return tanfType;
			}
		} else {
			tanfToa = theCase.lookUpStatusByTOA(this.typeOfAssistance, "PreviousOngoingAuthorizedRecord", "TANF_TOA");
			if (tanfToa != null && !tanfToa.isEmpty()) {
				EnumTypes.EnumEdTanfType tanfType = EnumTypes.EnumEdTanfType.valueOf(tanfToa);
				return tanfType;
			}
			tanfToa = theCase.lookUpStatusByTOA(this.typeOfAssistance, "PreviousEDMCurrentRun", "TANF_TOA");
			if (tanfToa != null && !tanfToa.isEmpty()) {
				EnumTypes.EnumEdTanfType tanfType = EnumTypes.EnumEdTanfType.valueOf(tanfToa);
				return tanfType;
			}
		}
		return EnumTypes.EnumEdTanfType.TF;
	}

	public boolean increaseInEarnedIncome(Case theCase) {
		String totErnInc = null;
		double ernInc = 0.0D;
		double earnedIncome = 0.0D;
		earnedIncome = this.filingUnit_TANFBudget.getEarnedIncomeAmount();
		// The status lookup only tests whether a prior value exists, and lookupData then reads it
		// as a number. Either prior record being lower is enough. For example, a prior 500.0
		// against a current 650.0 gives true.
		totErnInc = theCase.lookUpStatusByTOA(this.typeOfAssistance, "PreviousEDMCurrentRun", "TOT_ERN_INC");
		if (totErnInc != null && !totErnInc.isEmpty()) {
			ernInc = theCase.lookupData(this.typeOfAssistance, "PreviousEDMCurrentRun", "TOT_ERN_INC");
			if (ernInc < earnedIncome)
				return true;
		}
		totErnInc = theCase.lookUpStatusByTOA(this.typeOfAssistance, "PreviousOngoingAuthorizedRecord", "TOT_ERN_INC");
		if (totErnInc != null && !totErnInc.isEmpty()) {
			ernInc = theCase.lookupData(this.typeOfAssistance, "PreviousOngoingAuthorizedRecord", "TOT_ERN_INC");
			if (ernInc < earnedIncome)
				return true;
		}
		return false;
	}

	/**
	 * Builds the same penalty as the sanction method, but with no disposition indicator or
	 * sanction level and no change to the person's level.
	 */
	public void createJobsPenaltyForPerson(FilingUnitPerson fuPerson, String penaltyTypeCode, Date endDate,
			NonCooperation nonCop) {
		if (fuPerson != null)
			for (FilingUnitPerson fUnitPerson : getFilingUnitPersonList()) {
				if (fUnitPerson.equals(fuPerson)) {
					FilingUnit_PersonPenalty thePenalty = new FilingUnit_PersonPenalty();
					thePenalty.setPersonID(fUnitPerson.getPerson().getPersonID());
					thePenalty.setProgramCode(this.program);
					thePenalty.setPendIsIndicator("D");
					thePenalty.setPendIsTypeCode(penaltyTypeCode);
					thePenalty.setPendIsGroupCode(penaltyTypeCode);
					thePenalty.setTraceID(this.filingunitTraceID);
					thePenalty.setBeginDate(DateUtilities.getFirstDayOfMonth(this.eligibilityDeterminationMonth));
					thePenalty.setEndDate(endDate);
					thePenalty.setFilingunitPersonNonCoopBeginDate(nonCop.getNonCooperationBeginDate());
					thePenalty.setFilingunitPersonPenaltyNonCoopSeqNum(nonCop.getNonCooperationSeqNumber());
					thePenalty.setFilingunitPersonPenaltyNonCoopSrcCode(
							nonCop.getNonCooperationTypeCode().toString().trim().substring(0, 1));
					if (fUnitPerson.getFilingUnit_PersonPenaltyList() != null) {
						fUnitPerson.getFilingUnit_PersonPenaltyList().add(thePenalty);
						continue;
					}
					ArrayList<FilingUnit_PersonPenalty> filingUnit_PersonPenaltyList = new ArrayList<>();
					filingUnit_PersonPenaltyList.add(thePenalty);
					fUnitPerson.setFilingUnit_PersonPenaltyList(filingUnit_PersonPenaltyList);
				}
			}
	}

	/**
	 * Moves a new member's begin date up to the payment begin date when it falls before it. For
	 * example, a member starting on the 3rd with payment beginning on the 10th ends up starting on
	 * the 10th. The persons are changed in place, and the same list is returned, null and empty
	 * included.
	 */
	public List<FilingUnitPerson> fixStartDateOfIndv(List<FilingUnitPerson> newMemberAddedList) {
		Date appStartDate = getPaymentbegdt();
		if (null != newMemberAddedList && !newMemberAddedList.isEmpty()) {
			for (FilingUnitPerson newPerson : newMemberAddedList) {
				if (EnumTypes.EnumYesNo.Y.equals(
						DateUtilities.compareDatesGreaterThan(appStartDate, newPerson.getPerson().getEffectiveBeginDate())))
					newPerson.getPerson().setEffectiveBeginDate(appStartDate);
			}
			return newMemberAddedList;
		}
		return newMemberAddedList;
	}
}
