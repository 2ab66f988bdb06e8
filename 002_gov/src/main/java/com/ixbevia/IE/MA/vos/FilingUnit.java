package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumBenefitStatusCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumBudgetOverride;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCaseMode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCategoryOfEligibility;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCurrentEligibilityInd;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEDBCActionCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityResultCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumFilingUnitEligibilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumFilingUnitType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumFplRange;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNoticeReason;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumPriorMedicaidCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgram;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgramGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgramSubGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResult;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTempCOE;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Per-filing-unit state carried through an eligibility run. Most enum fields start at their NULL
 * constant instead of Java null, so they can be compared without a null check; the exceptions are
 * noted where they occur. Every non-transient field is part of the serialized form, so renaming or
 * retyping one changes what older serialized copies deserialize into.
 */
public class FilingUnit implements Serializable {
	/**
	 * Fixed on purpose: changing this value makes instances serialized under the old value fail to
	 * deserialize with InvalidClassException. Adding or removing fields under the same value still
	 * deserializes, with missing fields left at their Java defaults.
	 */
	private static final long serialVersionUID = -646520813303529120L;
	
	/**
	 * Both lists start empty, never null, so callers can iterate or add without a null check.
	 */
	private ArrayList<FilingUnitPerson> filingUnitPersonList = new ArrayList<FilingUnitPerson>();
	private ArrayList<BudgetUnit> budgetUnitList = new ArrayList<BudgetUnit>();
	
	private boolean wwdEnrolledFlag = false;
	private EnumFilingUnitType filingUnitType = EnumFilingUnitType.NULL;
	private double fplLimitas100Amt = 0.0;
	
	private double adjustGrossIncFPLLimit = 0.0;


	/**
	 * Package-private with no accessor here, so only code in this package can read or set it. It
	 * starts false.
	 */
	boolean dummyFilingUnitCreatedForCEPeriod=false;
	/**
	 * The backing field is declared further down. Java allows a method body to refer to a field
	 * declared later in the class.
	 */
	public boolean isSetCurrentMonthAsOngoing() {
		return setCurrentMonthAsOngoing;
	}

	public void setSetCurrentMonthAsOngoing(boolean setCurrentMonthAsOngoing) {
		this.setCurrentMonthAsOngoing = setCurrentMonthAsOngoing;
	}

	private boolean setCurrentMonthAsOngoing = false;
	private boolean markedFinal = false;
	private EnumCategoryOfEligibility categoryEligibility = EnumCategoryOfEligibility.NULL;
	private EnumProgram program = EnumProgram.NULL;

	private boolean doNotProcessFU = false;

	public boolean isDoNotProcessFU() {
		return doNotProcessFU;
	}

	public void setDoNotProcessFU(boolean doNotProcessFU) {
		this.doNotProcessFU = doNotProcessFU;
	}

	private EnumTypeOfAssistance typeOfAssistance = EnumTypeOfAssistance.NULL;
	private EnumProgramGroup programGroup = EnumProgramGroup.NULL;
	private EnumProgramSubGroup programSubGroup = EnumProgramSubGroup.NULL;
	private EnumTypeOfAssistance prevTypeOfAssistance = EnumTypeOfAssistance.NULL;
	private EnumProgramGroup prevProgramGroup = EnumProgramGroup.NULL;
	private EnumProgramSubGroup prevProgramSubGroup = EnumProgramSubGroup.NULL;
	/**
	 * Starts with a non-null literal default, unlike commSpouseInAssetUnit below. Code that reads
	 * it without assigning it first gets this value, not null.
	 */
	private String applicationSource = "CHM";
	/**
	 * Starts null, so readers must handle null until it is assigned.
	 */
	private String commSpouseInAssetUnit = null;
	
	/**
	 * These sizes have no initializer and start at 0. A size of 0 means "not yet computed" as much
	 * as "empty unit".
	 */
	private long assistanceUnitSize;
	private boolean  filingUnitProcessed = false;
	private boolean deleteFilingUnit = false;
	private boolean delayIndSw = false;

	private boolean emergencyAlienEligible = false;

