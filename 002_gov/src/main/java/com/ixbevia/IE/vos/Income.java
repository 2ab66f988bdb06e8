/*
 * Holds one income record as a serializable value object. Most of its state is private fields with
 * plain getters and setters, alongside many public boolean switch fields that callers read and
 * write directly. The constructor puts each enum's NULL constant into fifteen enum fields, and
 * incomeDocType gets its NULL constant at declaration, so a new instance returns those constants
 * rather than Java null. Only four methods compute anything: exemptIncome,
 * deductSSIdisrgdFromCountableIncome, incTypIscountdForMnthRecvd and verifiedSwForIncome. None of
 * them calls another, so each one works from whatever the setters last stored.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumIncomeIdentifier;
import com.ixbevia.IE.codeValues.EnumTypes.EnumAverageCalculationMethod;
import com.ixbevia.IE.codeValues.EnumTypes.EnumBusinessType;
import com.ixbevia.IE.codeValues.EnumTypes.EnumExpensePayFrequency;
import com.ixbevia.IE.codeValues.EnumTypes.EnumIncomeCategory;
import com.ixbevia.IE.codeValues.EnumTypes.EnumIncomeDocType;
import com.ixbevia.IE.codeValues.EnumTypes.EnumIncomeGroup;
import com.ixbevia.IE.codeValues.EnumTypes.EnumIncomeSubType;
import com.ixbevia.IE.codeValues.EnumTypes.EnumIncomeType;
import com.ixbevia.IE.codeValues.EnumTypes.EnumNativeAmericanPublicLaw;
import com.ixbevia.IE.codeValues.EnumTypes.EnumNativeAmericanSource;
import com.ixbevia.IE.codeValues.EnumTypes.EnumPaymentReason;
import com.ixbevia.IE.codeValues.EnumTypes.EnumPaymentType;
import com.ixbevia.IE.codeValues.EnumTypes.EnumRiskLevel;
import com.ixbevia.IE.codeValues.EnumTypes.EnumRulesIncomeCategory;
import com.ixbevia.IE.codeValues.EnumTypes.EnumVCLCode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Implementing Serializable means serializing an Income also serializes its Resource and every
 * IncomePayExpense in the list. If either type is not serializable, writeObject throws
 * NotSerializableException.
 */
public class Income implements Serializable{
	
	/**
	 * Fixed so that instances written earlier still read back after a recompile. Changing this
	 * value makes those stored instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -7845804667837233372L;
	
	/**
	 * EX_INCOME_SQN
	 */
	private long sequenceNumber;
	/**
	 * DESC_TXT
	 */
	private String descriptionText;
	/**
	 * TERM_INCM_EXT_SW
	 */
	private boolean terminatedIncomeExistsSw;
	/**
	 * INCY_VER_SW
	 */
	private boolean verifiedSw;
	/**
	 * INCM_VERF_RCD_DT
	 */
	private Date incomeVerfReceivedDt;
	/**
	 * DONOT_PER_STR_RECOUP_SW
	 */
	private boolean doNotPerformSupRecoupSw;
	/**
	 * Income Identifier
	 */
	private EnumIncomeIdentifier incomeIdentifier;
	/**
	 * Income Amount
	 */
	private double incomeAmount;
	/**
	 * Consider Income Amount
	 */
	private double considerIncomeAmount;
	/**
	 * Exempt Income
	 */
	private boolean exemptIncome;
	/**
	 * Income Group Code
	 */
	private EnumIncomeGroup incomeGroup;
	/**
	 * Income Resource Code
	 */
	private Resource incomeResource;
	/**
	 * Income Type Code
	 */
	private EnumIncomeType incomeType;
	/**
	 * INCOME_CATEGORY_CODE
	 */
	private EnumIncomeCategory incomeCategory;
	/**
	 * BUSINESS_TYPE_CODE
	 */
	private EnumBusinessType selfEmpBusinessType;
	/**
	 * PUBLIC_LAW_CODE
	 */
	private EnumNativeAmericanPublicLaw nativeAmericanPublicLaw;
	/**
	 * RSRC_SRC_CODE
	 */
	private EnumNativeAmericanSource nativeAmericanSource;
	/**
	 * VOID_SW
	 */
	private boolean voidSw;
	/**
	 * PASS_ACCT_AMT
	 */
	private double passAccountAmount;
	/**
	 * RMNDR_AMT
	 */
	private double remainderAmount;
	/**
	 * COMBAT_PAY_AMT
	 */
	private double combatPayAmount;
	/**
	 * DATE_OF_INC-DT
	 */
	private Date dateOfIncome;
	/**
	 * SNAP_WHEN_JOINED_VISTA_SW
	 */
	private boolean snapwhenJoinedVista;
	/**
	 * SF_BGN_DT
	 */
	private Date selfEmploymentBeginDate;
	/**
	 * EXPIR_DT .. Expected End Date
	 */
	private Date expectedEndDate;
	/**
	 * ITMLY_REPT_SW
	 */
	private boolean incomeReportedTimely;
	/**
	 * INCY_RPL_RCD_DT .. Income Report Date
	 */
	private Date incomeReportDate;
	/**
	 * PAST_TOT_AMT
	 */
	private double totalForpast12Months;
	/**
	 * EXPN_AMT
	 */
	private double expenseAmount;
	/**
	 * OVRPY_AMT
	 */
	private double overPaymentAmount;
	/**
	 * PYEE_FE_AMT
	 */
	private double representativePayeeFee;
	/**
	 * CONSD_SFEMP_PROFT_PYMT_AMT
	 */
	private double netSelfEmpIncomeAmount;
	/**
	 * NET_FARM_LSS_AMT
	 */
	private double netFarmLossAmount;
	/**
	 * EX_INCOME_TYPE_CODE
	 */
	private EnumRulesIncomeCategory rulesIncomeCategory;
	/**
	 * DD_PAY_YR_CODE
	 */
	private EnumExpensePayFrequency incomeFrequency;
	/**
	 * INCOME_CAT_CD
	 */
	private EnumIncomeSubType incomeSubType;

