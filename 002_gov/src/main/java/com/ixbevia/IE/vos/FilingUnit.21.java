package com.ixbevia.IE.vos;
import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

/**
 * Serializable with no custom read or write logic, so every non-transient field is written out by
 * default serialization. That includes the nested FilingUnit_CDCBudget, AppldIncBudget and
 * FilingUnit_FMABudget objects and the lists and dates. Each of their classes must also be
 * serializable, or writing this object fails with NotSerializableException. Only
 * filingUnit_CDCBudget is created with the object; the other nested objects stay null until
 * assigned.
 */
public class FilingUnit implements Serializable {
	/**
	 * Starts false. The capitalised name is the one toString prints.
	 */
	private boolean LimithasbeenDetermined;
	
	/**
	 * The enum fields start at their NULL constant, not at a null reference. A read before any
	 * assignment still yields a value that can be compared with == or used in a switch. Setting
	 * one of them to a real null would break that for every reader.
	 */
	private EnumTypes.EnumFinTestRslt finTestRslt = EnumTypes.EnumFinTestRslt.NULL;
	/**
	 * Starts false.
	 */
	private boolean respRelativeFamilySw;

	/**
	 * The var… switches are public and have no accessor, so any code holding the object can set
	 * them directly. Like all boolean fields they start false, and nothing in this class resets
	 * them.
	 */
	public boolean varWaitlist;
	public boolean varNonWaitlist;
	/**
	 * Held as a double and starts at 0.0, so an unset group reads as 0.
	 */
	private double incomeEligibilityScaleGroup;

	/**
	 * Starts at EnumProgramCategory.NULL.
	 */
	private EnumTypes.EnumProgramCategory ccEligCatCd = EnumTypes.EnumProgramCategory.NULL;
	/**
	 * Public switch, starts false.
	 */
	public boolean var1070_300;

	/**
	 * Starts false.
	 */
	private boolean applicantHasCohabitorSw;

	/**
	 * The explicit 0 matches the Java default for long; the field reads as 0 until assigned.
	 */
	private long parNum = 0;

	private boolean isChildCareCategorySnapet;
	private boolean cpsFamilyUnitType;
	private boolean isChildCareCategoryTANF;
	/**
	 * Held as a long, not a boolean, and starts at 0.
	 */
	private long isAllEligibleChildEnrolledInHeadStart;
	/**
	 * Null until assigned; toString prints it as "null".
	 */
	private String fMALimit;
	/**
	 * Double amount, subject to the same rounding as the spend-down amounts; starts at 0.0.
	 */
	private double newlyCalculatedCopayAmt;

	/**
	 * Public switch, starts false.
	 */
	public boolean var3000_125_CC;

	// Object
	private FilingUnit_CDCBudget filingUnit_CDCBudget = new FilingUnit_CDCBudget();

	/**
	 * Set to false explicitly; same as the default for boolean.
	 */
	private boolean eligActionCodeHistorical = false;
	/**
	 * Two switches share one declaration; both are public and start false.
	 */
	public boolean var9000_535, var9000_540;
	/**
	 * Starts at EnumBenefitStatusCode.NULL.
	 */
	private EnumTypes.EnumBenefitStatusCode benefitStatusCode = EnumTypes.EnumBenefitStatusCode.NULL;
	/**
	 * Starts false and keeps that value until assigned.
	 */
	private boolean overrideFUSW = false;
	/**
	 * Starts at EnumEligibilityResultCode.NULL.
	 */
	private EnumTypes.EnumEligibilityResultCode eligibilityResultCode = EnumTypes.EnumEligibilityResultCode.NULL;

	/**
	 * The four test results each start at EnumResult.NULL. Until a test assigns its result, the
	 * field holds that constant rather than a pass or fail value.
	 */
	private EnumTypes.EnumResult missingInformationTestResult = EnumTypes.EnumResult.NULL;
	private EnumTypes.EnumResult complianceTestResult = EnumTypes.EnumResult.NULL;
	private EnumTypes.EnumResult nonFinancialTestResult = EnumTypes.EnumResult.NULL;
	/**
	 * Field name used as declared; toString prints it under the same spelling.
	 */
	private EnumTypes.EnumResult verifivationTestResult = EnumTypes.EnumResult.NULL;

	/**
	 * java.util.Date is mutable. Whatever instance is stored here can still change if the code
	 * that supplied it changes it later. Null until assigned.
	 */
	private Date certBeginDt;
	/**
	 * Null until assigned. toString prints the date in the JVM default time zone, so the same
	 * value prints differently on hosts set to different zones.
	 */
	private Date certEndDt;
	/**
	 * Starts at the NULL constant of its enum, like the other code fields.
	 */
	private EnumTypes.EnumCurrentEligibilityInd currentEligInd = EnumTypes.EnumCurrentEligibilityInd.NULL;

	/**
	 * Starts at EnumEligibilityStatus.NULL until a status is assigned.
	 */
	private EnumTypes.EnumEligibilityStatus eligibilityStatusCode = EnumTypes.EnumEligibilityStatus.NULL;

	/**
	 * Starts at EnumEDBCActionCode.NULL until an action code is assigned.
	 */
	private EnumTypes.EnumEDBCActionCode edbcActionCode = EnumTypes.EnumEDBCActionCode.NULL;
	/**
	 * Starts false.
	 */
	private boolean isInRedetermination;

	/**
	 * Starts false.
	 */
	private boolean validSignature;
	/**
	 * The var6000 switches are public, start false and are printed in declaration order, not
	 * numeric order: 385 appears before 384.
	 */
	public boolean var6000_381;
	public boolean var6000_382;
	public boolean var6000_383;
	public boolean var6000_385;
	public boolean var6000_384;
	public boolean var6000_386;
	public boolean var6000_387;
	public boolean var6000_388;
	/**
	 * Public switch, starts false.
	 */
	public boolean var6000_390_Fin;

	// Object
	private AppldIncBudget appldIncBudget;

	/**
	 * Plain boolean state with no accessor logic shown; starts false.
	 */
	private boolean spendDownMetPrev;
	public boolean var5040_541;
	private boolean ohkAuthRecExist;

	/**
	 * Null until assigned, like every Date field in the class.
	 */
	private Date recertReviewDt;
	private boolean spDnNtMtForThreeMnts;
	private boolean individualReAppliedSw;
	private boolean indvMcEligible;
	private boolean hkpApproved;

