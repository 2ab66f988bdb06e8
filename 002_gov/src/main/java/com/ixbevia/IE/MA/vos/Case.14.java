package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumBenefitStatusCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCaseMode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCategoryOfEligibility;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCurrentEligibilityInd;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumDisabilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEDBCActionCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityGroupIndicator;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityResultCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumFilingUnitEligibilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNoticeReason;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumPartStatusCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgram;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgramGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgramSubGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResult;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Case implements Serializable{

    private boolean reAppliedCase = false;
    private ArrayList<Person> personList = new ArrayList<Person>();
    private ArrayList<FilingUnit> filingUnitList = new ArrayList<FilingUnit>();
	private Date eligibilityDeterminationMonth;
	private ReferenceValue refValue;
	
	/* Indicates that Add Person Mode is On/Off */
    private boolean addPersonMode = false; 

	/**
	 * Copies the FPL range from the person's prior MSP-type unit onto the eligible or unset unit
	 * for toa and reruns the income test against the new limit.
	 */
	public void copyBudgetingVariables(Case obj,EnumTypeOfAssistance toa) {
		System.out.println("entering copy wala budgeting method");
		ArrayList<FilingUnit> ful = obj.getFilingUnitList();
		FilingUnit inpPrisoner= new FilingUnit();
		FilingUnit exInpatPrisoner= new FilingUnit();
		for(FilingUnit fu: ful) {
			
			// The last matching unit in the list wins; if none matches, a fresh unlinked
			// FilingUnit stays in place and the results below are written to that.
			if(fu.getTypeOfAssistance().equals(toa)&&( fu.getEdbcActionCode().equals(EnumEDBCActionCode.ELIGIBLE) || fu.getEdbcActionCode().equals(EnumEDBCActionCode.NULL) ) ) {
				inpPrisoner = fu;	
			}else if((fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA20) || fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA78) || fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA50) || fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA85) || fu.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA87))&& fu.getCurrentEligInd().equals(EnumCurrentEligibilityInd.P)) {
				exInpatPrisoner = fu;
				
			}
		}
		inpPrisoner.setMinFplRange((exInpatPrisoner.getMinFplRange()));
		inpPrisoner.setMaxFplRange(exInpatPrisoner.getMaxFplRange());
		// The fractional part is dropped when building the lookup key, so a max range of 138.9
		// becomes "MFPL138".
		int limit = new Double(exInpatPrisoner.getMaxFplRange()).intValue();
		// This uses this case's refValue, not the one on obj.
		inpPrisoner.setMaximumGrossIncomeLimit(inpPrisoner.calcFPLAmount(refValue, "MFPL"+limit, 1L));
		// Income equal to the limit passes; only income above it fails and adds ED0145.
		if(inpPrisoner.getAdjustedGrossIncAmt() <= inpPrisoner.getMaximumGrossIncomeLimit()) {  
			
			inpPrisoner.setFinancialTestResult(EnumResult.PS);
		}else {
			inpPrisoner.setFinancialTestResult(EnumResult.FL);
			inpPrisoner.addToGroupNoticeReason(EnumNoticeReason.ED0145);
		}
	}
	
	/**
	 * Starts as true and turns false for any unit whose target is another person, or for any
	 * non-denied MSP unit of this person.
	 */
	public boolean checkDeniedStatusForMSP(Person per) {
		boolean status=true;
		for(FilingUnit fu: filingUnitList) {
			if(fu.getTargetFilingUnitPerson().getPersonID()==per.getPersonID()) {
				if(fu.getProgramSubGroup().equals(EnumProgramSubGroup.MSP) && !fu.getEdbcActionCode().equals(EnumEDBCActionCode.DENIED)){
					status=false;
				}
				
			}else {
				status=false;
			}
		}
		return status;
	}

	/*
	 *	Func:	undeleteHighestMSP()
	 *	Desc:	Finds the MSP filing unit with the lowest rank number and,
	 * 			if it is marked deleted, restores it as processed and PR.
	 */
	public void undeleteHighestMSP(Person per){
		// The starting rank works as a ceiling: a unit ranked 999999 or higher is never chosen.
		int rank=999999;
		FilingUnit lowestRankFilingUnit=new FilingUnit();
		for(FilingUnit fu: filingUnitList) {
			System.out.println("In Undelete Function-->"+fu.getTypeOfAssistance());
			if(fu.getProgramSubGroup().equals(EnumProgramSubGroup.MSP)){
				System.out.println("checking Filing Unit in Undelete"+fu.getTypeOfAssistance());
				// Strict less-than keeps the first unit in list order when ranks tie.
				if(fu.getRank()<rank){ rank=fu.getRank(); lowestRankFilingUnit=fu;}
			}
		}
		System.out.println(lowestRankFilingUnit.getTypeOfAssistance()+"is the highest rank Type of Assistance in MSP");
		System.out.println(lowestRankFilingUnit.isDeleteFilingUnit());
		// With no MSP unit in the list, this tests the placeholder built above, so nothing in the
		// list changes.
		if(lowestRankFilingUnit.isDeleteFilingUnit()){ 
			lowestRankFilingUnit.setDeleteFilingUnit(false);
			lowestRankFilingUnit.setFilingUnitProcessed(true);
			lowestRankFilingUnit.setFilingUnitEligibilityStatus(EnumFilingUnitEligibilityStatus.PR);
			lowestRankFilingUnit.setCurrentEligInd(EnumCurrentEligibilityInd.P);
		}

	}
	

	// Checks whether the person has an SRT-approved disability covering the given month
	public boolean isPersonSRTApproved(Date edm, Person tarPerson) {
		if (null != tarPerson.getDisablityList()) {
			for (Disability disability : tarPerson.getDisablityList()) {
				if (disability.getDisabilityStatusBySRT().equals(EnumDisabilityStatus.AP)) {
					// An open-ended disability covers every month from its start month onward.
					if(disability.getDisIncapEndDt() == null){
						if (DateUtilities.compareInMonthsGreaterThanEqualTo(edm,
								disability.getDisIncapStartDt()).equals(EnumYesNo.Y)) {
							return true;
						}	
					} else {
						// Both ends are compared by month, so the start and end months themselves
						// count as covered.
						if (DateUtilities.compareInMonthsGreaterThanEqualTo(edm, disability.getDisIncapStartDt())
								.equals(EnumYesNo.Y) && DateUtilities.compareInMonthsGreaterThanEqualTo(disability.getDisIncapEndDt(), edm)
								.equals(EnumYesNo.Y)) {
							return true;
						}
					}
	
				}
			}

		}
		return false;
	}
	public boolean isAddPersonMode() {
		return addPersonMode;
	}

	public void setAddPersonMode(boolean addPersonMode) {
		this.addPersonMode = addPersonMode;
	}
	
	public boolean isReAppliedCase() {
		return reAppliedCase;
	}

	public void setReAppliedCase(boolean reAppliedCase) {
		this.reAppliedCase = reAppliedCase;
	}
	/**
	 * Un-deletes the person's MSP segments when none of them is left in a non-denied state.
	 * @param per the target person
	 */
	public void showDeletedSegments(Person per) {
		ArrayList<FilingUnit> mspSegments = new ArrayList<FilingUnit>();
		for (FilingUnit fu : filingUnitList) {
			if (fu.getTargetFilingUnitPerson().getPersonID() == per.getPersonID()
					&& fu.getProgramSubGroup().equals(EnumProgramSubGroup.MSP)
					&&  (!fu.getEdbcActionCode().equals(EnumEDBCActionCode.DENIED))) {
				mspSegments.add(fu);
			}
		}
		// Units are restored only when the person has no non-denied MSP unit, so every unit
		// restored here is a denied one.
		if(mspSegments.isEmpty()){
			for (FilingUnit fu : filingUnitList) {
				if (fu.getTargetFilingUnitPerson().getPersonID() == per.getPersonID()
						&& fu.getProgramSubGroup().equals(EnumProgramSubGroup.MSP)) {
					fu.setDeleteFilingUnit(false);
				}
			}
		}
	}
	
	
	/**
	 * Sets the CEP flag and returns true when the prior coverage group and the type of assistance
	 * qualify; otherwise leaves the flag unchanged.
	 */
	public boolean validForCep(FilingUnit fu) {
		String coeCode = fu.getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(fu.getTypeOfAssistance(),"PreviousEDMCurrentRun","COE");
		String coverageGroupNew = fu.getTargetFilingUnitPerson().getPerson().lookUpStatusByTOA(fu.getTypeOfAssistance(),"PreviousOngoingAuthorizedRecord","POVERTYLEVEL");
		getRefValue();
		if(coeCode.startsWith("_"))
			coeCode = coeCode.substring(1, coeCode.length());
			// A CN or PL coverage group on an MSP unit returns false here; the FM55 check runs
			// only for other coverage groups.
			if(coverageGroupNew.equals("CN") || coverageGroupNew.equals("PL")) {
					if(!fu.getProgramSubGroup().equals(EnumProgramSubGroup.MSP)) {
						fu.setCepFlag(true);
						return true;
						}
				}else if(EnumTypeOfAssistance.FM55.equals(fu.getTypeOfAssistance())) {
					fu.setCepFlag(true);
						return true;
				
					}
		return false;
	}
	

        /*
         * Checks whether the person is primary on an undeleted filing unit
         * for the given type of assistance that has an eligible, no change or
         * no issuance change action code and PR eligibility status.
         */
        public boolean filingUnitCreatedInCurrentRunForTOAAsPrimary(Person personObj,
            EnumTypeOfAssistance toa) {

          for (FilingUnit filingUnit : filingUnitList) {
            if (filingUnit.isDeleteFilingUnit()) {
              continue;
            } else {

              if (personObj.getPersonID() == filingUnit.getPrimaryPerson() && (filingUnit
                  .getEdbcActionCode().equals(EnumEDBCActionCode.ELIGIBLE)
                  ||  filingUnit.getEdbcActionCode().equals(EnumEDBCActionCode.NO_CHANGE) ||
                  filingUnit.getEdbcActionCode().equals(EnumEDBCActionCode.NO_ISSUANCE_CHANGE))
                  && filingUnit.getTypeOfAssistance().equals(toa) && EnumFilingUnitEligibilityStatus.PR
                  .equals(filingUnit.getFilingUnitEligibilityStatus())) {
                return true;
              }

            }

          }
          return false;
        }
        
	/**
	 * Builds an eligible, processed PR unit for the target person from a prior case's CE period;
	 * when lower in hierarchy, person data comes from the person's existing PR or PO unit.
	 */
	public void createNewDummyFilingUnitForPullOverCEPeriod(EnumTypeOfAssistance typeOfAssistance,
			Person tarPerson, EnumProgramGroup programGroup, EnumProgramSubGroup progSubGrp,
			Boolean considerIncome, Boolean considerResource, String applSrc,EnumResult financialTestResult,EnumResult nonFinancialTestResult,EnumResult resourceTestResult,
			EnumResult verifivationTestResult,EnumResult complianceTestResult,EnumEligibilityGroupIndicator eligibilityGroupIndicator,
			EnumEDBCActionCode actionCode,boolean isLowerInHierachy) {
		// The override comes first, so the sub group, rank and category lookups below all use
		// MA78.
		if(tarPerson.isPriorCaseFosterCare())
			typeOfAssistance = EnumTypeOfAssistance.MA78;
		FilingUnit newFU = new FilingUnit();
		EnumNoticeReason noticeReason = EnumNoticeReason.NULL;
		newFU.setTypeOfAssistance(typeOfAssistance);
		newFU.setProgram(EnumProgram.MA);
		newFU.setProgramGroup(programGroup);
		newFU.setProgramSubGroup(progSubGrp);
		// Set sub program group from prior
		String subGroup = tarPerson.lookupStatusData(typeOfAssistance,
				"PreviousOngoingAuthorizedRecord", "PROGRAM_SUB_GROUP");
		// A stored prior sub group replaces progSubGrp; valueOf throws IllegalArgumentException if
		// the stored text is not a constant name.
		if (subGroup != null && !subGroup.isEmpty())
			newFU.setProgramSubGroup(EnumProgramSubGroup.valueOf(subGroup));
		newFU.setFinancialTestResult(financialTestResult);
		newFU.setNonFinancialTestResult(nonFinancialTestResult);
		newFU.setResourceTestResult(resourceTestResult);
		newFU.setVerifivationTestResult(verifivationTestResult);
		newFU.setComplianceTestResult(complianceTestResult);
		EnumCaseMode activityTypeTemp = null;
		List<FilingUnitPerson> filingUnitPersons = null;
		long filingUnitSize = 0l;
		// Only undeleted units where the target is primary count; activityTypeTemp keeps the value
		// from the last such unit seen before the loop stops.
		for (FilingUnit filingUnit : filingUnitList) {
			if (filingUnit.isDeleteFilingUnit()) {
				continue;
			} else if (tarPerson.getPersonID() == filingUnit.getPrimaryPerson()) {
				activityTypeTemp = filingUnit.getActivityType();
				if (isLowerInHierachy) {
					if (filingUnit.getFilingUnitEligibilityStatus().equals(
							EnumFilingUnitEligibilityStatus.PR)
							&& filingUnit.getEdbcActionCode().equals(
									EnumEDBCActionCode.ELIGIBLE)
							||  filingUnit.getEdbcActionCode().equals(EnumEDBCActionCode.NO_CHANGE) ||
							filingUnit.getEdbcActionCode().equals(EnumEDBCActionCode.NO_ISSUANCE_CHANGE)) {
						filingUnitPersons = filingUnit.getFilingUnitPersonList();
						filingUnitSize = filingUnit.getFilingunitSize();
						break;
					} else if (filingUnit.getFilingUnitEligibilityStatus().equals(
							EnumFilingUnitEligibilityStatus.PO)
							&& filingUnit.getEdbcActionCode().equals(
									EnumEDBCActionCode.ELIGIBLE)
							||  filingUnit.getEdbcActionCode().equals(EnumEDBCActionCode.NO_CHANGE)||
							filingUnit.getEdbcActionCode().equals(EnumEDBCActionCode.NO_ISSUANCE_CHANGE)) {
						filingUnitPersons = filingUnit.getFilingUnitPersonList();
						filingUnitSize = filingUnit.getFilingunitSize();
						break;
					}
				} else {
					// When not lower in hierarchy, the first qualifying unit ends the search, so
					// only its activity type is used and no persons are copied.
					break;
				} 
			}
		}
		// set rank
		int rank = (int) refValue.lookupReferenceData("EDTOA", "RANK",
				typeOfAssistance.toString());
		newFU.setRank(rank);
		// set closurSw to false
		newFU.setClosureSW(false);
		newFU.setEdbcActionCode(EnumEDBCActionCode.ELIGIBLE);
		newFU.setAdverseActionSw(false);
		newFU.setActivityType(activityTypeTemp);

		// process persons in the case
		for (Person newPerson : personList) {

			FilingUnitPerson newFUP = new FilingUnitPerson();
			newFUP.setPerson(newPerson);
			if (!isLowerInHierachy) {
				if (tarPerson.getPersonID() == newPerson.getPersonID()) {
					newFUP.setTargetPerson(true);
					newFU.setPrimaryPerson(tarPerson.getPersonID());
					newFU.setPriorMASeqNum(tarPerson.getPriorMaSeqNum());
					newFUP.setPersonID(newPerson.getPersonID());
					newFUP.setPersonEligibilityResultCode(EnumEligibilityResultCode.PS);
					newFU.setPriorMedicaidCode(tarPerson.getPriorMedicaidCode());
					newFUP.setEligibilityGroupIndicator(eligibilityGroupIndicator);
					newFUP.setPullOverCEPeriodFromPriorCase(true);
					if (tarPerson.getPeSeqNum() > 0)
						newFU.setPeSeqNum(tarPerson.getPeSeqNum());
					if (considerIncome != null)
						newFUP.setConsiderIncome(considerIncome);
					if (considerResource != null)
						newFUP.setConsiderResource(considerResource);
					newFU.setFilingunitSize(1L);
					// The age limit is 216 months (18 years); a person exactly 216 months old gets
					// the child code EC.
					if(newPerson.getAgeInMonths(eligibilityDeterminationMonth) > 216) {
						newFUP.setPartStatusCode(EnumPartStatusCode.EA);
					} else {
						newFUP.setPartStatusCode(EnumPartStatusCode.EC);
					}
				} else {
					// Non-target persons are marked failed, with income and resources excluded and
					// a NULL notice reason.
					newFUP.setEligibilityGroupIndicator(eligibilityGroupIndicator);
					newFUP.getPersonNoticeReasonList().add(noticeReason);
					newFUP.setPersonEligibilityResultCode(EnumEligibilityResultCode.FL);
					newFUP.setConsiderIncome(false);
					newFUP.setConsiderResource(false);
					if(newPerson.getAgeInMonths(eligibilityDeterminationMonth) > 216) {
						newFUP.setPartStatusCode(EnumPartStatusCode.XA);
					} else {
						newFUP.setPartStatusCode(EnumPartStatusCode.XC);
					}
				}
			} else {
				// Without a matched source unit, each person is added with default values and the
				// unit size is left unset.
				if (filingUnitPersons != null && filingUnitPersons.size() > 0) {
					newFU.setFilingunitSize(filingUnitSize);
					for (FilingUnitPerson filingUnitPerson : filingUnitPersons) {
						// A person not found in the source unit is still added, with default
						// values.
						if (filingUnitPerson.getPersonID() == newPerson.getPersonID()) {
							newFUP.setPartStatusCode(filingUnitPerson.getPartStatusCode());
							newFUP.setEligibilityGroupIndicator(filingUnitPerson
									.getEligibilityGroupIndicator());
							newFUP.getPersonNoticeReasonList().addAll(
									filingUnitPerson.getPersonNoticeReasonList());
							newFUP.setPersonEligibilityResultCode(filingUnitPerson
									.getPersonEligibilityResultCode());
							newFUP.setConsiderIncome(filingUnitPerson.isConsiderIncome());
							newFUP.setConsiderResource(filingUnitPerson.isConsiderResource());
							newFUP.setTargetPerson(filingUnitPerson.isTargetPerson());
							newFUP.setPersonID(filingUnitPerson.getPersonID());
							if (filingUnitPerson.isTargetPerson()) {
								newFUP.setPullOverCEPeriodFromPriorCase(true);
								newFU.setPrimaryPerson(tarPerson.getPersonID());
								newFU.setPriorMASeqNum(tarPerson.getPriorMaSeqNum());
								newFU.setPriorMedicaidCode(tarPerson.getPriorMedicaidCode());
								if (tarPerson.getPeSeqNum() > 0)
									newFU.setPeSeqNum(tarPerson.getPeSeqNum());
							}
							break;
						}
					}
				}
			}

			// Set Category Code
			if (typeOfAssistance.equals(EnumTypeOfAssistance.MA78)) {
				newFU.setCategoryEligibility(EnumCategoryOfEligibility.M067);
			} else {
				String coeCode = refValue.lookUpReferenceColumnValue("EDCOE", "TOA",
						typeOfAssistance.toString());
				if (coeCode != null && !coeCode.isEmpty()) {
					// valueOf throws IllegalArgumentException if the reference table returns a
					// code that is not a constant name.
					newFU.setCategoryEligibility(EnumCategoryOfEligibility.valueOf(coeCode));
				}
			}

			newFU.getFilingUnitPersonList().add(newFUP);
		}
		newFU.setApplicationSource(applSrc);
		newFU.setFilingUnitProcessed(true);
		newFU.setDummyFilingUnitCreatedForCEPeriod(true);
		newFU.setEligibilityResultCode(EnumEligibilityResultCode.PS);
		newFU.setDeleteFilingUnit(false);
		newFU.setFilingUnitEligibilityStatus(EnumFilingUnitEligibilityStatus.PR);
		newFU.setEligActionCodeHistorical(true);
		if(tarPerson.isSsiSwitch()) {
			newFU.getFilingUnitNoticeReasonList().add(noticeReason.ED2025);
		}
		// This runs after the status fields above and before the eligibility, benefit and
		// current-eligibility settings below.
		setProgramGroupSubGroup(newFU);
		newFU.setEligibilityStatusCode(EnumEligibilityStatus.AP);
		newFU.setBenefitStatusCode(EnumBenefitStatusCode.CE);
		newFU.setCurrentEligInd(EnumCurrentEligibilityInd.P);
		 // An MS05 unit leaves the person's other units unchanged.
		 if(!newFU.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS05)){
			if(!newFU.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS01) && !newFU.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS03)){
				//when the new FU type of assistance is not MS01/MS03, make the person's other non-MSP filing units PO
				for(FilingUnit filingUnit:filingUnitList) {
					if(filingUnit.getPrimaryPerson()==tarPerson.getPersonID() && !filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS01)
							&& !filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS03) && !filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS05)
							&& !filingUnit.getTypeOfAssistance().equals(newFU.getTypeOfAssistance())){
						filingUnit.setFilingUnitEligibilityStatus(EnumFilingUnitEligibilityStatus.PO);
				}else if(filingUnit.getPrimaryPerson()==tarPerson.getPersonID() && (!filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS01) || (filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS03) ||
				 filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS05)))
				  && (filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA78) && tarPerson.isPriorCaseFosterCare() && isLowerInHierachy) ) {
					    filingUnit.setDeleteFilingUnit(true);
				 }
				}
				
			}else{
				//when the new FU type of assistance is MS01 or MS03, make the person's other MSP filing units PO
				for(FilingUnit filingUnit:filingUnitList){
					if(filingUnit.getPrimaryPerson()==tarPerson.getPersonID() && (filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS01) || filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS03) ||
							 filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS05)) && !filingUnit.getTypeOfAssistance().equals(newFU.getTypeOfAssistance())){
						filingUnit.setFilingUnitEligibilityStatus(EnumFilingUnitEligibilityStatus.PO);
				}else if(filingUnit.getPrimaryPerson()==tarPerson.getPersonID() && (filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS01) || (filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS03) ||
				 filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS05))) && (filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA78) && tarPerson.isPriorCaseFosterCare() && isLowerInHierachy) ) {
					    filingUnit.setDeleteFilingUnit(true);
				 }
				}
			}
		}
		// The unit is added last, after the other units have been demoted, so it remains the
		// person's only PR unit of its kind created by this method.
		getFilingUnitList().add(newFU);
	}	

}