	/**
	 * Receiving Greater than 30 days indicator
	 */
	private boolean receivingGreaterThan30;
	/**
	 * SNAP Countable Income
	 */
	private double SNAPCoutnableIncome;
	/**
	 * TANF Countable Income
	 */
	private double TANFCountableIncome;
	/**
	 * CCAP Countable Income
	 */
	private double CCAPCountableIncome;
	/**
	 * SE_UNEARN_INC_AMT
	 */
	private double selfEmpUnEarnedIncome;
	/**
	 * LIHEAP annualized income
	 */
	private double liheapAnnualizedIncome;
	/**
	 * LIHEAP Gross annualized income
	 */
	private double liheapGrossAnnualizedIncome;
	/**
	 * LIHEAP Deduction
	 */
	private double liheapDeduction;
	/**
	 * LIHEAP Method of Annualization
	 */
	private String liheapMethodOfAnnualization;
	
	/**
	 * Stored only; no method in this class consults it, and it defaults to false.
	 */
	private boolean incomeFromParent;
	
	public boolean isIncomeFromParent() {
		return incomeFromParent;
	}

	public void setIncomeFromParent(boolean incomeFromParent) {
		this.incomeFromParent = incomeFromParent;
	}
	/**
	 * SF_EMP_INC_SW
	 */
	private boolean selfEmployed;
	

	public boolean isSelfEmployed() {
		return selfEmployed;
	}

	public void setSelfEmployed(boolean selfEmployed) {
		this.selfEmployed = selfEmployed;
	}

	/**
	 * The LIHEAP gross annualized income, annualized income, deduction and method are four
	 * independent stored values. Nothing here derives one from another, so callers must keep them
	 * consistent themselves.
	 */
	public double getLiheapGrossAnnualizedIncome() {
		return liheapGrossAnnualizedIncome;
	}

	public void setLiheapGrossAnnualizedIncome(double liheapGrossAnnualizedIncome) {
		this.liheapGrossAnnualizedIncome = liheapGrossAnnualizedIncome;
	}

	public double getLiheapAnnualizedIncome() {
		return liheapAnnualizedIncome;
	}

	public void setLiheapAnnualizedIncome(double liheapAnnualizedIncome) {
		this.liheapAnnualizedIncome = liheapAnnualizedIncome;
	}

	public double getLiheapDeduction() {
		return liheapDeduction;
	}

	public void setLiheapDeduction(double liheapDeduction) {
		this.liheapDeduction = liheapDeduction;
	}

	/**
	 * A free-form String that stays null until set, with no check against any list of methods.
	 */
	public String getLiheapMethodOfAnnualization() {
		return liheapMethodOfAnnualization;
	}

	public void setLiheapMethodOfAnnualization(String liheapMethodOfAnnualization) {
		this.liheapMethodOfAnnualization = liheapMethodOfAnnualization;
	}

	/**
	 * The explicit false matches the Java default. This flag is separate from incomeEndDated and
	 * expectedEndDate, and none of the three updates the others.
	 */
	private boolean earnedEndDt = false;
	
	public boolean isEarnedEndDt() {
		return earnedEndDt;
	}

	public void setEarnedEndDt(boolean earnedEndDt) {
		this.earnedEndDt = earnedEndDt;
	}

	public boolean isSnapwhenJoinedVista() {
		return snapwhenJoinedVista;
	}

	public void setSnapwhenJoinedVista(boolean snapwhenJoinedVista) {
		this.snapwhenJoinedVista = snapwhenJoinedVista;
	}

	/**
	 * The SNAP, TANF and CCAP countable incomes are each stored as given. None is computed from
	 * incomeAmount or considerIncomeAmount in this class.
	 */
	public double getSNAPCoutnableIncome() {
		return SNAPCoutnableIncome;
	}

	/**
	 * The parameter name differs from the field only in case, so the assignment needs no this
	 * qualifier.
	 */
	public void setSNAPCoutnableIncome(double sNAPCoutnableIncome) {
		SNAPCoutnableIncome = sNAPCoutnableIncome;
	}

	public double getTANFCountableIncome() {
		return TANFCountableIncome;
	}

	public void setTANFCountableIncome(double tANFCountableIncome) {
		TANFCountableIncome = tANFCountableIncome;
	}

	public boolean isReceivingGreaterThan30() {
		return receivingGreaterThan30;
	}

	public void setReceivingGreaterThan30(boolean receivingGreaterThan30) {
		this.receivingGreaterThan30 = receivingGreaterThan30;
	}

	/**
	 * Returns EnumIncomeSubType.NULL on a new instance because the constructor fills it. The
	 * setter still accepts Java null, which a caller comparing against the NULL constant would
	 * then miss.
	 */
	public EnumIncomeSubType getIncomeSubType() {
		return incomeSubType;
	}

	public void setIncomeSubType(EnumIncomeSubType incomeSubType) {
		this.incomeSubType = incomeSubType;
	}
	
	public EnumExpensePayFrequency getIncomeFrequency() {
		return incomeFrequency;
	}

	public void setIncomeFrequency(EnumExpensePayFrequency incomeFrequency) {
		this.incomeFrequency = incomeFrequency;
	}

	/**
	 * Unlike the other enum fields, this one gets its NULL constant here at declaration rather
	 * than in the constructor. A new instance ends up the same either way.
	 */
	private EnumIncomeDocType incomeDocType = EnumIncomeDocType.NULL;
	public EnumIncomeDocType getIncomeDocType() {
		return incomeDocType;
	}

	public void setIncomeDocType(EnumIncomeDocType incomeDocType) {
		this.incomeDocType = incomeDocType;
	}

	/**
	 * The four fields declared here, up to excludeEarnedIncomeDeduction, are stored without
	 * validation. Their accessors sit further down the class.
	 */
	private double monthlyAverageUtilityExpense;
	private Date finalIncomePayDate;
	/**
	 * Not derived from expectedEndDate, finalIncomePayDate or incomeEffEndDt, so setting a date
	 * leaves this flag unchanged.
	 */
	private boolean incomeEndDated;
	private boolean excludeEarnedIncomeDeduction;
	
	public boolean isExcludeEarnedIncomeDeduction() {
		return excludeEarnedIncomeDeduction;
	}

	public void setExcludeEarnedIncomeDeduction(boolean excludeEarnedIncomeDeduction) {
		this.excludeEarnedIncomeDeduction = excludeEarnedIncomeDeduction;
	}

