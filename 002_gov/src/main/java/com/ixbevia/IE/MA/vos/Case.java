package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwDate;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Carries case-wide inputs and results for MA eligibility. Getters hand back the stored lists and
 * maps themselves, and setters keep the given reference. Changes made through either are seen by
 * every holder.
 */
public class Case implements Serializable {
	/**
	 * 18 years times 12 months gives 216.
	 */
	private static final int IN_MONTHS_18_YRS = 216;
	private static final long serialVersionUID = 6171440556203714890L;
	private boolean medNeedyTOA = false;

	private boolean reAppliedCase = false;

	/**
	 * Keyed by Integer, like budgetUnits.
	 */
	private Map<Integer, List<Long>> budgetUnitsWithPersonId = new HashMap<Integer, List<Long>>();
	
	/**
	 * This is the map createNewFilingUnit checks; when it is empty no budget units are attached to
	 * a new unit.
	 */
	private Map<Integer, List<BudgetUnitPerson>> budgetUnits = new HashMap<Integer, List<BudgetUnitPerson>>();
	
	private ArrayList<ClientShare> clientShareList = new ArrayList<ClientShare>();

	
	// This holds HashMap<PersonId, HashMap<TOA, NOT_REASON>>
    private HashMap<Long, HashMap<EnumTypes.EnumTypeOfAssistance, EnumTypes.EnumNoticeReason>> dummyFilingUnitMap = 
                            new HashMap<Long, HashMap<EnumTypes.EnumTypeOfAssistance, EnumTypes.EnumNoticeReason>>();
	private ArrayList<Person> personList = new ArrayList<Person>();
	private ArrayList<FilingUnit> filingUnitList = new ArrayList<FilingUnit>();
	private Date runDate;
	/**
	 * Enum fields start at their NULL constant rather than Java null, so calling equals on an
	 * unset field does not throw.
	 */
	private EnumTypes.EnumYesNo noHealthCovgChecked = EnumTypes.EnumYesNo.NULL;
	private double caseNumber;
	private Date eligibilityDeterminationMonth;
	private ReferenceValue refValue;
	private boolean adverseActionAllowed;
	private Date applicationDate;
	private boolean resourceDataNotCollected;
	private EnumTypes.EnumCaseMode activityType = EnumTypes.EnumCaseMode.NULL; 
	private EnumTypes.EnumCaseMode caseMode = EnumTypes.EnumCaseMode.NULL;
	private EnumTypes.EnumPriorMedicaidCode priorMdCd = EnumTypes.EnumPriorMedicaidCode.NULL;
	private EnumTypes.EnumProgramStatus programStsCd = EnumTypes.EnumProgramStatus.NULL;
	private EnumTypes.EnumProgramStatus caseStsCd = EnumTypes.EnumProgramStatus.NULL;
	private String ruleTrace;
	/**
	 * Starts as ONLINE rather than at a NULL constant.
	 */
	private EnumTypes.EnumRunMode runMode = EnumTypes.EnumRunMode.ONLINE;
	private String progRescInd;
	private Date progStsDt;
	private Date recertStartDt;
	private Date recertDueDt;
	private Date pgMaxMnth;
	private boolean incomeDataNotCollected;
	private boolean isManualCascade = false;

	private Date requestDt;
	private long priorMaSeqNum;
	private PickleTable pickleTableRecord;
	private boolean convertedCase;
	private Date convertedDate;
	private boolean personFraud;
	private EnumTypes.EnumYesNo aidChildSupportOrAlimony = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumYesNo ncpSw = EnumTypes.EnumYesNo.NULL;
	private EnumTypes.EnumYesNo fmaSw = EnumTypes.EnumYesNo.NULL;	
	private long headOfHousehold;
	private boolean addPersonMode = false;	
	
	private Date progRescindDt;
	private boolean convertedProgram;
	private boolean onceConvertedProgram;
	private Date programConvertedDate;
	private EnumTypes.EnumProgramStatus convertedProgramStsCd = EnumTypes.EnumProgramStatus.NULL;
	private Date r2AdjustedStartDate;
	private Date r2MARetroStartDate;
	private Map<Long, String> indvConvStatusMap;
	private Map<Long, Timestamp> indvClosureDtMap;
	private Map<Long, List<String>> indvReasonCdMap;
	private Map<Long, Timestamp> indvPrevCalcMinDates;

