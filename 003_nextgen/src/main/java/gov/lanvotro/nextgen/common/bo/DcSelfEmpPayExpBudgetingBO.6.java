package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.util.DcBudgetSortInitializer;
import gov.lanvotro.nextgen.common.util.DcPayProjectionsHelper;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.sql.Connection;
import java.util.Collections;
import java.util.List;

/**
 * Budgeting logic for self-employment pay expenses, including the semi-annual and
 * quarterly frequencies: computing budget process dates, retrieving and populating
 * budget cargos, and building the pay-expense cargo records.
 */
public class DcSelfEmpPayExpBudgetingBO extends AbstractBO implements IBudgeting {
	private DcBudgetSortInitializer initializer = null;
	DcPayProjectionsHelper projHelper = null;
	/**
	 * Stays null online. When set, it makes retrieveBudgetedCargos use the connection-based
	 * collection.
	 */
	private Connection conn = null;
	/**
	 * Returns {budget process begin date, end date}. It also updates shared initializer state:
	 * hasNoRepPayments, first/last pay dates considered, payment counts, and frequency, which
	 * becomes "MO" when payments exist.
	 */
	private Timestamp[] evaluateBudgetProcessBeginEndDtsForAN_SA_QA(String caseRcvdMode, Timestamp appRecvdDt,
			Timestamp intDt, Timestamp actionDt, Timestamp empStartDt, Timestamp terminationDt,
			List all_RepPayDts, List payDts_MonthsBetween)
			throws GenericRunTimeException, Exception {

		Timestamp lastPayDt = null;
		String methodName = "DcSelfEmpPayExpBudgetingBO- evaluateBudgetProcessBeginEndDtsForAN_SA_QA()- ";
		Timestamp[] budgetDts = new Timestamp[2];
		Timestamp budgetProcessEndDt = null;
		Timestamp budgetProcessDt = null;

		log(7, methodName + " caseRcvdMode : " + caseRcvdMode);
		log(7, methodName + " appRecvdDt() : " + appRecvdDt);
		log(7, methodName + " intDt : " + intDt);
		log(7, methodName + " actionDt : " + actionDt);
		log(7, methodName + " empStartDt : " + empStartDt);
		log(7, methodName + " terminationDt : " + terminationDt);
		log(7, methodName + " all_RepPayDts : " + all_RepPayDts);
		log(7, methodName + " frequency : " + initializer.frequency);
		log(7, methodName + " payDts_MonthsBetween : " + payDts_MonthsBetween);
		log(7, methodName + " budgetPatternDayForMO: " + initializer.budgetPatternDayForMO);

		budgetProcessDt = projHelper.evaluateCaseMode(caseRcvdMode, empStartDt, 
				appRecvdDt, intDt, actionDt, all_RepPayDts, payDts_MonthsBetween);
		log(7, methodName + "FIRST DETERMINED - initialBudgetProcessDt : " + budgetProcessDt);

		// A null or empty list takes this path. Here empStartDt is cloned, so it must be non-null.
		if (all_RepPayDts == null || all_RepPayDts.size() <= 0) {
			log(7, methodName
					+ "  WHILE NO PAYMENTS ARE ENTERED.. TAKE APP DT AND INT DT AND PROJECT ONLY FOR THOSE MONTHS..");
			
			initializer.hasNoRepPayments = true;
			log(7, methodName + " initializer.hasNoRepPayments : " + initializer.hasNoRepPayments);
			
			budgetProcessEndDt = initializer.comparisions.determineBudgetProcessEndDtWhileNoPayments(actionDt,
					terminationDt, (Timestamp)budgetProcessDt.clone());
			
			log(7, methodName + " no payments --> budgetProcessEndDt : " + budgetProcessEndDt);
			
			projHelper.evaluateFistLastWhileNoPaymentsEntered((Timestamp)budgetProcessDt.clone(),
					(Timestamp)budgetProcessEndDt.clone(), (Timestamp)empStartDt.clone());
			
		} 
		else {
			log(7, methodName + " WHILE atleast ONE REGULAR REP/NON-REP PAYMENT IS ENTERED.. ");

			lastPayDt = initializer.helper.extractLastRepPayDate(initializer.payDts,
					initializer.isFinalPayDtAvailable, initializer.finalPayDt);

			log(7, methodName + " lastPayDt  : " + lastPayDt);
			
			budgetProcessEndDt = initializer.comparisions.determineBudgetEndDate(actionDt, lastPayDt, terminationDt);
			
			log(7, methodName + "FIRST DETERMINED BUDGET PROCESS END DT- budgetProcessEndDt : "
					+ budgetProcessEndDt);

			log(7, methodName + " BEFORE initializer.hasNoRepPayments : "
					+ initializer.hasNoRepPayments);
			
			budgetProcessDt =  evaluateSemiAnnuallyQrtrlyFrequencies(initializer.frequency, empStartDt,
					budgetProcessDt, budgetProcessEndDt, actionDt);

			log(7, methodName + " for SA/QA frequency-REASSIGNED - budgetProcessDt : "
					+ budgetProcessDt);

			// The last pay date and end date are worked out again after the SA/QA step, because
			// that step may build cargos from initializer state this code reads.
			lastPayDt = initializer.helper.extractLastRepPayDate(initializer.payDts,
					initializer.isFinalPayDtAvailable, initializer.finalPayDt);

			log(7, methodName + " REASSIGNED SA/QA : lastPayDt  : " + lastPayDt);
			
			budgetProcessEndDt = initializer.comparisions.determineBudgetEndDate(actionDt, lastPayDt, terminationDt);

			log(7, methodName + " REASSIGNED SA/QA : budgetProcessEndDt  : "
					+ budgetProcessEndDt);			
			// Must stay after evaluateSemiAnnuallyQrtrlyFrequencies, which looks up its period
			// length by initializer.frequency. Setting "MO" earlier would give that step the
			// monthly count instead of the SA/QA one.
			initializer.frequency = "MO";
			log(7, methodName + " reassigning SA/QA \"frequency\" as 'MO': " + initializer.frequency);
			initializer.hasNoRepPayments = 
				initializer.repository.validateLastPayDt(empStartDt, lastPayDt, budgetProcessDt,
					initializer.isAppDtConsidered, initializer.hasNoRepPayments);
			log(7, methodName + " AFTER initializer.hasNoRepPayments : "
					+ initializer.hasNoRepPayments);
			
			// With no termination date, this replaces the end date found above and ties it to the
			// reassigned begin date.
			if (terminationDt == null) {
				budgetProcessEndDt = initializer.comparisions.determineProcessEndDtWhileNoTerminationDt(actionDt,
						lastPayDt, (Timestamp)budgetProcessDt.clone());
				log(7, methodName
						+ " REassigning the budget process end date while no terination date entered-budgetProcessEndDt : "
						+ budgetProcessEndDt);
			}
		}

		budgetDts[0] = budgetProcessDt;
		budgetDts[1] = budgetProcessEndDt;
		log(7, methodName + " AFTER ASSIGNING budgetDts[0] : " + budgetDts[0]);
		log(7, methodName + " AFTER ASSIGNING budgetDts[1] : " + budgetDts[1]);
		return budgetDts;
	}

