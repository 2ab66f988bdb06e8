package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentBudgetCollection;
import gov.lanvotro.nextgen.common.util.DcBudgetSortInitializer;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Splits payment and expense cargos across the months that a pay frequency covers. It then
 * rebuilds the budget sort state from the split rows. Nearly all state lives in the shared
 * initializer, so the order of the calls below matters.
 */
public class DcPayExpBudgetingBO extends AbstractBO implements IBudgeting {

	
	/**
	 * Every method here dereferences this without a null check, so it has to be set before any of
	 * them runs.
	 */
	private DcBudgetSortInitializer initializer = null;
	
	/**
	 * Returns a clone of the latest reported pay date that lies between the two dates. It returns
	 * null when the list is null or empty, or holds no such date. The sort reorders the shared
	 * list itself, not a copy.
	 */
	private Timestamp validateFirstPaymentForSA_QA(Timestamp revertedBackDt, Timestamp actionDt) throws GenericRunTimeException, Exception{
		
		String methodName = "DcPayExpBudgetingBO-validateFirstPaymentForSA_QA()-";
		Timestamp t = null;
		if(getLogger().isLoggable(this, 7)){
			log(7 , methodName + " revertedBackDt : " + revertedBackDt);
			log(7 , methodName + " actionDt : " + actionDt);
		}
		int allRepPayDtsSize = 0 ;
		if(initializer.all_RepPayDts != null){
			Collections.sort(initializer.all_RepPayDts);
			allRepPayDtsSize = initializer.all_RepPayDts.size();
			if(getLogger().isLoggable(this, 7))log(7 ,  methodName + " allRepPayDtsSize : " + allRepPayDtsSize);
			// keeps the last sorted pay date that falls between the two dates
			for(int v=0; v < allRepPayDtsSize; v++){
				
				// Clones are passed and returned so that neither the comparison nor the caller can
				// change the Timestamp held in the shared list.
				if(DcBudgetSortInitializer.comparisions.compareForInbetweenMonths(revertedBackDt, actionDt, (Timestamp)((Timestamp) initializer.all_RepPayDts.get(v)).clone())){
					t = ((Timestamp) ((Timestamp) initializer.all_RepPayDts.get(v)).clone());
				}
			}
		}
		if(getLogger().isLoggable(this, 7) )log(7 , methodName + " inbetweenPayDt : " +  t);
		
		return t;
	}
	
