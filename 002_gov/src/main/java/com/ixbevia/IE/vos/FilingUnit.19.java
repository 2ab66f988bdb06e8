package com.ixbevia.IE.vos;
import com.ixbevia.IE.codeValues.EnumTypes;
import com.ixbevia.IE.codeValues.EnumTypes.EnumEdTanfType;
import com.ixbevia.IE.codeValues.EnumTypes.EnumEligibilityGroupIndicator;
import com.ixbevia.IE.codeValues.EnumTypes.EnumFinTestRslt;
import com.ixbevia.IE.codeValues.EnumTypes.EnumPartStatusCode;
import com.ixbevia.IE.codeValues.EnumTypes.EnumRelationshipType;
import com.ixbevia.IE.codeValues.EnumTypes.EnumTMAResultCd;
import com.ixbevia.IE.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Eligibility state for one filing unit: its members, program and assistance type, TMA and budget
 * flags, and the pending verification list. Enum fields start at their NULL constant, not null, so
 * the equals calls on them cannot throw on a new unit.
 */
public class FilingUnit implements Serializable{
    private EnumFinTestRslt finTestRslt = EnumFinTestRslt.NULL;
    private AppldIncBudget appldIncBudget;
    private boolean spendDownMetPrev;
	private boolean finEligTestReq;
	private boolean tmaExistPrev;
	private boolean tmaGrpReqd;
	private EnumTypeOfAssistance tmaType = EnumTypeOfAssistance.NULL;
	
	private double chldSupRefAmt;
	private boolean received12MonthsOfTMA;

	private Date tmaEndDt;
	private EnumTMAResultCd tmaResultCd = EnumTMAResultCd.NULL;
	private EnumTypeOfAssistance laTMAType = EnumTypeOfAssistance.NULL;
	private boolean fip3Off6EligibleSw;
	private Date monitoringDt;
	private Date eligibilityDeterminationMonth; 
	private ArrayList<FilingUnitPerson> filingUnitPersonList = new ArrayList<FilingUnitPerson>();
	private EnumTypes.EnumProgram program = EnumTypes.EnumProgram.NULL;
	private EnumTypeOfAssistance typeOfAssistance = EnumTypeOfAssistance.NULL;
	private Date edRequestDt;
	
