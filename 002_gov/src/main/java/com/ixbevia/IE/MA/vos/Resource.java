/*
 * Holds one asset of a person in an eligibility calculation: its owner ID and sequence number,
 * many amounts, dates, yes/no codes and enum classifications, nearly all reached through plain
 * getters and setters, plus a list of JointOwner entries. One group of methods walks a
 * FilingUnit's members and matches them by person ID against a passed JointOwner list, either to
 * answer a yes/no check about the co-owners or to sum their shares of totalAmt.
 * proratedResourceAmount combines three of these walks. Other methods walk a Case's persons
 * instead, and calcTargetResourceAmount writes into Resource objects held by other persons. The
 * derived amounts read fields such as totalAmt, valueAmt, ownedPercentage and
 * countableResourceAmt, so those must be set before the methods that use them are called.
 */
package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumDeemedResType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEvaluatedByType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumInclusionReason;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumLivingArrangement;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumPartStatusCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumPolicyType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumPropertyType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRelationshipType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResourceCategory;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResourceCharacteristic;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResourceIdentifier;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResourceType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumRiskLevel;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTrustType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumVCLCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements Serializable, so every non-transient field value it holds, including the JointOwner
 * entries and the ActivityStatus, must itself be serializable when an instance is written, or
 * writing throws NotSerializableException.
 */
public class Resource implements Serializable{
	
	/**
	 * Fixed version number for Java serialization; an instance written earlier reads back into
	 * this class only while this value matches.
	 */
	private static final long serialVersionUID = -6811912167999617745L;
	
	/**
	 * Owner of the resource. The joint-owner checks skip the filing unit member with this ID,
	 * noOfIncludedIndvs counts that member, and assetAmountWithNonMspJointOwners returns a value
	 * only when a JointOwner entry carries this ID.
	 */
	private long resourcePersonID;
	
	/**
	 * calcTargetResourceAmount finds matching resources in other persons' lists by this number
	 * alone, so two resources with the same number in one list are both zeroed.
	 */
	private long resourceSeqNum;	
	
	private String trusteeName;

    private Date paymentReceiptDate;
		
	private Date finalPaymentDate;

	private Date purchasedConvertedDate;
	
	private boolean accessibleResource = false;
	
	/**
	 * Gates checkJointOwnersInclusionRsn, checkJointOwnersPartStsCd,
	 * checkAllJointOwnersReceivingMSP, checkJointlyOwnedAgeAsUnder21 and
	 * checkJointOwnersLiveInHome: while false, the first three return true and the last two return
	 * false without reading either list.
	 */
	private boolean jointlyOwnedResource = false;
		
	/**
	 * Chooses the branch in setResourceExemptedAmt: when true the whole valueAmt becomes the
	 * exempt amount and countableResourceAmt is ignored.
	 */
	private boolean exemptResource = false;

	private boolean considerAsResource = false;		
	
	private boolean endDateResource = false;
	
	/**
	 * No initializer, so it starts false, the same as the explicitly initialized flags around it.
	 */
	private boolean commingledRsrc;
	
	private boolean deemedSw = false;
	
	private boolean resourceProcessed;

	/**
	 * Read by setResourceExemptedAmt, so set it before that method runs or the exempt amount is
	 * computed against 0.
	 */
	private double countableResourceAmt;
	
	/**
	 * A percentage on a 0 to 100 scale: the amount methods multiply it by the resource amount and
	 * divide by 100, so 40 with an amount of 5000 gives 2000.
	 */
	private double ownedPercentage;
	
	/**
	 * Written both by its setter and by setResourceExemptedAmt; whichever runs last decides the
	 * value.
	 */
	private double resourceExemptAmt;
	
	/**
	 * Exposed through getResourceAmt and setResourceAmt rather than under its own name, and read
	 * by setResourceExemptedAmt, amountOfPersonAndChild and assetAmountWithNonMspJointOwners.
	 */
	private double valueAmt; //Resource Amt.
		
	private double maCountableAmt;
		
	private double maExcludedAmt;
		
	private String resourceDescText;	
		
	/**
	 * Enum fields start at a NULL constant rather than a null reference, so their getters return a
	 * usable value until a setter is passed null.
	 */
	private EnumResourceCategory resourceCategory = EnumResourceCategory.NULL;
	
	private EnumResourceType resourceType = EnumResourceType.NULL;
	
	private EnumResourceIdentifier resourceIdentifier = EnumResourceIdentifier.NULL;
	
	private EnumResourceCharacteristic resourceCharacteristic = EnumResourceCharacteristic.NULL;
	
	private EnumPolicyType resPolicyType = EnumPolicyType.NULL;
	 
	/**
	 * Defaults to NOR, not to a NULL constant like the other enum fields.
	 */
	private EnumDeemedResType deemedResType = EnumDeemedResType.NOR;

	/**
	 * This field and the next three default to N, while the later yes/no fields default to NULL,
	 * so for these four an unanswered value and an explicit N look the same.
	 */
	private EnumYesNo annuitized = EnumYesNo.N;

     private EnumYesNo actuariallySound = EnumYesNo.N;

	private EnumYesNo nonAssignable = EnumYesNo.N;

	private EnumYesNo periodicPayment = EnumYesNo.N;

    private EnumYesNo irrevocable = EnumYesNo.NULL;

	private EnumYesNo employeeRetirementAnnuity = EnumYesNo.NULL;

	private EnumYesNo mtResidualBeneficiary = EnumYesNo.NULL;

	private EnumYesNo requireAnnualPayment = EnumYesNo.NULL;

	private EnumYesNo termsOfContractBeingMet = EnumYesNo.NULL;

	private EnumYesNo contractEndForOtherReason = EnumYesNo.NULL;

	private EnumPropertyType propertyType = EnumPropertyType.NULL;

	private double penaltyForEarlyWithdrawlAmount;
	
	private boolean conditionalResourceSw = false;

	/**
	 * No default; stays null until setActivityStatus is called.
	 */
	private ActivityStatus activityStatus;

    private EnumTrustType trustType = EnumTrustType.NULL;

	private boolean realPropertyConditionalResExists = false;

	private boolean nonRealPropertyConditionalResExists = false;

	private boolean considerCountableResourceAmount = false;

	private EnumYesNo resAccAssociatedToCurrEmployer = EnumYesNo.NULL;

	private EnumYesNo varGoodCauseOfDelay = EnumYesNo.NULL;

	private EnumYesNo revocableSW = EnumYesNo.NULL;

	private EnumYesNo goodFaithEffortToSell = EnumYesNo.NULL;
	
	private boolean notCountable = false;
	
	private boolean resourceMarkedSellable = false;
	
	/**
	 * Starts as an empty list so jointOwnersCount and the loops over getJointOwners work before
	 * any set; setJointOwners replaces the reference, and passing null makes those calls throw
	 * NullPointerException.
	 */
	private List<JointOwner> jointOwners = new ArrayList<JointOwner>();

	private boolean designatedForImmediateFamilyMember;

	/**
	 * availableAmount and hasAvailableAmount are independent; setting the amount does not change
	 * the flag, so the flag has to be set on its own.
	 */
	private double availableAmount;
	
	private boolean hasAvailableAmount;
	
	/**
	 * Base amount for resourceAmountForExcludedIndvs and resourceAmountForDeemedIndvs, which take
	 * co-owners' shares of this value rather than of valueAmt.
	 */
	private double totalAmt;
	
	private double monthlyNetIncome;
	
	private double rateOfReturn;
	
	private boolean countableForFMA = false;
		
	private double policyCashAmount;
		
	private double resourceIncomeAmount;

	private double resourceExpenseAmount;

	private int condAsstCntr;

