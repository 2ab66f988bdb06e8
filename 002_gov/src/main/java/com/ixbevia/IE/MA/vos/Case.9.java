package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumBenefitStatusCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCaseMode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCategoryOfEligibility;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumCurrentEligibilityInd;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumDisabilityDeterminedByType;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEDBCActionCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityGroupIndicator;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityResultCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumEligibilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumFilingUnitEligibilityStatus;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumMACOVGRP;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumMACoverageGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumNoticeReason;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumPartStatusCode;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgram;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgramGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumProgramSubGroup;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumResult;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumSpousalDetermination;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTempCOE;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumTypeOfAssistance;
import com.ixbevia.IE.MA.codeValues.EnumTypes.EnumYesNo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Case implements Serializable {

	private Map<Integer, List<BudgetUnitPerson>> budgetUnits = new HashMap<Integer, List<BudgetUnitPerson>>();
	private HashMap<Long, HashMap<EnumTypeOfAssistance, EnumNoticeReason>> dummyFilingUnitMap = new HashMap<Long, HashMap<EnumTypeOfAssistance, EnumNoticeReason>>();
	private ArrayList<Person> personList = new ArrayList<Person>();
	private ArrayList<FilingUnit> filingUnitList = new ArrayList<FilingUnit>();
	private Date eligibilityDeterminationMonth;

	
	/**
	 * Soft delete: flags, not removes. Units of type MA10, MA20 or MA50, units already flagged and
	 * units with no type or target are left alone. Person IDs of 0 or less never match.
	 */
	public void markOtherFUDeleteOtherThanACAForSsp(long indvId) {
		if(this != null && this.getFilingUnitList() != null) {
			for (FilingUnit filingUnit : this.getFilingUnitList()) {
				if(filingUnit.getTypeOfAssistance() != null && filingUnit.getTargetFilingUnitPerson() != null
						&& filingUnit.getTargetFilingUnitPerson().getPerson() != null && filingUnit.getTargetFilingUnitPerson().getPerson().getPersonID() > 0
						&& filingUnit.getTargetFilingUnitPerson().getPerson().getPersonID() == indvId && !filingUnit.isDeleteFilingUnit()
						&& !filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA10)
						&& !filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA20)
						&& !filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MA50))
					filingUnit.setDeleteFilingUnit(true);
			}
		}
	}
	/**
	 * Rebuilds the list rather than flagging. Units with no type of assistance are dropped for
	 * every person. For the given person, only OT40 units stay, with the non-financial test
	 * failed. Units with no target person are kept. Code holding the old list will not see the
	 * change.
	 */
	public void hardDeleteAllFUExceptCobra75FailNF(long indvId) {
		if(this != null && this.getFilingUnitList() != null) {
			ArrayList<FilingUnit> tempFUList = new ArrayList<FilingUnit>();
			for (FilingUnit filingUnit : this.getFilingUnitList()) {
				if(filingUnit.getTypeOfAssistance() != null) {
					if(filingUnit.getTargetFilingUnitPerson() != null
							&& filingUnit.getTargetFilingUnitPerson().getPerson() != null && filingUnit.getTargetFilingUnitPerson().getPerson().getPersonID() > 0
							&& filingUnit.getTargetFilingUnitPerson().getPerson().getPersonID() == indvId) {
						if(filingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.OT40)) {
							filingUnit.setNonFinancialTestResult(EnumResult.FL);
							tempFUList.add(filingUnit);
						}
					}
					else
						tempFUList.add(filingUnit);
				}
			}
			if(tempFUList != null) {
				this.filingUnitList = tempFUList;
			}
		}
	}
	/**
	 * Only a false indicator does anything. It clears the copay flag on MA72 units; true leaves
	 * every unit unchanged.
	 */
	public void setCoPayForAllFuInCase(boolean coPayInd) {
		if(coPayInd == false) {
			if(this != null && this.getFilingUnitList() != null && this.getFilingUnitList().size() > 0) {
				for (FilingUnit filingUnit : this.getFilingUnitList()) {
					if(EnumTypeOfAssistance.MA72 == filingUnit.getTypeOfAssistance() && filingUnit.isCopayIndSw())
						filingUnit.setCopayIndSw(false);
				}
			}
		}
	}
	public boolean familySpanExistsForAnyPerson() {
		if(this != null && this.personList != null && this.personList.size() > 0) {
			for (Person person : this.personList) {
				if(person.getFamilySpanBeginDt() != null && person.getFamilySpanEndDt() != null)
					return true;
			}
		}		
		return false;
	}

	/**
	 * Both span ends count as inside the span. A null month always gives false.
	 */
	public boolean edmBetweenFamilySpanExistsForAnyPerson(Date edm) {
		if(edm != null && this != null && this.personList != null && this.personList.size() > 0) {
			for (Person person : this.personList) {
				if(person.getFamilySpanBeginDt() != null && person.getFamilySpanEndDt() != null &&
						EnumYesNo.Y == DateUtilities.compareDatesLessThanEqualTo(person.getFamilySpanBeginDt(), edm) &&
							EnumYesNo.Y == DateUtilities.compareDatesGreaterThanEqualTo(person.getFamilySpanEndDt(), edm))
					return true;
			}
		}
		return false;
	}

	/**
	 * Matches only live units where the person is primary, of the given type, in potential status
	 * with indicator I.
	 */
	public boolean filingUnitCreatedInCurrentRunForTOAAsPotential(Person personObj, EnumTypeOfAssistance toa){
		
		for (FilingUnit filingUnit : filingUnitList) {
			if (!filingUnit.isDeleteFilingUnit() && (personObj.getPersonID() == filingUnit.getPrimaryPerson()) && 
					filingUnit.getTypeOfAssistance().equals(toa) && 
					EnumFilingUnitEligibilityStatus.PO.equals(filingUnit.getFilingUnitEligibilityStatus()) &&
					EnumCurrentEligibilityInd.I.equals(filingUnit.getCurrentEligInd()) )
				return true;
		}		
		return false;		
	}
	
	public void closeFilingUnit(Person personObj, EnumTypeOfAssistance toa, boolean setPaymentEndDt, String activityType,
			 boolean hasFailedTest, EnumEligibilityStatus enumStatus) {
		
		// True when the person is primary on any live approved unit of any type. That decides
		// whether the ED0135 notice is added to the units being closed.
		boolean reason = false;
		for (FilingUnit filingUnit : filingUnitList) {
			if (!filingUnit.isDeleteFilingUnit() && (personObj.getPersonID() == filingUnit.getPrimaryPerson()) && 
					filingUnit.getEligibilityStatusCode().equals(EnumEligibilityStatus.AP) ) {
				reason = true;
				break;
			}
				
		}
		for (FilingUnit filingUnit : filingUnitList) {
			if (!filingUnit.isDeleteFilingUnit() && (personObj.getPersonID() == filingUnit.getPrimaryPerson()) && 
					filingUnit.getTypeOfAssistance().equals(toa)) {
				if(!hasFailedTest) {
					filingUnit.setFinancialTestResult(EnumResult.NA);
					filingUnit.setNonFinancialTestResult(EnumResult.FL);
					filingUnit.setResourceTestResult(EnumResult.NA);
					filingUnit.setVerifivationTestResult(EnumResult.NA);
					filingUnit.setComplianceTestResult(EnumResult.NA);
				}
				if(reason)
					filingUnit.getFilingUnitNoticeReasonList().add(EnumNoticeReason.ED0135);
				filingUnit.setClosureSW(true);
				filingUnit.setClosureMonth(eligibilityDeterminationMonth);
				filingUnit.setAdverseActionSw(true);
				// An empty string keeps the unit's current activity type. Otherwise the string
				// must be an exact EnumCaseMode name, or valueOf throws IllegalArgumentException.
				if(!activityType.isEmpty()) {
					filingUnit.setActivityType(EnumCaseMode.valueOf(activityType));
				}
				if(setPaymentEndDt)
					filingUnit.setPaymentEndDt(DateUtilities.getLastDayOfMonth(eligibilityDeterminationMonth));
				else
					filingUnit.setPaymentEndDt(null);
				// Only the given person's membership on the unit is changed. Other members keep
				// their codes and counted income.
				if(!hasFailedTest) {
					for (FilingUnitPerson newFUP : filingUnit.getFilingUnitPersonList()) {
						if(personObj.getPersonID() == newFUP.getPerson().getPersonID()) {
							// 216 months is 18 × 12. A person exactly 216 months old is still
							// coded XC, and at 217 months is XA.
							if(newFUP.getPerson().getAgeInMonths(eligibilityDeterminationMonth)>216) {
								newFUP.setPartStatusCode(EnumPartStatusCode.XA);
							}
							else {
								newFUP.setPartStatusCode(EnumPartStatusCode.XC);
								
							}
						}
						if(personObj.getPersonID() == newFUP.getPerson().getPersonID()) {
							newFUP.setEligibilityGroupIndicator(EnumEligibilityGroupIndicator.X);
							if(reason)
								newFUP.getPersonNoticeReasonList().add(EnumNoticeReason.ED0135);
							newFUP.setConsiderIncome(false);
							newFUP.setConsiderResource(false);
						}
					}
					filingUnit.setFilingUnitProcessed(true);
				}
				setStatusesClosedFilingUnit(filingUnit,personObj,enumStatus);
			}
		}
		
	}
	/**
	 * Runs after the caller has picked the filing unit. Because the two lines at the end run after
	 * every branch, the unit always leaves with benefit status DN and eligibility indicator P,
	 * whatever branch ran.
	 */
	public void setStatusesClosedFilingUnit(FilingUnit dummyFilingUnit, Person targetPerson, EnumEligibilityStatus enumStatus) {
		
		dummyFilingUnit.setEligibilityResultCode(EnumEligibilityResultCode.FL);
		dummyFilingUnit.setDeleteFilingUnit(false);
		//Set FU eligibility status to "PR- Program Pending"
		dummyFilingUnit.setFilingUnitEligibilityStatus(EnumFilingUnitEligibilityStatus.PR);
		dummyFilingUnit.setEligActionCodeHistorical(false);
		setProgramGroupSubGroup(dummyFilingUnit);
		
		if(EnumEligibilityStatus.DN.equals(enumStatus)) { 
			dummyFilingUnit.setEligibilityStatusCode(EnumEligibilityStatus.DN);
			dummyFilingUnit.setEdbcActionCode(EnumEDBCActionCode.DENIED);
		}else if(EnumEligibilityStatus.TN.equals(enumStatus)) {
			dummyFilingUnit.setEligibilityStatusCode(EnumEligibilityStatus.TN);
			dummyFilingUnit.setEdbcActionCode(EnumEDBCActionCode.CLOSED);
		}else if(EnumEDBCActionCode.NO_ISSUANCE_CHANGE.equals(dummyFilingUnit.getEdbcActionCode())){
			
			dummyFilingUnit.setEligibilityStatusCode(EnumEligibilityStatus.AP);
			dummyFilingUnit.setBenefitStatusCode(EnumBenefitStatusCode.DE);
			dummyFilingUnit.setCurrentEligInd(EnumCurrentEligibilityInd.V);
			
			// Reset the target person's other filing units to potential status
			if(!(dummyFilingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS05) || dummyFilingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS06))) {
				
				// For MS01, MS02 and MS07, only the person's other MSP filing units go back to
				// potential. For any other type, only the person's non-MSP units do. Units marked
				// for delete are not skipped here.
				if(dummyFilingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS01) || dummyFilingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS02)
					|| dummyFilingUnit.getTypeOfAssistance().equals(EnumTypeOfAssistance.MS07)) {
					
					for (FilingUnit filingUnit : filingUnitList) {				
						if (filingUnit.getPrimaryPerson() == targetPerson.getPersonID() && 
								filingUnit.getProgramSubGroup().equals(EnumProgramSubGroup.MSP) &&
								!filingUnit.getTypeOfAssistance().equals(dummyFilingUnit.getTypeOfAssistance())) {					
							filingUnit.setFilingUnitEligibilityStatus(EnumFilingUnitEligibilityStatus.PO);									
						}
					}
					
				}else {
					
					for (FilingUnit filingUnit : filingUnitList) {				
						if (filingUnit.getPrimaryPerson() == targetPerson.getPersonID() && 
								!filingUnit.getProgramSubGroup().equals(EnumProgramSubGroup.MSP) &&
								!filingUnit.getTypeOfAssistance().equals(dummyFilingUnit.getTypeOfAssistance())) {					
							filingUnit.setFilingUnitEligibilityStatus(EnumFilingUnitEligibilityStatus.PO);									
						}
					}								
				}									
			}
		}		
		// These overwrite any benefit status or indicator set in the branches above, so a changing
		// branch must also change these lines.
		dummyFilingUnit.setBenefitStatusCode(EnumBenefitStatusCode.DN);
		dummyFilingUnit.setCurrentEligInd(EnumCurrentEligibilityInd.P);		
	}
	
	
	public void createClosureFilingUnitAndSetStatus(EnumTypeOfAssistance typeOfAssistance, Person tarPerson,EnumProgramGroup programGroup, 
			EnumProgramSubGroup progSubGrp, Boolean considerIncome, Boolean considerResource,String applSrc, EnumResult financialTestResult,
			EnumResult nonFinancialTestResult, EnumResult resourceTestResult, EnumResult verifivationTestResult, EnumResult complianceTestResult,
			EnumEligibilityGroupIndicator eligibilityGroupIndicator, EnumNoticeReason noticeReason, boolean setPaymentEndDt, String activityType, EnumEligibilityStatus enumStatus) {
		EnumCaseMode activityTypeTemp = null;
		if(activityType.isEmpty())
		for (FilingUnit newfilingUnit : filingUnitList) {
			if(!newfilingUnit.isDeleteFilingUnit() && tarPerson.getPersonID() == newfilingUnit.getPrimaryPerson()) {
				activityTypeTemp = newfilingUnit.getActivityType();
				break;
			}
			
		}
		FilingUnit newFU = new FilingUnit();
		newFU.setDummyFilingUnit(true);
		
		EnumNoticeReason notice = noticeReason;
		// A per-person, per-type entry replaces the passed notice reason for the target person and
		// for the unit. Other persons still get the passed reason.
		if (dummyFilingUnitMap != null && !dummyFilingUnitMap.isEmpty()) {
			if (dummyFilingUnitMap.get(tarPerson.getPersonID()) != null && !dummyFilingUnitMap.get(tarPerson.getPersonID()).isEmpty()) {
				if (dummyFilingUnitMap.get(tarPerson.getPersonID()).containsKey(typeOfAssistance)) {
					notice = dummyFilingUnitMap.get(tarPerson.getPersonID()).get(typeOfAssistance);
				}
			}
		}
		newFU.setTypeOfAssistance(typeOfAssistance);
		newFU.setProgram(EnumProgram.MA);
		newFU.setProgramGroup(programGroup);
		newFU.setProgramSubGroup(progSubGrp);
		if(typeOfAssistance.equals(EnumTypeOfAssistance.OT40) ) {
			newFU.setCategoryEligibility(EnumCategoryOfEligibility.NA);
		}
		newFU.setFinancialTestResult(financialTestResult);
		newFU.setNonFinancialTestResult(nonFinancialTestResult);
		
		// For SH01 and SH05, the resource test is NA when the person is not actively disabled in
		// the month. It is also NA when any disability is marked as determined by NONE.
		if(typeOfAssistance == EnumTypeOfAssistance.SH01 || typeOfAssistance == EnumTypeOfAssistance.SH05){
			if(tarPerson.isPersonActivelyDisabled(this.eligibilityDeterminationMonth)){
				for (Disability dis : tarPerson.getDisablityList()) {
					if(dis.getDisabilityDeterminedByType().equals(EnumDisabilityDeterminedByType.NONE)){
						resourceTestResult = EnumResult.NA;
						break;
					}
				}
			}else{
				resourceTestResult = EnumResult.NA;
			}
		}
		
		newFU.setResourceTestResult(resourceTestResult);
		newFU.setVerifivationTestResult(verifivationTestResult);
		newFU.setComplianceTestResult(complianceTestResult);
		
		newFU.setClosureSW(true);
		newFU.setFilingUnitProcessed(true);
		newFU.setClosureMonth(eligibilityDeterminationMonth);
		newFU.setAdverseActionSw(true);
		if(!activityType.isEmpty()) {
			newFU.setActivityType(EnumCaseMode.valueOf(activityType));
		}
		else {
			if(null == activityTypeTemp)
				activityTypeTemp = this.getActivityType();
			newFU.setActivityType(activityTypeTemp);
		}
		if(setPaymentEndDt)
			newFU.setPaymentEndDt(DateUtilities.getLastDayOfMonth(eligibilityDeterminationMonth));
		else
			newFU.setPaymentEndDt(null);
		// Every person on the case joins the new unit. Only the target is primary. The others
		// fail, and their income and resources are not counted.
		for (Person newPerson : personList) {
			FilingUnitPerson newFUP = new FilingUnitPerson();
			newFUP.setPerson(newPerson);
			if(newPerson.getAgeInMonths(eligibilityDeterminationMonth)>216) {
				newFUP.setPartStatusCode(EnumPartStatusCode.XA);
			}
			else {
				newFUP.setPartStatusCode(EnumPartStatusCode.XC);
				
			}
			if(tarPerson.getPersonID() == newPerson.getPersonID()) {
				newFUP.setTargetPerson(true);
				newFU.setPrimaryPerson(tarPerson.getPersonID());
				newFU.setPriorMASeqNum(tarPerson.getPriorMaSeqNum());				
				newFUP.setPersonID(newPerson.getPersonID());
				newFU.setPriorMedicaidCode(tarPerson.getPriorMedicaidCode());
				newFUP.setEligibilityGroupIndicator(eligibilityGroupIndicator);
				newFUP.getPersonNoticeReasonList().add(notice);
				
				if(tarPerson.getPeSeqNum() > 0)
					newFU.setPeSeqNum(tarPerson.getPeSeqNum());
					
				if(considerIncome != null) {
					newFUP.setConsiderIncome(considerIncome);
				}
				if(considerResource != null) {
					newFUP.setConsiderResource(considerResource);
				}
				
			}else {
				newFUP.setEligibilityGroupIndicator(eligibilityGroupIndicator);
				newFUP.getPersonNoticeReasonList().add(noticeReason);
				newFUP.setPersonEligibilityResultCode(EnumEligibilityResultCode.FL);
				newFUP.setConsiderIncome(false);
				newFUP.setConsiderResource(false);
			}
			String coeCode = new String();
			
			// COE prefers the current-run record and falls back to the ongoing authorized one. The
			// temporary COE below uses the reverse order.
			coeCode = tarPerson.lookUpStatusByTOA(typeOfAssistance,"PreviousEDMCurrentRun","COE");

			if (coeCode.length() == 0) {
				coeCode = tarPerson.lookUpStatusByTOA(typeOfAssistance, "PreviousOngoingAuthorizedRecord", "COE");
			}
			
			//set COE from the looked-up coe code
			if(coeCode != null && !coeCode.isEmpty()){				
				newFU.setCategoryEligibility(EnumCategoryOfEligibility.valueOf(coeCode));
				
			}
			
			String temCoeCode = new String();			
			temCoeCode = tarPerson.lookUpStatusByTOA(typeOfAssistance,"PreviousOngoingAuthorizedRecord","TEMPCOE");
			
			if (temCoeCode.length() == 0) {
				temCoeCode = tarPerson.lookUpStatusByTOA(typeOfAssistance,"PreviousEDMCurrentRun","TEMPCOE");
			}
			//set temporary COE to filing unit object from temporary coe variable
			if(temCoeCode != null && !temCoeCode.isEmpty()){				
				newFU.setTempCOE(EnumTempCOE.valueOf(temCoeCode));				
			}
						
			if(coeCode != null && !coeCode.isEmpty()) {				
				// M092 is recorded as M078 on the closure unit.
				if("M092".equalsIgnoreCase(coeCode)) {
					coeCode = "M078";
				}
				newFU.setCategoryEligibility(EnumCategoryOfEligibility.valueOf(coeCode));
			}else {
				coeCode = tarPerson.lookUpStatusByTOA(typeOfAssistance, "PreviousOngoingAuthorizedRecord", "COE");
				if(typeOfAssistance.equals(EnumTypeOfAssistance.OT40)) {
					coeCode = EnumCategoryOfEligibility.NA.toString();					
				}
				newFU.setCategoryEligibility(EnumCategoryOfEligibility.valueOf(coeCode));
			}

			String covGrp = null;
			ReferenceValue ref = this.getRefValue();
			if (null != newFU.getTempCOE().toString()) {
				// Both coverage groups come from the EDCOE reference data keyed by the temporary
				// COE. They are upper-cased to match the enum constant names.
				covGrp = ref.lookUpReferenceDataAsString("EDCOE", "NOTICE", newFU.getTempCOE().toString());
				newFU.setMaCoverageGroup(EnumMACoverageGroup.valueOf(covGrp.toUpperCase()));
			}
			String maCovGroup = null;
			if (null != newFU.getTempCOE().toString()) {
				maCovGroup = ref.lookUpReferenceDataAsString("EDCOE", "MACOVGRP", newFU.getTempCOE().toString());
				newFU.setMacovgrp(EnumMACOVGRP.valueOf(maCovGroup.toUpperCase()));
			}
			
			newFU.getFilingUnitPersonList().add(newFUP);
		}
		newFU.setApplicationSource(applSrc);
		newFU.getFilingUnitNoticeReasonList().add(notice);
		setStatusesClosedFilingUnit(newFU,tarPerson,enumStatus);
		
		// Budget units are attached for CWD, WWD and ABD, and for INST and HCBS unless the spousal
		// type is SPS. This only happens when the case has any budget units.
		if (progSubGrp.equals(EnumProgramSubGroup.CWD) || progSubGrp.equals(EnumProgramSubGroup.WWD)
				|| progSubGrp.equals(EnumProgramSubGroup.ABD) || (!EnumSpousalDetermination.SPS.equals(tarPerson.getSpousalType())
				&& (progSubGrp.equals(EnumProgramSubGroup.INST) || progSubGrp.equals(EnumProgramSubGroup.HCBS)))) {
			if (!budgetUnits.isEmpty()) {
				ArrayList<BudgetUnit> budgetUnitList = new ArrayList<BudgetUnit>();
				budgetUnitList = populateBudgetUnitListFromBUMap(tarPerson);
				newFU.setBudgetUnitList(budgetUnitList);				
			}

		}

		// Appended only after the statuses are set, so the potential reset above never touches the
		// new unit itself.
		getFilingUnitList().add(newFU);
	}
	
}