	/**
	 * Reported rows come first in the array and non-reported rows follow them.
	 * resortCargosForSA_QA then rebuilds the initializer collections from that array.
	 */
	private void createCargos(int freqCount, boolean rollForward) throws GenericRunTimeException, Exception{
		
		List al = null;
		List al2 = null;
		DcEmpPaymentExpensesCargo[] finalPayExpCargoArr = null;
		int al2Size = 0;
		
		// Both lists must be built before the resort, because the resort clears the pay date lists
		// and cargo maps read here.
		al = createRecordsForSA_QA(freqCount, rollForward, initializer.all_RepPayDts, initializer.sorted_RepMonthYearCargoMap, false);
		al2 = createRecordsForSA_QA(freqCount, rollForward, initializer.all_Non_RepPayDts, initializer.sorted_Non_RepMonthYearCargoMap, true);
		if(al != null){
			if(getLogger().isLoggable(this, 7))log(7 ," al.size() : " + al.size());
			if(al2 != null) al2Size = al2.size();
			if(getLogger().isLoggable(this, 7))log(7 ," al2Size: " + al2Size);
			for(int v=0; v < al2Size; v++){
				if(getLogger().isLoggable(this, 7))log(7 ," al2.size() : " + al2.size());
				al.add(al2.get(v));
			}
			finalPayExpCargoArr = new DcEmpPaymentExpensesCargo[al.size()];
			al.toArray(finalPayExpCargoArr);
			if(getLogger().isLoggable(this, 7))log(7 ," Total Length : finalPayExpCargoArr.length: " + finalPayExpCargoArr.length);
		}
		resortCargosForSA_QA(finalPayExpCargoArr);
	}
	/**
	 * Returns one row per pay date per frequency step and never returns null; a null or empty date
	 * list gives an empty list. Reported dates all use freqCount, while non-reported dates use the
	 * count for each cargo's own frequency code.
	 */
	private List createRecordsForSA_QA(int freqCount, boolean loopForward, List rep_NonRep_PayDts, Map sorted_Rep_NonRep_MonthYearCargoMap, boolean isNonRepAmts) throws CloneNotSupportedException, GenericRunTimeException, Exception{
		
		String methodName = "DcPayExpBudgetingBO-createRecordsForSA_QA()-";
		double amt = 0.0;
		double everyMonthAmt = 0.0;
		ArrayList rows = new ArrayList();
		DcEmpPaymentExpensesCargo cargo = null;
		DcEmpPaymentExpensesCargo clonedCargo = null;
		Timestamp rollBackAndForthDt =  null;
		DcEmpPaymentExpensesCargo[] payExpCargoArr = null;
		int tempFreqCount = 0;
		int rep_NonRep_PayDtsSize = 0;
		
		if(getLogger().isLoggable(this, 7)){
			log(7 , methodName + " freqCount : " + freqCount);
			log(7 ,methodName +  " loopForward : " + loopForward);
			log(7 ,methodName +  " isNonRepAmts : " + isNonRepAmts);
			log(7 ,methodName +  " rep_NonRep_PayDts : " + rep_NonRep_PayDts);
			log(7 ,methodName +  " sorted_Rep_NonRep_MonthYearCargoMap : " + sorted_Rep_NonRep_MonthYearCargoMap);
		}
		if(rep_NonRep_PayDts != null) rep_NonRep_PayDtsSize = rep_NonRep_PayDts.size();
		if(getLogger().isLoggable(this, 7))log(7 ,  methodName + " rep_NonRep_PayDtsSize : " + rep_NonRep_PayDtsSize);
		for(int v=0; v < rep_NonRep_PayDtsSize; v++){
			
			// The date is cloned because setMonth below moves it, and the list entry must keep its
			// value.
			rollBackAndForthDt = (Timestamp) ((Timestamp) rep_NonRep_PayDts.get(v)).clone();
			if(getLogger().isLoggable(this, 7))log(7 ,  methodName + " rollBackAndForthDt : " + rollBackAndForthDt);
			
			// The map is keyed by pay date. A date with no cargo here fails on the first cargo
			// access below.
			cargo = (DcEmpPaymentExpensesCargo) sorted_Rep_NonRep_MonthYearCargoMap.get(rollBackAndForthDt);
			
			if(getLogger().isLoggable(this, 7))log(7 ,  methodName + " ACTUAL cargo : " + cargo);
			
			tempFreqCount = freqCount;
			
			if(isNonRepAmts){
				if(getLogger().isLoggable(this, 7)){
					log(7 ,  methodName + " FOR NON-REP ->cargo.getPaymentExpenseFrequencyCd()-" + cargo.getPaymentExpenseFrequencyCd());
				}
				// Codes not in the map count as one period. A mapped value must be a numeric
				// string, or parseInt throws NumberFormatException.
				if(DcDateComparisions.fixedFrequencyCounts.get(cargo.getPaymentExpenseFrequencyCd()) != null){
					tempFreqCount = Integer.parseInt((String)DcDateComparisions.fixedFrequencyCounts.get(cargo.getPaymentExpenseFrequencyCd()));
					if(getLogger().isLoggable(this, 7))log(7 ,  methodName + " FOR NON-REP -> SA/QA/MO -> tempFreqCount-" + tempFreqCount);
				}else {
					tempFreqCount = 1;
					if(getLogger().isLoggable(this, 7))log(7 ,  methodName + " FOR NON-REP -> WE/BW/SM -> tempFreqCount-" + tempFreqCount);
				}
			}
			if(getLogger().isLoggable(this, 7))log(7 ,  methodName + " tempFreqCount-" + tempFreqCount);
			amt  = cargo.getPaymentExpenseAmt();
			if(getLogger().isLoggable(this, 7))log(7 ,  methodName + " ACTUAL cargo-amt : " + amt);
			// The amount is split evenly, so 300.0 over a count of 3 gives three rows of 100.0
			// each. A count of zero or less adds no rows for this date.
			everyMonthAmt = amt / tempFreqCount; 
			if(getLogger().isLoggable(this, 7))log(7 ,  methodName + " ACTUAL cargo-everyMonthAmt : " + everyMonthAmt);
			for(int z=0; z < tempFreqCount; z++){
				clonedCargo = (DcEmpPaymentExpensesCargo)cargo.clone();
				clonedCargo.setPaymentExpenseAmt(everyMonthAmt);
				
				// The first copy keeps the cargo's own date. Only later copies get a shifted date,
				// and each shift builds on the previous one.
				if(z != 0){
					
					if(loopForward){
						// every further copy moves one month away from the original pay date
						log(7 , methodName + " ROLLING FORWARD....");
						rollBackAndForthDt.setMonth(rollBackAndForthDt.getMonth() + 1);
					}else {
						log(7 , methodName + " ROLLING BACK-WARD....");
						rollBackAndForthDt.setMonth(rollBackAndForthDt.getMonth() - 1);
					}
					if(getLogger().isLoggable(this, 7))
						log(7,  methodName + " after rolling back/forward-> 1 month -> rollBackAndForthDt: " + rollBackAndForthDt);
					// Stored as a clone because the same Timestamp keeps moving for the next
					// copies.
					clonedCargo.setPaymentExpenseDt((Timestamp)rollBackAndForthDt.clone());
				}
				if(getLogger().isLoggable(this, 7))log(7 ,  methodName + " CLONED AFTER- clonedCargo : " + clonedCargo);
				rows.add(clonedCargo);
				if(getLogger().isLoggable(this, 7))log(7 ,  methodName + " After add to 'rows' - rows.size(): " + rows.size());
			}
		rollBackAndForthDt = null;
		}
		if(getLogger().isLoggable(this, 7))log(7 ,  methodName + " FINAL - rows.size(): " + rows.size());
		return rows;
	}
	
