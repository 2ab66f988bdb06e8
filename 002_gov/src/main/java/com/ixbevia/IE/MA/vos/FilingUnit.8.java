package com.ixbevia.IE.MA.vos;

import com.ixbevia.IE.MA.codeValues.EnumTypes;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds one filing unit's persons and verification list. Program and type of assistance start as
 * the NULL enum constants rather than null, so typeOfAssistance.equals(...) does not throw. The
 * methods below match a verification to an item by individual id, VCL code and detail ref.
 */
public class FilingUnit  implements  Serializable{
	private java.util.ArrayList<FilingUnitPerson> filingUnitPersonList = new java.util.ArrayList<FilingUnitPerson>();
	private EnumTypes.EnumProgram program = EnumTypes.EnumProgram.NULL;  
	private EnumTypes.EnumTypeOfAssistance typeOfAssistance = EnumTypes.EnumTypeOfAssistance.NULL;
	private java.util.ArrayList<Verification> filingUnitVerificationList = new ArrayList<Verification>();  
	/**
	 * True when a verification matches this item's person, code and detail ref (through
	 * isVclDetailRefEqual), this unit's type of assistance and the target person. incomePayExpense
	 * must be non-null.
	 */
	public boolean isIncomePayExpensePendingForTOA(IncomePayExpense incomePayExpense) {
		boolean retPendingforSameTOA = false;
		long targetPersonId = 0;
		// Get the Target person in the Filing Unit
		for (FilingUnitPerson filingUnitPerson : filingUnitPersonList) {
			if (null != filingUnitPerson  && filingUnitPerson.isTargetPerson()) {
				targetPersonId = filingUnitPerson.getPerson()
						.getPersonID();
				System.out.println("Target Person is "+ targetPersonId); //NOPMD
			}
		}
		if( filingUnitVerificationList != null && !filingUnitVerificationList.isEmpty()) {		
			for (Verification varification : filingUnitVerificationList) {
				// Null entries are skipped here. The create and update methods dereference every
				// entry.
				if( varification != null  //NOPMD
						&& varification.getVclIndvId() == incomePayExpense.getIncomePayExpenseIndvId()
						&& varification.getVclCode().equals(incomePayExpense.getVclCode())
						&& isVclDetailRefEqual(varification.getVclDetailRef(),incomePayExpense.getIncomePayExpenseDetailRef())
						&& typeOfAssistance.equals(varification.getVclTypeOfAssistance()) 
						&& varification.getTargetPersonId() == targetPersonId){
					retPendingforSameTOA = true;
					break;
				}
			}
		}		
		return retPendingforSameTOA;
	}
	
	/**
	 * Compares two detail refs ignoring case. Earned/unearned income refs of six parts
	 * are compared without their last part.
	 */
	public boolean isVclDetailRefEqual(String str1,String str2){
		boolean flag=false;
		if(str1!= null && str2!= null){
			// split drops trailing empty strings, so "a;EA;b;c;d;" gives five parts and falls back
			// to the whole-string compare.
			String[] str1Array  =  str1.split(";");
			String[] str2Array  =  str2.split(";");
			boolean earnUnearnIncFlag = false;
			earnUnearnIncFlag = ( str1.contains(";EA;") && str2.contains(";EA;") )
								|| ( str1.contains(";UN;") && str1.contains(";UN;"))  	;
			if(  earnUnearnIncFlag && (str1Array.length == str2Array.length) &&  (str1Array.length == 6)){
				// Keeps everything up to and including the last ';', which drops the sixth part.
				String s1 = "" + str1.substring(0, str1.lastIndexOf(";")+1);
				String s2 =  str2.substring(0, str2.lastIndexOf(";")+1);
				flag = s1.equalsIgnoreCase(s2);
			}
			else{
				flag = str1.equalsIgnoreCase(str2);
			}
		}
		return flag;		
	}
	