	private long primaryPerson;
	private long filingunitSize;
	private long assetUnitSize;
	private EnumResult financialTestResult = EnumResult.NULL;
	/**
	 * Starts empty rather than null.
	 */
	private ArrayList<Verification> filingUnitVerificationList = new ArrayList<>();
	private EnumResult resourceTestResult = EnumResult.NULL;
	private EnumResult nonFinancialTestResult = EnumResult.NULL;
private EnumResult nonFinancialQualifyingWorkActivityTestResult = EnumResult.NULL;
private EnumResult verifivationTestResult = EnumResult.NULL;
private EnumResult missingInformationTestResult = EnumResult.NULL;
private EnumResult prevMonthVerificationResultStatus = EnumResult.NULL;
	private EnumResult complianceTestResult = EnumResult.NULL;
private long filingunitTraceID;
/**
 * Starts empty rather than null; duplicates are not rejected by ArrayList.
 */
private ArrayList<EnumNoticeReason> filingUnitNoticeReasonList = new ArrayList<>();
private EnumEligibilityResultCode eligibilityResultCode = EnumEligibilityResultCode.NULL;
	private EnumEligibilityStatus ongoingAuthEligStatusSameTOAandApp = EnumEligibilityStatus.NULL;
	private EnumEligibilityStatus eligibilityStatusCode = EnumEligibilityStatus.NULL;
	private EnumEligibilityStatus prevMonthEligStatusSameTOAandApp = EnumEligibilityStatus.NULL;
	/**
	 * No initializer, so rank starts at 0 until assigned.
	 */
	private int rank;
	private EnumFilingUnitEligibilityStatus filingUnitEligibilityStatus = EnumFilingUnitEligibilityStatus.NULL;
	/**
	 * Starts at 0, the same value an unset long would have.
	 */
	private long refEdgNum = 0;

private EnumPriorMedicaidCode priorMedicaidCode = EnumPriorMedicaidCode.NULL;
private long priorMASeqNum = 0;
private EnumCaseMode filingUnitBehaviour = EnumCaseMode.NULL;
	private EnumYesNo fimaSw = EnumYesNo.NULL;
	private EnumYesNo csimaSw = EnumYesNo.NULL;
	private EnumYesNo deemedIncIdentifier = EnumYesNo.NULL;
	/**
	 * Starts null; no date is set until assigned.
	 */
	private java.util.Date estimatedeligenddt;
	 /**
	  * Public boolean fields with no accessors are read and written directly. Each starts false
	  * and becomes true only by assignment. Their names are also their serialized field names, so
	  * renaming one drops its value from previously serialized copies.
	  */
	 public boolean var1030_615;
	 public boolean var1030_620;
	 public boolean var1030_625;
	 public boolean var4000_510;
	 public boolean var4000_520;
	 public boolean var4000_530;
	 public boolean var4000_540;

	 public boolean var4000_540_1;
	 public boolean var4000_710;
	 public boolean var4000_010;
	 public boolean var4000_050;
	 public boolean var4000_650;
	 public boolean var4000_700;
	 public boolean var4000_750;
	 public boolean var4000_760;
	 public boolean var4000_770;
	 public boolean var4000_780;
	 public boolean var4000_790;
	 public boolean var4000_800;
	 public boolean var4000_810;
	 public boolean var4000_070;
	 public boolean var4000_060;

	 public boolean var9000_535;
	 public boolean var9000_540;

	 public boolean var5000_820;
	 public boolean var5000_840;
	 public boolean var5000_860;
	 public boolean var5000_880;
	 public boolean var5000_890;
	 public boolean var5000_900;
	 public boolean var5000_920;
	 public boolean var5000_940;

	 public boolean var3000_100;
	 public boolean var3000_900;
	 
	 public boolean var5000_001;

	 public boolean var5400_010;
	 
	 public boolean var3000_030;
	 public boolean var3000_500;

	public boolean var3000_060;

	public boolean var5000_010;
	public boolean var5000_020;
	public boolean var5000_030;
	public boolean var5000_040;

	public boolean var5000_130;
	public boolean var5000_340;
	public boolean var5000_360;

	public boolean var5000_360_2;

	public boolean var5000_380;
	public boolean var5000_400;
	public boolean var5000_420;
	public boolean var5000_440;
	public boolean var5000_460;
	public boolean var5000_480;
	public boolean var5000_500;
	public boolean var5000_520;
	public boolean var5000_540;
	public boolean var5000_560;


	public boolean var5000_580;
	public boolean var5100_190;
	public boolean var5000_680;