	/**
	 * Replaces the initializer's pay date lists and month-year maps with ones built from the given
	 * array. The logging calls size() on each collection, so none of them may be null when logging
	 * is on.
	 */
	private void resortCargosForSA_QA(DcEmpPaymentExpensesCargo[] payExpCargoArr) throws GenericRunTimeException, Exception{
		
		String methodName = "DcPayExpBudgetingBO-resortCargosForSA_QA()-";
		boolean sortPriorMAMap = false;
		if(getLogger().isLoggable(this, 7)){
			log(7 , methodName + " payExpCargoArr : " + payExpCargoArr);
			log(7 , methodName + " PRIOR---payDts : " + initializer.payDts.size() + " ->" + initializer.payDts);
			log(7 , methodName + " PRIOR---all_RepPayDts : " + initializer.all_RepPayDts.size() + " ->" + initializer.all_RepPayDts);
			log(7 , methodName + " PRIOR---all_Non_RepPayDts : " + initializer.all_Non_RepPayDts.size() + " ->" + initializer.all_Non_RepPayDts);
			log(7 , methodName + " PRIOR---payDts_MonthsBetween : " + initializer.payDts_MonthsBetween.size() + " ->" + initializer.payDts_MonthsBetween);
			log(7 , methodName + " PRIOR---sorted_RepMonthYearPayDtMap : " + initializer.sorted_RepMonthYearPayDtMap.size() + " ->" + initializer.sorted_RepMonthYearPayDtMap);
			log(7 , methodName + " PRIOR---sorted_RepMonthYearCargoMap : " + initializer.sorted_RepMonthYearCargoMap.size() + " ->" + initializer.sorted_RepMonthYearCargoMap);
			log(7 , methodName + " PRIOR---sorted_Non_RepMonthYearPayDtMap : " + initializer.sorted_Non_RepMonthYearPayDtMap.size() + " ->" + initializer.sorted_Non_RepMonthYearPayDtMap);
			log(7 , methodName + " PRIOR---sorted_Non_RepMonthYearCargoMap : " + initializer.sorted_Non_RepMonthYearCargoMap.size() + " ->" + initializer.sorted_Non_RepMonthYearCargoMap);
			
		}
		
		// Clearing first means only the entries added by the rebuild below remain. The prior-MA
		// maps and the contiguous pay date collections are left as they are.
		initializer.payDts.clear();
		initializer.all_RepPayDts.clear();
		initializer.all_Non_RepPayDts.clear();
		initializer.sorted_RepMonthYearPayDtMap.clear();
		initializer.sorted_RepMonthYearCargoMap.clear();
		initializer.sorted_Non_RepMonthYearPayDtMap.clear();
		initializer.sorted_Non_RepMonthYearCargoMap.clear();
		initializer.payDts_MonthsBetween.clear();
		
		initializer.sortPayDtsByMonthYear(payExpCargoArr, true, sortPriorMAMap);
		if(getLogger().isLoggable(this, 7)){
			log(7 , methodName + " LATER---payDts : " + initializer.payDts.size() + " ->" + initializer.payDts);
			log(7 , methodName + " LATER---all_RepPayDts : " + initializer.all_RepPayDts.size() + " ->" + initializer.all_RepPayDts);
			log(7 , methodName + " PRIOR---all_Non_RepPayDts : " + initializer.all_Non_RepPayDts.size() + " ->" + initializer.all_Non_RepPayDts);
			log(7 , methodName + " LATER---payDts_MonthsBetween : " + initializer.payDts_MonthsBetween.size() + " ->" + initializer.payDts_MonthsBetween);
			log(7 , methodName + " LATER---sorted_RepMonthYearPayDtMap : " + initializer.sorted_RepMonthYearPayDtMap.size() + " ->" + initializer.sorted_RepMonthYearPayDtMap);
			log(7 , methodName + " LATER---sorted_RepMonthYearCargoMap : " + initializer.sorted_RepMonthYearCargoMap.size() + " ->" + initializer.sorted_RepMonthYearCargoMap);
			log(7 , methodName + " LATER---sorted_Non_RepMonthYearPayDtMap : " + initializer.sorted_Non_RepMonthYearPayDtMap.size() + " ->" + initializer.sorted_Non_RepMonthYearPayDtMap);
			log(7 , methodName + " LATER---sorted_Non_RepMonthYearCargoMap : " + initializer.sorted_Non_RepMonthYearCargoMap.size() + " ->" + initializer.sorted_Non_RepMonthYearCargoMap);
		}
	}
	
