package com.ixbevia.IE.vos;
import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.Date;

/**
 * Per-person working values for one filing unit. No setter validates, so nulls, negative amounts
 * and out-of-range codes are stored exactly as given. With no serialVersionUID declared, Java
 * computes the serialized form's identifier from the class structure. Adding, removing or retyping
 * a member therefore makes previously serialized instances unreadable.
 */
public class FilingUnitPerson implements Serializable {

	/**
	 * Java serialization of this object fails with NotSerializableException if this field holds an
	 * instance whose class does not implement Serializable. A null here serializes without error.
	 */
	private PersonPraDetail personPraDetail;
	private boolean ssiRecipientSw;
	/**
	 * Held as a double, so a fractional month survives. A value of 215.5 compares as below a
	 * whole-month limit of 216.
	 */
	private double ageinmonths;
	private boolean receivingSSI;
	private boolean appliedForMa;
	private String groupInd;
	private int IndivIdNum;
	/**
	 * Single precision only. When it takes part in double arithmetic, 0.1f widens to
	 * 0.10000000149011612, so equality checks against double constants can fail.
	 */
	private float lifeEstateFactor;
	private boolean disabledSw;
	/**
	 * This and the other enum fields given an initial value start at a named constant rather than
	 * Java null, so a fresh object can be dispatched on without a null check. The setters still
	 * accept null, and once null is stored, code that assumes the default constant no longer
	 * holds.
	 */
	private EnumTypes.EnumAbawdExemptReason abawdExemptReason = EnumTypes.EnumAbawdExemptReason.NULL;
	private boolean teenParentSw = false;
	private boolean indvLHSw;
	private boolean indvHCBSSw;
	private boolean indvPACEsw;
	private double lumpsumResourceAmount;
	private double personalPropertyAmount;
	private boolean homeCommunityServiceSw;
	private boolean deemedSw;
	/**
	 * The total is stored on its own and is not recomputed from the per-category deemed amounts
	 * below. After any category changes, the total must be set again by the caller.
	 */
	private double deemedTotalCountableResourceAmount;
	private double deemedMineralrightsrscamt;
	private double deemedBurialResourceAmount;
	private double deemedLifeInsuranceResourceAmount;
	private double deemedLiquidResourceAmount;
	private double deemedLivestockResourceAmount;
	private double deemedRealPropertyResourceAmount;
	private double deemedTrustResourceAmount;
	private double deemedVehicleResourceAmount;
	private double deemedOtherResourceAmount;

