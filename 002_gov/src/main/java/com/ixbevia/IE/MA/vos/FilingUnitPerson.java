package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumDeemedPersonType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityGroupIndicator;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityResultCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumInclusionReason;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNoticeReason;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumPartStatusCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResult;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumSSNRequestStatusCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTaxDesignationCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Per-person record within a filing unit: income and expense totals, requirement outcomes, rule
 * flags, and per-person detail, penalty, notice and span lists. Default Java serialization writes
 * every non-transient field, so each type stored here must itself be serializable, including
 * Person, Penalty, Span and the detail classes. Otherwise writing fails with
 * NotSerializableException.
 */
public class FilingUnitPerson implements Serializable {

	/**
	 * Kept fixed so that serialized instances stay readable. Changing it makes existing serialized
	 * data fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1324311706047675024L;
	private long personID;
	private Person person;
	private boolean adult = false;
	private boolean aged = false;
	private boolean deemedSw = false;
	private double totalUnearnedIncome;
	private double totalMedExpForLiab;
	private double totalGrossChildSupportIncome;
	private double totalGrossUnearnedIncome;
	private double totalEarnedIncome;
	private double totalCountableEarnedIncome;
	private double totalSelfEmploymentIncome;
	private double totalGrossEarnedIncome;

	private double totalGrossChildSupportExpense;
	private double totalGrossAlimonyExpense;
	private double totalGrossDepCareOutsideExpense;

	private double totalFamDeemedIncDet;
	private double totalDeemedGrossMnthInc;
	private double totalDeemedNetEarnedIncome;
	private double totalNetEarnedIncome;
	private double totalRemEarnedIncome;

	private double totalChildSuppOrAlimonyPayRem;
	private double totalNetEarnedIncRem;

	private double totalEarnedGeneralIncDisregard;
	private double totalEarnedIncAfterGID;
	private double totalEarnedIncAfterWorkExp;
	private double totalEarnedIncAfterDisregard;
	private double totalEarnedIncAfter50PCTDisregard;
	private double totalGrossBlindDisabledWorkExp;
	private double totalCountableChildSupportIncome;
	private double totalVAAidAndAttendance;
	private double CurrDACBenefit;
	private double DACBenefitAmtReceivedinLastSSI;

	private double DACIncreaseAmt;

	private double totalRemainingEarnedIncAfterDisregard;
	private double totalRemainingEarnedIncAfter25PCTdisregard;
	private double totalRemainingEarnedIncome;

	private double totalGrossChildSpprtAlimonyExp;
	private double totalGrossDependentExp;

	private double totalGrossBlindDisabExp;

	private double remainingUnearnedIncomeAfterExp;
	private double totalUnearnedGeneralIncDisregard;

	private double totalNetUnearnedInc;

	private double totalDepStudentUnderAge21EarnedIncExc;
	private double totalCountableIncome;
	private double totalIneligChildAllocation;
	private boolean isResourceForIncomeCountable = false;
	private double totalMedicareCovPartAForMnth;
	private double totalLongTermCareInsForMonth;
	private double totalThirdPartyLiabOthInsForMnth;
	private double totalMedicarePartACoverage;
	private double subtotalNetIncForLiabilityAfterExp;
	private double usedAmount;
	private double unusedAmount;
	private double homeMaintAllowance;

	private double totalCommSpouseGrossInc;
	private double totalCommSpouseShelterExp;
	private double totalCommSpouseUtilityAllowance;
	private double totalCommSpouseGrossShelterExp;
	private double totalCommSpouseAllowableShelterExp;
	private double totalCommSpouseExcessShelterExp;
	private double totalCommSpouseCalcSpousalAllowance;
	private double totalCommMaxSpousalAllowance;
	private double totalCommSpouseIncMaintAllowance;

	private double totalNetUnearnedInForLiability;
	private double totalNetEarnedIncForLiability;
	private double totalNetIncomeForLiability;
	private double subtotalNetIncForLiabilityAfterAllowance;

	private double medExpCarryOverFromPrevMnth;
	private double yearToDateBalanceRemaining;

	private double totalCalFamilyIncMaintAllowance;
	private double totalFamilyIncomeMaintAllowance;

	private double totalProjectedYearlyUnearnedIncomeAmount;
	private double totalProjectedYearlyEarnedIncomeAmount;
	private double totalProjectedYearlySelfEmpIncomeAmount;

	private double earnedIncThreshold;
	private double unearnedIncThreshold;
	private double selfEmpIncThreshold;

	private double grossIncomeThreshold;
	private double meanGrossIncomeThreshold;

	private double totalExemptedUnearnedIncomeAmount;
	private double totalExemptedEarnedIncomeAmount;
	private double totalExemptedSelfEmpIncomeAmount;
	private double patientObligationToInst;
	private double totalGrossMedicalExp;
	
	private double totalDeemedUnearnedIncome;
	private double totalDeemedGrossChildSupportIncome;
	private double totalDeemedGrossUnearnedIncome;
	private double totalDeemedEarnedIncome;
	private double totalDeemedSelfEmploymentIncome;
	private double totalDeemedGrossEarnedIncome;
	private double totalDeemedGrossChildSupportExpense;
	private double totalDeemedGrossAlimonyExpense;
	private double totalDeemedGrossDepCareOutsideExpense;
	private double totalDeemedCountableIncome;
	private double totalFIMAEarnedIncome;
	private double totalFIMACountableIncome;

	private boolean pullOverCEPeriodFromPriorCase = false;
	private boolean individualIsAbd;

	private boolean disregardBudgeting;
	private boolean disregardResources;
	private boolean onlyPregWomenMedNeedy=false;
	private double veteranBenefitsImprovedPension;

	public double getVeteranBenefitsImprovedPension() {
		return veteranBenefitsImprovedPension;
	}

	public void setVeteranBenefitsImprovedPension(double veteranBenefitsImprovedPension) {
		this.veteranBenefitsImprovedPension = veteranBenefitsImprovedPension;
	}

	public boolean isDisregardBudgeting() {
		return disregardBudgeting;
	}

	public void setDisregardBudgeting(boolean disregardBudgeting) {
		this.disregardBudgeting = disregardBudgeting;
	}

	public boolean isDisregardResources() {
		return disregardResources;
	}

	public void setDisregardResources(boolean disregardResources) {
		this.disregardResources = disregardResources;
	}

	public boolean isPullOverCEPeriodFromPriorCase() {
		return pullOverCEPeriodFromPriorCase;
	}

	public void setPullOverCEPeriodFromPriorCase(
			boolean pullOverCEPeriodFromPriorCase) {
		this.pullOverCEPeriodFromPriorCase = pullOverCEPeriodFromPriorCase;
	}

	/**
	 * Enum fields start at their NULL constant rather than Java null, so comparisons on a new
	 * instance need no null guard. Enums serialize by constant name, so renaming a constant breaks
	 * stored instances while reordering constants does not.
	 */
	private EnumEligibilityGroupIndicator eligibilityGroupIndicator = EnumEligibilityGroupIndicator.NULL;