	/**
	 * Only budgetProcessDt and the three period maps are taken from the arguments; the flags and
	 * the other maps come from the initializer. Nothing runs unless there are reported payments
	 * and the application date is considered.
	 */
	private void checkForPaymentsPriorToTIERSBudgetProcessDt(Timestamp budgetProcessDt, boolean hasNoRepPayments, Map sorted_RepMonthYearPayDtMap, Map sorted_RepMonthYearCargoMap, Map sorted_RepContiguousMonthYearPayDtMap, Map periodsAndAmountsMap, Map isChangeInPayMap, Map periodsAndHoursMap) throws GenericRunTimeException, Exception{
		
		String methodName = "DcPayExpBudgetingBO-checkForPaymentsPriorToTIERSBudgetProcessDt()-";
		if(getLogger().isLoggable(this, 7))log(7 , methodName + " hasNoRepPayments : " + initializer.hasNoRepPayments);
		if((!initializer.hasNoRepPayments)  && (initializer.isAppDtConsidered) ){
			// The callee receives periodsAndHoursMap before isChangeInPayMap, the reverse of this
			// method's parameter order.
			initializer.repository.hasContiguousPayDates(budgetProcessDt, initializer.sorted_RepMonthYearPayDtMap, initializer.sorted_RepMonthYearCargoMap, initializer.sorted_RepContiguousMonthYearPayDtMap,  initializer.contiguousPayDts, periodsAndAmountsMap, periodsAndHoursMap, isChangeInPayMap, initializer.isMonthly, initializer.all_RepPayDts);
		}
	}
	