	public boolean var5100_120;
	public boolean var5100_130;
	public boolean var5100_160;
	public boolean var5100_180;
	public boolean var5100_200;
	public boolean var5100_220;
	public boolean var5100_240;
	public boolean var5100_300;
	public boolean var5100_320;
	public boolean var5100_340;
	public boolean var5100_360;
	public boolean var5100_400;
	public boolean var5100_420;
	public boolean var5100_440;
	public boolean var5100_460;
	public boolean var5100_500;
	public boolean var5100_740;
	public boolean var5100_620;
	public boolean var5100_520;


	public boolean var5000_160;
	public boolean var5000_190;
	public boolean var5000_220;
	public boolean var5000_250;
	public boolean var5000_310;
	public boolean var5000_310_deduction;



	public boolean var5000_600;
	public boolean var5000_280;

	public boolean var5000_660;
	public boolean var5000_700;

	public boolean var5000_050;
	public boolean var5100_100;
	public boolean var5100_140;

	public boolean var5000_100;
	public boolean var5000_620_1;
	public boolean var5000_620_2;
	public boolean var5000_620_3;
	public boolean var5000_060;
	public boolean var5000_640_1;
	public boolean var5000_640_2;

	public boolean var5000_710;
	public boolean var5000_720;
	public boolean var5000_740;
	public boolean var5000_760;
	public boolean var5000_780;
    public boolean var5100_600;
    public boolean var5100_700;
    public boolean var5100_720;

    public boolean var5000_800;
    
    public boolean var2500_001;
    public boolean var2500_010;
    public boolean var2500_100;
    public boolean var2500_150;
    public boolean var2500_200;
    
    public boolean var1030_520_3;
    public boolean var1030_525_3;
    public boolean var1030_525_7;
    public boolean var1030_530_7;
    public boolean var1030_525_4;
    public boolean var1030_530_3;
    public boolean var1030_530_4;
    
    public boolean var1030_535_3;
    public boolean var1030_545_3;
	private EnumBenefitStatusCode benefitStatusCode = EnumBenefitStatusCode.NULL ;

	private EnumEDBCActionCode edbcActionCode = EnumEDBCActionCode.NULL;

	private EnumCurrentEligibilityInd currentEligInd = EnumCurrentEligibilityInd.NULL;

	private boolean eligActionCodeHistorical = false;
	
	/**
	 * Resource, income and deemed-amount doubles without an initializer start at 0.0. That is the
	 * same as the explicit 0.0 used further down, so an uncomputed amount reads as zero.
	 */
	private double aBDResourceStandard;

	private double fMAResourceStandard;

	private double medSavingsResourceStandard;

	private double mWDResourceStandard;

	private double totalCountableResourceAmount;

private double totalCountableResourceAmountPDR;
private double totalCountableResourceAmountSDR;
private double totalCountableLiquidResources;
private double totalCountableLiquidResourcesPDR;

private double totalCountableLiquidResourcesSDR;
private double totalCountableNonLiquidResources;
private double totalCountableNonLiquidResourcesPDR;
private double totalCountableNonLiquidResourcesSDR;

private double totalCountableVehicleResources;
private double totalCountableVehicleResourcesPDR;
private double totalCountableVehicleResourcesSDR;
private double totalLiquidResourceAmount;
private double totalNonLiquidResourceAmount;
private double totalNonConditionalResAmt;
private double totalConditionalResAmt;
	private long peSeqNum;
	private double deemedResources;
	private double totalParentDeemedResources;
	private double totalSponsorDeemedResources;
	private double deemedTotalResources;


private double csrmaAmount;

private double resourceLimit;

private double combinedAssetLimit;
	private boolean testForConditionalAssistance = false;
private double conditionalCountableResourceAmount;

private int realPropertyCounter;
private int nonRealPropertyCounter;
private double countableResourceAmount;
private int dmProrationSize;
private boolean adverseActionSw;
/**
 * Starts as Java null, not EnumCaseMode.NULL as filingUnitBehaviour does, so a null check is
 * needed before use.
 */
private EnumCaseMode activityType;

