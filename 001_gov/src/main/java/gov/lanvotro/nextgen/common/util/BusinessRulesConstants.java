/*
 * Holds string keys and codes that business-rule code uses in place of literals. Most values are
 * names of question or switch fields, such as "healthCoverageQuestion", while a few are short
 * codes or values that those fields can take. Every member is a public static final String
 * literal, which makes it a compile-time constant that Java copies into each class reading it; a
 * changed value reaches a caller only after that caller is recompiled. Several names share one
 * value, so two constants with different names can compare equal.
 */
package gov.lanvotro.nextgen.common.util;

/**
 * BusinessRulesConstants - Constants used in Business Rules to avoid hard coding. 
 */
public class BusinessRulesConstants
{

  
  /**
   * Individual-level question keys for health coverage and related medical programs; the value,
   * not the constant's name, is the field name the rules must match.
   */
  public final static String IndvQuestionsHc = "healthCoverageQuestion";
  public final static String IndvQuestionsMedicare = "medicareEligibleQuestion";
  public final static String IndvQuestionsSsiStSupp = "sSIStateSupplementQuestion";
  public final static String IndvQuestionsPreAdmisn = "preAdmisScreeningQuestion";
  public final static String IndvQuestionsNursngHom = "nursngHmInstQuestion";
  public final static String IndvQuestionsMbcc = "mBCQuestion";
  public final static String IndvQuestionsHifa = "hIFAQuestion";
  public final static String IndvQuestionsWaiver = "wAIVERQuestion";
  public final static String IndvQuestionsCobra = "cOBRA75Question";
  public final static String IndvQuestionsRefugee = "refugeeMedQuestion";
  public final static String IndvQuestionsDacPickle = "medDACPickleQuestion";
  public final static String IndvQuestionsQwa = "medQualWorkActivityQuestion";  
  
  /**
   * Same value as IndvQuestionsHc, so both constants refer to one question field;
   * IndvHealthCovQuestions differs only by its trailing digit and is a separate key.
   */
  public final static String IndvHIPPQuestion = "healthCoverageQuestion";  
  public final static String IndvHealthCovQuestions = "healthCoverageQuestion1"; 
  /**
   * Seventh of the numbered QC non-cooperation sanction keys, declared apart from the rest of that
   * series, which sits with the other sanction keys further down.
   */
  public final static String SanctionQuesQCNonCoop7 = "hasCompliedWithhealthCov";
 
  /**
   * The value spells the allowance name out in full, unlike the abbreviated constant name.
   */
  public final static String CSRMA_SW = "communitySpouseResourceMaintenanceAllowance";
   
  public final static String indvQuestionsFosterCare = "fosterCareQuestion";
  
