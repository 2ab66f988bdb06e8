/*
 * Holds the data for one asset of a person: identifiers, amounts, yes/no codes, dates and many
 * switches, plus public boolean flags that other code reads and writes directly. Nearly all
 * methods are plain accessors that store and return field values with no copying or checks. The
 * two isHighestEquityValue overloads scan the resource lists of a filing unit's persons or of one
 * person and compare this resource's valueAmt with the largest matching value. They then set a
 * once-only flag on the FilingUnit or Person, so the first matching caller wins. exemptResource
 * and considerResource set a flag and amounts together, and two joint-owner checks scan
 * jointOwners.
 */
package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes.*;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements Serializable, so an instance is written with everything it references, including the
 * jointOwners list and its elements. Besides the no-argument and category-only constructors, there
 * are four overloads that take 15, 16, 17 and 19 arguments. Each one assigns the same leading
 * fields as the one before it and then a few more. Fields no constructor assigns keep the defaults
 * set in their declarations.
 */
public class Resource implements Serializable {

	/**
	 * Fixed stream identifier for Java serialization; changing it makes previously serialized
	 * instances fail to deserialize into this class.
	 */
	private static final long serialVersionUID = 8397237544727256648L;
	/**
	 * Stays 0 until setResourcePersonID is called; no constructor assigns it.
	 */
	private long resourcePersonID;

	/**
	 * Set to true only by exemptResource(double, double) or by setExemptResource. The filing-unit
	 * form of isHighestEquityValue skips resources that carry this flag.
	 */
	private boolean exemptResource = false;
	private boolean accessibleResource = false;
	/**
	 * Starts at the EnumYesNo.NULL constant rather than Java null; constructors that accept it
	 * assign it through setJointlyOwnedResource.
	 */
	private EnumYesNo jointlyOwnedResource = EnumYesNo.NULL;
	/**
	 * Set to true by considerResource or setConsiderAsResource. isResourceConsidered reads it on
	 * every resource of the same type in a person's list.
	 */
	private boolean considerAsResource = false;
	private boolean resourceCanBeSold = false;
	private boolean resourceForPersonOutOfHome = false;
	/**
	 * Written together with resourceAmount by exemptResource, which also forces
	 * countableResourceAmt to 0.
	 */
	private double resourceExemptAmt;
	private double equityValueAmt;
	private double resourceAmount;
	/**
	 * Zeroed by exemptResource and overwritten by considerResource; no method here derives it from
	 * the other amounts.
	 */
	private double countableResourceAmt;
	/**
	 * The only amount that both isHighestEquityValue overloads compare; the constructors that take
	 * a valueAmt argument store it here.
	 */
	private double valueAmt;
	/**
	 * Stored independently of jointOwners; nothing in this class keeps the count and the list size
	 * in step.
	 */
	private long numberOfOwners;
	/**
	 * Defaults to the NULL constant. isHighestEquityValue calls equals on this value for every
	 * resource in the scanned lists, so a resource whose category was set to Java null throws
	 * NullPointerException there.
	 */
	private EnumResourceCategory resourceCategory = EnumResourceCategory.NULL;
	/**
	 * Defaults to the NULL constant. resourceCount, isResourceConsidered and the person form of
	 * isHighestEquityValue call equals on each listed resource's type, so a Java null type in a
	 * list throws NullPointerException.
	 */
	private EnumResourceType resourceType = EnumResourceType.NULL;
	private EnumResourceCharacteristic resourceCharacteristic = EnumResourceCharacteristic.NULL;
	/**
	 * Trust and certification answers start at EnumYesNo.NULL, so "not answered" can be told apart
	 * from Y and N.
	 */
	private EnumYesNo ceaseDuringCertPeriod = EnumYesNo.NULL;
	private EnumYesNo trusteeAdministeringFunds = EnumYesNo.NULL;
	private EnumYesNo influenceOfTrustInvestment = EnumYesNo.NULL;
	private EnumYesNo irrevocableTrustFund = EnumYesNo.NULL;
	private double trustAmount;
	private EnumYesNo isTrustRevocable = EnumYesNo.NULL;
	/**
	 * Per-kind amounts with no logic here: nothing in this class sums them or ties them to
	 * resourceAmount.
	 */
	private double burialResourceAmount;
	private double lifeInsuranceResourceAmount;
	private double liquidResourceAmount;
	private double livestockResourceAmount;
	private double realPropertyResourceAmount;
	private double trustResourceAmount;
	private double vehicleResourceAmount;
	private double otherResourceAmount;
	private boolean resourceProcessed;
	private long resourceSeqNum;
	/**
	 * Unlike the other EnumYesNo fields, this one starts at N rather than NULL.
	 */
	private EnumYesNo annuitized = EnumYesNo.N;
	private double penaltyForEarlyWithdrawlAmount;
	private double remainderResourceAmount;
	private double fairMarketValueAmount;
	private double lienAmount;
	private double policyCashAmount;
	private boolean currentlyListedForSale;
	private boolean commingledResource;
	/**
	 * Dates are held by reference: the setters store the caller's Date object and the getters
	 * return the same object, so changing it outside changes this resource.
	 */
	private Date resourceStartDate;
	private EnumYesNo contractRequiresAnnualPayments = EnumYesNo.NULL;
	private EnumYesNo termsOfContractMet = EnumYesNo.NULL;
	private Date paymentReceiptDate;
	private double currentMonthsIncome;
	private double selfEmploymentAmountProratedIncome;
	private double accountBalance;
	private EnumYesNo goodFaithToSellProperty = EnumYesNo.NULL;
	private String resourceDescText;
	private String rscDetailRef;
	/**
	 * Starts as an empty ArrayList, so the joint-owner checks see an empty list rather than null
	 * unless setJointOwners(null) is called.
	 */
	private List<JointOwner> jointOwners = new ArrayList<JointOwner>();
	private boolean irrevocable = false;
	/**
	 * No range is enforced; any double, including values over 100 or below 0, is kept as given.
	 */
	private double ownedPercentage;
	private String exemptrscTableID;
	private Date proratedBeginDt;
	private Date proratedEndDt;
	private double proratedAmt;
	private boolean proratedSw;
	/**
	 * Read and written only through isLegallyCanDisposeSw and setLegallyCanDisposeSw.
	 */
	private boolean LegallyCanDisposeSw;
	private EnumPrimaryUse primaryUse = EnumPrimaryUse.NULL;
	private Date authrscexemptEndDt;
	/**
	 * An int counter kept apart from the long rscexemptcount; each has its own accessors.
	 */
	private int authRscExemptCount;
	private Date authrscexemptBgnDt;
	/**
	 * Separate from coownerPropertyHomeSw, which is declared further down;
	 * setCoownerpropertyhomesw and setCoownerPropertyHomeSw each write only their own field.
	 */
	private boolean coownerpropertyhomesw;
	private Date homesteadPaymentRcvDt;
	private String whoOccupiedCd;
	private boolean writtenRepairAgreeSw;
	private Date homesteadEstmCmplDt;
	private boolean hsUnoccupied;
	private boolean intendsToReturn;
	/**
	 * Public flags that default to false and have no accessors; other code sets and reads them
	 * directly on the instance.
	 */
	public boolean var4000_147, var4000_240, var4000_010, var4000_175, var4000_170, var4000_180, var4000_036,
			var4000_190, var4000_195, var4000_602, var4000_200, var4000_210, var4000_601, var4000_035, var4000_020,
			var4000_255, var4000_260, var4000_160, var4000_275, var4000_280, var4000_285, var4000_290, var4000_295,
			var4000_281, var4000_315, var4000_210_A;
	/**
	 * More public flags with the same direct-access, default-false behaviour.
	 */
	public boolean var4000_046_MA, var4000_048_MA, var4000_180_1, var4000_160_1, var4000_195_1;

	
	/**
	 * Defaults to EnumPrimaryUse.NULL when it has never been set.
	 */
	public EnumPrimaryUse getPrimaryUse() {
		return primaryUse;
	}

	public void setPrimaryUse(EnumPrimaryUse primaryUse) {
		this.primaryUse = primaryUse;
	}