	/*
	 * 
	 * Resource method starts here
	 */
	public void createPendingVerificationListForResource(Resource resource, String dbAction) { 
		Verification edgVCL = new Verification();
		edgVCL.setVclProgramCd(this.program);
		edgVCL.setVclTypeOfAssistance(this.typeOfAssistance);
		edgVCL.setVclIndvId(resource.getResourcePersonID());
		edgVCL.setVclCode(resource.getVclCode());
		// Only the first match is used because of the break.
		if( filingUnitVerificationList != null && !filingUnitVerificationList.isEmpty()) {
			for (Verification verf : filingUnitVerificationList) {
				if ( verf.getVclIndvId() == resource.getResourcePersonID()
						&& verf.getVclCode().equals(resource.getVclCode())
						&& verf.getVclDetailRef().equalsIgnoreCase(resource.getResourceDetailRef()) ) {
					// The flag is set on the existing matching verification, not on the new one.
					verf.var6000_761 = true;					
					edgVCL.setVclDueDt(verf.getVclDueDt());
					edgVCL.setVclRequestDt(verf.getVclRequestDt());
					break;
				}
			}
		}
		edgVCL.setVclDetailRef(resource.getResourceDetailRef());
		edgVCL.setDcRecBegDt(resource.getResourceEffBeginDt());
		edgVCL.setEffectiveBeginDt(resource.getResourceEffBeginDt());
		if(resource.getEffectiveEndDt()!= null && resource.getEffectiveEndDt() != getHighDate()){
			edgVCL.setDcRecEndDt(resource.getEffectiveEndDt());
		}
		// Every new entry gets delete indicator 'P' and data source "DT".
		edgVCL.setDeleteBySupervisorInd('P');
		edgVCL.setDbAction(dbAction);
		edgVCL.setVclDataType("RES");
		edgVCL.setVclDataSource("DT");
		edgVCL.setDisplayItemCd(resource.getResourceType().toString());
		filingUnitVerificationList.add(edgVCL);		
	}
	/**
	 * Updates pending verification object for a resource.
	 */
	public void updatePendingVerificationObjForResource(Resource resource, String dbAction) { 
		if( filingUnitVerificationList != null && !filingUnitVerificationList.isEmpty()) {
			for (Verification verf : filingUnitVerificationList) {
				if ( verf.getVclIndvId() == resource.getResourcePersonID()
						&& verf.getVclCode().equals(resource.getVclCode())
						&& verf.getVclDetailRef().equalsIgnoreCase(resource.getResourceDetailRef()) ) {
					// For resources the delete indicator is set whether or not the resource is
					// verified. The income and expense updates set it only when unverified.
					verf.setDeleteBySupervisorInd('P');
					// Unverified resources take the given db action and data source
					if( !resource.isVerifiedSw() ) {
						verf.setDbAction(dbAction);
						verf.setVclDataSource("DT");
					}
					verf.setVclDataType("RES");
					if (verf.getVclTypeOfAssistance().equals(typeOfAssistance)) {
						verf.var6000_761 = true;
						if(resource.getEffectiveEndDt()!= null && resource.getEffectiveEndDt() != getHighDate()){
							verf.setDcRecEndDt(resource.getEffectiveEndDt());						
						}
						verf.setDcRecBegDt(resource.getResourceEffBeginDt());
						verf.setDcRecEndDt(resource.getEffectiveEndDt());
					}
					
					
				}
			}
		}
	}
	/**
	 * Copies the resource's reporting and verification details onto the matching verifications.
	 */
	
