package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumNoticeReason;
import com.ixbevia.IE.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * Enum fields start at their NULL constants instead of null, so calling equals on them never
 * throws before a setter has run.
 */
@SuppressWarnings("serial")
public class FilingUnit implements Serializable{


	private boolean eligActionCodeHistorical = false;

	public boolean var9000_535;
	public boolean var9000_540;
		private EnumTypes.EnumBenefitStatusCode benefitStatusCode = EnumTypes.EnumBenefitStatusCode.NULL;
	private boolean overrideFUSW = false;	
	private EnumTypes.EnumEligibilityResultCode eligibilityResultCode = EnumTypes.EnumEligibilityResultCode.NULL;
	private EnumTypes.EnumResult missingInformationTestResult = EnumTypes.EnumResult.NULL;
	private EnumTypes.EnumResult complianceTestResult = EnumTypes.EnumResult.NULL;
	private EnumTypes.EnumResult nonFinancialTestResult = EnumTypes.EnumResult.NULL;
	
	private EnumTypes.EnumResult verifivationTestResult = EnumTypes.EnumResult.NULL;
	private ArrayList<Verification> filingUnitVerificationList = new ArrayList<Verification>();
	private boolean isInRedetermination;
	private boolean validSignature;
	
	private ArrayList<FilingUnitPerson> filingUnitPersonList = new ArrayList<FilingUnitPerson>();
		private EnumTypes.EnumProgram program = EnumTypes.EnumProgram.NULL;
	private EnumTypes.EnumTypeOfAssistance typeOfAssistance = EnumTypes.EnumTypeOfAssistance.NULL;
	private boolean prevMonthExpedited = false;
	
	private double benefitAmount;
	private boolean tanfKinshipCareEvaluatedSw;
	private boolean eligibleToBeEvaluatedTransitionSw;
	private boolean eligibleToBeEvaluatedDiversionSw;
	private ArrayList<Verification> verificationList = new ArrayList<Verification>();
	private boolean deleteSw = false;
	private boolean householdReappliesTANF = false;
	private Date runDateForInitialAuthorization;
	private boolean grantAmtEvaluatedSw;
	private boolean benefitIssuedForMonth;
	private boolean isDestitute;
	private Date snapWorkRegFormSignedDate;
	private boolean snapGrossIncomeTestResult;
	public boolean var6000_810;
	private boolean markEDMAsSuspended;
	public boolean waivedverification;
	
	
	
