package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCaseMode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCategoryOfEligibility;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumDisabilityDeterminedByType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEDBCActionCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityGroupIndicator;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityResultCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumMACOVGRP;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumMACoverageGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNoticeReason;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumPartStatusCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgram;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgramGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgramSubGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResult;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumSpousalDetermination;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the household members, budget units and dummy filing unit notices that the mid-month dummy
 * filing unit builders read. Every lookup uses eligibilityDeterminationMonth as its reference
 * month.
 */
public class Case implements Serializable {
	
	/**
	 * Entries are needed only for CWD, WWD, ABD, INST and HCBS sub groups. An empty map means no
	 * budget unit list is attached to a new filing unit.
	 */
	private Map<Integer, List<BudgetUnitPerson>> budgetUnits = new HashMap<Integer, List<BudgetUnitPerson>>();
	/**
	 * Keyed by person ID, then by type of assistance. A hit replaces the notice reason that would
	 * otherwise go on the new filing unit.
	 */
	private HashMap<Long, HashMap<EnumTypeOfAssistance,EnumNoticeReason>> dummyFilingUnitMap = new HashMap<Long, HashMap<EnumTypeOfAssistance, EnumNoticeReason>>();
	private ArrayList<Person> personList = new ArrayList<Person>();
	private Date eligibilityDeterminationMonth;
	private ReferenceValue refValue;
	