	public void initializeTempVariblesForResource(Resource resource) {
		
		// A null resource does nothing. Null entries are skipped, and every match is updated.
		if(resource != null){
			for (Verification verification : filingUnitVerificationList) {
				if( verification != null
					&& verification.getVclIndvId() == resource.getResourcePersonID()	
					&& verification.getVclCode().equals(resource.getVclCode())
					&& verification.getVclDetailRef().equalsIgnoreCase(resource.getResourceDetailRef())){						
							verification.setChangeReportedTimelySw(resource.isTimelySw());
							verification.setReportDt(resource.getResourceReportDt());
							verification.setDiscoveryDt(resource.getResourceDiscoveryDt());
							verification.setVerfReceivedDt(resource.getResourceVerfReceivedDt());
							verification.setVerifiedSw(resource.isVerifiedSw());
				}
			}
		}
		
	}
	/**
	 * Sets the 7000/480 flag on every verification matching the resource.
	 */
	public void initialize7000_480ForAllPendingItemsForVerificationForResource(Resource resource) {
		if(resource != null){
			for (Verification verification : filingUnitVerificationList) {
				if( verification != null
					&& verification.getVclIndvId() == resource.getResourcePersonID()	
					&& verification.getVclCode().equals(resource.getVclCode())
					&& verification.getVclDetailRef().equalsIgnoreCase(resource.getResourceDetailRef())){
							verification.var7000_480 = true;	
				}
			}
		}
	}
	/**
	 * Copies the resource's valid verification source onto the matching verifications.
	 * @param resource
	 */
	public void createValidVerificationPrintListForResource(Resource resource) {
		// Does nothing when the source is null or empty. Otherwise it overwrites the source on
		// every match. Entries must be non-null.
		if((resource != null) && resource.getValidVerificationSource() != null && resource.getValidVerificationSource().length() > 0){
			if( filingUnitVerificationList != null){					
				for (Verification verification : filingUnitVerificationList) {
					if ( verification.getVclIndvId() == resource.getResourcePersonID()
							&& verification.getVclCode().equals(resource.getVclCode())
							&& verification.getVclDetailRef().equalsIgnoreCase(resource.getResourceDetailRef()) ) {
						verification.setValidVerificationSource(resource.getValidVerificationSource());
					}
				}
			}	
		}
	}
	/**
	 * Checks whether is resource pending for toa.
	 */
	public boolean isResourcePendingForTOA(Resource resource) {
		// Detail refs are compared with plain case-insensitive equality, not isVclDetailRefEqual.
		// Unlike the income-pay-expense check, the target person is not considered.
		boolean retPendingforSameTOA = false;
		if( filingUnitVerificationList != null && !filingUnitVerificationList.isEmpty()) {
			for (Verification varification : filingUnitVerificationList) {
				if( varification != null  //NOPMD
						&& varification.getVclIndvId() == resource.getResourcePersonID()
						&& varification.getVclCode().equals(resource.getVclCode())
						&& varification.getVclDetailRef().equalsIgnoreCase(resource.getResourceDetailRef()) 
						&& typeOfAssistance.equals(varification.getVclTypeOfAssistance()) ){
					retPendingforSameTOA = true;
					break;
				}
			}
			
		}		
		return retPendingforSameTOA;
	}
	/*
	 * 
	 * Income method starts here
	 */
	public void createPendingVerificationListForIncome(Income income, String dbAction) { 
		Verification edgVCL = new Verification();
		edgVCL.setVclProgramCd(this.program);
		edgVCL.setVclTypeOfAssistance(this.typeOfAssistance);
		edgVCL.setVclIndvId(income.getIncomePersonID());
		edgVCL.setVclCode(income.getVclCode());
		if( filingUnitVerificationList != null && !filingUnitVerificationList.isEmpty()) {
			for (Verification verf : filingUnitVerificationList) {
				if ( verf.getVclIndvId() == income.getIncomePersonID()
						&& verf.getVclCode().equals(income.getVclCode())
						&& verf.getVclDetailRef().equalsIgnoreCase(income.getIncomeDetailRef()) ) {
					edgVCL.var7000_421 = true;
					edgVCL.setVclDueDt(verf.getVclDueDt());
					edgVCL.setVclRequestDt(verf.getVclRequestDt());
					break;
				}
			}
		}
		edgVCL.setVclDetailRef(income.getIncomeDetailRef());
		edgVCL.setDcRecBegDt(income.getIncomeEffBeginDt());
		edgVCL.setEffectiveBeginDt(income.getIncomeEffBeginDt());
		if(income.getEffectiveEndDt()!= null && income.getEffectiveEndDt() != getHighDate()){
			edgVCL.setDcRecEndDt(income.getEffectiveEndDt());
		}
		edgVCL.setDeleteBySupervisorInd('P');
		edgVCL.setDbAction(dbAction);
		edgVCL.setVclDataType("FIN");
		edgVCL.setVclDataSource("DT");
		edgVCL.setDisplayItemCd(income.getIncomeType().toString());
		filingUnitVerificationList.add(edgVCL);		
	}
	/**
	 * Updates pending verification object for an income.
	 */
	public void updatePendingVerificationObjForIncome(Income income, String dbAction) { 
		if( filingUnitVerificationList != null && !filingUnitVerificationList.isEmpty()) {
			for (Verification verf : filingUnitVerificationList) {
				if ( verf.getVclIndvId() == income.getIncomePersonID()
						&& verf.getVclCode().equals(income.getVclCode())
						&& verf.getVclDetailRef().equalsIgnoreCase(income.getIncomeDetailRef()) ) {
					// Unverified incomes take the given db action and data source
					if( !income.isVerifiedSw() ) {
						verf.setDbAction(dbAction);
						verf.setVclDataSource("DT");
						verf.setDeleteBySupervisorInd('P');
					}
					verf.setVclDataType("FIN");
					if (verf.getVclTypeOfAssistance().equals(typeOfAssistance)) {
						verf.var7000_441 = true;
						if(income.getEffectiveEndDt()!= null && income.getEffectiveEndDt() != getHighDate()){
							verf.setDcRecEndDt(income.getEffectiveEndDt());						
						}
						verf.setDcRecBegDt(income.getIncomeEffBeginDt());
						verf.setDcRecEndDt(income.getEffectiveEndDt());
					}
				}
			}
		}
	}
	/**
	 * Copies the income's reporting and verification details onto the matching verifications.
	 */
	
