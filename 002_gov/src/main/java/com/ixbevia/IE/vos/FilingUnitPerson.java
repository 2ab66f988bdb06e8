package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumNoticeReason;
import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Per-person working state for a filing unit. It holds flags, amounts, codes and lists, and every
 * accessor here is a plain read or write with no validation, rounding or cross-field update.
 * Because it is Serializable, default serialization writes every non-static, non-transient field
 * below. Any object held in them, such as the Person, the PersonPraDetail and the list elements,
 * must itself be serializable or writing fails with NotSerializableException.
 */
public class FilingUnitPerson implements Serializable {

	/**
	 * These flags are public and can be written directly. The is/set pairs below touch the same
	 * fields, so a direct write and a setter write are indistinguishable. Never-set flags read
	 * false.
	 */
	public boolean var6000_115;
	public boolean var6000_145;
	private static final String PREV_EDM_CUR_RUN = "PreviousEDMCurrentRun";
	private static final String PREV_AUTH_RUN = "PreviousOngoingAuthorizedRecord";
	private static final String ET_REG_IND = "ET_REG_IND";
	/**
	 * Fixed so that serialized instances still deserialize after fields are added. Changing it
	 * makes earlier streams fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -6355204757597204338L;
	public boolean var1070_620;
	public boolean var5040_590;
	public boolean var5060_120;
	public boolean var5060_121;
	public boolean var5040_598;
	public boolean var5060_237;
	public boolean var7500_010;
	public boolean var7500_005;
	public boolean var7500_015;
	public boolean var7500_020;
	public boolean var7500_030;
	public boolean var7500_025;
	public boolean var2000_030_1;
	public boolean var7500_035;
	public boolean var7500_040;
	public boolean var6040_115;
	private boolean married;
	private boolean childCareNeed = false;
	/**
	 * Enum fields with an initializer start at their NULL constant, not at Java null. Code
	 * comparing them with == against a constant therefore cannot hit a NullPointerException until
	 * a setter stores null.
	 */
	private EnumTypes.EnumIndvIdentifier indvIdentifier = EnumTypes.EnumIndvIdentifier.NULL;
	/**
	 * Amounts are binary doubles and start at 0.0. Setters accept negative values and NaN
	 * unchanged. Sums of cent amounts may not be exact, e.g. 0.1 + 0.2 gives 0.30000000000000004.
	 */
	private double grsUnIncAmt;
	private double prrtCSDsrgAmt;
	private double childSupDsrgAmt;
	private double postCSPaidIncAmt;
	private double postDCIncAmt;
	private double csPayAmt;
	private double grdshipConsStdAmt;
	private double netSEIncEligForEIDAmt;
	private int noOfDependents;
	private boolean disQualified;
	private double farmLossAmt;
	private double fmaDepCareExpAmt;
	private double rsdiIncAmt;
	private double vaCompPensionIncAmt;
	private double remFarmLossAmt;
	private double taxDepAmt;
	private double alimonyAmt;
	private double extraNeedsDedAmt;
	private double cntblAlimonyPayAmt;
	private double cntblChldSupPayAmt;
	private double cntblDepPayOutOfHomeAmt;
	private double cntblExtraNeedsDedAmt;
	private double postPaymentIncAmt;
	private double postAlimonyPayAmt;
	private double postCSPayAmt;
	private double prrtIncAmt;
	private double prorateDivisor;
	private boolean medGrpSW;
	private boolean chipReferralSw;
	private boolean recvFIPIn4Months;
	private boolean recvLIFIn4Months;
	private double ernIncDsrgAmt;
	private boolean receivingRemedialServices;
	private double budAlimonyPayAmt;
	private double budChldSupPayAmt;
	private double budDepPayOutOfhomeAmt;
	private double budNeedsCntblIncAmt;
	/**
	 * Starts as an empty list, never null, so callers can add to it without a null check.
	 */
	private ArrayList<MissingInfoDetails> missingInfoDetailsList = new ArrayList<>();
	public boolean var6000_105;
	public boolean var6000_107;
	public boolean var6000_110;
	public boolean var6000_120;
	public boolean var6000_120_1;
	public boolean var6000_125;
	public boolean var6000_125_1;
	public boolean var6000_130;
	public boolean var6000_135;
	public boolean var6000_140;
	public boolean var6000_150;
	public boolean var6000_155;
	public boolean var6000_160;
	public boolean var6000_170;
	public boolean var6000_175;
	public boolean var6000_281;
	private double standardExpense;
	public boolean var3000_005;
	public boolean var3000_701;
	public boolean var5010_010;
	public boolean var5030_010;
	public boolean var3000_020;
	public boolean var3000_040;
	public boolean var3000_045;
	public boolean var3000_050;
	public boolean var3000_055;
	public boolean var3000_060;
	public boolean var3000_065;
	public boolean var5030_070;
	public boolean var5030_075;
	public boolean var5030_080;
	public boolean var5030_085;
	public boolean var5030_090;
	public boolean var5030_410;
	public boolean var5030_411;
	public boolean var5030_415;
	public boolean var5030_416;
	public boolean var5030_417;
	public boolean var5030_440;
	public boolean var5030_451A;
	public boolean var1070_040_CCAP;
	public boolean var1070_060_CCAP;
	public boolean var1070_080_CCAP;
	public boolean var1070_105_CCAP;
	public boolean var1070_110_CCAP;
	public boolean var1070_111_CCAP;
	public boolean var1070_150_CCAP;
	public boolean var2000_739_CCAP;
	public boolean var2000_740_CCAP;
	public boolean var2000_741_CCAP;
	public boolean var2000_742_CCAP;
	public boolean var2000_743_CCAP;
	public boolean var2000_744_CCAP;
	public boolean var2000_400_CCAP;
	public boolean var2000_499_CCAP;
	public boolean var2000_500_CCAP;
	public boolean var2000_420_CCAP;
	public boolean var2000_730_CCAP;
	public boolean var2000_757_CCAP;
	private boolean temporaryAbsence;
	private boolean disabledChild = false;
	private boolean disqualForIPVForCCAP = false;
	private EnumTypes.EnumCCLevelOfCare newlyCalculatedLevelOfCare = EnumTypes.EnumCCLevelOfCare.NA;
	private int exemptionReasonCounter;
	private boolean snapWorkExepmtionReasonVerified = false;
	/**
	 * Defaults to true, unlike most flags here, which start false. A fresh instance treats income
	 * and assets as considered until this is cleared.
	 */
	private boolean considerIncomeAsset = true;
	private boolean var1050_600;
	private boolean var1030_009;
	private boolean var1050_605;
	private boolean var1050_660;
	private boolean var1050_440;
	private boolean var1050_620;
	private boolean var1050_365;
	private Date continuousQMBDt;
	private boolean var1050_377;
	private PersonPraDetail personPraDetail;
	private boolean ssiRecipientSw;
	private double ageinmonths;
	private boolean receivingSSI;
	private boolean appliedForMa;
	private String groupInd;
	private boolean indvMeetsLHReqSw;
	private boolean indvMeetsCommServSw;
	private boolean improperTransferFoundSw;
	/**
	 * Compared with each relationship's person ID in childUnder18Years. An unset value is 0, which
	 * matches any relationship whose ID is also 0.
	 */
	private int IndivIdNum;
	private float lifeEstateFactor;
	private boolean disabledSw;
	/**
	 * Read by childUnder18Years, which dereferences it with no null check, so it must be set
	 * before that method is called.
	 */
	private Person person;