	/**
	 * Both dates start null, and closureSW starts false until set.
	 */
	private Date closureMonth;
	private boolean closureSW;
	private Date paymentEndDt;
	/**
	 * Both FPL ranges start at NULL. The matching fee and income amounts start at 0.0.
	 */
	private EnumFplRange fplRangeforApplicant = EnumFplRange.NULL;
	private EnumFplRange fplRangeforCouple = EnumFplRange.NULL;
	private double costShareFeeForApplicant;
	private double costShareFeeforCouple;
	private double countableIncForApplicant;
	private double countableIncForCouple;
	private double pickleIncomeStandard;
	
	
	private boolean anyVehicleExcludedForFU;
	
	private boolean anyHomeVehicleExcludedForFU;
	
	private double totalGrossMedicalExp;
	private double earnedIncomeDisregard;
	private double determinationOfNeedRes;
	private double totalGrossChildSuppFamDeemedExp;
	private double totalGrossAlimonyFamDeemedExp;
	private double totalGrossDepCareOutsideFamDeemedExpense;
	private double totalFamDeemedIncDet;
	private double totalGrossUnearnedSponsorDeemedInc;
	private double sponsorHalfSPAAllocation;
	private double allocationForSponsorDep;
	private double sponsorRemDeemedUnearnedInc;
	private double sponsorRemDeemedAllocationForSponsorDep;
	private double sponsorRemGenIncDisregard;
	private double sponsorRemDeemedEarnedInc;
	private double totalSponsorDeemedNetEarnedInc;
	private double sponsorRemDeemedEarnedIncAfterDisregard;
	private double totalDeemedIncFromAlienSponsor;
    private double sponsorTotalDeemedCountEarnedInc;
	private double totalCostOfCareForMonth ;
	private int sponsorDeemedHhSize;
	private double totalParentDeemedNetEarnedIncome;
	private double parentRemDeemedEarnedInc;
	private double parentRemDeemedEarnedIncAfterDisregard;
	private double totalDeemedIncParentAfterAllowance;
	
	private double parentTotalDeemedCountUnearnedInc;
	private double parentTotalDeemedCountEarnedInc;
	private double totalDeemedIncomeFromParents ;
	
	private double spouseRemDeemedUnearnedInc;
	private double spouseRemDeemedEarnedInc;
	/**
	 * Unlike the other EnumResult fields, this one has no initializer and starts as Java null
	 * rather than EnumResult.NULL. Callers that switch on it or call methods on it must handle
	 * null until it is assigned.
	 */
	private EnumResult spouseDeemingTest ;
	private double totalDeemedUnearnedIncFromSpouse;
	private double totalDeemedEarnedIncFromSpouse;
	private double totalNetEarnedIncComp;
	private double totalNetEarnedIncome;
	private double totalRemEarnedIncome;
	private double generalIncomeDisregard;
	private double totalNetUnearnedIncome;
	private double totalGrossUnearnedIncome;
	
private double totalGrossChildSuppOrAlimonyExp;
private int familyDeemedHhSize;
private int ParentDeemedHhSize;

