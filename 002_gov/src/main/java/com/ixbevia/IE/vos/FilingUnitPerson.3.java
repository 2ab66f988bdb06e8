package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Serializable value object carrying one person's eligibility flags, codes, resource amounts and
 * income amounts. Apart from setDisqualifyPerson, every setter stores its argument as given, with
 * no validation or derived updates.
 */
public class FilingUnitPerson implements Serializable{

	/**
	 * Null until set. The setter keeps the caller's Date object, so mutating that Date afterwards
	 * also changes the value held here.
	 */
	private Date verificationDueDate;

	/**
	 * Leaves every field at its declared default: the booleans false except
	 * personABAWDEmploymentServicesRegistrant, the enum fields shown with NULL constants, and
	 * everything else zero or null.
	 */
	public FilingUnitPerson() {}

	public void setVerificationDueDate(Date verificationDueDate) {
		this.verificationDueDate = verificationDueDate;
	}

	public Date getVerificationDueDate() {
		return verificationDueDate;
	}
	
	/**
	 * These flags default to false explicitly, so a new person starts with no disqualification,
	 * strike, good cause or cooperation recorded.
	 */
	private boolean disqualifyPerson = false;
	private boolean disqualifiedAlien = false;
	private boolean failedTANFCitizen = false;
	private boolean striker = false;
	private boolean goodCause = false;
	private boolean eligibleForDuplicateBenefit = false;
	private boolean otherBenefitIndicator = false;
	private boolean personCooperating = false;
	/**
	 * Unlike the other flags, this defaults to true, so a newly built person counts as a
	 * registrant until a caller explicitly sets false.
	 */
	private boolean personABAWDEmploymentServicesRegistrant = true;
	private boolean abawdMeetWorkRequirement = false;
	/**
	 * Starts as an empty string rather than null, but the setter accepts any value, including
	 * null. That default therefore only holds until the first set.
	 */
	private String vclTypeCode = "";
	/**
	 * Kept separately from vclTypeCode: setting either one does not update the other, so callers
	 * that change the code must set this flag themselves.
	 */
	private boolean vclTypeVC108 = false;
	/**
	 * Null until a list is set. The getter returns the stored list itself, so adding or removing
	 * entries through it changes this person's penalties directly, and callers must allow for
	 * null.
	 */
	private ArrayList<FilingUnit_PersonPenalty> FilingUnit_PersonPenaltyList;
	private EnumTypes.EnumEligibilityResultCode personEligibilityResultCode;
	/**
	 * These enum fields start at their NULL constant instead of Java null, so the getters return a
	 * non-null value unless a caller passes null to a setter. personEligibilityResultCode and
	 * timeTypeLimit have no initializer and do start as null.
	 */
	private EnumTypes.EnumEmploymentServicesParticipationStatusCode employmentServicesParticipationStatusCode = EnumTypes.EnumEmploymentServicesParticipationStatusCode.NULL;
	private EnumTypes.EnumEmploymentServicesDeferralReason employmentServicesDeferralReason = EnumTypes.EnumEmploymentServicesDeferralReason.NULL;
	private EnumTypes.EnumSSNRequestStatusCode SSNRequestStatusCode = EnumTypes.EnumSSNRequestStatusCode.NULL;
	private EnumTypes.EnumSNAPDeferralReason deferralReasonForSNAP = EnumTypes.EnumSNAPDeferralReason.NULL;

	/**
	 * Starts false and changes only inside setDisqualifyPerson. Nothing in this class sets it back
	 * to false, so once a person is disqualified under FS, this stays true for the life of the
	 * object.
	 */
	private boolean disqualifyPersonForSNAP;

	/**
	 * Null until set, and stored by reference like verificationDueDate, so later mutation of the
	 * passed Date shows through here.
	 */
	private Date validSourceReceiveDate;

	private EnumTypes.EnumTimeTypeLimit timeTypeLimit;
		
	/**
	 * Returns only the general flag. The SNAP-specific flag raised alongside it is held in
	 * disqualifyPersonForSNAP.
	 */
	public boolean isDisqualifyPerson() {
		return disqualifyPerson;
	}