	/**
	 * These public switches have no accessors and default to false. Callers set and read them
	 * directly, and no method in this class reads or resets any of them.
	 */
	public boolean sw3000_435;
	public boolean sw3000_488;
	public boolean sw3000_075;
	public boolean sw3000_235;
	public boolean sw3000_240;
	public boolean sw3000_245;
	public boolean sw3000_250;
	public boolean sw3000_270;
	public boolean sw3000_260;
	public boolean sw3000_620;
	public boolean sw3000_650;
	public boolean sw3000_080;
	public boolean sw3000_390;
	public boolean sw3000_625;
	public boolean sw3000_415;
	public boolean sw3000_505;
	public boolean sw3000_090;
	public boolean sw3000_095;
	public boolean sw3000_445;
	public boolean sw3000_450;
	public boolean sw3000_460;
	public boolean sw3000_475;
	public boolean sw3000_480;
	public boolean sw3000_340;
	public boolean sw3000_100;
	public boolean sw3000_376;
	public boolean sw3000_280;
	public boolean sw3000_285;
	public boolean sw3000_300;
	public boolean sw3000_305;
	public boolean sw3000_315;
	public boolean sw3000_325;
	public boolean sw3000_330;
	public boolean sw3000_295;
	public boolean sw3000_630;
	public boolean sw3000_635;
	public boolean sw3000_640;
	public boolean sw3000_085;
	public boolean sw3000_335;
	public boolean sw3000_345;
	public boolean sw3000_350;
	public boolean sw3000_355;
	public boolean sw3000_365;
	public boolean sw3000_110;
	public boolean sw6000_910;
	
	
	/**
	 * The VCL code and risk level start at their NULL constants and are stored independently.
	 * Setting one never adjusts the other.
	 */
	private EnumVCLCode vclCode;
	private EnumRiskLevel vclRiskLevel;
	private EnumAverageCalculationMethod averageCalculationMethod;
	/**
	 * A String that stays null until set. It is not tied to incomeVrfCd or verifiedSw.
	 */
	private String validVerificationSource;
	
	private String incomeVrfCd;
	/**
	 * Zero until set. No method here checks it against miltIncomeContriIndvId or any other id.
	 */
	private long incomeIndvId;
	private String incomeDetailRef;
	
	/**
	 * A public switch with no accessor, default false. Nothing in this class copies
	 * validVerificationSource based on it.
	 */
	public boolean copyValidVerificationSourceSw;

	private Date incomeDiscoveryDt;
	/**
	 * Starts true, unlike every other boolean field here, so a new record counts as timely until
	 * setTimelySw(false). It is separate from incomeReportedTimely, which starts false.
	 */
	private boolean timelySw = true;
	private boolean donotPerformEffDatesCheck;
	/**
	 * The effective begin and end dates are never compared. A begin date later than the end date
	 * is stored as given.
	 */
	private Date incomeEffBeginDt;
	private Date incomeEffEndDt;
	/**
	 * Created empty so that verifiedSwForIncome can loop over a new instance without a null check.
	 * setIncomePayExpenseList can later replace it with any list, including null.
	 */
	private ArrayList<IncomePayExpense> incomePayExpenseList = new ArrayList<IncomePayExpense>();
	/**
	 * Another block of public switches of the same kind. They also default to false and are not
	 * touched by any method here.
	 */
	public boolean sw6000_220;
	public boolean sw6000_210;
	public boolean sw6000_225;
	public boolean sw6000_430_1;
	public boolean sw6000_430_2;
	public boolean sw6000_440_1;
	public boolean sw6000_420_1;
	public boolean sw6000_420_2;
	public boolean sw6000_211;
	public boolean sw6000_212;
	public boolean sw6000_395;
	public boolean sw6000_400;
	public boolean sw6000_360;
	public boolean sw6000_401;
	public boolean sw6000_647;
	public boolean sw6000_368;
	public boolean sw6000_367;
	public boolean sw6000_408;
	public boolean sw6000_406;
	public boolean sw6000_456;
	public boolean sw6000_671;
	public boolean sw6000_670;
	public boolean sw6000_672;
	public boolean sw6000_673;
	public boolean sw6000_458;
	public boolean sw6000_643;
	public boolean sw6000_755;
	public boolean sw6000_760;
	public boolean sw6000_902;
	
	/**
	 * The flag and the amount on the next line are stored independently. Clearing the flag leaves
	 * contractualIncAmt as it was.
	 */
	private boolean contractualIncome;
	private double contractualIncAmt;
	
	/**
	 * Kept apart from incomeAmount. deductSSIdisrgdFromCountableIncome and exemptIncome do not
	 * change it.
	 */
	private double MAIncomeAmt;
	
	public boolean sw3000_608;
	public boolean sw3000_010;

	/**
	 * Read as a percentage, not a fraction, because deductSSIdisrgdFromCountableIncome divides it
	 * by 100. For example, 20 removes twenty percent. It defaults to 0.
	 */
	private double SsiDisregardPct;
	private boolean accessible;
	private EnumPaymentType paymentType;
	
	/**
	 * Stored only. It is not subtracted from incomeAmount or considerIncomeAmount anywhere in this
	 * class.
	 */
	private double unavailableAmt;
	

	public double getMAIncomeAmt() {
		return MAIncomeAmt;
	}

	public void setMAIncomeAmt(double incomeAmt) {
		MAIncomeAmt = incomeAmt;
	}
	
	public void setContractualIncAmt(double contractualIncAmt) {
		this.contractualIncAmt = contractualIncAmt;
	}

	public double getContractualIncAmt() {
		return contractualIncAmt;
	}

	public void setContractualIncome(boolean contractualIncome) {
		this.contractualIncome = contractualIncome;
	}
	
	public boolean isContractualIncome() {
		return contractualIncome;
	}
	
	private boolean incomeDepositedForEducation;
	private boolean accountInChildsName;
	private boolean incomeComingled;
	public boolean sw3000_400;
	private double amtForIndvChld;
	public boolean sw3000_440;
	/**
	 * Held as a double, so fractional month counts such as 9.5 are kept as given.
	 */
	private double contractMonths;
	private boolean producedFromRsc;
	private EnumPaymentReason paymentReason;
	private boolean usedForIntendedPurpose;
	private boolean docSeparatelyFromOther;
	private double rsdiIncreaseExemptAmt;
	public boolean sw3000_242;
	private double medPremiumRefundAmt;
	/**
	 * Independent of colaExcAmt declared below. Each has its own accessors, and setting one leaves
	 * the other unchanged.
	 */
	private double colaExclusionAmt;
	public boolean sw3000_602;
	public boolean sw3000_255;
	private long miltIncomeContriIndvId;
	public boolean sw3000_005;	
	public boolean sw3000_116;
	private double colaExcAmt;
	private double actualCost;
	private double amtRetToFEMA;
	private double remainingIndianPaymentsAmt;
	private boolean indiviudalInstructTrust;
	
