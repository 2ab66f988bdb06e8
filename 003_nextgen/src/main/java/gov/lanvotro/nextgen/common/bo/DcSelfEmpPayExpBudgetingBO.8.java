package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpPayExpensesCollection;
import gov.lanvotro.nextgen.common.util.DcBudgetSortInitializer;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds self-employment payment and expense budget records, including one record per PRIOR-MA
 * segment of a case.
 */
public class DcSelfEmpPayExpBudgetingBO extends AbstractBO implements	IBudgeting {

	private DcBudgetSortInitializer initializer = null; 
	DcSelfEmpBudgetUpdateHelper budgetUpdateHelper = new DcSelfEmpBudgetUpdateHelper();
	
	/**
	 * This method evaluates the budget process beginning date and ending date for PRIOR-MA segment 
	 */
	private Map evaluatePriorMABudgetProcessBeginEndDts(Timestamp priorMARequestDt, Timestamp empStartDt, Timestamp terminationDt,  
			boolean isInitialPayAvailable, Timestamp initialPayDate, boolean isFinalPayDtAvailable, Timestamp finalPayDt) 
		throws GenericRunTimeException, Exception {
		
		String methodName = "DcSelfEmpPayExpBudgetingBO-evaluatePriorMABudgetProcessBeginEndDts()-";
		Map budgetDts = new HashMap(); 
		Map processDtInfo = null;
		Timestamp budgetProcessDt = null;
		
		boolean isAppDt = false;
		Boolean initialPaymentIsAfterEmpStartDtMonth = null;
		
		Object[] endDtInfo = null; 
	
		processDtInfo = initializer.helper.evaluatePriorMABudgetProcessDt(priorMARequestDt, empStartDt, isInitialPayAvailable, initialPayDate);
		
		budgetProcessDt = (Timestamp)processDtInfo.get("BUDGET_PROCESS_DT");
		isAppDt = (Boolean)processDtInfo.get("IS_APPDT_CONSIDERED");
		initialPaymentIsAfterEmpStartDtMonth = (Boolean)processDtInfo.get("FUTURE_INITIAL_PAYDT_AVAILABLE");
		
		log(7,methodName+" budgetProcessDt : "+budgetProcessDt);
		log(7,methodName+" isAppDt : "+isAppDt);
		log(7,methodName+" initialPaymentIsAfterEmpStartDtMonth : "+initialPaymentIsAfterEmpStartDtMonth);
		
		if (budgetProcessDt == null) {
			initializer.hasEmploymentForPriorMASegement = false;
		} else {
			initializer.hasEmploymentForPriorMASegement = true;
			// Put only when present; otherwise callers get null for this key.
			budgetDts.put("BUDGET_PROCESS_DT", budgetProcessDt);
		}
		
		initializer.isAppDtConsidered = isAppDt;
		// Stored even when null, but evaluatePriorMAExpenseBudgeting unboxes it, so the helper
		// must return a non-null Boolean.
		budgetDts.put("FUTURE_INITIAL_PAYDT_AVAILABLE", initialPaymentIsAfterEmpStartDtMonth);
		
		endDtInfo = initializer.helper.evaluatePriorMABudgetProcessEndDt(priorMARequestDt, terminationDt, initializer.isFinalPayDtAvailable, initializer.finalPayDt);

		log(7,methodName+" obj2[0] : "+endDtInfo[0]);
		log(7,methodName+" obj2[1] : "+endDtInfo[1]);
		
		budgetDts.put("BUDGET_PROCESS_END_DT", (Timestamp) endDtInfo[0]);
		
		// The end-date result can only clear the employment flag, never set it back to true. A
		// segment with no process date stays without employment whatever the end date says.
		if(initializer.hasEmploymentForPriorMASegement) {
			initializer.hasEmploymentForPriorMASegement = (Boolean)endDtInfo[1];			
		}
		
		log(7,methodName+" priorMABudgetProcessDt : "+ ((Timestamp)budgetDts.get("BUDGET_PROCESS_DT")));
		log(7,methodName+" priorMABudgetProcesEndsDt : "+ ((Timestamp)budgetDts.get("BUDGET_PROCESS_END_DT")));	
		log(7,methodName+" FUTURE_INITIAL_PAYDT_AVAILABLE : "+budgetDts.get("FUTURE_INITIAL_PAYDT_AVAILABLE"));
		log(7,methodName+" isAppDtConsidered : "+initializer.isAppDtConsidered);
		log(7,methodName+" hasEmploymentForPriorMASegement : "+initializer.hasEmploymentForPriorMASegement);
		
		return budgetDts;
		 
	} // evaluatePriorMABudgetProcessBeginEndDts()
	