	/**
	 * Defaults to the NS constant rather than null.
	 */
	private EnumTypes.EnumIncomeTypeCode incomeTypeCode = EnumTypes.EnumIncomeTypeCode.NS;
	private double totalDependentCareExpenseOutsideHomeAmount;
	/**
	 * None of the income and expense amounts below is derived from another inside this class. Each
	 * holds what the caller last set, or 0.0 if never set, which cannot be told apart from a
	 * computed zero.
	 */
	private double grossEarnedIncomeAmount;
	/**
	 * A long, unlike the double amounts around it, so only whole units are kept. Casting 12.75 to
	 * fit stores 12.
	 */
	private long individualsNeedsExpense;
	private double deemerWorkRelatedExpenseAmount;
	private double netSelfEmpIncomeAmount;
	private double postFarmLossNetIncomeAmount;
	private double remainingFarmLossAmount;
	private boolean countedInDeemedHouseholdSize;
	private double postWorkExpensesEarnedIncomeAmount;
	private double workRelatedDisregardAmount;
	private double totalWorkRelatedExpenseStandardAmount;
	private double standardEIDAmount;
	private double postCashStandardEIDEarnedIncomeAmount;
	private double postDependentCareEarnedIncomeAmount;
	private double allowedDependentCareExpenseAmount;
	private double totalIncomeAmount;
	private double netIncomeAmount;
	private boolean goodCauseWoRC = false; //Indicator for checking if WoRC client has good cause or not
	private Date applicationDateWoRCEP;
	private EnumTypes.EnumWoRCActivityComponent activityComponent = EnumTypes.EnumWoRCActivityComponent.NULL;
	private Date effectiveBeginDate;
	private Date dueDateWoRC;
	private Date penaltyEstablishedDate;
	/**
	 * Whole hours only; a fractional hour count must be rounded or truncated by the caller before
	 * it is stored.
	 */
	private long normalParticipationHours;
	/**
	 * Starts as Java null, unlike the enum fields that default to a NULL constant. Callers must
	 * null-check before switching on it or calling methods on it.
	 */
	private EnumTypes.EnumHouseholdTypeCode householdTypeCode;
	private boolean goodCauseTANFET = false;
	private Date completedICMMeeting; //Date stored when a recipient completes an ICM meeting
	private boolean inEmergencySw;
	private boolean needsExpensesw = false;
	private boolean TMAPPremiumPaymentSW = false; //indicates whether premium was paid for the person or not
	private boolean FTWPremiumPaymentSW = false; //indicates whether premium was paid for the person or not
	/**
	 * Initialised to the date built from 12/31/9999, so the getter returns a non-null value until
	 * a setter call replaces it. The setter accepts null, after which that guarantee is gone.
	 */
	private Date negativeActionDt = DateUtilities.inititalizeDate("12/31/9999"); //negative action date
	/**
	 * Starts as Java null, not a NULL constant.
	 */
	private EnumTypes.EnumEligibilityResultCode nfeligrsltcd; //final eligibility result code
	private long casenum;
	private boolean indvChipReferralResetSw;
	private boolean enrolledTrainingSw;
	private boolean indEmployedSw;
	private boolean disabledDeferralSw;
	private boolean substanceAbuseSw;
	private boolean childDeferralSw;
	private boolean unEmployedCompSw;
	private EnumTypes.EnumEligibilityGroupIndicator oldEligibilityGroupIndicator = EnumTypes.EnumEligibilityGroupIndicator.NULL;
	private EnumTypes.EnumEmploymentServicesParticipationStatusCode oldEmploymentServicesParticipationStatusCode = EnumTypes.EnumEmploymentServicesParticipationStatusCode.NULL;
	private Date eligibilityBeginDt; //EDBC general eligibility begin date
	/**
	 * Starts as Java null, not a NULL constant.
	 */
	private EnumTypes.EnumPartStatusCode edbcPartStatusCd; //EDBC participation status code
	private boolean targetSw;

	public void setGoodCauseWoRC(boolean goodCauseWoRC) {
		this.goodCauseWoRC = goodCauseWoRC;
	}

	/**
	 * Date getters in this class return the stored instance, and Date setters keep the caller's
	 * instance. A mutation through either reference changes this person's value as well.
	 */
	public Date getApplicationDateWoRCEP() {
		return applicationDateWoRCEP;
	}

	public void setApplicationDateWoRCEP(Date applicationDateWoRCEP) {
		this.applicationDateWoRCEP = applicationDateWoRCEP;
	}

	public EnumTypes.EnumWoRCActivityComponent getActivityComponent() {
		return activityComponent;
	}

	public void setActivityComponent(EnumTypes.EnumWoRCActivityComponent activityComponent) {
		this.activityComponent = activityComponent;
	}

	public boolean isIndvChipReferralResetSw() {
		return indvChipReferralResetSw;
	}

	public void setIndvChipReferralResetSw(boolean indvChipReferralResetSw) {
		this.indvChipReferralResetSw = indvChipReferralResetSw;
	}

	public Date getEligibilityBeginDt() {
		return eligibilityBeginDt;
	}

	public void setEligibilityBeginDt(Date eligibilityBeginDt) {
		this.eligibilityBeginDt = eligibilityBeginDt;
	}

	public Date getEffectiveBeginDate() {
		return effectiveBeginDate;
	}

	public void setEffectiveBeginDate(Date effectiveBeginDate) {
		this.effectiveBeginDate = effectiveBeginDate;
	}

	public Date getDueDateWoRC() {
		return dueDateWoRC;
	}

	public void setDueDateWoRC(Date dueDateWoRC) {
		this.dueDateWoRC = dueDateWoRC;
	}

	public Date getPenaltyEstablishedDate() {
		return penaltyEstablishedDate;
	}

	public void setPenaltyEstablishedDate(Date penaltyEstablishedDate) {
		this.penaltyEstablishedDate = penaltyEstablishedDate;
	}

	public long getNormalParticipationHours() {
		return normalParticipationHours;
	}

	public void setNormalParticipationHours(long normalParticipationHours) {
		this.normalParticipationHours = normalParticipationHours;
	}

	public EnumTypes.EnumHouseholdTypeCode getHouseholdTypeCode() {
		return householdTypeCode;
	}

	public void setHouseholdTypeCode(EnumTypes.EnumHouseholdTypeCode householdTypeCode) {
		this.householdTypeCode = householdTypeCode;
	}