	public void initializeTempVariblesForIncome(Income income) {
		
		// A null income does nothing. Null entries are skipped, and every match is updated.
		if(income != null){
			for (Verification verification : filingUnitVerificationList) {
				if( verification != null
					&& verification.getVclIndvId() == income.getIncomePersonID()	
					&& verification.getVclCode().equals(income.getVclCode())
					&& verification.getVclDetailRef().equalsIgnoreCase(income.getIncomeDetailRef())){						
							verification.setChangeReportedTimelySw(income.isTimelySw());
							verification.setReportDt(income.getIncomeReportDt());
							verification.setDiscoveryDt(income.getIncomeDiscoveryDt());
							verification.setVerfReceivedDt(income.getIncomeVerfReceivedDt());
							verification.setVerifiedSw(income.isVerifiedSw());
				}
			}
		}
		
	}
	/**
	 * Sets the 7000/480 flag on every verification matching the income.
	 */
	public void initialize7000_480ForAllPendingItemsForVerificationForIncome(Income income) {
		if(income != null){
			for (Verification verification : filingUnitVerificationList) {
				if( verification != null
					&& verification.getVclIndvId() == income.getIncomePersonID()	
					&& verification.getVclCode().equals(income.getVclCode())
					&& verification.getVclDetailRef().equalsIgnoreCase(income.getIncomeDetailRef())){							
							verification.var7000_480 = true;								
				}
			}
		}
	}
	