	private DcSelfEmpIncomeBudgetCargo populateBudgetCargoForPriorMA(DcSelfEmpIncomeCargo parentCargo, String user, 
			double totalAmt, Timestamp priorMABudgetProcessDt) throws GenericRunTimeException, Exception {
		
		String methodName = "DcSelfEmpPayExpBudgetingBO-populateBudgetCargoForPriorMA()- ";		
		DcSelfEmpIncomeBudgetCargo cargo = null;		
		boolean isPriorMA = true;
	
		cargo = populateBudgetCargoValues(parentCargo, user, isPriorMA);
	
		log(7, methodName + " after populatBudgetCargoValues()-> cargo" + cargo);
	
		cargo = setBudgetBeginEndDt(cargo, priorMABudgetProcessDt, true);		
				
		log(7, methodName+ " after populated -> cargo"+cargo);
		
		return cargo;
		
	} // populateBudgetCargoForPriorMA()
	
	/**
	 * Adds or revives the PRIOR-MA income budget record in both the recomputed and TW collections.
	 */
	private DcSelfEmpIncomeBudgetCollection updateProcessForPriorMA(DcSelfEmpIncomeCargo parentCargo, String user,  
			DcSelfEmpIncomeBudgetCollection recomputedBudgetColl, 
			double totalAmt, Timestamp priorMABudgetProcessDt, DcSelfEmpIncomeBudgetCollection budgetColl_TW) 
		throws GenericRunTimeException, Exception {
		
		String methodName = "DcSelfEmpPayExpBudgetingBO-updateProcessForPriorMA()- ";
		
		log(7,methodName +" BEFORE-PRIOR-MA -recomputedBudgetColl-size "+recomputedBudgetColl.size()); 
		
		DcSelfEmpIncomeBudgetCargo cargo = null;
	    Object[] recordInfo = null;
		boolean recordExists = false;
		
		cargo = populateBudgetCargoForPriorMA(parentCargo, user, totalAmt, priorMABudgetProcessDt);
		
		log(7, methodName + " after populatBudgetCargoValues()-> cargo" + cargo);
		
		recordInfo = budgetUpdateHelper.thisRecordExists(cargo, recomputedBudgetColl);
		recordExists = ((Boolean)recordInfo[0]).booleanValue();
				
		log(7, methodName+"LTC-recordExists : "+recordExists);
		
		// The same cargo is matched against both collections. Only the recomputed collection is
		// returned; the TW collection is changed in place, so the caller sees those changes
		// through its own reference.
		recomputedBudgetColl = updatePriorMAValuesWhileRecordExists(recomputedBudgetColl, recordInfo, cargo, recordExists,initializer.isIncomeBudgeting);
		
		recordInfo = budgetUpdateHelper.thisRecordExists(cargo, budgetColl_TW);
		recordExists = ((Boolean)recordInfo[0]).booleanValue();
		
		log(7, methodName+"TW-recordExists : "+recordExists);
		
	    budgetColl_TW = updatePriorMAValuesWhileRecordExists(budgetColl_TW, recordInfo, cargo, recordExists, initializer.isIncomeBudgeting);
		
	    log(7,methodName +" after PRIOR-MA -recomputedBudgetColl-size "+recomputedBudgetColl.size()); 
	    log(7,methodName +" after PRIOR-MA -budgetColl_TW-size "+budgetColl_TW.size()); 
	    
		return recomputedBudgetColl;
		
	} // updateProcessForPriorMA()
	    
