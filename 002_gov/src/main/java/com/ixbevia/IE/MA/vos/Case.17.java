package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCurrentEligibilityInd;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumDisabilityDeterminedByType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityGroupIndicator;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityResultCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumFilingUnitEligibilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNoticeReason;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgGrpIdentificationCd;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgram;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgramGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgramSubGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResult;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfLivingArrangement;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Class for Case object. 
 **/
public class Case implements Serializable{
	private boolean medNeedyTOA = false;
	private Date eligibilityDeterminationMonth;
	private ReferenceValue refValue;
	private Map<Integer, List<Long>> budgetUnitsWithPersonId = new HashMap<Integer, List<Long>>();
	private Map<Integer, List<BudgetUnitPerson>> budgetUnits = new HashMap<Integer, List<BudgetUnitPerson>>();
	private ArrayList<Person> personList = new ArrayList<Person>();
	private ArrayList<FilingUnit> filingUnitList = new ArrayList<FilingUnit>();
	private FilingUnit clientShareFilingUnit = new FilingUnit();

	
	/**
	 * This method is used to create a new Filing Unit for the Client Share.
	 */
	public void createNewFilingUnitForClientShare(EnumTypeOfAssistance typeOfAssistance, Person tarPerson, EnumProgramGroup programGroup, EnumProgramSubGroup progSubGrp, 
			Boolean considerIncome,	Boolean considerResource, String applSrc, EnumResult financialTestResult, EnumResult nonFinancialTestResult, 
			EnumResult resourceTestResult, EnumResult verifivationTestResult, EnumResult complianceTestResult, EnumEligibilityGroupIndicator eligibilityGroupIndicator, EnumNoticeReason noticeReason, EnumProgGrpIdentificationCd progGrpIdentificationCd) {

		FilingUnit newFU = new FilingUnit();
		newFU.setTypeOfAssistance(typeOfAssistance);
		newFU.setProgram(EnumProgram.MA);
		newFU.setProgramGroup(programGroup);
		newFU.setProgramSubGroup(progSubGrp);
		newFU.setFinancialTestResult(financialTestResult);
		newFU.setNonFinancialTestResult(nonFinancialTestResult);
		// For SH01 and SH05, the resource test becomes NA when the target is not actively disabled
		// in the eligibility determination month. It also becomes NA when any disability has
		// determined-by type NONE. Otherwise the passed-in result is kept. This must run before
		// setResourceTestResult below.
		if(typeOfAssistance == EnumTypeOfAssistance.SH01 || typeOfAssistance == EnumTypeOfAssistance.SH05) {
			if(tarPerson.isPersonActivelyDisabled(eligibilityDeterminationMonth)) {
				for(Disability dis : tarPerson.getDisablityList()){
					if (dis.getDisabilityDeterminedByType().equals(EnumDisabilityDeterminedByType.NONE)){
						resourceTestResult=EnumResult.NA;
						break;
					}
				}
			}
			else{
				resourceTestResult=EnumResult.NA;
			}
		}
		newFU.setResourceTestResult(resourceTestResult);					
		newFU.setVerifivationTestResult(verifivationTestResult);					
		newFU.setComplianceTestResult(complianceTestResult);
		// The disregards and allowance come from refValue, which is read again for every member
		// below, so refValue must be set before this call.
		newFU.determineEarnedIncomeDisregard(refValue);					
		newFU.calcGeneralIncomeDisregard(refValue);				
		newFU.calcPersonalNeedAllowance(refValue);
		newFU.setProgGrpIdentificationCd(progGrpIdentificationCd);

		for(Person newPerson : personList){
			FilingUnitPerson newFUP = new FilingUnitPerson();
			newFUP.setPerson(newPerson);				
			newFUP.setPersonalNeedAllowance(refValue.getPersonalNeedAllowance());
			newFUP.setReverseGeneralIncomeDisregard(refValue.getReverseGeneralIncomeDisregard());
			newFUP.setAbdExclusionLimit(refValue.getABDBURIALEXLIMIT());
			newFUP.setMaxRateOfReturnThresholdAmt(refValue.getMAXRATEOFRETURNTHRESHOLDAMT());
			newFUP.setIndvRelToApplicantCd(newPerson.getIndvRelToApplicantCd());
			newFUP.setPersonID(newPerson.getPersonID());
			newFUP.setYearToDateBalanceRemaining(newPerson.getYearToDateRemAmount());
			// Every member receives the target person's medical expense carry-over, not their own.
			newFUP.setMedExpCarryOverFromPrevMnth(tarPerson.getMedExpCarryOverForPrsnFromPrevMnth());
			if (newPerson.isNewBorn()
					&& (typeOfAssistance.equals(EnumTypeOfAssistance.FM30) || typeOfAssistance.equals(EnumTypeOfAssistance.MA77) || typeOfAssistance.equals(EnumTypeOfAssistance.MA78) || typeOfAssistance.equals(EnumTypeOfAssistance.MA83))) {
				newFUP.setNewborn(true);
			}
			if (newPerson.isPersonChild()
					&& (typeOfAssistance.equals(EnumTypeOfAssistance.MA81) || typeOfAssistance.equals(EnumTypeOfAssistance.MA82))) {
				newFUP.setTranExtChild(true);
			}

			// A null considerIncome or considerResource leaves the FilingUnitPerson default in
			// place.
			if(considerIncome!=null){
				newFUP.setConsiderIncome(considerIncome);
			}
			if(considerResource!=null){
				newFUP.setConsiderResource(considerResource);
			}
			// The match on person ID makes this member the target: its indicator is C and the unit
			// takes its primary person and prior Medicaid data.
			if(tarPerson.getPersonID()==newPerson.getPersonID()){
				newFUP.setTargetPerson(true);
				newFU.setPrimaryPerson(tarPerson.getPersonID());
				newFU.setPriorMASeqNum(tarPerson.getPriorMaSeqNum());
				newFU.setPriorMedicaidCode(tarPerson.getPriorMedicaidCode());
				newFUP.setEligibilityGroupIndicator(EnumEligibilityGroupIndicator.C);
				if(tarPerson.getPeSeqNum() > 0){
					newFU.setPeSeqNum(tarPerson.getPeSeqNum());
				}
				if (typeOfAssistance.equals(EnumTypeOfAssistance.MA81)
						|| typeOfAssistance.equals(EnumTypeOfAssistance.MA82)) {
					newFUP.setTranExtChild(true);
					tarPerson.setTransExtendChild(true);
				}
				if(tarPerson.getPeSeqNum() > 0){
					newFU.setPeSeqNum(tarPerson.getPeSeqNum());
				}
			}else{
				// For non-target members, indicator NULL gives E and X excludes the member. Any
				// other indicator is set as given and turns income and resource consideration off.
				// This overrides the flags set just above, so the order matters.
				if(!EnumTypes.EnumEligibilityGroupIndicator.NULL.equals(eligibilityGroupIndicator)){
					if(EnumTypes.EnumEligibilityGroupIndicator.X.equals(eligibilityGroupIndicator)){
						newFUP.excludeIndividual();
						newFUP.getPersonNoticeReasonList().add(noticeReason);
					}else{
						newFUP.setEligibilityGroupIndicator(eligibilityGroupIndicator);
						newFUP.getPersonNoticeReasonList().add(noticeReason);									
						newFUP.setConsiderResource(false);
						newFUP.setConsiderIncome(false);
					}
				}else{
					newFUP.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.E);
				}
			}								
			newFU.getFilingUnitPersonList().add(newFUP);
		}