	/**
	 * Creates the valid verification print list for an income.
	 */
	public void createValidVerificationPrintListForIncome(Income income) {
		// Does nothing when the source is null or empty. Otherwise it overwrites the source on
		// every match.
		if((income != null) && income.getValidVerificationSource() != null && income.getValidVerificationSource().length() > 0){
			if( filingUnitVerificationList != null){					
				for (Verification verification : filingUnitVerificationList) {
					if ( verification.getVclIndvId() == income.getIncomePersonID()
							&& verification.getVclCode().equals(income.getVclCode())
							&& verification.getVclDetailRef().equalsIgnoreCase(income.getIncomeDetailRef()) ) {
						verification.setValidVerificationSource(income.getValidVerificationSource());
					}
				}
			}	
		}
	}
	/**
	 * True on the first match with this unit's type of assistance. Detail refs use plain
	 * case-insensitive equality, and the target person is ignored.
	 */
	public boolean isIncomePendingForTOA(Income income) {
		boolean retPendingforSameTOA = false;
		if( filingUnitVerificationList != null && !filingUnitVerificationList.isEmpty()) {
			for (Verification varification : filingUnitVerificationList) {
				if( varification != null  //NOPMD
						&& varification.getVclIndvId() == income.getIncomePersonID()
						&& varification.getVclCode().equals(income.getVclCode())
						&& varification.getVclDetailRef().equalsIgnoreCase(income.getIncomeDetailRef()) 
						&& typeOfAssistance.equals(varification.getVclTypeOfAssistance()) ){
					retPendingforSameTOA = true;
					break;
				}
			}
		}
		return retPendingforSameTOA;
	}
	/*
	 * 
	 * Expense method starts here
	 */
	public void createPendingVerificationListForExpense(Expense expense, String dbAction) { 
		Verification edgVCL = new Verification();
		edgVCL.setVclProgramCd(this.program);
		edgVCL.setVclTypeOfAssistance(this.typeOfAssistance); 
		edgVCL.setVclIndvId(expense.getExpensePersonID());
		edgVCL.setVclCode(expense.getVclCode());
		if( filingUnitVerificationList != null && !filingUnitVerificationList.isEmpty()) {
			for (Verification verf : filingUnitVerificationList) {
				if ( verf.getVclIndvId() == expense.getExpensePersonID()
						&& verf.getVclCode().equals(expense.getVclCode())
						&& verf.getVclDetailRef().equalsIgnoreCase(expense.getExpenseDetailRef()) ) {
					edgVCL.var6000_451 = true;					
					edgVCL.setVclDueDt(verf.getVclDueDt());
					edgVCL.setVclRequestDt(verf.getVclRequestDt());
					break;
				}
			}
		}
		edgVCL.setVclDetailRef(expense.getExpenseDetailRef());
		edgVCL.setDcRecBegDt(expense.getExpenseEffBeginDt());
		edgVCL.setEffectiveBeginDt(expense.getExpenseEffBeginDt());
		if(expense.getEffectiveEndDt()!= null && expense.getEffectiveEndDt() != getHighDate()){
			edgVCL.setDcRecEndDt(expense.getEffectiveEndDt());
		}
		edgVCL.setDeleteBySupervisorInd('P');
		edgVCL.setDbAction(dbAction);
		edgVCL.setVclDataType("FIN");
		edgVCL.setVclDataSource("DT");
		edgVCL.setDisplayItemCd(expense.getExpenseType().toString());
		filingUnitVerificationList.add(edgVCL);		
	}
	/**
	 * Updates pending verification object for an expense.
	 */
	public void updatePendingVerificationObjForExpense(Expense expense, String dbAction) { 
		if( filingUnitVerificationList != null && !filingUnitVerificationList.isEmpty()) {
			for (Verification verf : filingUnitVerificationList) {
				if ( verf.getVclIndvId() == expense.getExpensePersonID()
						&& verf.getVclCode().equals(expense.getVclCode())
						&& verf.getVclDetailRef().equalsIgnoreCase(expense.getExpenseDetailRef()) ) {
					// Unverified expenses take the given db action and data source
					if( !expense.isVerifiedSw() ) {
						verf.setDbAction(dbAction);
						verf.setVclDataSource("DT");
						verf.setDeleteBySupervisorInd('P');
					}
					verf.setVclDataType("FIN");
					if (verf.getVclTypeOfAssistance().equals(typeOfAssistance)) {
						verf.var6000_451 = true;
						if(expense.getEffectiveEndDt()!= null && expense.getEffectiveEndDt() != getHighDate()){
							verf.setDcRecEndDt(expense.getEffectiveEndDt());						
						}
						verf.setDcRecBegDt(expense.getExpenseEffBeginDt());
						verf.setDcRecEndDt(expense.getEffectiveEndDt());
					}
				}
			}
		}
	}
	/**
	 * Copies the expense's reporting and verification details onto the matching verifications.
	 */
	
	public void initializeTempVariblesForExpense(Expense expense) {
		
		// A null expense does nothing. Null entries are skipped, and every match is updated.
		if(expense != null){
			for (Verification verification : filingUnitVerificationList) {
				if( verification != null
					&& verification.getVclIndvId() == expense.getExpensePersonID()	
					&& verification.getVclCode().equals(expense.getVclCode())
					&& verification.getVclDetailRef().equalsIgnoreCase(expense.getExpenseDetailRef())){						
							verification.setChangeReportedTimelySw(expense.isTimelySw());
							verification.setReportDt(expense.getExpenseReportDt());
							verification.setDiscoveryDt(expense.getExpenseDiscoveryDt());
							verification.setVerfReceivedDt(expense.getExpenseVerfReceivedDt());
							verification.setVerifiedSw(expense.isVerifiedSw());
				}
			}
		}
		
	}
	/**
	 * Sets the 7000/480 flag on every verification matching the expense.
	 */
	public void initialize7000_480ForAllPendingItemsForVerificationForExpense(Expense expense) {
		if(expense != null){
			for (Verification verification : filingUnitVerificationList) {
				if( verification != null
					&& verification.getVclIndvId() == expense.getExpensePersonID()	
					&& verification.getVclCode().equals(expense.getVclCode())
					&& verification.getVclDetailRef().equalsIgnoreCase(expense.getExpenseDetailRef())){
							verification.var7000_480 = true;
								
									
				}
			}
		}
	}
	

	/**
	 * Creates the valid verification print list for an expense.
	 */
	public void createValidVerificationPrintListForExpense(Expense expense) {
		// Does nothing when the source is null or empty. Otherwise it overwrites the source on
		// every match.
		if((expense != null) && expense.getValidVerificationSource() != null && expense.getValidVerificationSource().length() > 0){
			if( filingUnitVerificationList != null){					
				for (Verification verification : filingUnitVerificationList) {
					if ( verification.getVclIndvId() == expense.getExpensePersonID()
							&& verification.getVclCode().equals(expense.getVclCode())
							&& verification.getVclDetailRef().equalsIgnoreCase(expense.getExpenseDetailRef()) ) {
						verification.setValidVerificationSource(expense.getValidVerificationSource());
					}
				}
			}	
		}
	}
	
