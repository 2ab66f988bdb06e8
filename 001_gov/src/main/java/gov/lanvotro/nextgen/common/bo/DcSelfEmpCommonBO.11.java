package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusIncCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusRecCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpFarmIncCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPshipIncCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpScorpIncCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpBusIncCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpBusRecCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpFarmIncCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpPayExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpPshipIncCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpScorpIncCollection;
import gov.lanvotro.nextgen.common.util.IncomeAverageObjectTransformation;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.ApplicationException;
import gov.lanvotro.nextgen.framework.exception.FrameworkException;

import java.sql.Timestamp;
import java.util.Map;

public class DcSelfEmpCommonBO extends AbstractBO{
	/**
	 * Looks up the farm, business, partnership and S-corp worksheets for the individual and
	 * self-employment sequence number of incomeCargo. The first row of each is added to
	 * returnObject, which is changed in place and returned.
	 */
	private Map loadWorksheetRecords(Map returnObject,
			DcSelfEmpIncomeCargo incomeCargo) throws Exception {
	    	    	
    	DcSelfEmpFarmIncCollection formColl1 = new DcSelfEmpFarmIncCollection();
    	DcSelfEmpFarmIncCargo formCargo1 = new DcSelfEmpFarmIncCargo();
    	DcSelfEmpBusIncCollection formColl2 = new DcSelfEmpBusIncCollection();
    	DcSelfEmpBusIncCargo formCargo2 = new DcSelfEmpBusIncCargo();
    	DcSelfEmpPshipIncCollection formColl3 = new DcSelfEmpPshipIncCollection();
    	DcSelfEmpPshipIncCargo formCargo3 = new DcSelfEmpPshipIncCargo();
    	DcSelfEmpScorpIncCollection formColl4 = new DcSelfEmpScorpIncCollection();
    	DcSelfEmpScorpIncCargo formCargo4 = new DcSelfEmpScorpIncCargo();
    	// All four lookups use the same individual id and sequence number, so the worksheets found
    	// belong to one self-employment record.
    	formCargo1.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
    	formCargo1.setIndvId(incomeCargo.getIndvId());
    	formColl1.setCargo(formCargo1);
    	formCargo2.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
    	formCargo2.setIndvId(incomeCargo.getIndvId());
    	formColl2.setCargo(formCargo2);
    	formCargo3.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
    	formCargo3.setIndvId(incomeCargo.getIndvId());
    	formColl3.setCargo(formCargo3);
    	formCargo4.setSelfEmpSeqNum(incomeCargo.getSelfEmpSeqNum());
    	formCargo4.setIndvId(incomeCargo.getIndvId());
    	formColl4.setCargo(formCargo4);
    	DcSelfEmpFarmIncCargo[] formArray1;
    	DcSelfEmpBusIncCargo[] formArray2;
    	DcSelfEmpPshipIncCargo[] formArray3;
    	DcSelfEmpScorpIncCargo[] formArray4;
    	
		// A voided income record is read through the void finder queries, so its worksheets come
		// from the same voided state. Any other switch value uses the regular finders.
		if(incomeCargo.getVoidSw() == 'Y')
		{
			formArray1 = (DcSelfEmpFarmIncCargo[]) formColl1.select("findByIndvIdSeqNumVoid");
			formArray2 = (DcSelfEmpBusIncCargo[]) formColl2.select("findByIndvIdSeqNumVoid");
			formArray3 = (DcSelfEmpPshipIncCargo[]) formColl3.select("findByIndvIdSeqNumVoid");
			formArray4 = (DcSelfEmpScorpIncCargo[]) formColl4.select("findByIndvIdSeqNumVoid");			
		}
		else
		{
			formArray1 = (DcSelfEmpFarmIncCargo[]) formColl1.select("findByIndvIdSeqNum");
			formArray2 = (DcSelfEmpBusIncCargo[]) formColl2.select("findByIndvIdSeqNum");
			formArray3 = (DcSelfEmpPshipIncCargo[]) formColl3.select("findByIndvIdSeqNum");
			formArray4 = (DcSelfEmpScorpIncCargo[]) formColl4.select("findByIndvIdSeqNum");	
		}
		
		// Only the first row of each type is kept. When a lookup finds nothing, its key is left
		// out of the map rather than set to null, so callers should test for the key.
		if (formArray1.length > 0) {
			returnObject.put("SELF_EMP_WKSHT_FARM",formArray1[0]);
		}
		
		if (formArray2.length > 0) {
			returnObject.put("SELF_EMP_WKSHT_BUS",formArray2[0]);
		}
		
		if (formArray3.length > 0) {
			returnObject.put("SELF_EMP_WKSHT_PSHIP",formArray3[0]);
		}
		
		if (formArray4.length > 0) {
			returnObject.put("SELF_EMP_WKSHT_SCORP",formArray4[0]);
		}
		
		return returnObject;
	}
	
