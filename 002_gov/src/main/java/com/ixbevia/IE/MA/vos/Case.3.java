package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Case implements Serializable{

	private Map<Integer, List<BudgetUnitPerson>> budgetUnits = new HashMap<>();
	
	/**
	 * Keyed by person ID, then type of assistance; supplies notice reasons for closure filing
	 * units.
	 */
	private HashMap<Long, HashMap<EnumTypes.EnumTypeOfAssistance, EnumTypes.EnumNoticeReason>> dummyFilingUnitMap = new HashMap<Long, HashMap<EnumTypes.EnumTypeOfAssistance, EnumTypes.EnumNoticeReason>>();
	
	private ArrayList<Person> personList = new ArrayList<>();
	
	private ArrayList<FilingUnit> filingUnitList = new ArrayList<>();
	
	private Date eligibilityDeterminationMonth;
	
	private ReferenceValue refValue;
	
	private boolean isManualCascade = false;
	
	/**
	 * Builds an MA filing unit for tarPerson with one member per person in personList and appends
	 * it to filingUnitList. tarPerson is matched by person ID and becomes the primary person.
	 */
	public void createNewFilingUnit(EnumTypes.EnumTypeOfAssistance typeOfAssistance,
			Person tarPerson,
			EnumTypes.EnumProgramGroup programGroup,
			EnumTypes.EnumProgramSubGroup progSubGrp, Boolean considerIncome,
			Boolean considerResource,
			String applSrc, EnumTypes.EnumResult financialTestResult,
			EnumTypes.EnumResult nonFinancialTestResult,
			EnumTypes.EnumResult resourceTestResult,
			EnumTypes.EnumResult verifivationTestResult,
			EnumTypes.EnumResult complianceTestResult, EnumTypes.EnumEligibilityGroupIndicator eligibilityGroupIndicator, EnumTypes.EnumNoticeReason noticeReason, EnumTypes.EnumProgGrpIdentificationCd progGrpIdentificationCd, boolean adultExpansionMEC) {

		FilingUnit newFU = new FilingUnit();

		newFU.setTypeOfAssistance(typeOfAssistance);
		newFU.setProgram(EnumTypes.EnumProgram.MA);
		newFU.setProgramGroup(programGroup);
		newFU.setProgramSubGroup(progSubGrp);
		newFU.setFinancialTestResult(financialTestResult);
		newFU.setNonFinancialTestResult(nonFinancialTestResult);
		
		// For SH01/SH05 the resource test is not applicable unless the person is actively disabled with no disability determined as NONE
		if(typeOfAssistance == EnumTypes.EnumTypeOfAssistance.SH01 || typeOfAssistance == EnumTypes.EnumTypeOfAssistance.SH05) {
			if(tarPerson.isPersonActivelyDisabled(eligibilityDeterminationMonth)) {
				for(Disability dis : tarPerson.getDisablityList()) {
					if(dis.getDisabilityDeterminedByType().equals(EnumTypes.EnumDisabilityDeterminedByType.NONE)) {
						resourceTestResult = EnumTypes.EnumResult.NA;
						break;
					}
				}
				
			}else {
				resourceTestResult = EnumTypes.EnumResult.NA;
			}
		}
		
		newFU.setResourceTestResult(resourceTestResult);		
		newFU.setVerifivationTestResult(verifivationTestResult);
		newFU.setComplianceTestResult(complianceTestResult);

		// refValue must be set before any filing unit is built; it feeds the disregards here and
		// every member's limits below.
		newFU.determineEarnedIncomeDisregard(refValue);
		newFU.calcGeneralIncomeDisregard(refValue);
		newFU.calcPersonalNeedAllowance(refValue);
		newFU.setProgGrpIdentificationCd(progGrpIdentificationCd);
				
		// Only a true value is passed on, so otherwise the unit keeps its own default.
		if(adultExpansionMEC)
			newFU.setAdultExpansionMEC(adultExpansionMEC);
		

		FilingUnitPerson newFUP;
		for (Person newPerson : this.personList) {
			newFUP = new FilingUnitPerson();
			newFUP.setPerson(newPerson);
			newFUP.setPersonalNeedAllowance(refValue.getPersonalNeedAllowance());
			newFUP.setReverseGeneralIncomeDisregard(refValue.getReverseGeneralIncomeDisregard()); 
			/** Burial exclusion limit is set for each person */
			newFUP.setAbdExclusionLimit(refValue.getABDBURIALEXLIMIT());
			newFUP.setMaxRateOfReturnThresholdAmt(refValue.getMAXRATEOFRETURNTHRESHOLDAMT());
			newFUP.setIndvRelToApplicantCd(newPerson.getIndvRelToApplicantCd());		
			newFUP.setPersonID(newPerson.getPersonID());
			newFUP.setYearToDateBalanceRemaining(newPerson.getYearToDateRemAmount());
			newFUP.setMedExpCarryOverFromPrevMnth(tarPerson.getMedExpCarryOverForPrsnFromPrevMnth());
			
			/*** Enabling the Value of newborn field for FM30, MA77, MA78 and MA83 *****/ 
			if(newPerson.isNewBorn() &&
					(typeOfAssistance.equals(EnumTypes.EnumTypeOfAssistance.FM30) || typeOfAssistance.equals(EnumTypes.EnumTypeOfAssistance.MA77) ||
					typeOfAssistance.equals(EnumTypes.EnumTypeOfAssistance.MA78) || typeOfAssistance.equals(EnumTypes.EnumTypeOfAssistance.MA83)))
				newFUP.setNewborn(true);
			
			/********Enabling the Value of Transition Person Type for MA 81 & 82 *****/
			if(newPerson.isPersonChild() && (typeOfAssistance.equals(EnumTypes.EnumTypeOfAssistance.MA81) || typeOfAssistance.equals(EnumTypes.EnumTypeOfAssistance.MA82))){
				newFUP.setTranExtChild(true);
			}
			
			// A null Boolean leaves the FilingUnitPerson default. For non-target members the else
			// branch below may still force false.
			if (considerIncome != null) {
				newFUP.setConsiderIncome(considerIncome);
			}

			if (considerResource != null) {
				newFUP.setConsiderResource(considerResource);
			}

			if (tarPerson.getPersonID() == newPerson.getPersonID()) {
				newFUP.setTargetPerson(true);

				newFU.setPrimaryPerson(tarPerson.getPersonID());
				newFU.setPriorMASeqNum(tarPerson.getPriorMaSeqNum());
				newFU.setPriorMedicaidCode(tarPerson.getPriorMedicaidCode());				
				newFUP.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.C);
				
				// If person has a PE record then the filing unit also gets the PE record
				if (tarPerson.getPeSeqNum() > 0)
					newFU.setPeSeqNum(tarPerson.getPeSeqNum());

				if(typeOfAssistance.equals(EnumTypes.EnumTypeOfAssistance.MA79) || typeOfAssistance.equals(EnumTypes.EnumTypeOfAssistance.MA80))
					newFUP.setTranExtChild(true);
				
				if (tarPerson.getPeSeqNum() > 0)
					newFU.setPeSeqNum(tarPerson.getPeSeqNum());			
				}
			else{				
				// For a non-target member, NULL leaves the defaults set above. X excludes the
				// member. Any other indicator keeps the member with that indicator and drops their
				// income and resources from the unit.
				if(!EnumTypes.EnumEligibilityGroupIndicator.NULL.equals(eligibilityGroupIndicator)){
					/** Exclude the individual if eligibilityGroupIndicator is "X" **/
					if(EnumTypes.EnumEligibilityGroupIndicator.X.equals(eligibilityGroupIndicator)){ 
						newFUP.excludeIndividual();
						newFUP.getPersonNoticeReasonList().add(noticeReason);
					}else{
						newFUP.setEligibilityGroupIndicator(eligibilityGroupIndicator);
						newFUP.getPersonNoticeReasonList().add(noticeReason);
						newFUP.setConsiderResource(false);
						newFUP.setConsiderIncome(false);
					}
				}
			}
			newFU.getFilingUnitPersonList().add(newFUP);
		}

		// Primary Person should be the first record in the filing unit person list
		ArrayList<FilingUnitPerson> tempFilingUnitPersonList = new ArrayList<FilingUnitPerson>();
		// An empty personList makes sortFilingUnitListByTarget return null, so the unit's person
		// list becomes null.
		tempFilingUnitPersonList = sortFilingUnitListByTarget(newFU.getFilingUnitPersonList());
		newFU.setFilingUnitPersonList(tempFilingUnitPersonList);
		
		newFU.setApplicationSource(applSrc);

		/** For INST and HCBS SubGroup, budget units are not populated if spousal determination is SPS */
		if((progSubGrp.equals(EnumTypes.EnumProgramSubGroup.CWD) || progSubGrp.equals(EnumTypes.EnumProgramSubGroup.WWD) || progSubGrp.equals(EnumTypes.EnumProgramSubGroup.ABD) 
				|| (!EnumTypes.EnumSpousalDetermination.SPS.equals(tarPerson.getSpousalType()) && (progSubGrp.equals(EnumTypes.EnumProgramSubGroup.INST) || progSubGrp.equals(EnumTypes.EnumProgramSubGroup.HCBS)))) && !budgetUnits.isEmpty()){
			ArrayList<BudgetUnit> budgetUnitList = new ArrayList<BudgetUnit>();
			budgetUnitList = populateBudgetUnitListFromBUMap(tarPerson);
			newFU.setBudgetUnitList(budgetUnitList);
		}     
		
		 getFilingUnitList().add(newFU);
	}

	/**
	 * @return the isManualCascade
	 */
	public boolean isManualCascade() {
		return isManualCascade;
	}

	/**
	 * @param isManualCascade
	 *            the isManualCascade to set
	 */
	public void setManualCascade(boolean isManualCascade) {
		this.isManualCascade = isManualCascade;
	}

	/**
	 * Purpose : [Sort the filing unit list by person age and type of assistance].	
	 */
	public void sortFilingUnitListByPersonAndTOA() {

		// Rebuilds the list person by person in DOB order. Units whose primary person is not in
		// personList are left out of the new list. If nothing matched, the old list is kept.
		if (this != null && this.getPersonList() != null && !this.getPersonList().isEmpty() && this.getFilingUnitList()!=null && !this.getFilingUnitList().isEmpty()) {
			ArrayList<FilingUnit> tempFinalFilingUnitList = new ArrayList<FilingUnit>();
			ArrayList<FilingUnit> tempSubFilingUnitList;
			// Sorts personList itself by DOB, so later filing units are built in this order as
			// well.
			ArrayList<Person> sortedPersonLst = sortPersonByAge();

			if (sortedPersonLst != null) {
				for (Person person : sortedPersonLst) {

					long personID = person.getPersonID();
					tempSubFilingUnitList = new ArrayList<FilingUnit>();
					for (FilingUnit fu : this.getFilingUnitList()) {
						if (personID == fu.getPrimaryPerson()) {
							tempSubFilingUnitList.add(fu);
						}
					}

					if (tempSubFilingUnitList != null && !tempSubFilingUnitList.isEmpty()) {
						tempSubFilingUnitList = sortFilingUnitByTypeOfAssistance(tempSubFilingUnitList);// sort the temp FU list for the person by rank
						tempFinalFilingUnitList.addAll(tempSubFilingUnitList);
					}
				}
			}

			if (tempFinalFilingUnitList != null && !tempFinalFilingUnitList.isEmpty()) {
				setFilingUnitList(tempFinalFilingUnitList);
			}
		}
	}

	/**
	 * Purpose : [Sort the list of filing unit by type of assistance]
	 */
	public ArrayList<FilingUnit> sortFilingUnitByTypeOfAssistance(ArrayList<FilingUnit> tempSubFilingUnitList) {

		 for (FilingUnit fu : tempSubFilingUnitList) {
			 if (fu.getRank() > 0) {
				 Collections.sort(tempSubFilingUnitList, new ComparatorUtilities());
				 }
		 }

		return markFilingUnitAsPrimary(tempSubFilingUnitList);
	}

	/**
	 * Purpose : [Sort person by age].
	 */
	public ArrayList<Person> sortPersonByAge() {
		// Sorts in ascending DOB order. Pairs where either person or DOB is null compare as equal.
		// Returns null when there are no persons.
		ArrayList<Person> tempPersonLst = this.getPersonList();
		if (tempPersonLst != null && tempPersonLst.size() > 0) {
			Collections.sort(tempPersonLst, new Comparator<Person>() {

				@Override
				public int compare(Person person1,
						Person person2) {
					if (person1 != null && person2 != null
							&& person1.getDOB() != null
							&& person2.getDOB() != null) {
						return person1.getDOB().compareTo(person2.getDOB());
					}

					return 0;
				}

			});

			return tempPersonLst;
		}
		return null;
	}

	/**
	 * Puts target persons first, then the rest, each group in its incoming order. Returns null,
	 * not an empty list, for empty input.
	 */
	public ArrayList<FilingUnitPerson> sortFilingUnitListByTarget(ArrayList<FilingUnitPerson> tempSubFilingUnitPersonList) {

		ArrayList<FilingUnitPerson> tempFilingUnitPersonList = null;

		if (!tempSubFilingUnitPersonList.isEmpty()) {
			tempFilingUnitPersonList = new ArrayList<>();
			for (FilingUnitPerson fup : tempSubFilingUnitPersonList) {
				if (fup.isTargetPerson()) {
					tempFilingUnitPersonList.add(fup);
				}
			}

			for (FilingUnitPerson fup : tempSubFilingUnitPersonList) {
				if (!fup.isTargetPerson()) {
					tempFilingUnitPersonList.add(fup);
				}
			}
		}

		return tempFilingUnitPersonList;

	}
	
	/**
	 * True only when a filing unit that is not marked for deletion already has this person as
	 * primary and the same type of assistance.
	 */
	public boolean filingUnitCreatedInCurrentRunForTOA(Person personObj, EnumTypes.EnumTypeOfAssistance toa) {
		
		for(FilingUnit filingUnit : this.filingUnitList){
			if(!filingUnit.isDeleteFilingUnit() && personObj.getPersonID() == filingUnit.getPrimaryPerson()){
				if(filingUnit.getTypeOfAssistance().equals(toa)){
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Builds a closure filing unit: closure switch, closure month and adverse action are always
	 * set. activityType must name an EnumCaseMode constant, or valueOf throws.
	 */
	public void createNewDummyFilingUnit(EnumTypes.EnumTypeOfAssistance typeOfAssistance,
			Person tarPerson,
			EnumTypes.EnumProgramGroup programGroup,
			EnumTypes.EnumProgramSubGroup progSubGrp, Boolean considerIncome,
			Boolean considerResource,
			String applSrc, EnumTypes.EnumResult financialTestResult,
			EnumTypes.EnumResult nonFinancialTestResult,
			EnumTypes.EnumResult resourceTestResult,
			EnumTypes.EnumResult verifivationTestResult,
			EnumTypes.EnumResult complianceTestResult, EnumTypes.EnumEligibilityGroupIndicator eligibilityGroupIndicator, EnumTypes.EnumNoticeReason noticeReason, boolean setPaymentEndDt, String activityType) {
		
		FilingUnit newDummyFU = new FilingUnit();
	
		newDummyFU.setTypeOfAssistance(typeOfAssistance);
		newDummyFU.setProgram(EnumTypes.EnumProgram.MA);
		newDummyFU.setProgramGroup(programGroup);
		newDummyFU.setProgramSubGroup(progSubGrp);
		
		
		 // A sub group from the previous ongoing authorized record replaces progSubGrp on the
		 // unit, but the budget-unit check below still tests the progSubGrp parameter.
		 String subGroup = tarPerson.lookupStatusData(typeOfAssistance, "PreviousOngoingAuthorizedRecord", "PROGRAM_SUB_GROUP");
		 if(subGroup!=null && !subGroup.isEmpty()){
			 
			 newDummyFU.setProgramSubGroup(EnumTypes.EnumProgramSubGroup.valueOf(subGroup));
		 }
		newDummyFU.dummyFilingUnit = true;
		newDummyFU.setFinancialTestResult(financialTestResult);
		newDummyFU.setNonFinancialTestResult(nonFinancialTestResult);
		
		// For SH01/SH05 the resource test is not applicable unless the person is actively disabled with no disability determined as NONE
		if(typeOfAssistance == EnumTypes.EnumTypeOfAssistance.SH01 || typeOfAssistance == EnumTypes.EnumTypeOfAssistance.SH05) {
			if(tarPerson.isPersonActivelyDisabled(eligibilityDeterminationMonth)) {
				for(Disability dis : tarPerson.getDisablityList()) {
					if(dis.getDisabilityDeterminedByType().equals(EnumTypes.EnumDisabilityDeterminedByType.NONE)) {
						resourceTestResult = EnumTypes.EnumResult.NA;
						break;
					}
				}
				
			}else {
				resourceTestResult = EnumTypes.EnumResult.NA;
			}
		}
		
		newDummyFU.setResourceTestResult(resourceTestResult);		
		newDummyFU.setVerifivationTestResult(verifivationTestResult);
		newDummyFU.setComplianceTestResult(complianceTestResult);
		
		int rank = (int) refValue.lookupReferenceData("EDTOA", "RANK", typeOfAssistance.toString());
		newDummyFU.setRank(rank);
		newDummyFU.setClosureSW(true);
		newDummyFU.setClosureMonth(eligibilityDeterminationMonth);
		newDummyFU.setAdverseActionSw(true);
		newDummyFU.setActivityType(EnumTypes.EnumCaseMode.valueOf(activityType));
		// When setPaymentEndDt is true the payment end date is the last day of the determination
		// month; otherwise it is cleared.
		if(setPaymentEndDt)
			newDummyFU.setPaymentEndDt(DateUtilities.getLastDayOfMonth(eligibilityDeterminationMonth));
		else
			newDummyFU.setPaymentEndDt(null);

		FilingUnitPerson newFUP;
		for (Person newPerson : this.personList) {
			newFUP = new FilingUnitPerson();
			newFUP.setPerson(newPerson);	
			newFUP.setPersonID(newPerson.getPersonID());
			
			// Older than 18 years: adult part status, otherwise child
			if(newPerson.getAgeInMonths(eligibilityDeterminationMonth) > 18*12)
				newFUP.setPartStatusCode(EnumTypes.EnumPartStatusCode.XA);
			else
				newFUP.setPartStatusCode(EnumTypes.EnumPartStatusCode.XC);
		
			if(tarPerson.getPersonID() == newPerson.getPersonID()){
				newFUP.setTargetPerson(true);
				
				newDummyFU.setPrimaryPerson(tarPerson.getPersonID());
				newDummyFU.setPriorMASeqNum(tarPerson.getPriorMaSeqNum());
				newDummyFU.setPriorMedicaidCode(tarPerson.getPriorMedicaidCode());
				
				newFUP.setEligibilityGroupIndicator(eligibilityGroupIndicator);

				// For DFNT the target gets the reason stored in dummyFilingUnitMap for its person
				// ID and this type of assistance, and noticeReason is left unchanged. The map
				// needs an entry for the person whenever it is not empty. An empty map adds no
				// reason for the target.
				if(EnumTypes.EnumNoticeReason.DFNT.equals(noticeReason)){

					if(null !=this.dummyFilingUnitMap && !this.dummyFilingUnitMap.isEmpty()){
						EnumTypes.EnumNoticeReason enr = this.dummyFilingUnitMap.get(tarPerson.getPersonID()).get(typeOfAssistance);
						newFUP.getPersonNoticeReasonList().add(enr);
						}
				}else{
					// When this map is not empty it must hold an entry for the target person. A
					// reason stored for this type of assistance overwrites the noticeReason
					// parameter itself, so the filing-unit-level reason added below uses it. So do
					// the non-target members that come after the target in personList; members
					// before the target get the original reason.
					if(!this.dummyFilingUnitMap.isEmpty()){
						System.out.println("Dummy Filing UNit MAp-->"+this.dummyFilingUnitMap);
						HashMap<EnumTypes.EnumTypeOfAssistance, EnumTypes.EnumNoticeReason> mymap =this.dummyFilingUnitMap.get(tarPerson.getPersonID());
					if (mymap.containsKey(typeOfAssistance)) {
						noticeReason = mymap.get(typeOfAssistance);
							System.out.println("Found Type of Assistance---->"+typeOfAssistance);
							}
					}

						newFUP.getPersonNoticeReasonList().add(noticeReason);

				}
			
				if(tarPerson.getPeSeqNum() > 0)
					newDummyFU.setPeSeqNum(tarPerson.getPeSeqNum());
				
				if (considerIncome != null) {
					newFUP.setConsiderIncome(considerIncome);
				}
	
				if (considerResource != null) {
					newFUP.setConsiderResource(considerResource);
				}
				
				
			}
			else{
				// Non-target members of a closure unit are marked FL and contribute neither income
				// nor resources.
				newFUP.setEligibilityGroupIndicator(eligibilityGroupIndicator);
				newFUP.getPersonNoticeReasonList().add(noticeReason);
				newFUP.setPersonEligibilityResultCode(EnumTypes.EnumEligibilityResultCode.FL);
				newFUP.setConsiderIncome(false);
				newFUP.setConsiderResource(false);			
			}
			newDummyFU.getFilingUnitPersonList().add(newFUP);
		}
		newDummyFU.setApplicationSource(applSrc);	
		
		// ED2025 is added after the main reason when the target has the SSI switch.
		newDummyFU.getFilingUnitNoticeReasonList().add(noticeReason);
		
		if (tarPerson.isSsiSwitch())
			newDummyFU.getFilingUnitNoticeReasonList().add(EnumTypes.EnumNoticeReason.ED2025);

	/**	COE, coverage group and poverty level are taken from the previous ongoing authorized record, falling back to the previous EDM of the current run */
		String coeCode = new String();
	
		// The first lookup's result has length() called on it, so it must not be null; an empty
		// result falls back to the current run's previous EDM.
		coeCode = tarPerson.lookUpStatusByTOA(typeOfAssistance, "PreviousOngoingAuthorizedRecord", "COE");
		if(coeCode.length() == 0)
			coeCode = tarPerson.lookUpStatusByTOA(typeOfAssistance, "PreviousEDMCurrentRun", "COE");

		if( coeCode != null && !coeCode.isEmpty())
		newDummyFU.setCategoryEligibility(EnumTypes.EnumCategoryOfEligibility.valueOf(coeCode));
		
		String covGrp = new String();
		
		covGrp = tarPerson.lookUpStatusByTOA(typeOfAssistance, "PreviousOngoingAuthorizedRecord", "CVG");
		if(covGrp.length() == 0)
			covGrp = tarPerson.lookUpStatusByTOA(typeOfAssistance, "PreviousEDMCurrentRun", "CVG");
		
		// Unlike COE and poverty level, the coverage group has no emptiness check, so one of the
		// two lookups must yield an EnumMACoverageGroup constant name; an empty string makes
		// valueOf throw.
		newDummyFU.setMaCoverageGroup(EnumTypes.EnumMACoverageGroup.valueOf(covGrp));
		
		String maCovGroup = new String();
		 maCovGroup = tarPerson.lookUpStatusByTOA(typeOfAssistance, "PreviousOngoingAuthorizedRecord", "POVERTYLEVEL");
		 if(maCovGroup.length() == 0)
			 maCovGroup = tarPerson.lookUpStatusByTOA(typeOfAssistance, "PreviousEDMCurrentRun", "POVERTYLEVEL");
		// Poverty level stays unset when both lookups are empty.
		if( maCovGroup != null && !maCovGroup.isEmpty())
				newDummyFU.setMacovgrp(EnumTypes.EnumMACOVGRP.valueOf(maCovGroup));

		/** For INST and HCBS SubGroup, budget units are not populated if spousal determination is SPS */
			if((progSubGrp.equals(EnumTypes.EnumProgramSubGroup.CWD) || progSubGrp.equals(EnumTypes.EnumProgramSubGroup.WWD) || progSubGrp.equals(EnumTypes.EnumProgramSubGroup.ABD) 
					|| (!EnumTypes.EnumSpousalDetermination.SPS.equals(tarPerson.getSpousalType()) && (progSubGrp.equals(EnumTypes.EnumProgramSubGroup.INST) || progSubGrp.equals(EnumTypes.EnumProgramSubGroup.HCBS)))) && !budgetUnits.isEmpty()){
		ArrayList<BudgetUnit> budgetUnitList = new ArrayList<BudgetUnit>();
		budgetUnitList = populateBudgetUnitListFromBUMap(tarPerson);
		newDummyFU.setBudgetUnitList(budgetUnitList);
 			 }
	
 			 
 			 getFilingUnitList().add(newDummyFU);
 			 
	}
	
}