	/**
	 * Starts as an empty FilingUnit, so the getter returns null only after null is set.
	 */
	private FilingUnit clientShareFilingUnit = new FilingUnit();

	/**
	 * @return the clientShareFilingUnit
	 */
	public FilingUnit getClientShareFilingUnit() {
		return clientShareFilingUnit;
	}

	/**
	 * @param clientShareFilingUnit the clientShareFilingUnit to set
	 */
	public void setClientShareFilingUnit(FilingUnit clientShareFilingUnit) {
		this.clientShareFilingUnit = clientShareFilingUnit;
	}
	
	private ArrayList<BudgetUnit> pastBudgetUnitList = new ArrayList<BudgetUnit>();
	
	public ArrayList<BudgetUnit> getPastBudgetUnitList() {
		return pastBudgetUnitList;
	}

	public void setPastBudgetUnitList(ArrayList<BudgetUnit> pastBudgetUnitList) {
		this.pastBudgetUnitList = pastBudgetUnitList;
	}

	public Map<Integer, List<BudgetUnitPerson>> getBudgetUnits() {
		return budgetUnits;
	}

	public void setBudgetUnits(Map<Integer, List<BudgetUnitPerson>> budgetUnits) {
		this.budgetUnits = budgetUnits;
	}

	public long getHeadOfHousehold() {
		return headOfHousehold;
	}

	public void setHeadOfHousehold(long headOfHousehold) {
		this.headOfHousehold = headOfHousehold;
	}

	private boolean prevAuthorizedPCR = false;
	
	public ArrayList<ClientShare> getClientShareList() {
		return clientShareList;
	}

	public void setClientShareList(ArrayList<ClientShare> clientShareList) {
		this.clientShareList = clientShareList;
	}

	public boolean isPrevAuthorizedPCR() {
		return prevAuthorizedPCR;
	}

	public void setPrevAuthorizedPCR(boolean prevAuthorizedPCR) {
		this.prevAuthorizedPCR = prevAuthorizedPCR;
	}

	private Date disposition_elig_beg_dt = new Date();

	public Date getDisposition_elig_beg_dt() {
		// Each call stamps the held Date with the time of a new FwDate and returns that same
		// instance, so a Date obtained from an earlier call changes too.
		disposition_elig_beg_dt.setTime(new FwDate().getTimeInMillis());
		return disposition_elig_beg_dt;
	}

	public void setDisposition_elig_beg_dt(Date disposition_elig_beg_dt) {
		this.disposition_elig_beg_dt = disposition_elig_beg_dt;
	}

	private ArrayList<CaseProfileVCL> caseProfileVCLList = new ArrayList<CaseProfileVCL>();
	
	private Date withdrawDate;
	
	public ArrayList<CaseProfileVCL> getCaseProfileVCLList() {
		return caseProfileVCLList;
	}

	public void setCaseProfileVCLList(ArrayList<CaseProfileVCL> caseProfileVCLList) {
		this.caseProfileVCLList = caseProfileVCLList;
	}
	public Date getWithdrawDate() {
		return withdrawDate;
	}
	public void setWithdrawDate(Date withdrawDate) {
		this.withdrawDate = withdrawDate;
	}

	private boolean isMedNeedySelected = false;

	public boolean isMedNeedySelected() {
		return isMedNeedySelected;
	}

	public void setMedNeedySelected(boolean isMedNeedySelected) {
		this.isMedNeedySelected = isMedNeedySelected;
	}
	
	private ArrayList<AssetTransfer> assetTransferList = new ArrayList<AssetTransfer>();

	private boolean isSEIOrEarnedIncomeIncreased;

	private boolean isAlimonyIncomeIncreased;

	private boolean isAnyIndvReceivedPCRBnft3TimesIn6Months;
	
	private boolean recvdACAOrPriorMABnftsFor3Mon;

	public boolean isRecvdACAOrPriorMABnftsFor3Mon() {
		return recvdACAOrPriorMABnftsFor3Mon;
	}

	public void setRecvdACAOrPriorMABnftsFor3Mon(
			boolean recvdACAOrPriorMABnftsFor3Mon) {
		this.recvdACAOrPriorMABnftsFor3Mon = recvdACAOrPriorMABnftsFor3Mon;
	}

	private EnumTypes.EnumTriggerCode triggerCode = EnumTypes.EnumTriggerCode.NULL;
	
	private Date triggerSpanBegDt;
	
	private Date triggerSpanEndDt;	
	
	private boolean ssiClosure = false;
	
