package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.util.DcBudgetSortInitializer;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.DcPayExpComputations;
import gov.lanvotro.nextgen.common.util.DcTwPayExpComputationsHelper;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Delegated class which handles the self employment pay / expense budgeting functionality.
 */

public class DcSelfEmpPayExpBudgetingBO extends AbstractBO implements IBudgeting{
	/**
	 * Instance fields hold run state (initializer, conn, CCM dates, projectionAmt_TW) that
	 * evaluateBudgetAmounts reads and writes, so sharing one instance between concurrent runs
	 * would mix that state. initializer is dereferenced without a null check and must be assigned
	 * first.
	 */
	private DcBudgetSortInitializer initializer = null;
	private Connection conn = null;
	/**
	 * Written only in the TW branch. Otherwise it keeps its previous value (0.0 on a new instance)
	 * and is still passed to the TW persistence step.
	 */
	private double projectionAmt_TW = 0.0;
	DcTwPayExpComputationsHelper twComputationsHelper = new DcTwPayExpComputationsHelper();
	DcSelfEmpBudgetUpdateHelper budgetUpdateHelper = new DcSelfEmpBudgetUpdateHelper();
	private Timestamp ccmBeginDt = null;
	private Timestamp ccmEndDt = null;
	private boolean isCCM = true;
	private boolean isCCMSpannedOverTwoMonths = false;
	private double ccmNoOfDays = 0.0;
	private DcPayExpComputations computations = null;

