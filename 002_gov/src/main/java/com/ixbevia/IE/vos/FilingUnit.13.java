package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumNoticeReason;
import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Holds one filing unit's eligibility state: dates, switches, income amounts and the member list.
 * Enum fields start at their NULL constant, booleans at false unless set otherwise, and lists and
 * the TANF budget at new instances. Date fields start as null and double amounts as 0.0.
 */
public class FilingUnit implements Serializable {

	/**
	 * Date objects are stored and returned as the same references. Changing a Date after passing
	 * it in, or after getting it, changes this unit's value too.
	 */
	private Date eligibilityDeterminationMonth;
	/**
	 * Starts as an empty list, so the member scan below never needs data to run. Only the
	 * constructor reassigns it, and it takes whatever list it is given, including null.
	 */
	private ArrayList<FilingUnitPerson> filingUnitPersonList = new ArrayList<FilingUnitPerson>();
	private boolean migrantSeasonalHousehold = false;
	/**
	 * These defaults are enum constants, not Java null, so comparing them against a constant is
	 * safe on a fresh object. The constructor can still overwrite them with null.
	 */
	private EnumTypes.EnumProgram program = EnumTypes.EnumProgram.NULL;
	private EnumTypes.EnumTypeOfAssistance typeOfAssistance = EnumTypes.EnumTypeOfAssistance.NULL;
	private EnumTypes.EnumYesNo householdCategoricallyEligible = EnumTypes.EnumYesNo.N;
	private EnumTypes.EnumCaseMode activityType = EnumTypes.EnumCaseMode.NULL;
	/**
	 * Defaults to true, so a unit reads as all ineligible until a caller sets otherwise.
	 */
	private boolean allIneligible = true;
	private boolean appointmentScheduled = false;
	private Date certificationEndDate;
	private boolean expeditedSNAP = false;
	private Date negativeActionDate;
	private Date reviewPacketReceivedDate;
	private Date reviewStartDate;
	private Date SixMonthReportFormPrintDt;
	private EnumTypes.EnumInterviewStatus appointmentStatusCode = EnumTypes.EnumInterviewStatus.NULL;
	private EnumTypes.EnumEligibilityResultCode groupEligibilityResultCode = EnumTypes.EnumEligibilityResultCode.NULL;
	private boolean volWithdrawal = false;
	private Date groupTANFStartDate;

	/**
	 * Starts as a fresh budget object so the getter returns non-null by default. The setter
	 * accepts any value, including null.
	 */
	private FilingUnit_TANFBudget filingUnit_TANFBudget = new FilingUnit_TANFBudget();
	private Date interviewDate;
	private boolean financialEligibilityTestRequired;
	private boolean snap165TestRequired;
	
	public void setFinancialEligibilityTestRequired(
			boolean financialEligibilityTestRequired) {
		this.financialEligibilityTestRequired = financialEligibilityTestRequired;
	}
	private EnumTypes.EnumVerificationStatusCd verificationStatusCd = EnumTypes.EnumVerificationStatusCd.NULL;
	/**
	 * Defaults to true, so verification stays required until a caller clears it.
	 */
	private boolean nonFinVrfRequired = true;

	public void setDoNotSetAdequateSw(boolean doNotSetAdequateSw) {
		this.doNotSetAdequateSw = doNotSetAdequateSw;
	}