	/**
	 * Starts as true, unlike the other switches here.
	 */
	private boolean coPaySw = true;

	private boolean prgrmWithdrawal = false;

	private boolean lostContactWithHousehold = false;
	
	private Date lossOfContactEffBeginDt;
	
	private Date nextWorkingDayOfRunDt;

	private boolean reRunOfEligibility = false;

	private Date adeqaute_notice_date;
	
	private String locationStateUSPostalServiceCode;

	public boolean changeReportingRequested;

	public boolean closeQI;

	public boolean burialAssetPresent;
	
	public boolean isReRunOfEligibility() {
		return reRunOfEligibility;
	}

	public void setReRunOfEligibility(boolean reRunOfEligibility) {
		this.reRunOfEligibility = reRunOfEligibility;
	}

	public Date getLossOfContactEffBeginDt() {
		return lossOfContactEffBeginDt;
	}

	public void setLossOfContactEffBeginDt(Date lossOfContactEffBeginDt) {
		this.lossOfContactEffBeginDt = lossOfContactEffBeginDt;
	}

	public Date getNextWorkingDayOfRunDt() {
		return nextWorkingDayOfRunDt;
	}

	public void setNextWorkingDayOfRunDt(Date nextWorkingDayOfRunDt) {
		this.nextWorkingDayOfRunDt = nextWorkingDayOfRunDt;
	}


	public String getLocationStateUSPostalServiceCode() {
		return locationStateUSPostalServiceCode;
	}

	public void setLocationStateUSPostalServiceCode(
			String locationStateUSPostalServiceCode) {
		this.locationStateUSPostalServiceCode = locationStateUSPostalServiceCode;
	}

	public Date getAdeqaute_notice_date() {
		return adeqaute_notice_date;
	}


	public void setAdeqaute_notice_date(Date adeqaute_notice_date) {
		this.adeqaute_notice_date = adeqaute_notice_date;
	}


	public boolean isCoPaySw() {
		return coPaySw;
	}

	public void setCoPaySw(boolean coPaySw) {
		this.coPaySw = coPaySw;
	}

	public boolean isAnyIndvReceivedPCRBnft3TimesIn6Months() {
		return isAnyIndvReceivedPCRBnft3TimesIn6Months;
	}
	
	public void setAnyIndvReceivedPCRBnft3TimesIn6Months(boolean isAnyIndvReceivedPCRBnft3TimesIn6Months) {
		this.isAnyIndvReceivedPCRBnft3TimesIn6Months = isAnyIndvReceivedPCRBnft3TimesIn6Months;
	}

	
	public boolean isSEIOrEarnedIncomeIncreased() {
		return isSEIOrEarnedIncomeIncreased;
	}
	
	public void setSEIOrEarnedIncomeIncreased(boolean isSEIOrEarnedIncomeIncreased) {
		this.isSEIOrEarnedIncomeIncreased = isSEIOrEarnedIncomeIncreased;
	}


	public boolean isAlimonyIncomeIncreased() {
		return isAlimonyIncomeIncreased;
	}

	public void setAlimonyIncomeIncreased(boolean isAlimonyIncomeIncreased) {
		this.isAlimonyIncomeIncreased = isAlimonyIncomeIncreased;
	}
	


	public EnumTypes.EnumTriggerCode getTriggerCode() {
		return triggerCode;
	}

	public void setTriggerCode(EnumTypes.EnumTriggerCode triggerCode) {
		this.triggerCode = triggerCode;
	}

	public Date getTriggerSpanBegDt() {
		return triggerSpanBegDt;
	}

	public void setTriggerSpanBegDt(Date triggerSpanBegDt) {
		this.triggerSpanBegDt = triggerSpanBegDt;
	}

	public Date getTriggerSpanEndDt() {
		return triggerSpanEndDt;
	}

	public void setTriggerSpanEndDt(Date triggerSpanEndDt) {
		this.triggerSpanEndDt = triggerSpanEndDt;
	}

	public void setSsiClosure(boolean ssiClosure) {
		this.ssiClosure = ssiClosure;
	}

	public boolean isSsiClosure() {
		return ssiClosure;
	}
	
	public ArrayList<AssetTransfer> getAssetTransferList() {
		return assetTransferList;
	}

	public void setAssetTransferList(ArrayList<AssetTransfer> assetTransferList) {
		this.assetTransferList = assetTransferList;
	}	

	public Date getRequestDt() {
		return requestDt;
	}