	/**
	 * Adds budget records for each prior-MA case program record of the case and returns the
	 * resulting collection. With no such records, the input collection comes back as given.
	 * initializer.frequency is used, not the frequency argument.
	 */
	private DcEmploymentBudgetCollection evaluatePriorMABudgeting(DcEmploymentCargo parentCargo, String user, String frequency, DcEmploymentBudgetCollection recomputedBudgetColl, long caseNumber) throws GenericRunTimeException, Exception{
		
		String methodName = "DcPayExpBudgetingBO-evaluatePriorMABudgeting()-";
		Map budgetDts = null;
		Timestamp priorMABudgetProcessDt = null;
		Timestamp priorMABudgetProcessEndDt = null;
		int[] paymentsExpectedReceived = null;
		Timestamp priorMARequestDt = null;
		int len = 0;
		DcCaseProgramCollection caseProgramColl = null;
		boolean initialPaymentIsAfterEmpStartDtMonth = false;
		double[] totalAmtHours  = new double[2];
		
		if(getLogger().isLoggable(this, 7)){
			log(7 , methodName + " prior to Prior MA-->parentCargo-" + parentCargo);
			log(7 , methodName + " prior to Prior MA-->user-" + user);
			log(7 , methodName + " prior to Prior MA-->frequency-" + initializer.frequency);
			log(7 , methodName + " prior to Prior MA-->recomputedBudgetColl.size()-" + recomputedBudgetColl.size());
			log(7 , methodName + " prior to Prior MA-->sorted_RepMonthYearCargoMap_PriorMA.size()-" + initializer.sorted_RepMonthYearCargoMap_PriorMA.size() + "-" + initializer.sorted_RepMonthYearCargoMap_PriorMA);
			log(7 , methodName + " prior to Prior MA-->sorted_Non_RepMonthYearCargoMap_PriorMA.size()-" + initializer.sorted_Non_RepMonthYearCargoMap_PriorMA.size() + "-" + initializer.sorted_Non_RepMonthYearCargoMap_PriorMA);
			log(7 , methodName + " prior to Prior MA-->caseNumber-" + caseNumber);
			log(7 , methodName + " ########################### \t\tPRIOR MA SEGMENT STARTS  \t\t###########################");
			log(7 , methodName + " |\t   |");
			log(7 , methodName + " ##############################################################################################");
		}
		caseProgramColl = initializer.helper.getCaseProgramPriorMADetails(caseNumber);
		len = caseProgramColl.size();
		if(getLogger().isLoggable(this, 7))log(7 , methodName + "caseProgramColl.length: " + len);
		for(int v=0; v < len ; v++){
			if(getLogger().isLoggable(this, 7))log(7 , methodName + " ############### RECORD # "+(v + 1)+":-######################################");
			priorMARequestDt = null;
			priorMABudgetProcessDt = null;
			priorMABudgetProcessEndDt = null;
			budgetDts = null;
			// Per-record state in the initializer is reset here so nothing carries over from the
			// previous record.
			initializer.paymentsExpected = 1;
			initializer.paymentsReceived = 0;
			totalAmtHours[0] =0.0;
			totalAmtHours[1] = 0.0;
			initializer.isAppDtConsidered = false;
			initializer.hasEmploymentForPriorMASegement  = true;
			initialPaymentIsAfterEmpStartDtMonth = false;

			priorMARequestDt = DcDateComparisions.convertTimestampToDcTimestamp(caseProgramColl.getResults(v).getEffBeginDt());
			if(getLogger().isLoggable(this, 7))log(7 , methodName +  v + "-priorMARequestDt : " +  priorMARequestDt);
			budgetDts = evaluatePriorMABudgetProcessBeginEndDts(priorMARequestDt, initializer.empStartDt,initializer.terminationDt, initializer.isInitialPayAvailable, initializer.initialPayDate, initializer.isFinalPayDtAvailable,initializer.finalPayDt);
			
			priorMABudgetProcessDt = (Timestamp)budgetDts.get("BUDGET_PROCESS_DT");
			priorMABudgetProcessEndDt = (Timestamp)budgetDts.get("BUDGET_PROCESS_END_DT");
			// The map must hold a Boolean for this key, since a null value fails on unboxing.
			initialPaymentIsAfterEmpStartDtMonth = (Boolean)budgetDts.get("FUTURE_INITIAL_PAYDT_AVAILABLE");
			if(getLogger().isLoggable(this, 7)){
				log(7 , methodName + " priorMABudgetProcessDt : " +  priorMABudgetProcessDt);
				log(7 , methodName + " priorMABudgetProcesEndDt : " +  priorMABudgetProcessEndDt);
				log(7 , methodName + " initialPaymentIsAfterEmpStartDtMonth : " +  initialPaymentIsAfterEmpStartDtMonth);
			}
			
			
			// The flag was set true just above. This branch is skipped only when
			// evaluatePriorMABudgetProcessBeginEndDts, or something it calls, clears the flag.
			if(initializer.hasEmploymentForPriorMASegement){
				//payment check
				paymentsExpectedReceived =  initializer.helper.findPaymentsExpectedReceivedForPriorMA(initializer.hasNoRepPayments, priorMABudgetProcessDt, priorMABudgetProcessEndDt, initializer.isAppDtConsidered, initializer.frequency, initializer.sorted_RepMonthYearPayDtMap_PriorMA, initialPaymentIsAfterEmpStartDtMonth, initializer.budgetPatternDaysForSM, initializer.isLastDayOfTheMonth, initializer.budgetPatternDayForMO);
				// Index 0 holds payments expected and index 1 holds payments received.
				initializer.paymentsExpected = paymentsExpectedReceived[0];
				initializer.paymentsReceived = paymentsExpectedReceived[1];
				if(getLogger().isLoggable(this, 7)){
					log(7 , methodName + " paymentsExpected : " +  initializer.paymentsExpected);
					log(7 , methodName + " paymentsReceived : " +  initializer.paymentsReceived);
				}
				
				//amounts and hours computations
				totalAmtHours = getPriorMABudgetAmtHours(priorMABudgetProcessDt, initializer.sorted_RepMonthYearCargoMap_PriorMA, initializer.sorted_Non_RepMonthYearCargoMap_PriorMA);
				
				if(getLogger().isLoggable(this, 7)){
					log(7 , methodName + " totalAmt : " +  totalAmtHours[0]);
					log(7 , methodName + " totalHours : " +  totalAmtHours[1]);
				}
				// Each record's update starts from the collection returned for the previous
				// record, so records accumulate in order.
				recomputedBudgetColl = updateProcessForPriorMA(parentCargo, user, recomputedBudgetColl, totalAmtHours, priorMABudgetProcessDt);
			}else{
				if(getLogger().isLoggable(this, 7))log(7 , new StringBuilder
				().append(methodName).append
				("\nCan't add any budget records for PRIOR-MA segment ")
				.append(priorMARequestDt).append(" as either there'methodName an employment, that is after the Prior-MA-")
				.append("-request date or the employment is terminated before the Prior-MA request date- ")
				.append(parentCargo.getTerminationDt()).toString());
			}
			if(getLogger().isLoggable(this, 7))log(7 , methodName + " ############### END--RECORD # "+(v + 1)+":-######################################");
		}
		if(getLogger().isLoggable(this, 7)){
			log(7 , methodName + " after PRIOR-MA -recomputedBudgetColl-size " + recomputedBudgetColl.size());
			log(7 , methodName + " ########################### \t\tPRIOR MA SEGMENT ENDs.. \t\t###########################");
			log(7 , methodName + " |\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t   |");
			log(7 , methodName + " ##############################################################################################");
		}
		return recomputedBudgetColl;	
	}
}