	/**
	 * Setting the flag also affects two other values, so the order of calls matters: progcd must
	 * already be FS before this runs for the SNAP flag to be raised.
	 */
	public void setDisqualifyPerson(boolean disqualifyPerson) {
		
		this.disqualifyPerson = disqualifyPerson;
		// progcd has no initializer and starts null, so the null check must come first or equals
		// would throw. The SNAP flag is only ever raised here, never lowered: passing false later,
		// or changing progcd afterwards, leaves a true SNAP flag in place.
		if (null != progcd && progcd.equals(EnumTypes.EnumProgram.FS) && true == disqualifyPerson) {
			this.disqualifyPersonForSNAP = true;
		}
		// Runs on every call, including when disqualification is being cleared, so even
		// setDisqualifyPerson(false) marks the eligibility group indicator E.
		setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.E);
	}

	public boolean isDisqualifiedAlien() {
		return disqualifiedAlien;
	}

	public void setDisqualifiedAlien(boolean disqualifiedAlien) {
		this.disqualifiedAlien = disqualifiedAlien;
	}

	public boolean isFailedTANFCitizen() {
		return failedTANFCitizen;
	}

	public void setFailedTANFCitizen(boolean failedTANFCitizen) {
		this.failedTANFCitizen = failedTANFCitizen;
	}

	public boolean isStriker() {
		return striker;
	}

	public void setStriker(boolean striker) {
		this.striker = striker;
	}

	public boolean isGoodCause() {
		return goodCause;
	}

	public void setGoodCause(boolean goodCause) {
		this.goodCause = goodCause;
	}

	public boolean isEligibleForDuplicateBenefit() {
		return eligibleForDuplicateBenefit;
	}

	public void setEligibleForDuplicateBenefit(
			boolean eligibleForDuplicateBenefit) {
		this.eligibleForDuplicateBenefit = eligibleForDuplicateBenefit;
	}

	public boolean isOtherBenefitIndicator() {
		return otherBenefitIndicator;
	}

	public void setOtherBenefitIndicator(boolean otherBenefitIndicator) {
		this.otherBenefitIndicator = otherBenefitIndicator;
	}

	public boolean isPersonCooperating() {
		return personCooperating;
	}

	public void setPersonCooperating(boolean personCooperating) {
		this.personCooperating = personCooperating;
	}

	public boolean isPersonABAWDEmploymentServicesRegistrant() {
		return personABAWDEmploymentServicesRegistrant;
	}

	public void setPersonABAWDEmploymentServicesRegistrant(
			boolean personABAWDEmploymentServicesRegistrant) {
		this.personABAWDEmploymentServicesRegistrant = personABAWDEmploymentServicesRegistrant;
	}

	public boolean isAbawdMeetWorkRequirement() {
		return abawdMeetWorkRequirement;
	}

	public void setAbawdMeetWorkRequirement(boolean abawdMeetWorkRequirement) {
		this.abawdMeetWorkRequirement = abawdMeetWorkRequirement;
	}

	public String getVclTypeCode() {
		return vclTypeCode;
	}

	public void setVclTypeCode(String vclTypeCode) {
		this.vclTypeCode = vclTypeCode;
	}

	public boolean isVclTypeVC108() {
		return vclTypeVC108;
	}

	public void setVclTypeVC108(boolean vclTypeVC108) {
		this.vclTypeVC108 = vclTypeVC108;
	}
	
	/**
	 * Returns the live list, not a copy, and may return null.
	 */
	public ArrayList<FilingUnit_PersonPenalty> getFilingUnit_PersonPenaltyList() {
		return FilingUnit_PersonPenaltyList;
	}

	/**
	 * Stores the caller's list by reference, so later changes the caller makes to that list are
	 * seen here.
	 */
	public void setFilingUnit_PersonPenaltyList(
			ArrayList<FilingUnit_PersonPenalty> filingUnit_PersonPenaltyList) {
		FilingUnit_PersonPenaltyList = filingUnit_PersonPenaltyList;
	}

	public EnumTypes.EnumEligibilityResultCode getPersonEligibilityResultCode() {
		return personEligibilityResultCode;
	}

	public void setPersonEligibilityResultCode(
			EnumTypes.EnumEligibilityResultCode personEligibilityResultCode) {
		this.personEligibilityResultCode = personEligibilityResultCode;
	}

	public EnumTypes.EnumEmploymentServicesParticipationStatusCode getEmploymentServicesParticipationStatusCode() {
		return employmentServicesParticipationStatusCode;
	}

	public void setEmploymentServicesParticipationStatusCode(
			EnumTypes.EnumEmploymentServicesParticipationStatusCode employmentServicesParticipationStatusCode) {
		this.employmentServicesParticipationStatusCode = employmentServicesParticipationStatusCode;
	}

	public EnumTypes.EnumEmploymentServicesDeferralReason getEmploymentServicesDeferralReason() {
		return employmentServicesDeferralReason;
	}

	public void setEmploymentServicesDeferralReason(
			EnumTypes.EnumEmploymentServicesDeferralReason employmentServicesDeferralReason) {
		this.employmentServicesDeferralReason = employmentServicesDeferralReason;
	}

	public EnumTypes.EnumSSNRequestStatusCode getSSNRequestStatusCode() {
		return SSNRequestStatusCode;
	}

	public void setSSNRequestStatusCode(
			EnumTypes.EnumSSNRequestStatusCode requestStatusCode) {
		SSNRequestStatusCode = requestStatusCode;
	}

	public EnumTypes.EnumSNAPDeferralReason getDeferralReasonForSNAP() {
		return deferralReasonForSNAP;
	}

	public void setDeferralReasonForSNAP(EnumTypes.EnumSNAPDeferralReason deferralReasonForSNAP) {
		this.deferralReasonForSNAP = deferralReasonForSNAP;
	}

	public Date getValidSourceReceiveDate() {
		return validSourceReceiveDate;
	}

	public void setValidSourceReceiveDate(Date validSourceReceiveDate) {
		this.validSourceReceiveDate = validSourceReceiveDate;
	}

	public EnumTypes.EnumTimeTypeLimit getTimeTypeLimit() {
		return timeTypeLimit;
	}

	public void setTimeTypeLimit(EnumTypes.EnumTimeTypeLimit timeTypeLimit) {
		this.timeTypeLimit = timeTypeLimit;
	}

	/**
	 * The field keeps the "is" prefix, while the accessors are named without a second one,
	 * isSanctionedforTANFEmpandTrng and setSanctionedforTANFEmpandTrng.
	 */
	private boolean isSanctionedforTANFEmpandTrng;

	public boolean isSanctionedforTANFEmpandTrng() {
		return isSanctionedforTANFEmpandTrng;
	}

	public void setSanctionedforTANFEmpandTrng(
			boolean isSanctionedforTANFEmpandTrng) {
		this.isSanctionedforTANFEmpandTrng = isSanctionedforTANFEmpandTrng;
	}
	
	/**
	 * The total is stored on its own and is never derived from the component amounts below. For
	 * example, setting a vehicle amount of 500 on a person whose total is 0 leaves the total at 0
	 * until setTotalCountableResourceAmount is called.
	 */
	private double totalCountableResourceAmount;
	private double mineralrightsrscamt;
	private double burialResourceAmount;
	private double lifeInsuranceResourceAmount;
	private double liquidResourceAmount;
	private double livestockResourceAmount;
	private double realPropertyResourceAmount;
	private double trustResourceAmount;
	private double vehicleResourceAmount;
	private double otherResourceAmount;

	public double getTotalCountableResourceAmount() {
		return totalCountableResourceAmount;
	}

	public void setTotalCountableResourceAmount(double totalCountableResourceAmount) {
		this.totalCountableResourceAmount = totalCountableResourceAmount;
	}

	public double getMineralrightsrscamt() {
		return mineralrightsrscamt;
	}

	public void setMineralrightsrscamt(double mineralrightsrscamt) {
		this.mineralrightsrscamt = mineralrightsrscamt;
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
	
	private boolean alienSponsorTaxDependent = false;

	private boolean completedEmployabilityPlan;

	private long casenum;
	/**
	 * Read by setDisqualifyPerson to decide whether a disqualification also counts for SNAP. It is
	 * null until assigned, which that method's null check allows for.
	 */
	private EnumTypes.EnumProgram progcd;
	private boolean spouseAtHome;
	private boolean recvTanf;
	private boolean ltcHospitalSw;
	private boolean paceApproved;
	private boolean hcbsApproved;
	/**
	 * Amounts are plain doubles that default to 0.0. A zero value cannot be told apart from an
	 * amount that was never set.
	 */
	private double MedPartbPremAmt;
	private double gaurdianFeeAmt;
	private double wreStdDedAmt;
	private double adjErnIncAmt;
	private double medExpAmt;
	private double copayAmt;
	private double vASpNeedsAmt;
	private double colaExcAmt;
	private double otherUnIncAmt;
	private double postEligTrustIncAmt;
	private double rSDIIncPptAmt;
	private double rcaGrantAmt;
	private double unEmploymentIncAmt;
	private double sSIIncAmt;
	private double rRRetirementAmt;
	private double workersCompIncAmt;
	private double vADicIncAmt;
	private double vAPensionIncAmt;
	private double vACompIncAmt;
	private double otherVAIncAmt;
	private double supMaintIncAmt;
	private double pnaAllowAmt;
	private double pnaDedAmt;
	private double healthInsPremAmt;
	private boolean child;
	private double spsDivOptAmt;
	private double csDedAmt;
	private double unCSDedAmt;
	private double ernCsDedAmt;
	private double potErnIncAmt;
	private double commColaExcAmt;
	private double nonSsiRelChAllStdAmt;
	private double remErnIncAmt;
	private double studentErnDsrgAmt;
	private double cntblIncAmt;
	private double allowAmt;
	private double totIneligChldAllocAmt;
	private double allocAmt;
	private double remedialServiceAmt;
	private double BudNeedsNetErnIncAmt;
	private double actualRemFarmLossAmt;

	/**
	 * Plain flag with no effect on any amount field; changing it recalculates nothing here.
	 */
	public void setChild(boolean child) {
		this.child = child;
	}

	public boolean isChild() {
		return child;
	}

	public void setHealthInsPremAmt(double healthInsPremAmt) {
		this.healthInsPremAmt = healthInsPremAmt;
	}

	public double getHealthInsPremAmt() {
		return healthInsPremAmt;
	}

	public double getPnaAllowAmt() {
		return pnaAllowAmt;
	}

	public void setPnaAllowAmt(double pnaAllowAmt) {
		this.pnaAllowAmt = pnaAllowAmt;
	}

	public double getPnaDedAmt() {
		return pnaDedAmt;
	}

	public void setPnaDedAmt(double pnaDedAmt) {
		this.pnaDedAmt = pnaDedAmt;
	}

	public void setWorkersCompIncAmt(double workersCompIncAmt) {
		this.workersCompIncAmt = workersCompIncAmt;
	}

	public double getWorkersCompIncAmt() {
		return workersCompIncAmt;
	}

	public double getOtherUnIncAmt() {
		return otherUnIncAmt;
	}

	public void setOtherUnIncAmt(double otherUnIncAmt) {
		this.otherUnIncAmt = otherUnIncAmt;
	}

	public double getPostEligTrustIncAmt() {
		return postEligTrustIncAmt;
	}

	public void setPostEligTrustIncAmt(double postEligTrustIncAmt) {
		this.postEligTrustIncAmt = postEligTrustIncAmt;
	}

	public double getRSDIIncPptAmt() {
		return rSDIIncPptAmt;
	}

	public void setRSDIIncPptAmt(double incPptAmt) {
		rSDIIncPptAmt = incPptAmt;
	}

	public double getRcaGrantAmt() {
		return rcaGrantAmt;
	}

	public void setRcaGrantAmt(double rcaGrantAmt) {
		this.rcaGrantAmt = rcaGrantAmt;
	}

	public double getUnEmploymentIncAmt() {
		return unEmploymentIncAmt;
	}

	public void setUnEmploymentIncAmt(double unEmploymentIncAmt) {
		this.unEmploymentIncAmt = unEmploymentIncAmt;
	}

	public double getSSIIncAmt() {
		return sSIIncAmt;
	}

	public void setSSIIncAmt(double incAmt) {
		sSIIncAmt = incAmt;
	}

	public double getRRRetirementAmt() {
		return rRRetirementAmt;
	}

	public void setRRRetirementAmt(double retirementAmt) {
		rRRetirementAmt = retirementAmt;
	}

	public double getVADicIncAmt() {
		return vADicIncAmt;
	}

	public void setVADicIncAmt(double dicIncAmt) {
		vADicIncAmt = dicIncAmt;
	}

	public double getVAPensionIncAmt() {
		return vAPensionIncAmt;
	}

	public void setVAPensionIncAmt(double pensionIncAmt) {
		vAPensionIncAmt = pensionIncAmt;
	}

	public double getVACompIncAmt() {
		return vACompIncAmt;
	}

	public void setVACompIncAmt(double compIncAmt) {
		vACompIncAmt = compIncAmt;
	}

	public double getOtherVAIncAmt() {
		return otherVAIncAmt;
	}

	public void setOtherVAIncAmt(double otherVAIncAmt) {
		this.otherVAIncAmt = otherVAIncAmt;
	}

	public double getSupMaintIncAmt() {
		return supMaintIncAmt;
	}

	public void setSupMaintIncAmt(double supMaintIncAmt) {
		this.supMaintIncAmt = supMaintIncAmt;
	}

	public double getSpsDivOptAmt() {
		return spsDivOptAmt;
	}

	public void setSpsDivOptAmt(double spsDivOptAmt) {
		this.spsDivOptAmt = spsDivOptAmt;
	}

	public double getVASpNeedsAmt() {
		return vASpNeedsAmt;
	}

	public void setVASpNeedsAmt(double spNeedsAmt) {
		vASpNeedsAmt = spNeedsAmt;
	}

	public double getColaExcAmt() {
		return colaExcAmt;
	}

	public void setColaExcAmt(double colaExcAmt) {
		this.colaExcAmt = colaExcAmt;
	}

	public double getWreStdDedAmt() {
		return wreStdDedAmt;
	}

	public void setWreStdDedAmt(double wreStdDedAmt) {
		this.wreStdDedAmt = wreStdDedAmt;
	}

	public double getAdjErnIncAmt() {
		return adjErnIncAmt;
	}

	public void setAdjErnIncAmt(double adjErnIncAmt) {
		this.adjErnIncAmt = adjErnIncAmt;
	}

	public double getMedExpAmt() {
		return medExpAmt;
	}

	public void setMedExpAmt(double medExpAmt) {
		this.medExpAmt = medExpAmt;
	}

	public double getCopayAmt() {
		return copayAmt;
	}

	public void setCopayAmt(double copayAmt) {
		this.copayAmt = copayAmt;
	}

	public void setGaurdianFeeAmt(double gaurdianFeeAmt) {
		this.gaurdianFeeAmt = gaurdianFeeAmt;
	}

	public double getGaurdianFeeAmt() {
		return gaurdianFeeAmt;
	}

	public void setMedPartbPremAmt(double medPartbPremAmt) {
		MedPartbPremAmt = medPartbPremAmt;
	}

	public double getMedPartbPremAmt() {
		return MedPartbPremAmt;
	}

	public boolean isSpouseAtHome() {
		return spouseAtHome;
	}

	public void setSpouseAtHome(boolean spouseAtHome) {
		this.spouseAtHome = spouseAtHome;
	}

	public boolean isRecvTanf() {
		return recvTanf;
	}

	public void setRecvTanf(boolean recvTanf) {
		this.recvTanf = recvTanf;
	}

	public boolean isLtcHospitalSw() {
		return ltcHospitalSw;
	}

	public void setLtcHospitalSw(boolean ltcHospitalSw) {
		this.ltcHospitalSw = ltcHospitalSw;
	}

	public boolean isPaceApproved() {
		return paceApproved;
	}

	public void setPaceApproved(boolean paceApproved) {
		this.paceApproved = paceApproved;
	}

	public boolean isHcbsApproved() {
		return hcbsApproved;
	}

	public void setHcbsApproved(boolean hcbsApproved) {
		this.hcbsApproved = hcbsApproved;
	}

	public void setRemedialServiceAmt(double remedialServiceAmt) {
		this.remedialServiceAmt = remedialServiceAmt;
	}

	public double getRemedialServiceAmt() {
		return remedialServiceAmt;
	}

	public void setAllocAmt(double allocAmt) {
		this.allocAmt = allocAmt;
	}

	public double getAllocAmt() {
		return allocAmt;
	}

	public double getRemErnIncAmt() {
		return remErnIncAmt;
	}

	public void setRemErnIncAmt(double remErnIncAmt) {
		this.remErnIncAmt = remErnIncAmt;
	}

	public double getStudentErnDsrgAmt() {
		return studentErnDsrgAmt;
	}

	public void setStudentErnDsrgAmt(double studentErnDsrgAmt) {
		this.studentErnDsrgAmt = studentErnDsrgAmt;
	}

	public double getCntblIncAmt() {
		return cntblIncAmt;
	}

	public void setCntblIncAmt(double cntblIncAmt) {
		this.cntblIncAmt = cntblIncAmt;
	}

	public double getAllowAmt() {
		return allowAmt;
	}

	public void setAllowAmt(double allowAmt) {
		this.allowAmt = allowAmt;
	}

	public double getTotIneligChldAllocAmt() {
		return totIneligChldAllocAmt;
	}

	public void setTotIneligChldAllocAmt(double totIneligChldAllocAmt) {
		this.totIneligChldAllocAmt = totIneligChldAllocAmt;
	}

	public void setCasenum(long casenum) {
		this.casenum = casenum;
	}

	public double getCommColaExcAmt() {
		return commColaExcAmt;
	}

	public void setCommColaExcAmt(double commColaExcAmt) {
		this.commColaExcAmt = commColaExcAmt;
	}

	public double getNonSsiRelChAllStdAmt() {
		return nonSsiRelChAllStdAmt;
	}

	public void setNonSsiRelChAllStdAmt(double nonSsiRelChAllStdAmt) {
		this.nonSsiRelChAllStdAmt = nonSsiRelChAllStdAmt;
	}

	public double getCsDedAmt() {
		return csDedAmt;
	}

	public void setCsDedAmt(double csDedAmt) {
		this.csDedAmt = csDedAmt;
	}

	public double getUnCSDedAmt() {
		return unCSDedAmt;
	}

	public void setUnCSDedAmt(double unCSDedAmt) {
		this.unCSDedAmt = unCSDedAmt;
	}

	public double getErnCsDedAmt() {
		return ernCsDedAmt;
	}

	public void setErnCsDedAmt(double ernCsDedAmt) {
		this.ernCsDedAmt = ernCsDedAmt;
	}

	public double getPotErnIncAmt() {
		return potErnIncAmt;
	}

	public void setPotErnIncAmt(double potErnIncAmt) {
		this.potErnIncAmt = potErnIncAmt;
	}

	public void setActualRemFarmLossAmt(double actualRemFarmLossAmt) {
		this.actualRemFarmLossAmt = actualRemFarmLossAmt;
	}

	public double getActualRemFarmLossAmt() {
		return actualRemFarmLossAmt;
	}

	public void setBudNeedsNetErnIncAmt(double budNeedsNetErnIncAmt) {
		BudNeedsNetErnIncAmt = budNeedsNetErnIncAmt;
	}

	public double getBudNeedsNetErnIncAmt() {
		return BudNeedsNetErnIncAmt;
	}
	
	public boolean isAlienSponsorTaxDependent() {
		return alienSponsorTaxDependent;
	}

	public void setAlienSponsorTaxDependent(boolean alienSponsorTaxDependent) {
		this.alienSponsorTaxDependent = alienSponsorTaxDependent;
	}

	/**
	 * @return the completedEmployabilityPlan
	 */
	public boolean isCompletedEmployabilityPlan() {
		return completedEmployabilityPlan;
	}

	/**
	 * @param completedEmployabilityPlan the completedEmployabilityPlan to set
	 */
	public void setCompletedEmployabilityPlan(boolean completedEmployabilityPlan) {
		this.completedEmployabilityPlan = completedEmployabilityPlan;
	}
	
}