	public boolean isConsiderIncomeAsset() {
		return considerIncomeAsset;
	}

	public void setConsiderIncomeAsset(boolean considerIncomeAsset) {
		this.considerIncomeAsset = considerIncomeAsset;
	}

	public boolean isVar3000_005() {
		return var3000_005;
	}

	public void setVar3000_005(boolean var3000_005) {
		this.var3000_005 = var3000_005;
	}

	public boolean isVar3000_701() {
		return var3000_701;
	}

	public void setVar3000_701(boolean var3000_701) {
		this.var3000_701 = var3000_701;
	}

	public boolean isVar5010_010() {
		return var5010_010;
	}

	public void setVar5010_010(boolean var5010_010) {
		this.var5010_010 = var5010_010;
	}

	public boolean isVar5030_010() {
		return var5030_010;
	}

	public void setVar5030_010(boolean var5030_010) {
		this.var5030_010 = var5030_010;
	}

	public boolean isVar3000_020() {
		return var3000_020;
	}

	public void setVar3000_020(boolean var3000_020) {
		this.var3000_020 = var3000_020;
	}

	public boolean isVar3000_040() {
		return var3000_040;
	}

	public void setVar3000_040(boolean var3000_040) {
		this.var3000_040 = var3000_040;
	}

	public boolean isVar3000_045() {
		return var3000_045;
	}