  public final static String CaseAuthRep = "primaryAlsoRepresentative";
  public final static String CaseRepresentative = "representative";
  /**
   * IndvSscn and hasSSCNInfo are distinct keys whose values differ in wording and case, so neither
   * can stand in for the other.
   */
  public final static String IndvSscn = "hasSscnInformation";
  public final static String IndvOtherNames = "hasOtherNames";
  public final static String hasSSCNInfo = "hasSSCNInfo";
  public final static String IndvSecondarySsn = "hasSecondarySsnInformation";
  /**
   * Shares its value with viewAssoCaseSW, declared further down.
   */
  public final static String FileClearenceCases = "viewAssociatedCases";
  public final static String EstablishNewIndividual = "interimConvertSw";
  public final static String AssociateTIERSCase = "associateTiersCase";
  public final static String ConvertSAVERRCase = "convertSaverrCase";
  public final static String ConverSAVERRIndv = "convertSaverrIndv";
  /**
   * SchoolAttendance names the field, and SchoolAttendanceNOTENROLLED is one code that field can
   * hold; a rule compares the field's content, not its name, with "NR".
   */
  public final static String SchoolAttendance = "enrollmentStatus";
  public final static String SchoolAttendanceNOTENROLLED = "NR";
  public final static String LivingArrangements = "livArrangApply";
  /**
   * Same key-and-value pairing as the school attendance pair: "ID" is a code compared against the
   * content of the alienSponsorType field.
   */
  public final static String AlienSponsor = "alienSponsorType";
  public final static String AlienSponsorTypeINDIVIDUAL = "ID";
  public final static String IndvQuestionsDisability = "disabled";
  public final static String IndvQuestionsPregnency = "currentlyPregnant";
  public final static String IndvQuestionsNcp = "nCP";
  public final static String IndvQuestionsNewBorn = "newbornHousehold";
  /**
   * Case-information question keys; each holds the field name checked for one case-level question.
   */
  public final static String CIQuestionsEmployment= "caseEmployed";
  public final static String CIQuestionsIncome= "caseIncome";
  public final static String CIQuestionsInsurance= "caseInsurance";
  public final static String CIQuestionsIncarceration= "caseIncarcerated";
  public final static String CIQuestionsMemberExpense= "memberExpense";
  public final static String CIQuestionsMedicalExpense= "memberMedicalExpense";
  public final static String CIQuestionsVehicleAssets = "caseVehicleAssets";
  public final static String CIQuestionsRealEstateAssets = "caseRealEstateAssets";
  public final static String CIQuestionsFinancialAssets = "caseFinancialAssets";
  public final static String CIQuestionsFinancialNeeds = "memberAdditionalFinancialNeeds";
  public final static String CIQuestionsChildssBenefits = "memberChildSSBenefits";
  public final static String IndvQuestionsOutOfStateBenefits = "receiveOtherStateBenefit";
  public final static String IndvQuestionsSsi = "agedDisabilityBenefit";
  /**
   * Different from IncomeQuestionsRoomBoard ("receiveMoneyForRoomBoard") despite the similar name,
   * so the two keys never match each other.
   */
  public final static String IndvQuestionsRoomBoard = "receiveRoom";
  /**
   * This EDBC switch and ResourceQuestionsEDBC further down are keys of their own, separate from
   * the per-item question keys that follow each of them.
   */
  public final static String IncomeQuestionsEDBC = "incomeEDTestSw";
  public final static String IncomeQuestionsEmployment = "isCurrentlyEmployed";
 public final static String IncomeQuestionsSelfEmployment = "isSelfEmployed";
 public final static String IncomeQuestionsUnearnedIncome = "moneyFromOtherSource";
  public final static String IncomeQuestionsSpousalDiversion = "spousalDiversionSw";
  public final static String IncomeQuestionsRoomBoard = "receiveMoneyForRoomBoard";
   public final static String IncomeQuestionsEdAssistance = "receiveMoneyForEducation";
   public final static String EmploymentLoss = "lostEmployment";
  public final static String ResourceQuestionsEDBC = "resourcesEDTestSw";
   public final static String ResourceQuestionsVehicle = "ownsVehicle";
  public final static String ResourceQuestionsRealProperty = "ownsRealProperty";
  public final static String ResourceQuestionsLiquid = "ownsLiquidResource";
  public final static String ResourceQuestionsLumpSum = "receiveLumpsumPayment";
  public final static String ResourceQuestionsTrust = "ownsTrust";
   public final static String ResourceQuestionsBurial = "ownsBurialResource";
  public final static String ResourceQuestionsTransferred = "transferredProperty";
  public final static String ResourceQuestionsMiscellaneous = "miscellaneousPayment";
  public final static String LumpSumAddlInfo = "lumpSumType";
  /**
   * Unlike its neighbours, this value is a bare code field name rather than a question;
   * REAL_PROPERTY_TYPE_CD uses "type", which is a different string.
   */
  public final static String LiquidResSavings = "typeCd";
   public final static String RealPropertyHomestead = "placeOfResidence";
  /**
   * Joint-ownership keys for each resource kind; their values follow no single naming pattern, so
   * each must be used exactly as it stands.
   */
  public final static String JOVehicles = "vehicleJointlyOwned";
   public final static String JORealProperty = "jointProperty";
  public final static String JOLiquid = "jointlyOwnedSw";
  public final static String JOLumpSum = "lumpSumJointlyOwned";
   public final static String JOTrust = "trustJointlyOwned";
  public final static String JOBurial = "burResJointlyOwnedS";
  public final static String DedQuesDependentCare = "requireDependentCare";
  public final static String MedicaidBlindDisabledWorkDed = "doesMedicaidBlindDisabledWork";
  public final static String DedQuesMedicalDed = "hasMedicalDeductions";
  public final static String MagiExpense = "hasMagiExpense";
  public final static String DedQuesSupportDed = "hasSupportDeductions";
  /**
   * The value differs from that of ShelterQuestionsStandardAllowance further down, although both
   * names refer to a standard allowance.
   */
  public final static String ShelterQuesStandardAllowance = "incurTelephoneExpenses";
  public final static String ShelterQuesShelterExpenses = "shelterExpensesQuestion";
   public final static String ShelterQuesUtilityExpenses = "utilityExpensesQuestion";
  /**
   * Several non-financial keys are numbered resourceQuestion fields whose values do not describe
   * the question; the constant name is the only link between the two.
   */
  public final static String NonFinQuesParentingSkills = "resourceQuestionOne";
   public final static String NonFinQuesFingerImages = "resourceQuestionTwo";
  public final static String NonFinQuesImmunization = "childImmuRecExs";
  public final static String NonFinQuesTaxInformation = "taxFilerOrTaxDependent";
   public final static String NonFinQuesHealthSteps = "resourceQuestionFour";
  public final static String NonFinQuesPRA = "resourceQuestionFive";
   public final static String NonFinQuesWorkRequirement = "resourceQuestionSix";
   public final static String NonFinQuesWorkForceOrientation = "attendWFOrientationSW";
   public final static String NonFinQuesTANFTimeLimit = "tanfTierSW";
   public final static String NonFinQuesEmpServicesExemption = "isCaseENTExemp";
   public final static String NonFinQuesPWE = "primaryWageEarnerSw";
   public final static String STLServicesExemption = "hardshipExemption";
   public final static String NonFinQuesABAWD = "potlABAWDs";
   public final static String NonFinQuesAbsentParent = "resourceQuestionSeven";
   /**
    * Numbered QC non-cooperation sanction keys; number 7 is declared near the top of the class.
    */
   public final static String SanctionQuesQCNonCoop1 = "hasCompliedWithTWC";
   public final static String SanctionQuesQCNonCoop2 = "hasCompliedWithQCReq";
   public final static String SanctionQuesQCNonCoop3 = "hasCompliedWithOAGReq";
   public final static String SanctionQuesQCNonCoop4 = "hasCompliedWithChoices";
   public final static String SanctionQuesQCNonCoop5 = "hasCompliedWithEmp";
   public final static String SanctionQuesQCNonCoop6 = "pRADrugAlcohol";
   public final static String SanctionQuesQCNonCoop8 = "tplRequirements";
  public final static String SanctionQuesFSTANFIpv1 = "isTANFIPVSanction";
  public final static String SanctionQuesFSTANFIpv2 = "isFSIPVSanction";
  public final static String SanctionsQuesTPR = "hasMedicalInsurance";
  public final static String SanctionsMotorCycleInjuryDCINI = "doesAnyoneHaveMotorCycleInjury";
  public final static String SanctionOtherProgram = "otherProgramQues";
  public final static String SanctionEmergencyService = "emergencyServiceReq";
  public final static String TPRUnionAddress = "policyQuestion";
  public final static String OneTimeTANF = "householdTANF";
  public final static String CareGiverFlag = "careGiverFlag";
  public final static String TaskHourFlag = "taskHrFlag";
  public final static String TaskCBAFlag = "taskCbaFlag";
  public final static String TaskActivitiesFlag = "taskActFlag";
  public final static String FunctionalRecapFlag = "recapFlag";
  public final static String ItemFlag = "itemSw";
  /**
   * Several income-producing keys share values: LivestockIncomeProducing and
   * MineralRightsIncomeProducing are both "resourceIncome", and VehicleIncomeProducing,
   * MiscPaymentsIncomeProducing and ResourceIncomeProducing are all "incomeProducing".
   */
  public final static String LivestockIncomeProducing = "resourceIncome";
  public final static String LivestockExpense ="resourceExpense";
  public final static String LivestockJointOwnerSw = "jointOwnerSw";
  public final static String VehicleIncomeProducing = "incomeProducing";
	public final static String JOMineralsRightsSw = "jointlyOwned";
	public final static String MineralRightsIncomeProducing = "resourceIncome";
  public final static String MiscPaymentsIncomeProducing = "incomeProducing";
  public final static String LifeInsuranceIncomeProducing = "interestEarning";
 public final static String ResourceIncomeProducing = "incomeProducing";
  public final static String LiquidIncomeProducing = "earnsInterestDividends";
  public final static String ResourceIncomeProducingRecepit = "incomeProducingRecepit";
 public final static String PropertyIncomeProducing = "propertyProducing";
	/**
	 * Joint-owner switches for unusual property and life insurance; LivestockJointOwnerSw above
	 * uses the shorter "jointOwnerSw", so these keys are not interchangeable.
	 */
	public final static String ResourceJointOwnerSw = "unusualPropertyJointOwnerSw";
	public final static String LifeInsuranceJointOwnerSw = "ownedJointly";
  public final static String TOAEditFlag="toaEditFlag";
  public final static String ServEditFlag="servEditFlag";
  public static final String HouseholdDisability = "indvRequiresMRTDisability";
  public static final String MedNecNonFinSw = "medNecNonFinSw";
  public static final String HomeEnvIndSw = "homeEnvIndSw";
  public static final String HealthIndSw = "healthIndSw";
  public static final String FacilityNonFinSw = "facilityNonFinSw";
  /**
   * The value keeps a capital first letter, unlike the switch keys around it; String.equals is
   * case-sensitive, so that capital is part of the key.
   */
  public static final String CrossroadsSw = "CrossroadsSw";
  public static final String MedicareNonFinSw = "medicareNonFinSw";
  public static final String SupportIndSw = "supportIndSw";
  public static final String AccidentNonFinSw = "accidentNonFinSw";
  public static final String LawsuitNonFinSw = "lawsuitNonFinSw";
  public static final String MedAppNonFinSw = "medAppNonFinSw";
  public static final String MedDiagnosisNonFinSw = "medDiagnosisNonFinSw";
  /**
   * Four-character codes rather than field names. Most start with TP and a few with TA, and no two
   * constants here share a code.
   */
  public static final String ToaAFC = "TP73";
  public static final String ToaCBA = "TP63";
  public static final String ToaCWP = "TP05";
  public static final String ToaCMPAS = "TP75";
  public static final String ToaDAHS = "TP76";
  public static final String ToaDAHSXX = "TP77";
  public static final String ToaDBMD = "TP64";
  public static final String ToaERS = "TP78";
  public static final String ToaHCS = "TP65";
  public static final String ToaHCSO = "TP66";
  public static final String ToaMRLA = "TA13";
  public static final String ToaMDCP = "TP67";
  public static final String ToaPHC = "TP81";
  public static final String ToaFrailElderly = "TA11";
  public static final String ToaResidential = "TP82";
  public static final String ToaRespite = "TP83";
  public static final String ToaFamilyCare = "TP79";
  public static final String ToaMeals = "TP80";
  public static final String ToaIHFS = "TP86";
  public static final String ToaTLC = "TP69";
  public static final String ToaRehabilitative = "TP49";
  public static final String ToaSpecializedServices = "TA23";
  public static final String ToaAlzheimer = "TP04";
  public static final String QuestionLivestockRes = "livestockResSw";
	public static final String QuestionMineralRightsRes = "mineralRightsResSw";
  public static final String QuestionsUnusualValRes = "unusualValResSw";
	public static final String QuestionsLifeInsRes = "lifeInsuranceResSw";
  public static final String QuestionMiscExpSw = "miscExpSw";
  /**
   * Another service code, kept apart from the block above; it repeats none of those codes.
   */
  public static final String ToaAlzheimerLevelTwo = "TA14";
  public static final String EducationalExpensesSw = "educationalExpensesSw";
  public static final String ServiceProviderSanctionSw = "serviceProviderSanctionSw";
  /**
   * Transfer switch keys for each resource kind; each value must be matched exactly as written,
   * including its mix of Sw and non-Sw endings.
   */
  public static final String TransferVehicles = "vehicleTransferred";
  public static final String TransferLiquid = "transferredSw";
  public static final String TransferLumpsum = "lumpSumTransferred";
  public static final String TransferBurial = "burialTransferredSw";
  public static final String TransferLifeinsurance = "lifeinsuranceTransferredSw";
  public static final String TransferLivestock = "livestockTransferredSw";
  public static final String TransferMinerlrights = "mineralrightsTransferredSw";
  public static final String TransferUnusalproperty = "unusualpropertyTransferredSw";
  public static final String TransferTrust = "trustTransferredSw";
  public static final String TransferRealproperty = "propertyTrasferred";
  /**
   * Household-applicability switches, one for expense items and one for income items.
   */
  public static final String DependentHouseHoldSw = "expenseApplicableToHHSw";
  public static final String  IncomeApplicableToHHSw = "incomeApplicableToHHSw";
  public static final String HcoSw = "hcOrientationNonFinSw";
  public static final String AbawdSw = "aBAWDHousehold";
  public static final String vendorSw = "vendorAssignmentSw";
  public static final String addressSw = "addressChangeSW";
  /**
   * Same value as FileClearenceCases.
   */
  public static final String viewAssoCaseSW = "viewAssociatedCases";
	public final static String  pursuitBenefitsSW = "pursuitBenefitsSw";
	public final static String  victimOfDomesticViolence = "victimOfDomesticViolence";
	/**
	 * AuthRep's value is distinct from those of CaseAuthRep and CaseRepresentative, so each of the
	 * three keys names a separate field.
	 */
	public final static String  AuthRep = "authoriszedRepresentative";
	public final static String  minorParents = "minorParentSw";
	public final static String  SERRequestSW = "SERRequestSW";
	public final static String  MigrantSw = "migrant";
	public final static String  SeasonalFarmWorker = "seasonalFarmWorker";
	public final static String  OtherInState = "otherInStateBenefitsSw";
	/**
	 * SerInCase and CdcInCase share the InCase suffix but name separate fields.
	 */
	public static final String  SerInCase = "serInCase";
	public static final String  CdcInCase = "cdcInCase";
	public static final String  SMASpecialMedicaidApprovalSw = "specialMaApprovalSw";
	public static final String  IndvQuestionsCareTaker = "careTaker";
	public static final String  ShelterQuestionsStandardAllowance = "heatUtility";
	public final static String  absentParentStatus = "absentParentStatus";
	public final static String  absentparentunknownSw = "absentparentunknownSw";
	