	// True unless at least one member of the unit requires FIA
	public boolean FIARequiredForNoMemberInHousehold(){

		// A null or empty member list skips the loop and ends in true. A unit with no members
		// therefore counts as having no member who requires FIA.
		if (this != null && filingUnitPersonList != null && !filingUnitPersonList.isEmpty())
		{
			for(FilingUnitPerson fUP : filingUnitPersonList)
			{
				// Null entries in the list are passed over rather than stopping the scan.
				if (fUP != null)
				{
					// The first member needing FIA ends the scan with false. List order changes
					// only how soon that happens, not the result.
					if (fUP.isFIARequired()){

						return false;

					}
				}
			}
		}

		return true;


	}	
	/**
	 * Fields not in this parameter list keep their declared defaults, for example verificationList
	 * as an empty list and nonFinVrfRequired as true. A null passed for any enum argument replaces
	 * its NULL-constant default with a real null.
	 */
	public FilingUnit(Date eligibilityDeterminationMonth,
			boolean migrantSeasonalHousehold, EnumTypes.EnumProgram program, EnumTypes.EnumTypeOfAssistance typeOfAssistance, 
			EnumTypes.EnumCaseMode activityType, boolean allIneligible,boolean appointmentScheduled 
			,Date certificationEndDate,
			boolean expeditedSNAP,Date negativeActionDate,
			Date reviewPacketReceivedDate,Date reviewStartDate,
			Date SixMonthReportFormPrintDt,EnumTypes.EnumInterviewStatus appointmentStatusCode,EnumTypes.EnumEligibilityResultCode groupEligibilityResultCode,boolean volWithdrawal,ArrayList<FilingUnitPerson> filingUnitPersonList) {

		super();
		this.eligibilityDeterminationMonth = eligibilityDeterminationMonth;
		this.migrantSeasonalHousehold = migrantSeasonalHousehold;
		this.program = program;
		this.typeOfAssistance = typeOfAssistance;
		this.activityType = activityType;
		this.allIneligible = allIneligible;
		this.appointmentScheduled = appointmentScheduled;
		this.certificationEndDate = certificationEndDate;
		this.expeditedSNAP = expeditedSNAP;
		this.negativeActionDate = negativeActionDate;
		this.reviewPacketReceivedDate = reviewPacketReceivedDate;
		this.reviewStartDate = reviewStartDate;
		this.SixMonthReportFormPrintDt = SixMonthReportFormPrintDt;
		this.appointmentStatusCode = appointmentStatusCode;
		this.groupEligibilityResultCode = groupEligibilityResultCode;
		this.volWithdrawal = volWithdrawal;
		// The caller's list is kept itself, not copied, so later changes to it show up in this
		// unit. A null argument replaces the default empty list, and
		// FIARequiredForNoMemberInHousehold then returns true.
		this.filingUnitPersonList = filingUnitPersonList;



	}

	public Date getForm3503SentDt() {
		return form3503SentDt;
	}

	public void setForm3503SentDt(Date form3503SentDt) {
		this.form3503SentDt = form3503SentDt;
	}
	private Date form3503SentDt;

	public boolean isForm3503SentDtSwitch() {
		return form3503SentDtSwitch;
	}

	public void setForm3503SentDtSwitch(boolean form3503SentDtSwitch) {
		this.form3503SentDtSwitch = form3503SentDtSwitch;
	}
	private boolean form3503SentDtSwitch;

	public Date getInterviewDate() {
		return interviewDate;
	}

	public void setInterviewDate(Date interviewDate) {
		this.interviewDate = interviewDate;
	}


	public boolean isFinancialEligibilityTestRequired() {
		return financialEligibilityTestRequired;
	}





	public void setSnap165TestRequired(boolean snap165TestRequired) {
		this.snap165TestRequired = snap165TestRequired;
	}


	public boolean isSnap165TestRequired() {
		return snap165TestRequired;
	}


	public EnumTypes.EnumVerificationStatusCd getVerificationStatusCd() {
		return verificationStatusCd;
	}

	public void setVerificationStatusCd(
			EnumTypes.EnumVerificationStatusCd verificationStatusCd) {
		this.verificationStatusCd = verificationStatusCd;
	}
	
	public boolean isNonFinVrfRequired() {
		return nonFinVrfRequired;
	}

	public void setNonFinVrfRequired(boolean nonFinVrfRequired) {
		this.nonFinVrfRequired = nonFinVrfRequired;
	}

	
	private Date edRequestDt;
	public Date getEdRequestDt() {
		return edRequestDt;
	}

	public void setEdRequestDt(Date edRequestDt) {
		this.edRequestDt = edRequestDt;
	}

	private boolean doNotSetAdequateSw;
	private double filingUnitNum;
	public boolean isDoNotSetAdequateSw() {
		return doNotSetAdequateSw;
	}

	public double getFilingUnitNum() {
		return filingUnitNum;
	}

	public void setFilingUnitNum(double filingUnitNum) {
		this.filingUnitNum = filingUnitNum;
	}

	/**
	 * Returns the live list, so adding to the result changes this unit's verifications.
	 */
	public ArrayList<Verification> getVerificationList() {
		return verificationList;
	}
	
	/**
	 * Keeps the given list by reference; a null argument makes the getter return null.
	 */
	public void setVerificationList(ArrayList<Verification> verificationList) {
		this.verificationList = verificationList;
	}
	private ArrayList<Verification> verificationList = new ArrayList<Verification>();
	public EnumTypes.EnumYesNo getHouseholdCategoricallyEligible() {
		return householdCategoricallyEligible;
	}