	public void setBenefitIssuedForMonth(boolean benefitIssuedForMonth) {
		this.benefitIssuedForMonth = benefitIssuedForMonth;
		
		
	}
	
	
	public Date getRunDateForInitialAuthorization() {
		return runDateForInitialAuthorization;
	}
	
	
	public void setRunDateForInitialAuthorization(Date runDateForInitialAuthorization) {
		this.runDateForInitialAuthorization = runDateForInitialAuthorization;
	}
	
	
	/**
	 * True as soon as any member's citizenship is AL. An empty or null member list gives false.
	 */
	public boolean identifyRefugee() {
		if(this != null && this.getFilingUnitPersonList() != null) {
			for (FilingUnitPerson fuPerson : this.getFilingUnitPersonList()) {
				if(fuPerson.getPerson().getCitizen().equals(EnumTypes.EnumCitizenship.AL)) {
					return true;
				}
			}
		}
		return false;

	}
	
	
	public boolean isDeleteSw() {
		return deleteSw;
	}
	
	
	public void setDeleteSw(boolean deleteSw) {
		this.deleteSw = deleteSw;
	}
	
	
	public boolean isGrantAmtEvaluatedSw() {
		return grantAmtEvaluatedSw;
	}
	public void setGrantAmtEvaluatedSw(boolean grantAmtEvaluatedSw) {
		this.grantAmtEvaluatedSw = grantAmtEvaluatedSw;
	}
	/**
	 * True if any member has eligibility group indicator C. An empty or null member list gives
	 * false.
	 */
	public boolean assistanceUnitExist(){
		if(this != null && this.getFilingUnitPersonList() != null) {
			for (FilingUnitPerson fuPerson : this.getFilingUnitPersonList()) {
				if(fuPerson.getEligibilityGroupIndicator().equals(EnumTypes.EnumEligibilityGroupIndicator.C)) {
					return true;
				}
			}
		}
		return false;
	}
	
	
	
	
	public boolean isHouseholdReappliesTANF() {
		return householdReappliesTANF;
	}
	
	
	public void setHouseholdReappliesTANF(boolean householdReappliesTANF) {
		this.householdReappliesTANF = householdReappliesTANF;
	}
	
	
	public void setValidSignature(boolean validSignature2) {
		this.validSignature = validSignature2;
		
	}
	
	
	public boolean isValidSignature() {
		return validSignature;
	}
	
	
	public void setInRedetermination(boolean isInRedetermination) {
		this.isInRedetermination = isInRedetermination;
		
	}
	
	
	public boolean isInRedetermination() {
		return isInRedetermination;
		
	}
	
	
	/**
	 * True only when the given person is a member with part status CR and has a PA or STP
	 * relationship to at least one person in their own relationship list. Members with no person
	 * are skipped.
	 */
	public boolean partStatusAsCaretakerRelative(Person person) {
		if(this!=null && filingUnitPersonList!=null && !filingUnitPersonList.isEmpty()) {
			for(FilingUnitPerson fUP: filingUnitPersonList) {
				if(fUP.getPerson()!=null)
					if(fUP.getPerson().equals(person)) {
						if(fUP.getPerson().getRelationshipList()!=null) {
							for(Relationship relPerson: fUP.getPerson().getRelationshipList()) {
								if((fUP.getPerson().getRelationshipBetween(relPerson.getPerson()).equals(EnumTypes.EnumRelationshipType.PA) ||
										fUP.getPerson().getRelationshipBetween(relPerson.getPerson()).equals(EnumTypes.EnumRelationshipType.STP))
												&& fUP.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.CR)) {
										return true;
								}
							}
						}
					}
						
				}
			} 
		