	public boolean isGoodCauseTANFET() {
		return goodCauseTANFET;
	}

	public void setGoodCauseTANFET(boolean goodCauseTANFET) {
		this.goodCauseTANFET = goodCauseTANFET;
	}

	public Date getCompletedICMMeeting() {
		return completedICMMeeting;
	}

	public void setCompletedICMMeeting(Date completedICMMeeting) {
		this.completedICMMeeting = completedICMMeeting;
	}

	public void setNetSelfEmpIncomeAmount(double netSelfEmpIncomeAmount) {
		this.netSelfEmpIncomeAmount = netSelfEmpIncomeAmount;
	}

	public double getNetSelfEmpIncomeAmount() {
		return netSelfEmpIncomeAmount;
	}

	public void setPostFarmLossNetIncomeAmount(double postFarmLossNetIncomeAmount) {
		this.postFarmLossNetIncomeAmount = postFarmLossNetIncomeAmount;
	}

	public double getPostFarmLossNetIncomeAmount() {
		return postFarmLossNetIncomeAmount;
	}

	public void setRemainingFarmLossAmount(double remainingFarmLossAmount) {
		this.remainingFarmLossAmount = remainingFarmLossAmount;
	}

	public double getRemainingFarmLossAmount() {
		return remainingFarmLossAmount;
	}

	public void setPostWorkExpensesEarnedIncomeAmount(
			double postWorkExpensesEarnedIncomeAmount) {
		this.postWorkExpensesEarnedIncomeAmount = postWorkExpensesEarnedIncomeAmount;
	}

	public double getPostWorkExpensesEarnedIncomeAmount() {
		return postWorkExpensesEarnedIncomeAmount;
	}

	public void setWorkRelatedDisregardAmount(double workRelatedDisregardAmount) {
		this.workRelatedDisregardAmount = workRelatedDisregardAmount;
	}

	public double getWorkRelatedDisregardAmount() {
		return workRelatedDisregardAmount;
	}

	public void setTotalWorkRelatedExpenseStandardAmount(
			double totalWorkRelatedExpenseStandardAmount) {
		this.totalWorkRelatedExpenseStandardAmount = totalWorkRelatedExpenseStandardAmount;
	}

	public double getTotalWorkRelatedExpenseStandardAmount() {
		return totalWorkRelatedExpenseStandardAmount;
	}

	public void setStandardEIDAmount(double standardEIDAmount) {
		this.standardEIDAmount = standardEIDAmount;
	}

	public double getStandardEIDAmount() {
		return standardEIDAmount;
	}

	public void setPostCashStandardEIDEarnedIncomeAmount(
			double postCashStandardEIDEarnedIncomeAmount) {
		this.postCashStandardEIDEarnedIncomeAmount = postCashStandardEIDEarnedIncomeAmount;
	}

	public double getPostCashStandardEIDEarnedIncomeAmount() {
		return postCashStandardEIDEarnedIncomeAmount;
	}

	public void setPostDependentCareEarnedIncomeAmount(
			double postDependentCareEarnedIncome) {
		this.postDependentCareEarnedIncomeAmount = postDependentCareEarnedIncome;
	}

	public double getPostDependentCareEarnedIncomeAmount() {
		return postDependentCareEarnedIncomeAmount;
	}

	public void setAllowedDependentCareExpenseAmount(
			double allowedDependentCareExpenseAmount) {
		this.allowedDependentCareExpenseAmount = allowedDependentCareExpenseAmount;
	}

	public double getAllowedDependentCareExpenseAmount() {
		return allowedDependentCareExpenseAmount;
	}

	public void setTotalIncomeAmount(double totalIncomeAmount) {
		this.totalIncomeAmount = totalIncomeAmount;
	}

	public double getTotalIncomeAmount() {
		return totalIncomeAmount;
	}

	public void setNetIncomeAmount(double netIncomeAmount) {
		this.netIncomeAmount = netIncomeAmount;
	}

	public double getNetIncomeAmount() {
		return netIncomeAmount;
	}

	public boolean isCountedInDeemedHouseholdSize() {
		// False until set, since boolean fields default to false.
		return countedInDeemedHouseholdSize;
	}

	public void setCountedInDeemedHouseholdSize(
			boolean countedInDeemedHouseholdSize) {
		this.countedInDeemedHouseholdSize = countedInDeemedHouseholdSize;
	}