	/**
	 * Copies only the indvId/selfEmpSeqNum keys and stamps the update date and user. isPriorMA and
	 * the initializer counts are only logged.
	 */
	private DcSelfEmpIncomeBudgetCargo populateBudgetCargoValues(DcSelfEmpIncomeCargo parentCargo, String user, boolean isPriorMA)
			throws GenericValidationException, GenericRunTimeException, Exception {
		DcSelfEmpIncomeBudgetCargo budgetCargo = new DcSelfEmpIncomeBudgetCargo();
		String methodName = "DcSelfEmpPayExpBudgetingBO-populateBudgetCargoValues()-";

		log(7, methodName + " parentCargo : " + parentCargo);
		log(7, methodName + " user: " + user);
		log(7, methodName + " isPriorMA : " + isPriorMA);
		
		log(7, methodName + " first_PayDt_Considered : " + initializer.first_PayDt_Considered);
		log(7, methodName + " last_PayDt_Considered : " + initializer.last_PayDt_Considered);
		
		log(7, methodName + " PaymentsExpected: " + initializer.paymentsExpected);
		log(7, methodName + " PaymentsReceived: " + initializer.paymentsReceived);

		budgetCargo.setIndvId(parentCargo.getIndvId());
		budgetCargo.setSelfEmpSeqNum(parentCargo.getSelfEmpSeqNum());

		budgetCargo.setUpdateDt(new java.sql.Timestamp(FwCalendar.getInstance().getDate().getTimestamp().getTime()));
		budgetCargo.setUpdateUserId(user);
		log(7, methodName + "budgetCargo : " + budgetCargo);
		return budgetCargo;
	}