	/**
	 * Builds a dummy MA filing unit for the target person and adds it to the filing unit list.
	 * Every member of personList becomes a filing unit person, but only the target keeps the
	 * caller's income and resource flags.
	 */
	public void createNewDummyFilingUnitForMidMonth(EnumTypeOfAssistance typeOfAssistance,
			Person tarPerson, EnumProgramGroup programGroup, EnumProgramSubGroup progSubGrp, Boolean considerIncome, Boolean considerResource,
			String applSrc, EnumResult financialTestResult, EnumResult nonFinancialTestResult, EnumResult resourceTestResult,
			EnumResult verifivationTestResult, EnumResult complianceTestResult, EnumEligibilityGroupIndicator eligibilityGroupIndicator,
			EnumNoticeReason noticeReason, boolean closureSw, String activityType){
		FilingUnit newFU = new FilingUnit();
		EnumNoticeReason notice = noticeReason;
		// A stored notice for this person and type of assistance takes precedence over the
		// noticeReason argument.
		if(null!=dummyFilingUnitMap && !dummyFilingUnitMap.isEmpty() && null!=dummyFilingUnitMap.get(tarPerson.getPersonID())
				&&!dummyFilingUnitMap.get(tarPerson.getPersonID()).isEmpty() && dummyFilingUnitMap.get(tarPerson.getPersonID()).containsKey(typeOfAssistance)){
			notice = dummyFilingUnitMap.get(tarPerson.getPersonID()).get(typeOfAssistance);	
		}
		newFU.setTypeOfAssistance(typeOfAssistance);
		newFU.setProgram(EnumProgram.MA);
		newFU.setProgramGroup(programGroup);
		newFU.setProgramSubGroup(progSubGrp);
		
		//if person is in an ongoing case then use the previously authorized program sub group
		String subGroup = tarPerson.lookupStatusData(typeOfAssistance, "PreviousOngoingAuthorizedRecord","PROGRAM_SUB_GROUP");
		// The previously authorized sub group overrides progSubGrp on the filing unit only. The
		// budget unit check further down still tests the progSubGrp argument. The stored text must
		// match an EnumProgramSubGroup constant name.
		if(subGroup!=null && !subGroup.isEmpty()){
			newFU.setProgramSubGroup(EnumProgramSubGroup.valueOf(subGroup));
		}				
				
		newFU.dummyFilingUnit = true;
		newFU.setFinancialTestResult(financialTestResult);
		newFU.setNonFinancialTestResult(nonFinancialTestResult);
		// For SH01 and SH05 the resource test is NA when the target is not actively disabled in
		// the determination month. It is also NA when any of the target's disabilities was
		// determined by NONE. Otherwise the caller's result is kept.
		if(typeOfAssistance==EnumTypeOfAssistance.SH01 || typeOfAssistance==EnumTypeOfAssistance.SH05){
			if(tarPerson.isPersonActivelyDisabled(eligibilityDeterminationMonth)){
				for(Disability dis:tarPerson.getDisablityList()){
					if(dis.getDisabilityDeterminedByType().equals(EnumDisabilityDeterminedByType.NONE)){
						resourceTestResult = EnumResult.NA;
						break;
					}
				}
			}
			else{
				resourceTestResult = EnumResult.NA;
			}
		}
		newFU.setResourceTestResult(resourceTestResult);
		newFU.setVerifivationTestResult(verifivationTestResult);
		newFU.setComplianceTestResult(complianceTestResult);
		int rank = (int) refValue.lookupReferenceData("EDTOA", "RANK", typeOfAssistance.toString());
		newFU.setRank(rank);
		// A closing unit closes in the determination month and is marked adverse. Any other unit
		// carries NO_ISSUANCE_CHANGE with no adverse action.
		if(closureSw){
			newFU.setClosureSW(true);
			newFU.setClosureMonth(eligibilityDeterminationMonth);
			newFU.setAdverseActionSw(true);
		}
		else{
			newFU.setEdbcActionCode(EnumEDBCActionCode.NO_ISSUANCE_CHANGE);
			newFU.setAdverseActionSw(false);
		}
		newFU.setActivityType(EnumCaseMode.valueOf(activityType));
		for(Person newPerson:personList){
			FilingUnitPerson newFUP = new FilingUnitPerson();
			newFUP.setPerson(newPerson);
			long ageInMonths =newPerson.getAgeInMonths(eligibilityDeterminationMonth);
			// 216 months is 18 years. A person aged exactly 216 months still gets XC.
			if(ageInMonths > 216){
				newFUP.setPartStatusCode(EnumPartStatusCode.XA);
			}else{
				newFUP.setPartStatusCode(EnumPartStatusCode.XC);
			}
			if(tarPerson.getPersonID()==newPerson.getPersonID()){					
				newFUP.setTargetPerson(true);
				newFU.setPrimaryPerson(tarPerson.getPersonID());
				newFU.setPriorMASeqNum(tarPerson.getPriorMaSeqNum());
				newFUP.setPersonID(newPerson.getPersonID());
				newFU.setPriorMedicaidCode(tarPerson.getPriorMedicaidCode());
				newFUP.setEligibilityGroupIndicator(eligibilityGroupIndicator);
				newFUP.getPersonNoticeReasonList().add(notice);
				// A zero or negative sequence number leaves the filing unit's value unset.
				if(tarPerson.getPeSeqNum()>0){
					newFU.setPeSeqNum(tarPerson.getPeSeqNum());
				}
				// A null flag leaves the filing unit person's default in place.
				if(considerIncome!=null)
					newFUP.setConsiderIncome(considerIncome);
				if(considerResource!=null)
					newFUP.setConsiderResource(considerResource);
			}
			else{
				newFUP.setEligibilityGroupIndicator(eligibilityGroupIndicator);
				newFUP.getPersonNoticeReasonList().add(notice);
				newFUP.setPersonEligibilityResultCode(EnumEligibilityResultCode.FL);

				//non-target persons do not count in the assistance unit
				newFUP.setConsiderIncome(false);
				newFUP.setConsiderResource(false);
			}
				// The filing unit's category comes from each member in turn, so the last member
				// with a non-empty COE decides it.
				String coeCode = newPerson.lookUpStatusByTOA(typeOfAssistance,"PreviousOngoingAuthorizedRecord","COE");
				if(coeCode!=null && !coeCode.isEmpty())
					newFU.setCategoryEligibility(EnumCategoryOfEligibility.valueOf(coeCode));
				
				String covGrp = new String();
				covGrp = tarPerson.lookUpStatusByTOA(typeOfAssistance,"PreviousOngoingAuthorizedRecord","CVG");
				// The current-run record is consulted only when the ongoing record returns an
				// empty string. The value must then name an EnumMACoverageGroup constant.
				if(covGrp.length() == 0)
					covGrp = tarPerson.lookUpStatusByTOA(typeOfAssistance,"PreviousEDMCurrentRun","CVG");
				newFU.setMaCoverageGroup(EnumMACoverageGroup.valueOf(covGrp));			
				
				String maCovGroup = new String();
				maCovGroup = tarPerson.lookUpStatusByTOA(typeOfAssistance,"PreviousOngoingAuthorizedRecord","POVERTYLEVEL");
				if(maCovGroup.length() == 0)
					maCovGroup = tarPerson.lookUpStatusByTOA(typeOfAssistance, "PreviousEDMCurrentRun","POVERTYLEVEL");
				if(null!=maCovGroup && !maCovGroup.isEmpty())
					newFU.setMacovgrp(EnumMACOVGRP.valueOf(maCovGroup));
			newFU.getFilingUnitPersonList().add(newFUP);	
		}
		newFU.setApplicationSource(applSrc);	
		// The main notice is listed first, and ED2025 is appended after it for SSI persons.
		newFU.getFilingUnitNoticeReasonList().add(notice);
		newFU.setFilingUnitProcessed(true);
		if(tarPerson.isSsiSwitch()){
			newFU.getFilingUnitNoticeReasonList().add(EnumNoticeReason.ED2025);
		}
		// Statuses are set after all members are attached and before the unit joins the case's
		// list.
		setStatusesForMidMonthFilingUnit(newFU, tarPerson);
		// INST and HCBS qualify only when the target's spousal type is not SPS. CWD, WWD and ABD
		// always qualify.
		if(progSubGrp.equals(EnumProgramSubGroup.CWD) || progSubGrp.equals(EnumProgramSubGroup.WWD) || progSubGrp.equals(EnumProgramSubGroup.ABD) || (!EnumSpousalDetermination.SPS.equals(tarPerson.getSpousalType())
				&& (progSubGrp.equals(EnumProgramSubGroup.INST) || progSubGrp.equals(EnumProgramSubGroup.HCBS)))){
			if(!budgetUnits.isEmpty()){
				//create budget unit list
				ArrayList<BudgetUnit> budgetUnitList = new ArrayList<BudgetUnit>();
				budgetUnitList = populateBudgetUnitListFromBUMap(tarPerson);
				newFU.setBudgetUnitList(budgetUnitList);
			}
		}
		this.getFilingUnitList().add(newFU);
	}