    /**
     * This field and the next three only hold stored results; resourceAmountForExcludedIndvs,
     * resourceAmountForDeemedIndvs, noOfIncludedIndvs and proratedResourceAmount return their
     * values without writing here, so a caller has to store them with the setters.
     */
    private double resourceAmountForExcludedIndv;

    private double resourceAmountForDeemedIndv;

    /**
     * A head count kept as a double to match the return type of noOfIncludedIndvs, whose result is
     * used as a divisor.
     */
    private double includedIndvCount;

    private double proratedResourceAmt;

    /**
     * Reads a field declared further down; Java lets a method use a field declared later in the
     * class body.
     */
    public double getMaximumBurialExclAmt() {
        return maximumBurialExclAmt;
    }

    public void setMaximumBurialExclAmt(double maximumBurialExclAmt) {
        this.maximumBurialExclAmt = maximumBurialExclAmt;
    }

    public double getIrrevocableBurialAmt() {
        return irrevocableBurialAmt;
    }

    public void setIrrevocableBurialAmt(double irrevocableBurialAmt) {
        this.irrevocableBurialAmt = irrevocableBurialAmt;
    }

    public double getUnavailableBurialAmt() {
        return unavailableBurialAmt;
    }

    public void setUnavailableBurialAmt(double unavailableBurialAmt) {
        this.unavailableBurialAmt = unavailableBurialAmt;
    }

    /**
     * Backs tempvalueAmt despite the accessor's name; the temp fields are plain holders and
     * nothing in this class copies values between them and the main fields.
     */
    public double getTempResourceAmt() {
        return tempvalueAmt;
    }

    public void setTempResourceAmt(double tempvalueAmt) {
        this.tempvalueAmt = tempvalueAmt;
    }

    /**
     * Public flags read and written directly, with no accessors; each starts false and no method
     * in this class reads or sets them.
     */
    public boolean var4000_020;
	public boolean var4000_030;
    public boolean var4000_100_1;
    public boolean var4000_100_2;
    public boolean var4000_100_3;
    public boolean var4000_110;
    public boolean var4000_120;
    public boolean var4000_130;
    public boolean var4000_140;
    public boolean var4000_150;
    public boolean var4000_160;
    public boolean var4000_170;
    public boolean var4000_190;
    public boolean var4000_200;
    public boolean var4000_250;
    public boolean var4000_210;
    public boolean var4000_300;
    public boolean var4000_300_1;
    public boolean var4000_300_2;
    public boolean var4000_300_3;
    public boolean var4000_310;
    public boolean var4000_330;
    public boolean var4000_350;
    public boolean var4000_400;
    public boolean var4000_400_1;
    public boolean var4000_450;
    public boolean var4000_500;
    public boolean var4000_510;
    public boolean var4000_520;
    public boolean var4000_600_1;
    public boolean var4000_600_2;
	private double tempvalueAmt;
	private double tempavailableAmount;
	private boolean temphasAvailableAmount;
	private double temptotalAmt;
	private double tempmaxRateOfReturnThresholdAmt;
	private int tempcondAsstCntr;
	
	/**
	 * These three strings start empty, unlike the other String fields, which start null, so
	 * calling a method on them before any set does not throw.
	 */
	private String resourceVrfCd="";

    private boolean verifiedSw;

    private boolean copyValidVerificationSourceSw;

    private String resourceDetailRef="";

    private Date resourceEffBeginDt;

    private Date resourceVerfReceivedDt;

    private String validVerificationSource="";

    /**
     * More public flags of the same kind: no accessors, default false, not used by the methods
     * here.
     */
    public boolean var7000_460;
    public boolean var7000_300_2;
    public boolean var7000_304;
    public boolean var7000_308;
    public boolean var7000_310;
    public boolean var7000_314;
    public boolean var7000_318;
    public boolean var7000_320;
    public boolean var7000_324;
    public boolean var7000_328;
    public boolean var7000_330;
    public boolean var7000_334;
    public boolean var7000_338;
    public boolean var7000_340;
    public boolean var7000_344;
    public boolean var7000_348;
    public boolean var7000_350;
    public boolean var7000_354;
    public boolean var7000_358;
    public boolean var7000_360;
    public boolean var7000_364;
    public boolean var7000_368;
    public boolean var7000_370;
    public boolean var7000_374;
    public boolean var7000_378;
    public boolean var7000_380;

	public boolean var6000_315;
    public boolean var6000_320;
    public boolean var6000_325;
    public boolean var6000_760;
    /**
     * Separate from the endDateResource flag; setting either one does not update the other.
     */
    private Date effectiveEndDt;

    private EnumVCLCode vclCode = EnumVCLCode.NULL;

    private EnumRiskLevel riskLevelSw = EnumRiskLevel.NULL;

    private boolean timelySw;

    private Date resourceReportDt;

    private Date resourceDiscoveryDt;

    private Date resInaccessibleReviewDate;

    private String resInaccessibleReason;

	private double fairMarketValue;

    private String instSourceHolder ;

    private String funeralHomeLocation;

    private String designatedFamilyMember;

    private String accountNumber;

    private double principalBal;
    private String description;
    private EnumEvaluatedByType evaluatedByType = EnumEvaluatedByType.NULL;
    private String nameOfTrust;
    private String vehicleMake;
    private String vehicleModel;
    /**
     * A boxed Integer, so it starts null; getVehicleYear unboxes it into an int, and calling that
     * getter before setVehicleYear throws NullPointerException.
     */
    private Integer vehicleYear;
    private double faceValue;
    private double calculatedLifeEstateValue;
    private String policyNumber;
    private double netCashValue;
    private double netValue;
    private double equityValue;
    private double securedValue;
    private String securedBy;

    /**
     * Declared here but used by the accessors near the top of the class.
     */
    private double maximumBurialExclAmt;
    private double irrevocableBurialAmt;
    private double unavailableBurialAmt;

    /**
     * Three-state availability flags defaulting to NULL; none is tied to its amount field, so
     * setting faceValue leaves isFaceValueAvailable unchanged.
     */
    private EnumYesNo promissoryNoteSecure = EnumYesNo.NULL;
    private EnumYesNo isValueAmountAvailable       = EnumYesNo.NULL;
    private EnumYesNo isFairMarketValueAvailable       = EnumYesNo.NULL;
    private EnumYesNo isGrossAmountAvailable       = EnumYesNo.NULL;
    private EnumYesNo isNetValueAvailable       = EnumYesNo.NULL;
    private EnumYesNo isTotalAmountAvailable       = EnumYesNo.NULL;
    private EnumYesNo isEquityValueAvailable       = EnumYesNo.NULL;
    private EnumYesNo isCalculatedLifeEstateValueAvailable       = EnumYesNo.NULL;
    private EnumYesNo isFaceValueAvailable       = EnumYesNo.NULL;
    private EnumYesNo isNetCashValueAvailable       = EnumYesNo.NULL;
    private EnumYesNo isSecuredValueAvailable       = EnumYesNo.NULL;
    private EnumYesNo isAvailableAmountSet       = EnumYesNo.NULL;
    private EnumYesNo isPremiumAmountAvailable       = EnumYesNo.NULL;
    private EnumYesNo isPrincipalBalanceAvailable       = EnumYesNo.NULL;
	private EnumYesNo isVehicleLicensed       = EnumYesNo.NULL;
    private EnumYesNo obtainsIrrevocableFuneralAgreement       = EnumYesNo.NULL;
    private double cashSurrenderValue;
	private double costBasisAmount;

    public EnumYesNo getObtainsIrrevocableFuneralAgreement() {
        return obtainsIrrevocableFuneralAgreement;
    }

    public void setObtainsIrrevocableFuneralAgreement(EnumYesNo obtainsIrrevocableFuneralAgreement) {
        this.obtainsIrrevocableFuneralAgreement = obtainsIrrevocableFuneralAgreement;
    }