	/**
	 * @desc Processing Income Averaging
	 * @param caseNum
	 * @param selfIncomeCargo
	 * @param dcSelfEmpBusIncCargo
	 * @param dcSelfEmpFarmIncCargo
	 * @param dcSelfEmpPshipIncCargo
	 * @param dcSelfEmpScorpIncCargo
	 * @return
	 */
	
	public DcSelfEmpIncomeBudgetCollection processIncomeAveragingBusInc(long caseNum, DcSelfEmpIncomeCargo selfIncomeCargo,
			DcSelfEmpBusIncCargo dcSelfEmpBusIncCargo, DcSelfEmpFarmIncCargo dcSelfEmpFarmIncCargo,
			DcSelfEmpPshipIncCargo dcSelfEmpPshipIncCargo, DcSelfEmpScorpIncCargo dcSelfEmpScorpIncCargo) throws Exception {
		log(7, "Called To Process Average for Business Income Records!!");
		// Program rows are read by individual id, not by caseNum, so every program the person is
		// in counts toward the decision below.
		DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
		DcCaseProgramCollection casePrgColl = caseProgramBO.getDcCaseProgramSummaryData(selfIncomeCargo.getIndvId());
		
		DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
		
		DcSelfEmpIncomeBudgetCollection budgetCollection = null;
		
		boolean isTANF = false , isSNAP = false , isMA = false, isLIHEAP =  false, isCCAP =  false, isOnlyEAorRSS = false;
		
		// isOnlyEAorRSS is set only when the person has exactly one program row and it is EA or
		// RSS. With two or more rows it stays false even if all of them are EA or RSS. An empty
		// result leaves every flag false, so nothing is calculated.
		for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos) {
			if(caseProgramCargos.length == 1 && ("EA".equals(dcCaseProgramCargo.getProgCd()) || "RSS".equals(dcCaseProgramCargo.getProgCd()))){
				isOnlyEAorRSS = true;
			}
			
			if("TF".equals(dcCaseProgramCargo.getProgCd())) {
				isTANF = true;
			}
			
			if("FS".equals(dcCaseProgramCargo.getProgCd())) {
				isSNAP = true;
			}
			
			if("MA".equals(dcCaseProgramCargo.getProgCd())) {
				isMA = true;
			}
			
			if("CD".equals(dcCaseProgramCargo.getProgCd())) {
				isCCAP = true;
			}
			
			if("LI".equals(dcCaseProgramCargo.getProgCd())) {
				isLIHEAP = true;
			}
		}
		
		log(7, "Is Case TANF : " + isTANF + " SNAP: " + isSNAP + " MA: " + isMA);
		log(7, "Is Case Only EA : " + isOnlyEAorRSS);
		
		// Averaging runs only for a person in at least one of FS, TF, MA, LI or CD. Otherwise the
		// method returns null and the stored budget records are left as they are.
		if(!isOnlyEAorRSS && (isSNAP || isTANF || isMA || isLIHEAP || isCCAP) ){
			// Existing budget rows for the individual and sequence number are removed before the
			// new ones are calculated, so the old and new sets are not both kept.
			deleteExistingBudgetRecords(selfIncomeCargo.getIndvId() , selfIncomeCargo.getSelfEmpSeqNum());
			budgetCollection = IncomeAverageObjectTransformation.calculateSelfEmploymentIncome(selfIncomeCargo, dcSelfEmpFarmIncCargo, dcSelfEmpBusIncCargo, dcSelfEmpPshipIncCargo, dcSelfEmpScorpIncCargo, caseNum);
		}
		