	/**
	 * A null parentCargo returns null without a query. A query with no rows may also give null or
	 * an empty array, so callers must handle both. Exceptions are logged and rethrown unchanged.
	 */
	private DcSelfEmpIncomeBudgetCargo[] retrieveBudgetedCargos(DcSelfEmpIncomeCargo parentCargo)
			throws GenericValidationException, GenericRunTimeException, Exception {

		String methodName = "DcSelfEmpPayExpBudgetingBO-retrieveBudgetedCargos()-";
		DcSelfEmpIncomeBudgetCargo searchCargo = new DcSelfEmpIncomeBudgetCargo();

		DcSelfEmpIncomeBudgetCollection searchColl = null;
		DcSelfEmpIncomeBudgetCargo[] payBudgetCargoArr = null;

		try {
			if (parentCargo != null) {
				// A set connection means the batch path, which shares that connection. Null takes
				// the online constructor.
				if(conn != null) {
					log(7, "DcSelfEmpPayExpBudgetingBO-retrieveBudgetedCargos() :OVERLOADED COLLECTION FOR BATCH WITH CONNECTION OBJECT....");
					searchColl = new DcSelfEmpIncomeBudgetCollection(conn);
				}
				else {
					log(7, "DcSelfEmpPayExpBudgetingBO-retrieveBudgetedCargos() :OVERLOADED COLLECTION FOR ONLINE WITH \"NO\" CONNECTION OBJECT....");
					searchColl = new DcSelfEmpIncomeBudgetCollection();
				}
					log(7, methodName + " parentCargo- : " + parentCargo);
					searchCargo.setIndvId(parentCargo.getIndvId());
					searchCargo.setSelfEmpSeqNum(parentCargo.getSelfEmpSeqNum());
					searchColl.setCargo(searchCargo);
					payBudgetCargoArr = (DcSelfEmpIncomeBudgetCargo[]) searchColl
							.select("findByIndvIdSelfEmpSeq");	
					log(7, methodName + " payBudgetCargoArr : " + payBudgetCargoArr);
			}
			return payBudgetCargoArr;
		} catch (Exception ex) {
			log(7, initializer.helper.dumpStackTrace(ex));
			log(7, methodName + ex.getMessage());
			throw ex;
		}
	}

