package com.ixbevia.IE.vos;

import com.ixbevia.IE.codeValues.EnumNoticeReason;
import com.ixbevia.IE.codeValues.EnumTypes.EnumCaseAction;
import com.ixbevia.IE.codeValues.EnumTypes.EnumCaseMode;
import com.ixbevia.IE.codeValues.EnumTypes.EnumCitizenship;
import com.ixbevia.IE.codeValues.EnumTypes.EnumEligibilityGroupIndicator;
import com.ixbevia.IE.codeValues.EnumTypes.EnumMigrantReasonTypeCode;
import com.ixbevia.IE.codeValues.EnumTypes.EnumPartStatusCode;
import com.ixbevia.IE.codeValues.EnumTypes.EnumProgram;
import com.ixbevia.IE.codeValues.EnumTypes.EnumTypeOfAssistance;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

/**
 * Eligibility data for one filing unit: its members, verification list, SNAP budget, notice
 * reasons and case dates. The methods below answer membership and pending-verification questions
 * against these lists.
 */
public class FilingUnit implements Serializable{
	private Date eligibilityDeterminationMonth;
	private ArrayList<FilingUnitPerson> filingUnitPersonList = new ArrayList<FilingUnitPerson>();
	private boolean filingUnitProcessed = false;
	/**
	 * Enum fields start at their NULL constant rather than Java null, so equals calls on them work
	 * before any setter runs.
	 */
	private EnumMigrantReasonTypeCode groupMigrantSeasonalReasonType = EnumMigrantReasonTypeCode.NULL;
	private ArrayList<EnumNoticeReason> groupNoticeReasonList = new ArrayList<EnumNoticeReason>();
	private boolean homelessHousehold = false;
	private boolean migrantSeasonalHousehold = false;
	private EnumProgram program = EnumProgram.NULL;
	private boolean SNAPElderlyGroup = false;
	private boolean SNAPTestReq = false;
	private EnumTypeOfAssistance typeOfAssistance = EnumTypeOfAssistance.NULL;
	private boolean failedIncomeTest = false;
	private EnumCaseMode activityType = EnumCaseMode.NULL;
	/**
	 * Starts true and stays true until a caller clears it.
	 */
	private boolean allIneligible = true;
	private boolean appointmentScheduled = false;
	private long assistanceUnitSize;
	private Date certificationEndDate;
	private String edbcRunMode;
	private Date estimatedPregnancyEnddt;
	private boolean expeditedSNAP = false;
	private long filingunitSize;
	private long filingunitTraceID;
	private Date form1830PrintedDate;
	/**
	 * Both indicators start true rather than false.
	 */
	private boolean programGroupPAInd = true;
	private boolean groupABAWDEmploymentServicesRegistrant = true;
	private Date negativeActionDate;
	private Date reviewPacketReceivedDate;
	private Date reviewStartDate;
	private Date semiAnnualReviewDate;
	private double totalLiquidResourceAmount;
	private long EAIncomeAvbToMeetNeed;
	private long totalDaysOfMonth;
	private double benefitAmount;
	private boolean snap165TestRequired;
	/**
	 * The SNAP budget starts as an empty object rather than null, so calculateStimulusGrantAmount
	 * can read it before any setter runs.
	 */
	private FilingUnit_SNAPBudget filingUnitSNAPBudget = new FilingUnit_SNAPBudget();
	private EnumCaseAction caseAction = EnumCaseAction.NULL;
	private ArrayList<Verification> verificationList = new ArrayList<Verification>();