	public void setVar3000_045(boolean var3000_045) {
		this.var3000_045 = var3000_045;
	}

	public boolean isVar3000_050() {
		return var3000_050;
	}

	public void setVar3000_050(boolean var3000_050) {
		this.var3000_050 = var3000_050;
	}

	public boolean isVar3000_055() {
		return var3000_055;
	}

	public void setVar3000_055(boolean var3000_055) {
		this.var3000_055 = var3000_055;
	}

	public boolean isVar3000_060() {
		return var3000_060;
	}

	public void setVar3000_060(boolean var3000_060) {
		this.var3000_060 = var3000_060;
	}

	public boolean isVar3000_065() {
		return var3000_065;
	}

	public void setVar3000_065(boolean var3000_065) {
		this.var3000_065 = var3000_065;
	}

	public boolean isVar6000_105() {
		return var6000_105;
	}

	public void setVar6000_105(boolean var6000_105) {
		this.var6000_105 = var6000_105;
	}

	public boolean isVar6000_110() {
		return var6000_110;
	}

	public void setVar6000_110(boolean var6000_110) {
		this.var6000_110 = var6000_110;
	}

	public boolean isVar6000_120() {
		return var6000_120;
	}

	public void setVar6000_120(boolean var6000_120) {
		this.var6000_120 = var6000_120;
	}

	public boolean isVar6000_125() {
		return var6000_125;
	}

	public void setVar6000_125(boolean var6000_125) {
		this.var6000_125 = var6000_125;
	}

	public boolean isVar6000_130() {
		return var6000_130;
	}

	public void setVar6000_130(boolean var6000_130) {
		this.var6000_130 = var6000_130;
	}

	public boolean isVar6000_135() {
		return var6000_135;
	}

	public void setVar6000_135(boolean var6000_135) {
		this.var6000_135 = var6000_135;
	}

	public boolean isVar6000_140() {
		return var6000_140;
	}

	public void setVar6000_140(boolean var6000_140) {
		this.var6000_140 = var6000_140;
	}

	public boolean isVar6000_150() {
		return var6000_150;
	}

	public void setVar6000_150(boolean var6000_150) {
		this.var6000_150 = var6000_150;
	}

	public boolean isVar6000_155() {
		return var6000_155;
	}

	public void setVar6000_155(boolean var6000_155) {
		this.var6000_155 = var6000_155;
	}

	public boolean isVar6000_160() {
		return var6000_160;
	}

	public void setVar6000_160(boolean var6000_160) {
		this.var6000_160 = var6000_160;
	}

	public boolean isVar6000_170() {
		return var6000_170;
	}

	public void setVar6000_170(boolean var6000_170) {
		this.var6000_170 = var6000_170;
	}

	public boolean isVar6000_175() {
		return var6000_175;
	}

	public void setVar6000_175(boolean var6000_175) {
		this.var6000_175 = var6000_175;
	}

	public boolean isVar6000_115() {
		return var6000_115;
	}

	public void setVar6000_115(boolean var6000_115) {
		this.var6000_115 = var6000_115;
	}

	public boolean isVar6000_145() {
		return var6000_145;
	}

	public void setVar6000_145(boolean var6000_145) {
		this.var6000_145 = var6000_145;
	}

	public  boolean isReceivingRemedialServices() {
		return receivingRemedialServices;
	}

	public  void setReceivingRemedialServices(boolean receivingRemedialServices) {
		this.receivingRemedialServices = receivingRemedialServices;
	}

	public  double getBudAlimonyPayAmt() {
		return budAlimonyPayAmt;
	}

	public  void setBudAlimonyPayAmt(double budAlimonyPayAmt) {
		this.budAlimonyPayAmt = budAlimonyPayAmt;
	}

	public  double getBudChldSupPayAmt() {
		return budChldSupPayAmt;
	}

	public  void setBudChldSupPayAmt(double budChldSupPayAmt) {
		this.budChldSupPayAmt = budChldSupPayAmt;
	}

	public  double getBudDepPayOutOfhomeAmt() {
		return budDepPayOutOfhomeAmt;
	}

	public  void setBudDepPayOutOfhomeAmt(double budDepPayOutOfhomeAmt) {
		this.budDepPayOutOfhomeAmt = budDepPayOutOfhomeAmt;
	}

	public  double getBudNeedsCntblIncAmt() {
		return budNeedsCntblIncAmt;
	}

	public  void setBudNeedsCntblIncAmt(double budNeedsCntblIncAmt) {
		this.budNeedsCntblIncAmt = budNeedsCntblIncAmt;
	}