		private double additionalFunds;
		private double paidAugAmt;
		private boolean borrowersIndebtedness;
		private boolean acknowledgementOfLoanObligation;
		private boolean intentToRepay;
		private boolean legallyObligatedSw;
		public boolean sw3000_375;
		public boolean sw3000_410;
		/**
		 * An int count with no range check, so a negative value is stored as given.
		 */
		private int noOfBoarders;
		
		public boolean sw3000_420;
		private boolean sourceOfEmploymentMilitary;
		private boolean payForLivingAllo;
		public boolean sw3000_470;
		public boolean sw3000_615;
		public boolean sw3000_321;
		private boolean mainHrsGT20Sw;
		 private double reimbursementAmt; 
		public boolean sw6000_405;
		public boolean sw6000_455;
		public boolean sw6000_457;

		/**
		 * These four payment counts are stored separately. Nothing here compares received against
		 * expected.
		 */
		private int priorMaPaymentsReceived;
		private int priorMaPaymentsExpected;		
		private int paymentsReceived;
		private int paymentsExpected;

		private boolean lostEmploymentSw;
		private boolean inKindSmExists;
		private String unEarnIncomeBudgetType;		
		
		/**
		 * A final block of public switches. They default to false and are read or written only by
		 * callers.
		 */
		public boolean sw6000_409;
		public boolean sw6000_415;
		public boolean sw6000_440;
		public boolean sw6000_445;
		public boolean sw6000_450;
		public boolean sw6000_475;
		public boolean sw6000_480;
		public boolean sw6000_485;
		public boolean sw6000_370;
		public boolean sw6000_490;
		public boolean sw6000_510;
		public boolean sw6000_530;
		public boolean sw6000_646;
		public boolean sw6000_365;
		public boolean sw6000_375;
		public boolean sw6000_380;
		public boolean sw6000_410;
		public boolean sw6000_420;
		public boolean sw6000_425;
		public boolean sw6000_430;
		public boolean sw6000_435;
		public boolean sw6000_460;
		
		
		// Default constructor
		public Income(){
			// Fills fifteen enum fields with their NULL constants. A getter on a new instance then
			// returns a constant, so callers can compare or call toString without a null check.
			// incTypIscountdForMnthRecvd relies on this for incomeType.
			rulesIncomeCategory = EnumRulesIncomeCategory.NULL;
			incomeIdentifier = EnumIncomeIdentifier.NULL;
			incomeGroup = EnumIncomeGroup.NULL;
			incomeType = EnumIncomeType.NULL;
			incomeCategory = EnumIncomeCategory.NULL;
			selfEmpBusinessType = EnumBusinessType.NULL;
			nativeAmericanPublicLaw = EnumNativeAmericanPublicLaw.NULL;
			 nativeAmericanSource = EnumNativeAmericanSource.NULL;
			 incomeFrequency = EnumExpensePayFrequency.NULL;
			 incomeSubType = EnumIncomeSubType.NULL;
			 paymentType = EnumPaymentType.NULL;
			 paymentReason = EnumPaymentReason.NULL;
			 vclCode = EnumVCLCode.NULL;
			 vclRiskLevel = EnumRiskLevel.NULL;
			 averageCalculationMethod = EnumAverageCalculationMethod.NULL; 				 
		}
		
		/**
		 * Exempt the income: marks it exempt and void and
		 * sets the considered amount to 0.
		 */
		public void exemptIncome(boolean exemptInc){
			// A false argument does nothing at all: it does not clear exemptIncome, voidSw or the
			// considered amount. Calling exemptIncome(true) twice leaves the same state as calling
			// it once. incomeAmount is never touched, so the original amount stays readable.
			if(exemptInc){
				this.exemptIncome = true;
				this.considerIncomeAmount = 0;
				this.voidSw = true;
			}
		}
		
		
		public EnumIncomeIdentifier getIncomeIdentifier() {
			return incomeIdentifier;
		}
		public void setIncomeIdentifier(
				EnumIncomeIdentifier incomeIdentifier) {
			this.incomeIdentifier = incomeIdentifier;
		}
		public double getIncomeAmount() {
			return incomeAmount;
		}
		/**
		 * Overwrites any earlier SSI reduction. A later call to deductSSIdisrgdFromCountableIncome
		 * applies the percentage to this new value.
		 */
		public void setIncomeAmount(double incomeAmount) {
			this.incomeAmount = incomeAmount;
		}
		public double getConsiderIncomeAmount() {
			return considerIncomeAmount;
		}
		/**
		 * Can give a non-zero considered amount after exemptIncome(true). The exempt and void
		 * flags are not reset by this setter.
		 */
		public void setConsiderIncomeAmount(double considerIncomeAmount) {
			this.considerIncomeAmount = considerIncomeAmount;
		}
		public boolean isExemptIncome() {
			return exemptIncome;
		}
		/**
		 * Unlike exemptIncome(true), this setter changes only the flag. considerIncomeAmount and
		 * voidSw keep their values.
		 */
		public void setExemptIncome(boolean exemptIncome) {
			this.exemptIncome = exemptIncome;
		}
		public EnumIncomeGroup getIncomeGroup() {
			return incomeGroup;
		}
		public void setIncomeGroup(EnumIncomeGroup incomeGroup) {
			this.incomeGroup = incomeGroup;
		}
		public Resource getIncomeResource() {
			return incomeResource;
		}
		/**
		 * Stores the reference as given, so changes a caller makes to that Resource later are seen
		 * through this record.
		 */
		public void setIncomeResource(Resource incomeResource) {
			this.incomeResource = incomeResource;
		}
		public EnumIncomeType getIncomeType() {
			return incomeType;
		}
		/**
		 * Passing null here makes incTypIscountdForMnthRecvd throw NullPointerException when it
		 * calls toString on the type.
		 */
		public void setIncomeType(EnumIncomeType incomeType) {
			this.incomeType = incomeType;
		}
		public EnumIncomeCategory getIncomeCategory() {
			return incomeCategory;
		}
		public void setIncomeCategory(EnumIncomeCategory incomeCategory) {
			this.incomeCategory = incomeCategory;
		}
		public EnumBusinessType getSelfEmpBusinessType() {
			return selfEmpBusinessType;
		}
		public void setSelfEmpBusinessType(EnumBusinessType selfEmpBusinessType) {
			this.selfEmpBusinessType = selfEmpBusinessType;
		}
		public EnumNativeAmericanPublicLaw getNativeAmericanPublicLaw() {
			return nativeAmericanPublicLaw;
		}
		public void setNativeAmericanPublicLaw(
				EnumNativeAmericanPublicLaw nativeAmericanPublicLaw) {
			this.nativeAmericanPublicLaw = nativeAmericanPublicLaw;
		}
		public EnumNativeAmericanSource getNativeAmericanSource() {
			return nativeAmericanSource;
		}
		public void setNativeAmericanSource(
				EnumNativeAmericanSource nativeAmericanSource) {
			this.nativeAmericanSource = nativeAmericanSource;
		}
		