	/**
	 * Verification fields; the two enums start at their NULL constants, while the String and Date
	 * stay Java null until set.
	 */
	private EnumVCLCode vclCode = EnumVCLCode.NULL;
	private String resourceVrfCd;
	private EnumRiskLevel vclRiskLevel = EnumRiskLevel.NULL;
	private Date resourceVerfReceivedDt;
	/**
	 * When true, it marks the resource for skipping effective-date checks performed elsewhere;
	 * this class only stores it.
	 */
	private boolean donotPerformEffDatesCheck;
	private Date resourceEndDate;
	/**
	 * The only boolean here that starts as true, so isTimelySw reads true until setTimelySw(false)
	 * is called.
	 */
	private boolean timelySw=true;
	private Date resourceReportDt;
	private Date resourceDiscoveryDt;
	/**
	 * Public flags with no accessors, default false.
	 */
	public boolean var6000_210, var6000_215, var6000_220, var6000_225, var6000_230, var6000_211, var6000_295,
			var6000_212, var6000_213, var6000_251, var6000_252, var6000_253, var6000_254, var6000_285, var6000_335, var6000_345, var6000_321, var6000_323,
			var6000_209, var6000_257, var6000_259;
	/**
	 * A public switch kept next to the private validVerificationSource, which has its own getter
	 * and setter.
	 */
	public boolean copyValidVerificationSourceSw;
	private String validVerificationSource;
	/**
	 * Two further public flags, default false.
	 */
	public boolean var6000_735, var6000_740;
	private boolean verifiedSw;
	private Date finalEndDate;
	/**
	 * Declared false explicitly; this class only stores it, and no method here reads it when
	 * computing amounts.
	 */
	private boolean dontCountResource = false;
	/**
	 * Public flags with no accessors, all default false; they are accessed by name from other
	 * code.
	 */
	public boolean var4000_010_MA, var4000_015_MA, var4000_035_MA, var4000_115_MA, var4000_155_MA, var4000_160_MA,var4000_180_MA, var4000_190_MA, var4000_195_MA,  var4000_196_MA, var4000_200_MA, var4000_346_MA, var4000_460_MA, var4000_465_MA, var4000_600_MA, var4000_020_MA, var4000_270_MA,
			var4000_275_MA, var4000_280_MA, var4000_285_MA, var4000_290_MA, var4000_295_MA, var4000_296_MA,
			var4000_300_MA, var4000_025_MA, var4000_265_MA, var4000_305_MA, var4000_315_MA, var4000_320_MA, var4000_325_MA, var4000_505_MA,var4000_272_MA, var4000_272A_MA, var4000_273_MA, var4000_286_MA, var4000_462_MA, 
			var4000_075_MA, var4000_076_MA, var4000_081_MA, var4000_095_MA, var4000_146_MA, var4000_147_MA, var4000_240_MA, var4000_245_MA, var4000_700_MA, var4000_036_MA, var4000_255_MA,
			var4000_461_MA, var4000_250_MA, var4000_185_MA, var4000_260_MA, var4000_170_MA, var4000_175_MA, var4000_182_MA;

	
	
	/**
	 * Defaults to the NULL constant of EnumLiveStockUseCode.
	 */
	private EnumLiveStockUseCode liveStockUseCd= EnumLiveStockUseCode.NULL;
	private Date receivedDate;
	/**
	 * A long count with its own begin and end dates, kept apart from authRscExemptCount and the
	 * authrscexempt dates.
	 */
	private long rscexemptcount;
	private Date rscexemptBgnDt;
	private Date rscexemptEndDt;
	private boolean incomeProducingSw;
	private double lumpsumAmount;
	private double incomeInReceiptMonth;
	private boolean timeDepositedSw ;
	private boolean usedIntendedPurposeSw;
	private double annualNetIncomeAmt ;
	private double amountReceivedInCalenderYear ;
	private double policyFaceAmount;
	private boolean designatedBurialSw;
	private boolean fundsTamperedSw;
	
	private boolean designatedForBurial;
	private boolean ltcBurialMode;
	private boolean lifeINStotalValue1500;
	private boolean planResourceReplaceSw;
	private boolean usedForEmporSelfEmplSw;
	private boolean exemptResourceAllPrograms;
	private boolean trustOwnershiptoSelfSw;
	private boolean resultedFromEarningSw;
	private boolean propertyIsResidenceSw;
	
	private EnumResourceUse resourceUse = EnumResourceUse.NULL;
	private double highEquityHomesteadAmt;
	private boolean coOwnerInEDGSw;
	private boolean propertyUndividedSw;
	private boolean courtOrderedSw;
	
	private boolean petitionedCourtSw;
	/**
	 * Separate from trustAmount: setMATrustAmount writes only this field, and setTrustAmount never
	 * touches it.
	 */
	private double MATrustAmount;
	private boolean trustDtnCompleted; 	
	private boolean countableTrustAsset; 	
	    
	private boolean prodIncomeConsisFmvSw; 	
	private double comparableIncAmt;  	
	private boolean incomeConsWithFMW;

   	private boolean clearlyDesignatedSw;
   	
   	private EnumReplacementTypeCode replacementTypeCd = EnumReplacementTypeCode.NULL;
   	/**
   	 * Written through setLSresourceExemptSw, whose parameter name lacks the leading L.
   	 */
   	private boolean LSresourceExemptSw;
   	
   	private boolean expectOccupyRplcdHmstdSw;
   	private Date expectedHmstdCompletionDt;
   	private Date maturityDt;
   	private boolean quitJobWithrawFundSw;
   	
   	private double withdrawnAmt;
   	private boolean liquidAssetBusinessSw;
   	private EnumRealPropertyUseReasonCode intendedUseCd = EnumRealPropertyUseReasonCode.NULL;
   	
   	private boolean fundsFromExemptSource;
   	private double exemptAmt;
   	private boolean annuityRetirementSw;
   	
   	private boolean annuityRevocableSw;
   	private boolean payOutMeetsMEPolicy;
   	private boolean repayShedSW;
   	private boolean equalPayAmtsSW;
   	
   	private boolean noteNoCancelSW;
   	private boolean mustRepaySw;
   	private boolean liquidAssetTrainingSw;
   	/**
   	 * Has no initializer, so unlike most enum fields here it is Java null, not a NULL constant,
   	 * until set.
   	 */
   	private EnumResourceReasonCode tempExemptRsnCd;
   	
   	private double tempRscExemptAmt;
   	private double  tempRscAmt;
   	/**
   	 * Also has no initializer and starts as Java null; it is read back through isBurialOrderType.
   	 */
   	private EnumBurialOrderType burialOrderType;
   	/**
   	 * Separate from the lower-case coownerpropertyhomesw declared earlier; it has its own accessor
   	 * pair.
   	 */
   	private boolean coownerPropertyHomeSw;
   	private boolean ownerPrevOccupiedSw;
   	
   	private boolean propertyIsCurrentlyOccSw;
   	private boolean purchasedInAnothersHomeSw;
   	private boolean livedAtLeastOneYearSw;
   	private double purcahsePriceAmt;
   	private Date purchaseDate;
   	
   	private double rscDivstAmt;
   	/**
   	 * Public flags with no accessors, default false.
   	 */
   	public boolean var6000_235, var6000_240, var6000_350, var6000_245, var6000_300, var6000_305, var6000_310, var6000_312, var6000_308,
   	var6000_250, var6000_255, var6000_260, var6000_270, var6000_275, var6000_280, var6000_256, var6000_348, var6000_317, var6000_315;	
   	/**
   	 * Per-kind nonsalable switches, each stored alone; no method in this class reads them
   	 * together.
   	 */
   	private boolean realPropertyNonsalableSwitch;
   	private boolean liveStockNonsalableSw;
   	private boolean liquidNonsalableSw;
   	/**
   	 * Public flag, default false.
   	 */
   	public boolean var6000_316;
   	private boolean upForSaleForReqTimeSw;
   	/**
   	 * Public flags, default false.
   	 */
   	public boolean var6000_318, var6000_319, var6000_327, var6000_460 ;
   	
   	private boolean vehicleNonsalableSw;
   	private boolean burialNonsalableSw;
   	/**
   	 * Public flags declared one per line, default false, with no accessors.
   	 */
   	public boolean var6000_328_2;
   	public boolean var4000_181;
   	public boolean var4000_714;
   	
   	
   	/**
   	 * Returns null until setFinalEndDate is called.
   	 */
   	public Date getFinalEndDate() {
		return finalEndDate;
	}

	public void setFinalEndDate(Date finalEndDate) {
		this.finalEndDate = finalEndDate;
	}

	public boolean isDontCountResource() {
		return dontCountResource;
	}

	/**
	 * Only stored here; the exemptResource and considerResource methods neither read nor change
	 * it.
	 */
	public void setDontCountResource(boolean dontCountResource) {
		this.dontCountResource = dontCountResource;
	}

	public boolean isResourceCanBeSold() {
		return resourceCanBeSold;
	}

	/**
	 * Stored independently of the nonsalable switches; nothing here keeps them consistent with
	 * each other.
	 */
	public void setResourceCanBeSold(boolean resourceCanBeSold) {
		this.resourceCanBeSold = resourceCanBeSold;
	}

	public boolean isIrrevocable() {
		return irrevocable;
	}

	public void setIrrevocable(boolean irrevocable) {
		this.irrevocable = irrevocable;
	}

	public boolean isConsiderAsResource() {
		return considerAsResource;
	}