	private EnumInclusionReason inclusionReason = EnumInclusionReason.NULL;
	private EnumPartStatusCode partStatusCode = EnumPartStatusCode.NULL;
	private boolean targetPerson = false;

	private boolean considerIncome = false;

	private boolean considerResource = false;

	private boolean considerVerification = false;

	private boolean disqualifyPerson = false;

	private EnumTaxDesignationCode taxDesignationCd = EnumTaxDesignationCode.NULL;

	/**
	 * NULL is a third value, distinct from both yes and no. Every requirement field below holds it
	 * on a new instance.
	 */
	private EnumYesNo meetsResRequirement = EnumYesNo.NULL;

	private EnumYesNo meetsCitizenShipRequirement = EnumYesNo.NULL;

	private EnumYesNo meetsMedicareRequirement = EnumYesNo.NULL;

	private EnumYesNo meetsDisabilityRequirement = EnumYesNo.NULL;

	private EnumYesNo meetsLivingRequirement = EnumYesNo.NULL;

	private EnumYesNo meetsAlienStatusRequirement = EnumYesNo.NULL;

	private EnumYesNo meetsInstitutionalRequirement = EnumYesNo.NULL;

	private EnumYesNo meetsBCCRequirement = EnumYesNo.NULL;

	private EnumYesNo meetsDACRequirement= EnumYesNo.NULL;

	private EnumYesNo meetsFosterCareRequirement = EnumYesNo.NULL;

	private EnumYesNo meetsSSNRequirement = EnumYesNo.NULL;

	private EnumYesNo meetsPreAdmissionScreening = EnumYesNo.NULL;