		/**
		 * Becomes true through exemptIncome(true) or setVoidSw(true). The reverse does not hold:
		 * setting voidSw does not mark the income exempt.
		 */
		public boolean isVoidSw() {
			return voidSw;
		}

		public void setVoidSw(boolean voidSw) {
			this.voidSw = voidSw;
		}



		public double getPassAccountAmount() {
			return passAccountAmount;
		}



		public void setPassAccountAmount(double passAccountAmount) {
			this.passAccountAmount = passAccountAmount;
		}



		public double getRemainderAmount() {
			return remainderAmount;
		}



		public void setRemainderAmount(double remainderAmount) {
			this.remainderAmount = remainderAmount;
		}



		public double getCombatPayAmount() {
			return combatPayAmount;
		}



		public void setCombatPayAmount(double combatPayAmount) {
			this.combatPayAmount = combatPayAmount;
		}



		/**
		 * Date getters here return the stored Date object itself, and setters keep the caller's
		 * object. Mutating either object changes this record's date.
		 */
		public Date getSelfEmploymentBeginDate() {
			return selfEmploymentBeginDate;
		}



		public void setSelfEmploymentBeginDate(Date selfEmploymentBeginDate) {
			this.selfEmploymentBeginDate = selfEmploymentBeginDate;
		}



		public Date getExpectedEndDate() {
			return expectedEndDate;
		}



		public void setExpectedEndDate(Date expectedEndDate) {
			this.expectedEndDate = expectedEndDate;
		}



		/**
		 * Separate from isTimelySw. The two flags start with different defaults, false here and
		 * true there, and neither sets the other.
		 */
		public boolean isIncomeReportedTimely() {
			return incomeReportedTimely;
		}

		

		public void setIncomeReportedTimely(boolean incomeReportedTimely) {
			this.incomeReportedTimely = incomeReportedTimely;
		}



		public Date getIncomeReportDate() {
			return incomeReportDate;
		}



		public void setIncomeReportDate(Date incomeReportDate) {
			this.incomeReportDate = incomeReportDate;
		}



		public Date getDateOfIncome() {
			return dateOfIncome;
		}



		public void setDateOfIncome(Date dateOfIncome) {
			this.dateOfIncome = dateOfIncome;
		}



		/**
		 * Stored as given. No method here sums pay entries from incomePayExpenseList into it.
		 */
		public double getTotalForpast12Months() {
			return totalForpast12Months;
		}



		public void setTotalForpast12Months(double totalForpast12Months) {
			this.totalForpast12Months = totalForpast12Months;
		}



		public double getExpenseAmount() {
			return expenseAmount;
		}



		public void setExpenseAmount(double expenseAmount) {
			this.expenseAmount = expenseAmount;
		}



		public double getOverPaymentAmount() {
			return overPaymentAmount;
		}



		public void setOverPaymentAmount(double overPaymentAmount) {
			this.overPaymentAmount = overPaymentAmount;
		}



		public double getRepresentativePayeeFee() {
			return representativePayeeFee;
		}



		public void setRepresentativePayeeFee(double representativePayeeFee) {
			this.representativePayeeFee = representativePayeeFee;
		}



		public double getNetSelfEmpIncomeAmount() {
			return netSelfEmpIncomeAmount;
		}



		public void setNetSelfEmpIncomeAmount(double netSelfEmpIncomeAmount) {
			this.netSelfEmpIncomeAmount = netSelfEmpIncomeAmount;
		}



		public double getNetFarmLossAmount() {
			return netFarmLossAmount;
		}



		public void setNetFarmLossAmount(double netFarmLossAmount) {
			this.netFarmLossAmount = netFarmLossAmount;
		}



		/**
		 * Starts as EnumRulesIncomeCategory.NULL. It is independent of incomeCategory, and setting
		 * one leaves the other unchanged.
		 */
		public EnumRulesIncomeCategory getRulesIncomeCategory() {
			return rulesIncomeCategory;
		}



		public void setRulesIncomeCategory(
				EnumRulesIncomeCategory rulesIncomeCategory) {
			this.rulesIncomeCategory = rulesIncomeCategory;
		}

		


		/**
		 * Zero until set. Nothing here assigns or checks it for uniqueness.
		 */
		public long getSequenceNumber() {
			return sequenceNumber;
		}


		public void setSequenceNumber(long sequenceNumber) {
			this.sequenceNumber = sequenceNumber;
		}


		public String getDescriptionText() {
			return descriptionText;
		}


		public void setDescriptionText(String descriptionText) {
			this.descriptionText = descriptionText;
		}
		
		public boolean isTerminatedIncomeExistsSw() {
			return terminatedIncomeExistsSw;
		}

		public void setTerminatedIncomeExistsSw(boolean terminatedIncomeExistsSw) {
			this.terminatedIncomeExistsSw = terminatedIncomeExistsSw;
		}

		/**
		 * A record-level flag kept apart from the per-entry flags that verifiedSwForIncome checks.
		 * Neither one updates the other.
		 */
		public boolean isVerifiedSw() {
			return verifiedSw;
		}

		public void setVerifiedSw(boolean verifiedSw) {
			this.verifiedSw = verifiedSw;
		}

		public Date getIncomeVerfReceivedDt() {
			return incomeVerfReceivedDt;
		}