	/**
	 * If a matching record exists it is revived at its position; otherwise a clone of the new
	 * cargo is appended. The passed collection is returned.
	 */
	private DcSelfEmpIncomeBudgetCollection updatePriorMAValuesWhileRecordExists(DcSelfEmpIncomeBudgetCollection recomputedBudgetColl,
			Object[] recordInfo, DcSelfEmpIncomeBudgetCargo newCargo, boolean recordExists, boolean isIncomeBudgeting) 
		throws GenericRunTimeException, Exception {
		
		String methodName = "DcSelfEmpPayExpBudgetingBO-updatePriorMAValuesWhileRecordExists()-";
		
		if(recordExists) {
			DcSelfEmpIncomeBudgetCargo dbCargo = (DcSelfEmpIncomeBudgetCargo)recordInfo[1];
			
			log(7,methodName+" Though records EXISTS but with void_sw = '"+dbCargo.getVoidSw()+"'");

			// The stored record is put back with only its void flag changed; the new cargo's
			// values are not copied onto it.
			if(dbCargo.getVoidSw() == 'Y') { 
				
				log(7,methodName+" while temp newCargo'methodName void_sw == 'Y'...");
				dbCargo.setVoidSw('N'); 
			}

			// recordInfo holds [0] a Boolean match flag, [1] the matched cargo and [2] its Integer
			// position in the collection.
			int position = ((Integer)recordInfo[2]).intValue();

			recomputedBudgetColl.set(position, dbCargo);
			
			log(7,methodName+" PriorMA-EDIT --> tempcargo : "+dbCargo);
			
		} else {
			
			log(7,methodName+"PriorMA-ADD --> newCargo : "+newCargo);		
			// Cloned so that adding the same cargo to both collections does not share one instance
			// between them.
			recomputedBudgetColl.add((DcSelfEmpIncomeBudgetCargo)newCargo.clone());
			
		}
		
		return recomputedBudgetColl;
		
	}//updatePriorMAValuesWhileRecordExists
	
	
    
	//Projection Records to Budget Generation
	public DcSelfEmpPayExpensesCollection instantiateProjectionRecords(List projPayPeriods, 
			DcSelfEmpPayExpensesCargo[] enteredPayExpCargoArr, long paymentsExpected, long paymentsReceived,
			List all_RepPayDts, Map sorted_RepMonthYearCargoMap) 
		throws GenericRunTimeException, Exception {
		
		String methodName = "DcSelfEmpPayExpBudgetingBO-instantiateProjectionRecords()-";
		
		DcSelfEmpPayExpensesCollection payExpColl = new DcSelfEmpPayExpensesCollection();
		
		int projPayPeriodsSize = 0;
		long missingProjPayPeriodsSize = 0;
		
		DcSelfEmpPayExpensesCargo payExpCargo = null;
		
		log(7,methodName+" projPayPeriods : "+ projPayPeriods);
		log(7,methodName+" enteredPayExpCargoArr : "+ enteredPayExpCargoArr);
		log(7,methodName+" paymentsExpected : "+ initializer.paymentsExpected);
		log(7,methodName+" paymentsReceived : "+ initializer.paymentsReceived);
		log(7,methodName+" all_RepPayDts : "+all_RepPayDts);
		log(7,methodName+" sorted_RepMonthYearCargoMap : "+sorted_RepMonthYearCargoMap);
		
		// Projection records are built only when entered records exist; they take the individual,
		// type, discovery and report dates from the first entered record. With no entered records
		// an empty collection is returned.
		if(enteredPayExpCargoArr != null && enteredPayExpCargoArr.length >0) {
		    
			log(7,methodName+" enteredPayExpCargoArr.length: "+enteredPayExpCargoArr.length);		    
		    
			payExpColl.setResults(enteredPayExpCargoArr);
		   
			log(7,methodName+" After Setting all user entered Cargos-payExpColl.size(): "+payExpColl.size());		   
	
			
		    if(projPayPeriods != null && projPayPeriods.size()>0) {
		    	
		    	// Sorts the caller's list in place into ascending order, which the reverse loop
		    	// below relies on.
		    	Collections.sort((List)projPayPeriods);		    	
		    	log(7,methodName+"after sort....projPayPeriods : "+ projPayPeriods);
		    	
		        projPayPeriodsSize = projPayPeriods.size();
		        
		        log(7,methodName+" projPayPeriodsSize : "+ projPayPeriodsSize);
		        
		        
		        missingProjPayPeriodsSize = paymentsExpected-paymentsReceived;
		        
		        log(7,methodName+" missingProjPayPeriodsSize : "+ missingProjPayPeriodsSize);
		        
		        // populate the projection cargo from the first entered record
		        payExpCargo = new  DcSelfEmpPayExpensesCargo();
		        
		        payExpCargo.setIndvId(enteredPayExpCargoArr[0].getIndvId());
		        payExpCargo.setPaymentExpenseTypeCd(enteredPayExpCargoArr[0].getPaymentExpenseTypeCd());
		        payExpCargo.setPaymentExpenseTypeCd(enteredPayExpCargoArr[0].getPaymentExpenseTypeCd());
		        payExpCargo.setDiscoveryDt(enteredPayExpCargoArr[0].getDiscoveryDt());
		        payExpCargo.setReportDt(enteredPayExpCargoArr[0].getReportDt());
		        
		        // Walks the sorted periods from latest to earliest, so the most recent periods are
		        // used first. Only periods with no reported pay date become projection records.
		        for(int v=projPayPeriodsSize-1; v>=0; v--) {

		            if(!all_RepPayDts.contains(projPayPeriods.get(v))) {
		            	
		            	log(7,methodName+"("+paymentsExpected+")"+"--PROJECTED PAY PERIOD-->"+"projPayPeriods.get(v) : "+ projPayPeriods.get(v));
				            
			            payExpCargo.setPaymentExpenseDt((Timestamp)projPayPeriods.get(v));
					    

					    log(7,methodName+"("+paymentsExpected+")"+"--CARGO-->: "+ payExpCargo);
					     
					    // The same cargo is reused for every period, so each entry is added as a
					    // clone rather than the shared instance.
					    payExpColl.add((DcSelfEmpPayExpensesCargo)payExpCargo.clone());
		            	
		            }
		           

					// The count drops for every period visited, reported or not. With 5 periods
					// and paymentsExpected = 3, only the last three periods are checked. A start
					// value of zero or less never reaches 0, so every period is visited.
					paymentsExpected  -= 1;
						
					if(paymentsExpected == 0) break;
		        }
				        
		    }
		  
			 
		}
		
		log(7,methodName+" FINAL RETURNED payExpColl.size(): "+payExpColl.size());
	    
		return payExpColl;
		
	}//instantiateProjectionRecords;