	/**
	 * Works like the closureSw variant, except that the action code and the run mode choose the
	 * closure fields and the notice.
	 */
	public void createNewDummyFilingUnitForMidMonth(EnumTypeOfAssistance typeOfAssistance,
			Person tarPerson,EnumProgramGroup programGroup, EnumProgramSubGroup progSubGrp, Boolean considerIncome, Boolean considerResource,
			String applSrc, EnumResult financialTestResult, EnumResult nonFinancialTestResult, EnumResult resourceTestResult,
			EnumResult verifivationTestResult, EnumResult complianceTestResult, EnumEligibilityGroupIndicator eligibilityGroupIndicator,
			EnumEDBCActionCode actionCode , boolean isLowerInHierachy){
		FilingUnit newFU = new FilingUnit();
		EnumNoticeReason notice = EnumNoticeReason.ED0130;
		if(null!=dummyFilingUnitMap && !dummyFilingUnitMap.isEmpty() && null!=dummyFilingUnitMap.get(tarPerson.getPersonID())
				&&!dummyFilingUnitMap.get(tarPerson.getPersonID()).isEmpty() && dummyFilingUnitMap.get(tarPerson.getPersonID()).containsKey(typeOfAssistance)){
			notice = dummyFilingUnitMap.get(tarPerson.getPersonID()).get(typeOfAssistance);	
		}
		newFU.dummyFilingUnit = true;
		newFU.setTypeOfAssistance(typeOfAssistance);
		newFU.setProgram(EnumProgram.MA);
		newFU.setProgramGroup(programGroup);
		newFU.setProgramSubGroup(progSubGrp);
		
		//if person is in an ongoing case then use the previously authorized program sub group
		String subGroup = tarPerson.lookupStatusData(typeOfAssistance, "PreviousOngoingAuthorizedRecord","PROGRAM_SUB_GROUP");
		if(subGroup!=null && !subGroup.isEmpty()){
			newFU.setProgramSubGroup(EnumProgramSubGroup.valueOf(subGroup));
		}	
		
		newFU.setFinancialTestResult(financialTestResult);
		newFU.setNonFinancialTestResult(nonFinancialTestResult);
		if(typeOfAssistance==EnumTypeOfAssistance.SH01 || typeOfAssistance==EnumTypeOfAssistance.SH05){
			if(tarPerson.isPersonActivelyDisabled(eligibilityDeterminationMonth)){
				for(Disability dis:tarPerson.getDisablityList()){
					if(dis.getDisabilityDeterminedByType().equals(EnumDisabilityDeterminedByType.NONE)){
						resourceTestResult = EnumResult.NA;
						break;
					}
				}
			}
			else{
				resourceTestResult = EnumResult.NA;
			}
		}
		newFU.setResourceTestResult(resourceTestResult);
		newFU.setVerifivationTestResult(verifivationTestResult);
		newFU.setComplianceTestResult(complianceTestResult);
		int rank = (int) refValue.lookupReferenceData("EDTOA", "RANK", typeOfAssistance.toString());
		newFU.setRank(rank);
		// An action code other than CLOSED or NO_ISSUANCE_CHANGE leaves the closure, action code
		// and adverse action fields unset.
		if(actionCode.equals(EnumEDBCActionCode.CLOSED)){
			newFU.setClosureSW(true);
			newFU.setClosureMonth(eligibilityDeterminationMonth);
			newFU.setAdverseActionSw(true);
		}
		else if (actionCode.equals(EnumEDBCActionCode.NO_ISSUANCE_CHANGE)){
			newFU.setEdbcActionCode(EnumEDBCActionCode.NO_ISSUANCE_CHANGE);
			newFU.setAdverseActionSw(false);
		}
		// This reassignment replaces any notice found in dummyFilingUnitMap. The result is ED0075
		// for batch runs after the redetermination due date, ED0135 for lower hierarchy units, and
		// ED0130 otherwise.
		if(isRunModeBatchAndRunningAfterRedeterminationDueDate(tarPerson)){
			newFU.setActivityType(EnumCaseMode.PR);
			notice = EnumNoticeReason.ED0075;
			newFU.getFilingUnitNoticeReasonList().add(notice);
		}else{
			newFU.setActivityType(EnumCaseMode.IR);
			if(isLowerInHierachy){
				notice = EnumNoticeReason.ED0135;
				newFU.getFilingUnitNoticeReasonList().add(notice);
			}else{
				notice = EnumNoticeReason.ED0130;
				newFU.getFilingUnitNoticeReasonList().add(notice);
			}			
		}
		
		if(tarPerson.isSsiSwitch()){
			newFU.getFilingUnitNoticeReasonList().add(EnumNoticeReason.ED2025);
		}
		// The notice is fixed before the loop, so every member receives the same reason as the
		// filing unit.
		for(Person newPerson:personList){
			FilingUnitPerson newFUP = new FilingUnitPerson();
			newFUP.setPerson(newPerson);
			long ageInMonths =newPerson.getAgeInMonths(eligibilityDeterminationMonth);
			if(ageInMonths > 216){
				newFUP.setPartStatusCode(EnumPartStatusCode.XA);
			}else{
				newFUP.setPartStatusCode(EnumPartStatusCode.XC);
			}
			if(tarPerson.getPersonID()==newPerson.getPersonID()){					
				newFUP.setTargetPerson(true);
				newFU.setPrimaryPerson(tarPerson.getPersonID());
				newFU.setPriorMASeqNum(tarPerson.getPriorMaSeqNum());
				newFUP.setPersonID(newPerson.getPersonID());
				newFU.setPriorMedicaidCode(tarPerson.getPriorMedicaidCode());
				newFUP.setEligibilityGroupIndicator(eligibilityGroupIndicator);
				newFUP.getPersonNoticeReasonList().add(notice);
				if(tarPerson.getPeSeqNum()>0){
					newFU.setPeSeqNum(tarPerson.getPeSeqNum());
				}
				if(considerIncome!=null)
					newFUP.setConsiderIncome(considerIncome);
				if(considerResource!=null)
					newFUP.setConsiderResource(considerResource);
			}
			else{
				newFUP.setEligibilityGroupIndicator(eligibilityGroupIndicator);
				newFUP.getPersonNoticeReasonList().add(notice);
				newFUP.setPersonEligibilityResultCode(EnumEligibilityResultCode.FL);

				//non-target persons do not count in the assistance unit
				newFUP.setConsiderIncome(false);
				newFUP.setConsiderResource(false);
			}
				String coeCode = newPerson.lookUpStatusByTOA(typeOfAssistance,"PreviousOngoingAuthorizedRecord","COE");
				if(coeCode!=null && !coeCode.isEmpty())
					newFU.setCategoryEligibility(EnumCategoryOfEligibility.valueOf(coeCode));
				
				String covGrp = new String();
				covGrp = tarPerson.lookUpStatusByTOA(typeOfAssistance,"PreviousOngoingAuthorizedRecord","CVG");
				if(covGrp.length() == 0)
					covGrp = tarPerson.lookUpStatusByTOA(typeOfAssistance,"PreviousEDMCurrentRun","CVG");
				newFU.setMaCoverageGroup(EnumMACoverageGroup.valueOf(covGrp));			
				
				String maCovGroup = new String();
				maCovGroup = tarPerson.lookUpStatusByTOA(typeOfAssistance,"PreviousOngoingAuthorizedRecord","POVERTYLEVEL");
				if(maCovGroup.length() == 0)
					maCovGroup = tarPerson.lookUpStatusByTOA(typeOfAssistance,"PreviousEDMCurrentRun","POVERTYLEVEL");
				if(null!=maCovGroup && !maCovGroup.isEmpty())
					newFU.setMacovgrp(EnumMACOVGRP.valueOf(maCovGroup));
			newFU.getFilingUnitPersonList().add(newFUP);	
		}
		newFU.setApplicationSource(applSrc);	
		newFU.setFilingUnitProcessed(true);
		setStatusesForMidMonthFilingUnit(newFU, tarPerson);
		if(progSubGrp.equals(EnumProgramSubGroup.CWD) || progSubGrp.equals(EnumProgramSubGroup.WWD) || progSubGrp.equals(EnumProgramSubGroup.ABD)
				|| (!EnumSpousalDetermination.SPS.equals(tarPerson.getSpousalType()) 
						&& (progSubGrp.equals(EnumProgramSubGroup.INST) || progSubGrp.equals(EnumProgramSubGroup.HCBS)))){
			if(!budgetUnits.isEmpty()){
				//create budget unit list
				ArrayList<BudgetUnit> budgetUnitList = new ArrayList<BudgetUnit>();
				budgetUnitList = populateBudgetUnitListFromBUMap(tarPerson);
				newFU.setBudgetUnitList(budgetUnitList);
			}
		}
		this.getFilingUnitList().add(newFU);
	}
}