	public boolean check1030_370(Person p) {
		
		for (FilingUnitPerson fup:getFilingUnitPersonList()){
			p = fup.getPerson();
			if (!fup.getEligibilityGroupIndicator().equals("X")){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * True at the first member who requests assistance and has the SSIT request flag. That member
	 * must also have no SSIT freeze code and an eligibility group indicator other than "X".
	 */
	public boolean check1050_540(Person p) {
		
		for (FilingUnitPerson fup:getFilingUnitPersonList()){
			p = fup.getPerson();
			if (p.getRequestingAssistance().equals(EnumYesNo.Y) && p.isIndvSSITReq() 
					&& !p.getFreezeTpCode().contains(EnumTypeOfAssistance.SSIT) 
					&& !fup.getEligibilityGroupIndicator().equals("X")){
				return true;
			}
		}
		return false;
	}
	private Date payPeriodEndDt;

	public Date getPayPeriodEndDt() {
		return payPeriodEndDt;
	}

	public void setPayPeriodEndDt(Date payPeriodEndDt) {
		this.payPeriodEndDt = payPeriodEndDt;
	}

	/**
	 * Uses only the given person, not this unit. True when any living arrangement is other than
	 * NF, and false for an empty list.
	 */
	public boolean getPersonLivingArrangement(Person toPerson) {
		for (LivingArrangement l : toPerson.getLivingArrangementList()) {
			if (!l.getLivingArrangement()
					.equals(EnumTypes.EnumLivingArrangement.NF))
				return true;
		}
		return false;

	}

public boolean check1030_496() {
		
		// Any size other than exactly one gives true, including an empty member list.
		if (getFilingUnitPersonList().size()==1) {
			return false;
		}
		return true;
		
	}

	public String getServiceGroup() {
		return serviceGroup;
	}

	public void setServiceGroup(String serviceGroup) {
		this.serviceGroup = serviceGroup;
	}
	public void setComunitySpouseExpVrfReq(boolean isComunitySpouseExpVrfReq) {
		this.isComunitySpouseExpVrfReq = isComunitySpouseExpVrfReq;
	}
	
	public boolean isComunitySpouseExpVrfReq() {
		return isComunitySpouseExpVrfReq;
	}
	
	/**
	 * Same shape as check1050_540, but it tests the manual SSI request flag and the "EW" freeze
	 * code.
	 */
	public boolean createTSI_EDGforPersonReceivingSSI(Person p) {
		
		for (FilingUnitPerson fup:getFilingUnitPersonList()){
			p = fup.getPerson();
			if (p.getRequestingAssistance().equals(EnumYesNo.Y) && p.isIndvManualSSIReq()
                               && !p.getFreezeTpCode().contains("EW") 
                               && !fup.getEligibilityGroupIndicator().equals("X")){
                       
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Same shape as check1050_540, but it tests the SSI retro request flag and the "SSIA" freeze
	 * code.
	 */
	public boolean giveContinuedMEtoIndividuals(Person p) {
		for (FilingUnitPerson fup:getFilingUnitPersonList()){
			p = fup.getPerson();
			if (p.getRequestingAssistance().equals(EnumYesNo.Y) && p.isIndvSSIRetroReq() 
					&& !p.getFreezeTpCode().contains("SSIA") 
					&& !fup.getEligibilityGroupIndicator().equals("X")){
				return true;
			}
		}
		return false;
	}
	public boolean checkSpouseEGIisEandC(Person toPerson){
		if (toPerson.getRelationshipList()!= null) {
			for (Relationship relationship : toPerson.getRelationshipList()){
				if (relationship.getRelationshipType().equals(EnumRelationshipType.SPS)){
					for (FilingUnitPerson fUnitPerson : getFilingUnitPersonList()){
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()
								&& fUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)
								&& fUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.E)){
								return true;
						}
					}
				}
			}
		}
		return false;
	}
	public boolean isFinEligTestReq() {
		return finEligTestReq;
	}

	public void setFinEligTestReq(boolean finEligTestReq) {
		this.finEligTestReq = finEligTestReq;
	}


	public boolean isTmaExistPrev() {
		return tmaExistPrev;
	}


	public void setTmaExistPrev(boolean tmaExistPrev) {
		this.tmaExistPrev = tmaExistPrev;
	}


	public boolean isTmaGrpReqd() {
		return tmaGrpReqd;
	}


	public void setTmaGrpReqd(boolean tmaGrpReqd) {
		this.tmaGrpReqd = tmaGrpReqd;
	}
	public void setMAEdgShelterVrfReq(boolean mAEdgShelterVrfReq) {
		MAEdgShelterVrfReq = mAEdgShelterVrfReq;
	}
	
	public boolean isMAEdgShelterVrfReq() {
		return MAEdgShelterVrfReq;
	}

	public void setMACheckRequiredSw(boolean mACheckRequiredSw) {
		MACheckRequiredSw = mACheckRequiredSw;
	}


	public boolean isMACheckRequiredSw() {
		return MACheckRequiredSw;
	}

    /**
     * Defaults to TF unless set otherwise.
     */
    public EnumEdTanfType tanfType = EnumEdTanfType.TF;
    private int transitionCount;
    private int diversionCount;
    private double filingUnitNum;
    public boolean var5030_451B;
    private ArrayList<Verification> verificationList = new ArrayList<Verification>();
    private boolean householdReappliesTANF = false;
    private String serviceGroup;
    private Date runDateForInitialAuthorization;
    private boolean grantAmtEvaluatedSw;
    private boolean benefitIssuedForMonth;
    private boolean isDestitute;
    private Date snapWorkRegFormSignedDate;
    private boolean snapGrossIncomeTestResult;
    public boolean var6000_810;
    private boolean markEDMAsSuspended;
    public boolean var6000_901;
    public boolean waivedverification;
    private EnumTypes.EnumReviewCategory reviewCategory;
    private boolean groupMidMonthSw;
    private double commColaExcAmt;
    private String edmYYYYMM;
    private Date appSsiDenialDt;
	private boolean suppNeedsToBeDedSw;
	private boolean recoupmentNeedsToBeDedSw;
	private boolean cashIntendToCoverPreviousMonth;
	private boolean incInBenefitSw;
	private boolean underpaymentAdviceSw;
	private boolean supplDueToOnDecInIncSw;
	private boolean benefitReductionSw;
	private boolean recoupmentAmtSw;
	private boolean MACheckRequiredSw;
	private boolean isComunitySpouseExpVrfReq;
	private boolean MAEdgShelterVrfReq;
	public boolean var2000_737_CCAP;
	public boolean var2000_738_CCAP;
	public boolean var2000_739_CCAP;
	public boolean var2000_740_CCAP;
	private boolean MAFilingUnitIncomeVrfRqd;
	private int micapShelterExpenseAmt;
	private boolean hcbs;
	private boolean pace;

	/**
	 * Replaces the list instead of clearing it, so a list reference obtained earlier still holds
	 * the old entries.
	 */
	public void removeVerificationLists() {
		this.verificationList = new ArrayList<Verification>();
		
	}
	/**
	 * Builds one pending financial verification from the transfer and appends it. The program,
	 * assistance type and request date come from this unit. A null transfer adds nothing. No
	 * duplicate check is made, so two calls for one transfer add two entries;
	 * isTransferPendingForVerification can test first.
	 */
	public void createPendingVerificationListForResourceTransfer(ResourceTransfer resourceTransfer){
		if(resourceTransfer != null){
			Verification edgVCL = new Verification();
			edgVCL.setVclFilingUnitNum(this.filingUnitNum);
			edgVCL.setVclProgramCd(this.program);
			edgVCL.setVclTypeOfAssistance(this.typeOfAssistance);
			edgVCL.setVclIndvId(resourceTransfer.getTransferIndvId());
			edgVCL.setVclCode(resourceTransfer.getVclCode());
			edgVCL.setVclRiskLevelCd(resourceTransfer.getVclRiskLevel());
			edgVCL.setVclDetailRef(resourceTransfer.getTransferResourceDetailRef());
			edgVCL.setVclProgramRequestDt(this.edRequestDt);
			edgVCL.setDcRecBegDt(resourceTransfer.getTransferBeginDt());
			// The end date is copied only when present, so an open-ended transfer leaves the
			// verification's own default.
			if(resourceTransfer.getTransferEndDt() != null){
				edgVCL.setDcRecEndDt(resourceTransfer.getTransferEndDt());
			}
			edgVCL.setVclVoidSw(false);
			edgVCL.setVclDataType("fin");
			edgVCL.setVclDataSource("dt");
			this.verificationList.add(edgVCL);
		}
	}
	/**
	 * Copies the transfer's report, discovery, verification and timeliness details onto every
	 * matching verification, not just the first. A verification matches on individual id, code,
	 * and detail ref compared ignoring case. Stored entries need non-null code and detail ref for
	 * the comparison.
	 */
	public void initializeTemVariblesForExpense(ResourceTransfer resourceTransfer){
		if(resourceTransfer != null){
			for(Verification verification: this.verificationList){
				if(verification != null && verification.getVclIndvId() == resourceTransfer.getTransferIndvId() && verification.getVclCode().equals(resourceTransfer.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(resourceTransfer.getTransferResourceDetailRef())){
					verification.setTempVclIndvId(resourceTransfer.getTransferIndvId());
					verification.setTempVclCode(resourceTransfer.getVclCode());
					verification.setTempVclDetailRef(resourceTransfer.getTransferResourceDetailRef());
					verification.setChangeReportedTimelySw(resourceTransfer.isTimelySw());
					verification.setReportDt(resourceTransfer.getTransferReportDt());
					verification.setEffectiveBeginDt(resourceTransfer.getTransferBeginDt());
					verification.setDiscoveryDt(resourceTransfer.getTransferDiscoveryDt());
					verification.setIncomeVerfReceivedDt(resourceTransfer.getTransferVerfReceivedDt());
					verification.setVerifiedSw(resourceTransfer.isVerifiedSw());
				}
			}
		}
	}

	/**
	 * Uses the same match rule as initializeTemVariblesForExpense. It stops at the first hit, and
	 * a null transfer or empty list gives false.
	 */
	public boolean isTransferPendingForVerification(ResourceTransfer resourceTransfer){
		// initialised with false value for each transfer.
		boolean resourceTransferPending = false;
		if(resourceTransfer != null){
			for(Verification verification : this.verificationList){
				if(verification != null && verification.getVclIndvId() == resourceTransfer.getTransferIndvId() && verification.getVclCode().equals(resourceTransfer.getVclCode()) && verification.getVclDetailRef().equalsIgnoreCase(resourceTransfer.getTransferResourceDetailRef())){
					resourceTransferPending = true;
					break;
				}
			}	
		}
		return resourceTransferPending;
	}

	public void setTmaResultCd(EnumTMAResultCd tmaResultCd) {
		this.tmaResultCd = tmaResultCd;
	}

	public EnumTMAResultCd getTmaResultCd() {
		return tmaResultCd;
	}
	public boolean isMAFilingUnitIncomeVrfRqd() {
		return MAFilingUnitIncomeVrfRqd;
	}

	public void setFip3Off6EligibleSw(boolean fip3Off6EligibleSw) {
		this.fip3Off6EligibleSw = fip3Off6EligibleSw;
	}


	public boolean isFip3Off6EligibleSw() {
		return fip3Off6EligibleSw;
	}
	public void setGroupMidMonthSw(boolean groupMidMonthSw) {
		this.groupMidMonthSw = groupMidMonthSw;
	}


	public boolean isGroupMidMonthSw() {
		return groupMidMonthSw;
	}
	public void setTmaType(EnumTypeOfAssistance tmaType) {
		this.tmaType = tmaType;
	}


	public EnumTypeOfAssistance getTmaType() {
		return tmaType;
	}


	
	public void setLaTMAType(EnumTypeOfAssistance laTMAType) {
		this.laTMAType = laTMAType;
	}


	public EnumTypeOfAssistance getLaTMAType() {
		return laTMAType;
	}
	
	public void setMAFilingUnitIncomeVrfRqd(boolean filingUnitIncomeVrfRqd) {
		MAFilingUnitIncomeVrfRqd = filingUnitIncomeVrfRqd;
	}

	public void setFinTestRslt(EnumFinTestRslt finTestRslt) {
		this.finTestRslt = finTestRslt;
	}
	public EnumFinTestRslt getFinTestRslt() {
		return finTestRslt;
	}
	/**
	 * Type of assistance belongs to the unit, so every member sees the same value. The result is
	 * true only for a TP08 unit with a member whose indicator is C and whose part status is not
	 * EC.
	 */
	public boolean containsPersonWithEGIPSCTOA() {
		for (FilingUnitPerson filingUnitPerson : filingUnitPersonList)
			if (filingUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C) && getTypeOfAssistance().equals(EnumTypeOfAssistance.TP08) && !filingUnitPerson.getPartStatusCode().equals(EnumPartStatusCode.EC))
				return true;

		return false;
	}
	
	public void setMonitoringDt(Date monitoringDt) {
		this.monitoringDt = monitoringDt;
	}


	public Date getMonitoringDt() {
		return monitoringDt;
	}
	
	/**
	 * True when any of p's relationships points to a unit member, matched by person id, and is
	 * marked as filling the parent role. A null relationship list gives false.
	 */
	public boolean chkIndvLivesWithFillsParentalRole(Person p){
		boolean indvMemBool = false;
		if(p.getRelationshipList() != null){
			for (Relationship relationship : p.getRelationshipList()){
				for(FilingUnitPerson fUnitPerson : getFilingUnitPersonList()){
					if(relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID() && relationship.isFillsParentRoleSw()){
						indvMemBool = true;
						break;
					}
				}
				if (indvMemBool){
					break;
				}
			}
		}
			return indvMemBool;
	}
	public void setCommColaExcAmt(double commColaExcAmt) {
		this.commColaExcAmt = commColaExcAmt;
	}


	public double getCommColaExcAmt() {
		return commColaExcAmt;
	}


	
	public void setEdmYYYYMM(String edmYYYYMM) {
		this.edmYYYYMM = edmYYYYMM;
	}


	public String getEdmYYYYMM() {
		return edmYYYYMM;
	}


	/**
	 * @return the appSsiDenialDt
	 */
	public Date getAppSsiDenialDt() {
		return appSsiDenialDt;
	}


	/**
	 * @param appSsiDenialDt the appSsiDenialDt to set
	 */
	public void setAppSsiDenialDt(Date appSsiDenialDt) {
		this.appSsiDenialDt = appSsiDenialDt;
	}
	public void setSuppNeedsToBeDedSw(boolean suppNeedsToBeDedSw) {
		this.suppNeedsToBeDedSw = suppNeedsToBeDedSw;
	}


	public boolean isSuppNeedsToBeDedSw() {
		return suppNeedsToBeDedSw;
	}


	public void setRecoupmentNeedsToBeDedSw(boolean recoupmentNeedsToBeDedSw) {
		this.recoupmentNeedsToBeDedSw = recoupmentNeedsToBeDedSw;
	}


	public boolean isRecoupmentNeedsToBeDedSw() {
		return recoupmentNeedsToBeDedSw;
	}


	public void setCashIntendToCoverPreviousMonth(boolean cashIntendToCoverPreviousMonth) {
		this.cashIntendToCoverPreviousMonth = cashIntendToCoverPreviousMonth;
	}


	public boolean isCashIntendToCoverPreviousMonth() {
		return cashIntendToCoverPreviousMonth;
	}


	/**
	 * Adds each qualifying member's RSDI income to their RSDI PPT amount. The unit's type of
	 * assistance must be TP18, TP22, TP03 or TP21, and the member must be flagged LTC/hospital.
	 * Each call adds again: with 100 already stored and 50 RSDI income, one call gives 150 and a
	 * second gives 200.
	 */
	public void setRSDIPPamt() {
		for(FilingUnitPerson fup : getFilingUnitPersonList()){
			if ((typeOfAssistance.equals(EnumTypeOfAssistance.TP18) || typeOfAssistance.equals(EnumTypeOfAssistance.TP22) || typeOfAssistance.equals(EnumTypeOfAssistance.TP03)
			|| typeOfAssistance.equals(EnumTypeOfAssistance.TP21)) && fup.isLtcHospitalSw()){
				fup.setRSDIIncPptAmt(fup.getRSDIIncPptAmt() + fup.getRsdiIncAmt());
			}
		}
	}
	

	/**
	 * Adds the income's COLA exclusion amount to every member not flagged as COLA-excluded. It
	 * accumulates on each call, so passing the same income twice counts it twice.
	 */
	public void colaExclusAmt(Income i) {
		for(FilingUnitPerson fup : getFilingUnitPersonList()){
			if (!fup.isColaExcluSw()){
				fup.setPensionColaExcAmt(fup.getPensionColaExcAmt() + i.getColaExclusionAmt());
			}
		}
		
	}


	/**
	 * Flags LTC/hospital members as COLA-excluded when the type is TP18 or TP22. Run this before
	 * colaExclusAmt so those members are skipped there. Flags already set to true are never reset
	 * to false here.
	 */
	public void setRSDIPPAamtandColaEx() {
		
		for(FilingUnitPerson fup : getFilingUnitPersonList()){
			if ((typeOfAssistance.equals(EnumTypeOfAssistance.TP18) || typeOfAssistance.equals(EnumTypeOfAssistance.TP22)) && fup.isLtcHospitalSw()){
				fup.getRsdiIncAmt();
				fup.setColaExcluSw(true);
			}
		}
		
	}

	
	
	/**
	 * True when a spouse relationship of the person points to a unit member whose eligibility
	 * group indicator is C. A null relationship list gives false.
	 */
	public boolean checkSpouseEGI(Person toPerson){
		if (toPerson.getRelationshipList()!= null) {
			for (Relationship relationship : toPerson.getRelationshipList()){
				if (relationship.getRelationshipType().equals(EnumRelationshipType.SPS)){
					for (FilingUnitPerson fUnitPerson : getFilingUnitPersonList()){
						if (relationship.getPerson().getPersonID() == fUnitPerson.getPerson().getPersonID()
								&& fUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)){
								return true;
						}
					}
				}
			}
		}
		return false;
	}


	/**
	 * Matches the military income contributor id against members whose indicator is C.
	 */
	public boolean checkIDandEGI(Income i) {
		for(FilingUnitPerson fup : getFilingUnitPersonList()){
			if(fup.getPerson().getPersonID() == i.getMiltIncomeContriIndvId() && fup.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)){
				return true;
			}
	}
		return false;
	}

	public double getChldSupRefAmt() {
		return chldSupRefAmt;
	}


	public void setChldSupRefAmt(double chldSupRefAmt) {
		this.chldSupRefAmt = chldSupRefAmt;
	}


	public void setReceived12MonthsOfTMA(boolean received12MonthsOfMA) {
		this.received12MonthsOfTMA = received12MonthsOfMA;
	}


	public boolean isReceived12MonthsOfTMA() {
		return received12MonthsOfTMA;
	}


	public void setTmaEndDt(Date tmaEndDt) {
		this.tmaEndDt = tmaEndDt;
	}


	public Date getTmaEndDt() {
		return tmaEndDt;
	}
	
	
	/**
	 * True at the first member whose individual id equals the payee id. An empty unit gives false.
	 */
	public boolean checkPaymentMadeToIndividual(Expense exp) {
		for(FilingUnitPerson fup : filingUnitPersonList){
			if(fup.getIndivIdNum() == exp.getPaidToIndvId())
				return true;
		}
		return false;
	}
	
	public boolean checkPaymentMadeForIndividual(Expense exp) {
		for(FilingUnitPerson fup : filingUnitPersonList){
			if(fup.getIndivIdNum() == exp.getPaidForIndvId())
				return true;
		}
		return false;	
	}

	/**
	 * Person is compared by reference, so a separate copy of the same person does not match. The
	 * member's total dependent care received must also be above zero.
	 */
	public boolean checkDependentCareExpenseAmount(Expense exp) {
		for(FilingUnitPerson fup : filingUnitPersonList){
			if((fup.getPerson() == exp.getIndividual()) && (fup.getTotalDependentCareRecievedAmount() > 0)){
				return true;
			}
		}
		return false;	
	}


	/**
	 * Adds the expense's other dependent care amount to every member holding the same Person
	 * object. It accumulates on each call.
	 */
	public void addDeductionAmtToTotalDCAmt(Expense exp) {
		//Check if ind not in EDG then no need to add deduction amount
		if(exp.isIndvInEDG()){
			for(FilingUnitPerson fup : filingUnitPersonList){
				if((fup.getPerson() == exp.getIndividual())){
					fup.setTotOthrDCRcvdAmt(fup.getTotOthrDCRcvdAmt() + exp.getOthrDCRcvdAmt());
				}
			}
		}
		
	}


	
	
	/**
	 * Returns false when the person is null, or when their employment did not end on or after the
	 * case application date. Otherwise a penalty matches when its type code equals penaltyTypeCd
	 * ignoring case and it covers the determination month. Its begin month must be on or before
	 * that month, and its end month on or after it or absent for an open-ended penalty. The month
	 * comparisons read eligibilityDeterminationMonth, so set it first.
	 */
	public boolean checkIfPenaltyExistForPersonForJobQuit(Case theCase, Person person, String penaltyTypeCd) {
		if(person == null || !DateUtilities.compareDatesGreaterThanEqualTo(person.getEmploymentTerminationDate(),theCase.getApplicationDate()).equals(EnumYesNo.Y)) {
			return false;
		}
		if(person != null && person.getPersonPenaltyList() != null && !person.getPersonPenaltyList().isEmpty()) {
			for(PersonPenalty personPenalty : person.getPersonPenaltyList()){
				if(personPenalty != null  && 
						(personPenalty.getPendIsTypeCode() != null && personPenalty.getPendIsTypeCode().equalsIgnoreCase(penaltyTypeCd)) 
						&& (personPenalty.getPendIsEndDate() == null || 
									DateUtilities.compareInMonthsGreaterThanEqualTo(personPenalty.getPendIsEndDate(),eligibilityDeterminationMonth).equals(EnumYesNo.Y))
						&& (DateUtilities.compareInMonthsGreaterThanEqualTo(eligibilityDeterminationMonth,personPenalty.getPendIsBeginDate()).equals(EnumYesNo.Y))){
					return true;
				}
			}
		}
		return false;
	}
	public int getMicapShelterExpenseAmt() {
		return micapShelterExpenseAmt;
	}
	public void setMicapShelterExpenseAmt(int micapShelterExpenseAmt) {
		this.micapShelterExpenseAmt = micapShelterExpenseAmt;
	}
	public boolean isHcbs() {
		return hcbs;
	}
	public void setHcbs(boolean hcbs) {
		this.hcbs = hcbs;
	}
	public boolean isPace() {
		return pace;
	}
	public void setPace(boolean pace) {
		this.pace = pace;
	}
	public void setAppldIncBudget(AppldIncBudget appldIncBudget) {
		this.appldIncBudget = appldIncBudget;
	}

	public AppldIncBudget getAppldIncBudget() {
		return appldIncBudget;
	}
	public void setSpendDownMetPrev(boolean spendDownMetPrev) {
		this.spendDownMetPrev = spendDownMetPrev;
	}
	public boolean isSpendDownMetPrev() {
		return spendDownMetPrev;
	}
	
	/**
	 * Members with a null missing-info list count as having none.
	 */
	public boolean checkMissingInfoIsPresent() {
		//Check if missingInfo is pending
				ArrayList<FilingUnitPerson> fupList =  getFilingUnitPersonList();
				boolean missingInfoPresent = false;
				for(FilingUnitPerson fup : fupList) {
					if(fup.getMissingInfoDetailsList() != null && fup.getMissingInfoDetailsList().size() > 0) {
						missingInfoPresent = true;
						break;
					}
				}
		return missingInfoPresent;
	}
	public boolean isBenefitIssuedForMonth() {
		return benefitIssuedForMonth;
	}
	
}