	public  boolean isRecvFIPIn4Months() {
		return recvFIPIn4Months;
	}

	public  void setRecvFIPIn4Months(boolean recvFIPIn4Months) {
		this.recvFIPIn4Months = recvFIPIn4Months;
	}

	public  boolean isRecvLIFIn4Months() {
		return recvLIFIn4Months;
	}

	public  void setRecvLIFIn4Months(boolean recvLIFIn4Months) {
		this.recvLIFIn4Months = recvLIFIn4Months;
	}

	public  double getErnIncDsrgAmt() {
		return ernIncDsrgAmt;
	}

	public  void setErnIncDsrgAmt(double ernIncDsrgAmt) {
		this.ernIncDsrgAmt = ernIncDsrgAmt;
	}

	public void setMedGrpSW(boolean medGrpSW) {
		this.medGrpSW = medGrpSW;
	}

	public boolean isMedGrpSW() {
		return medGrpSW;
	}

	public double getPrrtIncAmt() {
		return prrtIncAmt;
	}

	public void setPrrtIncAmt(double prrtIncAmt) {
		this.prrtIncAmt = prrtIncAmt;
	}

	public double getProrateDivisor() {
		return prorateDivisor;
	}

	/**
	 * Starts at 0.0 and the setter does not reject zero. Anything dividing by this value must
	 * check it first: a double divided by 0.0 gives Infinity or NaN, not an exception.
	 */
	public void setProrateDivisor(double prorateDivisor) {
		this.prorateDivisor = prorateDivisor;
	}

	public double getPostPaymentIncAmt() {
		return postPaymentIncAmt;
	}

	public void setPostPaymentIncAmt(double postPaymentIncAmt) {
		this.postPaymentIncAmt = postPaymentIncAmt;
	}

	public double getPostAlimonyPayAmt() {
		return postAlimonyPayAmt;
	}

	public void setPostAlimonyPayAmt(double postAlimonyPayAmt) {
		this.postAlimonyPayAmt = postAlimonyPayAmt;
	}

	public double getPostCSPayAmt() {
		return postCSPayAmt;
	}

	public void setPostCSPayAmt(double postCSPayAmt) {
		this.postCSPayAmt = postCSPayAmt;
	}

	public double getRemFarmLossAmt() {
		return remFarmLossAmt;
	}

	public void setRemFarmLossAmt(double remFarmLossAmt) {
		this.remFarmLossAmt = remFarmLossAmt;
	}

	public double getTaxDepAmt() {
		return taxDepAmt;
	}

	public void setTaxDepAmt(double taxDepAmt) {
		this.taxDepAmt = taxDepAmt;
	}

	public double getAlimonyAmt() {
		return alimonyAmt;
	}

	public void setAlimonyAmt(double alimonyAmt) {
		this.alimonyAmt = alimonyAmt;
	}

	public double getExtraNeedsDedAmt() {
		return extraNeedsDedAmt;
	}

	public void setExtraNeedsDedAmt(double extraNeedsDedAmt) {
		this.extraNeedsDedAmt = extraNeedsDedAmt;
	}

	public double getCntblAlimonyPayAmt() {
		return cntblAlimonyPayAmt;
	}

	public void setCntblAlimonyPayAmt(double cntblAlimonyPayAmt) {
		this.cntblAlimonyPayAmt = cntblAlimonyPayAmt;
	}

	public double getCntblChldSupPayAmt() {
		return cntblChldSupPayAmt;
	}

	public void setCntblChldSupPayAmt(double cntblChldSupPayAmt) {
		this.cntblChldSupPayAmt = cntblChldSupPayAmt;
	}

	public double getCntblDepPayOutOfHomeAmt() {
		return cntblDepPayOutOfHomeAmt;
	}

	public void setCntblDepPayOutOfHomeAmt(double cntblDepPayOutOfHomeAmt) {
		this.cntblDepPayOutOfHomeAmt = cntblDepPayOutOfHomeAmt;
	}

	public double getCntblExtraNeedsDedAmt() {
		return cntblExtraNeedsDedAmt;
	}

	public void setCntblExtraNeedsDedAmt(double cntblExtraNeedsDedAmt) {
		this.cntblExtraNeedsDedAmt = cntblExtraNeedsDedAmt;
	}

	public double getRsdiIncAmt() {
		return rsdiIncAmt;
	}