		public void setIncomeVerfReceivedDt(Date incomeVerfReceivedDt) {
			this.incomeVerfReceivedDt = incomeVerfReceivedDt;
		}

		public boolean isDoNotPerformSupRecoupSw() {
			return doNotPerformSupRecoupSw;
		}

		public void setDoNotPerformSupRecoupSw(boolean doNotPerformSupRecoupSw) {
			this.doNotPerformSupRecoupSw = doNotPerformSupRecoupSw;
		}
		
		public EnumVCLCode getVclCode() {
			return vclCode;
		}

		public void setVclCode(EnumVCLCode vclCode) {
			this.vclCode = vclCode;
		}

		public EnumRiskLevel getVclRiskLevel() {
			return vclRiskLevel;
		}

		public void setVclRiskLevel(EnumRiskLevel vclRiskLevel) {
			this.vclRiskLevel = vclRiskLevel;
		}
		
		/*
		 * To get Average calculation method
		 */
		public EnumAverageCalculationMethod getAverageCalculationMethod() {
			// Returns EnumAverageCalculationMethod.NULL until set, because the constructor fills
			// it.
			return averageCalculationMethod;
		}
		/*
		 * To set Average calculation method
		 */
		public void setAverageCalculationMethod(
				EnumAverageCalculationMethod averageCalculationMethod) {
			this.averageCalculationMethod = averageCalculationMethod;
		}

		public String getValidVerificationSource() {
			return validVerificationSource;
		}

		public void setValidVerificationSource(String validVerificationSource) {
			this.validVerificationSource = validVerificationSource;
		}

		
		public String getIncomeVrfCd() {
			return incomeVrfCd;
		}

		public void setIncomeVrfCd(String incomeVrfCd) {
			this.incomeVrfCd = incomeVrfCd;
		}
		
		public long getIncomeIndvId() {
			return incomeIndvId;
		}

		public void setIncomeIndvId(long incomeIndvId) {
			this.incomeIndvId = incomeIndvId;
		}

		public String getIncomeDetailRef() {
			return incomeDetailRef;
		}

		public void setIncomeDetailRef(String incomeDetailRef) {
			this.incomeDetailRef = incomeDetailRef;
		}

		/**
		 * Returns the live list, not a copy. Entries a caller adds or removes through it change
		 * what verifiedSwForIncome sees.
		 */
		public ArrayList<IncomePayExpense> getIncomePayExpenseList() {
			return incomePayExpenseList;
		}

		public void setIncomePayExpenseList(
				ArrayList<IncomePayExpense> incomePayExpenseList) {
			// Keeps the caller's list reference. A null argument makes verifiedSwForIncome throw
			// NullPointerException when it starts its loop.
			this.incomePayExpenseList = incomePayExpenseList;
		}

		/**
		 * These accessors come before the field declaration further down, which Java allows.
		 * terminationDt is separate from terminatedIncomeExistsSw, and setting a date does not set
		 * that flag.
		 */
		public Date getTerminationDt() {
			return terminationDt;
		}

		public void setTerminationDt(Date terminationDt) {
			this.terminationDt = terminationDt;
		}

		public Date getIncomeDiscoveryDt() {
			return incomeDiscoveryDt;
		}

		public void setIncomeDiscoveryDt(Date incomeDiscoveryDt) {
			this.incomeDiscoveryDt = incomeDiscoveryDt;
		}

		/**
		 * Returns true on a new instance because the field is initialized to true.
		 */
		public boolean isTimelySw() {
			return timelySw;
		}

		public void setTimelySw(boolean timelySw) {
			this.timelySw = timelySw;
		}

		public boolean isDonotPerformEffDatesCheck() {
			return donotPerformEffDatesCheck;
		}

		public void setDonotPerformEffDatesCheck(boolean donotPerformEffDatesCheck) {
			this.donotPerformEffDatesCheck = donotPerformEffDatesCheck;
		}

		
		public Date getIncomeEffBeginDt() {
			return incomeEffBeginDt;
		}

		public void setIncomeEffBeginDt(Date incomeEffBeginDt) {
			this.incomeEffBeginDt = incomeEffBeginDt;
		}

		public Date getIncomeEffEndDt() {
			return incomeEffEndDt;
		}

		public void setIncomeEffEndDt(Date incomeEffEndDt) {
			this.incomeEffEndDt = incomeEffEndDt;
		}

		/**
		 * Held as a long, and stored as given with no range check.
		 */
		public long getHrsWeekPersonActivelyParticipates() {
			return hrsWeekPersonActivelyParticipates;
		}

		public void setHrsWeekPersonActivelyParticipates(
				long hrsWeekPersonActivelyParticipates) {
			this.hrsWeekPersonActivelyParticipates = hrsWeekPersonActivelyParticipates;
		}
		
		/**
		 * Declared after their accessors; field order has no effect on behavior.
		 */
		private Date terminationDt;
		private long hrsWeekPersonActivelyParticipates;


		public double getMonthlyAverageUtilityExpense() {
			return monthlyAverageUtilityExpense;
		}

		public void setMonthlyAverageUtilityExpense(double monthlyAverageUtilityExpense) {
			this.monthlyAverageUtilityExpense = monthlyAverageUtilityExpense;
		}

		public Date getFinalIncomePayDate() {
			return finalIncomePayDate;
		}
		

		public void setFinalIncomePayDate(Date finalIncomePayDate) {
			this.finalIncomePayDate = finalIncomePayDate;
		}

		public boolean isIncomeEndDated() {
			return incomeEndDated;
		}

		public void setIncomeEndDated(boolean incomeEndDated) {
			this.incomeEndDated = incomeEndDated;
		}