    public double getResourceAmountForExcludedIndv() {
        return resourceAmountForExcludedIndv;
    }

    public void setResourceAmountForExcludedIndv(double resourceAmountForExcludedIndv) {
        this.resourceAmountForExcludedIndv = resourceAmountForExcludedIndv;
    }

    public double getResourceAmountForDeemedIndv() {
        return resourceAmountForDeemedIndv;
    }

    public void setResourceAmountForDeemedIndv(double resourceAmountForDeemedIndv) {
        this.resourceAmountForDeemedIndv = resourceAmountForDeemedIndv;
    }

    public double getIncludedIndvCount() {
        return includedIndvCount;
    }

    public void setIncludedIndvCount(double includedIndvCount) {
        this.includedIndvCount = includedIndvCount;
    }

    public double getProratedResourceAmt() {
       return proratedResourceAmt;
    }

    public void setProratedResourceAmt(double proratedResourceAmt) {
        this.proratedResourceAmt = proratedResourceAmt;
    }

    public boolean isConsiderCountableResourceAmount() {
        return considerCountableResourceAmount;
    }

    public void setConsiderCountableResourceAmount(boolean considerCountableResourceAmount) {
        this.considerCountableResourceAmount = considerCountableResourceAmount;
    }

    public boolean isRealPropertyConditionalResExists() {
        return realPropertyConditionalResExists;
    }

    public void setRealPropertyConditionalResExists(boolean realPropertyConditionalResExists) {
        this.realPropertyConditionalResExists = realPropertyConditionalResExists;
    }

    public boolean isNonRealPropertyConditionalResExists() {
        return nonRealPropertyConditionalResExists;
    }

    public void setNonRealPropertyConditionalResExists(boolean nonRealPropertyConditionalResExists) {
        this.nonRealPropertyConditionalResExists = nonRealPropertyConditionalResExists;
    }

	public void setCondAsstCntr(int condAsstCntr) {
		this.condAsstCntr = condAsstCntr;
	}

	public int getCondAsstCntr() {
		return condAsstCntr;
	}

    public boolean isDesignatedForImmediateFamilyMember() {
        return designatedForImmediateFamilyMember;
    }

    public void setDesignatedForImmediateFamilyMember(boolean designatedForImmediateFamilyMember) {
        this.designatedForImmediateFamilyMember = designatedForImmediateFamilyMember;
    }

    public double getAvailableAmount() {
		return availableAmount;
	}

	public void setAvailableAmount(double availableAmount) {
		this.availableAmount = availableAmount;
	}
    
    public boolean isHasAvailableAmount() {
		return hasAvailableAmount;
	}

	public void setHasAvailableAmount(boolean hasAvailableAmount) {
		this.hasAvailableAmount = hasAvailableAmount;
	}

	public double getTotalAmt() {
		return totalAmt;
	}

	public void setTotalAmt(double totalAmt) {
		this.totalAmt = totalAmt;
	}

	public double getMonthlyNetIncome() {
		return monthlyNetIncome;
	}

	public void setMonthlyNetIncome(double monthlyNetIncome) {
		this.monthlyNetIncome = monthlyNetIncome;
	}

	public double getRateOfReturn() {
		return rateOfReturn;
	}

	public void setRateOfReturn(double rateOfReturn) {
		this.rateOfReturn = rateOfReturn;
	}

	public boolean isCountableForFMA() {
		return countableForFMA;
	}

	public void setCountableForFMA(boolean countableForFMA) {
		this.countableForFMA = countableForFMA;
	}

	public Date getPurchasedConvertedDate() {
		return purchasedConvertedDate;
	}

	public void setPurchasedConvertedDate(Date purchasedConvertedDate) {
		this.purchasedConvertedDate = purchasedConvertedDate;
	}

	public EnumYesNo getPeriodicPayment() {
		return periodicPayment;
	}

	public void setPeriodicPayment(EnumYesNo periodicPayment) {
		this.periodicPayment = periodicPayment;
	}

	public EnumYesNo getEmployeeRetirementAnnuity() {
		return employeeRetirementAnnuity;
	}

	public void setEmployeeRetirementAnnuity(EnumYesNo employeeRetirementAnnuity) {
		this.employeeRetirementAnnuity = employeeRetirementAnnuity;
	}

	public EnumYesNo getMtResidualBeneficiary() {
		return mtResidualBeneficiary;
	}

	public void setMtResidualBeneficiary(EnumYesNo mtResidualBeneficiary) {
		this.mtResidualBeneficiary = mtResidualBeneficiary;
	}

	public EnumYesNo getRequireAnnualPayment() {
		return requireAnnualPayment;
	}

	public void setRequireAnnualPayment(EnumYesNo requireAnnualPayment) {
		this.requireAnnualPayment = requireAnnualPayment;
	}

	public EnumYesNo getTermsOfContractBeingMet() {
		return termsOfContractBeingMet;
	}

	public void setTermsOfContractBeingMet(EnumYesNo termsOfContractBeingMet) {
		this.termsOfContractBeingMet = termsOfContractBeingMet;
	}

	public EnumYesNo getContractEndForOtherReason() {
		return contractEndForOtherReason;
	}

	public void setContractEndForOtherReason(EnumYesNo contractEndForOtherReason) {
		this.contractEndForOtherReason = contractEndForOtherReason;
	}

	public EnumPropertyType getPropertyType() {
		return propertyType;
	}

	public void setPropertyType(EnumPropertyType propertyType) {
		this.propertyType = propertyType;
	}

	public boolean isConditionalResourceSw() {
		return conditionalResourceSw;
	}

	public void setConditionalResourceSw(boolean conditionalResourceSw) {
		this.conditionalResourceSw = conditionalResourceSw;
	}
	
	/**
	 * Writes valueAmt. calcTargetResourceAmount calls this with 0.0 on other persons' matching
	 * resources.
	 */
	public void setResourceAmt(double valueAmt) {
		this.valueAmt = valueAmt;
	}

	public double getResourceAmt() {
		return valueAmt;
	}
		
	public long getResourcePersonID() {
		return resourcePersonID;
	}

	public void setResourcePersonID(long resourcePersonID) {
		this.resourcePersonID = resourcePersonID;
	}

	public boolean isExemptResource() {
		return exemptResource;
	}

	public void setExemptResource(boolean exemptResource) {
		this.exemptResource = exemptResource;
	}
	
	public boolean isConsiderAsResource() {
		return considerAsResource;
	}

	public void setConsiderAsResource(boolean considerAsResource) {
		this.considerAsResource = considerAsResource;
	}
	
	public EnumResourceCategory getResourceCategory() {
		return resourceCategory;
	}

	public void setResourceCategory(EnumResourceCategory resourceCategory) {
		this.resourceCategory = resourceCategory;
	}

	public EnumResourceType getResourceType() {
		return resourceType;
	}

	public void setResourceType(EnumResourceType resourceType) {
		this.resourceType = resourceType;
	}

	public EnumResourceCharacteristic getResourceCharacteristic() {
		return resourceCharacteristic;
	}

	public void setResourceCharacteristic(EnumResourceCharacteristic resourceCharacteristic) {
		this.resourceCharacteristic = resourceCharacteristic;
	}

	public Date getPaymentReceiptDate() {
		return paymentReceiptDate;
	}

    public void setPaymentReceiptDate(Date paymentReceiptDate) {
        this.paymentReceiptDate = paymentReceiptDate;
    }

    public boolean isAccessibleResource() {
		return accessibleResource;
	}

	public void setAccessibleResource(boolean accessibleResource) {
		this.accessibleResource = accessibleResource;
	}
	
	public double getCountableResourceAmt() {
		return countableResourceAmt;
	}