	/**
	 * Checks missing info is present in the list of filing unit persons.
	 *
	 * @return true if missing info details present.
	 */
	public boolean checkMissingInfoIsPresent() {
		ArrayList<FilingUnitPerson> fupList = getFilingUnitPersonList();
		boolean missingInfoPresent = false;
		for(FilingUnitPerson fup:fupList){
			if(null!=fup.getMissingInfoDetailsList() && fup.getMissingInfoDetailsList().size()>0)
			{
				missingInfoPresent = true;
				break;
			}
		}
		return missingInfoPresent;
	}
	
	/**
	 * True on the first match with this unit's type of assistance. Detail refs use plain
	 * case-insensitive equality, and the target person is ignored.
	 */
	public boolean isExpensePendingForTOA(Expense expense) {
		boolean retPendingforSameTOA = false;
		if( filingUnitVerificationList != null && !filingUnitVerificationList.isEmpty()) {
			for (Verification varification : filingUnitVerificationList) {
				if( varification != null  //NOPMD
						&& varification.getVclIndvId() == expense.getExpensePersonID()
						&& varification.getVclCode().equals(expense.getVclCode())
						&& varification.getVclDetailRef().equalsIgnoreCase(expense.getExpenseDetailRef()) 
						&& typeOfAssistance.equals(varification.getVclTypeOfAssistance()) ){
					retPendingforSameTOA = true;
					break;
				}
			}
		}
		return retPendingforSameTOA;
	}
	/*
	 * 
	 * Case Profile method starts here
	 */
	
	public void createPendingVerificationListForCaseProfile(CaseProfileVCL caseProfile, String dbAction) { 
		Verification edgVCL = new Verification();
		edgVCL.setVclProgramCd(this.program);
		edgVCL.setVclTypeOfAssistance(this.typeOfAssistance);
		edgVCL.setVclIndvId(caseProfile.getCaseProfileIndvId());
		edgVCL.setVclCode(caseProfile.getVclCode());
		if( filingUnitVerificationList != null && !filingUnitVerificationList.isEmpty()) {
			for (Verification verification : filingUnitVerificationList) {
				if ( verification.getVclIndvId() == caseProfile.getCaseProfileIndvId()
						&& verification.getVclCode().equals(caseProfile.getVclCode())
						&& verification.getVclDetailRef().equalsIgnoreCase(caseProfile.getCaseProfileDetailRef()) ) {
					verification.var7000_855 = true;					
					edgVCL.setVclDueDt(verification.getVclDueDt());
					edgVCL.setVclRequestDt(verification.getVclRequestDt());
					break;
				}
			}
		}
		edgVCL.setVclDetailRef(caseProfile.getCaseProfileDetailRef());
		edgVCL.setDcRecBegDt(caseProfile.getCaseProfileBegindt());
		edgVCL.setEffectiveBeginDt(caseProfile.getCaseProfileBegindt());
		edgVCL.setDeleteBySupervisorInd('P');
		edgVCL.setDbAction(dbAction);
		edgVCL.setVclDataType("CP");
		edgVCL.setVclDataSource("DT");
		filingUnitVerificationList.add(edgVCL);		
	}

	/**
	 * Does nothing when the source is null or empty. Otherwise it overwrites the source on every
	 * match. Entries must be non-null.
	 */
	public void createValidVerificationPrintListForCaseProfile(CaseProfileVCL caseProfile) {
		if((caseProfile != null) && caseProfile.getValidVerificationSource() != null && caseProfile.getValidVerificationSource().length() > 0){
			if( filingUnitVerificationList != null){					
				for (Verification verification : filingUnitVerificationList) {
					if ( verification.getVclIndvId() == caseProfile.getCaseProfileIndvId()
							&& verification.getVclCode().equals(caseProfile.getVclCode())
							&& verification.getVclDetailRef().equalsIgnoreCase(caseProfile.getCaseProfileDetailRef()) ) {
						verification.setValidVerificationSource(caseProfile.getValidVerificationSource());
					}
				}
			}	
		}
	}
}