	private EnumYesNo meetsEmancipationRequirement = EnumYesNo.NULL;

	private EnumYesNo meetsCobraInformationRequirement = EnumYesNo.NULL;
	
	private EnumYesNo meetsPICKLEinformationRequirement = EnumYesNo.NULL;

	private EnumYesNo meetsPregnancyRequirement            = EnumYesNo.NULL;

	private EnumYesNo meetsExisitingHealthCovRequirement	= EnumYesNo.NULL;

	private double abdExclusionLimit;
	private double maxRateOfReturnThresholdAmt;
	private double reverseGeneralIncomeDisregard;
	
	private double personalNeedAllowance;
	
	private String indvRelToApplicantCd; //Specifies the relationship of each individual on case to the applicant ; Its a coded entity
	
	private double totalCostOfCareForMonth;
	/**
	 * Starts as an empty list, so it is not null on a new instance. The getter returns this same
	 * list, so adding through it changes this object. The setter stores the given reference as is,
	 * null included.
	 */
	private ArrayList<Penalty> penaltyListForFilingUnitPerson = new ArrayList<Penalty>();

	public ArrayList<Penalty> getPenaltyListForFilingUnitPerson() {
		return penaltyListForFilingUnitPerson;
	}

	public void setPenaltyListForFilingUnitPerson(ArrayList<Penalty> penaltyListForFilingUnitPerson) {
		this.penaltyListForFilingUnitPerson = penaltyListForFilingUnitPerson;
	}

	/**
	 * Follows the same rules as the penalty list above: empty on creation, returned live by its
	 * getter, and replaced wholesale by its setter.
	 */
	private ArrayList<Penalty> penaltyListForFilingUnitPersonIncome = new ArrayList<Penalty>();
	
	private double totalChildCareExpense;
	private double totalAdultDependentCareExpense;
	

	private double guardianshipFees;
	private double unionDuesSelfPaid;
	private double ficaUnionDuesWithheld;
	private double mandatoryRetirement;
	private double childSafetySeats;
	private double mandatoryTaxes;
	private double totalHealthInsurancePremiums;
	private double totalMedicalExpenses;
	private double totalMedicarePremiums;
	private double totalChildSpousalSupportExpense;
	private double burialExclAmtLmt;
	
	public ArrayList<Penalty> getPenaltyListForFilingUnitPersonIncome() {
		return penaltyListForFilingUnitPersonIncome;
	}

	public void setPenaltyListForFilingUnitPersonIncome(ArrayList<Penalty> penaltyListForFilingUnitPersonIncome) {
		this.penaltyListForFilingUnitPersonIncome = penaltyListForFilingUnitPersonIncome;
	}
	
	public double getBurialExclAmtLmt() {
		return burialExclAmtLmt;
	}

	public void setBurialExclAmtLmt(double burialExclAmtLmt) {
		this.burialExclAmtLmt = burialExclAmtLmt;
	}

	private EnumEligibilityResultCode personEligibilityResultCode = EnumEligibilityResultCode.NULL;

	private EnumSSNRequestStatusCode SSNRequestStatusCode = EnumTypes.EnumSSNRequestStatusCode.NULL;

	// Person resource and income detailed information list
	private ArrayList<FilingUnitPersonResDtl> filingUnitPersonResDtlList = new ArrayList<FilingUnitPersonResDtl>();

	private ArrayList<FilingUnitPersonIncDtl> filingUnitPersonIncDtlList = new ArrayList<FilingUnitPersonIncDtl>();

	/**
	 * Starts empty and can hold the same reason more than once, which the size check and the
	 * removal below treat differently.
	 */
	private ArrayList<EnumNoticeReason> personNoticeReasonList = new ArrayList<EnumNoticeReason>();

	// Span list
	private ArrayList<Span> spanList = new ArrayList<Span>();

	private ArrayList<Span> deniedSpanList = new ArrayList<Span>();

	/**
	 * The result depends only on how many reasons are held: true for two or more entries, false
	 * for none or one. Duplicates count, so a list holding the same reason twice returns true.
	 */
	public boolean doPersonNoticereasonListContainsOtherThan(
			EnumNoticeReason reason) {

		if (personNoticeReasonList.size() >= 2) {

			return true;
		}

		return false;
	}