	/**
	 * The spend-down amounts are binary doubles, so decimal cents are not exact. 0.1 + 0.2 gives
	 * 0.30000000000000004, not 0.3. An exact equality test between a remaining amount and zero, or
	 * between two computed amounts, can fail even when the values should agree. All three amounts
	 * start at 0.0 until assigned.
	 */
	private double tempSpendDownAmt;
	/**
	 * Starts at 0.0, the same value a real zero spend-down amount would have. An unset amount
	 * cannot be told apart from a zero one by value alone.
	 */
	private double originalSpendDownAmt;
	/**
	 * Starts at 0.0. An unset remainder and a fully met spend-down read the same.
	 */
	private double remainingSpendDownAmt;

	public boolean var5040_592;
	public boolean var5040_593;
	public boolean var5060_100;
	public boolean var5040_600;
	public boolean var5040_677;
	public boolean var5040_590;
	/**
	 * Set to false explicitly; same as the default.
	 */
	private boolean spendDownIndicator = false;

	private boolean indivEligForPersonalCareService;
	/**
	 * Null until assigned.
	 */
	private Date spendDownMetDt;
	/**
	 * Double amount, starts at 0.0, with the usual binary rounding on cents.
	 */
	private double bigBilRemAmt;
	private boolean finEligTestReq;

	/**
	 * Starts false.
	 */
	private boolean tmaExistPrev;
	// Object
	private FilingUnit_FMABudget filingUnitFMABudget;
	/**
	 * Starts false.
	 */
	private boolean tmaGrpReqd;

	/**
	 * Starts at EnumTypeOfAssistance.NULL.
	 */
	private EnumTypes.EnumTypeOfAssistance tmaType = EnumTypes.EnumTypeOfAssistance.NULL;

	/**
	 * Double amount starting at 0.0.
	 */
	private double chldSupRefAmt;
	private boolean received12MonthsOfTMA;
	/**
	 * Null until assigned.
	 */
	private Date tmaEndDt;
	/**
	 * Starts at EnumTMAResultCd.NULL.
	 */
	private EnumTypes.EnumTMAResultCd tmaResultCd = EnumTypes.EnumTMAResultCd.NULL;
	/**
	 * A separate type-of-assistance field from tmaType. Both start at NULL and are assigned
	 * independently.
	 */
	private EnumTypes.EnumTypeOfAssistance laTMAType = EnumTypes.EnumTypeOfAssistance.NULL;
	/**
	 * Starts false.
	 */
	private boolean fip3Off6EligibleSw;
	/**
	 * Starts at 0, so an unset household size reads as a household of zero. Integer division by it
	 * before assignment throws ArithmeticException.
	 */
	private int hhSize;
	/**
	 * Double limit, starts at 0.0. Before assignment any positive amount compares as over this
	 * limit.
	 */
	private double budNeedsLimitAmt;
	/**
	 * Null until assigned.
	 */
	private Date monitoringDt;
	public boolean var6040_117;
	private boolean chipReferralSw;

	/**
	 * A Date named as a month. It still carries a full timestamp, so day and time parts take part
	 * in any comparison unless the code using it strips them.
	 */
	private Date tempMonth;
	/**
	 * Starts at 0 until a number is assigned.
	 */
	private long edgNumber;
	/**
	 * Double running amount, starts at 0.0.
	 */
	private double totalUsedAmt;
	public boolean var5040_650;

	/**
	 * Starts false.
	 */
	private boolean creatUsedBills;
	/**
	 * Starts false.
	 */
	private boolean medicalBillsProcessed;

	/**
	 * Public switches, all starting false and printed by toString in this order.
	 */
	public boolean var5060_160;
	public boolean var6000_100;
	public boolean var6000_200;
	public boolean var6000_250;
	public boolean var6000_300;
	public boolean var6000_500;
	public boolean var6000_600;
	public boolean var6000_800;
	public boolean var6000_900;
	/**
	 * Starts false.
	 */
	private boolean newIndvCertifiedForTP08;

	/**
	 * Held as a double despite the name; starts at 0.0.
	 */
	private double parentOfDisabledChildren;

	/**
	 * These two resource amounts are floats, unlike the double amounts elsewhere in the class. A
	 * float keeps about seven significant digits: 123456.78f is stored as 123456.78125. When a
	 * float meets a double in arithmetic it is widened, and the stored error goes along with it.
	 * Sums built from these fields can therefore differ in the cents from the same sums built from
	 * double fields.
	 */
	private float filingUnitBurialRscAmt;
	/**
	 * Same float precision as the burial amount above. Converting between this field and a double
	 * field either widens it or, going the other way, narrows the double and can lose digits.
	 */
	private float filingUnitLumpSumRscAmt;