	public void setRsdiIncAmt(double rsdiIncAmt) {
		this.rsdiIncAmt = rsdiIncAmt;
	}

	public double getVaCompPensionIncAmt() {
		return vaCompPensionIncAmt;
	}

	public void setVaCompPensionIncAmt(double vaCompPensionIncAmt) {
		this.vaCompPensionIncAmt = vaCompPensionIncAmt;
	}

	public double getFarmLossAmt() {
		return farmLossAmt;
	}

	public void setFarmLossAmt(double farmLossAmt) {
		this.farmLossAmt = farmLossAmt;
	}

	public double getFmaDepCareExpAmt() {
		return fmaDepCareExpAmt;
	}

	public void setFmaDepCareExpAmt(double fmaDepCareExpAmt) {
		this.fmaDepCareExpAmt = fmaDepCareExpAmt;
	}

	public boolean isDisQualified() {
		return disQualified;
	}

	/**
	 * Writes only this flag. The separate disqualifyPerson and disqualifyPersonForSNAP fields keep
	 * their own values.
	 */
	public void setDisQualified(boolean disQualified) {
		this.disQualified = disQualified;
	}

	// True when this person's relationship list refers to this filing unit member
	// and the given person is not an adult.
	public boolean childUnder18Years(Person person) {

		// Throws NullPointerException if the person field was never set. A null relationship list,
		// or an empty one, gives false.
		if (this.person.getRelationshipList() != null) {
			for (Relationship objRel : this.person.getRelationshipList()) {
				// The argument is dereferenced only after an ID match, because && short-circuits.
				// So a null argument fails only when some relationship points at this member. The
				// age test is whatever isAdult decides; no age of 18 is checked here.
				if (objRel.getRelationShipPersonID() == this.getIndivIdNum()
						&& !person.isAdult()) {
					// Stops at the first matching relationship, so duplicate entries for the same
					// ID give the same result.
					return true;
				}
			}

		}
		// Also reached when matching relationships exist but the given person is an adult.
		return false;
	}

	public int getNoOfDependents() {
		return noOfDependents;
	}

	/**
	 * No range check; a negative count is stored as given.
	 */
	public void setNoOfDependents(int noOfDependents) {
		this.noOfDependents = noOfDependents;
	}

	public double getNetSEIncEligForEIDAmt() {
		return netSEIncEligForEIDAmt;
	}

	public void setNetSEIncEligForEIDAmt(double netSEIncEligForEIDAmt) {
		this.netSEIncEligForEIDAmt = netSEIncEligForEIDAmt;
	}

	public double getPostCSPaidIncAmt() {
		return postCSPaidIncAmt;
	}

	public void setPostCSPaidIncAmt(double postCSPaidIncAmt) {
		this.postCSPaidIncAmt = postCSPaidIncAmt;
	}

	public double getPostDCIncAmt() {
		return postDCIncAmt;
	}

	public void setPostDCIncAmt(double postDCIncAmt) {
		this.postDCIncAmt = postDCIncAmt;
	}

	public double getCsPayAmt() {
		return csPayAmt;
	}

	public void setCsPayAmt(double csPayAmt) {
		this.csPayAmt = csPayAmt;
	}

	public double getGrdshipConsStdAmt() {
		return grdshipConsStdAmt;
	}

	public void setGrdshipConsStdAmt(double grdshipConsStdAmt) {
		this.grdshipConsStdAmt = grdshipConsStdAmt;
	}

	public void setChipReferralSw(boolean chipReferralSw) {
		this.chipReferralSw = chipReferralSw;
	}

	public boolean isChipReferralSw() {
		return chipReferralSw;
	}

	/**
	 * Fields declared from here on are still instance state and are serialized like those above.
	 * Their position in the file has no effect on order or initialization.
	 */
	private boolean primaryPerson = false;
	private EnumTypes.EnumEligibilityGroupIndicator eligibilityGroupIndicator = EnumTypes.EnumEligibilityGroupIndicator.NULL;
	/**
	 * Starts as an empty list, never null, like missingInfoDetailsList.
	 */
	private ArrayList<EnumNoticeReason> personNoticeReasonList = new ArrayList<>();
	private boolean jointCustodyChildSw;
	private boolean considerIncome = false;
	private boolean considerNeeds = false;
	private EnumTypes.EnumPartStatusCode partStatusCode = EnumTypes.EnumPartStatusCode.NULL;
	private EnumTypes.EnumMigrantReasonTypeCode personMigrantSeasonalTypeCd = EnumTypes.EnumMigrantReasonTypeCode.NULL;
	private boolean considerResource = false;
	private boolean potentialNotCountableResource = false;