	public void setHouseholdCategoricallyEligible(
			EnumTypes.EnumYesNo householdCategoricallyEligible) {
		this.householdCategoricallyEligible = householdCategoricallyEligible;
	}


	private boolean previouslyAuthorizedIsExpeditedSw;
	private boolean edmAuthorizedEarlier;
	private boolean chipReferralResetSw;
	private boolean supplimentAdviceEvaluatedSw;
	private boolean authorizedApprovedEDGExistsSw;
	public boolean isPreviouslyAuthorizedIsExpeditedSw() {
		return previouslyAuthorizedIsExpeditedSw;
	}

	public void setPreviouslyAuthorizedIsExpeditedSw(
			boolean previouslyAuthorizedIsExpeditedSw) {
		this.previouslyAuthorizedIsExpeditedSw = previouslyAuthorizedIsExpeditedSw;
	}

	public boolean isEDMAuthorizedEarlier() {
		return edmAuthorizedEarlier;
	}

	public void setEDMAuthorizedEarlier(boolean edmAuthorizedEarlier) {
		this.edmAuthorizedEarlier = edmAuthorizedEarlier;
	}

	public boolean isChipReferralResetSw() {
		return chipReferralResetSw;
	}

	public void setChipReferralResetSw(boolean chipReferralResetSw) {
		this.chipReferralResetSw = chipReferralResetSw;
	}

	public boolean isSupplimentAdviceEvaluatedSw() {
		return supplimentAdviceEvaluatedSw;
	}

	public void setSupplimentAdviceEvaluatedSw(boolean supplimentAdviceEvaluatedSw) {
		this.supplimentAdviceEvaluatedSw = supplimentAdviceEvaluatedSw;
	}

	public boolean isAuthorizedApprovedEDGExistsSw() {
		return authorizedApprovedEDGExistsSw;
	}

	public void setAuthorizedApprovedEDGExistsSw(
			boolean authorizedApprovedEDGExistsSw) {
		this.authorizedApprovedEDGExistsSw = authorizedApprovedEDGExistsSw;
	}

	private ArrayList<NoSupplementRsn> noSupplementRsnList=new ArrayList<NoSupplementRsn>();
	/**
	 * Returns the live list, so callers add to it in place.
	 */
	public ArrayList<NoSupplementRsn> getNoSupplementRsnList() {
		return noSupplementRsnList;
	}

	/**
	 * Keeps the given list by reference; a null argument makes the getter return null.
	 */
	public void setNoSupplementRsnList(ArrayList<NoSupplementRsn> noSupplementRsnList) {
		this.noSupplementRsnList = noSupplementRsnList;
	}

	private boolean supplimentAdviceSw;
	public boolean isSupplimentAdviceSw() {
		return supplimentAdviceSw;
	}

	public void setSupplimentAdviceSw(boolean supplimentAdviceSw) {
		this.supplimentAdviceSw = supplimentAdviceSw;
	}
	
	private Date dispositionEligBegDt;
	public Date getDispositionEligBegDt() {
		return dispositionEligBegDt;
	}

	public void setDispositionEligBegDt(Date dispositionEligBegDt) {
		this.dispositionEligBegDt = dispositionEligBegDt;
	}

	public Date getNewCertApplDt() {
		return newCertApplDt;
	}

	private Date newCertApplDt;
	public void setGroupTANFStartDate(Date groupTANFStartDate) {
		this.groupTANFStartDate = groupTANFStartDate;
	}

	

	private Date dispositionCertBegDt;

	public Date getDispositionCertBegDt() {
		return dispositionCertBegDt;
	}

	public void setDispositionCertBegDt(Date dispositionCertBegDt) {
		this.dispositionCertBegDt = dispositionCertBegDt;
	}

	private Date paymentEndDt;

	private boolean migrantHouseHoldSw;
	public boolean isMigrantHouseHoldSw() {
		return migrantHouseHoldSw;
	}

	public void setMigrantHouseHoldSw(boolean migrantHouseHoldSw) {
		this.migrantHouseHoldSw = migrantHouseHoldSw;
	}

	private double previousGrossIncome;

	public double getPreviousGrossIncome() {
		return previousGrossIncome;
	}