		ArrayList<FilingUnitPerson> tempFilingUnitPersonList = new ArrayList<FilingUnitPerson>();
		tempFilingUnitPersonList = sortFilingUnitListByTarget(newFU.getFilingUnitPersonList());
		newFU.setFilingUnitPersonList(tempFilingUnitPersonList);
		newFU.setApplicationSource(applSrc);
		// With no dummy units, budget units are copied from existing non-ACA, non-MSP units. Each
		// copy replaces the list, so the last qualifying unit wins. The BU map is the fallback
		// only when no copy happened. When budgetUnits is empty, newFU keeps its own list.
		if(noDummyFilingUnits()) {


			if(!budgetUnits.isEmpty()) {
				for(FilingUnit fu : filingUnitList) {
					if(!fu.getProgramSubGroup().equals(EnumProgramSubGroup.ACA) && !fu.getProgramSubGroup().equals(EnumProgramSubGroup.MSP)) {
						if(fu.getBudgetUnitList().size() > 0) {
							setNewBudgetUnits(fu, newFU);
						}

					}

				}	

				if(newFU.getBudgetUnitList().size() == 0 ) {
					newFU.setBudgetUnitList(populateBudgetUnitListFromBUMap(tarPerson));
				}
			}
			
		}	else if(!noDummyFilingUnits()) {
			for(Person person : personList) {
				if(!person.getPastLivingArrangementType().equals(EnumTypeOfLivingArrangement.NULL)) {
					person.setIndividualLaType(person.getPastLivingArrangementType());
				}
			}
			budgetUnitsWithPersonId.clear();
			budgetUnits.clear();
			createGenericBudgetUnits();
			newFU.setBudgetUnitList(populateBudgetUnitListFromBUMap(tarPerson));
			setMedNeedyFlag(newFU);
		}
		