		return false;
	}
	
	
	/**
	 * Compares the looked-up code with the enum's toString() text, so both must use the same
	 * spelling.
	 */
	public boolean isActivityTypeDifferentFromPrevEDM(Case caseObj) {
	  String lookupCode = caseObj.lookUpStatusByTOA(typeOfAssistance,"PreviousEDMCurrentRun", "ACTIVITY_TYPE");
	  if (lookupCode.equals(typeOfAssistance.toString())) {
		  return true;
	  } else {
		  return false;
	  }
	}
	
	
	public boolean isPrevMonthExpedited() {
		return prevMonthExpedited;
	}
	public void setPrevMonthExpedited(boolean prevMonthExpedited) {
		this.prevMonthExpedited = prevMonthExpedited;
	}
	
	
	public boolean isEligActionCodeHistorical() {
		return eligActionCodeHistorical;
	}
	
	
	public void setEligActionCodeHistorical(boolean eligActionCodeHistorical) {
		this.eligActionCodeHistorical = eligActionCodeHistorical;
	}
	
	
	
	public boolean isVar9000_535() {
		return var9000_535;
	}
	public void setVar9000_535(boolean var9000_535) {
		this.var9000_535 = var9000_535;
	}
	public boolean isVar9000_540() {
		return var9000_540;
	}
	public void setVar9000_540(boolean var9000_540) {
		this.var9000_540 = var9000_540;
	}
	
	
	public EnumTypes.EnumBenefitStatusCode getBenefitStatusCode() {
		return benefitStatusCode;
	}
	public void setBenefitStatusCode(EnumTypes.EnumBenefitStatusCode benefitStatusCode) {
		this.benefitStatusCode = benefitStatusCode;
	}
	public boolean isOverrideFUSW() {
		return overrideFUSW;
	}
	public void setOverrideFUSW(boolean overrideFUSW) {
		this.overrideFUSW = overrideFUSW;
	}
	public EnumTypes.EnumEligibilityResultCode getEligibilityResultCode() {
		return eligibilityResultCode;
	}
	public void setEligibilityResultCode(EnumTypes.EnumEligibilityResultCode eligibilityResultCode) {
		this.eligibilityResultCode = eligibilityResultCode;
	}
	
	
	public EnumTypes.EnumResult getMissingInformationTestResult() {
		return missingInformationTestResult;
	}
	public void setMissingInformationTestResult(EnumTypes.EnumResult missingInformationTestResult) {
		this.missingInformationTestResult = missingInformationTestResult;
	}
	public EnumTypes.EnumResult getComplianceTestResult() {
		return complianceTestResult;
	}
	public void setComplianceTestResult(EnumTypes.EnumResult complianceTestResult) {
		this.complianceTestResult = complianceTestResult;
	}
	
	
	public EnumTypes.EnumResult getNonFinancialTestResult() {
		return nonFinancialTestResult;
	}
	public void setNonFinancialTestResult(EnumTypes.EnumResult nonFinancialTestResult) {
		this.nonFinancialTestResult = nonFinancialTestResult;
	}
	
	
	public EnumTypes.EnumResult getVerifivationTestResult() {
		return verifivationTestResult;
	}
	public void setVerifivationTestResult(EnumTypes.EnumResult verifivationTestResult) {
		this.verifivationTestResult = verifivationTestResult;
	}
	
	
	public ArrayList<Verification> getFilingUnitVerificationList() {
		return verificationList;
	}
	public void setFilingUnitVerificationList(ArrayList<Verification> filingUnitVerificationList) {
		this.verificationList = filingUnitVerificationList;
	}
	
	
	/**
	 * Once the status is FL, later calls leave it unchanged.
	 */
	public void setVerificationSts(EnumTypes.EnumVerificationStatusCd vrfStsCd){
		if(!EnumTypes.EnumVerificationStatusCd.FL.equals(getVerificationStatusCd()))
			setVerificationStatusCd(vrfStsCd);
	}
	
	
	/**
	 * The text must parse as a double. Double.valueOf throws NullPointerException on null and
	 * NumberFormatException on text that is not numeric. The comparison is exact, with no rounding
	 * tolerance.
	 */
	public String compareBenefitAmount(String previouBenefitAmount) {
		String result = null;
		double prevBenefitAmt = Double.valueOf(previouBenefitAmount).doubleValue();
		if(prevBenefitAmt > benefitAmount){
			result = "Increase";
		}else if(prevBenefitAmt < benefitAmount){
			result = "Decrease";
		}else{
			result="Same";
		}
		
		return result;
	}
	
	
	/**
	 * A null or empty member list gives true. Only FS, TF and LI are tested, so any other program
	 * always gives true. FS and LI return false on EA or EC. TF returns false on ET, on EC, or on
	 * CI when the person is a benefit CAP child.
	 */
	public boolean allIndvInEligibleInGroup(){
		List<FilingUnitPerson> personList = this.getFilingUnitPersonList();
		if(null == personList)
			return true;
		for(FilingUnitPerson person:personList){
			if(EnumTypes.EnumProgram.FS.equals(this.getProgram()))
				if(person.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.EA)||person.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.EC))
					return false;
			if(EnumTypes.EnumProgram.TF.equals(this.getProgram()))
				if(person.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.ET)||person.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.EC) || 
						(person.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.CI) && person.getPerson()!=null && person.getPerson().isBenefitCAPChild()))
					return false;
			if(EnumTypes.EnumProgram.LI.equals(this.getProgram()))
				if(person.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.EA)||person.getPartStatusCode().equals(EnumTypes.EnumPartStatusCode.EC))
					return false;
		}
		return true;
	}
	
	
	/**
	 * True only for exactly one income entry. Zero entries or two or more give false.
	 */
	public boolean isOnlyIncome(Person person){
		if(null != person && null != person.getIncomeList() && person.getIncomeList().size()==1){
			return true;
		}
		return false;
	}
	
	
	/**
	 * Applies only when the person has a single income. That income must not be flagged
	 * terminated, must be under 25, and daysBetween(income date, application date) must exceed 10.
	 * An amount of 24.99 dated 11 days out passes. An amount of exactly 25 fails.
	 */
	public boolean incomeStatus(Person person, Date applicationDate){
		if(isOnlyIncome(person)){
			for(Income income: person.getIncomeList()){
				if(!income.isTerminatedIncomeExistsSw() && income.getIncomeAmount()<25 &&
						(DateUtilities.daysBetween(income.getDateOfIncome(), applicationDate)>10)){
					return true;
				}
			}
		}
		return false;
	}
	
	
	/**
	 * True if any income is flagged terminated and compareDatesGreaterThan(application date,
	 * income date) returns Y.
	 */
	public boolean incomeStatusFromTerminatedSource(Person person, Date applicationDate){
		if(null!=person && null!=person.getIncomeList()){
			for(Income income: person.getIncomeList()){
				if(income.isTerminatedIncomeExistsSw() && EnumTypes.EnumYesNo.Y.equals(DateUtilities.compareDatesGreaterThan(applicationDate,income.getDateOfIncome()))){
					return true;
				}
			}
		}
		return false;
	}
	
	
	public boolean isDestitute() {
		return isDestitute;
	}
	
	
	public void setDestitute(boolean isDestitute) {
		this.isDestitute = isDestitute;
	}
	
	
	public Date getSnapWorkRegFormSignedDate() {
		return snapWorkRegFormSignedDate;
	}
	
	
	public void setSnapWorkRegFormSignedDate(Date snapWorkRegFormSignedDate) {
		this.snapWorkRegFormSignedDate = snapWorkRegFormSignedDate;
	}
	
	
	public boolean isSnapGrossIncomeTestResult() {
		return snapGrossIncomeTestResult;
	}
	
	
	public void setSnapGrossIncomeTestResult(boolean snapGrossIncomeTestResult) {
		this.snapGrossIncomeTestResult = snapGrossIncomeTestResult;
	}
	
	
	public boolean isVar6000_810() {
		return var6000_810;
	}
	
	
	public void setVar6000_810(boolean var6000_810) {
		this.var6000_810 = var6000_810;
	}
	
	
	/**
	 * A null or empty member list gives true. Otherwise the first member without this notice
	 * reason makes it false.
	 */
	public boolean allIndividualsFailedFor(EnumNoticeReason noticeReason) {
		
		boolean tmp = true;
		if(null != filingUnitPersonList && ! filingUnitPersonList.isEmpty()){
			for(FilingUnitPerson fup: filingUnitPersonList){
				if(!fup.containsPersonNoticeReason(noticeReason)){
					tmp = false;
					break;
				}			
			}
		}
		return tmp;
	}
	
	
	public boolean isMarkEDMAsSuspended() {
		return markEDMAsSuspended;
	}
	
	
	public void setMarkEDMAsSuspended(boolean markEDMAsSuspended) {
		this.markEDMAsSuspended = markEDMAsSuspended;
	}
	
	
	/**
	 * A new entry is always appended, even when a matching one already exists. A match has the
	 * same individual id, the same code, and a detail ref equal ignoring case. The first match
	 * only lends its due and request dates and sets var6000_855 on the new entry. verificationList
	 * must not be null here, because the add at the end has no null check.
	 */
	public void createPendingVerificationListForCaseProfile(CaseProfileVCL caseProfile, String dbAction){
		
		Verification edgVCL = new Verification();
		
		edgVCL.setVclProgramCd(program);
		edgVCL.setVclTypeOfAssistance(typeOfAssistance);
		edgVCL.setVclIndvId(caseProfile.getCaseProfileIndvId());
		edgVCL.setVclCode(caseProfile.getVclCode());
		// Carry over the dates of a matching pending verification, if any
		if(verificationList != null && ! verificationList.isEmpty()){
			for(Verification verification: verificationList){
				if((verification.getVclIndvId() == caseProfile.getCaseProfileIndvId()) && verification.getVclCode().equals(caseProfile.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(caseProfile.getCaseProfileDetailRef())){
					edgVCL.var6000_855 = true;
					edgVCL.setVclDueDt(verification.getVclDueDt());
					edgVCL.setVclRequestDt(verification.getVclRequestDt());
					break;
				}
			}
		}
			edgVCL.setVclDetailRef(caseProfile.getCaseProfileDetailRef());
			edgVCL.setDcRecBegDt(caseProfile.getCaseProfileBegindt());
			edgVCL.setEffectiveBeginDt(caseProfile.getCaseProfileBegindt());
			edgVCL.setDeleteBySupervisorInd('P');
			edgVCL.setDbAction(dbAction);
			edgVCL.setVclDataType("CP");
			edgVCL.setVclDataSource("DT");
			verificationList.add(edgVCL);
	}
	
	
	/**
	 * Does nothing unless the profile has a non-empty valid verification source. Every matching
	 * entry is updated, not just the first.
	 */
	public void createValidVerificationPrintListForCaseProfile(CaseProfileVCL caseProfile){
		if(caseProfile != null && caseProfile.getValidVerificationSource() != null && caseProfile.getValidVerificationSource().length() > 0 ){
			if(verificationList != null){
				for(Verification verification: verificationList){
					if((verification.getVclIndvId() == caseProfile.getCaseProfileIndvId()) && verification.getVclCode().equals(caseProfile.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(caseProfile.getCaseProfileDetailRef())){
						verification.setValidVerificationSource(caseProfile.getValidVerificationSource());
					}
				}
			}
		}
	}
	
	
	/**
	 * Matches on id, code and detail ref only, so entries for any type of assistance are touched.
	 * Unverified profiles also reset dbAction, data source and the delete indicator. Every match
	 * gets data type CP. Only matches with this unit's type of assistance get var6000_855.
	 */
	public void updatePendingVerificationObjForCaseProfile(CaseProfileVCL caseProfile, String dbAction){
		if(verificationList != null  && ! verificationList.isEmpty()){
			for(Verification verification: verificationList){
				if((verification.getVclIndvId() == caseProfile.getCaseProfileIndvId()) && verification.getVclCode().equals(caseProfile.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(caseProfile.getCaseProfileDetailRef())){
					
					if(!caseProfile.isVerifiedSw()){
						verification.setDbAction(dbAction);
						verification.setVclDataSource("DT");
						verification.setDeleteBySupervisorInd('P');
					}
					verification.setVclDataType("CP");

				if(verification.getVclTypeOfAssistance().equals(typeOfAssistance))
						verification.var6000_855 = true;
				
				}
			}
		}
	}
	
	
	/**
	 * verificationList must not be null, because it is iterated without a check. Null entries are
	 * skipped.
	 */
	public void initializeTempVariblesForCaseProfile(CaseProfileVCL caseProfile){
		if(caseProfile != null){
				for(Verification verification: verificationList){
					if(verification != null && (verification.getVclIndvId() == caseProfile.getCaseProfileIndvId()) && verification.getVclCode().equals(caseProfile.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(caseProfile.getCaseProfileDetailRef())){
						verification.setVerfReceivedDt(caseProfile.getDcCaseProfileVerfReceivedDt());
						verification.setVerifiedSw(caseProfile.isVerifiedSw());

				}
			}
		}
	}

	
	/**
	 * verificationList must not be null. Every entry matching id, code and detail ref gets
	 * var6000_790, whatever its type of assistance.
	 */
	public void initialize6000_790ForAllPendingItemsForVerificationForCaseProfile(
			CaseProfileVCL caseProfile) {
		if(caseProfile != null){
				for(Verification verification: verificationList){
					if(verification != null && (verification.getVclIndvId() == caseProfile.getCaseProfileIndvId()) && verification.getVclCode().equals(caseProfile.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(caseProfile.getCaseProfileDetailRef())){
						verification.var6000_790 = true;
				}
			}
		}
	}
	
	
	/**
	 * Unlike the update methods, a match here also requires this unit's type of assistance.
	 * caseProfile must not be null once the list has entries.
	 */
	public boolean isCaseProfilePendingForTOA(CaseProfileVCL caseProfile) {
		boolean retPendingforSameTOA = false;
		
		if(verificationList != null  && ! verificationList.isEmpty()){
			for(Verification verification: verificationList){
				if(verification != null && (verification.getVclIndvId() == caseProfile.getCaseProfileIndvId()) && verification.getVclCode().equals(caseProfile.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(caseProfile.getCaseProfileDetailRef()) && typeOfAssistance.equals(verification.getVclTypeOfAssistance())){
					retPendingforSameTOA = true;
					break;
							}
				}
			}
		return retPendingforSameTOA;
	}
	
	
	public boolean isEligibleToBeEvaluatedTransitionSw() {
		return eligibleToBeEvaluatedTransitionSw;
	}
	
	
	public void setEligibleToBeEvaluatedTransitionSw(
			boolean eligibleToBeEvaluatedTransitionSw) {
		this.eligibleToBeEvaluatedTransitionSw = eligibleToBeEvaluatedTransitionSw;
	}
	
	
	public boolean isEligibleToBeEvaluatedDiversionSw() {
		return eligibleToBeEvaluatedDiversionSw;
	}
	
	
	public void setEligibleToBeEvaluatedDiversionSw(
			boolean eligibleToBeEvaluatedDiversionSw) {
		this.eligibleToBeEvaluatedDiversionSw = eligibleToBeEvaluatedDiversionSw;
	}
	
	
	public boolean isTanfKinshipCareEvaluatedSw() {
		return tanfKinshipCareEvaluatedSw;
	}
	
	
	public void setTanfKinshipCareEvaluatedSw(boolean tanfKinshipCareEvaluatedSw) {
		this.tanfKinshipCareEvaluatedSw = tanfKinshipCareEvaluatedSw;
	}
	
	
	/**
	 * With no primary member the result is true. Each primary member overwrites the result, so if
	 * several are marked primary, the last one decides.
	 */
	public boolean acceptableVerforIdentity(ReferenceValue refValue) {
		boolean identityValue = true;
		if(filingUnitPersonList!=null && ! filingUnitPersonList.isEmpty()){
			for(FilingUnitPerson fup: filingUnitPersonList){
				if(fup.isPrimaryPerson()){
					Person person = fup.getPerson();
					identityValue=checkIdentityValue(refValue,person,"identity");
				}
			}
		}
		return identityValue;
	}
	
	
	/**
	 * Same as acceptableVerforIdentity, but it checks the primary member's "authrep" entries.
	 */
	public boolean acceptableVerforAuthRepIdentity(ReferenceValue refValue) {
		boolean identityValue = true;
		if(filingUnitPersonList!=null && ! filingUnitPersonList.isEmpty()){
			for(FilingUnitPerson fup: filingUnitPersonList){
				if(fup.isPrimaryPerson()){
					Person person = fup.getPerson();
					identityValue=checkIdentityValue(refValue,person,"authrep");
				}
			}
		}
		return identityValue;
	}
	
	
	/**
	 * Entries of the given type are looked up one by one, stopping at the first code the lookup
	 * rejects. A person with no entries of that type passes. per must not be null.
	 */
	public boolean checkIdentityValue(ReferenceValue refValue,Person per,String identityType) {
		boolean identityValue = true;
		if(per.getNonFinDataList()!=null &&  ! per.getNonFinDataList().isEmpty()) {
			for(NonFinData nonfindata: per.getNonFinDataList()) {
				if(nonfindata.getNonFinDataType() != null && nonfindata.getNonFinDataType().equals(identityType)) {
					identityValue = refValue.lookupReferenceDataforVerification("IDVERIFICATION", "FSSW", nonfindata.getNonFinVrfCd());
					if(!identityValue) {
						break;
					}
				}
			}
		}
		return identityValue;
	}


	public void initializeVerificationListToNull() {
		this.setVerificationList(null);
	}
	
	
	public boolean isWaivedverification() {
		return waivedverification;
	}
	
	
	public void setWaivedverification(boolean waivedverification) {
		this.waivedverification = waivedverification;
	}



}