		/**
		 * Prior MA payment counts and current payment counts are four independent ints. Nothing
		 * here adds them together or compares them.
		 */
		public void setPriorMaPaymentsReceived(int priorMaPaymentsReceived) {
			this.priorMaPaymentsReceived = priorMaPaymentsReceived;
		}
		public int getPriorMaPaymentsReceived() {
			return priorMaPaymentsReceived;
		}
		public void setPriorMaPaymentsExpected(int priorMaPaymentsExpected) {
			this.priorMaPaymentsExpected = priorMaPaymentsExpected;
		}
		public int getPriorMaPaymentsExpected() {
			return priorMaPaymentsExpected;
		}		
		public void setPaymentsReceived(int paymentsReceived) {
			this.paymentsReceived = paymentsReceived;
		}
		public int getPaymentsReceived() {
			return paymentsReceived;
		}
		public void setPaymentsExpected(int paymentsExpected) {
			this.paymentsExpected = paymentsExpected;
		}
		public int getPaymentsExpected() {
			return paymentsExpected;
		}
		public void setLostEmploymentSw(boolean lostEmploymentSw) {
			this.lostEmploymentSw = lostEmploymentSw;
		}
		public boolean isLostEmploymentSw() {
			return lostEmploymentSw;
		}
		public void setInKindSmExists(boolean inKindSmExists) {
			this.inKindSmExists = inKindSmExists;
		}
		public boolean isInKindSmExists() {
			return inKindSmExists;
		}
		public String getUnEarnIncomeBudgetType() {
			return unEarnIncomeBudgetType;
		}
		public void setUnEarnIncomeBudgetType(String unEarnIncomeBudgetType) {
			this.unEarnIncomeBudgetType = unEarnIncomeBudgetType;
		}		
		
		public double getSsiDisregardPct() {
			return SsiDisregardPct;
		}

		/**
		 * Must be set before deductSSIdisrgdFromCountableIncome is called, because that method
		 * reads this value at call time. With the default of 0, the reduction it computes is based
		 * on a zero percentage.
		 */
		public void setSsiDisregardPct(double ssiDisregardPct) {
			SsiDisregardPct = ssiDisregardPct;
		}
		
		
		/**
		 * Reduces the income amount by the SSI disregard percentage, never below zero.
		 */
		public void deductSSIdisrgdFromCountableIncome() {
			// Works on incomeAmount in place. For example, an amount of 500.0 with SsiDisregardPct
			// 20 gives 500*20/100 = 100.0, which passes through Utilities.scaleToTwoDecimals and
			// is subtracted to leave 400.0. A second call applies the percentage again to 400.0,
			// giving 320.0, so callers should call it once per amount.
			incomeAmount = incomeAmount - Utilities.scaleToTwoDecimals(incomeAmount * SsiDisregardPct / 100);
			// With a percentage above 100, such as 120, the subtraction goes negative: 500 - 600 =
			// -100. Utilities.greaterOf compares that result with 0.0 before it is stored back.
			incomeAmount = Utilities.greaterOf(0.0, incomeAmount);
		}		
		
		public void setAccessible(boolean accessible) {
			this.accessible = accessible;
		}

		public boolean isAccessible() {
			return accessible;
		}
		
		public void setPaymentType(EnumPaymentType paymentType) {
			this.paymentType = paymentType;
		}

		public EnumPaymentType getPaymentType() {
			return paymentType;
		}
		
		/**
		 * Stored only. Neither incomeAmount nor considerIncomeAmount is reduced by it here.
		 */
		public void setUnavailableAmt(double unavailableAmt) {
			this.unavailableAmt = unavailableAmt;
		}

		public double getUnavailableAmt() {
			return unavailableAmt;
		}

		
		
		public void setIncomeDepositedForEducation(boolean incomeDepositedForEducation) {
			this.incomeDepositedForEducation = incomeDepositedForEducation;
		}
		public boolean isIncomeDepositedForEducation() {
			return incomeDepositedForEducation;
		}
		public void setIncomeComingled(boolean incomeComingled) {
			this.incomeComingled = incomeComingled;
		}
		public boolean isIncomeComingled() {
			return incomeComingled;
		}
		public void setAccountInChildsName(boolean accountInChildsName) {
			this.accountInChildsName = accountInChildsName;
		}
		public boolean isAccountInChildsName() {
			return accountInChildsName;
		}
		public void setAmtForIndvChld(double amtForIndvChld) {
			this.amtForIndvChld = amtForIndvChld;
		}
		public double getAmtForIndvChld() {
			return amtForIndvChld;
		}
		public void setContractMonths(double contractMonths) {
			this.contractMonths = contractMonths;
		}
		public double getContractMonths() {
			return contractMonths;
		}		
		public void setProducedFromRsc(boolean producedFromRsc) {
			this.producedFromRsc = producedFromRsc;
		}
		public boolean isProducedFromRsc() {
			return producedFromRsc;
		}
		public void setPaymentReason(EnumPaymentReason paymentReason) {
			this.paymentReason = paymentReason;
		}
		public EnumPaymentReason getPaymentReason() {
			return paymentReason;
		}
		/**
		 * Returns true when the reference data lists this income type
		 * under LUMPSUMTYPE / NOTINCRECIPMTH.
		 */
		public boolean incTypIscountdForMnthRecvd(){
			// Creates a new ReferenceValue on every call, so no lookup state is kept between
			// calls.
			ReferenceValue r = new ReferenceValue();
			// Passes the current incomeType's toString value together with the fixed category and
			// code strings and "N". The method returns exactly the lookup's boolean result.
			if(r.lookupReferenceDataforVerification("LUMPSUMTYPE", "NOTINCRECIPMTH", this.incomeType.toString(), "N") )
				return true;
			else
				return false;
			 
		}
		public void setDocSeparatelyFromOther(boolean docSeparatelyFromOther) {
			this.docSeparatelyFromOther = docSeparatelyFromOther;
		}
		public boolean isDocSeparatelyFromOther() {
			return docSeparatelyFromOther;
		}
		public void setUsedForIntendedPurpose(boolean usedForIntendedPurpose) {
			this.usedForIntendedPurpose = usedForIntendedPurpose;
		}
		public boolean isUsedForIntendedPurpose() {
			return usedForIntendedPurpose;
		}
		public void setRsdiIncreaseExemptAmt(double rsdiIncreaseExemptAmt) {
			this.rsdiIncreaseExemptAmt = rsdiIncreaseExemptAmt;
		}
		public double getRsdiIncreaseExemptAmt() {
			return rsdiIncreaseExemptAmt;
		}
		public void setMedPremiumRefundAmt(double medPremiumRefundAmt) {
			this.medPremiumRefundAmt = medPremiumRefundAmt;
		}
		public double getMedPremiumRefundAmt() {
			return medPremiumRefundAmt;
		}
		public void setColaExclusionAmt(double colaExclusionAmt) {
			this.colaExclusionAmt = colaExclusionAmt;
		}
		public double getColaExclusionAmt() {
			return colaExclusionAmt;
		}
		public void setMiltIncomeContriIndvId(long miltIncomeContriIndvId) {
			this.miltIncomeContriIndvId = miltIncomeContriIndvId;
		}
		public long getMiltIncomeContriIndvId() {
			return miltIncomeContriIndvId;
		}
		public void setLegallyObligatedSw(boolean legallyObligatedSw) {
			this.legallyObligatedSw = legallyObligatedSw;
		}
		public boolean isLegallyObligatedSw() {
			return legallyObligatedSw;
		}
		/**
		 * A second COLA amount, independent of colaExclusionAmt, with its own accessors.
		 */
		public void setColaExcAmt(double colaExcAmt) {
			this.colaExcAmt = colaExcAmt;
		}
		public double getColaExcAmt() {
			return colaExcAmt;
		}
		public void setActualCost(double actualCost) {
			this.actualCost = actualCost;
		}
		public double getActualCost() {
			return actualCost;
		}
		public void setAmtRetToFEMA(double amtRetToFEMA) {
			this.amtRetToFEMA = amtRetToFEMA;
		}
		public double getAmtRetToFEMA() {
			return amtRetToFEMA;
		}
		public void setRemainingIndianPaymentsAmt(double remainingIndianPaymentsAmt)
		{
			this.remainingIndianPaymentsAmt = remainingIndianPaymentsAmt;
		}
		public double getRemainingIndianPaymentsAmt() {
			return remainingIndianPaymentsAmt;
		}
		public void setIndiviudalInstructTrust(boolean indiviudalInstructTrust) {
			this.indiviudalInstructTrust = indiviudalInstructTrust;
		}
		public boolean isIndiviudalInstructTrust() {
			return indiviudalInstructTrust;
		}
		public void setAdditionalFunds(double additionalFunds) {
			this.additionalFunds = additionalFunds;
		}
		public double getAdditionalFunds() {
			return additionalFunds;
		}
		