	public boolean evaluatePayBudgeting(Object parentCargo,
			Object[] payExpCargosArr, long caseNumber, String user,
			String payExpTypeCd, Object vdcIndvColl) throws GenericValidationException,
			GenericRunTimeException, Exception {
		return false;
	}


	
	/**
	 * Evaluates the expense budget records for each PRIOR-MA segment of the case.
	 */
	
	private DcSelfEmpIncomeBudgetCollection evaluatePriorMAExpenseBudgeting(
			DcSelfEmpIncomeCargo parentCargo, String user, String frequency , 
			DcSelfEmpIncomeBudgetCollection recomputedBudgetColl, 
			long caseNumber, DcSelfEmpIncomeBudgetCollection budgetColl_TW, Connection conn ) 
	throws Exception {

		Map budgetDts = null;
		Timestamp priorMABudgetProcessDt = null;
		Timestamp priorMABudgetProcessEndDt = null;
		double totalAmt = 0;
		int[] paymentsExpectedReceived = null;
		Timestamp priorMARequestDt = null;
		int len = 0;
		DcCaseProgramCollection caseProgramColl = null;
		
		boolean initialPaymentIsAfterEmpStartDtMonth = false;
		try{
			caseProgramColl = initializer.helper.getCaseProgramPriorMADetails(caseNumber);
			
			len = caseProgramColl.size();
	
			// Each PRIOR-MA segment starts from fresh state, because the helpers read and
			// overwrite these shared initializer fields. paymentsExpected defaults to 1 and the
			// employment flag to true until the segment's dates say otherwise.
			for (int v = 0; v < len; v++) {
				
				// resetting the values
				priorMARequestDt = null;
				priorMABudgetProcessDt = null;
				priorMABudgetProcessEndDt = null;
				budgetDts = null;
				initializer.paymentsExpected = 1;
				initializer.paymentsReceived = 0;
				totalAmt = 0;
	
				initializer.isAppDtConsidered  = false;
				initializer.hasEmploymentForPriorMASegement = true;
				initialPaymentIsAfterEmpStartDtMonth = false;
	
				priorMARequestDt = DcDateComparisions.convertTimestampToDcTimestamp(caseProgramColl.getResults(v).getEffBeginDt());
	
				budgetDts = evaluatePriorMABudgetProcessBeginEndDts(priorMARequestDt, initializer.empStartDt, initializer.terminationDt, 
						initializer.isInitialPayAvailable, initializer.initialPayDate, initializer.isFinalPayDtAvailable, initializer.finalPayDt);
	
				priorMABudgetProcessDt = (Timestamp)budgetDts.get("BUDGET_PROCESS_DT");
				priorMABudgetProcessEndDt = ((Timestamp)budgetDts.get("BUDGET_PROCESS_END_DT"));
				initialPaymentIsAfterEmpStartDtMonth = ((Boolean)budgetDts.get("FUTURE_INITIAL_PAYDT_AVAILABLE")).booleanValue();
	
				// Payments and amounts are worked out only for segments that still have employment
				// after the begin and end dates are evaluated.
				if (initializer.hasEmploymentForPriorMASegement) {
					
					paymentsExpectedReceived = initializer.helper.findPaymentsExpectedReceivedForPriorMA(initializer.hasNoRepPayments, priorMABudgetProcessDt, 
							priorMABudgetProcessEndDt, initializer.isAppDtConsidered, initializer.frequency, initializer.sorted_RepMonthYearPayDtMap_PriorMA,
							initialPaymentIsAfterEmpStartDtMonth, initializer.budgetPatternDaysForSM, initializer.isLastDayOfTheMonth, initializer.budgetPatternDayForMO);
									
					initializer.paymentsExpected = paymentsExpectedReceived[0];
					initializer.paymentsReceived = paymentsExpectedReceived[1];
					
					totalAmt = getPriorMABudgetAmt(priorMABudgetProcessDt, initializer.sorted_RepMonthYearCargoMap_PriorMA, 
										initializer.sorted_Non_RepMonthYearCargoMap_PriorMA);
					
					recomputedBudgetColl = updateProcessForPriorMAExpense(parentCargo, user, recomputedBudgetColl, totalAmt, 
							priorMABudgetProcessDt, budgetColl_TW, conn);
	
				} else {
	
					log(7, "\nCan't add any budget records for PRIOR-MA segment " + priorMARequestDt + " as " +
							"either there'methodName an employment, that is after the Prior-MA-"+"-request date or the employment " +
							"is terminated before the Prior-MA request date- ");
	
				} // else
	
			} // for
			
		return recomputedBudgetColl;
		
		} catch(Exception e){
			
			log(7, "Exception occured in evaluatePriorMAExpenseBudgeting ---- DcSelfEmpPayExpBudgetingBO" + e.getMessage());
	    	
			// Rethrown after logging; records already added or revived for earlier segments stay
			// in both collections.
			throw e;
			
		}
		
	} // evaluatePriorMAExpenseBudgeting
	
	
	//PRIOR-MA 
	private DcSelfEmpIncomeBudgetCollection updateProcessForPriorMAExpense(DcSelfEmpIncomeCargo parentCargo, String user,  
			DcSelfEmpIncomeBudgetCollection recomputedBudgetColl, 
			double totalAmt, Timestamp priorMABudgetProcessDt, DcSelfEmpIncomeBudgetCollection budgetColl_TW, Connection conn) 
		throws Exception {
		
		String methodName = "DcSelfEmpPayExpBudgetingBO-updateProcessForPriorMA()- ";
		
		DcSelfEmpIncomeBudgetCargo cargo = null;
	    Object[] recordInfo = null;
		boolean recordExists = false;
		
		try{
		
			cargo = populateBudgetCargoForPriorMA(parentCargo, user, totalAmt, priorMABudgetProcessDt);
			
			// The expense variant matches records with a lookup that also takes the connection;
			// the add-or-revive steps are the same as for income.
			recordInfo = budgetUpdateHelper.thisPriorExpRecordExists(cargo, recomputedBudgetColl, conn);
			recordExists = ((Boolean)recordInfo[0]).booleanValue();
			
			recomputedBudgetColl = updatePriorMAValuesWhileRecordExists(recomputedBudgetColl, recordInfo, cargo, recordExists,initializer.isIncomeBudgeting);
			
			recordInfo = budgetUpdateHelper.thisPriorExpRecordExists(cargo, budgetColl_TW, conn);
			recordExists = ((Boolean)recordInfo[0]).booleanValue();
			
			log(7, methodName+"TW-recordExists : "+recordExists);
			
		    budgetColl_TW = updatePriorMAValuesWhileRecordExists(budgetColl_TW, recordInfo, cargo, recordExists, initializer.isIncomeBudgeting);
		    
			return recomputedBudgetColl;
			
		} catch(Exception e){
			
			log(7, "Exception occured in updateProcessForPriorMAExpense ---- DcSelfEmpPayExpBudgetingBO" + e.getMessage());
	    	
			throw e;
			
		}
		
	} // updateProcessForPriorMAExpense()
}