	/**
	 * Removes only the first matching entry. A reason stored twice leaves one copy behind, and a
	 * reason not in the list leaves the list unchanged.
	 */
	public void removePersonNoticeReason(EnumNoticeReason reason) {
		if (null != personNoticeReasonList && personNoticeReasonList.contains(reason)) {

			int index = personNoticeReasonList.indexOf(reason);
			// The index is taken after a successful contains check, so it is never -1 and
			// remove(int) cannot throw here.
			personNoticeReasonList.remove(index);
		}

	}

	private boolean reviewSuccessfull = false;

	private boolean reviewInitiated = false;

	private Date tempReviewDate;

	/**
	 * These flags are public, have no accessors and start false. They are read and written
	 * directly, so no method runs when one changes.
	 */
	public boolean var1030_510;
	public boolean var1030_515;
	public boolean var1030_520_1;
	public boolean var1030_520_2;
	public boolean var1030_525;
	public boolean var1030_530;
	public boolean var1030_530_2;
	public boolean var1030_535;
	public boolean var1030_540;
	public boolean var1030_545;
	public boolean var1030_550;
	public boolean var1030_555;
	public boolean var1030_560;
	public boolean var1030_565;
	public boolean var1030_570;
	public boolean var1030_575;
	public boolean var1030_580;
	public boolean var1030_585;
	public boolean var1030_585_2;
	public boolean var1030_590;
	public boolean var1030_595;
	public boolean var1030_595_2;
	public boolean var1030_600;
	public boolean var1030_600_2;
	public boolean var1030_600_3;
	public boolean var1030_610;

	public boolean var1030_630;
	public boolean var1030_635;
	public boolean var1030_640;
	public boolean var1030_645;
	public boolean var1030_650;
	public boolean var1030_525_4;
	public boolean var1030_530_4;

	public boolean var2000_010;
	public boolean var2000_030;
	public boolean var2000_040;
	public boolean var2000_100;
	public boolean var2000_105;
	public boolean var2000_110;
	public boolean var2000_115;
	public boolean var2000_120;
	public boolean var2000_125;
	public boolean var2000_130;
	public boolean var2000_135;
	public boolean var2000_140;
	public boolean var2000_145;
	public boolean var2000_150;
	public boolean var2000_160;
	public boolean var2000_170;
	public boolean var2000_180;
	public boolean var2000_185_01;
	public boolean var2000_185_02;
	public boolean var2000_185_03;
	public boolean var2000_185_04;
	public boolean var2000_188;

	public boolean var2000_190;
	public boolean var2000_200;
	public boolean var2000_205;
	public boolean var2000_210;
	public boolean var2000_220_01;

	public boolean var2000_230_01;
	public boolean var2000_230_02;
	public boolean var2000_230_03;

	public boolean var2000_235_01;
	public boolean var2000_235_02;
	public boolean var2000_240_01;
	public boolean var2000_240_02;
	public boolean var2000_245_01;
	public boolean var2000_245_02;
	public boolean var2000_250_01;

	public boolean var2000_250_02;
	public boolean var2000_255_01;
	public boolean var2000_255_02;

	public boolean var2000_260_01;
	public boolean var2000_260_02;
	public boolean var2000_265_01;
	public boolean var2000_265_02;
	public boolean var2000_270_01;
	public boolean var2000_270_02;
	public boolean var2000_275_01;
	public boolean var2000_275_02;
	public boolean var2000_280_01;
	public boolean var2000_280_02;
	public boolean var2000_285_01;
	public boolean var2000_285_02;
	public boolean var2000_290_01;
	

	public boolean var2000_290_02;
	public boolean var2000_300;
	public boolean var2000_300_2;
	public boolean var2000_310_02;
	public boolean var2000_320_02;
	public boolean var2000_325;
	public boolean var2000_330;
	public boolean var2000_340;
	public boolean var2000_350;
	public boolean var2000_360;
	public boolean var2000_370;
	public boolean var2000_380;
	public boolean var2000_390;
	public boolean var2000_395;
	public boolean var2000_400;
	public boolean var2000_006;
	public boolean var2000_120_01;
	public boolean var2000_130_01;
	public boolean var2000_210_01;
	public boolean var2000_220_02;
	public boolean var2000_230_04;

	public boolean var2000_240_03;

	public boolean var2000_250_03;


	public boolean var2000_260_03;

	public boolean var2000_270_03;

	public boolean var2000_280_03;

	public boolean var2000_290_03;

	public boolean var2000_310_03;

	public boolean var2000_320_03;

