package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FilingUnit implements Serializable {

	private ArrayList<FilingUnitPerson> filingUnitPersonList = new ArrayList<FilingUnitPerson>();
	
	private double fplLimitas100Amt = 0;

	private double adjustGrossIncFPLLimit = 0;
	
	/**
	 * Enum fields start at their NULL constant rather than Java null, so calls such as
	 * getCurrentEligInd().equals(...) work on units that were never set.
	 */
	private EnumTypes.EnumCategoryOfEligibility categoryEligibility = EnumTypes.EnumCategoryOfEligibility.NULL;
	
	
	private EnumTypes.EnumTypeOfAssistance typeOfAssistance = EnumTypes.EnumTypeOfAssistance.NULL;
 	
 	private EnumTypes.EnumResult  nonFinancialQualifyingWorkActivityTestResult= EnumTypes.EnumResult.NULL;
 	
 	
 	private EnumTypes.EnumCurrentEligibilityInd currentEligInd = EnumTypes.EnumCurrentEligibilityInd.NULL;
 	
 	
 	private double minimumMOEIncomeLimit = 0;
 	
 	private double maximumMOEIncomeLimit = 0;
 	
 	private double medicallyFrailIncomeLimit = 0;
 	
 	private double maxMedicallyNeedyGrossIncomeLimit = 0;
 	
 	private double womenwayExpansionIncomeLimit = 0;
 	
 	private boolean moeTestEligible = false;
 	
    private double copayAmt = 0;
    
    private double totalACAMedicallyNeedyMonthlyIncome =0;
    private double acaClientShareAmt =0;
    private double maxFplRange  = 0;
    private double minFplRange  = 0;
   
    private boolean deleteMedNeedyWithIncurment = false ;
    private boolean overrideFUSW = false;
	private boolean filingUnitClosure = false;
	private boolean emergencyServiceEligible = false;

	// Reads the previously authorized amounts and computes the current ones; the result is always NULL.
 	public EnumTypes.EnumYesNo priorAuthIsLessThanCurrIncurment() {
		EnumTypes.EnumYesNo isPriorIncurmentLess = EnumTypes.EnumYesNo.NULL;
		FilingUnitPerson fup = getTargetFilingUnitPerson();
		Person personObj = fup.getPerson();
		String maAuthIncurmentAmt = null;
		String maAuthCostShareApplicantAmt = null;
		String maAuthCostShareCoupleAmt = null;
		
		maAuthIncurmentAmt= personObj.lookUpStatusByTOA(getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord","SPEND_DOWN_AMT");
		// An empty lookup becomes "0" so the parseDouble calls below see a number.
		if (maAuthIncurmentAmt.equals("")|| maAuthIncurmentAmt.isEmpty()){
			maAuthIncurmentAmt="0";
		}
	
		maAuthCostShareApplicantAmt= personObj.lookUpStatusByTOA(getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord","COST_SHARE_FEE_APPLICANT");
		if (maAuthCostShareApplicantAmt.equals("")|| maAuthCostShareApplicantAmt.isEmpty()){
			maAuthCostShareApplicantAmt="0";
		}
		maAuthCostShareCoupleAmt= personObj.lookUpStatusByTOA(getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord","COST_SHARE_FEE_COUPLE");
		if (maAuthCostShareCoupleAmt.equals("")|| maAuthCostShareCoupleAmt.isEmpty()){
			maAuthCostShareCoupleAmt="0";
		}

		// The current incurment is chosen like this: if both values are positive and equal, that
		// value is used. If only one of them is positive, that one is used. Both zero, or two
		// positive values that differ, leave it at 0.
		double currentIncurment = 0;
		if (getFinalIncurment() > 0 && getIncurment() > 0 && getFinalIncurment() == getIncurment()) {
			currentIncurment = getFinalIncurment();
		} else if (getFinalIncurment() == 0  && getIncurment() > 0) {
			currentIncurment = getIncurment();
		} else if (getFinalIncurment() > 0  && getIncurment() == 0) {
				currentIncurment = getFinalIncurment();
		}
		//Getting the total Cost Share Amount for current Run 
		double currentCostShareAmt  =  getCostShareFeeForApplicant()+ getCostShareFeeforCouple();
		//Getting the total cost share amount for previous run 
		double prevAuthCostShareAmt  = Double.parseDouble(maAuthCostShareApplicantAmt)+ Double.parseDouble(maAuthCostShareCoupleAmt);
		return isPriorIncurmentLess;
	}

	public boolean isDeleteMedNeedyWithIncurment() {
		return deleteMedNeedyWithIncurment;
	}

	public void setDeleteMedNeedyWithIncurment(boolean deleteMedNeedyWithIncurment) {
		this.deleteMedNeedyWithIncurment = deleteMedNeedyWithIncurment;
	}

	public void setOverrideFUSW(boolean overrideFUSW) {
		this.overrideFUSW = overrideFUSW;
	}
	
	public boolean isOverrideFUSW() {
		return overrideFUSW;
	}

	public EnumTypes.EnumResult getNonFinancialQualifyingWorkActivityTestResult() {
		return nonFinancialQualifyingWorkActivityTestResult;
	}

	public void setNonFinancialQualifyingWorkActivityTestResult(
			EnumTypes.EnumResult nonFinancialQualifyingWorkActivityTestResult) {
		this.nonFinancialQualifyingWorkActivityTestResult = nonFinancialQualifyingWorkActivityTestResult;
	}

	/**
	 * Returns false when the target unit person, its person or the income list is null. The loop
	 * stops at the first match.
	 */
	public boolean hasSSISTIncome() {
		boolean flag = false;
		if (this != null && getTargetFilingUnitPerson() != null && 
				getTargetFilingUnitPerson().getPerson() != null && getTargetFilingUnitPerson().getPerson().getIncomeList() != null) {
		for(Income income : getTargetFilingUnitPerson().getPerson().getIncomeList()) {
			// Any non-ended SSI (SI) or State Supplement (ST) income counts
			if(income.getIncomeType() != EnumTypes.EnumIncomeType.NULL && !income.isEndDateIncome() && 
					(income.getIncomeType().equals(EnumTypes.EnumIncomeType.ST) || income.getIncomeType().equals(EnumTypes.EnumIncomeType.SI)))
			{
					flag = true;
					break;
			}
			
		}
		}
		return flag;
	}

	/*
	 * Sets the Copay Amount from the Previous Authorized Month.
	 * If the Previous Authorized Copay is not available,
	 * the Copay Amount of the previous EDM current run is used instead.
	 * Native Americans get a Copay Amount of 0.
	 */
    public void determineCopayAmountFromOPrevAuthRun(FilingUnitPerson filingUnitPerson ) {
    	boolean isNativeAmerican = false;
    	String copayAmount = null;
    	
    	// AI as the primary race or anywhere in the secondary races counts, and either one forces
    	// a copay of 0.
    	if ((null != filingUnitPerson.getPerson().getRace()
				&& filingUnitPerson.getPerson().getRace().equals(EnumTypes.EnumRace.AI))
				|| (null != filingUnitPerson.getPerson().getSecondaryRaceArr()
						&& filingUnitPerson.getPerson().getSecondaryRaceArr().contains(EnumTypes.EnumRace.AI))) {
					isNativeAmerican = true;
				}
    	
    	// The copay comes from the previous authorized record first, then from the previous EDM
    	// current run. If both lookups are empty, copayAmt keeps whatever value it already had.
    	// Any non-numeric text makes parseDouble throw NumberFormatException.
    	if(!isNativeAmerican) {
    	    Person personObj = filingUnitPerson.getPerson();
            
            System.out.println("For Type Of Assistance################## "+getTypeOfAssistance());
          
            System.out.println("before setting Copay Amount from Previous Authorized Month");
            copayAmount= personObj.lookUpStatusByTOA(getTypeOfAssistance(), "PreviousOngoingAuthorizedRecord","COPAY_AMOUNT");
            System.out.println("After setting Copay Amount from Previous Authorized Month "+copayAmount+" Copay Amount of Filing Unit is "+copayAmt);
           if(copayAmount.equals("")) {
            	System.out.println("Previous Authorized COpay is Null");
                System.out.println("For Type Of Assistance################## "+getTypeOfAssistance());
              
                System.out.println("before setting Copay Amount from Previous Current Edm Run Month");
                copayAmount= personObj.lookUpStatusByTOA(getTypeOfAssistance(), "PreviousEDMCurrentRun","COPAY_AMOUNT");
                System.out.println("before setting Copay Amount from Previous Current Edm Run Month "+copayAmount+" Copay Amount of Filing Unit is "+copayAmt);
            	
            }
           if(!copayAmount.equals("")) {
        	   setCopayAmt(Double.parseDouble(copayAmount));
           }
            System.out.println("The Final Copay Amount Set After Execution is "+copayAmount);
    	}
    	else {
    		setCopayAmt(0);
    	}
    	
    }
	public boolean isFilingUnitClosure() {
		return filingUnitClosure;
	}

	public void setFilingUnitClosure(boolean filingUnitClosure) {
		this.filingUnitClosure = filingUnitClosure;
	}
	
	
	public boolean isEmergencyServiceEligible() {
		return emergencyServiceEligible;
	}

	public void setEmergencyServiceEligible(boolean emergencyServiceEligible) {
		this.emergencyServiceEligible = emergencyServiceEligible;
	}

	public double getMinimumMOEIncomeLimit() {
		return minimumMOEIncomeLimit;
	}

	public void setMinimumMOEIncomeLimit(double minimumMOEIncomeLimit) {
		this.minimumMOEIncomeLimit = minimumMOEIncomeLimit;
	}

	public double getMaximumMOEIncomeLimit() {
		return maximumMOEIncomeLimit;
	}

	public void setMaximumMOEIncomeLimit(double maximumMOEIncomeLimit) {
		this.maximumMOEIncomeLimit = maximumMOEIncomeLimit;
	}

	public double getMedicallyFrailIncomeLimit() {
		return medicallyFrailIncomeLimit;
	}

	public void setMedicallyFrailIncomeLimit(double medicallyFrailIncomeLimit) {
		this.medicallyFrailIncomeLimit = medicallyFrailIncomeLimit;
	}

	public double getWomenwayExpansionIncomeLimit() {
		return womenwayExpansionIncomeLimit;
	}

	public void setWomenwayExpansionIncomeLimit(double womenwayExpansionIncomeLimit) {
		this.womenwayExpansionIncomeLimit = womenwayExpansionIncomeLimit;
	}

	public boolean isMoeTestEligible() {
		return moeTestEligible;
	}

	public void setMoeTestEligible(boolean moeTestEligible) {
		this.moeTestEligible = moeTestEligible;
	}

	public double getFplLimitas100Amt()
	{
		return fplLimitas100Amt;
	}
	public void setFplLimitas100Amt(double newLimit)
	{
		this.fplLimitas100Amt = newLimit;
	}
	public double getAdjustGrossIncFPLLimit()
	{
		return adjustGrossIncFPLLimit;
	}
	public void setAdjustGrossIncFPLLimit(double newLimit)
	{
		this.adjustGrossIncFPLLimit = newLimit;
	}

	public double getMaxMedicallyNeedyGrossIncomeLimit() {
		return maxMedicallyNeedyGrossIncomeLimit;
	}

	public void setMaxMedicallyNeedyGrossIncomeLimit(double maxMedicallyNeedyGrossIncomeLimit) {
		this.maxMedicallyNeedyGrossIncomeLimit = maxMedicallyNeedyGrossIncomeLimit;
	}

	public double getCopayAmt() {
		return copayAmt;
	}

	public void setCopayAmt(double copayAmt) {
		this.copayAmt = copayAmt;
	}

	
	public double getTotalACAMedicallyNeedyMonthlyIncome() {
		return totalACAMedicallyNeedyMonthlyIncome;
	}

	public void setTotalACAMedicallyNeedyMonthlyIncome(double totalACAMedicallyNeedyMonthlyIncome) {
		this.totalACAMedicallyNeedyMonthlyIncome = totalACAMedicallyNeedyMonthlyIncome;
	}

	public double getAcaClientShareAmt() {
		return acaClientShareAmt;
	}

	public void setAcaClientShareAmt(double acaClientShareAmt) {
		this.acaClientShareAmt = acaClientShareAmt;
	}

	public double getMaxFplRange() {
		return maxFplRange;
	}

	public void setMaxFplRange(double maxFplRange) {
		this.maxFplRange = maxFplRange;
	}

	public double getMinFplRange() {
		return minFplRange;
	}

	public void setMinFplRange(double minFplRange) {
		this.minFplRange = minFplRange;
	}

	public EnumTypes.EnumCategoryOfEligibility getCategoryEligibility() {
		return categoryEligibility;
	}

	public void setCategoryEligibility(EnumTypes.EnumCategoryOfEligibility categoryEligibility) {
		this.categoryEligibility = categoryEligibility;
	}

	/**
	 * Sizes up to 10 read the single code "FPL" + size. Larger sizes take FPL10 plus one FPLM10P
	 * step per extra member. For example, size 4 reads FPL4, and size 13 gives FPL10 + 3 ×
	 * FPLM10P. A size of zero or below builds a code such as "FPL0" with no special handling.
	 */
	public double calcFPLAmount(ReferenceValue rv, String fplLimit, long fuSize) {
		double amount = 0;
		long size = 0;
		
		String code = "NA";
		if (fuSize <= 10) {
			code = "FPL" + fuSize;
			amount = rv.lookupReferenceData("EDFPLLIMITS", fplLimit,code);
		} else {
			code = "FPL10";
			amount = rv.lookupReferenceData("EDFPLLIMITS", fplLimit,code);
			size = fuSize - 10;
			code = "FPLM10P";
			amount = amount + (size * rv.lookupReferenceData("EDFPLLIMITS", fplLimit, code));
		}
		return amount;
	}
	
	/**
	 * Returns false only when the primary person has an override with status AP and overrideFUSW
	 * is set. It returns true at once when the primary person has no override details, and also
	 * when the primary person is not in this unit.
	 */
	public boolean setOverrideVerificationStatus() {
		for(FilingUnitPerson filingUnitPerson : filingUnitPersonList)
		{
			Person person = filingUnitPerson.getPerson();
			if(getPrimaryPerson() == person.getPersonID())
			{
				if(null == person.getOverrideDetails() || person.getOverrideDetails().isEmpty()) {
					return true;
				}
				for(OverrideDetails overrideDetails : person.getOverrideDetails()) {
					if(overrideDetails.getOverrideEligStatus().equals(EnumTypes.EnumEligibilityStatus.AP) && overrideFUSW){
						return false;
					}
				}
				
			}
		}
		return true;
	}
	
	/**
	 * This unit itself counts when it is in the case list, is not deleted and has one of the four
	 * action codes.
	 */
	public boolean isAnyApprovedPendFUExists(Case caseObj) {
		if(caseObj.getFilingUnitList() != null && 
				!caseObj.getFilingUnitList().isEmpty()) {
			// Get subfilingUnitList of the current filingUnit
			List<FilingUnit> tempSubFilingUnitList = new ArrayList<FilingUnit>();
			for(FilingUnit fu : caseObj.getFilingUnitList())
			{	
				if(getPrimaryPerson() == fu.getPrimaryPerson() && 
						!fu.isDeleteFilingUnit() && (fu.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.ELIGIBLE) 
								|| fu.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.PENDING)
								|| fu.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.NO_CHANGE)
								|| fu.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.NO_ISSUANCE_CHANGE)))
				{
					tempSubFilingUnitList.add(fu);
				}
				
			}
		
			if(tempSubFilingUnitList != null 
					&& !tempSubFilingUnitList.isEmpty()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * True when the notice reasons of active units (not deleted, current eligibility P) and of the
	 * other units with the same primary person differ as sets. Order and duplicates are ignored,
	 * and two empty sets count as equal.
	 */
	public boolean isNoticeReasonDifferent(Case caseObj) {
		if(caseObj.getFilingUnitList() != null && 
				!caseObj.getFilingUnitList().isEmpty()) {
			// Get subfilingUnitList of the current filingUnit
			Set<EnumTypes.EnumNoticeReason> nonDeletednoticeReasonSet = new HashSet<EnumTypes.EnumNoticeReason>();
			Set<EnumTypes.EnumNoticeReason> deletednoticeReasonSet = new HashSet<EnumTypes.EnumNoticeReason>();
	
			for(FilingUnit fu : caseObj.getFilingUnitList())
			{	
				if(getPrimaryPerson() == fu.getPrimaryPerson() && null != fu.getFilingUnitNoticeReasonList())
				{
					if(!fu.isDeleteFilingUnit() && fu.getCurrentEligInd().equals(EnumTypes.EnumCurrentEligibilityInd.P))
						nonDeletednoticeReasonSet.addAll(fu.getFilingUnitNoticeReasonList());
					else
						deletednoticeReasonSet.addAll(fu.getFilingUnitNoticeReasonList());
				}
				
			}
		
			// check if both list contains same elements
			if(!deletednoticeReasonSet.containsAll(nonDeletednoticeReasonSet) ||
					!nonDeletednoticeReasonSet.containsAll(deletednoticeReasonSet)) {
				
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Collects notice reasons from the case's filing units that share this unit's primary person
	 * and whose type of assistance maps to "ACA" in EDTOA/TOATYPE. Units that are active (not
	 * deleted and current eligibility P) form one set, and all others form a second set. Reasons
	 * found only in the second set are then added to this unit through addToGroupNoticeReason, not
	 * to the active unit being checked. The second loop can therefore offer the same reason once
	 * per active ACA unit.
	 */
	public void addNoticeReasonsToDifferentCvgGrps(Case caseObj) {
		if(caseObj.getFilingUnitList() != null && 
				!caseObj.getFilingUnitList().isEmpty()) {
			// Get subfilingUnitList of the current filingUnit
			Set<EnumTypes.EnumNoticeReason> nonDeletednoticeReasonSet = new HashSet<EnumTypes.EnumNoticeReason>();
			Set<EnumTypes.EnumNoticeReason> deletednoticeReasonSet = new HashSet<EnumTypes.EnumNoticeReason>();
	
			for(FilingUnit fu : caseObj.getFilingUnitList())
			{	
				if(getPrimaryPerson() == fu.getPrimaryPerson() &&
						"ACA".equals(caseObj.getRefValue().lookUpReferenceDataAsString(
								"EDTOA", "TOATYPE", fu.getTypeOfAssistance().toString()))
					&& null != fu.getFilingUnitNoticeReasonList())
				{
					if(!fu.isDeleteFilingUnit() && fu.getCurrentEligInd().equals(EnumTypes.EnumCurrentEligibilityInd.P))
						nonDeletednoticeReasonSet.addAll(fu.getFilingUnitNoticeReasonList());
					else
						deletednoticeReasonSet.addAll(fu.getFilingUnitNoticeReasonList());
				}
				
			}
		
			for(FilingUnit fu : caseObj.getFilingUnitList())
			{	
				if(getPrimaryPerson() == fu.getPrimaryPerson() && 
						"ACA".equals(caseObj.getRefValue().lookUpReferenceDataAsString(
								"EDTOA", "TOATYPE", fu.getTypeOfAssistance().toString()))
					&& null != fu.getFilingUnitNoticeReasonList() && !fu.isDeleteFilingUnit() && fu.getCurrentEligInd().equals(EnumTypes.EnumCurrentEligibilityInd.P))
				{
					// Skips ED0145 for an MA78 or MA77 unit that does not already carry it, and
					// skips ED0045 for an MA88 unit. Any other reason is added only when the
					// active unit's own list lacks it.
					for(EnumTypes.EnumNoticeReason noticeReason : deletednoticeReasonSet)
					{	if ((fu.typeOfAssistance.toString().equals("MA78")|| fu.typeOfAssistance.toString().equals("MA77"))&&(!fu.getFilingUnitNoticeReasonList().contains(EnumTypes.EnumNoticeReason.ED0145)) 
								&&EnumTypes.EnumNoticeReason.ED0145.equals(noticeReason))
						{
							// do not add
						}else if(EnumTypes.EnumTypeOfAssistance.MA88.equals(fu.getTypeOfAssistance()) && EnumTypes.EnumNoticeReason.ED0045.equals(noticeReason))
						{
							// do not add
						}
						else if(!fu.getFilingUnitNoticeReasonList().contains(noticeReason))
							addToGroupNoticeReason(noticeReason);
					}
				}
				
			}
		
		
		}
	
	}
	
	/**
	 * The new indicator takes effect only while the current one is P. Any other value, including
	 * the initial NULL, is left unchanged.
	 */
	public void setCurrEligIndForCannotChange(EnumTypes.EnumCurrentEligibilityInd currentEligInd) {
		if(EnumTypes.EnumCurrentEligibilityInd.P.equals(this.currentEligInd))
		{
			this.currentEligInd = currentEligInd;
		}
		
	}
	
	/**
	 * Returns Y only in PR mode with an EDM date, and only when the target person's
	 * redetermination due date falls before that date. A missing due date gives N.
	 */
	public EnumTypes.EnumYesNo determineCompleteActionAndDueDateLessThanEdm(Case caseObj) {
		if(caseObj.getActivityType().equals(EnumTypes.EnumCaseMode.PR) && null != caseObj.getEdmDate())
		{
			FilingUnitPerson fup = getTargetFilingUnitPerson();
			Person targetPerson = fup.getPerson();
			if(null != targetPerson.getRedeterminationDueDate() && DateUtilities.compareDatesLessThan(
					targetPerson.getRedeterminationDueDate(), caseObj.getEdmDate()).equals(EnumTypes.EnumYesNo.Y))
				return EnumTypes.EnumYesNo.Y;
		}
		return EnumTypes.EnumYesNo.N;
	}
	
	/**
	 * Matches on the given person's ID, not on this unit's primary person. Deleted units and units
	 * in the MSP sub group are excluded. A match also needs eligibility status PR and either
	 * status AP or one of the four action codes. The method returns false otherwise.
	 */
	public boolean isAnyFUPrimarilyEligApprovedForIndv(Case caseArg, Person person) {
		boolean flag = false;
		// Only FUs outside the MSP program Sub Group are included in this check
		if(caseArg.getFilingUnitList() != null && 
				!caseArg.getFilingUnitList().isEmpty()) {
			// Get subfilingUnitList of the current filingUnit
			ArrayList<FilingUnit> tempSubFilingUnitList = new ArrayList<FilingUnit>();
			for(FilingUnit fu : caseArg.getFilingUnitList())
			{	
				if(person.getPersonID() == fu.getPrimaryPerson() && 
						!fu.isDeleteFilingUnit()
						&& !fu.getProgramSubGroup().equals(EnumTypes.EnumProgramSubGroup.MSP))
				{
					tempSubFilingUnitList.add(fu);
				}
			}
		
			/*Checking if any FUs Primarily Eligible / Approved for the individual*/
			if(tempSubFilingUnitList != null 
					&& !tempSubFilingUnitList.isEmpty()) {
				for(FilingUnit fu : tempSubFilingUnitList) {
					if(fu.getFilingUnitEligibilityStatus()!= null &&
							EnumTypes.EnumFilingUnitEligibilityStatus.PR.equals(fu.getFilingUnitEligibilityStatus()) && 
									(EnumTypes.EnumEligibilityStatus.AP.equals(fu.getEligibilityStatusCode())
											|| fu.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.ELIGIBLE) 
											|| fu.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.PENDING)
											|| fu.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.NO_CHANGE)
											|| fu.getEdbcActionCode().equals(EnumTypes.EnumEDBCActionCode.NO_ISSUANCE_CHANGE)))
					{
						return true;
					}	
				}
			}
		}
		return flag;
	}
	

}
