package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class Case implements  Serializable{

	/**
	 * Both lists start empty rather than null. The loops below rely on this for filingUnitList.
	 */
	private ArrayList<FilingUnit> filingUnitList = new ArrayList<FilingUnit>();
	private Date eligibilityDeterminationMonth;
	private ReferenceValue refValue;
	private boolean adverseActionAllowed;

	private ArrayList<CaseProfileVCL> caseProfileVCLList = new ArrayList<CaseProfileVCL>();

	/**
	 * Clears the values and rule flags computed for the person's resources, incomes, expenses,
	 * non-financial data and verifications, and restores the amounts saved in the temp fields.
	 *
	 * @param personObject person whose data is reset
	 */
	public void resetVariables(Person personObject){

		// The home equity value is cleared for every call, even when the person has no resources.
		personObject.setHomeEquityValue(0d);
		if(personObject.getResourceList() != null){
			for(Resource resourceObj : personObject.getResourceList()){
				// Null entries are skipped only in this resource loop. The income, expense,
				// non-financial and verification lists must not contain null entries.
				if(resourceObj != null){
					resourceObj.setExemptResource(false);
					resourceObj.setConsiderAsResource(false);
					resourceObj.setDeemedSw(false);
					resourceObj.setResourceProcessed(false);
					resourceObj.setCountableResourceAmt(0d);
					resourceObj.setResourceExemptAmt(0d);
					resourceObj.setDeemedResType(EnumTypes.EnumDeemedResType.NOR);
					resourceObj.setRealPropertyConditionalResExists(false);
					resourceObj.setNonRealPropertyConditionalResExists(false);
					resourceObj.setConsiderCountableResourceAmount(false);
					resourceObj.setCountableForFMA(false);
					resourceObj.setResourceAmountForExcludedIndv(0d);
					resourceObj.setResourceAmountForDeemedIndv(0d);
					resourceObj.setIncludedIndvCount(0d);
					resourceObj.setProratedResourceAmt(0d);
					resourceObj.setNotCountable(false);
					// These values are copied back from the temp fields, so those fields must
					// already hold the values to restore.
					resourceObj.setResourceAmt(resourceObj.getTempResourceAmt());
					resourceObj.setAvailableAmount(resourceObj.getTempavailableAmount());
					resourceObj.setHasAvailableAmount(resourceObj.isTemphasAvailableAmount());
					resourceObj.setTotalAmt(resourceObj.getTemptotalAmt());
					resourceObj.setCondAsstCntr(resourceObj.getTempcondAsstCntr());
					resourceObj.setResourceIdentifier(EnumTypes.EnumResourceIdentifier.NULL);
					resourceObj.var4000_020 = false;
					resourceObj.var4000_030 = false;
					resourceObj.var4000_100_1 = false;
					resourceObj.var4000_100_2 = false;
					resourceObj.var4000_100_3 = false;
					resourceObj.var4000_110 = false;
					resourceObj.var4000_120 = false;
					resourceObj.var4000_130 = false;
					resourceObj.var4000_140 = false;
					resourceObj.var4000_150 = false;
					resourceObj.var4000_160 = false;
					resourceObj.var4000_170 = false;
					resourceObj.var4000_190 = false;
					resourceObj.var4000_200 = false;
					resourceObj.var4000_210 = false;
					resourceObj.var4000_300_1 = false;
					resourceObj.var4000_300_2 = false;
					resourceObj.var4000_300_3 = false;
					resourceObj.var4000_310 = false;
					resourceObj.var4000_330 = false;
					resourceObj.var4000_400 = false;
					resourceObj.var4000_500 = false;
					resourceObj.var4000_510 = false;
					resourceObj.var4000_520 = false;
					resourceObj.var4000_600_1 = false;
					resourceObj.var4000_600_2 = false;
				}
			}
		}
		if(personObject.getIncomeList() != null ){
			for(Income incomeType : personObject.getIncomeList()){
				incomeType.setEndDateIncome(false);
				incomeType.setExemptIncome(false);
				incomeType.setIncomeAmount(incomeType.getTempIncomeAmount());
				incomeType.setExpenseAmount(incomeType.getTempExpenseAmount());
				incomeType.setCountableIncomeAmount(0d);
				incomeType.setIncomeIdentifier(EnumTypes.EnumRulesIncomeCategory.NULL);
				incomeType.setHouseboundAllowanceAmount(0d);
				incomeType.setVaAidAndAttendanceAmount(0d);
				incomeType.setVeteranAllocationToDependentPercentage(0d);
				incomeType.setNetVeteranPaymentAmount(0d);
				incomeType.setVeteranAllocationToDependentAmount(0d);
				incomeType.setChildSupportReduction(0d);
				incomeType.setCountableChildSupportIncome(0d);
				incomeType.setConversionFactor(0d);
				incomeType.var3000_020 = false;
				incomeType.var3000_070 = false;
				incomeType.var3000_150 = false;
				incomeType.var3000_200 = false;
				incomeType.var3000_250 = false;
				incomeType.var3000_300 = false;
				incomeType.var3000_350 = false;
				incomeType.var3000_400 = false;
				incomeType.var3000_450 = false;
				incomeType.var3000_160 = false;
				incomeType.var3000_170 = false;
				incomeType.var3000_410 = false;
				incomeType.var3000_210 = false;
				incomeType.var3000_220 = false;
				incomeType.var3000_036 = false;
				incomeType.var3000_035 = false;
				incomeType.var3100_021 = false;
				incomeType.var3100_022 = false;
				incomeType.var3100_023 = false;
				incomeType.var3100_024 = false;
				incomeType.var3100_210 = false;
			}
		}
		if(personObject.getExpenseList() != null){
			for(Expense expenseType : personObject.getExpenseList()){
				expenseType.setEndDateExpense(false);
				expenseType.setExemptExpense(false);
				expenseType.setCountableExpenseAmount(0d);
				expenseType.setExpenseAmount(expenseType.getTempExpenseAmount());
				expenseType.setExpenseIdentifier(EnumTypes.EnumRulesIncomeCategory.NULL);
				expenseType.setUtilityExType(EnumTypes.EnumUtilityExpenseType.NULL);
				expenseType.setConversionFactor(0d);
				expenseType.var3000_050 = false;
				expenseType.var3000_550 = false;
				expenseType.var3000_600 = false;
				expenseType.var3000_650 = false;
				expenseType.var3000_700 = false;
				expenseType.var3000_750 = false;
				expenseType.var3000_800 = false;
				// After reset the monthly payment list is null rather than empty.
				expenseType.setMonthlyPaymentList(null);
				expenseType.setOnGoingMonth(null);
				expenseType.setOneTimeMonthlyAmount(0d);
				expenseType.setTotalPaymentAmount(0d);
				expenseType.setOnGoingMonth(null);
				expenseType.setOnGoingMonthStartDate(null);
				expenseType.setOngoingMonthRecord(false);
				expenseType.setOngoingMonthAmount(0d);
				expenseType.setOnGoingABDExpenseAmount(0d);
				expenseType.setAvailablePaymentCounter(0l);
				expenseType.setProspectedMonthlyIncome(0d);
			}
		}
		if(personObject.getNonFinDataList() != null){
			for(NonFinData nfd : personObject.getNonFinDataList()){
				nfd.var7000_410 = false;
			}
		}
		// The income list is walked a second time to clear the 7000 series flags and the nested
		// pay-expense flags. A null nested list is skipped.
		if(personObject.getIncomeList() != null){
			for(Income inc : personObject.getIncomeList()){
				inc.var7000_210 = false;
				inc.var7000_220 = false;
				inc.var7000_230 = false;
				inc.var7000_231 = false;
				inc.var7000_232 = false;
				inc.var7000_240 = false;
				inc.var7000_221 = false;
				inc.var7000_222 = false;
				inc.var7000_440 = false;
				if(inc.getIncomePayExpenseList() != null){
					for(IncomePayExpense ipe : inc.getIncomePayExpenseList()){
						ipe.var7000_420 = false;
						ipe.var7000_423 = false;
						ipe.var7000_430 = false;
					}
				}
			}
		}

		if(personObject.getExpenseList() != null){
			for(Expense exp : personObject.getExpenseList()){
				exp.var7000_450 = false;
				exp.var7000_255 = false;
				exp.var7000_260 = false;
				exp.var7000_265 = false;
				exp.var7000_270 = false;
				exp.var7000_275 = false;
				exp.var7000_280 = false;
				exp.var7000_285 = false;
				exp.var7000_290 = false;
				exp.var6000_450 = false;
				exp.var6000_255 = false;
				exp.var6000_260 = false;
				exp.var6000_275 = false;
				exp.var6000_285 = false;
				exp.var6000_290 = false;
				if(exp.getIncomePayExpenseList() != null){
					for(IncomePayExpense ipe : exp.getIncomePayExpenseList()){
						ipe.var7000_510 = false;
					}
				}
			}
		}
		if(personObject.getResourceList() != null){
			for(Resource resourceObj : personObject.getResourceList()){
				resourceObj.var7000_460 = false;
				resourceObj.var7000_460 = false;
				resourceObj.var6000_760 = false;
				resourceObj.var7000_300_2 = false;
				resourceObj.var7000_304 = false;
				resourceObj.var7000_308 = false;
				resourceObj.var7000_310 = false;
				resourceObj.var7000_314 = false;
				resourceObj.var7000_318 = false;
				resourceObj.var7000_320 = false;
				resourceObj.var7000_324 = false;
				resourceObj.var7000_328 = false;
				resourceObj.var7000_330 = false;
				resourceObj.var7000_334 = false;
				resourceObj.var7000_338 = false;
				resourceObj.var7000_340 = false;
				resourceObj.var7000_344 = false;
				resourceObj.var7000_348 = false;
				resourceObj.var7000_350 = false;
				resourceObj.var7000_354 = false;
				resourceObj.var7000_358 = false;
				resourceObj.var7000_360 = false;
				resourceObj.var7000_364 = false;
				resourceObj.var7000_368 = false;
				resourceObj.var7000_370 = false;
				resourceObj.var7000_374 = false;
				resourceObj.var7000_378 = false;
				resourceObj.var7000_380 = false;
			}
		}
		if(personObject.getVerificationList() != null){
			for(Verification vrf : personObject.getVerificationList()){
				vrf.var7000_411 = false;
				vrf.var7000_421 = false;
				vrf.var7000_424 = false;
				vrf.var7000_431 = false;
				vrf.var7000_441 = false;
				vrf.var7000_451 = false;
				vrf.var6000_451 = false;
				vrf.var7000_461 = false;
				vrf.var7000_470 = false;
				vrf.var7000_480 = false;
				vrf.var7000_511 = false;
				vrf.var7000_855 = false;
				vrf.var6000_761 = false;
			}
		}
		// These flags belong to the case, not the person, so every call clears them for all
		// profiles.
		if(caseProfileVCLList != null && !caseProfileVCLList.isEmpty()){
			for (CaseProfileVCL caseProfileVcl : caseProfileVCLList) {
				caseProfileVcl.var7000_850 = false;
			}
		}
		// The asset transfer switch is cleared last, after all the person's lists have been reset.
		personObject.setAssetTransferSw(false);
	}

	/**
	 * Looks for an active, non-MSP unit with this person as primary whose rank is below the rank
	 * looked up for toa. refValue must be set first, and the looked-up value is truncated to int.
	 */
	public boolean priorAuthProgIsLowerHierarchy(Person personObj, EnumTypes.EnumTypeOfAssistance toa) {
		int rank = (int) refValue.lookupReferenceData("EDTOA", "RANK",
				toa.toString());
		for (FilingUnit filingUnit : filingUnitList) {
			if (!filingUnit.isDeleteFilingUnit() && !filingUnit.isClosureSW() && !EnumTypes.EnumEligibilityStatus.TN.equals(filingUnit.getEligibilityStatusCode())
					&& !EnumTypes.EnumEligibilityStatus.DN.equals(filingUnit.getEligibilityStatusCode()) && !filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP) && personObj.getPersonID() == filingUnit.getPrimaryPerson() && filingUnit.getRank() < rank) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Only the unit of the given type becomes PR. An existing V indicator is kept, and any other
	 * indicator becomes P. Every other unit of the person becomes PO with indicator I. Closed
	 * units are not skipped here.
	 */
	public void makeOtherFilingUnitsAsPotentialEligible(Person person, EnumTypes.EnumTypeOfAssistance toa) {
		for (FilingUnit filingUnit : filingUnitList) {
			if (!filingUnit.isDeleteFilingUnit() && person.getPersonID() == filingUnit.getPrimaryPerson()) {
				if (filingUnit.getTypeOfAssistance().equals(toa)) {
					filingUnit.setFilingUnitEligibilityStatus(EnumTypes.EnumFilingUnitEligibilityStatus.PR);
					if (EnumTypes.EnumCurrentEligibilityInd.V != filingUnit.getCurrentEligInd()) {
						filingUnit.setCurrentEligInd(EnumTypes.EnumCurrentEligibilityInd.P);
					}
				} else {
					filingUnit.setFilingUnitEligibilityStatus(EnumTypes.EnumFilingUnitEligibilityStatus.PO);
					filingUnit.setCurrentEligInd(EnumTypes.EnumCurrentEligibilityInd.I);
				}
			}
		}
	}
	
	/***
	 * Checks whether another active filing unit of the person has the coverage group of the previous
	 * ongoing authorized record (or is overridden) and a potential current eligibility.
	 */
	public boolean authProgCoverageLevelSame(Person personObj, EnumTypes.EnumTypeOfAssistance toa) {
		String prevCoverageGroup = null;
		String prevCoe = null;
		String currentCoe = null;
		String prevMaCoverageGroup = null;
		prevCoe =	personObj.lookUpStatusByTOA(toa, "PreviousOngoingAuthorizedRecord", "COE");
		// Only one leading underscore is removed.
		if(prevCoe != null && prevCoe.startsWith("_")){
			System.out.println("Previou COE"+prevCoe);
			prevCoe=prevCoe.substring(1, prevCoe.length());
		}
		System.out.println("rectified COE-->"+prevCoe);
		// The coverage group is read only when a previous COE exists. Without one, the method
		// returns false.
		if(null!=prevCoe){
			prevCoverageGroup = personObj.lookUpStatusByTOA(toa, "PreviousOngoingAuthorizedRecord", "MACOVERAGEGROUP");

		}
		if(null!=prevCoverageGroup){
			for (FilingUnit filingUnit : filingUnitList) {
				if (!filingUnit.isDeleteFilingUnit() && !filingUnit.isClosureSW() && !EnumTypes.EnumEligibilityStatus.TN.equals(filingUnit.getEligibilityStatusCode())
						&& !EnumTypes.EnumEligibilityStatus.DN.equals(filingUnit.getEligibilityStatusCode()) && !filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP)) {
					// Every active non-MSP unit must have a category eligibility, because it is
					// read before the primary person filter is applied.
					System.out.println("Current of COE-->"+filingUnit.getCategoryEligibility().toString());
					if (personObj.getPersonID() == filingUnit.getPrimaryPerson() && !toa.equals(filingUnit.getTypeOfAssistance())) {
						currentCoe = filingUnit.getCategoryEligibility().toString();
						if(currentCoe.startsWith("_")){
							currentCoe=currentCoe.substring(1, currentCoe.length());
						}
						String coverageGroup = filingUnit.getMaCoverageGroup().toString();
						// An override on the unit skips the coverage group comparison, but the
						// indicator must still be P.
						if(filingUnit.isOverrideFUSW() || prevCoverageGroup.equals(coverageGroup)) {
							if(filingUnit.getCurrentEligInd().equals(EnumTypes.EnumCurrentEligibilityInd.P)) {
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
	 * Same test as priorAuthProgIsLowerHierarchy, but only MSP sub-group units are considered.
	 */
	public boolean priorAuthProgIsLowerHierarchyForQMBSLMB(Person personObj, EnumTypes.EnumTypeOfAssistance toa) {
		int rank = (int) refValue.lookupReferenceData("EDTOA", "RANK", toa.toString());
		for (FilingUnit filingUnit : filingUnitList) {
			if (!filingUnit.isDeleteFilingUnit() && !filingUnit.isClosureSW() && !EnumTypes.EnumEligibilityStatus.TN.equals(filingUnit.getEligibilityStatusCode())
					&& !EnumTypes.EnumEligibilityStatus.DN.equals(filingUnit.getEligibilityStatusCode()) && filingUnit.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP) && personObj.getPersonID() == filingUnit.getPrimaryPerson() && filingUnit.getRank() < rank) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Unlike the MSP variant, units are excluded here by assistance type (MS01, MS03) rather than
	 * by sub-group.
	 */
	public boolean priorAuthProgIsLowerHierarchyExcludeQMBSLMB(Person personObj, EnumTypes.EnumTypeOfAssistance toa) {
		int rank = (int) refValue.lookupReferenceData("EDTOA", "RANK", toa.toString());
		for (FilingUnit filingUnit : filingUnitList) {
			if (!filingUnit.isDeleteFilingUnit() && !filingUnit.isClosureSW() && !EnumTypes.EnumEligibilityStatus.TN.equals(filingUnit.getEligibilityStatusCode())
					&& !EnumTypes.EnumEligibilityStatus.DN.equals(filingUnit.getEligibilityStatusCode())  && !filingUnit.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.MS01) && !filingUnit.getTypeOfAssistance().equals(EnumTypes.EnumTypeOfAssistance.MS03)
					&& personObj.getPersonID() == filingUnit.getPrimaryPerson() && filingUnit.getRank() < rank) {
				return true;
			}
		}
		return false;
	}

	/**
	 * In case-level mode, a set redetermination due date earlier than the eligibility
	 * determination month always allows adverse action. Otherwise the case flag decides. In that
	 * path eligibilityDeterminationMonth must be set whenever the due date is present.
	 */
	public boolean adverseActionIsAllowedForEDM(Person person, EnumTypes.EnumTypeOfAssistance toa, boolean adverseActionCheckAtCase) {
		if (adverseActionCheckAtCase) {
			if (person.getRedeterminationDueDate() != null && eligibilityDeterminationMonth.after(person.getRedeterminationDueDate())) {
				return true;
			}
			return adverseActionAllowed;
		}
		// Only the first matching unit is used. No match means adverse action is not allowed.
		for (FilingUnit filingUnit : filingUnitList) {
			if (!filingUnit.isDeleteFilingUnit() && filingUnit.getPrimaryPerson() == person.getPersonID() && toa.equals(filingUnit.getTypeOfAssistance())) {
				return filingUnit.isAdverseActionSw();
			}
		}
		return false;
	}
	

	
	public boolean adequateNoticeIsAllowedForEDM(Person person, EnumTypes.EnumTypeOfAssistance toa) {
		
		for (FilingUnit filingUnit : filingUnitList) {
			// Only the first matching unit is used. No match returns false.
			if (!filingUnit.isDeleteFilingUnit() && filingUnit.getPrimaryPerson() == person.getPersonID() && toa.equals(filingUnit.getTypeOfAssistance())) {
				return filingUnit.isAdequateActionSw();
			}
		}
		return false;
	}

	/**
	 * Sets the reference EDG number on the person's other active, potentially eligible primary filing units.
	 */
	public void populateRefEdgNumInPrimaryFilingUnit(String refEdgNum, Person personObj, EnumTypes.EnumTypeOfAssistance toa){

		// refEdgNum must not be null. An empty string skips the update. A non-numeric value throws
		// NumberFormatException, but only once a matching unit is reached.
		if(!refEdgNum.isEmpty()){
			for (FilingUnit filingUnit : filingUnitList) {
				if(personObj.getPersonID() == filingUnit.getPrimaryPerson()){
					if(EnumTypes.EnumFilingUnitEligibilityStatus.PR.equals(filingUnit.getFilingUnitEligibilityStatus()) && !toa.equals(filingUnit.getTypeOfAssistance()) && !filingUnit.isClosureSW() && !filingUnit.isDeleteFilingUnit()){
						filingUnit.setRefEdgNum(Long.valueOf(refEdgNum));
					}
				}
			}
		}
	}

	
	/**
	 * Closes every non-deleted unit of the given type where the person is primary, including units
	 * already closed. activityType must exactly match an EnumCaseMode constant name, or valueOf
	 * throws. When hasFailedTest is true, the test results, member statuses and notice reasons are
	 * left as they are, and only the closure fields change.
	 */
	public void closeAuthorisedFilingUnit(Person personObj, EnumTypes.EnumTypeOfAssistance toa, boolean setPaymentEndDt, String activityType, boolean hasFailedTest) {
		for (FilingUnit filingUnit : filingUnitList) {
			if (!filingUnit.isDeleteFilingUnit() && personObj.getPersonID() == filingUnit.getPrimaryPerson()
					&& filingUnit.getTypeOfAssistance().equals(toa)) {
				if (!hasFailedTest) {
					filingUnit.setFinancialTestResult(EnumTypes.EnumResult.NA);
					filingUnit.setNonFinancialTestResult(EnumTypes.EnumResult.FL);
					filingUnit.setResourceTestResult(EnumTypes.EnumResult.NA);
					filingUnit.setVerifivationTestResult(EnumTypes.EnumResult.NA);
					filingUnit.setComplianceTestResult(EnumTypes.EnumResult.NA);
				}
				filingUnit.setClosureSW(true);
				filingUnit.setClosureMonth(eligibilityDeterminationMonth);
				filingUnit.setAdverseActionSw(true);
				filingUnit.setActivityType(EnumTypes.EnumCaseMode.valueOf(activityType));
				if (setPaymentEndDt) {
					// The payment end date is the last day of the eligibility determination month.
					filingUnit.setPaymentEndDt(DateUtilities.getLastDayOfMonth(eligibilityDeterminationMonth));
				} else {
					filingUnit.setPaymentEndDt(null);
				}
				if (!hasFailedTest) {
					for (FilingUnitPerson newFUP : filingUnit.getFilingUnitPersonList()) {
						// older than 18 years (216 months): adult status, else child status
						if(newFUP.getPerson().getAgeInMonths(eligibilityDeterminationMonth) > 216l) {
							newFUP.setPartStatusCode(EnumTypes.EnumPartStatusCode.XA);
						} else {
							newFUP.setPartStatusCode(EnumTypes.EnumPartStatusCode.XC);
						}
						if (personObj.getPersonID() == newFUP.getPerson().getPersonID()) {
							newFUP.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.X);
							newFUP.getPersonNoticeReasonList().add(EnumTypes.EnumNoticeReason.ED0135);
							newFUP.setConsiderIncome(false);
							newFUP.setConsiderResource(false);
						} else {
							newFUP.setEligibilityGroupIndicator(EnumTypes.EnumEligibilityGroupIndicator.X);
							newFUP.getPersonNoticeReasonList().add(EnumTypes.EnumNoticeReason.ED0135);
							newFUP.setPersonEligibilityResultCode(EnumTypes.EnumEligibilityResultCode.FL);
							newFUP.setConsiderIncome(false);
							newFUP.setConsiderResource(false);
						}
					}
					filingUnit.getFilingUnitNoticeReasonList().add(EnumTypes.EnumNoticeReason.ED0135);
					filingUnit.setFilingUnitProcessed(true);
				}
				// This runs for every closed unit, whether or not a test failed, and always after
				// the closure fields above are set.
				setStatusesForMidMonthFilingUnit(filingUnit, personObj);
			}
		}
	}

}