	public boolean var2000_330_03;

	public boolean var2000_340_03;

	public boolean var2000_390_01;

	public boolean var2000_450;

	public boolean var2000_500;
	
	public boolean var2000_350_01;

	public boolean var2000_110_2;

	public boolean var4000_040;
	
	private boolean meetsHomeEquityRequirement;
	private boolean pickAndChoose;
	
	private long totalChildren;

	private double monthlyChildSupportAmount;
	private double incomeAmountForPrimaryPerson;
	private double childSupportIncomeAmountPerChild;
		
	
	private double numOfDaysInFacility;
	private double numOfDaysForMedicareACoverage;
	private double totalMedicarePartACoinsurance;
	
	private EnumDeemedPersonType deemedPersonType = EnumDeemedPersonType.NULL;
	
	private double totalDisStudentUnderAge22EarnedIncExc;
	private double totalGrossChildSpprtExpforApplicant;
	private double totalGrossAlimonyExpenseforApplicant;	
	private double totalCountIncome;
	
	private double totalMAGIExpense;
	private double totalMAGIIncome;

	public boolean var3100_031;
	public boolean var4000_501; 
	
	public boolean var7000_001; 
	public boolean var7000_105; 
	public boolean var7000_110; 
	public boolean var7000_115; 
	public boolean var7000_120; 
	public boolean var7000_125; 
	public boolean var7000_130; 
	public boolean var7000_135; 
	public boolean var7000_140; 
	public boolean var7000_145; 
	public boolean var7000_150; 
	public boolean var7000_155; 
	public boolean var7000_160; 
	public boolean var7000_165; 
	public boolean var7000_170; 
	public boolean var7000_175; 
	public boolean var7000_180; 
	public boolean var7000_185; 
	public boolean var7000_190; 
	public boolean var7000_191; 
	public boolean var7000_192; 
	public boolean var7000_193; 
	public boolean var7000_194; 
	
	public boolean var7000_281; 
	public boolean var7100_105_1;
	public boolean var7100_105_2; 
	public boolean var7100_105_3; 
	public boolean var7100_105_4; 
	

	public boolean var7100_110; 
	public boolean var7100_115; 
	public boolean var7100_120; 
	public boolean var7100_125; 
	public boolean var7100_130; 
	public boolean var7100_135; 
	public boolean var7100_140; 
	public boolean var7100_145; 
	public boolean var7100_150; 
	public boolean var7100_155_1; 
	public boolean var7100_155_2; 
	public boolean var7100_155_3; 

	public boolean var7100_200;
	public boolean var7100_201;
	public boolean var7100_205;
	public boolean var7100_210;
	
	public boolean var7100_300;
	public boolean var7100_305;
	public boolean var7100_310;
	public boolean var7100_315;
	
	public boolean var7100_400;
	
	public boolean var4000_720;
	
	public boolean var5000_720;
	
	
	public boolean var7100_401;
	public boolean var7100_405;
	public boolean var7100_410;
	public boolean var7100_415;
	public boolean var7100_420;
	public boolean var7100_425;
	public boolean var7100_430;
	public boolean var7100_435;
	public boolean var7100_440;
	public boolean var7100_445;
	public boolean var7100_450;
	public boolean var7100_455;
	public boolean var7100_460;
	public boolean var7100_465;
	public boolean var7100_470;
	public boolean var7100_475;
	public boolean var7100_480;
	public boolean var7100_485;
	public boolean var7100_490;
	public boolean var7100_495;
	public boolean var7100_500;
	public boolean var7100_505;
	
	public boolean var7100_510_1;
	public boolean var7100_510_2;
	
	public boolean var7100_515;
	
	public boolean var7100_320;
	
	public boolean var2100_001;
	public boolean var2100_010;
	public boolean var2100_015;
	public boolean var2100_020;
	public boolean var2100_025;
	public boolean var2100_030;
	public boolean var2100_035;
	public boolean var2100_040;
	
	public boolean complianceFilingUnitSizeSw;
	
	/**
	 * Starts at EnumResult.NA, unlike the other enum fields here, which start at their NULL
	 * constant. A check for NULL will not match a new instance.
	 */
	private EnumResult complianceTestResultOfFUP = EnumResult.NA;
	
	private EnumResult homeEquityCriteria = EnumResult.NULL;
	
    private EnumResult institutionalisedCriteria = EnumResult.NULL;

	
}