	/**
	 * This method perform the actual budgeting calculation
	 * @param parentCargo DcSelfEmpIncomeCargo
	 * @param casesCargo DcCasesCargo
	 * @throws GenericValidationException
	 */
	private void evaluateBudgetAmounts(DcSelfEmpIncomeCargo parentCargo, DcCasesCargo casesCargo, String user)throws GenericValidationException,GenericRunTimeException,Exception{
		// Budgets each month between the re-determined process begin and end dates. For each month
		// it collects recurring pay dates, estimates the expected pay periods and day counts, sums
		// cash amounts and computes LT and TW budget records. It then persists those records and
		// applies prior-MA budgeting. initializer and the CCM fields must be set beforehand.
		String methodName = "DcSelfEmpPayExpBudgetingBO-evaluateBudgetAmounts()-";
		List monthsBetween = null;
		String monthYear = "";
		DcSelfEmpIncomeBudgetCollection newBudgetColl = new DcSelfEmpIncomeBudgetCollection();
		DcSelfEmpIncomeBudgetCollection budgetColl = new DcSelfEmpIncomeBudgetCollection();
		Map isAverageMap = new TreeMap();
		Map avgAmtMap = new TreeMap();
		Map grossAmtMap = new TreeMap();
		Map projectedAmtsMap = new TreeMap();
		Map perMonthAvgMap = new TreeMap();
		Map periodsAndAmountsMap = new TreeMap();//for every month
		ArrayList everyMonthAmounts = new ArrayList();//for a particular month
		Map isChangeInPayMap = new TreeMap();
		Map totalNonRepAmtsForEveryYearMonth = new TreeMap();
		int everyMonth = 99;
		int availablePeriodsCounter = 0;
		double totalRepAmt = 0.0;
		double nonRepAmtsForEveryYearMonth = 0.0;
		String[] availablePeriods = null;
		List allEstimatedFixedPeriods = new ArrayList();
		/**
		 * fixedExpectedPeriodsCounter -- for the current monthYear calculated  Fixed Periods based on monthly, semi-monthly
		 * availablePeriodsCounter -- available payments for that month
		 */
		int fixedExpectedPeriodsCounter = 0;
		Map availablePeriodsForMonthYear = new TreeMap();
		Map fixedExpectedPeriodsForMonthYear = new TreeMap();
		Timestamp budgetProcessDt = null;
		Timestamp budgetProcessEndDt = null;
		String budgetMonthYear = "";
		boolean isSameAsBudgetMonthYear = false;
		boolean isInitialPayDtAvailable = false;
		boolean isChangeInPaymentForThisMonthYear = false;
		int isChangeInPaymentCounter = 0;
		int before = -1;
		boolean isLastPayMonthPartial = true;
		boolean isInKind = false;
		boolean isCCMMonth = false;//validate for two months CCM case
		Map totalRepAmtMap = new HashMap();
		double totalRepAmtForTW = 0.0;//For CCM month
		String ccmBeginDtMonthYear = "";
		String ccmEndDtMonthYear = "";
		double noOfDays = 0.0;
		boolean isCCMBeginDtMonthYear = false;
		boolean isCCMEndDtMonthYear = false;
		Map fixedNoOfDaysMap = new HashMap();
		DcSelfEmpIncomeBudgetCollection budgetColl_TW = new DcSelfEmpIncomeBudgetCollection();
		DcSelfEmpIncomeBudgetCollection newBudgetColl_TW = new DcSelfEmpIncomeBudgetCollection();
		Timestamp[] budgetDts = null;

		//BO validated Vars
		boolean isLastPayment = false;
		DcSelfEmpIncomeBudgetCargo budgetCargo = null;
		ArrayList thisMonthRepPayDts = null;
		Timestamp initialPayDt = null;
		DcSelfEmpPayExpensesCargo everyPeriodCargo = null;
		boolean isInitialPayment = false;
		boolean isChangeInPayment = false;
		Timestamp startDt = null;
		Timestamp thisMonthEndDt = null;
		ArrayList monthDts = null;
		DcSelfEmpPayExpensesCargo payCargo = null;
		ArrayList thisMonthNonRepPayDts = null;
		int monthsBetweenSize = 0;
		int thisMonthRepPayDtsSize = 0;
		int thisMonthNonRepPayDtsSize = 0;
		boolean isContinuous = false;
		boolean isVerified = false;

		try{
			log(7, methodName + "parentCargo : " + parentCargo);
			log(7, methodName + "casesCargo: " + casesCargo);
			log(7, methodName + "App Received Dt : " + casesCargo.getAppRecvdDt());
			log(7, methodName + "InterviewDt : " + casesCargo.getActionDt());

			// Budget dates come from the initializer's state, including its own casesCargo. The
			// casesCargo parameter is used only for logging and for the case number in the
			// prior-MA step. budgetDts[0] is the process begin date and budgetDts[1] the end date.
			budgetDts = evaluateBudgetDts(initializer.casesCargo, initializer.empStartDt, initializer.terminationDt, initializer.all_RepPayDts, initializer.frequency, initializer.payDts_MonthsBetween);
			budgetProcessDt = budgetDts[0];
			budgetProcessEndDt = budgetDts[1];
			log(7, methodName + "$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
			log(7, methodName+" RE-DETERMINED - budgetProcessDt : "+budgetProcessDt);
			log(7, methodName+ "RE-DETERMINED - budgetProcessEndDt : "+budgetProcessEndDt);
			log(7, methodName + "$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
			// This call receives periodsAndAmountsMap and isChangeInPayMap before the month loop
			// writes to them. Anything it stores there is therefore seen by every month.
			checkForPaymentsPriorToTIERSBudgetProcessDt(budgetProcessDt, initializer.hasNoRepPayments,initializer.sorted_RepMonthYearPayDtMap, initializer.sorted_RepMonthYearCargoMap, initializer.sorted_RepContiguousMonthYearPayDtMap, periodsAndAmountsMap, isChangeInPayMap);
			budgetMonthYear = DcBudgetSortInitializer.comparisions.getMonthYear(budgetProcessDt);
			log(7, methodName + " budgetMonthYear : "+budgetMonthYear);
			ccmBeginDtMonthYear = DcBudgetSortInitializer.comparisions.getMonthYear(ccmBeginDt);
			ccmEndDtMonthYear = DcBudgetSortInitializer.comparisions.getMonthYear(ccmEndDt);
			monthsBetween = DcDateComparisions.getMonthsArrayBetween(budgetProcessDt, budgetProcessEndDt);
			log(7, methodName+" monthsBetween : "+monthsBetween);
			// A null or empty month list skips all per-month budgeting and the first persistence
			// step. Prior-MA evaluation below still runs.
			if(monthsBetween != null && monthsBetween.size() > 0){
				log(7, methodName+" monthsBetween.size(): "+monthsBetween.size());
				availablePeriods = new String[monthsBetween.size()];
				availablePeriodsForMonthYear = new TreeMap();
				fixedExpectedPeriodsForMonthYear = new TreeMap();
				monthsBetweenSize = monthsBetween.size();
				isLastPayment = false;
				for(int v = 0; v < monthsBetweenSize; v++){
					// Per-month accumulators are reset here. The CCM begin/end flags, startDt and
					// the maps keyed by month-year carry across months.
					fixedExpectedPeriodsCounter = 0;//initialize at the beginning of each monthYear
					availablePeriodsCounter = 0;
					totalRepAmt = 0.0;
					nonRepAmtsForEveryYearMonth = 0.0;
					everyMonthAmounts = new ArrayList();
					isSameAsBudgetMonthYear = false;
					isInitialPayDtAvailable = false;
					isChangeInPaymentForThisMonthYear = false;
					isChangeInPaymentCounter = 0;
					allEstimatedFixedPeriods = new ArrayList();
					isInKind = false;
					isCCMMonth = false;
					noOfDays = 0.0;
					totalRepAmtForTW = 0.0;
					thisMonthNonRepPayDtsSize = 0;
					monthYear = (String)monthsBetween.get(v);
					log(7, methodName + " monthYear["+v+"] : "+monthYear);

					//For TW-Checking given MonthYear is beginDtMonthYear or EndDtMonthYear
					if(!isCCM && isCCMSpannedOverTwoMonths){
						if(!isCCMBeginDtMonthYear && ccmBeginDtMonthYear.equals(monthYear)){
							isCCMBeginDtMonthYear = true;
						}
						if(!isCCMEndDtMonthYear && ccmEndDtMonthYear.equals(monthYear)){
							isCCMEndDtMonthYear = true;
						}
					}//if - init Data

					//For TW-Checking to set the isCCMMonth
					if(isCCM && ccmBeginDtMonthYear.equals(monthYear)){
						isCCMMonth = true;
					}
					log(7, methodName + "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~  FOR EVERY NEW MONTH FOR THAT YEAR "+monthYear+" ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ ");
					//check and assign isSameAsBudgetMonthYear  = true
					if(budgetMonthYear.equals(monthYear)){
						isSameAsBudgetMonthYear = true;
						log(7, methodName + " isSameAsBudgetMonthYear : "+isSameAsBudgetMonthYear);
					}
					// Kept by index so a later month with no pay dates can look up the previous
					// month through availablePeriods[v-1].
					availablePeriods[v] = monthYear;
					log(7, methodName + " availablePeriods.["+v+"] : "+availablePeriods[v]);
					everyMonth = DcBudgetSortInitializer.comparisions.parseIntoMonth_Or_Year(monthYear, 1);
					log(7, methodName + " everyMonth  : "+everyMonth);
					budgetCargo = populateBudgetCargoValues(parentCargo, user, false);
					log(7, methodName + " initialized budgetCargo: "+budgetCargo);
					DcSelfEmpIncomeBudgetCargo budgetCargo_TW = null;

					thisMonthRepPayDts = (ArrayList)initializer.sorted_RepMonthYearPayDtMap.get(monthYear);
					log(7, methodName + " thisMonthRepPayDts : "+thisMonthRepPayDts);
					initialPayDt = null;
					if(thisMonthRepPayDts != null && thisMonthRepPayDts.size() > 0){
						// Sorting in place also reorders the list held in
						// initializer.sorted_RepMonthYearPayDtMap, which is read back below as
						// monthDts. Its first entry is then the month's earliest pay date and its
						// last entry the latest.
						Collections.sort(thisMonthRepPayDts);//sort the available paydts for that month

						availablePeriodsCounter = thisMonthRepPayDts.size();
						log(7, methodName + " availablePeriodsCounter : "+availablePeriodsCounter);
						thisMonthRepPayDtsSize = thisMonthRepPayDts.size();
						everyPeriodCargo = null;
						for(int x = 0; x < thisMonthRepPayDtsSize; x++){

							isInitialPayment = false;
							isChangeInPayment = false;
							isLastPayMonthPartial = true;
							isContinuous = false;
							isVerified = false;

							log(7, methodName + "thisMonthRepPayDts["+x+"] : "+thisMonthRepPayDts.get(x));
							everyPeriodCargo = (DcSelfEmpPayExpensesCargo)initializer.sorted_RepMonthYearCargoMap.get(thisMonthRepPayDts.get(x));
							log(7, methodName + "everyPeriodCargo : "+everyPeriodCargo);

							isContinuous = initializer.repository.isContinuous(initializer.isContinuousPayDtMap, DcDateComparisions.convertTimestampToDcTimestamp(everyPeriodCargo.getPaymentExpenseDt()), initializer.contiguousPayDts, initializer.all_RepPayDts, initializer.isMonthly);
							log(7, methodName + "everyPeriodCargo : "+everyPeriodCargo);
							log(7, methodName + "isContinuous : "+isContinuous);
							log(7, methodName + "isVerified : "+isVerified);

							if(((isChangeInPaymentCounter == 0) && isChangeInPayment)
									|| (isChangeInPayment)){
								isChangeInPaymentForThisMonthYear = true;
								isChangeInPaymentCounter++;
								log(7, methodName + " isChangeInPaymentCounter : "+isChangeInPaymentCounter);
								log(7, methodName + " isChangeInPaymentForThisMonthYear : "+isChangeInPaymentForThisMonthYear);
								// Clearing periodsAndAmountsMap drops every month collected so
								// far, not just this month's list. That includes anything stored
								// before the loop by checkForPaymentsPriorToTIERSBudgetProcessDt.
								everyMonthAmounts.clear();
								periodsAndAmountsMap.clear();
							}else if(!(isContinuous) || !(isVerified)){
								log(7, methodName + " @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
								log(7, methodName + " clear payments when a GAP is found or Payment is NOT verified-everyMonthAmounts : "+everyMonthAmounts+"--> periodsAndAmountsMap : "+periodsAndAmountsMap);
								log(7, methodName + " @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
								everyMonthAmounts.clear();
								periodsAndAmountsMap.clear();
							}//if..else if..
							/**Start->Initial Payment Process*/

							if(isSameAsBudgetMonthYear && isInitialPayment){
								log(7, methodName + " is same month-year as that of budget process Dt "+" Initial Payment is Available.");

								if(!isInitialPayDtAvailable){
									isInitialPayDtAvailable = true;
								}//if -- checking isInitialPayDtAvailable
								log(7, methodName + " isInitialPayment : "+isInitialPayment);
							}else if(isInitialPayment){
								log(7, methodName + " is NOT SAME MONTH YEAR as that of budget process Dt "+" But Still Initial Payment is Available.");

								if(!isInitialPayDtAvailable){
									isInitialPayDtAvailable = true;
								}//if -- checking isInitialPayDtAvailable
								log(7, methodName + " isInitialPayment : "+isInitialPayment);
							}

							/**End->Initial Payment Process*/

							if(x == 0){
								startDt = null;
								if(v != 0){
									thisMonthEndDt = null;

									monthDts = (ArrayList)initializer.sorted_RepMonthYearPayDtMap.get(monthYear);
									if(monthDts != null && monthDts.size() > 0){
										log(7, methodName + " monthDts : "+monthDts);
										// The month's latest pay date, given the sort above.
										thisMonthEndDt = (Timestamp)monthDts.get(monthDts.size() - 1);
										log(7, methodName + " thisMonthEndDt : "+thisMonthEndDt);
									}

									//ON-GOING INITIAL PAYMENT
									if(isInitialPayDtAvailable)	{
										thisMonthEndDt = (Timestamp)monthDts.get(0);
										log(7, methodName + " for on-going intial paydt available- thisMonthEndDt : "+thisMonthEndDt);
										allEstimatedFixedPeriods = DcBudgetSortInitializer.comparisions.findFixedPeriodsForAMonth((Timestamp)thisMonthEndDt.clone(), initializer.frequency, 1, initializer.budgetPatternDaysForSM,initializer.isLastDayOfTheMonth,initializer.budgetPatternDayForMO);
										noOfDays = DcBudgetSortInitializer.comparisions.getNoDays((Timestamp)monthDts.get(0), 1);
										log(7, methodName + " INITIAL PAY DT AVAILABLE-noOfDays : "+noOfDays);

									}else{
										if(thisMonthEndDt != null){
											allEstimatedFixedPeriods = DcBudgetSortInitializer.comparisions.findFixedPeriodsForAMonth((Timestamp)thisMonthEndDt.clone(), initializer.frequency, 0, initializer.budgetPatternDaysForSM,initializer.isLastDayOfTheMonth,initializer.budgetPatternDayForMO);
										}
										noOfDays = DcBudgetSortInitializer.comparisions.getActualDaysForMonth((Timestamp)monthDts.get(0));
										log(7, methodName + " No INITIAL PAY DT AVAILABLE-noOfDays : "+noOfDays);
									}
									fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
									log(7, methodName + " payments available - after getting exact month and year'methodName- fixedExpectedPeriodsCounter : "+fixedExpectedPeriodsCounter+"--allEstimatedFixedPeriods .size() : "+allEstimatedFixedPeriods.size()+"--allEstimatedFixedPeriods : "+allEstimatedFixedPeriods);
									// x is 0 here, so this is the first estimated period. An empty
									// estimate list throws, and the catch below rethrows that as
									// GenericRunTimeException.
									startDt = (Timestamp)((Timestamp)allEstimatedFixedPeriods.get(x)).clone();
									log(7, methodName + " budget begin date - startDt : "+startDt);
								}else{
									// In the first month, when the employment start date rather
									// than the application date drives the budget, periods and
									// days are counted from the first pay date onward (mode 1)
									// instead of across the whole month.
									if(!(initializer.isAppDtConsidered) && isSameAsBudgetMonthYear){
										log(7, methodName + " when emp start date is considered and first date is considered then take that month'methodName first paydt and count payments after that only.");
										log(7, methodName + " everyPeriodCargo.getPaymentExpenseDt() : "+everyPeriodCargo.getPaymentExpenseDt());
										startDt = DcDateComparisions.convertTimestampToDcTimestamp((java.sql.Timestamp)everyPeriodCargo.getPaymentExpenseDt().clone());
										log(7, methodName + "Payments Available : if emp start date is considered == true-- calculate exact periods for those many days.");
										allEstimatedFixedPeriods = DcBudgetSortInitializer.comparisions.findFixedPeriodsForAMonth((Timestamp)startDt.clone(), initializer.frequency, 1,initializer.budgetPatternDaysForSM,initializer.isLastDayOfTheMonth,initializer.budgetPatternDayForMO);
										fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
										noOfDays = DcBudgetSortInitializer.comparisions.getNoDays(DcDateComparisions.convertTimestampToDcTimestamp(everyPeriodCargo.getPaymentExpenseDt()), 1);
										log(7, methodName + " if ((!(initializer.isAppDtConsidered)) && isSameAsBudgetMonthYear)-noOfDays : "+noOfDays);
									}else{
										startDt = getPreviousMonthLastPayDt(monthYear, initializer.sorted_RepMonthYearPayDtMap,initializer.fixedPeriodsForAMonthMap);
										// v is 0 in this branch, so this reads the month's first
										// (earliest after sorting) pay date. Estimated periods and
										// days then cover the whole month (mode 0).
										allEstimatedFixedPeriods = DcBudgetSortInitializer.comparisions.findFixedPeriodsForAMonth((Timestamp)((Timestamp)thisMonthRepPayDts.get(v)).clone(), initializer.frequency,0,initializer.budgetPatternDaysForSM,initializer.isLastDayOfTheMonth,initializer.budgetPatternDayForMO);
										fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
										noOfDays = DcBudgetSortInitializer.comparisions.getActualDaysForMonth((Timestamp)thisMonthRepPayDts.get(v));
										log(7, methodName + " if (initializer.isAppDtConsidered && NOT SameAsBudgetMonthYear)-noOfDays : "+noOfDays);
									}
									log(7, methodName + " startDt : "+startDt);
								}//if..else-v
								//setting pay begin and end date
								budgetCargo = setBudgetBeginEndDt(budgetCargo, (Timestamp)startDt.clone(), true);
								log(7, methodName + " after budget begin and end date is set : budgetCargo : "+budgetCargo);

								log(7, methodName + " payments available-fixedExpectedPeriodsCounter : "+fixedExpectedPeriodsCounter+"--allEstimatedFixedPeriods-size() : "+allEstimatedFixedPeriods.size()+"-- allEstimatedFixedPeriods: "+allEstimatedFixedPeriods);

								// Stored on the initializer so getPreviousMonthLastPayDt can read
								// this month's periods when a later month is processed.
								initializer.fixedPeriodsForAMonthMap.put(monthYear, allEstimatedFixedPeriods);
								availablePeriodsForMonthYear.put(monthYear, availablePeriodsCounter);
								fixedExpectedPeriodsForMonthYear.put(monthYear, fixedExpectedPeriodsCounter);
								log(7, methodName + " availablePeriodsForMonthYear : "+availablePeriodsForMonthYear);
								log(7, methodName + " fixedExpectedPeriodsForMonthYear : "+fixedExpectedPeriodsForMonthYear);
								fixedNoOfDaysMap.put(monthYear, new Double(noOfDays));
								log(7, methodName + " fixedNoOfDaysMap : "+fixedNoOfDaysMap);
							}//x == 0

							if(isLastPayment){
								log(7, methodName + " WHILE LAST PAY DT ENTERED-->BEFORE-->allEstimatedFixedPeriods-size : "+allEstimatedFixedPeriods.size());
								allEstimatedFixedPeriods = DcBudgetSortInitializer.comparisions.getAfterBeforePaydts(DcDateComparisions.convertTimestampToDcTimestamp((java.sql.Timestamp)everyPeriodCargo.getPaymentExpenseDt().clone()), allEstimatedFixedPeriods, before);

								log(7, methodName + " WHILE LAST PAY DT ENTERED-->AFTER-->allEstimatedFixedPeriods-size : "+allEstimatedFixedPeriods.size());

								//if available payment dates are more than allEstimatedFixedPeriods list, take available payment dates as allEstimatedFixedPeriods
								if(thisMonthRepPayDts.size() > allEstimatedFixedPeriods.size()){
									// When more pay dates were reported than periods estimated,
									// the reported dates are used instead. A copy is stored, so
									// later changes to the month's period list do not alter the
									// sorted pay date map. Example: 3 pay dates against 2
									// estimated periods sets fixedExpectedPeriodsCounter to 3.
									allEstimatedFixedPeriods.clear();
									allEstimatedFixedPeriods = (ArrayList)thisMonthRepPayDts.clone();
									log(7, methodName + " WHILE thisMonthRepPayDts.size() [>] allEstimatedFixedPeriods.size()-clone : "+allEstimatedFixedPeriods.size());
								}
								fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
								initializer.fixedPeriodsForAMonthMap.put(monthYear, allEstimatedFixedPeriods);
								fixedExpectedPeriodsForMonthYear.put(monthYear, fixedExpectedPeriodsCounter);
								isLastPayMonthPartial = DcBudgetSortInitializer.comparisions.isPartialMonth(DcDateComparisions.convertTimestampToDcTimestamp((java.sql.Timestamp)everyPeriodCargo.getPaymentExpenseDt().clone()), initializer.frequency, before,allEstimatedFixedPeriods,initializer.budgetPatternDaysForSM,initializer.isLastDayOfTheMonth,initializer.budgetPatternDayForMO);
							}//if - isLastPayment

							// In-kind ("IK") payments add nothing to the cash total but still
							// count toward availablePeriodsCounter, which was taken from the list
							// size before this loop. Example: pay dates of 300, 300 and one IK
							// item give totalRepAmt 600 with 3 available periods.
							isInKind = initializer.repository.evaluateToTrue(everyPeriodCargo.getPaymentExpenseTypeCd(), "IK");
							log(7, methodName + " REP PAYMENTS :  isInKind : "+isInKind);

							if(isInKind){
								totalRepAmt = totalRepAmt + 0.0;
							}else{
								totalRepAmt = totalRepAmt + everyPeriodCargo.getPaymentExpenseAmt();
							}//else - inkind

							log(7, methodName + " when  atleast >= 1 payment is available : totalRepAmt : "+totalRepAmt);
						}//thisMonthRepPayDts

						log(7, methodName + "#######################################################################################");
						periodsAndAmountsMap.put(monthYear, everyMonthAmounts);
						log(7, methodName + " periodsAndAmountsMap : "+periodsAndAmountsMap);
						// Only months with a change are recorded; a missing key means no change.
						if(isChangeInPaymentForThisMonthYear){
							isChangeInPayMap.put(monthYear, new Boolean(isChangeInPaymentForThisMonthYear));
							log(7, methodName + " isChangeInPayMap : "+isChangeInPayMap);
						}//if-checking isChangeInPaymentForThisMonthYear
						log(7, methodName + "#######################################################################################");

						// Kept per month so the TW step can add the CCM begin month's recurring
						// total. Only months with recurring pay dates get an entry.
						totalRepAmtMap.put(monthYear, new Double(totalRepAmt));
						log(7, methodName + " totalRepAmtMap : "+totalRepAmtMap);

					}else{
						availablePeriodsCounter = 0;
						log(7, methodName + " when 0 pay dts are available : availablePeriodsCounter : "+availablePeriodsCounter);
						startDt = null;
						if(v != 0){
							startDt = getPreviousMonthLastPayDt(availablePeriods[v-1], initializer.sorted_RepMonthYearPayDtMap, initializer.fixedPeriodsForAMonthMap);
							log(7, methodName + " startDt : "+startDt);

							thisMonthEndDt = null;

							// For a month without pay dates, the end date comes from periods
							// already stored for this month in fixedPeriodsForAMonthMap, not from
							// actual pay dates. If none are stored, it falls back to a timestamp
							// built from the month-year.
							monthDts = (ArrayList)initializer.fixedPeriodsForAMonthMap.get(monthYear);
							if(monthDts != null && monthDts.size() > 0){
								log(7, methodName + " monthDts : "+monthDts);
								thisMonthEndDt = (Timestamp)monthDts.get(monthDts.size() - 1);
								log(7, methodName + " thisMonthEndDt : "+thisMonthEndDt);
							}

							//if no previous pay dates available
							if(initializer.hasNoRepPayments){
								log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE.... ");
								fixedExpectedPeriodsCounter = 0;//initialize
								log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE-fixedExpectedPeriodsCounter : "+fixedExpectedPeriodsCounter);
								log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE-availablePeriodsCounter: "+availablePeriodsCounter);
								startDt = DcBudgetSortInitializer.comparisions.constructTimestampInstance(monthYear);
								log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE- startDt: "+ startDt);
								allEstimatedFixedPeriods.add(startDt.clone());
								log(7, methodName + " fixedExpectedPeriodsCounter : "+fixedExpectedPeriodsCounter+"- allEstimatedFixedPeriods-size() : "+allEstimatedFixedPeriods.size()+"--allEstimatedFixedPeriods : "+allEstimatedFixedPeriods);
								initializer.fixedPeriodsForAMonthMap.put(monthYear, allEstimatedFixedPeriods);
							}else{
								//if thisMonthEndDt is still null then--
								if(thisMonthEndDt == null){
									thisMonthEndDt = DcBudgetSortInitializer.comparisions.constructTimestampInstance(monthYear);
									log(7, methodName + " WHEN thisMonthEndDt == null = "+thisMonthEndDt);
								}
								allEstimatedFixedPeriods = DcBudgetSortInitializer.comparisions.findFixedPeriodsForAMonth((Timestamp)thisMonthEndDt.clone(), initializer.frequency,0, initializer.budgetPatternDaysForSM,initializer.isLastDayOfTheMonth,initializer.budgetPatternDayForMO);
								fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
								log(7, methodName + " when v != 0 :: fixedExpectedPeriodsCounter : "+fixedExpectedPeriodsCounter+" --allEstimatedFixedPeriods-size() : "+allEstimatedFixedPeriods.size()+" --allEstimatedFixedPeriods "+allEstimatedFixedPeriods);
								initializer.fixedPeriodsForAMonthMap.put(monthYear, allEstimatedFixedPeriods);
							}//if..else hasNoRepPayments
							// The budget start is the month's first estimated (or placeholder)
							// period. The day count covers the actual month that contains it.
							startDt = (Timestamp)((Timestamp)allEstimatedFixedPeriods.get(0)).clone();
							log(7, methodName + " budget begin date - startDt : "+startDt);
							noOfDays = DcBudgetSortInitializer.comparisions.getActualDaysForMonth(startDt);
							log(7, methodName + " WHILE NO PAYMENTS && (v != 0)-noOfDays : "+noOfDays);

						}else{
							if(initializer.hasNoRepPayments){
								log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE.... ");
								fixedExpectedPeriodsCounter = 0;//initialize
								log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE-fixedExpectedPeriodsCounter : "+fixedExpectedPeriodsCounter);
								log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE-availablePeriodsCounter: "+availablePeriodsCounter);
								startDt = DcBudgetSortInitializer.comparisions.constructTimestampInstance(monthYear);
								log(7, methodName + " WHEN NO PAYMENTS ARE AVAILABLE- startDt: "+ startDt);
								allEstimatedFixedPeriods.add(startDt.clone());
								log(7, methodName + " fixedExpectedPeriodsCounter : "+fixedExpectedPeriodsCounter+"-- size() : "+allEstimatedFixedPeriods.size()+"--allEstimatedFixedPeriods : "+allEstimatedFixedPeriods);
								initializer.fixedPeriodsForAMonthMap.put(monthYear, allEstimatedFixedPeriods);
							}else{
								//no past payments are available for that monthyear
								log(7, methodName + " IF PAST payments are available but not for the current month being evaluated..");

								if((initializer.isFinalPayDtAvailable) &&
										(initializer.repository.evaluateIfLastPayDtLesserThanTermDt(budgetProcessDt, initializer.finalPayDt))){
									computations.projectZeroWhileFinalEntered(initializer.isFinalPayDtAvailable, periodsAndAmountsMap, perMonthAvgMap, avgAmtMap, isAverageMap, grossAmtMap, projectedAmtsMap);
								}

								startDt = getPreviousMonthLastPayDt(monthYear, initializer.sorted_RepMonthYearPayDtMap, initializer.fixedPeriodsForAMonthMap);
								log(7, methodName + " startDt : "+startDt);
								if(!(initializer.isAppDtConsidered) && isSameAsBudgetMonthYear){
									log(7, methodName + "Payments NOT Available : if emp start date is considered == true-- calculate exact periods for those many days.");
									allEstimatedFixedPeriods = DcBudgetSortInitializer.comparisions.findFixedPeriodsForAMonth((Timestamp)startDt.clone(), initializer.frequency, 1,initializer.budgetPatternDaysForSM,initializer.isLastDayOfTheMonth,initializer.budgetPatternDayForMO);
									noOfDays = DcBudgetSortInitializer.comparisions.getNoDays(startDt, 1);
									log(7, methodName + " WHILE NO PAYMENTS && if ((!(isAppDtConsidered)) && isSameAsBudgetMonthYear)-noOfDays : "+noOfDays);

								}else{
									allEstimatedFixedPeriods = DcBudgetSortInitializer.comparisions.findFixedPeriodsForAMonth((Timestamp)startDt.clone(), initializer.frequency, 0,initializer.budgetPatternDaysForSM,initializer.isLastDayOfTheMonth,initializer.budgetPatternDayForMO);
									fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
									// The day count starts at the first estimated period, so an
									// empty estimate list throws here.
									noOfDays = DcBudgetSortInitializer.comparisions.getNoDays((Timestamp)allEstimatedFixedPeriods.get(0), 0);
									log(7, methodName + " WHILE NO PAYMENTS && if ((!(isAppDtConsidered)) && isSameAsBudgetMonthYear)-noOfDays : "+noOfDays);
								}
								log(7, methodName + " fixedExpectedPeriodsCounter-size() : "+fixedExpectedPeriodsCounter+"--allEstimatedFixedPeriods.size() : "+allEstimatedFixedPeriods.size()+"--allEstimatedFixedPeriods: "+allEstimatedFixedPeriods);
								initializer.fixedPeriodsForAMonthMap.put(monthYear, allEstimatedFixedPeriods);
								fixedNoOfDaysMap.put(monthYear, new Double(noOfDays));
								log(7, methodName + " fixedNoOfDaysMap : "+fixedNoOfDaysMap);
							}//if..else-inner-hasNoRepPayments
						}//if..else-v

						//setting pay begin and end date
						budgetCargo = setBudgetBeginEndDt(budgetCargo, (Timestamp)startDt.clone(), true);
						log(7, methodName + " after budget begin and end date is set : budgetCargo : "+budgetCargo);


						availablePeriodsForMonthYear.put(monthYear, availablePeriodsCounter);
						fixedExpectedPeriodsForMonthYear.put(monthYear, fixedExpectedPeriodsCounter);
						log(7, methodName + " map-availablePeriodsForMonthYear : "+availablePeriodsForMonthYear);
						log(7, methodName + " map-fixedExpectedPeriodsForMonthYear : "+fixedExpectedPeriodsForMonthYear);

						periodsAndAmountsMap.put(monthYear, everyMonthAmounts);//after every month
						log(7, methodName + " periodsAndAmountsMap : "+periodsAndAmountsMap);
						totalRepAmt = totalRepAmt+ 0.0;
						log(7, methodName + " when  0 payment is available : totalRepAmt : "+totalRepAmt);

					}//if..else

					//getting NON-REP payments
					payCargo = null;
					thisMonthNonRepPayDts = (ArrayList)initializer.sorted_Non_RepMonthYearPayDtMap.get(monthYear);
					log(7, methodName + " thisMonthNonRepPayDts : "+thisMonthNonRepPayDts);
					// thisMonthNonRepPayDtsSize was reset to 0 at month start, so a month with no
					// non-recurring dates skips the loop and records 0.0 below. Non-recurring
					// amounts stay separate from totalRepAmt, and IK items add nothing.
					if(thisMonthNonRepPayDts != null){
						thisMonthNonRepPayDtsSize = thisMonthNonRepPayDts.size();
						log(7, methodName + " thisMonthNonRepPayDts-thisMonthNonRepPayDtsSize : "+thisMonthNonRepPayDtsSize);
					}
					for(int k=0; k < thisMonthNonRepPayDtsSize; k++){
						payCargo = (DcSelfEmpPayExpensesCargo)initializer.sorted_Non_RepMonthYearCargoMap.get(thisMonthNonRepPayDts.get(k));
						isInKind = initializer.repository.evaluateToTrue(payCargo.getPaymentExpenseTypeCd(), "IK");
						log(7, methodName + " NON-REP PAYMENTS : isInKind : "+isInKind);
						if(isInKind){
							nonRepAmtsForEveryYearMonth = nonRepAmtsForEveryYearMonth + 0.0;
						}else{
							nonRepAmtsForEveryYearMonth = nonRepAmtsForEveryYearMonth + payCargo.getPaymentExpenseAmt();
						}//else-isInKind
					}//for-thisMonthNonRepPayDts.size()
					log(7, methodName + " nonRepAmtsForEveryYearMonth  : "+nonRepAmtsForEveryYearMonth);
					totalNonRepAmtsForEveryYearMonth.put(monthYear,new Double(nonRepAmtsForEveryYearMonth));
					log(7, methodName + "totalNonRepAmtsForEveryYearMonth : "+totalNonRepAmtsForEveryYearMonth);

					//For TW-clone of the budget cargo
					budgetCargo_TW = (DcSelfEmpIncomeBudgetCargo)budgetCargo.clone();
					//For TW- Setting projectionAmt only for the Last month
					if(!isCCM && !isCCMEndDtMonthYear && isCCMSpannedOverTwoMonths){
						log(7, methodName + " isCCMSpannedOverTwoMonths : "+isCCMSpannedOverTwoMonths );
						if(!isCCMBeginDtMonthYear && ccmBeginDtMonthYear.equals(monthYear)){
							isCCMBeginDtMonthYear = true;
							log(7,methodName+ " isCCMBeginDtMonthYear : "+isCCMBeginDtMonthYear);
						}

						if(!isCCMEndDtMonthYear && ccmEndDtMonthYear.equals(monthYear)){
							isCCMEndDtMonthYear = true;
							// The TW total is this month's recurring total plus the CCM begin
							// month's total from totalRepAmtMap. A begin month with no recurring
							// pay dates has no entry and adds nothing. Example: 400 in the begin
							// month and 600 here give 1000, which is passed along with
							// ccmNoOfDays.
							totalRepAmtForTW = totalRepAmt;
							if(totalRepAmtMap.get(ccmBeginDtMonthYear) != null){
								totalRepAmtForTW += ((Double)totalRepAmtMap.get(ccmBeginDtMonthYear)).doubleValue();
							}

							projectionAmt_TW = twComputationsHelper.computeBudgetAmtForCCM_TW(totalRepAmtForTW, ccmNoOfDays);
							log(7, methodName + " for TW when isCCM = "+isCCM+"-->projectionAmt_TW : "+projectionAmt_TW);
						}
					}

					computeBudgetedAmt(parentCargo,budgetCargo,monthYear,availablePeriodsForMonthYear,initializer.fixedPeriodsForAMonthMap,allEstimatedFixedPeriods, availablePeriodsCounter, fixedExpectedPeriodsCounter, availablePeriods, v, monthsBetween, totalRepAmt,nonRepAmtsForEveryYearMonth,isAverageMap,avgAmtMap,grossAmtMap,projectedAmtsMap,budgetColl,perMonthAvgMap,periodsAndAmountsMap,user, isSameAsBudgetMonthYear, isInitialPayDtAvailable, isChangeInPayMap, isLastPayment, initialPayDt, isLastPayMonthPartial, budgetColl_TW, budgetCargo_TW, isCCM, isCCMMonth,isCCMEndDtMonthYear,fixedNoOfDaysMap,noOfDays);
					log(7, methodName + " budgetColl.size() : "+budgetColl.size());
				}//for

				//DB persistence of the budget records for LT and TW
				budgetColl = budgetUpdateHelper.findAndUpdateBudgetRecords(budgetColl, parentCargo, user, conn, initializer.mode, initializer.isIncomeBudgeting, initializer.paymentsExpected_PR, initializer.paymentsReceived_PR,initializer.changeDt,initializer.hasChanged,initializer.caseModeCd);
				budgetColl_TW = budgetUpdateHelper.findAndUpdateBudgetRecords_TW(budgetColl_TW, parentCargo, user, conn, initializer.mode, initializer.isIncomeBudgeting, initializer.paymentsExpected_PR, initializer.paymentsReceived_PR,initializer.changeDt,isCCM,projectionAmt_TW,initializer.hasChanged,initializer.caseModeCd);
			}//if - monthsBetween list

			log(7, methodName + " for LT : before PRIOR-MA call--> newBudgetColl.size() : "+newBudgetColl.size());
			log(7, methodName + " for TW : before PRIOR-MA call--> newBudgetColl_TW.size() : "+newBudgetColl_TW.size());

			// Income and expense budgeting use different prior-MA routines, and only the expense
			// routine is given the connection.
			if(initializer.isIncomeBudgeting){
				//For LT-Prior-MA Calculations
				budgetColl = evaluatePriorMABudgeting(parentCargo, user, initializer.frequency, budgetColl, casesCargo.getCaseNum(), budgetColl_TW);
				log(7, methodName + " after PRIOR-MA call--> budgetColl.size() : "+budgetColl.size());
			}else{
				budgetColl = evaluatePriorMAExpenseBudgeting(parentCargo, user, initializer.frequency, budgetColl, casesCargo.getCaseNum(), budgetColl_TW,conn);
			}
			//Final DB persistence for LT and TW
			if((budgetColl != null && budgetColl.size() > 0)
					&& (budgetColl_TW != null && budgetColl_TW.size() > 0)){
				budgetUpdateHelper.updateBudgetedRecords(budgetColl);
				budgetUpdateHelper.updateBudgetedRecords(budgetColl_TW);
			}
		}catch(GenericValidationException tiersVEx){
			log(7, methodName + " tiersVEx: "+tiersVEx.getMessage());
			log(7, initializer.helper.dumpStackTrace(tiersVEx));
			throw tiersVEx;
		}catch(Exception ex){
			log(7, methodName + " ex : "+ex.getMessage());
			log(7, initializer.helper.dumpStackTrace(ex));
			throw new GenericRunTimeException(ex.getMessage());
		}//catch
	}//evaluateBudgetAmounts

}