	public void setIndividualsNeedsExpense(long individualsNeedsExpense) {
		// The parameter is a long, so a double computation must be converted before the call, and
		// any fractional part is lost.
		this.individualsNeedsExpense = individualsNeedsExpense;
	}

	public long getIndividualsNeedsExpense() {
		return individualsNeedsExpense;
	}

	public void setDeemerWorkRelatedExpenseAmount(
			double deemerWorkRelatedExpenseAmount) {
		this.deemerWorkRelatedExpenseAmount = deemerWorkRelatedExpenseAmount;
	}

	public double getDeemerWorkRelatedExpenseAmount() {
		return deemerWorkRelatedExpenseAmount;
	}

	public boolean isEnrolledTrainingSw() {
		return enrolledTrainingSw;
	}

	public void setEnrolledTrainingSw(boolean enrolledTrainingSw) {
		this.enrolledTrainingSw = enrolledTrainingSw;
	}

	public boolean isIndEmployedSw() {
		return indEmployedSw;
	}

	public void setIndEmployedSw(boolean indEmployedSw) {
		this.indEmployedSw = indEmployedSw;
	}

	public boolean isDisabledDeferralSw() {
		return disabledDeferralSw;
	}

	public void setDisabledDeferralSw(boolean disabledDeferralSw) {
		this.disabledDeferralSw = disabledDeferralSw;
	}

	public boolean isSubstanceAbuseSw() {
		return substanceAbuseSw;
	}

	public void setSubstanceAbuseSw(boolean substanceAbuseSw) {
		this.substanceAbuseSw = substanceAbuseSw;
	}

	public boolean isChildDeferralSw() {
		return childDeferralSw;
	}

	public void setChildDeferralSw(boolean childDeferralSw) {
		this.childDeferralSw = childDeferralSw;
	}

	public boolean isUnEmployedCompSw() {
		return unEmployedCompSw;
	}

	public void setUnEmployedCompSw(boolean unEmployedCompSw) {
		this.unEmployedCompSw = unEmployedCompSw;
	}

	public double getGrossEarnedIncomeAmount() {
		return grossEarnedIncomeAmount;
	}

	public void setGrossEarnedIncomeAmount(double grossEarnedIncomeAmount) {
		this.grossEarnedIncomeAmount = grossEarnedIncomeAmount;
	}

	public EnumTypes.EnumIncomeTypeCode getIncomeTypeCode() {
		return incomeTypeCode;
	}

	public void setIncomeTypeCode(EnumTypes.EnumIncomeTypeCode incomeTypeCode) {
		this.incomeTypeCode = incomeTypeCode;
	}

	public EnumTypes.EnumEligibilityGroupIndicator getOldEligibilityGroupIndicator() {
		return oldEligibilityGroupIndicator;
	}

	public void setOldEligibilityGroupIndicator(
			EnumTypes.EnumEligibilityGroupIndicator oldEligibilityGroupIndicator) {
		this.oldEligibilityGroupIndicator = oldEligibilityGroupIndicator;
	}

	public EnumTypes.EnumEmploymentServicesParticipationStatusCode getOldEmploymentServicesParticipationStatusCode() {
		return oldEmploymentServicesParticipationStatusCode;
	}

	public void setOldEmploymentServicesParticipationStatusCode(
			EnumTypes.EnumEmploymentServicesParticipationStatusCode oldEmploymentServicesParticipationStatusCode) {
		this.oldEmploymentServicesParticipationStatusCode = oldEmploymentServicesParticipationStatusCode;
	}

	public boolean isDeemedSw() {
		return deemedSw;
	}

	public void setDeemedSw(boolean deemedSw) {
		this.deemedSw = deemedSw;
	}

	public double getDeemedTotalCountableResourceAmount() {
		return deemedTotalCountableResourceAmount;
	}

	public void setDeemedTotalCountableResourceAmount(
			double deemedTotalCountableResourceAmount) {
		this.deemedTotalCountableResourceAmount = deemedTotalCountableResourceAmount;
	}

	public double getDeemedMineralrightsrscamt() {
		return deemedMineralrightsrscamt;
	}

	public void setDeemedMineralrightsrscamt(double deemedMineralrightsrscamt) {
		this.deemedMineralrightsrscamt = deemedMineralrightsrscamt;
	}

	public double getDeemedBurialResourceAmount() {
		return deemedBurialResourceAmount;
	}