	/**
	 * Sets the general considerAsResource flag for a resource of any type; only the parameter name
	 * mentions vehicles.
	 */
	public void setConsiderAsResource(boolean considerVehicleAsResource) {
		this.considerAsResource = considerVehicleAsResource;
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

	public boolean isAccessibleResource() {
		return accessibleResource;
	}

	public void setAccessibleResource(boolean accessibleResource) {
		this.accessibleResource = accessibleResource;
	}

	public double getResourceExemptAmt() {
		return resourceExemptAmt;
	}

	/**
	 * Writes only the amount; unlike exemptResource(double, double), it leaves the exemptResource
	 * flag and countableResourceAmt unchanged.
	 */
	public void setResourceExemptAmt(double resourceExemptAmt) {
		this.resourceExemptAmt = resourceExemptAmt;
	}

	public double getEquityValueAmt() {
		return equityValueAmt;
	}

	public void setEquityValueAmt(double equityValueAmt) {
		this.equityValueAmt = equityValueAmt;
	}

	public double getResourceAmount() {
		return resourceAmount;
	}

	/**
	 * Also written by exemptResource and considerResource; a later call to either one overwrites a
	 * value set here.
	 */
	public void setResourceAmount(double resourceAmount) {
		this.resourceAmount = resourceAmount;
	}

	public double getCountableResourceAmt() {
		return countableResourceAmt;
	}

	/**
	 * Direct write; exemptResource sets this back to 0 and considerResource replaces it.
	 */
	public void setCountableResourceAmt(double countableResourceAmt) {
		this.countableResourceAmt = countableResourceAmt;
	}

	public double getValueAmt() {
		return valueAmt;
	}

	/**
	 * Changing this after a filing unit or person flag has been set does not clear that flag, so a
	 * later isHighestEquityValue call still returns false.
	 */
	public void setValueAmt(double valueAmt) {
		this.valueAmt = valueAmt;
	}

	public long getNumberOfOwners() {
		return numberOfOwners;
	}

	/**
	 * Accepts any long, including 0 or a value that differs from the size of jointOwners.
	 */
	public void setNumberOfOwners(long numberOfOwners) {
		this.numberOfOwners = numberOfOwners;
	}

	public EnumResourceCategory getResourceCategory() {
		return resourceCategory;
	}

	/**
	 * Accepts null, which replaces the NULL default and makes the equals call in the filing-unit
	 * scan throw for this resource.
	 */
	public void setResourceCategory(EnumResourceCategory resourceCategory) {
		this.resourceCategory = resourceCategory;
	}

	public EnumResourceType getResourceType() {
		return resourceType;
	}

	/**
	 * Accepts null, which replaces the NULL default; type-based scans then throw
	 * NullPointerException when they reach this resource.
	 */
	public void setResourceType(EnumResourceType resourceType) {
		this.resourceType = resourceType;
	}

	public EnumResourceCharacteristic getResourceCharacteristic() {
		return resourceCharacteristic;
	}

	public void setResourceCharacteristic(EnumResourceCharacteristic resourceCharacteristic) {
		this.resourceCharacteristic = resourceCharacteristic;
	}

	public EnumYesNo getCeaseDuringCertPeriod() {
		return ceaseDuringCertPeriod;
	}

	public void setCeaseDuringCertPeriod(EnumYesNo ceaseDuringCertPeriod) {
		this.ceaseDuringCertPeriod = ceaseDuringCertPeriod;
	}

	public EnumYesNo getTrusteeAdministeringFunds() {
		return trusteeAdministeringFunds;
	}

	public void setTrusteeAdministeringFunds(EnumYesNo trusteeAdministeringFunds) {
		this.trusteeAdministeringFunds = trusteeAdministeringFunds;
	}

	public EnumYesNo getInfluenceOfTrustInvestment() {
		return influenceOfTrustInvestment;
	}

	public void setInfluenceOfTrustInvestment(EnumYesNo influenceOfTrustInvestment) {
		this.influenceOfTrustInvestment = influenceOfTrustInvestment;
	}

	public EnumYesNo getIrrevocableTrustFund() {
		return irrevocableTrustFund;
	}

	public void setIrrevocableTrustFund(EnumYesNo irrevocableTrustFund) {
		this.irrevocableTrustFund = irrevocableTrustFund;
	}

	public double getTrustAmount() {
		return trustAmount;
	}

	public void setTrustAmount(double trustAmount) {
		this.trustAmount = trustAmount;
	}

	public EnumYesNo getIsTrustRevocable() {
		return isTrustRevocable;
	}

	public void setIsTrustRevocable(EnumYesNo isTrustRevocable) {
		this.isTrustRevocable = isTrustRevocable;
	}

	public double getBurialResourceAmount() {
		return burialResourceAmount;
	}

	public void setBurialResourceAmount(double burialResourceAmount) {
		this.burialResourceAmount = burialResourceAmount;
	}

	public double getLifeInsuranceResourceAmount() {
		return lifeInsuranceResourceAmount;
	}

	public void setLifeInsuranceResourceAmount(double lifeInsuranceResourceAmount) {
		this.lifeInsuranceResourceAmount = lifeInsuranceResourceAmount;
	}

	public double getLiquidResourceAmount() {
		return liquidResourceAmount;
	}

	public void setLiquidResourceAmount(double liquidResourceAmount) {
		this.liquidResourceAmount = liquidResourceAmount;
	}

	public double getLivestockResourceAmount() {
		return livestockResourceAmount;
	}

	public void setLivestockResourceAmount(double livestockResourceAmount) {
		this.livestockResourceAmount = livestockResourceAmount;
	}

	public double getRealPropertyResourceAmount() {
		return realPropertyResourceAmount;
	}

	public void setRealPropertyResourceAmount(double realPropertyResourceAmount) {
		this.realPropertyResourceAmount = realPropertyResourceAmount;
	}

	public double getTrustResourceAmount() {
		return trustResourceAmount;
	}

	public void setTrustResourceAmount(double trustResourceAmount) {
		this.trustResourceAmount = trustResourceAmount;
	}

	public double getVehicleResourceAmount() {
		return vehicleResourceAmount;
	}

	public void setVehicleResourceAmount(double vehicleResourceAmount) {
		this.vehicleResourceAmount = vehicleResourceAmount;
	}

	public double getOtherResourceAmount() {
		return otherResourceAmount;
	}

	public void setOtherResourceAmount(double otherResourceAmount) {
		this.otherResourceAmount = otherResourceAmount;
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

	public EnumYesNo getAnnuitized() {
		return annuitized;
	}

	/**
	 * Replaces the N default; any EnumYesNo value, including NULL, is kept.
	 */
	public void setAnnuitized(EnumYesNo annuitized) {
		this.annuitized = annuitized;
	}

	public double getPenaltyForEarlyWithdrawlAmount() {
		return penaltyForEarlyWithdrawlAmount;
	}

	public void setPenaltyForEarlyWithdrawlAmount(double penaltyForEarlyWithdrawlAmount) {
		this.penaltyForEarlyWithdrawlAmount = penaltyForEarlyWithdrawlAmount;
	}

	public double getRemainderResourceAmount() {
		return remainderResourceAmount;
	}

	public void setRemainderResourceAmount(double remainderResourceAmount) {
		this.remainderResourceAmount = remainderResourceAmount;
	}

	public double getFairMarketValueAmount() {
		return fairMarketValueAmount;
	}

	public void setFairMarketValueAmount(double fairMarketValueAmount) {
		this.fairMarketValueAmount = fairMarketValueAmount;
	}

	public double getLienAmount() {
		return lienAmount;
	}

	public void setLienAmount(double lienAmount) {
		this.lienAmount = lienAmount;
	}

	public double getPolicyCashAmount() {
		return policyCashAmount;
	}

	public void setPolicyCashAmount(double policyCashAmount) {
		this.policyCashAmount = policyCashAmount;
	}

	public boolean isCurrentlyListedForSale() {
		return currentlyListedForSale;
	}

	public void setCurrentlyListedForSale(boolean currentlyListedForSale) {
		this.currentlyListedForSale = currentlyListedForSale;
	}

	public boolean isCommingledResource() {
		return commingledResource;
	}

	public void setCommingledResource(boolean commingledResource) {
		this.commingledResource = commingledResource;
	}

	public Date getResourceStartDate() {
		return resourceStartDate;
	}

	public void setResourceStartDate(Date resourceStartDate) {
		this.resourceStartDate = resourceStartDate;
	}

	public EnumYesNo getContractRequiresAnnualPayments() {
		return contractRequiresAnnualPayments;
	}

	public void setContractRequiresAnnualPayments(EnumYesNo contractRequiresAnnualPayments) {
		this.contractRequiresAnnualPayments = contractRequiresAnnualPayments;
	}

	public EnumYesNo getTermsOfContractMet() {
		return termsOfContractMet;
	}

	public void setTermsOfContractMet(EnumYesNo termsOfContractMet) {
		this.termsOfContractMet = termsOfContractMet;
	}

	public Date getPaymentReceiptDate() {
		return paymentReceiptDate;
	}

	public void setPaymentReceiptDate(Date paymentReceiptDate) {
		this.paymentReceiptDate = paymentReceiptDate;
	}

	public double getCurrentMonthsIncome() {
		return currentMonthsIncome;
	}

	public void setCurrentMonthsIncome(double currentMonthsIncome) {
		this.currentMonthsIncome = currentMonthsIncome;
	}

	public double getSelfEmploymentAmountProratedIncome() {
		return selfEmploymentAmountProratedIncome;
	}

	public void setSelfEmploymentAmountProratedIncome(double selfEmploymentAmountProratedIncome) {
		this.selfEmploymentAmountProratedIncome = selfEmploymentAmountProratedIncome;
	}

	public double getAccountBalance() {
		return accountBalance;
	}

	public void setAccountBalance(double accountBalance) {
		this.accountBalance = accountBalance;
	}

	public EnumYesNo getGoodFaithToSellProperty() {
		return goodFaithToSellProperty;
	}

	public void setGoodFaithToSellProperty(EnumYesNo goodFaithToSellProperty) {
		this.goodFaithToSellProperty = goodFaithToSellProperty;
	}

	public String getResourceDescText() {
		return resourceDescText;
	}

	public void setResourceDescText(String resourceDescText) {
		this.resourceDescText = resourceDescText;
	}

	public String getRscDetailRef() {
		return rscDetailRef;
	}

	public void setRscDetailRef(String rscDetailRef) {
		this.rscDetailRef = rscDetailRef;
	}

	/**
	 * Leaves every field at its declaration default: NULL enum constants, N for annuitized, true
	 * for timelySw, an empty jointOwners list and zero or false elsewhere.
	 */
	public Resource() {
	}

	/**
	 * Returns true only when no resource in the filing unit has yet claimed the highest value for
	 * the category and this resource's valueAmt equals the largest value among that unit's
	 * non-exempt resources of categoryCd. On a true result it sets the unit's flag, so each unit
	 * yields at most one winner until something clears the flag.
	 */
	public boolean isHighestEquityValue(FilingUnit filingUnit, EnumResourceCategory categoryCd) {
		// Both start at 0.0, so negative values never raise maxValue. If nothing matches, maxValue
		// stays 0.0 and a receiver whose valueAmt is 0.0 still returns true.
		double value = 0.0;
		double maxValue = 0.0;
		ArrayList<FilingUnitPerson> filingUnitPersonList = filingUnit.getFilingUnitPersonList();
		// Once a resource has claimed the unit's flag, every later call skips the scan and returns
		// false, whatever the category or value.
		if (!filingUnit.isHighestEquityValueFoResourceCategory()) {
			for (FilingUnitPerson filingUnitPerson : filingUnitPersonList) {
				Person person = filingUnitPerson.getPerson();
				ArrayList<Resource> resList = person.getResourceList();
				if (!resList.isEmpty()) {
					for (Resource resource : resList) {
						// Exempt resources are left out of the maximum, but the receiving
						// resource's own category and exempt flag are not checked; only its
						// valueAmt is compared at the end.
						if (resource.getResourceCategory().equals(categoryCd) && !resource.isExemptResource()) {
							value = resource.getValueAmt();
							// The comparison is greater-or-equal, so ties simply keep the same
							// maximum. Example: non-exempt values 3000, 5000 and 5000 leave
							// maxValue at 5000.
							if (value >= maxValue) {
								maxValue = value;
							}
						}
					}
				}

			}
			// maxValue is copied from one stored valueAmt, so an equal stored double matches
			// exactly. With maxValue 5000, the first 5000 resource to call gets true; a second
			// 5000 resource calling later gets false because the flag is now set.
			if (this.getValueAmt() == maxValue) {
				// Records the win on the shared FilingUnit; this is the state that makes the
				// method order-dependent across resources.
				filingUnit.setHighestEquityValueFoResourceCategory(true);
				return true;
			}
		}

		return false;
	}

	/**
	 * Returns true when the person has not yet claimed the highest value for a type and this
	 * resource's valueAmt equals the largest valueAmt among that person's resources of
	 * resourceType. Unlike the filing-unit form, exempt resources are included in the maximum.
	 */
	public boolean isHighestEquityValue(Person person, EnumResourceType resourceType) {
		double value = 0.0;
		double maxValue = 0.0;
		ArrayList<Resource> resList = person.getResourceList();
		// Prints the person's current flag to standard output on every call, before any checks.
		System.out.println("jdoe highest equity value for resource type ---> "
				+ person.isHighestEquityValueFoResourceType());
		// An empty list returns false without setting the flag. In the filing-unit form, by
		// contrast, a receiver with valueAmt 0.0 can win when no resources match.
		if (!resList.isEmpty() && !person.isHighestEquityValueFoResourceType()) {
			for (Resource resource : resList) {
				// Only the type is checked. Example: values 1200 and 800 of the type give maxValue
				// 1200, so the receiver valued 1200 wins on its first call.
				if (resource.getResourceType().equals(resourceType)) {
					value = resource.getValueAmt();
					if (value >= maxValue) {
						maxValue = value;
					}
				}
			}
			// The receiver need not be in the person's list or have the given type; only its
			// valueAmt is compared against the maximum.
			if (this.getValueAmt() == maxValue) {
				// Sets the once-only flag on the Person, so later calls for any type return false
				// until that flag is cleared elsewhere.
				person.setHighestEquityValueFoResourceType(true);
				return true;
			}
		}

		return false;
	}

	/**
	 * Counts the person's resources whose type equals resourceType and returns the count as a
	 * double. Example: four resources with two of the type give 2.0. The receiving resource is
	 * counted only if it is itself in the list.
	 */
	public double resourceCount(Person person, EnumResourceType resourceType) {
		double count = 0.0;
		ArrayList<Resource> resList = person.getResourceList();
		// An empty list returns 0.0 without looping; the loop alone would give the same result.
		if (!resList.isEmpty()) {
			for (Resource resource : resList) {
				if (resource.getResourceType().equals(resourceType)) {
					count++;
				}
			}
		}
		return count;
	}

	/**
	 * Returns true when at least one resource in the person's list has the same type as the given
	 * resource and has considerAsResource set. An empty list gives false.
	 */
	public boolean isResourceConsidered(Person person, Resource resource) {
		// Reads no field of the receiving instance; only the type of the resource argument and the
		// entries of the person's list decide the result.
		ArrayList<Resource> resList = person.getResourceList();
		if (!resList.isEmpty()) {
			for (Resource rsc : resList) {
				if (rsc.getResourceType().equals(resource.getResourceType())) {
					if (rsc.isConsiderAsResource()) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Stores the caller's list itself; later changes to that list show through getJointOwners and
	 * the joint-owner checks. Passing null is accepted, and those checks then return false.
	 */
	public void setJointOwners(List<JointOwner> jointOwners) {
		this.jointOwners = jointOwners;
	}

	/**
	 * Returns the live list, not a copy, so adding to it changes this resource.
	 */
	public List<JointOwner> getJointOwners() {
		return jointOwners;
	}

	public void setOwnedPercentage(double ownedPercentage) {
		this.ownedPercentage = ownedPercentage;
	}

	public double getOwnedPercentage() {
		return ownedPercentage;
	}

	/**
	 * Marks the resource exempt, stores the two amounts and forces countableResourceAmt to 0. It
	 * does not clear considerAsResource, so both flags can be true if considerResource ran
	 * earlier.
	 */
	public void exemptResource(double resourceExemptAmt, double resourceAmount) {
		this.exemptResource = true;
		this.resourceExemptAmt = resourceExemptAmt;
		this.resourceAmount = resourceAmount;
		this.countableResourceAmt = 0;

	}

	/**
	 * Marks the resource as counted and stores both amounts. exemptResource and resourceExemptAmt
	 * are left unchanged, so calling this after exemptResource leaves the exempt flag set with a
	 * nonzero countable amount.
	 */
	public void considerResource(double countableResourceAmt, double resourceAmount) {
		this.considerAsResource = true;
		this.countableResourceAmt = countableResourceAmt;
		this.resourceAmount = resourceAmount;
	}

	/**
	 * Sets only the category; every other field keeps its declaration default.
	 */
	public Resource(EnumResourceCategory resourceCategory) {
		super();
		this.resourceCategory = resourceCategory;
	}

	/**
	 * The widest overload. It assigns the fields of the 17-argument form and then the two contract
	 * answers. valueAmt is stored as given and is the figure the isHighestEquityValue methods
	 * compare.
	 */
	public Resource(EnumResourceCategory resourceCategory, EnumResourceType resourceType,
			EnumResourceCharacteristic resourceCharacteristic, double valueAmt, boolean accessibleResource,
			double accountBalance, double currentMonthsIncome, double penaltyForEarlyWithdrawlAmount,
			EnumYesNo ceaseDuringCertPeriod, EnumYesNo trusteeAdministeringFunds, EnumYesNo influenceOfTrustInvestment,
			EnumYesNo irrevocableTrustFund, EnumYesNo isTrustRevocable, boolean commingledResource,
			Date resourceStartDate, EnumYesNo jointlyOwnedResource, double lienAmount,
			EnumYesNo contractRequiresAnnualPayments, EnumYesNo termsOfContractMet) {
		super();
		this.resourceCategory = resourceCategory;
		this.resourceType = resourceType;
		this.resourceCharacteristic = resourceCharacteristic;
		this.valueAmt = valueAmt;
		this.accessibleResource = accessibleResource;
		this.accountBalance = accountBalance;
		this.currentMonthsIncome = currentMonthsIncome;
		this.penaltyForEarlyWithdrawlAmount = penaltyForEarlyWithdrawlAmount;
		this.ceaseDuringCertPeriod = ceaseDuringCertPeriod;
		this.trusteeAdministeringFunds = trusteeAdministeringFunds;
		this.influenceOfTrustInvestment = influenceOfTrustInvestment;
		this.irrevocableTrustFund = irrevocableTrustFund;
		this.isTrustRevocable = isTrustRevocable;
		this.commingledResource = commingledResource;
		this.resourceStartDate = resourceStartDate;
		// Goes through the setter rather than a direct assignment; the setter only stores the
		// value, so the effect is the same.
		this.setJointlyOwnedResource(jointlyOwnedResource);

		// These three are assigned only by this overload; the shorter forms leave lienAmount at 0
		// and the contract answers at NULL.
		this.lienAmount = lienAmount;
		this.termsOfContractMet = termsOfContractMet;
		this.contractRequiresAnnualPayments = contractRequiresAnnualPayments;
	}

	/**
	 * The narrowest multi-argument form. jointlyOwnedResource stays at EnumYesNo.NULL and
	 * lienAmount at 0, and passing null for any enum argument stores Java null in place of the
	 * NULL constant.
	 */
	public Resource(EnumResourceCategory resourceCategory, EnumResourceType resourceType,
			EnumResourceCharacteristic resourceCharacteristic, double valueAmt, boolean accessibleResource,
			double accountBalance, double currentMonthsIncome, double penaltyForEarlyWithdrawlAmount,
			EnumYesNo ceaseDuringCertPeriod, EnumYesNo trusteeAdministeringFunds, EnumYesNo influenceOfTrustInvestment,
			EnumYesNo irrevocableTrustFund, EnumYesNo isTrustRevocable, boolean commingledResource,
			Date resourceStartDate) {
		super();
		this.resourceCategory = resourceCategory;
		this.resourceType = resourceType;
		this.resourceCharacteristic = resourceCharacteristic;
		this.valueAmt = valueAmt;
		this.accessibleResource = accessibleResource;
		this.accountBalance = accountBalance;
		this.currentMonthsIncome = currentMonthsIncome;
		this.penaltyForEarlyWithdrawlAmount = penaltyForEarlyWithdrawlAmount;
		this.ceaseDuringCertPeriod = ceaseDuringCertPeriod;
		this.trusteeAdministeringFunds = trusteeAdministeringFunds;
		this.influenceOfTrustInvestment = influenceOfTrustInvestment;
		this.irrevocableTrustFund = irrevocableTrustFund;
		this.isTrustRevocable = isTrustRevocable;
		this.commingledResource = commingledResource;
		this.resourceStartDate = resourceStartDate;
	}

	/**
	 * Same as the 15-argument form, but also stores jointlyOwnedResource through its setter;
	 * lienAmount stays 0.
	 */
	public Resource(EnumResourceCategory resourceCategory, EnumResourceType resourceType,
			EnumResourceCharacteristic resourceCharacteristic, double valueAmt, boolean accessibleResource,
			double accountBalance, double currentMonthsIncome, double penaltyForEarlyWithdrawlAmount,
			EnumYesNo ceaseDuringCertPeriod, EnumYesNo trusteeAdministeringFunds, EnumYesNo influenceOfTrustInvestment,
			EnumYesNo irrevocableTrustFund, EnumYesNo isTrustRevocable, boolean commingledResource,
			Date resourceStartDate, EnumYesNo jointlyOwnedResource) {
		super();
		this.resourceCategory = resourceCategory;
		this.resourceType = resourceType;
		this.resourceCharacteristic = resourceCharacteristic;
		this.valueAmt = valueAmt;
		this.accessibleResource = accessibleResource;
		this.accountBalance = accountBalance;
		this.currentMonthsIncome = currentMonthsIncome;
		this.penaltyForEarlyWithdrawlAmount = penaltyForEarlyWithdrawlAmount;
		this.ceaseDuringCertPeriod = ceaseDuringCertPeriod;
		this.trusteeAdministeringFunds = trusteeAdministeringFunds;
		this.influenceOfTrustInvestment = influenceOfTrustInvestment;
		this.irrevocableTrustFund = irrevocableTrustFund;
		this.isTrustRevocable = isTrustRevocable;
		this.commingledResource = commingledResource;
		this.resourceStartDate = resourceStartDate;
		this.setJointlyOwnedResource(jointlyOwnedResource);
	}

	/**
	 * Same as the 16-argument form, with lienAmount assigned as well; the contract answers stay at
	 * NULL.
	 */
	public Resource(EnumResourceCategory resourceCategory, EnumResourceType resourceType,
			EnumResourceCharacteristic resourceCharacteristic, double valueAmt, boolean accessibleResource,
			double accountBalance, double currentMonthsIncome, double penaltyForEarlyWithdrawlAmount,
			EnumYesNo ceaseDuringCertPeriod, EnumYesNo trusteeAdministeringFunds, EnumYesNo influenceOfTrustInvestment,
			EnumYesNo irrevocableTrustFund, EnumYesNo isTrustRevocable, boolean commingledResource,
			Date resourceStartDate, EnumYesNo jointlyOwnedResource, double lienAmount) {
		super();
		this.resourceCategory = resourceCategory;
		this.resourceType = resourceType;
		this.resourceCharacteristic = resourceCharacteristic;
		this.valueAmt = valueAmt;
		this.accessibleResource = accessibleResource;
		this.accountBalance = accountBalance;
		this.currentMonthsIncome = currentMonthsIncome;
		this.penaltyForEarlyWithdrawlAmount = penaltyForEarlyWithdrawlAmount;
		this.ceaseDuringCertPeriod = ceaseDuringCertPeriod;
		this.trusteeAdministeringFunds = trusteeAdministeringFunds;
		this.influenceOfTrustInvestment = influenceOfTrustInvestment;
		this.irrevocableTrustFund = irrevocableTrustFund;
		this.isTrustRevocable = isTrustRevocable;
		this.commingledResource = commingledResource;
		this.resourceStartDate = resourceStartDate;
		this.setJointlyOwnedResource(jointlyOwnedResource);
		this.lienAmount = lienAmount;
	}

	/**
	 * Starts at EnumVCLCode.NULL; vclRiskLevel likewise starts at EnumRiskLevel.NULL.
	 */
	public EnumVCLCode getVclCode() {
		return vclCode;
	}

	public void setVclCode(EnumVCLCode vclCode) {
		this.vclCode = vclCode;
	}

	public String getResourceVrfCd() {
		return resourceVrfCd;
	}

	public void setResourceVrfCd(String resourceVrfCd) {
		this.resourceVrfCd = resourceVrfCd;
	}

	public boolean isVerifiedSw() {
		return verifiedSw;
	}

	public void setVerifiedSw(boolean verifiedSw) {
		this.verifiedSw = verifiedSw;
	}

	public EnumRiskLevel getVclRiskLevel() {
		return vclRiskLevel;
	}

	public void setVclRiskLevel(EnumRiskLevel vclRiskLevel) {
		this.vclRiskLevel = vclRiskLevel;
	}

	public String getValidVerificationSource() {
		return validVerificationSource;
	}

	public void setValidVerificationSource(String validVerificationSource) {
		this.validVerificationSource = validVerificationSource;
	}

	public Date getResourceEndDate() {
		return resourceEndDate;
	}

	public void setResourceEndDate(Date resourceEndDate) {
		this.resourceEndDate = resourceEndDate;
	}

	public Date getResourceVerfReceivedDt() {
		return resourceVerfReceivedDt;
	}

	public void setResourceVerfReceivedDt(Date resourceVerfReceivedDt) {
		this.resourceVerfReceivedDt = resourceVerfReceivedDt;
	}

	public boolean isDonotPerformEffDatesCheck() {
		return donotPerformEffDatesCheck;
	}

	public void setDonotPerformEffDatesCheck(boolean donotPerformEffDatesCheck) {
		this.donotPerformEffDatesCheck = donotPerformEffDatesCheck;
	}

	/**
	 * Reads true for a new instance because of the field initializer.
	 */
	public boolean isTimelySw() {
		return timelySw;
	}

	public void setTimelySw(boolean timelySw) {
		this.timelySw = timelySw;
	}

	public Date getResourceReportDt() {
		return resourceReportDt;
	}

	public void setResourceReportDt(Date resourceReportDt) {
		this.resourceReportDt = resourceReportDt;
	}

	public Date getResourceDiscoveryDt() {
		return resourceDiscoveryDt;
	}

	public void setResourceDiscoveryDt(Date resourceDiscoveryDt) {
		this.resourceDiscoveryDt = resourceDiscoveryDt;
	}

	public boolean isResourceForPersonOutOfHome() {
		return resourceForPersonOutOfHome;
	}

	public void setResourceForPersonOutOfHome(boolean resourceForPersonOutOfHome) {
		this.resourceForPersonOutOfHome = resourceForPersonOutOfHome;
	}

	public String getExemptrscTableID() {
		return exemptrscTableID;
	}

	public void setExemptrscTableID(String exemptrscTableID) {
		this.exemptrscTableID = exemptrscTableID;
	}

	public EnumLiveStockUseCode getLiveStockUseCd() {
		return liveStockUseCd;
	}

	public void setLiveStockUseCd(EnumLiveStockUseCode liveStockUseCd) {
		this.liveStockUseCd = liveStockUseCd;
	}

	public Date getReceivedDate() {
		return receivedDate;
	}

	public void setReceivedDate(Date receivedDate) {
		this.receivedDate = receivedDate;
	}

	public long getRscexemptcount() {
		return rscexemptcount;
	}

	public void setRscexemptcount(long rscexemptcount) {
		this.rscexemptcount = rscexemptcount;
	}

	public Date getRscexemptBgnDt() {
		return rscexemptBgnDt;
	}

	public void setRscexemptBgnDt(Date rscexemptBgnDt) {
		this.rscexemptBgnDt = rscexemptBgnDt;
	}

	public Date getRscexemptEndDt() {
		return rscexemptEndDt;
	}

	public void setRscexemptEndDt(Date rscexemptEndDt) {
		this.rscexemptEndDt = rscexemptEndDt;
	}

	public boolean isIncomeProducingSw() {
		return incomeProducingSw;
	}

	public void setIncomeProducingSw(boolean incomeProducingSw) {
		this.incomeProducingSw = incomeProducingSw;
	}

	public double getLumpsumAmount() {
		return lumpsumAmount;
	}

	public void setLumpsumAmount(double lumpsumAmount) {
		this.lumpsumAmount = lumpsumAmount;
	}

	public double getIncomeInReceiptMonth() {
		return incomeInReceiptMonth;
	}

	public void setIncomeInReceiptMonth(double incomeInReceiptMonth) {
		this.incomeInReceiptMonth = incomeInReceiptMonth;
	}

	public boolean isTimeDepositedSw() {
		return timeDepositedSw;
	}

	public void setTimeDepositedSw(boolean timeDepositedSw) {
		this.timeDepositedSw = timeDepositedSw;
	}

	public boolean isUsedIntendedPurposeSw() {
		return usedIntendedPurposeSw;
	}

	public void setUsedIntendedPurposeSw(boolean usedIntendedPurposeSw) {
		this.usedIntendedPurposeSw = usedIntendedPurposeSw;
	}

	public double getAnnualNetIncomeAmt() {
		return annualNetIncomeAmt;
	}

	public void setAnnualNetIncomeAmt(double annualNetIncomeAmt) {
		this.annualNetIncomeAmt = annualNetIncomeAmt;
	}

	public double getAmountReceivedInCalenderYear() {
		return amountReceivedInCalenderYear;
	}

	public void setAmountReceivedInCalenderYear(double amountReceivedInCalenderYear) {
		this.amountReceivedInCalenderYear = amountReceivedInCalenderYear;
	}

	public double getPolicyFaceAmount() {
		return policyFaceAmount;
	}

	public void setPolicyFaceAmount(double policyFaceAmount) {
		this.policyFaceAmount = policyFaceAmount;
	}

	public boolean isDesignatedBurialSw() {
		return designatedBurialSw;
	}

	public void setDesignatedBurialSw(boolean designatedBurialSw) {
		this.designatedBurialSw = designatedBurialSw;
	}

	public boolean isFundsTamperedSw() {
		return fundsTamperedSw;
	}

	public void setFundsTamperedSw(boolean fundsTamperedSw) {
		this.fundsTamperedSw = fundsTamperedSw;
	}

	public boolean isDesignatedForBurial() {
		return designatedForBurial;
	}

	public void setDesignatedForBurial(boolean designatedForBurial) {
		this.designatedForBurial = designatedForBurial;
	}

	public boolean isLtcBurialMode() {
		return ltcBurialMode;
	}

	public void setLtcBurialMode(boolean ltcBurialMode) {
		this.ltcBurialMode = ltcBurialMode;
	}

	public boolean isLifeINStotalValue1500() {
		return lifeINStotalValue1500;
	}

	public void setLifeINStotalValue1500(boolean lifeINStotalValue1500) {
		this.lifeINStotalValue1500 = lifeINStotalValue1500;
	}

	public boolean isPlanResourceReplaceSw() {
		return planResourceReplaceSw;
	}

	public void setPlanResourceReplaceSw(boolean planResourceReplaceSw) {
		this.planResourceReplaceSw = planResourceReplaceSw;
	}

	public boolean isUsedForEmporSelfEmplSw() {
		return usedForEmporSelfEmplSw;
	}

	public void setUsedForEmporSelfEmplSw(boolean usedForEmporSelfEmplSw) {
		this.usedForEmporSelfEmplSw = usedForEmporSelfEmplSw;
	}

	public boolean isExemptResourceAllPrograms() {
		return exemptResourceAllPrograms;
	}

	public void setExemptResourceAllPrograms(boolean exemptResourceAllPrograms) {
		this.exemptResourceAllPrograms = exemptResourceAllPrograms;
	}

	public boolean isTrustOwnershiptoSelfSw() {
		return trustOwnershiptoSelfSw;
	}

	public void setTrustOwnershiptoSelfSw(boolean trustOwnershiptoSelfSw) {
		this.trustOwnershiptoSelfSw = trustOwnershiptoSelfSw;
	}

	public boolean isResultedFromEarningSw() {
		return resultedFromEarningSw;
	}

	public void setResultedFromEarningSw(boolean resultedFromEarningSw) {
		this.resultedFromEarningSw = resultedFromEarningSw;
	}

	public boolean isPropertyIsResidenceSw() {
		return propertyIsResidenceSw;
	}

	public void setPropertyIsResidenceSw(boolean propertyIsResidenceSw) {
		this.propertyIsResidenceSw = propertyIsResidenceSw;
	}

	public EnumResourceUse getResourceUse() {
		return resourceUse;
	}

	public void setResourceUse(EnumResourceUse resourceUse) {
		this.resourceUse = resourceUse;
	}

	public double getHighEquityHomesteadAmt() {
		return highEquityHomesteadAmt;
	}

	public void setHighEquityHomesteadAmt(double highEquityHomesteadAmt) {
		this.highEquityHomesteadAmt = highEquityHomesteadAmt;
	}

	public boolean isCoOwnerInEDGSw() {
		return coOwnerInEDGSw;
	}

	public void setCoOwnerInEDGSw(boolean coOwnerInEDGSw) {
		this.coOwnerInEDGSw = coOwnerInEDGSw;
	}

	public boolean isPropertyUndividedSw() {
		return propertyUndividedSw;
	}

	public void setPropertyUndividedSw(boolean propertyUndividedSw) {
		this.propertyUndividedSw = propertyUndividedSw;
	}

	/**
	 * Returns true as soon as any joint owner reports false from isJocanselwithoutcosentsw.
	 * Example: owners reporting true, false and true give true at the second owner. A null or
	 * empty list, or a list where all report true, gives false.
	 */
	public boolean CannotSellWithoutConsentOfOtherOwners() {
		// The null check covers a list replaced through setJointOwners(null); the default field is
		// an empty list.
		if ((this.getJointOwners() != null) && (!this.getJointOwners().isEmpty())) {
			for (JointOwner jointOwner : this.getJointOwners()) {
				if (!jointOwner.isJocanselwithoutcosentsw()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Returns true as soon as any joint owner reports false from isJoagreestosellsw. A null or
	 * empty list gives false, so a resource with no joint owners never counts as refused.
	 */
	public boolean OtherOwnersRefuseToSellProperty() {
		if ((this.getJointOwners() != null) && (!this.getJointOwners().isEmpty())) {
			for (JointOwner jointOwner : this.getJointOwners()) {
				if (!jointOwner.isJoagreestosellsw()) {
					return true;
				}
			}
		}
		return false;
	}

	public boolean isCourtOrderedSw() {
		return courtOrderedSw;
	}

	public void setCourtOrderedSw(boolean courtOrderedSw) {
		this.courtOrderedSw = courtOrderedSw;
	}

	public boolean isPetitionedCourtSw() {
		return petitionedCourtSw;
	}

	public void setPetitionedCourtSw(boolean petitionedCourtSw) {
		this.petitionedCourtSw = petitionedCourtSw;
	}

	public double getMATrustAmount() {
		return MATrustAmount;
	}

	/**
	 * The parameter is named trustAmount but only MATrustAmount is written; the plain trustAmount
	 * field is untouched.
	 */
	public void setMATrustAmount(double trustAmount) {
		this.MATrustAmount = trustAmount;
	}

	public boolean isTrustDtnCompleted() {
		return trustDtnCompleted;
	}

	public void setTrustDtnCompleted(boolean trustDtnCompleted) {
		this.trustDtnCompleted = trustDtnCompleted;
	}

	public boolean isCountableTrustAsset() {
		return countableTrustAsset;
	}

	public void setCountableTrustAsset(boolean countableTrustAsset) {
		this.countableTrustAsset = countableTrustAsset;
	}

	public boolean isProdIncomeConsisFmvSw() {
		return prodIncomeConsisFmvSw;
	}

	public void setProdIncomeConsisFmvSw(boolean prodIncomeConsisFmvSw) {
		this.prodIncomeConsisFmvSw = prodIncomeConsisFmvSw;
	}

	public double getComparableIncAmt() {
		return comparableIncAmt;
	}

	public void setComparableIncAmt(double comparableIncAmt) {
		this.comparableIncAmt = comparableIncAmt;
	}

	public boolean isIncomeConsWithFMW() {
		return incomeConsWithFMW;
	}

	public void setIncomeConsWithFMW(boolean incomeConsWithFMW) {
		this.incomeConsWithFMW = incomeConsWithFMW;
	}

	public boolean isClearlyDesignatedSw() {
		return clearlyDesignatedSw;
	}

	public void setClearlyDesignatedSw(boolean clearlyDesignatedSw) {
		this.clearlyDesignatedSw = clearlyDesignatedSw;
	}

	public EnumReplacementTypeCode getReplacementTypeCd() {
		return replacementTypeCd;
	}

	public void setReplacementTypeCd(EnumReplacementTypeCode replacementTypeCd) {
		this.replacementTypeCd = replacementTypeCd;
	}

	public boolean isLSresourceExemptSw() {
		return LSresourceExemptSw;
	}

	/**
	 * Assigns the LSresourceExemptSw field directly; the parameter name drops the leading L.
	 */
	public void setLSresourceExemptSw(boolean sresourceExemptSw) {
		LSresourceExemptSw = sresourceExemptSw;
	}

	public boolean isExpectOccupyRplcdHmstdSw() {
		return expectOccupyRplcdHmstdSw;
	}

	public void setExpectOccupyRplcdHmstdSw(boolean expectOccupyRplcdHmstdSw) {
		this.expectOccupyRplcdHmstdSw = expectOccupyRplcdHmstdSw;
	}

	public Date getExpectedHmstdCompletionDt() {
		return expectedHmstdCompletionDt;
	}

	public void setExpectedHmstdCompletionDt(Date expectedHmstdCompletionDt) {
		this.expectedHmstdCompletionDt = expectedHmstdCompletionDt;
	}

	public Date getMaturityDt() {
		return maturityDt;
	}

	public void setMaturityDt(Date maturityDt) {
		this.maturityDt = maturityDt;
	}

	public boolean isQuitJobWithrawFundSw() {
		return quitJobWithrawFundSw;
	}

	public void setQuitJobWithrawFundSw(boolean quitJobWithrawFundSw) {
		this.quitJobWithrawFundSw = quitJobWithrawFundSw;
	}

	public double getWithdrawnAmt() {
		return withdrawnAmt;
	}

	public void setWithdrawnAmt(double withdrawnAmt) {
		this.withdrawnAmt = withdrawnAmt;
	}

	public boolean isLiquidAssetBusinessSw() {
		return liquidAssetBusinessSw;
	}

	public void setLiquidAssetBusinessSw(boolean liquidAssetBusinessSw) {
		this.liquidAssetBusinessSw = liquidAssetBusinessSw;
	}

	public EnumRealPropertyUseReasonCode getIntendedUseCd() {
		return intendedUseCd;
	}

	public void setIntendedUseCd(EnumRealPropertyUseReasonCode intendedUseCd) {
		this.intendedUseCd = intendedUseCd;
	}

	public Date getProratedBeginDt() {
		return proratedBeginDt;
	}

	public void setProratedBeginDt(Date proratedBeginDt) {
		this.proratedBeginDt = proratedBeginDt;
	}

	public Date getProratedEndDt() {
		return proratedEndDt;
	}

	public void setProratedEndDt(Date proratedEndDt) {
		this.proratedEndDt = proratedEndDt;
	}

	public double getProratedAmt() {
		return proratedAmt;
	}

	public void setProratedAmt(double proratedAmt) {
		this.proratedAmt = proratedAmt;
	}

	public boolean isProratedSw() {
		return proratedSw;
	}

	public void setProratedSw(boolean proratedSw) {
		this.proratedSw = proratedSw;
	}

	public boolean isFundsFromExemptSource() {
		return fundsFromExemptSource;
	}

	public void setFundsFromExemptSource(boolean fundsFromExemptSource) {
		this.fundsFromExemptSource = fundsFromExemptSource;
	}

	public double getExemptAmt() {
		return exemptAmt;
	}

	public void setExemptAmt(double exemptAmt) {
		this.exemptAmt = exemptAmt;
	}

	public boolean isAnnuityRetirementSw() {
		return annuityRetirementSw;
	}

	public void setAnnuityRetirementSw(boolean annuityRetirementSw) {
		this.annuityRetirementSw = annuityRetirementSw;
	}

	public boolean isAnnuityRevocableSw() {
		return annuityRevocableSw;
	}

	public void setAnnuityRevocableSw(boolean annuityRevocableSw) {
		this.annuityRevocableSw = annuityRevocableSw;
	}

	public boolean isPayOutMeetsMEPolicy() {
		return payOutMeetsMEPolicy;
	}

	public void setPayOutMeetsMEPolicy(boolean payOutMeetsMEPolicy) {
		this.payOutMeetsMEPolicy = payOutMeetsMEPolicy;
	}

	public boolean isRepayShedSW() {
		return repayShedSW;
	}

	public void setRepayShedSW(boolean repayShedSW) {
		this.repayShedSW = repayShedSW;
	}

	public boolean isEqualPayAmtsSW() {
		return equalPayAmtsSW;
	}

	public void setEqualPayAmtsSW(boolean equalPayAmtsSW) {
		this.equalPayAmtsSW = equalPayAmtsSW;
	}

	public boolean isNoteNoCancelSW() {
		return noteNoCancelSW;
	}

	public void setNoteNoCancelSW(boolean noteNoCancelSW) {
		this.noteNoCancelSW = noteNoCancelSW;
	}

	public boolean isMustRepaySw() {
		return mustRepaySw;
	}

	public void setMustRepaySw(boolean mustRepaySw) {
		this.mustRepaySw = mustRepaySw;
	}

	public boolean isLiquidAssetTrainingSw() {
		return liquidAssetTrainingSw;
	}

	public void setLiquidAssetTrainingSw(boolean liquidAssetTrainingSw) {
		this.liquidAssetTrainingSw = liquidAssetTrainingSw;
	}

	public void setTempExemptRsnCd(EnumResourceReasonCode tempExemptRsnCd) {
		this.tempExemptRsnCd = tempExemptRsnCd;
	}

	/**
	 * Returns Java null until set, because the field has no initializer.
	 */
	public EnumResourceReasonCode getTempExemptRsnCd() {
		return tempExemptRsnCd;
	}

	public void setTempRscExemptAmt(double tempRscExemptAmt) {
		this.tempRscExemptAmt = tempRscExemptAmt;
	}

	public double getTempRscExemptAmt() {
		return tempRscExemptAmt;
	}

	public void setTempRscAmt(double tempRscAmt) {
		this.tempRscAmt = tempRscAmt;
	}

	public double getTempRscAmt() {
		return tempRscAmt;
	}

	public void setBurialOrderType(EnumBurialOrderType burialOrderType) {
		this.burialOrderType = burialOrderType;
	}

	/**
	 * Despite the is prefix, it returns the EnumBurialOrderType value, which is Java null until
	 * setBurialOrderType is called.
	 */
	public EnumBurialOrderType isBurialOrderType() {
		return burialOrderType;
	}

	/**
	 * Writes the capitalized LegallyCanDisposeSw field.
	 */
	public void setLegallyCanDisposeSw(boolean legallyCanDisposeSw) {
		this.LegallyCanDisposeSw = legallyCanDisposeSw;
	}

	public boolean isLegallyCanDisposeSw() {
		return LegallyCanDisposeSw;
	}

	/**
	 * Writes coownerPropertyHomeSw only; the lower-case coownerpropertyhomesw keeps its own value.
	 */
	public void setCoownerPropertyHomeSw(boolean coownerPropertyHomeSw) {
		this.coownerPropertyHomeSw = coownerPropertyHomeSw;
	}

	public boolean isCoownerPropertyHomeSw() {
		return coownerPropertyHomeSw;
	}

	public void setOwnerPrevOccupiedSw(boolean ownerPrevOccupiedSw) {
		this.ownerPrevOccupiedSw = ownerPrevOccupiedSw;
	}

	public boolean isOwnerPrevOccupiedSw() {
		return ownerPrevOccupiedSw;
	}

	public void setPropertyIsCurrentlyOccSw(boolean propertyIsCurrentlyOccSw) {
		this.propertyIsCurrentlyOccSw = propertyIsCurrentlyOccSw;
	}

	public boolean isPropertyIsCurrentlyOccSw() {
		return propertyIsCurrentlyOccSw;
	}

	public void setWhoOccupiedCd(String whoOccupiedCd) {
		this.whoOccupiedCd = whoOccupiedCd;
	}

	public String getWhoOccupiedCd() {
		return whoOccupiedCd;
	}

	public void setPurchasedInAnothersHomeSw(boolean purchasedInAnothersHomeSw) {
		this.purchasedInAnothersHomeSw = purchasedInAnothersHomeSw;
	}

	public boolean isPurchasedInAnothersHomeSw() {
		return purchasedInAnothersHomeSw;
	}

	public void setLivedAtLeastOneYearSw(boolean livedAtLeastOneYearSw) {
		this.livedAtLeastOneYearSw = livedAtLeastOneYearSw;
	}

	public boolean isLivedAtLeastOneYearSw() {
		return livedAtLeastOneYearSw;
	}

	/**
	 * Stores the purchase price exactly as passed; there is no link to purchaseDate or any check
	 * that the two are set together.
	 */
	public void setPurcahsePriceAmt(double purcahsePriceAmt) {
		this.purcahsePriceAmt = purcahsePriceAmt;
	}

	public double getPurcahsePriceAmt() {
		return purcahsePriceAmt;
	}

	public void setPurchaseDate(Date purchaseDate) {
		this.purchaseDate = purchaseDate;
	}

	public Date getPurchaseDate() {
		return purchaseDate;
	}
	
	public void setAuthrscexemptEndDt(Date authrscexemptEndDt) {
		this.authrscexemptEndDt = authrscexemptEndDt;
	}

	public Date getAuthrscexemptEndDt() {
		return authrscexemptEndDt;
	}
	
	/**
	 * Takes an int, while the separate rscexemptcount setter takes a long.
	 */
	public void setAuthRscExemptCount(int authRscExemptCount) {
		this.authRscExemptCount = authRscExemptCount;
	}

	public int getAuthRscExemptCount() {
		return authRscExemptCount;
	}
	
	public void setAuthrscexemptBgnDt(Date authrscexemptBgnDt) {
		this.authrscexemptBgnDt = authrscexemptBgnDt;
	}

	public Date getAuthrscexemptBgnDt() {
		return authrscexemptBgnDt;
	}
	
	/**
	 * Writes only the lower-case coownerpropertyhomesw field, not coownerPropertyHomeSw.
	 */
	public void setCoownerpropertyhomesw(boolean coownerpropertyhomesw) {
		this.coownerpropertyhomesw = coownerpropertyhomesw;
	}

	public boolean isCoownerpropertyhomesw() {
		return coownerpropertyhomesw;
	}
	
	public void setHomesteadPaymentRcvDt(Date homesteadPaymentRcvDt) {
		this.homesteadPaymentRcvDt = homesteadPaymentRcvDt;
	}

	public Date getHomesteadPaymentRcvDt() {
		return homesteadPaymentRcvDt;
	}
	
	public void setWrittenRepairAgreeSw(boolean writtenRepairAgreeSw) {
		this.writtenRepairAgreeSw = writtenRepairAgreeSw;
	}

	public boolean isWrittenRepairAgreeSw() {
		return writtenRepairAgreeSw;
	}
	
	public void setHomesteadEstmCmplDt(Date homesteadEstmCmplDt) {
		this.homesteadEstmCmplDt = homesteadEstmCmplDt;
	}

	public Date getHomesteadEstmCmplDt() {
		return homesteadEstmCmplDt;
	}

	public void setHsUnoccupied(boolean hsUnoccupied) {
		this.hsUnoccupied = hsUnoccupied;
	}

	public boolean isHsUnoccupied() {
		return hsUnoccupied;
	}

	public void setIntendsToReturn(boolean intendsToReturn) {
		this.intendsToReturn = intendsToReturn;
	}

	public boolean isIntendsToReturn() {
		return intendsToReturn;
	}

	public void setRscDivstAmt(double rscDivstAmt) {
		this.rscDivstAmt = rscDivstAmt;
	}

	public double getRscDivstAmt() {
		return rscDivstAmt;
	}
	
	public boolean isBurialNonsalableSw() {
		return burialNonsalableSw;
	}

	public void setBurialNonsalableSw(boolean burialNonsalableSw) {
		this.burialNonsalableSw = burialNonsalableSw;
	}

	public boolean isVehicleNonsalableSw() {
		return vehicleNonsalableSw;
	}

	public void setVehicleNonsalableSw(boolean vehicleNonsalableSw) {
		this.vehicleNonsalableSw = vehicleNonsalableSw;
	}

	public boolean isUpForSaleForReqTimeSw() {
		return upForSaleForReqTimeSw;
	}

	public void setUpForSaleForReqTimeSw(boolean upForSaleForReqTimeSw) {
		this.upForSaleForReqTimeSw = upForSaleForReqTimeSw;
	}

	public boolean isLiquidNonsalableSw() {
		return liquidNonsalableSw;
	}

	public void setLiquidNonsalableSw(boolean liquidNonsalableSw) {
		this.liquidNonsalableSw = liquidNonsalableSw;
	}

	public boolean isRealPropertyNonsalableSwitch() {
		return realPropertyNonsalableSwitch;
	}

	public void setRealPropertyNonsalableSwitch(boolean realPropertyNonsalableSwitch) {
		this.realPropertyNonsalableSwitch = realPropertyNonsalableSwitch;
	}

	public boolean isLiveStockNonsalableSw() {
		return liveStockNonsalableSw;
	}

	public void setLiveStockNonsalableSw(boolean liveStockNonsalableSw) {
		this.liveStockNonsalableSw = liveStockNonsalableSw;
	}
	
	/**
	 * Declared after the methods above but initialized like the other fields: both start at
	 * EnumYesNo.NULL for each new instance.
	 */
	private EnumYesNo isAssetUnavilable = EnumYesNo.NULL;
	private EnumYesNo funeralAgreementPresent = EnumYesNo.NULL;
	/**
	 * Public flag, default false, with no accessors.
	 */
	public boolean var4000_310;
   	/**
   	 * Separate stored amounts with no logic here; none of them is derived from resourceAmount or
   	 * countableResourceAmt.
   	 */
   	private double SNAPresourceAmount;
   	private double TANFresourceAmount;
   	private double LIHEAPresourceAmount;
   	private double cashSurrenderValue;
   	/**
   	 * The three vehicle answers and assetIsRecurring all start at EnumYesNo.NULL.
   	 */
   	private EnumYesNo vehicleIsLicensed = EnumYesNo.NULL;
   	private EnumYesNo reservationReqVehicleToBeLicensed = EnumYesNo.NULL;
   	private EnumYesNo isVehicleProducing1500 = EnumYesNo.NULL;
   	private EnumYesNo assetIsRecurring = EnumYesNo.NULL;

   	public EnumYesNo getIsAssetUnavilable() {
		return isAssetUnavilable;
	}

	public void setIsAssetUnavilable(EnumYesNo isAssetUnavilable) {
		this.isAssetUnavilable = isAssetUnavilable;
	}

	public EnumYesNo getFuneralAgreementPresent() {
		return funeralAgreementPresent;
	}

	public void setFuneralAgreementPresent(EnumYesNo funeralAgreementPresent) {
		this.funeralAgreementPresent = funeralAgreementPresent;
	}

	public EnumYesNo getAssetIsRecurring() {
		return assetIsRecurring;
	}

	public void setAssetIsRecurring(EnumYesNo assetIsRecurring) {
		this.assetIsRecurring = assetIsRecurring;
	}

	public EnumYesNo getIsVehicleProducing1500() {
		return isVehicleProducing1500;
	}

	public void setIsVehicleProducing1500(EnumYesNo isVehicleProducing1500) {
		this.isVehicleProducing1500 = isVehicleProducing1500;
	}

	public EnumYesNo getVehicleIsLicensed() {
		return vehicleIsLicensed;
	}

	public void setVehicleIsLicensed(EnumYesNo vehicleIsLicensed) {
		this.vehicleIsLicensed = vehicleIsLicensed;
	}

	public EnumYesNo getReservationReqVehicleToBeLicensed() {
		return reservationReqVehicleToBeLicensed;
	}

	public void setReservationReqVehicleToBeLicensed(EnumYesNo reservationReqVehicleToBeLicensed) {
		this.reservationReqVehicleToBeLicensed = reservationReqVehicleToBeLicensed;
	}

	public double getSNAPresourceAmount() {
		return SNAPresourceAmount;
	}

	/**
	 * Assigns the SNAPresourceAmount field directly; the parameter differs only in the case of its
	 * first letter.
	 */
	public void setSNAPresourceAmount(double sNAPresourceAmount) {
		SNAPresourceAmount = sNAPresourceAmount;
	}

	public double getTANFresourceAmount() {
		return TANFresourceAmount;
	}

	/**
	 * Writes TANFresourceAmount directly from the lower-case parameter.
	 */
	public void setTANFresourceAmount(double tANFresourceAmount) {
		TANFresourceAmount = tANFresourceAmount;
	}

	public double getLIHEAPresourceAmount() {
		return LIHEAPresourceAmount;
	}

	/**
	 * Writes LIHEAPresourceAmount directly from the lower-case parameter.
	 */
	public void setLIHEAPresourceAmount(double lIHEAPresourceAmount) {
		LIHEAPresourceAmount = lIHEAPresourceAmount;
	}

	public double getCashSurrenderValue() {
		return cashSurrenderValue;
	}

	public void setCashSurrenderValue(double cashSurrenderValue) {
		this.cashSurrenderValue = cashSurrenderValue;
	}

	public EnumYesNo getJointlyOwnedResource() {
		return jointlyOwnedResource;
	}

	/**
	 * Also called by the 16-, 17- and 19-argument constructors, so any logic added here would run
	 * during construction as well.
	 */
	public void setJointlyOwnedResource(EnumYesNo jointlyOwnedResource) {
		this.jointlyOwnedResource = jointlyOwnedResource;
	}


}