	/**
	 * Upper-case names start here, but the values keep the usual lower-camel field style; "type"
	 * and "characteristicCd" are generic field names.
	 */
	public final static String  ASSET_TRANSFER_SW = "assetTransferSw";
	public final static String  REAL_PROPERTY_JOINT_OWNERSHIP = "realPropJointlyOwnedSw";
	public final static String  REAL_PROPERTY_TRANSFER = "realPropTransferredSw";
	public final static String  REAL_PROPERTY_TYPE_CD = "type";
	public final static String  REAL_PROPERTY_CHARACTERISTIC_CD = "characteristicCd";
	

	public static final String CIQuestionsChildCareExpense = "memberChildCareExpense";
	public static final String CIQuestionsMortgageExpense = "memberMortgageExpense";
	/**
	 * Differs from AdditionalExpense only in the case of its first letter, so String.equals treats
	 * the two as different keys while equalsIgnoreCase would match both.
	 */
	public static final String IncomeQuestionsMagiIncome ="IncurAddtionalExpenses";
	public static final String IncomeQuestionsIncomeMaintenanceAllowance="incomeMaintenance";
	public static final String ReceiveApplyCrossroads = "receiveApplyCrossroads";
	
	/**
	 * Keys for special program questions; each value is its constant's name with a lower-case
	 * first letter.
	 */
	public static final String AdoptionSubsidy = "adoptionSubsidy";
	public static final String BurialProvision = "burialProvision";
	public static final String ChildWorkerDisability = "childWorkerDisability";
	public static final String LtcPolicy = "ltcPolicy";
	public static final String MedicalBills = "medicalBills";
	public static final String MedicareSavings = "medicareSavings";
	public static final String ParoleCase = "paroleCase"; 
	public static final String SpecialItemsOfNeed = "specialItemsOfNeed";
	public static final String MedicalPaymentSw="medicalPaymentSw";
	/**
	 * Maps to the shortened "spouseIncLevelSw", so the value cannot be rebuilt from the constant's
	 * name.
	 */
	public static final String SpouseIncomeLevelSw="spouseIncLevelSw";
	public static final String IncomeTransferSw="incomeTransferSw";
	/**
	 * The lower-case counterpart of IncomeQuestionsMagiIncome's value.
	 */
	public static final String AdditionalExpense="incurAddtionalExpenses";
	
}