		return budgetCollection;
	}
	
	/**
	 * Uses the same program check and removal as the business income variant. All four income
	 * cargos are passed on to the calculation whichever type started it.
	 */
	public DcSelfEmpIncomeBudgetCollection processIncomeAveragingFarmInc(long caseNum, DcSelfEmpIncomeCargo selfIncomeCargo,
			DcSelfEmpBusIncCargo dcSelfEmpBusIncCargo, DcSelfEmpFarmIncCargo dcSelfEmpFarmIncCargo,
			DcSelfEmpPshipIncCargo dcSelfEmpPshipIncCargo, DcSelfEmpScorpIncCargo dcSelfEmpScorpIncCargo) throws Exception {
		log(7, "Called To Process Average for Farm Income Records!!");
		DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
		DcCaseProgramCollection casePrgColl = caseProgramBO.getDcCaseProgramSummaryData(selfIncomeCargo.getIndvId());
		
		DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
		
		DcSelfEmpIncomeBudgetCollection budgetCollection = null;
		
		boolean isTANF = false , isSNAP = false , isMA = false, isLIHEAP =  false, isCCAP =  false, isOnlyEAorRSS = false;
		
		for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos) {
			if(caseProgramCargos.length == 1 && ("EA".equals(dcCaseProgramCargo.getProgCd()) || "RSS".equals(dcCaseProgramCargo.getProgCd()))){
				isOnlyEAorRSS = true;
			}
			if("TF".equals(dcCaseProgramCargo.getProgCd())) {
				isTANF = true;
			}
			
			if("FS".equals(dcCaseProgramCargo.getProgCd())) {
				isSNAP = true;
			}
			
			if("MA".equals(dcCaseProgramCargo.getProgCd())) {
				isMA = true;
			}
			
			if("CD".equals(dcCaseProgramCargo.getProgCd())) {
				isCCAP = true;
			}
			
			if("LI".equals(dcCaseProgramCargo.getProgCd())) {
				isLIHEAP = true;
			}
		}
		
		log(7, "Is Case TANF : " + isTANF + " SNAP: " + isSNAP + " MA: " + isMA);
		log(7, "Is Case Only EA : " + isOnlyEAorRSS);
		
		if(!isOnlyEAorRSS && (isSNAP || isTANF || isMA || isLIHEAP || isCCAP) ){
			deleteExistingBudgetRecords(selfIncomeCargo.getIndvId() , selfIncomeCargo.getSelfEmpSeqNum());
			budgetCollection = IncomeAverageObjectTransformation.calculateSelfEmploymentIncome(selfIncomeCargo, dcSelfEmpFarmIncCargo, dcSelfEmpBusIncCargo, dcSelfEmpPshipIncCargo, dcSelfEmpScorpIncCargo, caseNum);
		}
		
		return budgetCollection;
	}
	
	
	/**
	 * Uses the same program check as the other variants, but this one calculates the budget
	 * without first removing the existing budget records.
	 */
	public DcSelfEmpIncomeBudgetCollection processIncomeAveragingPshipInc(long caseNum, DcSelfEmpIncomeCargo selfIncomeCargo,
			DcSelfEmpBusIncCargo dcSelfEmpBusIncCargo, DcSelfEmpFarmIncCargo dcSelfEmpFarmIncCargo,
			DcSelfEmpPshipIncCargo dcSelfEmpPshipIncCargo, DcSelfEmpScorpIncCargo dcSelfEmpScorpIncCargo) throws Exception {
		log(7, "Called To Process Average for Partnership Records!!");
		DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
		DcCaseProgramCollection casePrgColl = caseProgramBO.getDcCaseProgramSummaryData(selfIncomeCargo.getIndvId());
		
		DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
		
		DcSelfEmpIncomeBudgetCollection budgetCollection = null;
		
		boolean isTANF = false , isSNAP = false , isMA = false, isLIHEAP =  false, isCCAP =  false, isOnlyEAorRSS = false;
		
		for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos) {
			if(caseProgramCargos.length == 1 && ("EA".equals(dcCaseProgramCargo.getProgCd()) || "RSS".equals(dcCaseProgramCargo.getProgCd()))){
				isOnlyEAorRSS = true;
			}
			if("TF".equals(dcCaseProgramCargo.getProgCd())) {
				isTANF = true;
			}
			
			if("FS".equals(dcCaseProgramCargo.getProgCd())) {
				isSNAP = true;
			}
			
			if("MA".equals(dcCaseProgramCargo.getProgCd())) {
				isMA = true;
			}
			
			if("CD".equals(dcCaseProgramCargo.getProgCd())) {
				isCCAP = true;
			}
			
			if("LI".equals(dcCaseProgramCargo.getProgCd())) {
				isLIHEAP = true;
			}
		}
		
		log(7, "Is Case TANF : " + isTANF + " SNAP: " + isSNAP + " MA: " + isMA);
		log(7, "Is Case Only EA : " + isOnlyEAorRSS);
		
		if(!isOnlyEAorRSS && (isSNAP || isTANF || isMA || isLIHEAP || isCCAP) ){
			budgetCollection = IncomeAverageObjectTransformation.calculateSelfEmploymentIncome(selfIncomeCargo, dcSelfEmpFarmIncCargo, dcSelfEmpBusIncCargo, dcSelfEmpPshipIncCargo, dcSelfEmpScorpIncCargo, caseNum);
		}
		
		return budgetCollection;
	}
	
	/**
	 * Uses the same program check, removal and calculation as the business income variant. Only
	 * the log text differs.
	 */
	public DcSelfEmpIncomeBudgetCollection processIncomeAveragingScorpInc(long caseNum,DcSelfEmpIncomeCargo selfIncomeCargo,
			DcSelfEmpBusIncCargo dcSelfEmpBusIncCargo, DcSelfEmpFarmIncCargo dcSelfEmpFarmIncCargo,
			DcSelfEmpPshipIncCargo dcSelfEmpPshipIncCargo, DcSelfEmpScorpIncCargo dcSelfEmpScorpIncCargo) throws Exception {
		log(7, "Called To Process Average for SCorp Income Records!!");
		DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
		DcCaseProgramCollection casePrgColl = caseProgramBO.getDcCaseProgramSummaryData(selfIncomeCargo.getIndvId());
		
		DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
		
		DcSelfEmpIncomeBudgetCollection budgetCollection = null;
		
		boolean isTANF = false , isSNAP = false , isMA = false, isLIHEAP =  false, isCCAP =  false, isOnlyEAorRSS = false;
		
		for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos) {
			if(caseProgramCargos.length == 1 && ("EA".equals(dcCaseProgramCargo.getProgCd()) || "RSS".equals(dcCaseProgramCargo.getProgCd()))){
				isOnlyEAorRSS = true;
			}
			if("TF".equals(dcCaseProgramCargo.getProgCd())) {
				isTANF = true;
			}
			
			if("FS".equals(dcCaseProgramCargo.getProgCd())) {
				isSNAP = true;
			}
			
			if("MA".equals(dcCaseProgramCargo.getProgCd())) {
				isMA = true;
			}
			
			if("CD".equals(dcCaseProgramCargo.getProgCd())) {
				isCCAP = true;
			}
			
			if("LI".equals(dcCaseProgramCargo.getProgCd())) {
				isLIHEAP = true;
			}
		}
		
		log(7, "Is Case TANF : " + isTANF + " SNAP: " + isSNAP + " MA: " + isMA);
		log(7, "Is Case Only EA : " + isOnlyEAorRSS);
		
		if(!isOnlyEAorRSS && (isSNAP || isTANF || isMA || isLIHEAP || isCCAP) ){
			deleteExistingBudgetRecords(selfIncomeCargo.getIndvId() , selfIncomeCargo.getSelfEmpSeqNum());
			budgetCollection = IncomeAverageObjectTransformation.calculateSelfEmploymentIncome(selfIncomeCargo, dcSelfEmpFarmIncCargo, dcSelfEmpBusIncCargo, dcSelfEmpPshipIncCargo, dcSelfEmpScorpIncCargo, caseNum);
		}
		
		return budgetCollection;
	}
	
	/**
	 * @desc Voids and deletes the existing budget records of the person and sequence number,
	 * starting from the final pay date when a final pay reason is given, otherwise from the
	 * effective begin date.
	 * @param personId
	 * @param seqNum
	 * @param selfIncomeCargo
	 * @throws ApplicationException
	 * @throws FrameworkException
	 */
	
	private void deleteExistingBudgetRecordsFor1040(long personId, long seqNum, DcSelfEmpIncomeCargo selfIncomeCargo) throws ApplicationException, FrameworkException {
		
		DcSelfEmpIncomeBudgetCargo selfEmpIncBudCargo = new DcSelfEmpIncomeBudgetCargo();
		DcSelfEmpIncomeBudgetCollection selfEmpIncBudColl = new DcSelfEmpIncomeBudgetCollection();
		
		if(null != selfIncomeCargo.getFinalPayRsnCd() && !"".equals(selfIncomeCargo.getFinalPayRsnCd())){
			selfEmpIncBudCargo.setBudgetBeginDt(selfIncomeCargo.getFinalPayDt());
		}else{
			selfEmpIncBudCargo.setBudgetBeginDt(selfIncomeCargo.getEffBeginDt());
		}
				
		selfEmpIncBudCargo.setIndvId(personId);
		selfEmpIncBudCargo.setSelfEmpSeqNum(seqNum);
		selfEmpIncBudColl.setCargo(selfEmpIncBudCargo);
		DcSelfEmpIncomeBudgetCargo[] selfEmpIncBudCargoArray = (DcSelfEmpIncomeBudgetCargo[])selfEmpIncBudColl.select("findByIndvIdSeqNumForEndDateIncome");
		
		if(selfEmpIncBudCargoArray.length > 0){
			selfEmpIncBudColl.clear();
			for(DcSelfEmpIncomeBudgetCargo dcSelfEmpIncomeBudgetCargo : selfEmpIncBudCargoArray){
				dcSelfEmpIncomeBudgetCargo.setVoidSw('Y');
			}
			selfEmpIncBudColl.setResults(selfEmpIncBudCargoArray);
			selfEmpIncBudColl.delete();
		}
		
	
	}
	
	
	/**
	 * Loads pay and expense rows for the chosen begin date, individual and sequence number. It
	 * adds them to returnObject as separate income and expense tables, then returns the same map.
	 */
	public Map fetchPaymentRecordsCSCDChanged(Map returnObject, DcSelfEmpIncomeCargo incomeCargo, DcSelfEmpBusRecCargo selfEmpBusRecCargo) throws ApplicationException, FrameworkException {
    	DcSelfEmpPayExpensesCollection incomeDynaColl = new DcSelfEmpPayExpensesCollection();
    	DcSelfEmpPayExpensesCollection expDynaColl = new DcSelfEmpPayExpensesCollection();
    	DcSelfEmpBusRecCollection selfEmpBusRecColl = new DcSelfEmpBusRecCollection();
    	DcSelfEmpPayExpensesCollection payExpColl = new DcSelfEmpPayExpensesCollection();
    	Timestamp effBeginDt = null;
    	
    	// History navigation F or M takes the date from the business record passed in, so
    	// selfEmpBusRecCargo must not be null in that case. Any other value uses the income
    	// record's own begin date.
    	if(incomeCargo.getHistNavInd() == 'F' || incomeCargo.getHistNavInd() == 'M'){
    		effBeginDt = selfEmpBusRecCargo.getEffBeginDt();
    	}else{
    		effBeginDt = incomeCargo.getEffBeginDt();
    	}
    	
    	// The order is date, individual id, sequence number, and it must stay in line with the
    	// parameters of both finder queries below.
    	Object[] params = {effBeginDt, incomeCargo.getIndvId(), incomeCargo.getSelfEmpSeqNum()};
    	DcSelfEmpPayExpensesCargo[] payExpCargos = null;
    	// A voided income record reads its rows through the void finder. Any other switch value
    	// uses the regular one with the same parameters.
    	if (incomeCargo.getVoidSw()=='Y') {
			payExpCargos = (DcSelfEmpPayExpensesCargo[]) payExpColl.select("findByIndvIdSeqNumPayExpenseDtVoid", params);
    	}
    	else {
    		payExpCargos = (DcSelfEmpPayExpensesCargo[]) payExpColl.select("findByIndvIdSeqNumPayExpenseDt", params);
		}
            
        // Rows are split by the income/expense switch: 'I' rows go to the income table and 'E'
        // rows to the expenses table. Rows with any other value are dropped.
        if(payExpCargos!=null) {
           	for(int i=0;i<payExpCargos.length;i++){
           		if("I".charAt(0) == payExpCargos[i].getIncomeExpenseSw()){
					incomeDynaColl.add(payExpCargos[i]);
				}else if("E".charAt(0) == payExpCargos[i].getIncomeExpenseSw()){
					expDynaColl.add(payExpCargos[i]);
				}
          	}
        }
       
        // A key is put only when its table has rows, so an empty result leaves both keys absent
        // rather than holding empty collections.
        if (incomeDynaColl.size() > 0)
            returnObject.put("INCOME_DYNATABLE_OBJECT", incomeDynaColl);
        if (expDynaColl.size() > 0)
        	returnObject.put("EXPENSES_DYNATABLE_OBJECT", expDynaColl);
        
        return returnObject;
	}
	
}
