package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityGroupIndicator;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgramSubGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumSpousalDetermination;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfLivingArrangement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Case implements Serializable {

	private ArrayList<Person> personList = new ArrayList<Person>();
	/**
	 * Keys are budget unit numbers and are also stored as the budget unit type; after
	 * swapTargetBU, key 1 holds the target person's unit.
	 */
	private Map<Integer, List<BudgetUnitPerson>> budgetUnits = new HashMap<Integer, List<BudgetUnitPerson>>();
	private Date eligibilityDeterminationMonth;
	private ReferenceValue refValue;


	// Description : method to create new Filing Unit with its belonging Filing Unit Person.
	// Overload that takes in a noticeReason and eligibilityGroupIndicator
	public void createNewFilingUnit(EnumTypes.EnumTypeOfAssistance typeOfAssistance, Person tarPerson,
									EnumTypes.EnumProgramGroup programGroup, EnumTypes.EnumProgramSubGroup progSubGrp,
									Boolean considerIncome, Boolean considerResource, String applSrc,
									EnumTypes.EnumResult financialTestResult, EnumTypes.EnumResult nonFinancialTestResult,
									EnumTypes.EnumResult resourceTestResult, EnumTypes.EnumResult verifivationTestResult,
									EnumTypes.EnumResult complianceTestResult, EnumTypes.EnumEligibilityGroupIndicator eligibilityGroupIndicator,
									EnumTypes.EnumNoticeReason noticeReason) {
		
		FilingUnit newFU = new FilingUnit();

		newFU.setTypeOfAssistance(typeOfAssistance);
		newFU.setProgram(EnumTypes.EnumProgram.MA);

		newFU.setProgramGroup(programGroup);
		newFU.setProgramSubGroup(progSubGrp);


		newFU.setFinancialTestResult(financialTestResult);
		newFU.setNonFinancialTestResult(nonFinancialTestResult);
		
		// For SH01/SH05 the resource test is not applicable unless the target person is actively disabled
		// without any disability determined by type NONE
				if (typeOfAssistance == EnumTypes.EnumTypeOfAssistance.SH01
						|| typeOfAssistance == EnumTypes.EnumTypeOfAssistance.SH05) {
					
					// When the target is actively disabled, any single disability determined by
					// NONE is enough to make the resource test NA.
					if (tarPerson.isPersonActivelyDisabled(eligibilityDeterminationMonth)) {
						for (Disability disability : tarPerson.getDisablityList()) {
							if (disability.getDisabilityDeterminedByType().equals(EnumTypes.EnumDisabilityDeterminedByType.NONE)) {
								// This reassigns only the local parameter; the caller's value is
								// unchanged, and the one written at setResourceTestResult below is
								// the result.
								resourceTestResult = EnumTypes.EnumResult.NA;
								break;
							}
						}
					} else {
						resourceTestResult = EnumTypes.EnumResult.NA;						
					}
				}
		
		
		newFU.setResourceTestResult(resourceTestResult);
		
		newFU.setVerifivationTestResult(verifivationTestResult);
		newFU.setComplianceTestResult(complianceTestResult);
		newFU.determineEarnedIncomeDisregard(refValue);
		newFU.calcGeneralIncomeDisregard(refValue);
		newFU.calcPersonalNeedAllowance(refValue);		

		for (Person newPerson : personList) {
			FilingUnitPerson newFUP = new FilingUnitPerson();

			newFUP.setPerson(newPerson);
			newFUP.setPersonalNeedAllowance(refValue.getPersonalNeedAllowance());
			newFUP.setReverseGeneralIncomeDisregard(refValue.getReverseGeneralIncomeDisregard());
			newFUP.setAbdExclusionLimit(refValue.getABDBURIALEXLIMIT());
			newFUP.setMaxRateOfReturnThresholdAmt(refValue.getMAXRATEOFRETURNTHRESHOLDAMT());
			newFUP.setIndvRelToApplicantCd(newPerson.getIndvRelToApplicantCd());
			newFUP.setPersonID(newPerson.getPersonID());
			newFUP.setYearToDateBalanceRemaining(newPerson.getYearToDateRemAmount());
			// Every member receives the target person's carry-over amount, not their own.
			newFUP.setMedExpCarryOverFromPrevMnth(tarPerson.getMedExpCarryOverForPrsnFromPrevMnth());

			// Setting newly born flag to FUP if Newborn TOA is FM30, MA77, MA78 or MA83
			if (newPerson.isNewBorn() && (typeOfAssistance.equals(EnumTypeOfAssistance.FM30)
					|| typeOfAssistance.equals(EnumTypeOfAssistance.MA77)
					|| typeOfAssistance.equals(EnumTypeOfAssistance.MA78) 
					|| typeOfAssistance.equals(EnumTypeOfAssistance.MA83))) {
				newFUP.setNewborn(true);
			}
			// Set tranExtChild flag for children when TOA is MA81 or MA82
			if (newPerson.isPersonChild() && (typeOfAssistance.equals(EnumTypeOfAssistance.MA81)
					|| typeOfAssistance.equals(EnumTypeOfAssistance.MA82))) {
				newFUP.setTranExtChild(true);
			}

			// consider income and resource flags will be set in the below condition
			//The reason the check is done is when we pass a null value for considerIncome, considerResource
			// the fup is created with default values.
			if (considerIncome != null)
				newFUP.setConsiderIncome(considerIncome);
			if (considerResource != null)
				newFUP.setConsiderResource(considerResource);
			// The target is matched by person ID, so exactly one member gets indicator C and the
			// primary-person fields on the filing unit.
			if (tarPerson.getPersonID() == newPerson.getPersonID()) {
				newFUP.setTargetPerson(true);
				newFU.setPrimaryPerson(tarPerson.getPersonID());
				newFU.setPriorMASeqNum(tarPerson.getPriorMaSeqNum());
				newFU.setPriorMedicaidCode(tarPerson.getPriorMedicaidCode());
				newFUP.setEligibilityGroupIndicator(EnumEligibilityGroupIndicator.C);
				//Setting the tranExtChild flag for target person
				if (typeOfAssistance.equals(EnumTypeOfAssistance.MA79)
						|| typeOfAssistance.equals(EnumTypeOfAssistance.MA80)) {
					newFUP.setTranExtChild(true);
				}
				// A zero or negative sequence number leaves the filing unit's own value in place.
				if (tarPerson.getPeSeqNum() > 0) {
					newFU.setPeSeqNum(tarPerson.getPeSeqNum());
				}

			}
			// set the ineligible indicator on individuals other than the target individual
			else if (!EnumEligibilityGroupIndicator.NULL.equals(eligibilityGroupIndicator)){
				// to set EXCLUSION indicator on non-target individuals
				if (EnumEligibilityGroupIndicator.X.equals(eligibilityGroupIndicator)) {
					// Only the non-X branch below forces considerIncome and considerResource to
					// false; excluded members keep whatever the parameters set above.
					newFUP.excludeIndividual(); // sets ineligible indicator to X

					newFUP.getPersonNoticeReasonList().add(noticeReason);
				}
				// to set other INELIGIBILITY indicator on non-target individuals
				else {
					newFUP.setEligibilityGroupIndicator(eligibilityGroupIndicator);
					newFUP.getPersonNoticeReasonList().add(noticeReason);
					// income and resources of these members are not considered
					newFUP.setConsiderResource(false);
					newFUP.setConsiderIncome(false);
				}
			}
			// Every person in personList gets a filing unit person, whatever the type of
			// assistance.
			newFU.getFilingUnitPersonList().add(newFUP);
		}
		
		// Reposition the target person from the available list to top of the list
		ArrayList<FilingUnitPerson> tempFilingUnitPersonList = new ArrayList<>();
		// The sort runs after every member is added, because the target flag is set inside the
		// loop.
		tempFilingUnitPersonList = sortFilingUnitListByTarget(newFU.getFilingUnitPersonList());
		newFU.setFilingUnitPersonList(tempFilingUnitPersonList);

		newFU.setApplicationSource(applSrc);

		// Budget units are built for CWD, WWD, ABD, or non-spousal INST/HCBS
		// when the budget unit map is not empty
		if ((progSubGrp.equals(EnumProgramSubGroup.CWD) || progSubGrp.equals(EnumProgramSubGroup.WWD)
				|| progSubGrp.equals(EnumProgramSubGroup.ABD) || !(EnumSpousalDetermination.SPS
						.equals(tarPerson.getSpousalType()))
						&& (progSubGrp.equals(EnumProgramSubGroup.INST) || progSubGrp.equals(EnumProgramSubGroup.HCBS)))
				&& !budgetUnits.isEmpty()) {
			ArrayList<BudgetUnit> budgetUnitList = new ArrayList<BudgetUnit>();
			// This call swaps entries in the shared budgetUnits map, so the target's unit stays
			// under key 1 for every later call on this case.
			budgetUnitList = populateBudgetUnitListFromBUMap(tarPerson);
			newFU.setBudgetUnitList(budgetUnitList);
		}

		getFilingUnitList().add(newFU);
	}

	// Description : method to create new Filing Unit with its belonging Filing Unit Person.
	// Overload that also takes in a progGrpIdentificationCd
	public void createNewFilingUnit(EnumTypes.EnumTypeOfAssistance typeOfAssistance, Person tarPerson,
									EnumTypes.EnumProgramGroup programGroup, EnumTypes.EnumProgramSubGroup progSubGrp,
									Boolean considerIncome, Boolean considerResource, String applSrc,
									EnumTypes.EnumResult financialTestResult, EnumTypes.EnumResult nonFinancialTestResult,
									EnumTypes.EnumResult resourceTestResult, EnumTypes.EnumResult verifivationTestResult,
									EnumTypes.EnumResult complianceTestResult, EnumTypes.EnumEligibilityGroupIndicator eligibilityGroupIndicator,
									EnumTypes.EnumNoticeReason noticeReason, EnumTypes.EnumProgGrpIdentificationCd progGrpIdentificationCd) {

		FilingUnit newFU = new FilingUnit();

		newFU.setTypeOfAssistance(typeOfAssistance);
		newFU.setProgram(EnumTypes.EnumProgram.MA);

		newFU.setProgramGroup(programGroup);
		newFU.setProgramSubGroup(progSubGrp);


		newFU.setFinancialTestResult(financialTestResult);
		newFU.setNonFinancialTestResult(nonFinancialTestResult);

		// For SH01/SH05 the resource test is not applicable unless the target person is actively disabled
		// without any disability determined by type NONE
		if (typeOfAssistance == EnumTypes.EnumTypeOfAssistance.SH01
				|| typeOfAssistance == EnumTypes.EnumTypeOfAssistance.SH05) {

			if (tarPerson.isPersonActivelyDisabled(eligibilityDeterminationMonth)) {
				for (Disability disability : tarPerson.getDisablityList()) {
					if (disability.getDisabilityDeterminedByType().equals(EnumTypes.EnumDisabilityDeterminedByType.NONE)) {
						resourceTestResult = EnumTypes.EnumResult.NA;
						break;
					}
				}
			} else {
				resourceTestResult = EnumTypes.EnumResult.NA;
			}
		}


		newFU.setResourceTestResult(resourceTestResult);

		newFU.setVerifivationTestResult(verifivationTestResult);
		newFU.setComplianceTestResult(complianceTestResult);
		newFU.determineEarnedIncomeDisregard(refValue);
		newFU.calcGeneralIncomeDisregard(refValue);
		newFU.calcPersonalNeedAllowance(refValue);

		// This overload differs from the first by setting this code, by its MA81/MA82 target
		// handling and by the E default for non-target members.
		newFU.setProgGrpIdentificationCd(progGrpIdentificationCd);

		for (Person newPerson : personList) {

			FilingUnitPerson newFUP = new FilingUnitPerson();

			newFUP.setPerson(newPerson);
			newFUP.setPersonalNeedAllowance(refValue.getPersonalNeedAllowance());
			newFUP.setReverseGeneralIncomeDisregard(refValue.getReverseGeneralIncomeDisregard());
			newFUP.setAbdExclusionLimit(refValue.getABDBURIALEXLIMIT());
			newFUP.setMaxRateOfReturnThresholdAmt(refValue.getMAXRATEOFRETURNTHRESHOLDAMT());
			newFUP.setIndvRelToApplicantCd(newPerson.getIndvRelToApplicantCd());
			newFUP.setPersonID(newPerson.getPersonID());
			newFUP.setYearToDateBalanceRemaining(newPerson.getYearToDateRemAmount());
			newFUP.setMedExpCarryOverFromPrevMnth(tarPerson.getMedExpCarryOverForPrsnFromPrevMnth());

			// Setting newly born flag to FUP if Newborn TOA is FM30, MA77, MA78 or MA83
			if (newPerson.isNewBorn() && (typeOfAssistance.equals(EnumTypeOfAssistance.FM30)
					|| typeOfAssistance.equals(EnumTypeOfAssistance.MA77)
					|| typeOfAssistance.equals(EnumTypeOfAssistance.MA78)
					|| typeOfAssistance.equals(EnumTypeOfAssistance.MA83))) {
				newFUP.setNewborn(true);
			}
			// Set tranExtChild flag for children when TOA is MA81 or MA82
			if (newPerson.isPersonChild() && (typeOfAssistance.equals(EnumTypeOfAssistance.MA81)
					|| typeOfAssistance.equals(EnumTypeOfAssistance.MA82))) {
				newFUP.setTranExtChild(true);
			}

			// consider income and resource flags will be set in the below condition
			//The reason the check is done is when we pass a null value for considerIncome, considerResource
			// the fup is created with default values.
			if (considerIncome != null)
				newFUP.setConsiderIncome(considerIncome);
			if (considerResource != null)
				newFUP.setConsiderResource(considerResource);

			if (tarPerson.getPersonID() == newPerson.getPersonID()) {
				newFUP.setTargetPerson(true);
				newFU.setPrimaryPerson(tarPerson.getPersonID());

				newFU.setPriorMASeqNum(tarPerson.getPriorMaSeqNum());
				newFU.setPriorMedicaidCode(tarPerson.getPriorMedicaidCode());

				newFUP.setEligibilityGroupIndicator(EnumEligibilityGroupIndicator.C);
				if (tarPerson.getPeSeqNum() > 0) {
					newFU.setPeSeqNum(tarPerson.getPeSeqNum());
				}

				//To set the tranExtendChild to a true for target person
				if (typeOfAssistance.equals(EnumTypeOfAssistance.MA81)
						|| typeOfAssistance.equals(EnumTypeOfAssistance.MA82)) {
					newFUP.setTranExtChild(true);
					// Unlike the other overload, this also sets the flag on the shared Person
					// object, and it uses MA81/MA82 rather than MA79/MA80 for the target.
					tarPerson.setTransExtendChild(true);
				}
				if (tarPerson.getPeSeqNum() > 0) {
					newFU.setPeSeqNum(tarPerson.getPeSeqNum());
				}
			}
			// set the ineligible indicator on individuals other than the target individual
			else if (!EnumEligibilityGroupIndicator.NULL.equals(eligibilityGroupIndicator)) {
				// to set EXCLUSION indicator on non-target individuals
				if (EnumEligibilityGroupIndicator.X.equals(eligibilityGroupIndicator)) {
					newFUP.excludeIndividual(); // sets ineligible indicator to X

					newFUP.getPersonNoticeReasonList().add(noticeReason);
				}
				// to set other INELIGIBILITY indicator on non-target individuals
				else {
					newFUP.setEligibilityGroupIndicator(eligibilityGroupIndicator);
					newFUP.getPersonNoticeReasonList().add(noticeReason);
					// income and resources of these members are not considered
					newFUP.setConsiderResource(false);
					newFUP.setConsiderIncome(false);
				}

			} else {
				// With a NULL indicator, non-target members get E here; the other overload leaves
				// them without an indicator.
				newFUP.setEligibilityGroupIndicator(EnumEligibilityGroupIndicator.E);
			}
			newFU.getFilingUnitPersonList().add(newFUP);
		}

		// Reposition the target person from the available list to top of the list
		ArrayList<FilingUnitPerson> tempFilingUnitPersonList = new ArrayList<>();
		tempFilingUnitPersonList = sortFilingUnitListByTarget(newFU.getFilingUnitPersonList());
		newFU.setFilingUnitPersonList(tempFilingUnitPersonList);

		newFU.setApplicationSource(applSrc);

		// Budget units are built for CWD, WWD, ABD, or non-spousal INST/HCBS
		// when the budget unit map is not empty
		if ((progSubGrp.equals(EnumProgramSubGroup.CWD) || progSubGrp.equals(EnumProgramSubGroup.WWD)
				|| progSubGrp.equals(EnumProgramSubGroup.ABD) || !(EnumSpousalDetermination.SPS
				.equals(tarPerson.getSpousalType()))
				&& (progSubGrp.equals(EnumProgramSubGroup.INST) || progSubGrp.equals(EnumProgramSubGroup.HCBS)))
				&& !budgetUnits.isEmpty()) {
			ArrayList<BudgetUnit> budgetUnitList = new ArrayList<BudgetUnit>();
			budgetUnitList = populateBudgetUnitListFromBUMap(tarPerson);
			newFU.setBudgetUnitList(budgetUnitList);
		}

		getFilingUnitList().add(newFU);
	}

	// Description: method to check whether the target individual's living arrangement
	// is INST, HCBS, STHP, SF, IP, PI, AWAS or AWFH.
	public boolean isSingleIndivBU(Person tarPerson) {
		
		// A null living arrangement type returns false, because an enum constant's equals(null) is
		// false.
		if (EnumTypeOfLivingArrangement.INST.equals(tarPerson.getIndividualLaType()) ||
			EnumTypeOfLivingArrangement.HCBS.equals(tarPerson.getIndividualLaType()) ||
			EnumTypeOfLivingArrangement.STHP.equals(tarPerson.getIndividualLaType()) ||
			EnumTypeOfLivingArrangement.SF.equals(tarPerson.getIndividualLaType()) ||
			EnumTypeOfLivingArrangement.IP.equals(tarPerson.getIndividualLaType()) ||
			EnumTypeOfLivingArrangement.PI.equals(tarPerson.getIndividualLaType()) ||
			EnumTypeOfLivingArrangement.AWAS.equals(tarPerson.getIndividualLaType()) ||
			EnumTypeOfLivingArrangement.AWFH.equals(tarPerson.getIndividualLaType())) 
		{
			return true;
		}
		else
		{
			return false;
		}
	}

	// Description: method to create Budget Units from the budget unit map, which will be used when
	// creating Budget Unit Person.
	public ArrayList<BudgetUnit> populateBudgetUnitListFromBUMap(Person tarPerson) {		
		ArrayList<BudgetUnit> buList = new ArrayList<BudgetUnit>();

		System.out.println("inside populateBudgetUnitListFromBUMap for: "+ tarPerson.getPersonID());

		// The swap must run before the loop so that setBudgetUnitType(buNum) below gives the
		// target's unit and members type 1.
		swapTargetBU(tarPerson);
		System.out.println("budgetUnits.keySet() = "+ budgetUnits.keySet().toString()+ "   budgetUnitsLocal = " + budgetUnits.toString());	
		
		// Units are built in HashMap keySet order, which is not guaranteed to be sorted by unit
		// number.
		for (Integer buNum : budgetUnits.keySet()) {
			BudgetUnit bU = new BudgetUnit();
			ArrayList<BudgetUnitPerson> buPersonList = creatBUP(buNum);
			bU.setBudgetUnitType(buNum);
			bU.setBudgetUnitPersonList(buPersonList);
			System.out.println("buNum = "+ buNum + "   buPersonList = "+buPersonList);	
			

			for (BudgetUnitPerson buPerson : buPersonList) {
				if (buPerson.getPersonID() == tarPerson.getPersonID()) {
					bU.setTargetBudgetUnit(true);
					buPerson.setTargetPerson(true);
				}
					
				buPerson.setBudgetUnitType(buNum);
				
			}

			// Size is the number of members copied from the map entry for this key.
			bU.setBudgetUnitSize(bU.getBudgetUnitPersonList().size());
			buList.add(bU);
		}

		return buList;
	}

	// Description: method to create Budget Unit Person belonging to a Budget Unit.
	private ArrayList<BudgetUnitPerson> creatBUP(int buNum) {

		ArrayList<BudgetUnitPerson> buPersonList = new ArrayList<BudgetUnitPerson>();

		// Fresh BudgetUnitPerson objects are built, so target flags and types set later never
		// touch the entries stored in budgetUnits.
		for (BudgetUnitPerson persons : budgetUnits.get(buNum)) {
			BudgetUnitPerson buPerson = new BudgetUnitPerson();
			buPerson.setPerson(persons.getPerson());
			buPerson.setPersonID(persons.getPersonID());
			buPerson.setIndividualIsAbd(isIndividualAbd(persons.getPerson()));
			buPersonList.add(buPerson);
		}

		return buPersonList;
	}
	
	//Description: Swap the budget unit holding the target person into budget unit 1
	private void swapTargetBU(Person tarPerson) {
		System.out.println("inside swapTargetBU");
		
		int tempBUNumToReplace = 0;
		// The break leaves only the inner loop, so if the target sits in several units the last
		// matching key in keySet order is swapped in. A target already under key 1, or only under
		// key 0, causes no swap because 0 doubles as the "not found" value.
		for (Integer BUNumFromBUMap : budgetUnits.keySet() ) {
			
			List<BudgetUnitPerson> buNumForTarget =  budgetUnits.get(BUNumFromBUMap);
			for (BudgetUnitPerson buPersonFromBUNum: buNumForTarget) {
				if (buPersonFromBUNum.getPersonID() == tarPerson.getPersonID() && BUNumFromBUMap != 1){
					tempBUNumToReplace = BUNumFromBUMap;
					break;
				}
			}
			
		}
		if (tempBUNumToReplace != 0) {
		System.out.println("budgetUnits.keySet() = "+ budgetUnits.keySet().toString()+ "   budgetUnitsLocal = " +budgetUnits.toString());
		System.out.println("replacement required");
		List<BudgetUnitPerson> nonTargetBU = budgetUnits.get(1);
		List<BudgetUnitPerson> targetBU = budgetUnits.get(tempBUNumToReplace);		
		// Both lists trade keys instead of being copied, so BudgetUnitPerson objects keep their
		// identity and only the unit number they are filed under changes.
		budgetUnits.put(1, targetBU);
		budgetUnits.put(tempBUNumToReplace, nonTargetBU);
		System.out.println("targetBUPersonList = "+targetBU + "  tempBUPersonList = " + nonTargetBU);
		System.out.println("replaced");
		}
		System.out.println("final budgetUnitsLocal after replacement = " + budgetUnits.toString());
	
		}



}