	public void setCountableResourceAmt(double countableResourceAmt) {
		this.countableResourceAmt = countableResourceAmt;
	}

	public EnumResourceIdentifier getResourceIdentifier() {
		return resourceIdentifier;
	}

	public void setResourceIdentifier(EnumResourceIdentifier resourceIdentifier) {
		this.resourceIdentifier = resourceIdentifier;
	}
	
	public boolean isResourceProcessed() {
		return resourceProcessed;
	}

	public void setResourceProcessed(boolean resourceProcessed) {
		this.resourceProcessed = resourceProcessed;
	}	
	
	public long getResourceSeqNum() {
		return resourceSeqNum;
	}

	public void setResourceSeqNum(long resourceSeqNum) {
		this.resourceSeqNum = resourceSeqNum;
	}

	public String getResourceDescText() {
		return resourceDescText;
	}

	public void setResourceDescText(String resourceDescText) {
		this.resourceDescText = resourceDescText;
	}		
	
	public double getResourceExemptAmt() {
		return resourceExemptAmt;
	}

	public void setResourceExemptAmt(double resourceExemptAmt) {
		this.resourceExemptAmt = resourceExemptAmt;
	}

	public EnumPolicyType getResPolicyType() {
		return resPolicyType;
	}

	public void setResPolicyType(EnumPolicyType resPolicyType) {
		this.resPolicyType = resPolicyType;
	}	
	
	public Date getFinalPaymentDate() {
		return finalPaymentDate;
	}

	public void setFinalPaymentDate(Date finalPaymentDate) {
		this.finalPaymentDate = finalPaymentDate;
	}

	public boolean isEndDateResource() {
		return endDateResource;
	}

	public void setEndDateResource(boolean endDateResource) {
		this.endDateResource = endDateResource;
	}
	
	public boolean isCommingledRsrc() {
		return commingledRsrc;
	}

	public void setCommingledRsrc(boolean commingledResource) {
		this.commingledRsrc = commingledResource;
	}

	public double getOwnedPercentage() {
		return ownedPercentage;
	}

	public void setOwnedPercentage(double ownedPercentage) {
		this.ownedPercentage = ownedPercentage;
	}

	/**
	 * Returns the stored list itself, so a caller adding or removing entries changes this
	 * resource's joint owners.
	 */
	public List<JointOwner> getJointOwners() {
		return jointOwners;
	}

	/**
	 * Keeps the passed reference; later changes to that list show up in this resource.
	 */
	public void setJointOwners(List<JointOwner> jointOwners) {
		this.jointOwners = jointOwners;
	}

	public boolean isJointlyOwnedResource() {
		return jointlyOwnedResource;
	}

	public void setJointlyOwnedResource(boolean jointlyOwnedResource) {
		this.jointlyOwnedResource = jointlyOwnedResource;
	}

	public boolean isDeemedSw() {
		return deemedSw;
	}

	public void setDeemedSw(boolean deemedSw) {
		this.deemedSw = deemedSw;
	}	

	public EnumDeemedResType getDeemedResType() {
		return deemedResType;
	}

	public void setDeemedResType(EnumDeemedResType deemedResType) {
		this.deemedResType = deemedResType;
	}

	public double getPenaltyForEarlyWithdrawlAmount() {
		return penaltyForEarlyWithdrawlAmount;
	}

	public void setPenaltyForEarlyWithdrawlAmount(double penaltyForEarlyWithdrawlAmount) {
		this.penaltyForEarlyWithdrawlAmount = penaltyForEarlyWithdrawlAmount;
	}


     public EnumYesNo getAnnuitized() {
		return annuitized;
	}

	public void setAnnuitized(EnumYesNo annuitized) {
		this.annuitized = annuitized;
	}

	public EnumYesNo getActuariallySound() {
		return actuariallySound;
	}

	public void setActuariallySound(EnumYesNo actuariallySound) {
		this.actuariallySound = actuariallySound;
	}

	public EnumYesNo getNonAssignable() {
		return nonAssignable;
	}

	public void setNonAssignable(EnumYesNo nonAssignable) {
		this.nonAssignable = nonAssignable;
	}

	/**
	 * Returns true when the resource is not jointly owned, or when the filing unit or the passed
	 * list is empty. Otherwise every filing unit member other than the owner is compared with
	 * every entry of the passed list. A member who matches an entry by person ID but has a
	 * different inclusion reason returns false. The passed jointOwners list, not the field, is checked, but the jointlyOwnedResource
	 * flag comes from this object.
	 */
	public boolean checkJointOwnersInclusionRsn(FilingUnit fu, List<JointOwner> jointOwners, EnumInclusionReason inclusionRsnCd) {
		// fu is dereferenced first, so a null filing unit throws instead of returning true.
		if (jointlyOwnedResource && fu.getFilingUnitPersonList() != null && !fu.getFilingUnitPersonList().isEmpty()) {
			for (FilingUnitPerson fup : fu.getFilingUnitPersonList()) {
				// The member who owns the resource is skipped, so only co-owners are tested.
				if (fup.getPersonID() != getResourcePersonID() && jointOwners != null && !jointOwners.isEmpty()) {					
					for (JointOwner jointOwn : jointOwners) {
						// The inclusion reason is dereferenced, so each matching member
						// must carry a non-null one.
						if (fup.getPersonID() == jointOwn.getPersonID() && !fup.getInclusionReason().equals(inclusionRsnCd)) {							
							return false;							
						}					
					}					
				}
			}						
		}				
		return true;
	}

	/**
	 * Works like checkJointOwnersInclusionRsn but on the participation status code: false at the
	 * first co-owner in the filing unit whose code differs from partStsCd, true otherwise,
	 * including when the resource is not jointly owned or either list is null or empty. Example:
	 * owner ID 10, member 20 listed in jointOwners with a different code gives false; a member 30
	 * missing from jointOwners is ignored.
	 */
	public boolean checkJointOwnersPartStsCd(FilingUnit fu, List<JointOwner> jointOwners, EnumPartStatusCode partStsCd) {		
		if (jointlyOwnedResource && fu.getFilingUnitPersonList() != null && !fu.getFilingUnitPersonList().isEmpty()) {
			for (FilingUnitPerson fup : fu.getFilingUnitPersonList()) {
				if (fup.getPersonID() != getResourcePersonID() && jointOwners != null && !jointOwners.isEmpty()) {					
					for (JointOwner jointOwn : jointOwners) {
						// The member's code is the receiver of equals, so a matching member with a
						// null code throws NullPointerException.
						if (fup.getPersonID() == jointOwn.getPersonID() && !fup.getPartStatusCode().equals(partStsCd)) {							
							return false;							
						}					
					}					
				}
			}						
		}				
		return true;
	}

	public void setPolicyCashAmount(double policyCashAmount) {
		this.policyCashAmount = policyCashAmount;
	}
	
	public double getPolicyCashAmount() {
		return policyCashAmount;
	}

	public ActivityStatus getActivityStatus() {
		return activityStatus;
	}
	
	public void setActivityStatus(ActivityStatus activityStatus) {
		this.activityStatus = activityStatus;
	}
		
	public void setResourceIncomeAmount(double resourceIncomeAmount) {
		this.resourceIncomeAmount = resourceIncomeAmount;
	}
	
	public double getResourceIncomeAmount() {
		return resourceIncomeAmount;
	}
	
	public double getResourceExpenseAmount() {
		return resourceExpenseAmount;
	}
	
	public void setResourceExpenseAmount(double resourceExpenseAmount) {
		this.resourceExpenseAmount = resourceExpenseAmount;
	}

	public EnumTrustType getTrustType() {
        return trustType;
    }

    public void setTrustType(EnumTrustType trustType) {
        this.trustType = trustType;
    }

	public double getTempavailableAmount() {
		return tempavailableAmount;
	}