	public void setDeemedBurialResourceAmount(double deemedBurialResourceAmount) {
		this.deemedBurialResourceAmount = deemedBurialResourceAmount;
	}

	public double getDeemedLifeInsuranceResourceAmount() {
		return deemedLifeInsuranceResourceAmount;
	}

	public void setDeemedLifeInsuranceResourceAmount(
			double deemedLifeInsuranceResourceAmount) {
		this.deemedLifeInsuranceResourceAmount = deemedLifeInsuranceResourceAmount;
	}

	public double getDeemedLiquidResourceAmount() {
		return deemedLiquidResourceAmount;
	}

	public void setDeemedLiquidResourceAmount(double deemedLiquidResourceAmount) {
		this.deemedLiquidResourceAmount = deemedLiquidResourceAmount;
	}

	public double getDeemedLivestockResourceAmount() {
		return deemedLivestockResourceAmount;
	}

	public void setDeemedLivestockResourceAmount(
			double deemedLivestockResourceAmount) {
		this.deemedLivestockResourceAmount = deemedLivestockResourceAmount;
	}

	public double getDeemedRealPropertyResourceAmount() {
		return deemedRealPropertyResourceAmount;
	}

	public void setDeemedRealPropertyResourceAmount(
			double deemedRealPropertyResourceAmount) {
		this.deemedRealPropertyResourceAmount = deemedRealPropertyResourceAmount;
	}

	public double getDeemedTrustResourceAmount() {
		return deemedTrustResourceAmount;
	}

	public void setDeemedTrustResourceAmount(double deemedTrustResourceAmount) {
		this.deemedTrustResourceAmount = deemedTrustResourceAmount;
	}

	public double getDeemedVehicleResourceAmount() {
		return deemedVehicleResourceAmount;
	}

	public void setDeemedVehicleResourceAmount(double deemedVehicleResourceAmount) {
		this.deemedVehicleResourceAmount = deemedVehicleResourceAmount;
	}

	public double getDeemedOtherResourceAmount() {
		return deemedOtherResourceAmount;
	}

	public void setDeemedOtherResourceAmount(double deemedOtherResourceAmount) {
		this.deemedOtherResourceAmount = deemedOtherResourceAmount;
	}

	public EnumTypes.EnumAbawdExemptReason getAbawdExemptReason() {
		return abawdExemptReason;
	}

	public void setAbawdExemptReason(EnumTypes.EnumAbawdExemptReason abawdExemptReason) {
		this.abawdExemptReason = abawdExemptReason;
	}

	public double getTotalDependentCareExpenseOutsideHomeAmount() {
		return totalDependentCareExpenseOutsideHomeAmount;
	}

	public void setTotalDependentCareExpenseOutsideHomeAmount(
			double totalDependentCareExpenseOutsideHomeAmount) {
		this.totalDependentCareExpenseOutsideHomeAmount = totalDependentCareExpenseOutsideHomeAmount;
	}

	public boolean isTeenParentSw() {
		return teenParentSw;
	}

	public void setTeenParentSw(boolean teenParentSw) {
		this.teenParentSw = teenParentSw;
	}

	public double getLumpsumResourceAmount() {
		return lumpsumResourceAmount;
	}

	public void setLumpsumResourceAmount(double lumpsumResourceAmount) {
		this.lumpsumResourceAmount = lumpsumResourceAmount;
	}

	public double getPersonalPropertyAmount() {
		return personalPropertyAmount;
	}

	public void setPersonalPropertyAmount(double personalPropertyAmount) {
		this.personalPropertyAmount = personalPropertyAmount;
	}

	public void setInEmergencySw(boolean inEmergencySw) {
		this.inEmergencySw = inEmergencySw;
	}

	public boolean isInEmergencySw() {
		return inEmergencySw;
	}

	public void setNeedsExpensesw(boolean needsExpensesw) {
		this.needsExpensesw = needsExpensesw;
	}

	public boolean isNeedsExpensesw() {
		return needsExpensesw;
	}

	/**
	 * The assignment has no "this." and relies on the parameter's lowercase t to differ from the
	 * field name. Renaming the parameter to match the field would turn this into a self-assignment
	 * that never updates the field.
	 */
	public void setTMAPPremiumPaymentSW(boolean tMAPPremiumPaymentSW) {
		TMAPPremiumPaymentSW = tMAPPremiumPaymentSW;
	}

	public boolean isTMAPPremiumPaymentSW() {
		return TMAPPremiumPaymentSW;
	}