	/**
	 * The result is one very long line holding every field of the unit. Building it walks every
	 * nested budget and list, so it costs more than the class size suggests when it runs per unit
	 * in a loop.
	 */
	@Override
	public String toString() {
		// Every field is concatenated by hand, so a field added to the class shows up here only
		// once it is also added to this chain. Concatenation goes through String.valueOf, so a
		// null Date, String, list or nested object prints as "null" instead of throwing. Nested
		// objects such as filingUnit_CDCBudget, appldIncBudget, filingUnitFMABudget and the lists
		// are printed through their own toString. None of them may print this FilingUnit back, or
		// the calls recurse until a StackOverflowError. Doubles print in Double.toString form,
		// which switches to exponent notation from ten million up: 10000000.0 prints as "1.0E7",
		// 9999999.0 as "9999999.0". Floats print as the float value, not the amount that was
		// entered.
		return "FilingUnit [LimithasbeenDetermined=" + LimithasbeenDetermined + ", finTestRslt=" + finTestRslt
				+ ", respRelativeFamilySw=" + respRelativeFamilySw + ", varWaitlist=" + varWaitlist
				+ ", varNonWaitlist=" + varNonWaitlist + ", incomeEligibilityScaleGroup=" + incomeEligibilityScaleGroup
				+ ", ccEligCatCd=" + ccEligCatCd + ", var1070_300=" + var1070_300 + ", applicantHasCohabitorSw="
				+ applicantHasCohabitorSw + ", parNum=" + parNum + ", isChildCareCategorySnapet="
				+ isChildCareCategorySnapet + ", cpsFamilyUnitType=" + cpsFamilyUnitType+  ", isChildCareCategoryTANF=" + isChildCareCategoryTANF
				+ ", isAllEligibleChildEnrolledInHeadStart=" + isAllEligibleChildEnrolledInHeadStart
				+ ", fMALimit=" + fMALimit + ", newlyCalculatedCopayAmt=" + newlyCalculatedCopayAmt
				+ ", var3000_125_CC=" + var3000_125_CC + ", filingUnit_CDCBudget=" + filingUnit_CDCBudget
				+ ", eligActionCodeHistorical=" + eligActionCodeHistorical + ", var9000_535=" + var9000_535
				+ ", var9000_540=" + var9000_540 + ", benefitStatusCode=" + benefitStatusCode + ", overrideFUSW="
				+ overrideFUSW + ", eligibilityResultCode=" + eligibilityResultCode + ", missingInformationTestResult="
				+ missingInformationTestResult + ", complianceTestResult=" + complianceTestResult
				+ ", nonFinancialTestResult=" + nonFinancialTestResult + ", verifivationTestResult="
				+ verifivationTestResult + ", filingUnitVerificationList=" + verificationList + ", certBeginDt="
				+ certBeginDt + ", certEndDt=" + certEndDt + ", currentEligInd=" + currentEligInd
				+ ", eligibilityStatusCode=" + eligibilityStatusCode + ", edbcActionCode=" + edbcActionCode
				+ ", isInRedetermination=" + isInRedetermination + ", validSignature=" + validSignature
				+ ", var6000_381=" + var6000_381 + ", var6000_382=" + var6000_382 + ", var6000_383=" + var6000_383
				+ ", var6000_385=" + var6000_385 + ", var6000_384=" + var6000_384 + ", var6000_386=" + var6000_386
				+ ", var6000_387=" + var6000_387 + ", var6000_388=" + var6000_388 + ", var6000_390_Fin="
				+ var6000_390_Fin + ", appldIncBudget=" + appldIncBudget + ", spendDownMetPrev=" + spendDownMetPrev
				+ ", var5040_541=" + var5040_541 + ", ohkAuthRecExist=" + ohkAuthRecExist + ", recertReviewDt="
				+ recertReviewDt + ", spDnNtMtForThreeMnts=" + spDnNtMtForThreeMnts + ", individualReAppliedSw="
				+ individualReAppliedSw + ", indvMcEligible=" + indvMcEligible + ", hkpApproved=" + hkpApproved
				+ ", tempSpendDownAmt=" + tempSpendDownAmt + ", originalSpendDownAmt=" + originalSpendDownAmt
				+ ", remainingSpendDownAmt=" + remainingSpendDownAmt + ", var5040_592=" + var5040_592 + ", var5040_593="
				+ var5040_593 + ", var5060_100=" + var5060_100 + ", var5040_600=" + var5040_600 + ", var5040_677="
				+ var5040_677 + ", var5040_590=" + var5040_590 + ", spendDownIndicator=" + spendDownIndicator
				+ ", indivEligForPersonalCareService=" + indivEligForPersonalCareService + ", spendDownMetDt="
				+ spendDownMetDt + ", bigBilRemAmt=" + bigBilRemAmt + ", finEligTestReq=" + finEligTestReq
				+ ", tmaExistPrev=" + tmaExistPrev + ", filingUnitFMABudget=" + filingUnitFMABudget + ", tmaGrpReqd="
				+ tmaGrpReqd + ", tmaType=" + tmaType + ", chldSupRefAmt=" + chldSupRefAmt + ", received12MonthsOfTMA="
				+ received12MonthsOfTMA + ", tmaEndDt=" + tmaEndDt + ", tmaResultCd=" + tmaResultCd + ", laTMAType="
				+ laTMAType + ", fip3Off6EligibleSw=" + fip3Off6EligibleSw + ", hhSize=" + hhSize
				+ ", budNeedsLimitAmt=" + budNeedsLimitAmt + ", monitoringDt=" + monitoringDt + ", var6040_117="
				+ var6040_117 + ", chipReferralSw=" + chipReferralSw + ", tempMonth=" + tempMonth + ", edgNumber="
				+ edgNumber + ", totalUsedAmt=" + totalUsedAmt + ", var5040_650=" + var5040_650 + ", creatUsedBills="
				+ creatUsedBills + ", medicalBillsProcessed=" + medicalBillsProcessed + ", var5060_160=" + var5060_160
				+ ", var6000_100=" + var6000_100 + ", var6000_200=" + var6000_200 + ", var6000_250=" + var6000_250
				+ ", var6000_300=" + var6000_300 + ", var6000_500=" + var6000_500 + ", var6000_600=" + var6000_600
				+ ", var6000_800=" + var6000_800 + ", var6000_900=" + var6000_900 + ", newIndvCertifiedForTP08="
				+ newIndvCertifiedForTP08 + ", parentOfDisabledChildren=" + parentOfDisabledChildren
				+ ", filingUnitBurialRscAmt=" + filingUnitBurialRscAmt + ", filingUnitLumpSumRscAmt="
				+ filingUnitLumpSumRscAmt + ", filingUnitPersPropRscAmt=" + filingUnitPersPropRscAmt + ", tpCode="
				+ tpCode + ", var1050_170=" + var1050_170 + ", var1030_060=" + var1030_060 + ", var1050_420="
				+ var1050_420 + ", var1050_370=" + var1050_370 + ", var1050_910=" + var1050_910
				+ ", filingUnitEligibleEndDate=" + filingUnitEligibleEndDate + ", resTrfSw=" + resTrfSw
				+ ", monthOverlap=" + monthOverlap + ", newRulesEffectivDT=" + newRulesEffectivDT
				+ ", refEdgInEligibleBeginDate=" + refEdgInEligibleBeginDate + ", refEdgAssetTransfrBaseLineDt="
				+ refEdgAssetTransfrBaseLineDt + ", eligibilityEndDt=" + eligibilityEndDt + ", prevEligStatus="
				+ prevEligStatus + ", edgInEligibleBeginDate=" + edgInEligibleBeginDate + ", edgAssetTransfrBaseLineDt="
				+ edgAssetTransfrBaseLineDt + ", lifeEstDivSw=" + lifeEstDivSw + ", endowmentDivSw=" + endowmentDivSw
				+ ", llcDivSw=" + llcDivSw + ", eligibilityBeginDt=" + eligibilityBeginDt + ", ltcPerdiemAmt="
				+ ltcPerdiemAmt + ", ltcMonthlyAmt=" + ltcMonthlyAmt + ", penaltyMonths=" + penaltyMonths
				+ ", edgDivestmentAmount=" + edgDivestmentAmount + ", PMRemainder=" + PMRemainder
				+ ", penaltyMonthsFloat=" + penaltyMonthsFloat + ", remainingDays=" + remainingDays
				+ ", durationEdgInEligibleBeginDate=" + durationEdgInEligibleBeginDate + ", indvCountableTfrAmt="
				+ indvCountableTfrAmt + ", tempEdgInEligibleBeginDate=" + tempEdgInEligibleBeginDate
				+ ", forNextUseEndDt=" + forNextUseEndDt + ", forNexUseBeginDt=" + forNexUseBeginDt
				+ ", edgInEligibleEndDate=" + edgInEligibleEndDate + ", edgDiscoveryDate=" + edgDiscoveryDate
				+ ", lifeEstateFactor=" + lifeEstateFactor + ", var1030_365=" + var1030_365 + ", var1030_366="
				+ var1030_366 + ", var1030_320=" + var1030_320 + ", filingUnitDiscoveryDate=" + filingUnitDiscoveryDate
				+ ", filingUnitUncompensatedDivestAmt=" + filingUnitUncompensatedDivestAmt
				+ ", filingUnitTransferReceivedAmt=" + filingUnitTransferReceivedAmt + ", progReqAppDt=" + progReqAppDt
				+ ", filingUnitAssetTransferBaseLineDt=" + filingUnitAssetTransferBaseLineDt
				+ ", filingUnitApplicationDate=" + filingUnitApplicationDate + ", LtcBudgetCode=" + LtcBudgetCode
				+ ", edgResourcelimitAmount=" + edgResourcelimitAmount + ", eligibilityDeterminationMonth="
				+ eligibilityDeterminationMonth + ", filingUnitPersonList=" + filingUnitPersonList
				+ ", emergencyServiceRequestList=" + emergencyServiceRequestList + ", filingUnitProcessed="
				+ filingUnitProcessed + ", groupMigrantSeasonalReasonType=" + groupMigrantSeasonalReasonType
				+ ", groupNoticeReasonList=" + groupNoticeReasonList + ", homelessHousehold=" + homelessHousehold
				+ ", migrantSeasonalHousehold=" + migrantSeasonalHousehold + ", program=" + program
				+ ", SNAPElderlyGroup=" + SNAPElderlyGroup + ", SNAPTestReq=" + SNAPTestReq + ", typeOfAssistance="
				+ typeOfAssistance + ", closureRecordTANF=" + closureRecordTANF + ", closureRecordRCA=" + closureRecordRCA
				+ ", failedIncomeTest=" + failedIncomeTest + ", householdCategoricallyEligible="
				+ householdCategoricallyEligible + ", activityType=" + activityType + ", allIneligible=" + allIneligible
				+ ", appointmentScheduled=" + appointmentScheduled + ", assistanceUnitSize=" + assistanceUnitSize
				+ ", certificationEndDate=" + certificationEndDate + ", edbcRunMode=" + edbcRunMode
				+ ", estimatedPregnancyEnddt=" + estimatedPregnancyEnddt + ", expeditedSNAP=" + expeditedSNAP
				+ ", filingunitSize=" + filingunitSize + ", filingunitTraceID=" + filingunitTraceID
				+ ", form1830PrintedDate=" + form1830PrintedDate + ", form1046PrintedDate=" + form1046PrintedDate
				+ ", DHS1046ReceivedSw=" + DHS1046ReceivedSw + ", DHS2240AReceivedSw=" + DHS2240AReceivedSw
				+ ", programGroupPAInd=" + programGroupPAInd + ", groupABAWDEmploymentServicesRegistrant="
				+ groupABAWDEmploymentServicesRegistrant + ", negativeActionDate=" + negativeActionDate
				+ ", reviewPacketReceivedDate=" + reviewPacketReceivedDate + ", reviewStartDate=" + reviewStartDate
				+ ", semiAnnualReviewDate=" + semiAnnualReviewDate + ", midCertificationEndDate="
				+ midCertificationEndDate + ", midCertificationShortSw=" + midCertificationShortSw
				+ ", SixMonthReportFormPrintDt=" + SixMonthReportFormPrintDt + ", SixMonthReportFormReceived="
				+ SixMonthReportFormReceived + ", appointmentStatusCode=" + appointmentStatusCode
				+ ", groupEligibilityResultCode=" + groupEligibilityResultCode + ", SNAPEligibleCode=" + SNAPEligibleCode
				+ ", defaultDenialFilingUnit=" + defaultDenialFilingUnit + ", nfEligCodeForRebuild="
				+ nfEligCodeForRebuild + ", prevMonthExpedited=" + prevMonthExpedited + ", var1030_012=" + var1030_012
				+ ", var1030_013=" + var1030_013 + ", var1030_015=" + var1030_015 + ", var1030_036=" + var1030_036
				+ ", var1030_080=" + var1030_080 + ", var1030_192=" + var1030_192 + ", var1030_196=" + var1030_196
				+ ", var1030_473=" + var1030_473 + ", var1030_315=" + var1030_315 + ", var1030_470=" + var1030_470
				+ ", var1030_330=" + var1030_330 + ", var1030_050=" + var1030_050 + ", var1030_049=" + var1030_049
				+ ", var1030_010=" + var1030_010 + ", var1030_340=" + var1030_340 + ", targetSw=" + targetSw
				+ ", jointCustodyChildSw=" + jointCustodyChildSw + ", volWithdrawal=" + volWithdrawal
				+ ", interviewMode=" + interviewMode + ", effectiveDateTANFExtendedBenefits="
				+ effectiveDateTANFExtendedBenefits + ", revaluationDateTANFExtendedBenefits="
				+ revaluationDateTANFExtendedBenefits + ", resourceTestRequired=" + resourceTestRequired
				+ ", resourceTestedSw=" + resourceTestedSw + ", resourceEligibilityResult="
				+ resourceEligibilityResult + ", resourceTestResult=" + resourceTestResult + ", resourceLimitAmt="
				+ resourceLimitAmt + ", filingUnitResourceLimitAmt=" + filingUnitResourceLimitAmt
				+ ", rscNonFtwLimitAmt=" + rscNonFtwLimitAmt + ", filingunitrscNonFtwLimitAmt="
				+ filingunitrscNonFtwLimitAmt + ", cashResourceLimitAmt=" + cashResourceLimitAmt
				+ ", excessResourceAmount=" + excessResourceAmount + ", totalCountableResourceAmount="
				+ totalCountableResourceAmount + ", totalLiquidResourceAmount=" + totalLiquidResourceAmount
				+ ", totalNonLiquidResourceAmount=" + totalNonLiquidResourceAmount + ", rtFTWApplRscLimitAmt="
				+ rtFTWApplRscLimitAmt + ", rtFTWOngnRscLimitAmt=" + rtFTWOngnRscLimitAmt + ", rtPraFederalMinStd="
				+ rtPraFederalMinStd + ", rtPraFederalMaxStd=" + rtPraFederalMaxStd + ", rtMmmnaAmt=" + rtMmmnaAmt
				+ ", payPeriodEndDt=" + payPeriodEndDt + ", var1030_008_MA=" + var1030_008_MA + ", dummyGroupCreated="
				+ dummyGroupCreated + ", var1030_475=" + var1030_475 + ", var1050_006=" + var1050_006 + ", var1050_055="
				+ var1050_055 + ", var1050_060=" + var1050_060 + ", var1050_490=" + var1050_490 + ", var1050_300="
				+ var1050_300 + ", var1050_007=" + var1050_007 + ", var1050_305=" + var1050_305 + ", var1050_430="
				+ var1050_430 + ", var1050_619=" + var1050_619 + ", filingUnitTotalNonDeemResourceAmount="
				+ filingUnitTotalNonDeemResourceAmount + ", filingUnitLiqResourceAmount=" + filingUnitLiqResourceAmount
				+ ", filingUnitRealpropResourceAmount=" + filingUnitRealpropResourceAmount
				+ ", filingUnitTrustResourceAmount=" + filingUnitTrustResourceAmount + ", filingUnitVehResourceAmount="
				+ filingUnitVehResourceAmount + ", filingUnitLifeInsResourceAmount=" + filingUnitLifeInsResourceAmount
				+ ", filingUnitLivestockResourceAmount=" + filingUnitLivestockResourceAmount
				+ ", filingUnitOtherResourceAmount=" + filingUnitOtherResourceAmount
				+ ", filingUnitMineralRightsResourceAmount=" + filingUnitMineralRightsResourceAmount
				+ ", rtNonFrdmRscLimitAmt=" + rtNonFrdmRscLimitAmt + ", filingunitrtNonFrdmRscLimitAmt="
				+ filingunitrtNonFrdmRscLimitAmt + ", filingUnitTotalNonFreedomAssets=" + filingUnitTotalNonFreedomAssets
				+ ", filingUnitExcessRscAmt=" + filingUnitExcessRscAmt + ", protResAssessSw=" + protResAssessSw
				+ ", approvedPraExist=" + approvedPraExist + ", edgtotalcntRscAmt=" + edgtotalcntRscAmt
				+ ", ltccntblrscamt=" + ltccntblrscamt + ", praAmt=" + praAmt + ", edgtotalResourceAmt="
				+ edgtotalResourceAmt + ", edgtotalNonDmRscAmt=" + edgtotalNonDmRscAmt
				+ ", filingUnitParentDeemerTotalRscAmt=" + filingUnitParentDeemerTotalRscAmt
				+ ", filingUnitNoOfOtherSSIChildren=" + filingUnitNoOfOtherSSIChildren
				+ ", deemerTotalCountableResourceAmount=" + deemerTotalCountableResourceAmount
				+ ", deemerTotalLiquidResourceAmount=" + deemerTotalLiquidResourceAmount
				+ ", deemerTotalNonLiquidResourceAmount=" + deemerTotalNonLiquidResourceAmount
				+ ", deemerTotalVehResourceAmount=" + deemerTotalVehResourceAmount + ", totalDeemedResourceAmount="
				+ totalDeemedResourceAmount + ", exemtHomesteadCnt=" + exemtHomesteadCnt + ", praTestRequired="
				+ praTestRequired + ", RSCIndvltcpendreasons=" + RSCIndvltcpendreasons + ", var4000_386_MA="
				+ var4000_386_MA + ", var4000_445_MA=" + var4000_445_MA + ", var4000_455_MA=" + var4000_455_MA
				+ ", var4000_371_MA=" + var4000_371_MA + ", var4000_374_MA=" + var4000_374_MA + ", var4000_372_MA="
				+ var4000_372_MA + ", EAChildLivingWithSpecifiedCaretakerRelative="
				+ EAChildLivingWithSpecifiedCaretakerRelative + ", EAPregnantWomanNeedOfServicesDeterminedByCFSD="
				+ EAPregnantWomanNeedOfServicesDeterminedByCFSD + ", EAIncomeAvbToMeetNeed=" + EAIncomeAvbToMeetNeed
				+ ", programStatus=" + programStatus + ", filingUnitStatus=" + filingUnitStatus
				+ ", recievedEAServiceEarlier=" + recievedEAServiceEarlier + ", rcvgRSSPriorToThisRun="
				+ rcvgRSSPriorToThisRun + ", rssClosureSwitch=" + rssClosureSwitch + ", includesAgedDisabled="
				+ includesAgedDisabled + ", hasAppliedForTFExtendedBenifit=" + hasAppliedForTFExtendedBenifit
				+ ", historicalEligibilityDeterminationMonth=" + historicalEligibilityDeterminationMonth
				+ ", earnedIncomeAmountforReporting=" + earnedIncomeAmountforReporting + ", incomeTestResult="
				+ incomeTestResult + ", GCFiscalQtrCntblAmount=" + GCFiscalQtrCntblAmount
				+ ", GCFiscalQtrCountedAmount=" + GCFiscalQtrCountedAmount + ", alienSponsorGroupAppliedIncomeAmount="
				+ alienSponsorGroupAppliedIncomeAmount + ", alienSponsorGroupHouseholdSize="
				+ alienSponsorGroupHouseholdSize + ", alienSponsorGroupPersonId=" + alienSponsorGroupPersonId
				+ ", alienSponsorGroupSpousePersonId=" + alienSponsorGroupSpousePersonId
				+ ", alienSponsorGroupAmountActuallyContributed=" + alienSponsorGroupAmountActuallyContributed
				+ ", numberOfSponsoredAliensInCertifiedGroup=" + numberOfSponsoredAliensInCertifiedGroup
				+ ", alienSponsorGroupEarnedIncomeAmount=" + alienSponsorGroupEarnedIncomeAmount
				+ ", alienSponsorGroupSEIncomeAmount=" + alienSponsorGroupSEIncomeAmount
				+ ", alienSponsorGroupTotalEarnedIncomeAmount=" + alienSponsorGroupTotalEarnedIncomeAmount
				+ ", alienSponsorGroupWorkExpenseDeductionAmount=" + alienSponsorGroupWorkExpenseDeductionAmount
				+ ", alienSponsorGroupPostWorkExpenseEarnedIncomeAmount="
				+ alienSponsorGroupPostWorkExpenseEarnedIncomeAmount + ", alienSponsorGroupNetIncomeAmount="
				+ alienSponsorGroupNetIncomeAmount + ", alienSponsorGroupEarnedIncomeEligibleForEIDAmount="
				+ alienSponsorGroupEarnedIncomeEligibleForEIDAmount
				+ ", alienSponsorGroupEarnedIncomeIneligibleForEIDAmount="
				+ alienSponsorGroupEarnedIncomeIneligibleForEIDAmount
				+ ", alienSponsorGroupSEIncomeEligibleForEIDAmount=" + alienSponsorGroupSEIncomeEligibleForEIDAmount
				+ ", alienSponsorGroupSEIncomeIneligibleForEIDAmount="
				+ alienSponsorGroupSEIncomeIneligibleForEIDAmount + ", alienSponsorGroupUnearnedIncomeAmount="
				+ alienSponsorGroupUnearnedIncomeAmount + ", alienSponsorGroupNumOfSNAPSponsoredAliens="
				+ alienSponsorGroupNumOfSNAPSponsoredAliens + ", alienSponsorGroupNeedsDeductionAmount="
				+ alienSponsorGroupNeedsDeductionAmount + ", alienSponsorGroupCountableIncomeAmount="
				+ alienSponsorGroupCountableIncomeAmount + ", alienSponsorGroupProratedIncomeAmount="
				+ alienSponsorGroupProratedIncomeAmount + ", alienSponsorGroupIncomeAmountAvailableToGroup="
				+ alienSponsorGroupIncomeAmountAvailableToGroup + ", migrantCertifiedForSNAPInPreviousMonth="
				+ migrantCertifiedForSNAPInPreviousMonth + ", totalDaysOfMonth=" + totalDaysOfMonth
				+ ", immediatelyPreviousCertificationDenied=" + immediatelyPreviousCertificationDenied
				+ ", previouslyPostponedVerificationsProvided=" + previouslyPostponedVerificationsProvided
				+ ", expeditedCriteria=" + expeditedCriteria + ", roundedRecoupmentAmount=" + roundedRecoupmentAmount
				+ ", claimBalanceAmount=" + claimBalanceAmount + ", tempClaimBalanceAmount="
				+ tempClaimBalanceAmount + ", postRecoupmentAllotmentAmount=" + postRecoupmentAllotmentAmount
				+ ", adjustedRecoupmentAmount=" + adjustedRecoupmentAmount + ", recoupmentBalance=" + recoupmentBalance
				+ ", claimNumber=" + claimNumber + ", claimTypeIndicator=" + claimTypeIndicator + ", biArtsClaimNumber="
				+ biArtsClaimNumber + ", biArtsClaimTypeIndicator=" + biArtsClaimTypeIndicator
				+ ", semiAnnualReviewMonth=" + semiAnnualReviewMonth + ", simplifiedReporting=" + simplifiedReporting
				+ ", simplifiedReportingTypeCode=" + simplifiedReportingTypeCode + ", sdv=" + sdv
				+ ", financialTestResult=" + financialTestResult + ", netBenefitAmount=" + netBenefitAmount
				+ ", benefitAmount=" + benefitAmount + ", previouslyCalculatedRecoupmentAmount="
				+ previouslyCalculatedRecoupmentAmount + ", previouslyAuthorisedClaimNumber="
				+ previouslyAuthorisedClaimNumber + ", previouslyAuthorisedClaimTypeIndicator="
				+ previouslyAuthorisedClaimTypeIndicator + ", financialEligibilityTestRequired="
				+ financialEligibilityTestRequired + ", snap165TestRequired=" + snap165TestRequired
				+ ", filingUnitSNAPBudget=" + filingUnitSNAPBudget + ", filingUnit_TANFBudget=" + filingUnit_TANFBudget
				+ ", householdSize=" + householdSize + ", eligibleBeforeStrike=" + eligibleBeforeStrike
				+ ", form3503SentDt=" + form3503SentDt + ", form3503SentDtSwitch=" + form3503SentDtSwitch
				+ ", interviewDate=" + interviewDate + ", numberOfBoarders=" + numberOfBoarders
				+ ", groupTANFStartDate=" + groupTANFStartDate + ", authorizationDate=" + authorizationDate
				+ ", snapETFormSentDate=" + snapETFormSentDate + ", snapETForSignedDate=" + snapETForSignedDate
				+ ", caseAction=" + caseAction + ", verificationStatusCd=" + verificationStatusCd
				+ ", nonFinVrfRequired=" + nonFinVrfRequired + ", edRequestDt=" + edRequestDt
				+ ", doNotSetAdequateSw=" + doNotSetAdequateSw + ", recertPacketSentDate=" + recertPacketSentDate
				+ ", recertDueDate=" + recertDueDate + ", dispositionEligBegDt=" + dispositionEligBegDt
				+ ", newCertApplDt=" + newCertApplDt + ", dispositionCertBegDt=" + dispositionCertBegDt
				+ ", nonCoCopEvaluatedSw=" + nonCoCopEvaluatedSw + ", negativeChangeSw1=" + negativeChangeSw1
				+ ", negativeChangeSw2=" + negativeChangeSw2 + ", negativeChangeSw3=" + negativeChangeSw3
				+ ", negativeChangeSw6=" + negativeChangeSw6 + ", negativeChangeSw7=" + negativeChangeSw7
				+ ", agencyupheldsw=" + agencyupheldsw + ", programWithdrawSw=" + programWithdrawSw
				+ ", advanceNoticeReasonSw=" + advanceNoticeReasonSw + ", adequateNoticeReqSw=" + adequateNoticeReqSw
				+ ", advanceNoticeReqSw=" + advanceNoticeReqSw + ", paymentEndDt=" + paymentEndDt
				+ ", simplifiedEvaluatedSw=" + simplifiedEvaluatedSw + ", adverseActionAllowedSw="
				+ adverseActionAllowedSw + ", adequateAdvanceNoticeReqEvalSw=" + adequateAdvanceNoticeReqEvalSw
				+ ", tfChldSuppCertEffDt=" + tfChldSuppCertEffDt + ", isFipIntakeApproved=" + isFipIntakeApproved
				+ ", cgSizeDecreaseSw=" + cgSizeDecreaseSw + ", removedByCpSw=" + removedByCpSw
				+ ", projectionPrdEndDate=" + projectionPrdEndDate + ", pktRecvdMinus30Days=" + pktRecvdMinus30Days
				+ ", postEmploymentTestResult=" + postEmploymentTestResult + ", postEmploymentTANFEligible="
				+ postEmploymentTANFEligible + ", cashBenefitAmount=" + cashBenefitAmount
				+ ", interimRecoupmentAmount=" + interimRecoupmentAmount + ", postEmploymentEDGIsApprovedForPreviousEDM="
				+ postEmploymentEDGIsApprovedForPreviousEDM + ", tanfApprovalForPreviousEDM="
				+ tanfApprovalForPreviousEDM + ", recievedPostEmploymentTANFInLast12Months="
				+ recievedPostEmploymentTANFInLast12Months + ", postEmploymenttanfApprovalForPreviousEDM="
				+ postEmploymenttanfApprovalForPreviousEDM + ", postEmploymentTanfCertifiedEndDate="
				+ postEmploymentTanfCertifiedEndDate + ", recoupmentPercentage=" + recoupmentPercentage
				+ ", migrantHouseHoldSw=" + migrantHouseHoldSw + ", previousGrossIncome=" + previousGrossIncome
				+ ", currentGrossIncome=" + currentGrossIncome + ", cntblGrsIncAmt=" + cntblGrsIncAmt
				+ ", appRecertFpil130LimitAmt=" + appRecertFpil130LimitAmt + ", fpil130IncLimitAmt="
				+ fpil130IncLimitAmt + ", lastAuthCntblGrsIncAmt=" + lastAuthCntblGrsIncAmt + ", fpil200IncLimitAmt="
				+ fpil200IncLimitAmt + ", fsCertBegDt=" + fsCertBegDt + ", postEmpTANFCounter=" + postEmpTANFCounter
				+ ", noSupplementRsnList=" + noSupplementRsnList + ", supplimentAdviceEvaluatedSw="
				+ supplimentAdviceEvaluatedSw + ", supplimentAdviceSw=" + supplimentAdviceSw
				+ ", authorizedApprovedEDGExistsSw=" + authorizedApprovedEDGExistsSw + ", chipReferralResetSw="
				+ chipReferralResetSw + ", previouslyAuthorizedIsExpeditedSw=" + previouslyAuthorizedIsExpeditedSw
				+ ", edmAuthorizedEarlier=" + edmAuthorizedEarlier + ", var6010_344=" + var6010_344 + ", var6010_350="
				+ var6010_350 + ", var6010_340=" + var6010_340 + ", var6010_395=" + var6010_395 + ", var4000_033_MA="
				+ var4000_033_MA + ", var4000_355_MA=" + var4000_355_MA + ", var4000_085_MA=" + var4000_085_MA
				+ ", recoupmentAdviceEvaluatedSw=" + recoupmentAdviceEvaluatedSw + ", recoupmentAdviceSw="
				+ recoupmentAdviceSw + ", snapETPend=" + snapETPend + ", filingUnitNum=" + filingUnitNum
				+ ", verificationList=" + verificationList + ", verificationBenefitsList=" + verificationBenefitsList
				+ ", catEligSwitch=" + catEligSwitch + ", nonereceivedMAsw=" + nonereceivedMAsw
				+ ", passedMAInPreviousMonthsw=" + passedMAInPreviousMonthsw + ", reviewduedt=" + reviewduedt
				+ ", paymentbegdt=" + paymentbegdt + ", estimatedeligenddt=" + estimatedeligenddt + ", edbcrundt="
				+ edbcrundt + ", cutOffDate=" + cutOffDate + ", Form1830DueDt=" + Form1830DueDt
				+ ", defaulteligbegdt=" + defaulteligbegdt + ", RunMonthBiCutOffDt=" + RunMonthBiCutOffDt
				+ ", nfeligrsltcd=" + nfeligrsltcd + ", minReqDt=" + minReqDt + ", reviewpendingcd=" + reviewpendingcd
				+ ", online=" + online + ", batch=" + batch + ", EdgClosureApprovalSw=" + EdgClosureApprovalSw
				+ ", PrevProcEEED=" + PrevProcEEED + ", eligibilitybegdt=" + eligibilitybegdt
				+ ", protresassessreqsw=" + protresassessreqsw + ", var2010_085_MA=" + var2010_085_MA
				+ ", var2010_095_MA=" + var2010_095_MA + ", failforeligiblechildsw=" + failforeligiblechildsw
				+ ", reviewCompletiondt=" + reviewCompletiondt + ", tempid=" + tempid + ", priormedicalcd="
				+ priormedicalcd + ", allHKpriorMadicaidInAppMonth=" + allHKpriorMadicaidInAppMonth
				+ ", lastDayOfpaymentbegdt=" + lastDayOfpaymentbegdt + ", eligbudgetcode=" + eligbudgetcode
				+ ", filingunitpregduedate=" + filingunitpregduedate + ", personResourceDetailLists="
				+ personResourceDetailLists + ", resEligProcessMonth=" + resEligProcessMonth
				+ ", hevVehicleForEligIndvAmt=" + hevVehicleForEligIndvAmt + ", hevVehicleForEligIndvExist="
				+ hevVehicleForEligIndvExist + ", hevVehicleForEligIndvCategory=" + hevVehicleForEligIndvCategory
				+ ", hevVehicleForEligIndvId=" + hevVehicleForEligIndvId + ", hevVehicleForEligIndvSeqNum="
				+ hevVehicleForEligIndvSeqNum + ", hevVehicleForEligIndvType=" + hevVehicleForEligIndvType
				+ ", rscLimit3=" + rscLimit3 + ", rscLimit4=" + rscLimit4 + ", rscLimit7=" + rscLimit7
				+ ", rscLimit8=" + rscLimit8 + ", edgProcessed=" + edgProcessed + ", SpecialTriggerCd="
				+ SpecialTriggerCd + ", HKPresumptiveFilingUnitSw=" + HKPresumptiveFilingUnitSw + ", incomeTestReqSw="
				+ incomeTestReqSw + ", assetTestReqSw=" + assetTestReqSw + ", var1030_800=" + var1030_800
				+ ", var1030_810=" + var1030_810 + ", var1030_805=" + var1030_805 + ", var1030_997=" + var1030_997
				+ ", serviceGroup=" + serviceGroup + ", var1050_720=" + var1050_720 + ", var1050_807=" + var1050_807
				+ ", var1050_805=" + var1050_805 + ", var1050_721=" + var1050_721 + ", var1050_380=" + var1050_380
				+ ", var1050_400=" + var1050_400 + ", var1050_405=" + var1050_405 + ", var1050_410=" + var1050_410
				+ ", groupMidMonthSw=" + groupMidMonthSw + ", var5060_010=" + var5060_010 + ", var5050_010="
				+ var5050_010 + ", var5090_010=" + var5090_010 + ", var3000_610=" + var3000_610 + ", var3000_011="
				+ var3000_011 + ", commColaExcAmt=" + commColaExcAmt + ", edmYYYYMM=" + edmYYYYMM + ", appSsiDenialDt="
				+ appSsiDenialDt + ", suppNeedsToBeDedSw=" + suppNeedsToBeDedSw + ", recoupmentNeedsToBeDedSw="
				+ recoupmentNeedsToBeDedSw + ", cashIntendToCoverPreviousMonth=" + cashIntendToCoverPreviousMonth
				+ ", highestEquityValueFoResourceType=" + highestEquityValueFoResourceType
				+ ", highestEquityValueFoResourceCategory=" + highestEquityValueFoResourceCategory + ", deleteSw="
				+ deleteSw + ", edIndvLocEligibilityList=" + edIndvLocEligibilityList
				+ ", filingUnitEligibilityStatus=" + filingUnitEligibilityStatus + ", var3000_826=" + var3000_826
				+ ", cepSw=" + cepSw + ", TitleCd=" + TitleCd + ", aidCd=" + aidCd + ", categoricalEligibilitySw="
				+ categoricalEligibilitySw + ", med3Off6EligibleSw=" + med3Off6EligibleSw + ", magiTmaGrpReq="
				+ magiTmaGrpReq + ", filingUnitAllowanceList=" + filingUnitAllowanceList + ", copayExists="
				+ copayExists + ", filingUnitMeBudget=" + filingUnitMeBudget + ", additionalMembers="
				+ additionalMembers + ", netCopayAmt=" + netCopayAmt + ", LivingArrgDt=" + LivingArrgDt
				+ ", countOfDeps=" + countOfDeps + ", filingUnitCopayBudget=" + filingUnitCopayBudget + ", utilExpAmt="
				+ utilExpAmt + ", housingExpAmt=" + housingExpAmt + ", DayOfPrrtMnth=" + DayOfPrrtMnth
				+ ", var5050_015=" + var5050_015 + ", var5050_020=" + var5050_020 + ", var5050_030=" + var5050_030
				+ ", var5050_750=" + var5050_750 + ", var5050_100=" + var5050_100 + ", var5050_210=" + var5050_210
				+ ", var5050_100B=" + var5050_100B + ", var5050_210B=" + var5050_210B + ", var5050_300=" + var5050_300
				+ ", var5050_770=" + var5050_770 + ", var5050_460=" + var5050_460 + ", var5050_711=" + var5050_711
				+ ", var5050_620=" + var5050_620 + ", var5050_601=" + var5050_601 + ", var5050_671=" + var5050_671
				+ ", var5050_150=" + var5050_150 + ", var5050_110=" + var5050_110 + ", var5050_114=" + var5050_114
				+ ", var5050_115=" + var5050_115 + ", var5050_680=" + var5050_680 + ", var5050_760=" + var5050_760
				+ ", var5050_670=" + var5050_670 + ", var5050_350=" + var5050_350 + ", var5050_330=" + var5050_330
				+ ", var5050_305=" + var5050_305 + ", var5050_690=" + var5050_690 + ", var5050_630=" + var5050_630
				+ ", var5050_640=" + var5050_640 + ", var5050_220=" + var5050_220 + ", var5050_820=" + var5050_820
				+ ", var5050_211=" + var5050_211 + ", var5050_116=" + var5050_116 + ", var5050_117=" + var5050_117
				+ ", var5050_960=" + var5050_960 + ", var5050_970=" + var5050_970 + ", var5050_971=" + var5050_971
				+ ", var5050_981=" + var5050_981 + ", var5050_721=" + var5050_721 + ", var5050_400=" + var5050_400
				+ ", var5050_410=" + var5050_410 + ", var5050_425=" + var5050_425 + ", var5050_700=" + var5050_700
				+ ", var5050_900=" + var5050_900 + ", var5050_910=" + var5050_910 + ", var5050_712=" + var5050_712
				+ ", var2000_135=" + var2000_135 + ", level1LowIncLimit=" + level1LowIncLimit + ", level1HighIncLimit="
				+ level1HighIncLimit + ", level2LowIncLimit=" + level2LowIncLimit + ", level2HighIncLimit="
				+ level2HighIncLimit + ", level3LowIncLimit=" + level3LowIncLimit + ", level3HighIncLimit="
				+ level3HighIncLimit + ", level4LowIncLimit=" + level4LowIncLimit + ", level4HighIncLimit="
				+ level4HighIncLimit + ", fTWPremiumLvl1=" + fTWPremiumLvl1 + ", fTWPremiumLvl2=" + fTWPremiumLvl2
				+ ", fTWPremiumLvl3=" + fTWPremiumLvl3 + ", fTWPremiumLvl4=" + fTWPremiumLvl4
				+ ", filingUnitDeemedBudget=" + filingUnitDeemedBudget + ", filingUnitUnIncDtls=" + filingUnitUnIncDtls
				+ ", spendDownAmount=" + spendDownAmount + ", personalCareServPersonId=" + personalCareServPersonId
				+ ", needsBasedIncRcpt=" + needsBasedIncRcpt + ", var5060_030=" + var5060_030 + ", var5060_015="
				+ var5060_015 + ", var5060_090=" + var5060_090 + ", var5060_105=" + var5060_105 + ", var5060_110="
				+ var5060_110 + ", var5060_170=" + var5060_170 + ", var5060_230=" + var5060_230 + ", var5060_231="
				+ var5060_231 + ", var5060_235=" + var5060_235 + ", var5060_240=" + var5060_240 + ", var5040_596="
				+ var5040_596 + ", var5040_591=" + var5040_591 + ", var6040_115=" + var6040_115 + ", var5040_555="
				+ var5040_555 + ", var5060_180=" + var5060_180 + ", var5060_241=" + var5060_241 + ", var5060_245="
				+ var5060_245 + ", var5040_540=" + var5040_540 + ", var5040_550=" + var5040_550 + ", var5040_599="
				+ var5040_599 + ", var5060_382=" + var5060_382 + ", MACheckRequiredSw=" + MACheckRequiredSw
				+ ", isComunitySpouseExpVrfReq=" + isComunitySpouseExpVrfReq + ", MAEdgShelterVrfReq="
				+ MAEdgShelterVrfReq + ", MAFilingUnitIncomeVrfRqd=" + MAFilingUnitIncomeVrfRqd
				+ ", micapShelterExpenseAmt=" + micapShelterExpenseAmt + ", hcbs=" + hcbs + ", pace=" + pace
				+ ", householdReappliesTANF=" + householdReappliesTANF + ", runDateForInitialAuthorization="
				+ runDateForInitialAuthorization + ", grantAmtEvaluatedSw=" + grantAmtEvaluatedSw
				+ ", benefitIssuedForMonth=" + benefitIssuedForMonth + ", isDestitute=" + isDestitute
				+ ", snapWorkRegFormSignedDate=" + snapWorkRegFormSignedDate + ", snapGrossIncomeTestResult="
				+ snapGrossIncomeTestResult + ", var6000_810=" + var6000_810 + ", markEDMAsSuspended="
				+ markEDMAsSuspended + "]";
	}

}