		/**
		 * Narrows an SA/QA budget to one period. It sets first/last pay dates considered and the
		 * expected (always 1) and received (0 or 1) counts, and builds the cargos once. If the
		 * frequency has no entry in fixedFrequencyCounts, parseInt(null) throws
		 * NumberFormatException.
		 */
		private Timestamp evaluateSemiAnnuallyQrtrlyFrequencies(String tempFrequency, Timestamp empStartDt,
			Timestamp budgetProcessDt, Timestamp budgetProcessEndDt, Timestamp actionDt)
			throws GenericRunTimeException, Exception {
		String methodName = "DcSelfEmpPayExpBudgetingBO-evaluateSemiAnnuallyQrtrlyFrequencies()-";
		Timestamp inBetweenPayDt = null;
		boolean rollForward = true;
		
		log(7, methodName + " tempFrequency : " + tempFrequency );
		log(7, methodName + " initializer.all_RepPayDts : " + initializer.all_RepPayDts );
		log(7, methodName + " empStartDt : " + empStartDt );
		log(7, methodName + " budgetProcessDt : " + budgetProcessDt );
		log(7, methodName + " budgetProcessEndDt : " + budgetProcessEndDt );
		log(7, methodName + " actionDt : " + actionDt );
		log(7, methodName + " hascreatedRecords : " + initializer.hascreatedRecords );
		
		Timestamp tempTs = null;
		Timestamp revertedBackDt = null;
		int resultant = 9;
		int freqCount = Integer.parseInt((String) initializer.comparisions.fixedFrequencyCounts.get(tempFrequency));
		
		log(7, methodName + " freqCount : " + freqCount );
		
		// When the employment date drives the budget, the begin date moves to the first pay date
		// found between begin and end. If none is found it stays as is.
		if(!initializer.isAppDtConsidered) {			
			tempTs = projHelper.iterForFirstPayDt(initializer.isInitialPayAvailable,
				initializer.initialPayDate, (Timestamp)budgetProcessDt.clone(), budgetProcessEndDt);
			
			log(7, methodName + " WHEN EMP DT is considered.. REASSIGNED INITIAL pay date as budgetProcessDt.: " + budgetProcessDt);
			
			if(tempTs!=null) {
				budgetProcessDt = tempTs;
			}
		}
					
		// Go back one full SA/QA period from the process date when the application date is used
		revertedBackDt = (Timestamp)budgetProcessDt.clone();
		if(initializer.mode == 0 && initializer.isAppDtConsidered) {
			// For example, a freqCount of 6 moves a July 15 process date back to January 15.
			revertedBackDt.setMonth(revertedBackDt.getMonth()-freqCount);
			log(7, methodName + " After reverting back to the fixed Period of AN/QA/SA : revertedBackDt : " + revertedBackDt);
		}
		
		log(7, methodName + " revertedBackDt : " + revertedBackDt );		
		inBetweenPayDt = validateFirstPaymentForSA_QA (revertedBackDt, actionDt);
		
		log(7, methodName + " inBetweenPayDt : " + inBetweenPayDt );
		
		// With no payment in the window, the whole window from revertedBackDt to actionDt is used,
		// with zero payments received.
		if (inBetweenPayDt == null) {						
			log(7, methodName + " No PRIOR payment entered between revertedBackDt-" + revertedBackDt + " and actionDt-" + actionDt);
			initializer.hasNoRepPayments = false;
			log(7, methodName + " hasNoRepPayments : " + initializer.hasNoRepPayments);
			
			initializer.paymentsReceived = 0;
			initializer.first_PayDt_Considered = (Timestamp)revertedBackDt.clone();
			initializer.last_PayDt_Considered = (Timestamp)actionDt.clone();
		} else {
			log(7, methodName + " Atleast ONE payment is entered between ActionDt-" + actionDt + " and " + freqCount + " months prior.");
			
			log(7, methodName + " Atleast ONE payment is entered between revertedBackDt-" + revertedBackDt + " and actionDt-" + actionDt);
			initializer.paymentsReceived = 1;			
			initializer.first_PayDt_Considered = (Timestamp)inBetweenPayDt.clone();
			
			resultant = initializer.comparisions.compareDates(actionDt, inBetweenPayDt);
			log(7, methodName + " resultant : " + resultant );
			
			// A zero or positive compareDates(actionDt, pay date) lets the pay date close the
			// window. Otherwise actionDt closes it.
			if(resultant>=0) {
				initializer.last_PayDt_Considered = (Timestamp)inBetweenPayDt.clone();
			} else {
				initializer.last_PayDt_Considered = (Timestamp)actionDt.clone();				
			}
		}
		
		// SA/QA budgets always expect exactly one payment per period.
		initializer.paymentsExpected = 1;
		
		// This guard keeps cargos from being built twice when the method runs again on the same
		// initializer.
		if (!initializer.hascreatedRecords) {
			createCargos(freqCount, rollForward);
			initializer.hascreatedRecords = true;
		}
		
		log(7, methodName + " hascreatedRecords : " + initializer.hascreatedRecords );
		log(7, methodName + " budgetProcessDt : " + budgetProcessDt );
		log(7, methodName + " budgetProcessEndDt : " + budgetProcessEndDt );
		
		log(7, methodName + " first_PayDt_Considered : " + initializer.first_PayDt_Considered );
		log(7, methodName + " last_PayDt_Considered : " + initializer.last_PayDt_Considered );
		log(7, methodName + " paymentsExpected : " + initializer.paymentsExpected);
		log(7, methodName + " paymentsReceived : " + initializer.paymentsReceived);
		
		return budgetProcessDt;
	}