	/**
	 * Copies the resource's verification source onto every verification with the same individual
	 * ID and code. Detail refs are compared ignoring case. A null or zero-length source changes
	 * nothing, so existing sources are kept.
	 */
	public void createValidVerificationPrintListForResource(Resource resource){
		if(resource != null){
			if(resource.getValidVerificationSource() != null){
				if(resource.getValidVerificationSource().length()>0){
					if(this.verificationList != null){
						for (Verification verification : this.verificationList) {
							if(verification.getVclIndvId() == resource.getResourcePersonID() && 
									verification.getVclCode().equals(resource.getVclCode()) &&
									verification.getVclDetailRef().equalsIgnoreCase(resource.getRscDetailRef())){
								verification.setValidVerificationSource(resource.getValidVerificationSource());
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Same matching rule as for resources, using the income's individual ID and detail ref. Every
	 * match is updated, not just the first.
	 */
	public void createValidVerificationPrintListForIncome(Income income){
		if(income != null){
			if(income.getValidVerificationSource() != null){
				if(income.getValidVerificationSource().length()>0){
					if(this.verificationList != null){
						for (Verification verification : this.verificationList) {
							if(verification.getVclIndvId() == income.getIncomeIndvId() && 
									verification.getVclCode().equals(income.getVclCode()) &&
									verification.getVclDetailRef().equalsIgnoreCase(income.getIncomeDetailRef())){
								verification.setValidVerificationSource(income.getValidVerificationSource());
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Same matching rule, keyed on the expense's individual ID and detail ref. A null or
	 * zero-length source leaves the list untouched.
	 */
	public void createValidVerificationPrintListForExpense(Expense expense){
		if(expense != null){
			if(expense.getValidVerificationSource() != null){
				if(expense.getValidVerificationSource().length()>0){
					if(this.verificationList != null){
						for (Verification verification : this.verificationList) {
							if(verification.getVclIndvId() == expense.getExpenseIndvId() && 
									verification.getVclCode().equals(expense.getVclCode()) &&
									verification.getVclDetailRef().equalsIgnoreCase(expense.getExpenseDetailRef())){
								verification.setValidVerificationSource(expense.getValidVerificationSource());
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Same matching rule, keyed on the expense payment's individual ID and detail ref.
	 */
	public void createValidVerificationPrintListForExpensePayment(ExpensePayment expensePayment){
		if(expensePayment != null){
			if(expensePayment.getValidVerificationSource() != null){
				if(expensePayment.getValidVerificationSource().length()>0){
					if(this.verificationList != null){
						for (Verification verification : this.verificationList) {
							if(verification.getVclIndvId() == expensePayment.getExpensePaymentIndvId() && 
									verification.getVclCode().equals(expensePayment.getVclCode()) &&
									verification.getVclDetailRef().equalsIgnoreCase(expensePayment.getExpensePaymentDetailRef())){
								verification.setValidVerificationSource(expensePayment.getValidVerificationSource());
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Same matching rule, keyed on the income-pay-expense's individual ID and detail ref.
	 */
	public void createValidVerificationPrintListForIncomePayExpense(IncomePayExpense incomePayExpense){
		if(incomePayExpense != null){
			if(incomePayExpense.getValidVerificationSource() != null){
				if(incomePayExpense.getValidVerificationSource().length()>0){
					if(this.verificationList != null){
						for (Verification verification : this.verificationList) {
							if(verification.getVclIndvId() == incomePayExpense.getIncomePayExpenseIndvId() && 
									verification.getVclCode().equals(incomePayExpense.getVclCode()) &&
									verification.getVclDetailRef().equalsIgnoreCase(incomePayExpense.getIncomePayExpenseDetailRef())){
								verification.setValidVerificationSource(incomePayExpense.getValidVerificationSource());
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Returns the due date of the first entry whose code's text equals VCLCode exactly, case
	 * included. It returns null if nothing matches or the list is empty. Null entries are skipped.
	 */
	public Date getVCLDueDateForVCLCode_New(String VCLCode){
		Date verDueDt = null;

			if(this.verificationList != null){
				for(int i=0; i < this.verificationList.size(); i++){
					Verification verification = (Verification)this.verificationList.get(i);
					if(verification != null){
						if(verification.getVclCode().toString().equals(VCLCode) ){
							verDueDt = verification.getVclDueDt();
							break;
						}
					}
				}
			}

			return verDueDt;
	}
	
	/**
	 * True if any verification matches the resource on individual ID, code and detail ref, the
	 * last compared ignoring case. A null resource returns false, and the first match ends the
	 * search.
	 */
	public boolean isResourcePendingForVerification(Resource resource){
		boolean resourcePending = false;
		if(resource != null){
			for (Verification verification : this.verificationList) {
				if(verification != null){
					if(verification.getVclIndvId() == resource.getResourcePersonID() && 
							verification.getVclCode().equals(resource.getVclCode()) &&
							verification.getVclDetailRef().equalsIgnoreCase(resource.getRscDetailRef())){
						resourcePending = true;
						break;
					}
				}
			}
		}
		return resourcePending;
	}
	
	/**
	 * Same three-part match as the other pending checks, using the non-financial record's ID and
	 * detail ref. A null argument returns false.
	 */
	public boolean isNonFinPendingForVerification(NonFinData nonFin){
		boolean nonFinPending = false;
		if(nonFin != null){
			for (Verification verification : this.verificationList) {
				if(verification != null){
					if(verification.getVclIndvId() == nonFin.getNonFinIndvId() && 
							verification.getVclCode().equals(nonFin.getVclCode()) &&
							verification.getVclDetailRef().equalsIgnoreCase(nonFin.getNonFinDetailRef())){
						nonFinPending = true;
						break;
					}
				}
			}
		}
		return nonFinPending;
	}
	
	/**
	 * Same three-part match, using the expense payment's ID and detail ref. A null argument
	 * returns false.
	 */
	public boolean isExpensePaymentPendingForVerification(ExpensePayment expensePayment){
		boolean expensePaymentPending = false;
		if(expensePayment != null){
			for (Verification verification : this.verificationList) {
				if(verification != null){
					if(verification.getVclIndvId() == expensePayment.getExpensePaymentIndvId() && 
							verification.getVclCode().equals(expensePayment.getVclCode()) &&
							verification.getVclDetailRef().equalsIgnoreCase(expensePayment.getExpensePaymentDetailRef())){
						expensePaymentPending = true;
						break;
					}
				}
			}
		}
		return expensePaymentPending;
	}

	/**
	 * Same three-part match, using the expense's ID and detail ref. A null argument returns false.
	 */
	public boolean isExpensePendingForVerification(Expense expense){
		boolean expensePending = false;
		if(expense != null){
			for (Verification verification : this.verificationList) {
				if(verification != null){
					if(verification.getVclIndvId() == expense.getExpenseIndvId() && 
							verification.getVclCode().equals(expense.getVclCode()) &&
							verification.getVclDetailRef().equalsIgnoreCase(expense.getExpenseDetailRef())){
						expensePending = true;
						break;
					}
				}
			}
		}
		return expensePending;
	}
	
	/**
	 * Same three-part match, using the income-pay-expense's ID and detail ref. A null argument
	 * returns false.
	 */
	public boolean isIncomePayExpensePendingForVerification(IncomePayExpense incomePayExpense){
		boolean incomePayExpensePending = false;
		if(incomePayExpense != null){
			for (Verification verification : this.verificationList) {
				if(verification != null){
					if(verification.getVclIndvId() == incomePayExpense.getIncomePayExpenseIndvId() && 
							verification.getVclCode().equals(incomePayExpense.getVclCode()) &&
							verification.getVclDetailRef().equalsIgnoreCase(incomePayExpense.getIncomePayExpenseDetailRef())){
						incomePayExpensePending = true;
						break;
					}
				}
			}
		}
		return incomePayExpensePending;
	}
	

	/**
	 * Same three-part match, using the income's ID and detail ref. A null argument returns false.
	 */
	public boolean isIncomePendingForVerification(Income income){
		boolean incomePending = false;
		if(income != null){
			for (Verification verification : this.verificationList) {
				if(verification != null){
					if(verification.getVclIndvId() == income.getIncomeIndvId() && 
							verification.getVclCode().equals(income.getVclCode()) &&
							verification.getVclDetailRef().equalsIgnoreCase(income.getIncomeDetailRef())){
						incomePending = true;
						break;
					}
				}
				
			}
		}
		return incomePending;
	}

	
	/*
	 * This returns true if the filing unit includes eligibility groups "C" "E" alien sponsor
	 */
	public boolean includesAlienSponsorInFilingUnit(){
		// Each member needs a non-null indicator and person here, since equals is called on them
		// directly. A member counts only if both conditions hold, not either one.
		for (FilingUnitPerson filingUnitPerson : this.filingUnitPersonList) {
			if((filingUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C) ||
						  filingUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.E)) &&
						  	filingUnitPerson.getPerson().getCitizen().equals(EnumCitizenship.AL)){
				return true;
			}
		}
		return false;
	}
	
	/*
	 * This returns true if the filing unit contains a person whose eligibility group indicator is in assistance unit - "C"
	 */
	public boolean containsPersonWhoseEligibilityGroupIndicatorIsInAssistanceUnit(){
		for (FilingUnitPerson filingUnitPerson : this.filingUnitPersonList) {
			if(filingUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)){
				return true;
			}
		}
		return false;
	}
	
	/*
	 * This returns true if the filing unit contains a person who is striker 
	 */
	public boolean containsPersonWhoIsStriker(){
		for (FilingUnitPerson filingUnitPerson : this.filingUnitPersonList) {
			if(filingUnitPerson.isStriker()){
				return true;
			}
		}
		return false;
	}

	/**
	 * Needs both the unit-level flag and at least one member with part status TA or TC. If the
	 * flag is false, the members are not examined.
	 */
	public boolean snapTest165Required(){
		if(this.snap165TestRequired){
			for (FilingUnitPerson filingUnitPerson : this.filingUnitPersonList) {
				if(filingUnitPerson.getPartStatusCode().equals(EnumPartStatusCode.TA) ||
						filingUnitPerson.getPartStatusCode().equals(EnumPartStatusCode.TC)){
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Nothing changes unless calculate is true. Also unchanged: benefit above the grant with zero
	 * prorated days, or benefit equal to the grant.
	 */
	public void calculateStimulusGrantAmount(boolean calculate){
		if(calculate){
			// Prorates only when the benefit exceeds the current grant and there is at least one
			// prorated day. The multiply comes before the divide, so 80 over 15 of 30 days gives
			// 80 * 15 / 30 = 40 before rounding. totalDaysOfMonth must be set above zero before
			// this runs.
			if(this.benefitAmount>this.filingUnitSNAPBudget.getStimulusGrantAmount() && 
					this.filingUnitSNAPBudget.getNumberOfPrrtDays()>0){
				this.filingUnitSNAPBudget.setStimulusGrantAmount(Utilities.round(this.filingUnitSNAPBudget.getSnapStimulusAmount() * 
						this.filingUnitSNAPBudget.getNumberOfPrrtDays() / this.totalDaysOfMonth));
			}
			else if(this.benefitAmount < this.filingUnitSNAPBudget.getStimulusGrantAmount()){
				this.filingUnitSNAPBudget.setStimulusGrantAmount(this.benefitAmount);
			}
		}
	}
	
	/**
	 * An empty person list returns true. Each member passes if its indicator is X or it is aged or
	 * disabled, and the first member that fails both returns false.
	 */
	public boolean allMembersElderlyDisabled(){
		for (FilingUnitPerson filingUnitPerson : this.filingUnitPersonList) {
			// The empty branch is the passing case; only the else branch decides the result.
			if(filingUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.X) || 
					filingUnitPerson.isAgedDisabled()){
			}
			else{
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Only members with indicator C count; income on other members is ignored.
	 */
	public boolean assistanceUnitHasIncomeInApplicationMonth(){
		for (FilingUnitPerson filingUnitPerson : this.filingUnitPersonList) {
			if(filingUnitPerson.isIncomeInApplicationMonth() && filingUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)){
				return true;
			}
		}
		return false;
	}

	/**
	 * Only members with indicator C count.
	 */
	public boolean assistanceUnitHasIncomeStoppedBeforeApplicationMonth(){
		for (FilingUnitPerson filingUnitPerson : this.filingUnitPersonList) {
			if(filingUnitPerson.isIncomeStoppedBeforeApplication() && filingUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)){
				return true;
			}
		}
		return false;
	}

	/**
	 * Only members with indicator C count.
	 */
	public boolean assistanceUnitHasIncomeStartedInApplicationMonth(){
		for (FilingUnitPerson filingUnitPerson : this.filingUnitPersonList) {
			if(filingUnitPerson.isNewIncomeStartedInApplicationMonth() && filingUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Only members with indicator C count.
	 */
	public boolean assistanceUnitHasRecieveMoreThan25Dollars(){
		for (FilingUnitPerson filingUnitPerson : this.filingUnitPersonList) {
			if(filingUnitPerson.isExpectedToReceiveMoreThan25() && filingUnitPerson.getEligibilityGroupIndicator().equals(EnumEligibilityGroupIndicator.C)){
				return true;
			}
		}
		return false;
	}
	
	public long getEAIncomeAvbToMeetNeed() {
		return EAIncomeAvbToMeetNeed;
	}

	public void setEAIncomeAvbToMeetNeed(long incomeAvbToMeetNeed) {
		EAIncomeAvbToMeetNeed = incomeAvbToMeetNeed;
	}
	
	public double getTotalLiquidResourceAmount() {
		return totalLiquidResourceAmount;
	}

	public void setTotalLiquidResourceAmount(double totalLiquidResourceAmount) {
		this.totalLiquidResourceAmount = totalLiquidResourceAmount;
	}

	public Date getEligibilityDeterminationMonth() {
		return eligibilityDeterminationMonth;
	}

	public void setEligibilityDeterminationMonth(Date eligibilityDeterminationMonth) {
		this.eligibilityDeterminationMonth = eligibilityDeterminationMonth;
	}





	public boolean isFilingUnitProcessed() {
		return filingUnitProcessed;
	}

	public void setFilingUnitProcessed(boolean filingUnitProcessed) {
		this.filingUnitProcessed = filingUnitProcessed;
	}




	
	/**
	 * Returns the unit's own list, so changes made through it affect this unit.
	 */
	public ArrayList<FilingUnitPerson> getFilingUnitPersonList() {
		return filingUnitPersonList;
	}

	/**
	 * The counting loops iterate this list without a null check, so pass an empty list rather than
	 * null.
	 */
	public void setFilingUnitPersonList(ArrayList<FilingUnitPerson> filingUnitPersonList) {
		this.filingUnitPersonList = filingUnitPersonList;
	}

	public EnumMigrantReasonTypeCode getGroupMigrantSeasonalReasonType() {
		return groupMigrantSeasonalReasonType;
	}

	public void setGroupMigrantSeasonalReasonType(EnumMigrantReasonTypeCode groupMigrantSeasonalReasonType) {
		this.groupMigrantSeasonalReasonType = groupMigrantSeasonalReasonType;
	}

	/**
	 * Returns the unit's own list. Adding through it bypasses the duplicate check in
	 * addToGroupNoticeReason.
	 */
	public ArrayList<EnumNoticeReason> getGroupNoticeReasonList() {
		return groupNoticeReasonList;
	}

	/**
	 * Replacing the list drops the duplicate guarantee unless the new list already holds it.
	 */
	public void setGroupNoticeReasonList(ArrayList<EnumNoticeReason> groupNoticeReasonList) {
		this.groupNoticeReasonList = groupNoticeReasonList;
	}

	public boolean isHomelessHousehold() {
		return homelessHousehold;
	}

	public void setHomelessHousehold(boolean homelessHousehold) {
		this.homelessHousehold = homelessHousehold;
	}

	public boolean isMigrantSeasonalHousehold() {
		return migrantSeasonalHousehold;
	}

	public void setMigrantSeasonalHousehold(boolean migrantSeasonalHousehold) {
		this.migrantSeasonalHousehold = migrantSeasonalHousehold;
	}

	public EnumProgram getProgram() {
		return program;
	}

	public void setProgram(EnumProgram program) {
		this.program = program;
	}

	public boolean isSNAPElderlyGroup() {
		return SNAPElderlyGroup;
	}

	public void setSNAPElderlyGroup(boolean elderlyGroup) {
		SNAPElderlyGroup = elderlyGroup;
	}

	public boolean isSNAPTestReq() {
		return SNAPTestReq;
	}

	public void setSNAPTestReq(boolean testReq) {
		SNAPTestReq = testReq;
	}

	public EnumTypeOfAssistance getTypeOfAssistance() {
		return typeOfAssistance;
	}

	public void setTypeOfAssistance(EnumTypeOfAssistance typeOfAssistance) {
		this.typeOfAssistance = typeOfAssistance;
	}

	/**
	 * Keeps the notice reason list free of duplicates, so adding the same reason twice stores it
	 * once, in first-added order.
	 */
	public void addToGroupNoticeReason(EnumNoticeReason noticeReason){
		if(groupNoticeReasonList.isEmpty()){
			groupNoticeReasonList.add(noticeReason);
		}
		else if(!groupNoticeReasonList.contains(noticeReason)){
			groupNoticeReasonList.add(noticeReason);
		}
	}
	
	/**
	 * Matches on person ID plus the exact indicator, so the same person under another indicator
	 * returns false. A null or empty list returns false before person is read.
	 */
	public boolean findIfPersonIsIncluded(Person person, EnumEligibilityGroupIndicator eligGrpInd){
		if(this.getFilingUnitPersonList()!=null && !this.getFilingUnitPersonList().isEmpty()){
			for(FilingUnitPerson fuP : this.getFilingUnitPersonList()){
				if(fuP.getPerson().getPersonID()==person.getPersonID() && fuP.getEligibilityGroupIndicator().equals(eligGrpInd)){
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * Matches on person ID; true if any entry for that person is FIA-required. A null or empty
	 * list returns false.
	 */
	public boolean findIfPersonIsFIARequired(Person person){
		if(this.getFilingUnitPersonList()!=null && !this.getFilingUnitPersonList().isEmpty()){
			for(FilingUnitPerson fuP : this.getFilingUnitPersonList()){
				if(fuP.getPerson().getPersonID()==person.getPersonID() && fuP.isFIARequired()){
					return true;
				}
			}
		}
		return false;
	}
	
	public boolean isFailedIncomeTest() {
		return failedIncomeTest;
	}

	public void setFailedIncomeTest(boolean failedIncomeTest) {
		this.failedIncomeTest = failedIncomeTest;
	}

	public FilingUnit(){
		
	}

	public EnumCaseMode getActivityType() {
		return activityType;
	}

	public void setActivityType(EnumCaseMode activityType) {
		this.activityType = activityType;
	}

	public EnumCaseAction getCaseAction() {
		return caseAction;
	}

	public void setCaseAction(EnumCaseAction caseAction) {
		this.caseAction = caseAction;
	}

	public boolean isAllIneligible() {
		return allIneligible;
	}

	public void setAllIneligible(boolean allIneligible) {
		this.allIneligible = allIneligible;
	}

	public boolean isAppointmentScheduled() {
		return appointmentScheduled;
	}

	public void setAppointmentScheduled(boolean appointmentScheduled) {
		this.appointmentScheduled = appointmentScheduled;
	}

	public long getAssistanceUnitSize() {
		return assistanceUnitSize;
	}

	public void setAssistanceUnitSize(long assistanceUnitSize) {
		this.assistanceUnitSize = assistanceUnitSize;
	}

	public Date getCertificationEndDate() {
		return certificationEndDate;
	}

	public void setCertificationEndDate(Date certificationEndDate) {
		this.certificationEndDate = certificationEndDate;
	}

	public String getEdbcRunMode() {
		return edbcRunMode;
	}

	public void setEdbcRunMode(String edbcRunMode) {
		this.edbcRunMode = edbcRunMode;
	}

	public Date getEstimatedPregnancyEnddt() {
		return estimatedPregnancyEnddt;
	}

	public void setEstimatedPregnancyEnddt(Date estimatedPregnancyEnddt) {
		this.estimatedPregnancyEnddt = estimatedPregnancyEnddt;
	}

	public boolean isExpeditedSNAP() {
		return expeditedSNAP;
	}

	public void setExpeditedSNAP(boolean expeditedSNAP) {
		this.expeditedSNAP = expeditedSNAP;
	}

	public long getFilingunitSize() {
		return filingunitSize;
	}

	public void setFilingunitSize(long filingunitSize) {
		this.filingunitSize = filingunitSize;
	}

	public long getFilingunitTraceID() {
		return filingunitTraceID;
	}

	public void setFilingunitTraceID(long filingunitTraceID) {
		this.filingunitTraceID = filingunitTraceID;
	}

	public Date getForm1830PrintedDate() {
		return form1830PrintedDate;
	}

	public void setForm1830PrintedDate(Date form1830PrintedDate) {
		this.form1830PrintedDate = form1830PrintedDate;
	}

	public boolean isProgramGroupPAInd() {
		return programGroupPAInd;
	}

	public void setProgramGroupPAInd(boolean programGroupPAInd) {
		this.programGroupPAInd = programGroupPAInd;
	}

	public boolean isGroupABAWDEmploymentServicesRegistrant() {
		return groupABAWDEmploymentServicesRegistrant;
	}

	public void setGroupABAWDEmploymentServicesRegistrant(boolean groupABAWDEmploymentServicesRegistrant) {
		this.groupABAWDEmploymentServicesRegistrant = groupABAWDEmploymentServicesRegistrant;
	}

	public Date getNegativeActionDate() {
		return negativeActionDate;
	}

	public void setNegativeActionDate(Date negativeActionDate) {
		this.negativeActionDate = negativeActionDate;
	}

	public Date getReviewPacketReceivedDate() {
		return reviewPacketReceivedDate;
	}

	public void setReviewPacketReceivedDate(Date reviewPacketReceivedDate) {
		this.reviewPacketReceivedDate = reviewPacketReceivedDate;
	}

	public Date getReviewStartDate() {
		return reviewStartDate;
	}

	public void setReviewStartDate(Date reviewStartDate) {
		this.reviewStartDate = reviewStartDate;
	}

	public Date getSemiAnnualReviewDate() {
		return semiAnnualReviewDate;
	}

	public void setSemiAnnualReviewDate(Date semiAnnualReviewDate) {
		this.semiAnnualReviewDate = semiAnnualReviewDate;
	}

}