	public void setTempavailableAmount(double tempavailableAmount) {
		this.tempavailableAmount = tempavailableAmount;
	}

	public boolean isTemphasAvailableAmount() {
		return temphasAvailableAmount;
	}

	public void setTemphasAvailableAmount(boolean temphasAvailableAmount) {
		this.temphasAvailableAmount = temphasAvailableAmount;
	}

	public double getTemptotalAmt() {
		return temptotalAmt;
	}

	public void setTemptotalAmt(double temptotalAmt) {
		this.temptotalAmt = temptotalAmt;
	}

	public double getTempmaxRateOfReturnThresholdAmt() {
		return tempmaxRateOfReturnThresholdAmt;
	}

	public void setTempmaxRateOfReturnThresholdAmt(double tempmaxRateOfReturnThresholdAmt) {
		this.tempmaxRateOfReturnThresholdAmt = tempmaxRateOfReturnThresholdAmt;
	}

	public void setTempcondAsstCntr(int tempcondAsstCntr) {
		this.tempcondAsstCntr = tempcondAsstCntr;
	}

	public int getTempcondAsstCntr() {
		return tempcondAsstCntr;
	}

    /**
     * Sums totalAmt times each co-owner's shareOfEquityAmount / 100 over filing unit members whose
     * status is XA or XC. Unlike the check methods it neither tests jointlyOwnedResource nor skips
     * the resource owner, and it returns 0.0 when either list is null or empty.
     */
    public double resourceAmountForExcludedIndvs(FilingUnit fu, List<JointOwner> jointOwners) {
        double resAmtForExcludedIndv = 0.0;
        if (fu.getFilingUnitPersonList() != null && !fu.getFilingUnitPersonList().isEmpty()) {
            for (FilingUnitPerson fup : fu.getFilingUnitPersonList()) {
                if (jointOwners != null && !jointOwners.isEmpty()) {
                    for (JointOwner jointOwn : jointOwners) {
                        // The constant is the receiver of equals, so a member with a null status
                        // is simply not matched. A member listed twice in jointOwners is added
                        // twice.
                        if (fup.getPersonID() == jointOwn.getPersonID() && (EnumPartStatusCode.XA.equals(fup.getPartStatusCode())  || EnumPartStatusCode.XC.equals(fup.getPartStatusCode()))) {
                            // Example: totalAmt 12000 and a share of 25 add 12000 * 0.25 = 3000.
                            resAmtForExcludedIndv += getTotalAmt() * (jointOwn.getShareOfEquityAmount() / 100.0);
                        }
                    }
                }
            }
        }
        return resAmtForExcludedIndv;
    }

    /**
     * Same walk as resourceAmountForExcludedIndvs, but sums the shares of members whose status is
     * OA or OC.
     */
    public double resourceAmountForDeemedIndvs(FilingUnit fu,  List<JointOwner> jointOwners) {
        double resAmtForDeemedIndv = 0.0;
        if (fu.getFilingUnitPersonList() != null && !fu.getFilingUnitPersonList().isEmpty()) {
            for (FilingUnitPerson fup : fu.getFilingUnitPersonList()) {
                if (jointOwners != null && !jointOwners.isEmpty()) {
                    for (JointOwner jointOwn : jointOwners) {
                        if (fup.getPersonID() == jointOwn.getPersonID() && (EnumPartStatusCode.OA.equals(fup.getPartStatusCode())
                                || EnumPartStatusCode.OC.equals(fup.getPartStatusCode()))) {
                            resAmtForDeemedIndv += getTotalAmt() * (jointOwn.getShareOfEquityAmount()/ 100.0);
                        }
                    }
                }
            }
        }
        return resAmtForDeemedIndv;
    }

    /**
     * Counts the resource owner each time it appears in the filing unit list, whatever its status,
     * plus each co-owner member whose status is EA, EC, IA or IC. Returns 0.0 when the filing unit
     * list is null or empty.
     */
    public double noOfIncludedIndvs(FilingUnit fu, List<JointOwner> jointOwners) {
        double incIndvCount = 0.0;
        if (fu.getFilingUnitPersonList() != null && !fu.getFilingUnitPersonList().isEmpty()) {
            for (FilingUnitPerson fup : fu.getFilingUnitPersonList()) {
                // The else branch keeps the owner from also being counted as a co-owner, and the
                // owner is counted even when jointOwners is null.
                if (fup.getPersonID() == getResourcePersonID()) {
                    incIndvCount++;
                } else if (jointOwners != null && !jointOwners.isEmpty()) {
                    for (JointOwner jointOwn : jointOwners) {
                        // A co-owner member is counted once per matching jointOwners entry, so a
                        // duplicated entry counts twice.
                        if (fup.getPersonID() == jointOwn.getPersonID() && (EnumPartStatusCode.EA.equals(fup.getPartStatusCode())
                                || EnumPartStatusCode.EC.equals(fup.getPartStatusCode()) || EnumPartStatusCode.IA.equals(fup.getPartStatusCode()) || EnumPartStatusCode.IC.equals(fup.getPartStatusCode()))) {
                            incIndvCount++;
                        }
                    }
                }
            }
        }
        return incIndvCount;
    }


    /**
     * Spreads the shares held by XA/XC and OA/OC members over the included members, walking the
     * filing unit once in each helper. Example: totalAmt 12000, owner A with any status, B share
     * 25 status XA, C share 25 status OA, D share 50 status EA: 3000 excluded plus 3000 deemed is
     * 6000, the included count is 2 (A and D), so the result is 3000; D's own share is not added.
     */
    public double proratedResourceAmount(FilingUnit fu,  List<JointOwner> jointOwners) {
        double proratedResAmt = 0.0;
        double numOfIncludedIndvCount = noOfIncludedIndvs(fu, jointOwners);
        // Guards the division: with no included member the result stays 0.0 instead of becoming
        // Infinity or NaN.
        if (numOfIncludedIndvCount > 0) {
            proratedResAmt = (resourceAmountForExcludedIndvs(fu, jointOwners) + resourceAmountForDeemedIndvs(fu, jointOwners)) / numOfIncludedIndvCount;
        }
        return proratedResAmt;
    }

    /**
     * Sets resourceExemptAmt from valueAmt and countableResourceAmt, so both must be set first. An
     * exempt resource takes the whole value. Otherwise the value minus the countable amount is
     * passed with 0.0 to Utilities.greaterOf: value 1000 and countable 300 give 700, while
     * countable 1200 gives a difference of -200.
     */
    public void setResourceExemptedAmt() {
		if (exemptResource){
			resourceExemptAmt = valueAmt;
	    } else {
			resourceExemptAmt = Utilities.greaterOf(0.0, (valueAmt  - countableResourceAmt));
		}
	}

	public EnumYesNo getResAccAssociatedToCurrEmployer() {
		return resAccAssociatedToCurrEmployer;
	}

	public void setResAccAssociatedToCurrEmployer(EnumYesNo resAccAssociatedToCurrEmployer) {
		this.resAccAssociatedToCurrEmployer = resAccAssociatedToCurrEmployer;
	}

	public EnumYesNo getVarGoodCauseOfDelay() {
		return varGoodCauseOfDelay;
	}

	public void setVarGoodCauseOfDelay(EnumYesNo varGoodCauseOfDelay) {
		this.varGoodCauseOfDelay = varGoodCauseOfDelay;
	}

	public EnumYesNo getRevocableSW() {
		return revocableSW;
	}

	public void setRevocableSW(EnumYesNo revocableSW) {
		this.revocableSW = revocableSW;
	}

	public String getResourceVrfCd() {
		return resourceVrfCd;
	}

	public void setResourceVrfCd(String resourceVrfCd) {
		this.resourceVrfCd = resourceVrfCd;
	}
	public boolean isVerifiedSw() { return verifiedSw; }