		// The new unit replaces any earlier client share unit and is not added to filingUnitList.
		clientShareFilingUnit = newFU;
	}
	
	/**
	 * Builds new BudgetUnit and BudgetUnitPerson objects, so edits on newFU do not reach fu's
	 * lists. Person references are shared, and only the listed fields are carried over.
	 */
	public void setNewBudgetUnits(FilingUnit fu, FilingUnit newFU) { 
		ArrayList<BudgetUnit> newBudgetUnitList = new ArrayList<BudgetUnit>();
		for(BudgetUnit bu : fu.getBudgetUnitList()) {
			BudgetUnit bUnit = new BudgetUnit();
			bUnit.setTargetBudgetUnit(bu.isTargetBudgetUnit());
			bUnit.setBudgetUnitType(bu.getBudgetUnitType());
			bUnit.setBudgetUnitSize(bu.getBudgetUnitSize());
			for(BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
				BudgetUnitPerson buPerson = new BudgetUnitPerson();
				buPerson.setPerson(bup.getPerson());
				buPerson.setPersonID(bup.getPersonID());
				buPerson.setMedNeedy(bup.isMedNeedy());
				buPerson.setIndividualIsAbd(bup.isIndividualIsAbd());
				buPerson.setTargetPerson(bup.isTargetPerson());
				buPerson.setConsiderIncome(bup.isConsiderIncome());
				buPerson.setBudgetUnitType(bup.getBudgetUnitType());
				buPerson.setParticipationCode(bup.getParticipationCode());
				bUnit.getBudgetUnitPersonList().add(buPerson);
			}
			newBudgetUnitList.add(bUnit);
		}
		newFU.setBudgetUnitList(newBudgetUnitList);
	}
	
	
	/**
	 * Only adds the med-needy flag, matched by person ID from non-ACA, non-MSP units. It never
	 * clears it.
	 */
	public void setMedNeedyFlag(FilingUnit newFU) {
		if(medNeedyTOA) {
			for(FilingUnit fu : filingUnitList) {
				if(!fu.getProgramSubGroup().equals(EnumProgramSubGroup.ACA) && !fu.getProgramSubGroup().equals(EnumProgramSubGroup.MSP)) {
					if(fu.getBudgetUnitList().size() > 0) {
						for(BudgetUnit bu : fu.getBudgetUnitList()) {
							for(BudgetUnitPerson bup : bu.getBudgetUnitPersonList()) {
								for(BudgetUnit bunit : newFU.getBudgetUnitList()) {
									for(BudgetUnitPerson bupp : bunit.getBudgetUnitPersonList()) {
										if(bupp.getPersonID() == bup.getPersonID() && bup.isMedNeedy()) {
											bupp.setMedNeedy(true);
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
	
	
	/**
	 * True when a non-deleted unit with this person as primary is marked final and has the same
	 * type of assistance as fu.
	 */
	public boolean identifyIfMarkFinalIsSameFU(FilingUnit fu, Person personObj) {
		for (FilingUnit filingUnit : filingUnitList) {
			if(!filingUnit.isDeleteFilingUnit()) {
				if(personObj.getPersonID() == filingUnit.getPrimaryPerson()){
					if(filingUnit.isMarkedFinal()) {
						if(fu.getTypeOfAssistance().equals(filingUnit.getTypeOfAssistance())) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}
	
	
	
	public boolean identifySameTOAisMarkedFinal(Person personObj, EnumTypeOfAssistance toa) {
		boolean resultCode = false;
		for (FilingUnit filingUnit : filingUnitList) {
			if(!filingUnit.isDeleteFilingUnit()) {
				if(personObj.getPersonID() == filingUnit.getPrimaryPerson()){
					if(filingUnit.getTypeOfAssistance().equals(toa)) {
						if(filingUnit.isMarkedFinal()) {
							return true;
						}
					}
				}
			}
		}
		return resultCode;
	}
	
	
	/**
	 * Units are dropped only when their target has a max run date and the determination month is
	 * strictly after it. Example: max run date Jan 31, determination month Feb 1, so the unit is
	 * dropped. Equal dates are kept. A null list becomes an empty list.
	 */
	public void filterFUBasedOnIndvMaxRunDate() {
		ArrayList<FilingUnit> newFilingUnitList = new ArrayList<>();
		boolean greaterThanEdm = false;
		if (null != getFilingUnitList()) {
			for (FilingUnit fu : getFilingUnitList()) {
				greaterThanEdm = false;
				if (null!=fu.getTargetFilingUnitPerson()) {
					// drop filing units whose max run date lies before the eligibility determination month
					Date maxRunDate = determineMaxRuDatePerTOA(fu);
					
					if(null != maxRunDate){
							System.out.println("after conv date "+ maxRunDate);
							if (eligibilityDeterminationMonth.after(maxRunDate)) {
								System.out.println("found fu with greater "+fu.getTypeOfAssistance()+ "indv : "+ fu.getTargetFilingUnitPerson().getPersonID() + " max Date: "+ maxRunDate);
								greaterThanEdm = true;
							}
					}
				
					
				}
				if (!greaterThanEdm) {
					newFilingUnitList.add(fu);
				}
			}
		}

		filingUnitList = newFilingUnitList;
	}
	
	/**
	 * The map is keyed by the type of assistance name. The twelve-month date is the fallback only
	 * when the map is non-empty. A null or empty map returns null, which keeps the unit.
	 */
	private Date determineMaxRuDatePerTOA(FilingUnit fu) {
		Date maxDateToRun = null;
		if (null!=fu.getTargetFilingUnitPerson().getPerson()) {
			Person person = fu.getTargetFilingUnitPerson().getPerson();
			Map mapForFirstTOAAndCopy = person.getMapForMAxRunTOA();
			if (null!=mapForFirstTOAAndCopy && mapForFirstTOAAndCopy.size()>0 ) {
				 maxDateToRun= (Date) mapForFirstTOAAndCopy.get(fu.getTypeOfAssistance().toString());
				 System.out.println("MaxRunDate new method:: "+ maxDateToRun);
				 if (maxDateToRun == null) {
					 maxDateToRun = person.getTwelveMonthDate();
				 }
			}
		}
		return maxDateToRun;
	}
	
	
	
	/**
	 * True only where per is the target of a unit with FM25, FM30, MA10 or MA77.
	 */
	public boolean isFosterCareAsTOA(Person per) {
		for (FilingUnit fu : getFilingUnitListForIndv(per)) {
			if(fu.getTargetFilingUnitPerson().getPersonID() == per.getPersonID()) {
				if(fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM25)
						|| fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.FM30)
						|| fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA10)
						|| fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA77)) {
					System.out.println("reruns trueee....");
					return true;
				}
			}
		}
		return false;
	}
	
	
	/**
	 * The first pass takes the first suspended (SP, PR) unit with adverse action, and the labelled
	 * break leaves the whole block. If none matches, fuToBeMoved stays a new FilingUnit that is
	 * not in the list. Every unit must have a target person.
	 */
	public void moveSuspendToPotential(long personID){
		FilingUnit fuToBeMoved = new FilingUnit();
		findSuspend:
		if(getFilingUnitList() != null && !getFilingUnitList().isEmpty())	{
			for (FilingUnit fu : getFilingUnitList()) {
				if(fu.getTargetFilingUnitPerson().getPersonID()==personID) {
					if(fu.getEligibilityStatusCode().equals(EnumEligibilityStatus.SP)){
						if(fu.getFilingUnitEligibilityStatus().equals(EnumFilingUnitEligibilityStatus.PR)){
							if (fu.isAdverseActionSw()) {
								System.out.println(" Hello, welcome to my function..");
								System.out.println("the filing unit found inside this "+fu.getTypeOfAssistance());
								System.out.println(fu.getFilingUnitEligibilityStatus());
								System.out.println("Found Suspend"+fu.getTypeOfAssistance());
								fuToBeMoved = fu; 
								break findSuspend;
							} 
						}
					}
				}
			}
		}
		
		
		// The first approved, potential, non-deleted, non-MSP unit becomes current P. It also
		// becomes PR unless its type of assistance equals the suspended unit's. The suspended unit
		// drops to PO and I.
		if(getFilingUnitList() != null && !getFilingUnitList().isEmpty())	{
			for (FilingUnit fu : getFilingUnitList()) {
				if(fu.getTargetFilingUnitPerson().getPersonID()==personID) {
					if(EnumEligibilityStatus.AP.equals(fu.getEligibilityStatusCode())){
						if(fu.getFilingUnitEligibilityStatus().equals(EnumFilingUnitEligibilityStatus.PO)){
							if(!fu.isDeleteFilingUnit()){
								if(!fu.getProgramSubGroup().equals(EnumProgramSubGroup.MSP)) {
									if(!fu.getTypeOfAssistance().equals(fuToBeMoved.getTypeOfAssistance())){
										fu.setFilingUnitEligibilityStatus(EnumFilingUnitEligibilityStatus.PR);
									} 
									fu.setCurrentEligInd(EnumCurrentEligibilityInd.P);
									fuToBeMoved.setFilingUnitEligibilityStatus(EnumFilingUnitEligibilityStatus.PO);
									fuToBeMoved.setCurrentEligInd(EnumCurrentEligibilityInd.I);
									break;
								}								
							}
						}
					}
				}
			}
		}	
	}
	
	
	
	/**
	 * Acts only when filingUnit is P with result PS. For each dummy unit of the person carrying
	 * ED0135, every other unit of the same type of assistance becomes P and the dummy is flagged
	 * deleted.
	 */
	public void switchPotentialBenefitsToPrimary(FilingUnit filingUnit, Person person) {
		if(filingUnit.getCurrentEligInd() == EnumCurrentEligibilityInd.P) {
			if(filingUnit.getEligibilityResultCode() == EnumEligibilityResultCode.PS)
			for(FilingUnit fu : filingUnitList) {
				if(fu.getPrimaryPerson() == person.getPersonID()) {
					if(fu.isDummyFilingUnit()) {
						for (EnumNoticeReason reason : fu.getFilingUnitNoticeReasonList()) {
							if(reason ==  EnumNoticeReason.ED0135) {
								for(FilingUnit fUnit: filingUnitList) {
									if(fUnit.getPrimaryPerson() == person.getPersonID()) {
										if(fUnit.getTypeOfAssistance() == fu.getTypeOfAssistance()) {
											// Reference comparison skips the dummy itself. Only
											// flags change, so the lists being iterated are not
											// modified.
											if(!(fUnit == fu)) {
												fUnit.setCurrentEligInd(EnumCurrentEligibilityInd.P);
												fu.setDeleteFilingUnit(true);
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
}