		public void setPaidAugAmt(double paidAugAmt) {
			this.paidAugAmt = paidAugAmt;
		}
		public double getPaidAugAmt() {
			return paidAugAmt;
		}
		public void setBorrowersIndebtedness(boolean borrowersIndebtedness) {
			this.borrowersIndebtedness = borrowersIndebtedness;
		}
		public boolean isBorrowersIndebtedness() {
			return borrowersIndebtedness;
		}
		public void setAcknowledgementOfLoanObligation(
				boolean acknowledgementOfLoanObligation) {
			this.acknowledgementOfLoanObligation = acknowledgementOfLoanObligation;
		}
		public boolean isAcknowledgementOfLoanObligation() {
			return acknowledgementOfLoanObligation;
		}
		public void setIntentToRepay(boolean intentToRepay) {
			this.intentToRepay = intentToRepay;
		}
		public boolean isIntentToRepay() {
			return intentToRepay;
		}
		/**
		 * Accepts any int, including zero or negative counts, without checking.
		 */
		public void setNoOfBoarders(int noOfBoarders) {
			this.noOfBoarders = noOfBoarders;
		}
		public int getNoOfBoarders() {
			return noOfBoarders;
		}
		public void setSourceOfEmploymentMilitary(boolean sourceOfEmploymentMilitary) {
			this.sourceOfEmploymentMilitary = sourceOfEmploymentMilitary;
		}
		public boolean isSourceOfEmploymentMilitary() {
			return sourceOfEmploymentMilitary;
		}
		
		public void setPayForLivingAllo(boolean payForLivingAllo) {
			this.payForLivingAllo = payForLivingAllo;
		}
		public boolean isPayForLivingAllo() {
			return payForLivingAllo;
		}
		public void setMainHrsGT20Sw(boolean mainHrsGT20Sw) {
			this.mainHrsGT20Sw = mainHrsGT20Sw;
		}
		public boolean isMainHrsGT20Sw() {
			return mainHrsGT20Sw;
		}
		public void setReimbursementAmt(double reimbursementAmt) {
			this.reimbursementAmt = reimbursementAmt;
		}
		public double getReimbursementAmt() {
			return reimbursementAmt;
		}
		
		public double getSelfEmpUnEarnedIncome() {
			return selfEmpUnEarnedIncome;
		}
		public void setSelfEmpUnEarnedIncome(double selfEmpUnEarnedIncome) {
			this.selfEmpUnEarnedIncome = selfEmpUnEarnedIncome;
		}
		public double getCCAPCountableIncome() {
			return CCAPCountableIncome;
		}
		public void setCCAPCountableIncome(double cCAPCountableIncome) {
			CCAPCountableIncome = cCAPCountableIncome;
		}

		/**
		 * The explicit false matches the Java default. This flag is not tied to
		 * incomeWoExtraPayCheck, which keeps its own value.
		 */
		private boolean extraPayCheckIncome = false;
		/**
		 * Stored only. Nothing here computes it from incomeAmount or the pay entries.
		 */
		private double incomeWoExtraPayCheck;
		private boolean otherCaseGrant;

		public boolean isExtraPayCheckIncome() {
			return extraPayCheckIncome;
		}

		public void setExtraPayCheckIncome(boolean extraPayCheckIncome) {
			this.extraPayCheckIncome = extraPayCheckIncome;
		}

		public double getIncomeWoExtraPayCheck() {
			return incomeWoExtraPayCheck;
		}

		public void setIncomeWoExtraPayCheck(double incomeWoExtraPayCheck) {
			this.incomeWoExtraPayCheck = incomeWoExtraPayCheck;
		}

		

		public boolean isOtherCaseGrant() {
			return otherCaseGrant;
		}

		public void setOtherCaseGrant(boolean otherCaseGrant) {
			this.otherCaseGrant = otherCaseGrant;
		}
		
		/**
		 * Returns true only when every IncomePayExpense in the list reports isVerifiedSw true. It
		 * stops at the first unverified entry. For example, entries flagged true, false, true
		 * return false after checking the second one.
		 */
		public boolean verifiedSwForIncome(){
			// A null entry in the list throws NullPointerException when its isVerifiedSw is
			// called.
			for(IncomePayExpense ipe:this.incomePayExpenseList){
				if(false == ipe.isVerifiedSw())
					return false;
			}
			// Also reached for an empty list, so a new Income with no pay entries counts as
			// verified.
			return true;
		}
}