	private int SponsoredDependents;
	private double totalCountableChildSupportIncome;
	private double totalUnearnedIncome;
	private double totalGrossChildSupportIncome;
	private double totalEarnedIncome;
	private double totalSelfEmploymentIncome;
	private double totalGrossEarnedIncome;
	private double totalGrossMonthlyIncome;
	private double totalVAAidAndAttendance;
	private double DACIncreaseAmt;
/**
 * These EnumResult outcomes start at NULL, so a test that has not run stays distinct from one that
 * ran and failed.
 */
private EnumResult grossMonthlyIncomeEligDettest = EnumResult.NULL;
private EnumResult earnedIncDisregardComputation = EnumResult.NULL;

private EnumResult totalNetEarnedIncComputation = EnumResult.NULL;

private EnumResult countableIncComputation = EnumResult.NULL;

private double totalCountableIncome;
private EnumResult MonthlyIncEligTest = EnumResult.NULL;

private double totalRemainingEarnedIncome;
private double totalGrossChildSpprtExp;

private double totalGrossAlimonyExp;
private double totalGrossChildSpprtAlimonyExp;
private double totalGrossDependentExp;
private double totalGrossBlindDisabExp;
private double totalIncomeMaintAllowance;
private double CommSpouseIncMaintAllowance;
private double categoricallyOrMedNeedyCompResult;
private EnumResult categoricallyNeedyDetTest = EnumResult.NULL;
private EnumResult medNeedyDetTest = EnumResult.NULL;
private EnumResult nonMedNeedyDetTest = EnumResult.NULL;
private double incurment;
private double colaDisregard;
private double adjustedIncurment;
private double finalIncurment;
	
private double vaAidAndAttendance;

private double netCountableIncome;
private EnumResult incomeEligDetResult = EnumResult.NULL;

private double pickleCompResult;
private EnumResult pickleDetResult = EnumResult.NULL;
private double disabledAdultCalcResult;
private EnumResult disabledAdultChildDetResult = EnumResult.NULL;
private double netFamDeemedIncDet;
private double totalGrossChildSpprtFamilyDeemedInc;
private double totalGrossChildSpprtSponsorDeemedInc;
private double totalGrossChildSpprtParentDeemedInc;
private double totalGrossChildSpprtSpouseDeemedIn;
private double totalUnearnedFamDeemedInc;
private double totalUnearnedSponsorDeemedInc;
private double totalUnearnedParentDeemedInc;
private double totalUnearnedSpouseDeemedInc;
private double totalGrossUnearnedFamDeemedInc;
private double totalGrossUnearnedParentDeemedInc;
private double totalGrossUnearnedSpouseDeemedInc;
private double totalEarnedFamDeemedInc;
private double totalEarnedSponsorDeemedInc;
private double totalEarnedParentDeemedInc;
private double totalEarnedSpouseDeemedInc;
private double totalSelfEmpFamDeemedInc;
private double totalSelfEmpSponsorDeemedInc;
private double totalSelfEmpParentDeemedInc;
private double totalSelfEmpSpouseDeemedInc;
private double totalGrossEarnedFamDeemedInc;
private double totalGrossEarnedSponsorDeemedInc;
private double totalGrossEarnedParentDeemedInc;
private double totalGrossEarnedSpouseDeemedInc;
private double totalFamDeemedNetEarnedInc;
private double totalFamDeemedGrossMnthInc;
private double sponsorRemDeemedEarnedIncAfter50PCTDisregard;
private double sponsorTotalDeemedCountUnearnedInc;
private int NoOfDisabledChildren;
private double spaDifference;
private double spouseRemIneligChildAllocation;
private double totalSpouseIneligChildAllocation;
private double parentRemDeemedUnearnedInc;
private double totalParentIneligChildAllocation;
private double parentRemIneligChildAllocation;
private double parentRemGenIncDisregard;
private double netCostOfCareForMonth;
private double parentRemDeemedEarnedIncAfter50PCTDisregard;
private EnumResult determiantionOfNeed = EnumResult.NULL;
private double incurmentAfterDisregard;
private double reverseGeneralIncomeDisregard;
private double PersonalNeedAllowance;
private double maximumGrossIncomeLimit;
private double totalFamilyIncMaintAllowance;
private double parentGenIncDisregard;
private double totalDeemedIncSpouseAfterAllowance;
private EnumResult costShareComp = EnumResult.NULL;
private double totalGrossExpense;

/**
 * Defaults to N rather than NULL, so an untouched filing unit reads as an explicit "no override".
 */
private EnumBudgetOverride budgetOverrideSw = EnumBudgetOverride.N;
 private double allocationForSponsors;

	private double minimumMOEIncomeLimit = 0.0;
	private double maximumMOEIncomeLimit = 0.0;
	private double medicallyFrailIncomeLimit = 0.0;
	
	private double maxMedicallyNeedyGrossIncomeLimit = 0.0;
	
	private double womenwayExpansionIncomeLimit = 0.0;

	private boolean moeTestEligible = false;

	private double copayAmt = 0.0;
	private double totalACAMedicallyNeedyMonthlyIncome = 0.0;
	private double acaClientShareAmt = 0.0;

	/**
	 * The backing field is declared further down with an explicit 0.0.
	 */
	public double getLongTermCarePartInsBen() {
		return longTermCarePartInsBen;
	}

	public void setLongTermCarePartInsBen(double longTermCarePartInsBen) {
		this.longTermCarePartInsBen = longTermCarePartInsBen;
	}

	private double maxFplRange = 0.0;
	private double minFplRange = 0.0;
	private double totalMAGIExpense = 0.0;