	/**
	 * Returns the last date, in sorted order, of all_RepPayDts that falls between the two dates.
	 * Returns null when the list is null or nothing matches.
	 */
	private Timestamp validateFirstPaymentForSA_QA(Timestamp revertedBackDt, Timestamp actionDt) throws GenericRunTimeException, Exception {
		
		String methodName = "DcSelfEmpPayExpBudgetingBO-validateFirstPaymentForSA_QA()-";
		int v = 0;
		Timestamp inbetweenPayDt = null;		
		int all_RepPayDtsSize = 0;		 

		log(7, methodName + " revertedBackDt : " + revertedBackDt);
		log(7, methodName + " actionDt : " + actionDt);

		if (initializer.all_RepPayDts != null) {
			// This sorts the shared initializer list in place, ascending. Later readers see the
			// sorted order. Because of the sort, the loop below ends on the latest match.
			Collections.sort(initializer.all_RepPayDts);

			all_RepPayDtsSize = initializer.all_RepPayDts.size();

			// Keeps the latest pay date falling between the reverted date and the action date
			for (v = 0; v < all_RepPayDtsSize; v++) {
															
				if(initializer.comparisions.compareForInbetweenMonths(revertedBackDt, actionDt, (Timestamp)((Timestamp) initializer.all_RepPayDts.get(v)).clone())) {
					inbetweenPayDt = (Timestamp)((Timestamp) initializer.all_RepPayDts.get(v)).clone();
				}
			}
		}
		
		log(7, methodName + " inbetweenPayDt : " + inbetweenPayDt );
		return inbetweenPayDt;
	}

	/**
	 * Rep records come first, with non-rep records appended after them. If the rep list comes back
	 * null, the non-rep records are dropped and null is passed to resortCargosForSA_QA.
	 */
	private void createCargos(int freqCount, boolean rollForward) throws GenericRunTimeException, Exception {
		List al = null;
		List al2 = null;
		DcSelfEmpPayExpensesCargo[] finalPayExpCargoArr = null;
		int al2Size = 0;

		al = createRecordsForSA_QA(freqCount, rollForward, initializer.all_RepPayDts,
				initializer.sorted_RepMonthYearCargoMap, false);
		al2 = createRecordsForSA_QA(freqCount, rollForward, initializer.all_Non_RepPayDts,
				initializer.sorted_Non_RepMonthYearCargoMap, true);

		if (al != null) {
			log(7, " al.size() : " + al.size());

			if (al2 != null) {
				al2Size = al2.size();
			}

			for (int v = 0; v < al2Size; v++) {
				log(7, " al2.size() : " + al2.size());
				al.add(al2.get(v));
			}

			finalPayExpCargoArr = new DcSelfEmpPayExpensesCargo[al.size()];
			al.toArray(finalPayExpCargoArr);

			log(7, " Total Length : finalPayExpCargoArr.length: " + finalPayExpCargoArr.length);
		}

		resortCargosForSA_QA(finalPayExpCargoArr);

	}

}