	public void setRequestDt(Date requestDt) {
		this.requestDt = requestDt;
	}

	public long getPriorMaSeqNum() {
		return priorMaSeqNum;
	}

	public void setPriorMaSeqNum(long priorMaSeqNum) {
		this.priorMaSeqNum = priorMaSeqNum;
	}

	public boolean isIncomeDataNotCollected() {
		return incomeDataNotCollected;
	}

	public void setIncomeDataNotCollected(boolean incomeDataNotCollected) {
		this.incomeDataNotCollected = incomeDataNotCollected;
	}

	public ArrayList<Person> getPersonList() {
		return personList;
	}

	public void setPersonList(ArrayList<Person> personList) {
		this.personList = personList;
	}

	public ArrayList<FilingUnit> getFilingUnitList() {
		return filingUnitList;
	}

	public void setFilingUnitList(ArrayList<FilingUnit> filingUnitList) {
		this.filingUnitList = filingUnitList;
	}

	public Date getRunDate() {
		return runDate;
	}

	public void setRunDate(Date runDate) {
		this.runDate = runDate;
	}

	public double getCaseNumber() {
		return caseNumber;
	}

	public void setCaseNumber(double caseNumber) {
		this.caseNumber = caseNumber;
	}

	/**
	 * The Edm accessors read and write eligibilityDeterminationMonth.
	 */
	public Date getEdmDate() {
		return eligibilityDeterminationMonth;
	}

	public void setEdmDate(Date edmDate) {
		this.eligibilityDeterminationMonth = edmDate;
	}

	public ReferenceValue getRefValue() {
		return refValue;
	}

	public void setRefValue(ReferenceValue refValue) {
		this.refValue = refValue;
	}

	public boolean isAdverseActionAllowed() {
		return adverseActionAllowed;
	}

	public void setAdverseActionAllowed(boolean adverseActionAllowed) {
		this.adverseActionAllowed = adverseActionAllowed;
	}

	public Date getApplicationDate() {
		return applicationDate;
	}

	public void setApplicationDate(Date applicationDate) {
		this.applicationDate = applicationDate;
	}

	public boolean isResourceDataNotCollected() {
		return resourceDataNotCollected;
	}

	public void setResourceDataNotCollected(boolean resourceDataNotCollected) {
		this.resourceDataNotCollected = resourceDataNotCollected;
	}

	public void setActivityType(EnumTypes.EnumCaseMode activityType) {
		this.activityType = activityType;
	}

	/***
	 * Activity type is EnumCaseMode type
	 * @return EnumCaseMode
	 */
	public EnumTypes.EnumCaseMode getActivityType() {
		return activityType;
	}

	public EnumTypes.EnumCaseMode getCaseMode() {
		return caseMode;
	}

	public void setCaseMode(EnumTypes.EnumCaseMode caseMode) {
		this.caseMode = caseMode;
	}


	public EnumTypes.EnumPriorMedicaidCode getPriorMdCd() {
		return priorMdCd;
	}

	public void setPriorMdCd(EnumTypes.EnumPriorMedicaidCode priorMdCd) {
		this.priorMdCd = priorMdCd;
	}

	public EnumTypes.EnumProgramStatus getProgramStsCd() {
		return programStsCd;
	}

	public void setProgramStsCd(EnumTypes.EnumProgramStatus programStsCd) {
		this.programStsCd = programStsCd;
	}

	public EnumTypes.EnumProgramStatus getCaseStsCd() {
		return caseStsCd;
	}

	public void setCaseStsCd(EnumTypes.EnumProgramStatus caseStsCd) {
		this.caseStsCd = caseStsCd;
	}

	
	public PickleTable getPickleTableRecord() {
		return pickleTableRecord;
	}

	public void setPickleTableRecord(PickleTable pickleTableRecord) {
		this.pickleTableRecord = pickleTableRecord;
	}
	