	/**
	 * Same reliance on the lowercase f in the parameter name as the TMAP setter above.
	 */
	public void setFTWPremiumPaymentSW(boolean fTWPremiumPaymentSW) {
		FTWPremiumPaymentSW = fTWPremiumPaymentSW;
	}

	public boolean isFTWPremiumPaymentSW() {
		return FTWPremiumPaymentSW;
	}

	/**
	 * Passing null discards the 12/31/9999 default for the rest of this object's life.
	 */
	public void setNegativeActionDt(Date negativeActionDt) {
		this.negativeActionDt = negativeActionDt;
	}

	public Date getNegativeActionDt() {
		return negativeActionDt;
	}

	public long getCasenum() {
		return casenum;
	}

	public void setIndvPACEsw(boolean indvPACEsw) {
		this.indvPACEsw = indvPACEsw;
	}

	public boolean isIndvPACEsw() {
		return indvPACEsw;
	}

	public void setIndvHCBSSw(boolean indvHCBSSw) {
		this.indvHCBSSw = indvHCBSSw;
	}

	public boolean isIndvHCBSSw() {
		return indvHCBSSw;
	}

	public void setIndvLHSw(boolean indvLHSw) {
		this.indvLHSw = indvLHSw;
	}

	public boolean isIndvLHSw() {
		return indvLHSw;
	}

	public void setPersonPraDetail(PersonPraDetail personPraDetail) {
		this.personPraDetail = personPraDetail;
	}

	public PersonPraDetail getPersonPraDetail() {
		return personPraDetail;
	}

	public void setSsiRecipientSw(boolean ssiRecipientSw) {
		this.ssiRecipientSw = ssiRecipientSw;
	}

	public boolean isSsiRecipientSw() {
		return ssiRecipientSw;
	}

	public double getAgeinmonths() {
		return ageinmonths;
	}

	public void setAgeinmonths(double ageinmonths) {
		this.ageinmonths = ageinmonths;
	}

	public boolean isReceivingSSI() {
		return receivingSSI;
	}

	public void setReceivingSSI(boolean receivingSSI) {
		this.receivingSSI = receivingSSI;
	}

	public boolean isAppliedForMa() {
		return appliedForMa;
	}

	public void setAppliedForMa(boolean appliedForMa) {
		this.appliedForMa = appliedForMa;
	}

	public String getGroupInd() {
		return groupInd;
	}

	/**
	 * Stored as given. It is null until set, and an empty string is kept as distinct from null.
	 */
	public void setGroupInd(String groupInd) {
		this.groupInd = groupInd;
	}

	public void setLifeEstateFactor(float lifeEstateFactor) {
		this.lifeEstateFactor = lifeEstateFactor;
	}

	public float getLifeEstateFactor() {
		return lifeEstateFactor;
	}

	/**
	 * The field name starts with a capital letter, and this assignment works only because the
	 * parameter name differs in case. Matching the two names would silently leave the field at 0.
	 */
	public void setIndivIdNum(int indivIdNum) {
		IndivIdNum = indivIdNum;
	}

	public int getIndivIdNum() {
		return IndivIdNum;
	}

	public void setHomeCommunityServiceSw(boolean homeCommunityServiceSw) {
		this.homeCommunityServiceSw = homeCommunityServiceSw;
	}

	public boolean isHomeCommunityServiceSw() {
		return homeCommunityServiceSw;
	}

	public void setDisabledSw(boolean disabledSw) {
		this.disabledSw = disabledSw;
	}

	public boolean isDisabledSw() {
		return disabledSw;
	}

	public EnumTypes.EnumPartStatusCode getEdbcPartStatusCd() {
		return edbcPartStatusCd;
	}

	public void setEdbcPartStatusCd(EnumTypes.EnumPartStatusCode edbcPartStatusCd) {
		this.edbcPartStatusCd = edbcPartStatusCd;
	}

	public boolean isTargetSw() {
		return targetSw;
	}

	public void setTargetSw(boolean targetSw) {
		this.targetSw = targetSw;
	}

	/**
	 * Nothing here keeps this code consistent with edbcPartStatusCd; the two are set
	 * independently.
	 */
	public void setNfeligrsltcd(EnumTypes.EnumEligibilityResultCode nfeligrsltcd) {
		this.nfeligrsltcd = nfeligrsltcd;
	}

	public EnumTypes.EnumEligibilityResultCode getNfeligrsltcd() {
		return nfeligrsltcd;
	}
}