	public void setPreviousGrossIncome(double previousGrossIncome) {
		this.previousGrossIncome = previousGrossIncome;
	}

	private double currentGrossIncome;

	public double getCurrentGrossIncome() {
		return currentGrossIncome;
	}

	public void setCurrentGrossIncome(double currentGrossIncome) {
		this.currentGrossIncome = currentGrossIncome;
	}
	
	private boolean adverseActionAllowedSw;	

	public boolean isAdverseActionAllowedSw() {
		return adverseActionAllowedSw;
	}

	public void setAdverseActionAllowedSw(boolean adverseActionAllowedSw) {
		this.adverseActionAllowedSw = adverseActionAllowedSw;
	}
	
	private boolean adequateAdvanceNoticeReqEvalSw;

	public boolean isAdequateAdvanceNoticeReqEvalSw() {
		return adequateAdvanceNoticeReqEvalSw;
	}

	public void setAdequateAdvanceNoticeReqEvalSw(
			boolean adequateAdvanceNoticeReqEvalSw) {
		this.adequateAdvanceNoticeReqEvalSw = adequateAdvanceNoticeReqEvalSw;
	}

	public Date getPaymentEndDt() {
		return paymentEndDt;
	}

	public void setPaymentEndDt(Date paymentEndDt) {
		this.paymentEndDt = paymentEndDt;
	}

	private boolean recoupmentAdviceEvaluatedSw;
	
	public boolean isRecoupmentAdviceEvaluatedSw() {
		return recoupmentAdviceEvaluatedSw;
	}

	public void setRecoupmentAdviceEvaluatedSw(boolean recoupmentAdviceEvaluatedSw) {
		this.recoupmentAdviceEvaluatedSw = recoupmentAdviceEvaluatedSw;
	}

	private boolean simplifiedEvaluatedSw;

	public boolean isSimplifiedEvaluatedSw() {
		return simplifiedEvaluatedSw;
	}

	public void setSimplifiedEvaluatedSw(boolean simplifiedEvaluatedSw) {
		this.simplifiedEvaluatedSw = simplifiedEvaluatedSw;
	}
	
	private double cntblGrsIncAmt;
	public double getCntblGrsIncAmt() {
		return cntblGrsIncAmt;
	}

	public void setCntblGrsIncAmt(double cntblGrsIncAmt) {
		this.cntblGrsIncAmt = cntblGrsIncAmt;
	}

	private double appRecertFpil130LimitAmt;
	public double getAppRecertFpil130LimitAmt() {
		return appRecertFpil130LimitAmt;
	}

	public void setAppRecertFpil130LimitAmt(double appRecertFpil130LimitAmt) {
		this.appRecertFpil130LimitAmt = appRecertFpil130LimitAmt;
	}


	private double fpil130IncLimitAmt;

	public double getFpil130IncLimitAmt() {
		return fpil130IncLimitAmt;
	}

	public void setFpil130IncLimitAmt(double fpil130IncLimitAmt) {
		this.fpil130IncLimitAmt = fpil130IncLimitAmt;
	}

	private double lastAuthCntblGrsIncAmt;

	public double getLastAuthCntblGrsIncAmt() {
		return lastAuthCntblGrsIncAmt;
	}

	public void setLastAuthCntblGrsIncAmt(double lastAuthCntblGrsIncAmt) {
		this.lastAuthCntblGrsIncAmt = lastAuthCntblGrsIncAmt;
	}


	private double fpil200IncLimitAmt;

	public double getFpil200IncLimitAmt() {
		return fpil200IncLimitAmt;
	}

	public void setFpil200IncLimitAmt(double fpil200IncLimitAmt) {
		this.fpil200IncLimitAmt = fpil200IncLimitAmt;
	}
	
	private Date fsCertBegDt;

	public Date getFsCertBegDt() {
		return fsCertBegDt;
	}

	public void setFsCertBegDt(Date fsCertBegDt) {
		this.fsCertBegDt = fsCertBegDt;
	}

	

	public Date getGroupTANFStartDate() {
		return groupTANFStartDate;
	}

	

	public void setNewCertApplDt(Date newCertApplDt) {
		this.newCertApplDt = newCertApplDt;
	}

	
	public void setFilingUnit_TANFBudget(FilingUnit_TANFBudget filingUnit_TANFBudget) {
		this.filingUnit_TANFBudget = filingUnit_TANFBudget;
	}