	private double totalMAGIIncome = 0.0;
	private double adjustedGrossIncAmt = 0.0;
	private double minimumGrossIncomeLimit = 0.0;

	/**
	 * The only boolean in this class whose default is true; a freshly built filing unit has the
	 * copay indicator on until cleared.
	 */
	private boolean copayIndSw = true;
	private double totalGrossIncome;
	private double incomeDisregardAmount;
	private double fplAmountForApplicant;
	private double fplAmountForCouple;
	private double totalEarnedSelfIncome;

	private double longTermCarePartInsBen = 0.0;

	public boolean var3100_001;
	public boolean var3100_010;
	public boolean var3100_011;
	public boolean var3100_014;
	public boolean var3100_015;
	public boolean var3100_016;
	public boolean var3100_017;
	public boolean var3100_020;
	public boolean var3100_030;
	public boolean var3100_040;
	public boolean var3100_041;
	public boolean var3100_043;
	public boolean var3100_050;
	public boolean var3100_055;
	public boolean var3100_105;
	public boolean var3100_100;
	public boolean var3100_110;
	public boolean var3100_115;
	public boolean var3100_120;
	public boolean var3100_125;
	public boolean var3100_130;
	public boolean var3100_140;
	public boolean var3100_150;
	public boolean var3100_160;
	public boolean var3100_170;
	public boolean var3100_110_1;
	public boolean var1030_540;
	/**
	 * Starts at NULL until a temporary category is assigned.
	 */
	private EnumTempCOE tempCOE = EnumTempCOE.NULL;
	/**
	 * Public and also exposed through accessors. Direct writes and setDummyFilingUnit reach the
	 * same field.
	 */
	public boolean dummyFilingUnit=false;
	public boolean isDummyFilingUnit() {
		return dummyFilingUnit;
	}

	public void setDummyFilingUnit(boolean dummyFilingUnit) {
		this.dummyFilingUnit = dummyFilingUnit;
	}

	/**
	 * Starts false. The client-share indicator next to it starts at NULL, not N.
	 */
	private boolean cepFlag = false;
	private EnumYesNo clientShareDecreased = EnumYesNo.NULL;
	public boolean isCepFlag() {
		return cepFlag;
	}

	public void setCepFlag(boolean cepFlag) {
		this.cepFlag = cepFlag;
	}

	/**
	 * Returns EnumYesNo, not boolean, despite the "is" prefix. The field starts at NULL, so "never
	 * set" stays distinct from N.
	 */
	public EnumYesNo isClientShareDecreased() {
		return clientShareDecreased;
	}

	public void setClientShareDecreased(EnumYesNo clientShareDecreased) {
		this.clientShareDecreased = clientShareDecreased;
	}


	private double veteranBenefitsImprovedPension;

	public double getVeteranBenefitsImprovedPension() {
		return veteranBenefitsImprovedPension;
	}

	public void setVeteranBenefitsImprovedPension(double veteranBenefitsImprovedPension) {
		this.veteranBenefitsImprovedPension = veteranBenefitsImprovedPension;
	}

	/**
	 * Starts at NULL, so an unset value is distinct from N.
	 */
	private EnumYesNo micapFapSw = EnumYesNo.NULL;
	/**
	 * The premium amount and the amount paid both start at 0 and are set independently. Nothing
	 * here keeps the amount paid at or below the premium.
	 */
	private double actualPremiumAmount = 0;

	public double getActualPremiumAmount() {
		return actualPremiumAmount;
	}

	public void setActualPremiumAmount(double actualPremiumAmount) {
		this.actualPremiumAmount = actualPremiumAmount;
	}

	private double actualPremiumAmountPaid = 0;
	public double getActualPremiumAmountPaid() {
		return actualPremiumAmountPaid;
	}

	public void setActualPremiumAmountPaid(double actualPremiumAmountPaid) {
		this.actualPremiumAmountPaid = actualPremiumAmountPaid;
	}
	/**
	 * Only a getter is declared in this class, and the field starts false.
	 */
	private boolean suspendBenefitsForMonth;

	public EnumYesNo getMicapFapSw() {
		return micapFapSw;
	}

	public void setMicapFapSw(EnumYesNo micapFapSw) {
		this.micapFapSw = micapFapSw;
	}

	public boolean isSuspendBenefitsForMonth() {
		return suspendBenefitsForMonth;
	}

}