	public void setVerifiedSw(boolean verifiedSw) { this.verifiedSw = verifiedSw; }

	public boolean isCopyValidVerificationSourceSw() { return copyValidVerificationSourceSw;}

	public void setCopyValidVerificationSourceSw(boolean copyValidVerificationSourceSw) {
		this.copyValidVerificationSourceSw = copyValidVerificationSourceSw;
	}

	public String getResourceDetailRef() { return resourceDetailRef; }

	public void setResourceDetailRef(String resourceDetailRef) { this.resourceDetailRef = resourceDetailRef; }

	public Date getResourceEffBeginDt() { return resourceEffBeginDt;	}

	public void setResourceEffBeginDt(Date resourceEffBeginDt) { this.resourceEffBeginDt = resourceEffBeginDt; }

	public Date getResourceVerfReceivedDt() { return resourceVerfReceivedDt; }

	public void setResourceVerfReceivedDt(Date resourceVerfReceivedDt) { this.resourceVerfReceivedDt = resourceVerfReceivedDt; }

	public String getValidVerificationSource() { return validVerificationSource; }

	public void setValidVerificationSource(String validVerificationSource) { this.validVerificationSource = validVerificationSource;
	}

    public EnumVCLCode getVclCode() {
        return vclCode;
    }

    public void setVclCode(EnumVCLCode vclCode) {
        this.vclCode = vclCode;
    }

    public EnumRiskLevel getRiskLevelSw() {
        return riskLevelSw;
    }

    public void setRiskLevelSw(EnumRiskLevel riskLevelSw) {
        this.riskLevelSw = riskLevelSw;
    }

    public void setEffectiveEndDt(Date effectiveEndDt) {
        this.effectiveEndDt = effectiveEndDt;
    }

    public Date getEffectiveEndDt() {
        return effectiveEndDt;
    }

    public void setTimelySw(boolean timelySw) {
        this.timelySw = timelySw;
    }

    public boolean isTimelySw() {
        return timelySw;
    }


    public void setResourceReportDt(Date resourceReportDt) {
        this.resourceReportDt = resourceReportDt;
    }

    public Date getResourceReportDt() {
        return resourceReportDt;
    }

    public void setResourceDiscoveryDt(Date resourceDiscoveryDt) {
        this.resourceDiscoveryDt = resourceDiscoveryDt;
    }

    public Date getResourceDiscoveryDt() {
        return resourceDiscoveryDt;
    }

    public Date getResInaccessibleReviewDate() {
		return resInaccessibleReviewDate;
	}

	public void setResInaccessibleReviewDate(Date resInaccessibleReviewDate) {
		this.resInaccessibleReviewDate = resInaccessibleReviewDate;
	}

	public String getResInaccessibleReason() {
		return resInaccessibleReason;
	}

	public void setResInaccessibleReason(String resInaccessibleReason) {
		this.resInaccessibleReason = resInaccessibleReason;
	}

	public double getFairMarketValue() {
        return fairMarketValue;
    }

    public void setFairMarketValue(double fairMarketValue) {
        this.fairMarketValue = fairMarketValue;
    }

    public String getInstSourceHolder() {
        return instSourceHolder;
    }

    public void setInstSourceHolder(String instSourceHolder) {
        this.instSourceHolder = instSourceHolder;
    }

    public String getFuneralHomeLocation() {
        return funeralHomeLocation;
    }

    public void setFuneralHomeLocation(String funeralHomeLocation) {
        this.funeralHomeLocation = funeralHomeLocation;
    }

    public String getDesignatedFamilyMember() {
        return designatedFamilyMember;
    }