	public FilingUnit_TANFBudget getFilingUnit_TANFBudget() {
		return filingUnit_TANFBudget;
	}

private boolean postEmploymentEDGIsApprovedForPreviousEDM;

	public void setPostEmploymentEDGIsApprovedForPreviousEDM(
			boolean postEmploymentEDGIsApprovedForPreviousEDM) {
	this.postEmploymentEDGIsApprovedForPreviousEDM = postEmploymentEDGIsApprovedForPreviousEDM;
}

	public boolean isPostEmploymentEDGIsApprovedForPreviousEDM() {

	return postEmploymentEDGIsApprovedForPreviousEDM;

}

	private boolean tanfApprovalForPreviousEDM;
	
	public boolean isTanfApprovalForPreviousEDM() {
		return tanfApprovalForPreviousEDM;
	}

	public void setTanfApprovalForPreviousEDM(boolean tanfApprovalForPreviousEDM) {
		this.tanfApprovalForPreviousEDM = tanfApprovalForPreviousEDM;
	}
	
private boolean recievedPostEmploymentTANFInLast12Months;

public boolean isRecievedPostEmploymentTANFInLast12Months() {
	return recievedPostEmploymentTANFInLast12Months;
}

public void setRecievedPostEmploymentTANFInLast12Months(
		boolean recievedPostEmploymentTANFInLast12Months) {
	this.recievedPostEmploymentTANFInLast12Months = recievedPostEmploymentTANFInLast12Months;
}

private boolean postEmploymenttanfApprovalForPreviousEDM;

public boolean isPostEmploymenttanfApprovalForPreviousEDM() {
	return postEmploymenttanfApprovalForPreviousEDM;
}

public void setPostEmploymenttanfApprovalForPreviousEDM(
		boolean postEmploymenttanfApprovalForPreviousEDM) {
	this.postEmploymenttanfApprovalForPreviousEDM = postEmploymenttanfApprovalForPreviousEDM;
}
private Date postEmploymentTanfCertifiedEndDate ;

public void setPostEmploymentTanfCertifiedEndDate(
		Date postEmploymentTanfCertifiedEndDate) {
	this.postEmploymentTanfCertifiedEndDate = postEmploymentTanfCertifiedEndDate;
}

public Date getPostEmploymentTanfCertifiedEndDate() {
	return postEmploymentTanfCertifiedEndDate;
}

private EnumTypes.EnumResult postEmploymentTestResult;

public void setPostEmploymentTestResult(
		EnumTypes.EnumResult postEmploymentTestResult) {
	this.postEmploymentTestResult = postEmploymentTestResult;
}

public EnumTypes.EnumResult getPostEmploymentTestResult() {
	return postEmploymentTestResult;
}

private boolean postEmploymentTANFEligible;

public void setPostEmploymentTANFEligible(boolean postEmploymentTANFEligible) {
	this.postEmploymentTANFEligible = postEmploymentTANFEligible;
}

public boolean isPostEmploymentTANFEligible() {
	return postEmploymentTANFEligible;
}

private Date tfChldSuppCertEffDt;


public Date getTfChldSuppCertEffDt() {
	return tfChldSuppCertEffDt;
}

public void setTfChldSuppCertEffDt(Date tfChldSuppCertEffDt) {
	this.tfChldSuppCertEffDt = tfChldSuppCertEffDt;
}
public boolean isRecoupmentAdviceSw() {
	return recoupmentAdviceSw;
}

public void setRecoupmentAdviceSw(boolean recoupmentAdviceSw) {
	this.recoupmentAdviceSw = recoupmentAdviceSw;
}

private boolean recoupmentAdviceSw=false;

private boolean isFipIntakeApproved;

/**
 * The field is named isFipIntakeApproved, but the accessor pair follows the boolean bean pattern.
 * Bean tools therefore see the property as fipIntakeApproved.
 */
public boolean isFipIntakeApproved() {
	return isFipIntakeApproved;
}

public void setFipIntakeApproved(boolean isFipIntakeApproved) {
	this.isFipIntakeApproved = isFipIntakeApproved;
}

private boolean cgSizeDecreaseSw;

public boolean isCgSizeDecreaseSw() {
	return cgSizeDecreaseSw;
}

public void setCgSizeDecreaseSw(boolean cgSizeDecreaseSw) {
	this.cgSizeDecreaseSw = cgSizeDecreaseSw;
}

private boolean removedByCpSw;

public boolean isRemovedByCpSw() {
	return removedByCpSw;
}

public void setRemovedByCpSw(boolean removedByCpSw) {
	this.removedByCpSw = removedByCpSw;
}

private double cashBenefitAmount;
private double interimRecoupmentAmount;

public void setCashBenefitAmount(double cashBenefitAmount) {
	this.cashBenefitAmount = cashBenefitAmount;
}

public double getCashBenefitAmount() {
	return cashBenefitAmount;
}

public void	setInterimRecoupmentAmount(double interimRecoupmentAmount) {

	this.interimRecoupmentAmount = interimRecoupmentAmount;
}

public double getInterimRecoupmentAmount() {

	return interimRecoupmentAmount;
}

private double recoupmentPercentage;

public void setRecoupmentPercentage(double recoupmentPercentage) {
	this.recoupmentPercentage = recoupmentPercentage;
}

public double getRecoupmentPercentage() {
	return recoupmentPercentage;
}


public Date getProjectionPrdEndDate() {
	return projectionPrdEndDate;
}

public void setProjectionPrdEndDate(Date projectionPrdEndDate) {
	this.projectionPrdEndDate = projectionPrdEndDate;
}

private Date projectionPrdEndDate;

/**
 * Returned as stored. Nothing in this class computes it from reviewPacketReceivedDate, so a caller
 * must set both to keep them consistent.
 */
public Date getPktRecvdMinus30Days() {
	return pktRecvdMinus30Days;
}

public void setPktRecvdMinus30Days(Date pktRecvdMinus30Days) {
	this.pktRecvdMinus30Days = pktRecvdMinus30Days;
}
private Date pktRecvdMinus30Days;

private EnumTypes.EnumInterviewMode interviewMode = EnumTypes.EnumInterviewMode.NULL;

public EnumTypes.EnumInterviewMode getInterviewMode() {
	return interviewMode;
}

public void setInterviewMode(EnumTypes.EnumInterviewMode interviewMode) {
	this.interviewMode = interviewMode;
}



private boolean nonCoCopEvaluatedSw;

public boolean isNonCoCopEvaluatedSw() {
	return nonCoCopEvaluatedSw;
}

public void setNonCoCopEvaluatedSw(boolean nonCoCopEvaluatedSw) {
	this.nonCoCopEvaluatedSw = nonCoCopEvaluatedSw;
}

private boolean negativeChangeSw1;

public boolean isNegativeChangeSw1() {
	return negativeChangeSw1;
}

public void setNegativeChangeSw1(boolean negativeChangeSw1) {
	this.negativeChangeSw1 = negativeChangeSw1;
}

private boolean negativeChangeSw2;
public boolean isNegativeChangeSw2() {
	return negativeChangeSw2;
}

public void setNegativeChangeSw2(boolean negativeChangeSw2) {
	this.negativeChangeSw2 = negativeChangeSw2;
}

private boolean negativeChangeSw3;

public boolean isNegativeChangeSw3() {
	return negativeChangeSw3;
}

public void setNegativeChangeSw3(boolean negativeChangeSw3) {
	this.negativeChangeSw3 = negativeChangeSw3;
}
private boolean negativeChangeSw6;

// Derived from the members' results rather than from the stored switch
public boolean isNegativeChangeSw6() {
	// The result depends on the call below, not on the value given to setNegativeChangeSw6.
	// Setting the switch and then reading it back can return something different.
	return allIndividualsFailedFor(EnumNoticeReason.ED2010);
}

public void setNegativeChangeSw6(boolean negativeChangeSw6) {
	this.negativeChangeSw6 = negativeChangeSw6;
}

private boolean negativeChangeSw7;

// Derived from the members' results rather than from the stored switch
public boolean isNegativeChangeSw7() {
	// The result depends on the call below, not on the value given to setNegativeChangeSw7.
	// Setting the switch and then reading it back can return something different.
	return allIndividualsFailedFor(EnumNoticeReason.ED0265);
}

public void setNegativeChangeSw7(boolean negativeChangeSw7) {
	this.negativeChangeSw7 = negativeChangeSw7;
}

private boolean agencyupheldsw;

public boolean isAgencyupheldsw() {
	return agencyupheldsw;
}

public void setAgencyupheldsw(boolean agencyupheldsw) {
	this.agencyupheldsw = agencyupheldsw;
}

}