	/**
	 * Builds one MA filing unit around the target person and appends it to filingUnitList. Every
	 * person in personList becomes a member, not only the target. refValue must be set first,
	 * since it is read for each member. Each call adds another unit, and existing units with the
	 * same type of assistance are not checked.
	 */
	public void createNewFilingUnit(EnumTypes.EnumTypeOfAssistance typeOfAssistance, Person tarPerson, EnumTypes.EnumProgramGroup programGroup, EnumTypes.EnumProgramSubGroup progSubGrp, Boolean considerIncome, Boolean considerResource, String applSrc) {
		FilingUnit newFU = new FilingUnit();
		newFU.setTypeOfAssistance(typeOfAssistance);
		newFU.setProgram(EnumTypes.EnumProgram.MA);
		newFU.setProgramGroup(programGroup);
		newFU.setProgramSubGroup(progSubGrp);
		// The unit-level disregards and allowance are computed from refValue before any member is
		// added.
		newFU.determineEarnedIncomeDisregard(refValue); // set the EID

		newFU.calcGeneralIncomeDisregard(refValue);
		newFU.calcPersonalNeedAllowance(refValue);

		for (Person newPerson : personList) {
			FilingUnitPerson newFUP = new FilingUnitPerson();
			newFUP.setPerson(newPerson);
			// Every member gets the same reference-table amounts. Only the relationship code,
			// person ID and year-to-date balance come from the person.
			newFUP.setPersonalNeedAllowance(refValue.getPersonalNeedAllowance());
			newFUP.setReverseGeneralIncomeDisregard(refValue.getReverseGeneralIncomeDisregard());
			newFUP.setAbdExclusionLimit(refValue.getABDBURIALEXLIMIT());
			newFUP.setMaxRateOfReturnThresholdAmt(refValue.getMAXRATEOFRETURNTHRESHOLDAMT());
			newFUP.setIndvRelToApplicantCd(newPerson.getIndvRelToApplicantCd());
			newFUP.setPersonID(newPerson.getPersonID());
			newFUP.setYearToDateBalanceRemaining(newPerson.getYearToDateRemAmount());
			// Only the person whose ID matches the target gets the target flag. The unit's primary
			// person, prior MA sequence number and prior Medicaid code come from that person, as
			// does the member's carry-over. If no member matches, none of these are set.
			if (tarPerson.getPersonID() == newPerson.getPersonID()){
				newFUP.setTargetPerson(true);
				newFU.setPrimaryPerson(tarPerson.getPersonID());
				
				newFU.setPriorMASeqNum(tarPerson.getPriorMaSeqNum());
				newFU.setPriorMedicaidCode(tarPerson.getPriorMedicaidCode());
				
				// Reset ELIG GROUP IND to 'C'
				newFUP.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.C);
				
				newFUP.setMedExpCarryOverFromPrevMnth(tarPerson.getMedExpCarryOverForPrsnFromPrevMnth());
				
				// A sequence number of zero or less is treated as absent and leaves the unit's own
				// value in place.
				if(tarPerson.getPeSeqNum() >0)
					newFU.setPeSeqNum(tarPerson.getPeSeqNum());
			}
			
			// A null Boolean means no decision was passed, so the member keeps its default instead
			// of failing on unboxing.
			if (considerIncome != null) {
				newFUP.setConsiderIncome(considerIncome);
			}
			if (considerResource != null) {
				newFUP.setConsiderResource(considerResource);
			}
			newFU.getFilingUnitPersonList().add(newFUP);
		}
		
    	// The sorted list replaces the member list, so later code sees the sorted order.
    	ArrayList<FilingUnitPerson> tempFilingUnitPersonList = new ArrayList<FilingUnitPerson>();
		tempFilingUnitPersonList = sortFilingUnitListByTarget(newFU.getFilingUnitPersonList());
		newFU.setFilingUnitPersonList(tempFilingUnitPersonList);
		newFU.setApplicationSource(applSrc);
		
		//set the budget units here 
		if((progSubGrp.equals(EnumTypes.EnumProgramSubGroup.CWD)
    		||progSubGrp.equals(EnumTypes.EnumProgramSubGroup.WWD) ||
    		progSubGrp.equals(EnumTypes.EnumProgramSubGroup.ABD) ||
    		((!EnumTypes.EnumSpousalDetermination.SPS.equals(tarPerson.getSpousalType()))
    				&&(progSubGrp.equals(EnumTypes.EnumProgramSubGroup.INST) ||
    						progSubGrp.equals(EnumTypes.EnumProgramSubGroup.HCBS))))
    		&& (!budgetUnits.isEmpty())){
			
    		ArrayList<BudgetUnit> budgetUnitList = new ArrayList<BudgetUnit>();
    		 budgetUnitList = populateBudgetUnitListFromBUMap(tarPerson);
			
			newFU.setBudgetUnitList(budgetUnitList);
	
		}
		// The unit is added to the case only after its members, application source and budget
		// units are in place.
		getFilingUnitList().add(newFU);
	    }

}