    public void setDesignatedFamilyMember(String designatedFamilyMember) {
        this.designatedFamilyMember = designatedFamilyMember;
    }
        public String getAccountNumber() {
        return accountNumber;
    }
        public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
        }
    public double getPrincipalBal() {
        return principalBal;
        }
    public void setPrincipalBal(double principalBal) {
        this.principalBal = principalBal;
      }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public EnumEvaluatedByType getEvaluatedByType() {
        return evaluatedByType;
    }

    public void setEvaluatedByType(EnumEvaluatedByType evaluatedByType) {
        this.evaluatedByType = evaluatedByType;
    }

    public String getNameOfTrust() {
        return nameOfTrust;
    }

    public void setNameOfTrust(String nameOfTrust) {
        this.nameOfTrust = nameOfTrust;
    }

    public String getVehicleMake() {
        return vehicleMake;
    }

    public void setVehicleMake(String vehicleMake) {
        this.vehicleMake = vehicleMake;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public void setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
    }

    public int getVehicleYear() {
        return vehicleYear;
    }

    public void setVehicleYear(int vehicleYear) {
        this.vehicleYear = vehicleYear;
    }

    public String getPolicyNumber() {
        return policyNumber;
    }

    public void setPolicyNumber(String policyNumber) {
        this.policyNumber = policyNumber;
    }

    public String getSecuredBy() {
        return securedBy;
    }

    public void setSecuredBy(String securedBy) {
        this.securedBy = securedBy;
    }

    public EnumYesNo getPromissoryNoteSecure() {
        return promissoryNoteSecure;
    }

    public void setPromissoryNoteSecure(EnumYesNo promissoryNoteSecure) {
        this.promissoryNoteSecure = promissoryNoteSecure;
    }

    public EnumYesNo getIsValueAmountAvailable() {
        return isValueAmountAvailable;
    }

    public void setIsValueAmountAvailable(EnumYesNo isValueAmountAvailable) {
        this.isValueAmountAvailable = isValueAmountAvailable;
    }

    public EnumYesNo getIsFairMarketValueAvailable() {
        return isFairMarketValueAvailable;
    }

    public void setIsFairMarketValueAvailable(EnumYesNo isFairMarketValueAvailable) {
        this.isFairMarketValueAvailable = isFairMarketValueAvailable;
    }

    public EnumYesNo getIsPrincipalBalanceAvailable() {
        return isPrincipalBalanceAvailable;
    }

    public void setIsPrincipalBalanceAvailable(EnumYesNo isPrincipalBalanceAvailable) {
        this.isPrincipalBalanceAvailable = isPrincipalBalanceAvailable;
    }
    public void setIrrevocable(EnumYesNo irrevocable) {
		this.irrevocable = irrevocable;
	}

	public EnumYesNo getIrrevocable() { return irrevocable; }

	public void setTrusteeName(String trusteeName) { this.trusteeName = trusteeName; }

	public String getTrusteeName() {return trusteeName;	}
	public void setIsGrossAmountAvailable(EnumYesNo isGrossAmountAvailable) {
        this.isGrossAmountAvailable = isGrossAmountAvailable;
    }

    public EnumYesNo getIsGrossAmountAvailable() {
        return isGrossAmountAvailable;
    }
    public void setIsNetValueAvailable(EnumYesNo isNetValueAvailable) {
        this.isNetValueAvailable = isNetValueAvailable;
    }

    public EnumYesNo getIsNetValueAvailable() {
        return isNetValueAvailable;
    }
    public void setIsTotalAmountAvailable(EnumYesNo isTotalAmountAvailable) {
        this.isTotalAmountAvailable = isTotalAmountAvailable;
    }

    public EnumYesNo getIsTotalAmountAvailable() {
        return isTotalAmountAvailable;
    }
    public void setIsEquityValueAvailable(EnumYesNo isEquityValueAvailable) {
        this.isEquityValueAvailable = isEquityValueAvailable;
    }

    public EnumYesNo getIsEquityValueAvailable() {
        return isEquityValueAvailable;
    }

    public void setIsCalculatedLifeEstateValueAvailable(EnumYesNo isCalculatedLifeEstateValueAvailable) {
        this.isCalculatedLifeEstateValueAvailable = isCalculatedLifeEstateValueAvailable;
    }

    public EnumYesNo getIsCalculatedLifeEstateValueAvailable() {
        return isCalculatedLifeEstateValueAvailable;
    }
    public void setIsFaceValueAvailable(EnumYesNo isFaceValueAvailable) {
        this.isFaceValueAvailable = isFaceValueAvailable;
    }
    public EnumYesNo getIsFaceValueAvailable() {
        return isFaceValueAvailable;
    }
    public void setIsNetCashValueAvailable(EnumYesNo isNetCashValueAvailable) {
        this.isNetCashValueAvailable = isNetCashValueAvailable;
    }
    public EnumYesNo getIsNetCashValueAvailable() {
        return isNetCashValueAvailable;
    }
    public void setIsSecuredValueAvailable(EnumYesNo isSecuredValueAvailable) {
        this.isSecuredValueAvailable = isSecuredValueAvailable;
	}

    public EnumYesNo getIsSecuredValueAvailable() {
        return isSecuredValueAvailable;
	}
    public void setIsAvailableAmountSet(EnumYesNo isAvailableAmountSet) {
        this.isAvailableAmountSet = isAvailableAmountSet;
    }
    public EnumYesNo getIsAvailableAmountSet() {
        return isAvailableAmountSet;
    }
    public void setIsPremiumAmountAvailable(EnumYesNo isPremiumAmountAvailable) {
        this.isPremiumAmountAvailable = isPremiumAmountAvailable;
    }

    public EnumYesNo getIsPremiumAmountAvailable() {
        return isPremiumAmountAvailable;
    }

    public double getFaceValue() {
        return faceValue;
    }
    public void setFaceValue(double faceValue) {
        this.faceValue = faceValue;
    }
    public double getCalculatedLifeEstateValue() {
        return calculatedLifeEstateValue;
    }
    public void setCalculatedLifeEstateValue(double calculatedLifeEstateValue) {
        this.calculatedLifeEstateValue = calculatedLifeEstateValue;
    }
    public double getNetCashValue() {
        return netCashValue;
    }
    public void setNetCashValue(double netCashValue) {
        this.netCashValue = netCashValue;
    }
    public double getNetValue() {
        return netValue;
    }
    public void setNetValue(double netValue) {
        this.netValue = netValue;
    }
    public double getEquityValue() {
        return equityValue;
    }
    public void setEquityValue(double equityValue) {
        this.equityValue = equityValue;
    }
    public double getSecuredValue() {
        return securedValue;
    }
    public void setSecuredValue(double securedValue) {
        this.securedValue = securedValue;
    }

    public double getCashSurrenderValue() {
        return cashSurrenderValue;
    }

    public void setCashSurrenderValue(double cashSurrenderValue) {
        this.cashSurrenderValue = cashSurrenderValue;
    }

	public boolean isNotCountable() {
		return notCountable;
	}

	public void setNotCountable(boolean notCountable) {
		this.notCountable = notCountable;
	}

	public double getCostBasisAmount() {
		return costBasisAmount;
	}

	public void setCostBasisAmount(double costBasisAmount) {
		this.costBasisAmount = costBasisAmount;
	}

    public boolean isResourceMarkedSellable() {
		return resourceMarkedSellable;
	}

	public void setResourceMarkedSellable(boolean resourceMarkedSellable) {
		this.resourceMarkedSellable = resourceMarkedSellable;
	}
    /**
     * Returns true at the first co-owner in the filing unit, other than the resource owner, who is
     * under 21 at obj.getEdmDate() and for whom person.personIsChild(fup.getPerson(), obj) holds.
     * Returns false when the resource is not jointly owned or no member passes. Each matched
     * member's Person is dereferenced, so it must be non-null.
     */
    public boolean checkJointlyOwnedAgeAsUnder21(FilingUnit fu, List<JointOwner> jointOwners, Case obj, Person person) {
    	if (jointlyOwnedResource && fu.getFilingUnitPersonList() != null && !fu.getFilingUnitPersonList().isEmpty()) {
            for (FilingUnitPerson fup : fu.getFilingUnitPersonList()) {
            	if (fup.getPersonID() != getResourcePersonID() && jointOwners != null && !jointOwners.isEmpty()) {
            		for (JointOwner jointOwn : jointOwners) {
            			// The age test comes first, so personIsChild is only called for members
            			// under 21.
            			if (fup.getPersonID() == jointOwn.getPersonID() && fup.getPerson().getAge(obj.getEdmDate()) < 21 && person.personIsChild(fup.getPerson(), obj ))
                            return true;
                        }
                    }
                }
            }
    	return false;
    }

    /**
     * Reads the receiving-MSP flag from the JointOwner entry, not from the filing unit member.
     * Only co-owners who are also filing unit members are checked, so a co-owner outside the unit
     * never causes false, and with no such co-owner the result is true.
     */
    public boolean checkAllJointOwnersReceivingMSP(FilingUnit fu, List<JointOwner> jointOwners) {
        if (jointlyOwnedResource && fu.getFilingUnitPersonList() != null && !fu.getFilingUnitPersonList().isEmpty()) {
            for (FilingUnitPerson fup : fu.getFilingUnitPersonList()) {
                if (fup.getPersonID() != getResourcePersonID() && jointOwners != null && !jointOwners.isEmpty()) {
                    for (JointOwner jointOwn : jointOwners) {
                        if (fup.getPersonID() == jointOwn.getPersonID() && !jointOwn.isReceivingMSP()) {
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }
    /**
     * Returns true as soon as one co-owner in the filing unit, other than the resource owner, has
     * any living arrangement equal to IH; one such co-owner is enough. Returns false when the
     * resource is not jointly owned or no co-owner has one.
     */
    public boolean checkJointOwnersLiveInHome(FilingUnit fu, List<JointOwner> jointOwners) {
    	if (jointlyOwnedResource && fu.getFilingUnitPersonList() != null && !fu.getFilingUnitPersonList().isEmpty()) {
            for (FilingUnitPerson fup : fu.getFilingUnitPersonList()) {
            	if (fup.getPersonID() != getResourcePersonID() && jointOwners != null && !jointOwners.isEmpty()) {
            		for (JointOwner jointOwn : jointOwners) {
            			if (fup.getPersonID() == jointOwn.getPersonID()) {
            				// Members with a null or empty arrangement list are passed over, but
            				// their Person is dereferenced first, so it must be non-null.
            				if(fup.getPerson().getLivingArrngments() != null && !(fup.getPerson().getLivingArrngments().isEmpty())){
            					for(LivingArrangement liv: fup.getPerson().getLivingArrngments()){
            						if(EnumLivingArrangement.IH.equals(liv.getLivingArrangement())){
            							return true;
            						}
            					}
            				}
            			}
            		}
            	}
            }
    	}
    	return false;
    }
    
    /**
     * Counts entries in this resource's own list, not a passed one; duplicate entries count
     * separately.
     */
    public int jointOwnersCount() {
    		return jointOwners.size();
    	}
    
    public double getMaCountableAmt() {
		return maCountableAmt;
	}

	public void setMaCountableAmt(double maCountableAmt) {
		this.maCountableAmt = maCountableAmt;
	}

	public double getMaExcludedAmt() {
		return maExcludedAmt;
	}

	public void setMaExcludedAmt(double maExcludedAmt) {
		this.maExcludedAmt = maExcludedAmt;
	}

	public EnumYesNo getGoodFaithEffortToSell() {
		return goodFaithEffortToSell;
	}

	public void setGoodFaithEffortToSell(EnumYesNo goodFaithEffortToSell) {
		this.goodFaithEffortToSell = goodFaithEffortToSell;
	}
	public EnumYesNo getIsVehicleLicensed() {
		return isVehicleLicensed;
	}

	public void setIsVehicleLicensed(EnumYesNo isVehicleLicensed) {
		this.isVehicleLicensed = isVehicleLicensed;
	}
	/**
	 * Returns 1 unless this resource has joint owners and a related person is among them. It first
	 * checks the person's PA relations under 21, then, only if the person is under 21, the CH
	 * relations. On a match it returns 2 for exactly two joint owners and 3 for more. Example: a
	 * PA relation aged 15 whose ID is in a two-entry list gives 2; with three entries it gives 3.
	 */
	public int checkForJointOwners(Person person, Case caseObj) {
		if (getJointOwners() != null && !getJointOwners().isEmpty()) {
			for (Relationship relation : person.getRelationshipList()) {
				// Ages are taken at caseObj.getEdmDate(); the related Person and the person's
				// relationship list are dereferenced, so neither may be null.
				if (relation.getRelationshipType().equals(EnumRelationshipType.PA) && relation.getPerson().getAge(caseObj.getEdmDate()) < 21) {
					for (JointOwner jointOwner : getJointOwners()) {
						if (jointOwner.getPersonID() == relation.getPerson().getPersonID()) {
							// The list was checked non-empty above, so a single-entry list is the
							// only size that matches without returning and lets the search go on.
							if (getJointOwners().size() == 2)
								return 2;
							else
								if (getJointOwners().size() > 2)
										return 3;
							}
					}
				}
			}
			if (person.getAge(caseObj.getEdmDate()) < 21) {
				for (Relationship relation : person.getRelationshipList()) {
					if (relation.getRelationshipType().equals(EnumRelationshipType.CH)) {
						for (JointOwner jointOwner : getJointOwners()) {
							if(jointOwner.getPersonID() == relation.getPerson().getPersonID()) {
								if (getJointOwners().size() == 2)
									return 2;
								else
									if (getJointOwners().size()>2)
										return 3;
								}
						}
					}
				}
			}
		}
		// Reached when there are no joint owners, no qualifying relation is among them, or every
		// match found a single-entry list.
		return 1;
	}
	
	/**
	 * Finds a person in the case whose relationship list holds a CH entry pointing at the given
	 * person's ID, then returns the owner's share plus that person's share of the resource amount.
	 * Returns 0 when that person has no joint owner entry.
	 */
	public double amountOfPersonAndChild(Person person, Case obj){
		double jointOwnerAmt = 0.0;
		long childID = 0;
		
		for(Person per: obj.getPersonList()){
			for(Relationship relation: per.getRelationshipList()){
				// Matches by getRelationShipPersonID rather than by the related Person object, and
				// keeps scanning after a match, so a later matching person overwrites childID.
				if(relation.getRelationshipType().equals(EnumRelationshipType.CH) && relation.getRelationShipPersonID() == person.getPersonID()){
					childID = per.getPersonID();
				}
			}
		}
		// Only the first entry with that ID counts.
		for(JointOwner jointOwner: getJointOwners()){
			if(jointOwner.getPersonID() == childID){
				// Example: ownedPercentage 40, resource amount 5000 and a share of 20 give 2000 +
				// 1000 = 3000. Uses shareOfAssetPercent, while the proration sums use
				// shareOfEquityAmount.
				jointOwnerAmt = ((getOwnedPercentage() * getResourceAmt()) / 100) + (jointOwner.getShareOfAssetPercent() * getResourceAmt())/100;
				return jointOwnerAmt;
			}
		}
		return 0;
	}
	
	/**
	 * Counts pairs of a case person and a joint owner entry with the same ID where the person's
	 * status looked up under MS01, MS03, MS04 or MS05 equals AP. Joint owners missing from the
	 * case's person list add nothing, and a duplicated joint owner entry counts twice.
	 */
	public int allJointOwnersInHouseholdAndReceivingMsp(Case obj){
		int count = 0;
		for(Person person: obj.getPersonList()){
			for(JointOwner jointOwner: getJointOwners()){
				if(jointOwner.getPersonID() == person.getPersonID()){
					// The else-if chain stops at the first type that matches, so a person with AP
					// under several types still adds one per matching entry. equals is called on
					// the lookup result, which must therefore be non-null.
					if(person.lookupStatusData(EnumTypeOfAssistance.MS01, "PreviousOngoingAuthorizedRecord", "CG_STATUS_CD").equals("AP")){
						count++;
					}else if(person.lookupStatusData(EnumTypeOfAssistance.MS03, "PreviousOngoingAuthorizedRecord", "CG_STATUS_CD").equals("AP")){
						count++;
					}else if(person.lookupStatusData(EnumTypeOfAssistance.MS04, "PreviousOngoingAuthorizedRecord", "CG_STATUS_CD").equals("AP")){
						count++;
					}else if(person.lookupStatusData(EnumTypeOfAssistance.MS05, "PreviousOngoingAuthorizedRecord", "CG_STATUS_CD").equals("AP")){
						count++;
					}
				}
			}
		}
		return count;
	}
	
	/**
	 * Returns the owner's own share plus the non-MSP co-owners' amount scaled by the ratio of MSP
	 * to non-MSP percentages. Example: resource amount 10000, ownedPercentage 50, owner A
	 * receiving MSP at 30 and owner B not receiving it at 20. B's amount is 20*10000/100 = 2000,
	 * and the result is 5000 + 2000*30/20 = 8000. If no joint owner is non-MSP, percentOfNonMsp is
	 * 0, so the second term is taken as 0.
	 */
	public double assetAmountWithNonMspJointOwners(){
		double percentOfMsp = 0;
		double percentOfNonMsp = 0;
		double assetAmountOfNoMsp = 0;
		for(JointOwner jointOwner: getJointOwners()){
			if(jointOwner.isReceivingMSP()){
				percentOfMsp += jointOwner.getShareOfAssetPercent();
			}else{
				percentOfNonMsp += jointOwner.getShareOfAssetPercent();
				assetAmountOfNoMsp += (jointOwner.getShareOfAssetPercent()* getResourceAmt()) / 100;
			}
		}
		// A second pass is needed because both sums must be complete before the owner's share is
		// returned. The owner's own entry also falls into one of the two sums in the first pass.
		// If no entry carries resourcePersonID, the result is 0.
		for(JointOwner jointOwner: getJointOwners()){
			if(jointOwner.getPersonID() == getResourcePersonID() ){
				return (getResourceAmt()*getOwnedPercentage() / 100) + (percentOfNonMsp > 0 ? assetAmountOfNoMsp * percentOfMsp / percentOfNonMsp : 0);
			}
		}
		return 0;
	}
	
	/**
	 * For every case person who is among this resource's joint owners, is not the target filing
	 * unit person and is in the target asset unit, finds the resources in that person's list with
	 * this resource's sequence number, sets their amount to 0.0 and marks them not countable. This
	 * object changes only if it sits in such a person's list.
	 */
	public void calcTargetResourceAmount(FilingUnit fu, Case cs){
		for(Person person: cs.getPersonList()){
			for(JointOwner joint : getJointOwners()){
				if(joint.getPersonID() == person.getPersonID()){
					// The target person's matching resources are left untouched, and the
					// asset-unit test limits the change to persons in that unit.
					if(person.getPersonID() != fu.getTargetFilingUnitPerson().getPersonID() && fu.getTargetAssetUnit().contains(person.getPersonID()) ){
						for(Resource resource : person.getResourceList()){
							// Only the sequence number is compared, so the match depends on
							// sequence numbers being distinct within a person's list.
							if(resource.getResourceSeqNum() == getResourceSeqNum()){
								resource.setResourceAmt(0.0);
								resource.setNotCountable(true);
							}
						}
					}
				}
			}
		}
	}
}