	public boolean isPotentialNotCountableResource() {
		return potentialNotCountableResource;
	}

	public void setPotentialNotCountableResource(boolean potentialNotCountableResource) {
		this.potentialNotCountableResource = potentialNotCountableResource;
	}

	private EnumTypes.EnumInclusionReason inclusionReason = EnumTypes.EnumInclusionReason.NULL;
	private Date potentialEligEndDt;
	private boolean inActivePersonInCase = false;
	private String otherBenefitInd;
	private Date verificationDueDate;
	private Date validSourceReceiveDate;
	private boolean disqualifyPerson = false;
	private boolean disqualifiedAlien = false;
	private boolean failedTANFCitizen = false;
	private boolean striker = false;
	private boolean goodCause = false;
	private boolean eligibleForDuplicateBenefit = false;
	private boolean otherBenefitIndicator = false;
	private boolean personCooperating = false;
	/**
	 * Defaults to true, unlike the neighbouring flags, so a new person counts as registered until
	 * cleared.
	 */
	private boolean personABAWDEmploymentServicesRegistrant = true;
	private boolean abawdMeetWorkRequirement = false;
	/**
	 * Starts as an empty string, not null, so string methods can be called on it before it is set.
	 */
	private String vclTypeCode = "";
	private boolean vclTypeVC108 = false;
	/**
	 * Has no initializer and starts null, unlike the other lists in this class. Check for null
	 * before iterating.
	 */
	private ArrayList<FilingUnit_PersonPenalty> FilingUnit_PersonPenaltyList;
	/**
	 * No initializer, so it starts as Java null rather than a NULL constant, unlike the other enum
	 * fields.
	 */
	private EnumTypes.EnumEligibilityResultCode personEligibilityResultCode;
	private EnumTypes.EnumEmploymentServicesParticipationStatusCode employmentServicesParticipationStatusCode = EnumTypes.EnumEmploymentServicesParticipationStatusCode.NULL;
	private EnumTypes.EnumEmploymentServicesDeferralReason employmentServicesDeferralReason = EnumTypes.EnumEmploymentServicesDeferralReason.NULL;
	private EnumTypes.EnumSSNRequestStatusCode SSNRequestStatusCode = EnumTypes.EnumSSNRequestStatusCode.NULL;
	private EnumTypes.EnumSNAPDeferralReason deferralReasonForSNAP = EnumTypes.EnumSNAPDeferralReason.NULL;
	private boolean meetotherbenefitsw = false;
	private EnumTypes.EnumAbawdExemptReason abawdExemptReason = EnumTypes.EnumAbawdExemptReason.NULL;
	private boolean teenParentSw = false;
	private boolean indvLHSw;
	private boolean indvHCBSSw;
	private boolean indvPACEsw;
	private boolean disqualifiedAlienSw;
	private boolean disqualifyPersonForSNAP;
	/**
	 * Starts as Java null, like personEligibilityResultCode.
	 */
	private EnumTypes.EnumTimeTypeLimit timeTypeLimit;
	private boolean isSanctionedforTANFEmpandTrng;

	public boolean isDisqualifyPersonForSNAP() {
		return disqualifyPersonForSNAP;
	}

	/**
	 * Independent of disQualified and disqualifyPerson; setting one leaves the others unchanged.
	 */
	public void setDisqualifyPersonForSNAP(boolean disqualifyPersonForSNAP) {
		this.disqualifyPersonForSNAP = disqualifyPersonForSNAP;
	}

	public boolean isDisqualifiedAlienSw() {
		return disqualifiedAlienSw;
	}

	/**
	 * Updates only disqualifiedAlienSw. The separate disqualifiedAlien field, which defaults to
	 * false, is not changed.
	 */
	public void setDisqualifiedAlienSw(boolean disqualifiedAlienSw) {
		this.disqualifiedAlienSw = disqualifiedAlienSw;
	}

	private boolean alienSponsorTaxDependent = false;
	/**
	 * The total is stored independently of the individual resource amounts below. Nothing here
	 * recomputes it when one of them changes.
	 */
	private double totalCountableResourceAmount;
	private double mineralrightsrscamt;
	private double burialResourceAmount;
	private double lifeInsuranceResourceAmount;
	private double liquidResourceAmount;
	private double livestockResourceAmount;
	private double lumpsumResourceAmount;

}
