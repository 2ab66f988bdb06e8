package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEdAssistanceIncomeCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcEdAssistIncBudgetCollection;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.DcIncBudgetingRulesRepository;
import gov.lanvotro.nextgen.common.util.DcPayExpComputations;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Budgets education assistance payments month by month. Pay date maps, fixed periods and flags are
 * kept in instance fields shared by the steps of one run.
 */
public class DcEdAssistPayExpBudgetingBO extends AbstractBO implements IBudgeting 
{
	
	private List payDts_MonthsBetween = null; // contains all the months between budgeting processDt and EndDt.
	
	private Map sorted_RepMonthYearPayDtMap = null; // sorted map of rep pay dts i.e. entire range of pay dts fetched.
	private Map sorted_Non_RepMonthYearPayDtMap= null;// sorted map of NON-rep pay dts i.e. entire range of pay dts fetched.
	   
	private Map sorted_RepMonthYearCargoMap = null; // sorted map of - rep pays cargo fetched.
	private Map sorted_Non_RepMonthYearCargoMap = null; // sorted map of - NON rep pays cargo fetched.
   
	private boolean isAppDtConsidered = true; // initialized to true.
	private String frequency = ""; // pay frequency.
	private List all_RepPayDts = null; // contains all the rep pay Dts fetched.
	
	private Map fixedPeriodsForAMonthMap = new TreeMap();//map containing all the fixed exact periods for every month year.
	private DcDateComparisions theDateComparisions = null; //date utility class.
	
	private boolean hasNoRepPayments = false; // when there are no rep pay dts available
	private boolean isFinalPayDtAvailable  = false; // this variable indicates if a final pay (TERM) DT exists
	private Timestamp finalPayDt = null; // variable that captures the final pay (TERM) DT
	
	private DcPayExpComputations computations = null;
	private DcBudgetHelper helper = null;
	/**
	 * Static, so it is shared by every instance of this class.
	 */
	private static DcIncBudgetingRulesRepository repository = null;
	
	
	// for exact date patterns matching
	private boolean isLastDayOfTheMonth = false;//for case when last day of the month is used as pattern to determine sem-monthly pay dates
	private List budgetPatternDaysForSM = new ArrayList();
	/**
	 * Defaults to day 1 when no monthly pattern day is set.
	 */
	private int budgetPatternDayForMO = 1;
	
	
	
	/**
	 * Passed to repository.isContinuous for every rep payment.
	 */
	public List contiguousPayDts = new ArrayList();//holds the contiguous paydts in a list.
	public Map sorted_RepContiguousMonthYearPayDtMap = new TreeMap();
	private ILog logger = (ILog)FwServiceFactory.getInstance().create(ILog.class);
	
	
	/**
	 * Stays null unless set from outside this method.
	 */
	public Map isContinuousPayDtMap = null;
	
	private boolean isMonthly = false;
	
	
	
	
	/**
	   * Evaluates the budget amounts for every month between the budget process Dt and the budget process end Dt.
	   * @param parentCargo
	   * @param payExpCargosArr
	   * @param casesCargo
	   * @param user
	   * @return A Collection object containing calculated budget amount in every period for the budgeting process.
	   * @throws GenericValidationException
	   * @throws GenericRunTimeException
	   */
	private DcEdAssistIncBudgetCollection evaluateBudgetAmounts(DcEdAssistanceIncomeCargo parentCargo,
		  DcEdAssistPayExpensesCargo[] payExpCargosArr,DcCasesCargo casesCargo,String user) throws GenericValidationException,GenericRunTimeException,Exception 	  
	{
		// Steps: group pay dates by month, fix the budget window, then for each month work out the
		// begin date, the expected and available periods, and the rep and non-rep totals. Each
		// month's result is handed to computeBudgetedAmt.
		String methodName = "DcEdAssistPayExpBudgetingBO-evaluateBudgetAmounts()-";
		
		List monthsBetween = null;
		String monthYear = "";
		DcEdAssistIncBudgetCollection newBudgetColl = new DcEdAssistIncBudgetCollection();
		DcEdAssistIncBudgetCollection budgetColl = new DcEdAssistIncBudgetCollection();
		TreeMap isAverageMap = new TreeMap();
		TreeMap avgAmtMap = new TreeMap();
		TreeMap grossAmtMap = new TreeMap();
		TreeMap projectedAmtsMap = new TreeMap();
		TreeMap perMonthAvgMap = new TreeMap();
		TreeMap periodsAndAmountsMap = new TreeMap(); //map holding respective periods and payment amounts.
		
		ArrayList everyMonthAmounts = new ArrayList();
		TreeMap isChangeInPayMap = new TreeMap();
		TreeMap totalNonRepAmtsForEveryYearMonth = new TreeMap();
		
		int everyMonth = 99;
		
		int availablePeriodsCounter = 0;
		
		double totalRepAmt = 0;
		double nonRepAmtsForEveryYearMonth = 0;
		String[] availablePeriods = null;
		
		List allEstimatedFixedPeriods = new ArrayList();
		int fixedExpectedPeriodsCounter = 0;
		
		TreeMap availablePeriodsForMonthYear = new TreeMap();
		TreeMap fixedExpectedPeriodsForMonthYear = new TreeMap();
		
		Timestamp budgetProcessDt = null;
		Timestamp budgetProcessEndDt = null;
		
		String budgetMonthYear = "";//captures the monthYear of the budget process Dt for comparison.
		boolean isSameAsBudgetMonthYear = false;
		boolean isInitialPayDtAvailable = false;
		boolean isChangeInPaymentForThisMonthYear = false;
		int isChangeInPaymentCounter = 0;
		// Never reassigned in this method. It is passed unchanged to getAfterBeforePaydts and
		// isPartialMonth.
		int before = -1;
		// Only a last payment recomputes this value. Otherwise it stays true.
		boolean isLastPayMonthPartial = true;
		boolean isInKind = false;
		
		
		Timestamp[] budgetDts = null;
		boolean isLastPayment = false;
		DcEdAssistIncBudgetCargo budgetCargo = null;
		
		ArrayList thisMonthRepPayDts = null;
		
		Timestamp initialPayDt = null;
		int size = 0;
		
		DcEdAssistPayExpensesCargo everyPeriodCargo = null;
		boolean isInitialPayment = false;
		boolean isChangeInPayment = false;
		Timestamp startDt = null;
		
		Timestamp thisMonthEndDt = null;
		ArrayList monthPeriods = null;
		int monthPeriodsSize = 0;
		
		DcEdAssistPayExpensesCargo payCargo = null;
		ArrayList thisMonthNonRepPayDts = null;
		
		int monthsBetweenSize = 0;
		int thisMonthRepPayDtsSize = 0;
		int thisMonthNonRepPayDtsSize = 0;
		boolean sortPriorMAMap = true;
		
		boolean isContinuous = false;
		boolean isVerified = false;
		
		
		
		
		try
		{
			if(logger.isLoggable(this,7))
			{
				log(7,methodName + "parentCargo : " + parentCargo);
				log(7,methodName + "casesCargo: " + casesCargo);
				log(7,methodName + "App Received Dt : " + casesCargo.getAppRecvdDt());
				log(7,methodName + "InterviewDt : " + casesCargo.getActionDt());
			}
			
			// Runs before evaluateBudgetDts and the month loop, both of which read this object's
			// pay date fields.
			sortPayDtsByMonthYear(payExpCargosArr,sortPriorMAMap);
			
			budgetDts = evaluateBudgetDts(casesCargo,
					DcDateComparisions.convertTimestampToDcTimestamp(parentCargo.getEffBeginDt()),
					                      DcDateComparisions.convertTimestampToDcTimestamp(parentCargo.getEffEndDt()),
					                      all_RepPayDts,frequency,payDts_MonthsBetween);
			
			// Index 0 is the budget begin date and index 1 the end date.
			budgetProcessDt = budgetDts[0];
			budgetProcessEndDt = budgetDts[1];
			
			if(logger.isLoggable(this,7))
			{
				log(7,methodName + "$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
				log(7,methodName + " RE-DETERMINED - budgetProcessDt : " + budgetProcessDt);
				log(7,methodName + "RE-DETERMINED - budgetProcessEndDt : " +  budgetProcessEndDt);
				log(7,methodName + "$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
			}
			
		   // periodsAndAmountsMap and isChangeInPayMap are handed over before the month loop.
		   // Anything recorded in them is present when the first month is computed.
		   checkForPaymentsPriorToTIERSBudgetProcessDt(budgetProcessDt,hasNoRepPayments,
					                                    sorted_RepMonthYearPayDtMap,sorted_RepMonthYearCargoMap,
					                                    sorted_RepContiguousMonthYearPayDtMap,periodsAndAmountsMap,isChangeInPayMap);
		   
		   budgetMonthYear = theDateComparisions.getMonthYear(budgetProcessDt);
		   
		   if(logger.isLoggable(this,7))
		   log(7,methodName + " budgetMonthYear : " + budgetMonthYear);
			
			// If no months are found, the loop and findAndUpdateBudgetRecords are skipped and the
			// empty collection created above is returned.
			monthsBetween = DcDateComparisions.getMonthsArrayBetween(budgetProcessDt,budgetProcessEndDt);
			
			if(logger.isLoggable(this,7))
			log(7,methodName + " monthsBetween : " + monthsBetween);
			
			
			if(monthsBetween!=null && monthsBetween.size()>0)
			{
				if(logger.isLoggable(this,7))
				log(7,methodName + " monthsBetween.size(): " + monthsBetween.size());
				
				// Holds each month's key by loop index, so later months can look up the month
				// before them.
				availablePeriods = new String[monthsBetween.size()];
				
				availablePeriodsForMonthYear = new TreeMap();
				fixedExpectedPeriodsForMonthYear = new TreeMap();
				
				monthsBetweenSize = monthsBetween.size();
				for(int v=0;v<monthsBetweenSize;v++)
				{
					// Per-month state is reset here. The TreeMaps declared above carry across
					// months and are passed to computeBudgetedAmt every time.
					fixedExpectedPeriodsCounter =0;
					availablePeriodsCounter = 0;
					size = 0;
					thisMonthNonRepPayDtsSize = 0;
					
					totalRepAmt = 0;
					nonRepAmtsForEveryYearMonth = 0;
					everyMonthAmounts = new ArrayList();
					
					isSameAsBudgetMonthYear = false;
					isInitialPayDtAvailable = false;
					isChangeInPaymentForThisMonthYear = false;
					isChangeInPaymentCounter = 0;
					allEstimatedFixedPeriods = new ArrayList();
					isInKind = false;
					
					monthYear =(String) monthsBetween.get(v);
					if(logger.isLoggable(this,7))
					{
						log(7,methodName + " monthYear["+v+"] : " + monthYear);
						log(7,methodName + "~~~~~~~~~~~~~~~~~~~~~~~~~~~~~  FOR EVERY NEW MONTH FOR THAT YEAR " + monthYear + " ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ ");
					}
					
					// True only for the month that holds budgetProcessDt.
					if(budgetMonthYear.equals(monthYear))
					{
						isSameAsBudgetMonthYear = true;
						if(logger.isLoggable(this,7))
						log(7,methodName + " isSameAsBudgetMonthYear : " + isSameAsBudgetMonthYear);
					}
					availablePeriods[v] = monthYear;
					
					if(logger.isLoggable(this,7))
					log(7,methodName + " availablePeriods.["+v+"] : " + availablePeriods[v]);
					
					everyMonth = theDateComparisions.parseIntoMonth_Or_Year(monthYear,1);//for every new month
					if(logger.isLoggable(this,7))
					log(7,methodName + " everyMonth  : " + everyMonth);
					
					budgetCargo = populateBudgetCargoValues(parentCargo,user,false);
					if(logger.isLoggable(this,7))
					log(7,methodName + " initialized budgetCargo: " + budgetCargo);
					
					
					thisMonthRepPayDts =(ArrayList)sorted_RepMonthYearPayDtMap.get(monthYear);
					
					
					if(logger.isLoggable(this,7))
					log(7,methodName + " thisMonthRepPayDts : " + thisMonthRepPayDts);
					
					
					if(thisMonthRepPayDts!=null)
					{
						size = thisMonthRepPayDts.size();
						if(logger.isLoggable(this,7))
						log(7,methodName + "thisMonthRepPayDts- size : " + size);
					}
					
					if(size > 0)
					{
						// Sorting happens in place on the list stored in
						// sorted_RepMonthYearPayDtMap. That makes k == 0 the earliest pay date,
						// and the last element read at monthPeriods (the same list) the latest.
						Collections.sort(thisMonthRepPayDts);
						availablePeriodsCounter = thisMonthRepPayDts.size();
						if(logger.isLoggable(this,7))
						log(7,methodName + " availablePeriodsCounter : " + availablePeriodsCounter);
						
						thisMonthRepPayDtsSize = thisMonthRepPayDts.size();
						
						for(int k=0;k<thisMonthRepPayDtsSize;k++)
						{
							isInitialPayment = false;
							isChangeInPayment = false;
							// Reset for every payment, so the value that reaches
							// computeBudgetedAmt belongs to the month's last processed payment. If
							// that payment is not the final one, the value is true again.
							isLastPayMonthPartial = true;
							isContinuous = false;
							isVerified = false;
							
							if(logger.isLoggable(this,7))
							log(7,methodName+ "thisMonthRepPayDts[" + k + "] : " + thisMonthRepPayDts.get(k));
							//REP PAYS for that month
							everyPeriodCargo = (DcEdAssistPayExpensesCargo)sorted_RepMonthYearCargoMap.get(thisMonthRepPayDts.get(k));
							
							log(7,methodName+ "everyPeriodCargo : " + everyPeriodCargo);
							
							isContinuous = repository.isContinuous(isContinuousPayDtMap,DcDateComparisions.convertTimestampToDcTimestamp(everyPeriodCargo.getPaymentExpenseDt()),
									                                contiguousPayDts,all_RepPayDts,isMonthly);
							
							isVerified = repository.isPaymentVerfied(everyPeriodCargo.getPaymentExpenseVrfCd());
							
							log(7,methodName+ "everyPeriodCargo : " + everyPeriodCargo);
							log(7,methodName+ "isContinuous : " + isContinuous);
							log(7,methodName+ "isVerified : " + isVerified);
							
							
							// Indicator type 1 is initial, 4 is last and 3 is a change. Any other
							// value is only logged.
							switch(helper.evaluatePaymetType(everyPeriodCargo.getPaymentIndicatorCd()))
							{
							  case 1:
								  isInitialPayment = true;
								  log(7,methodName+ " isInitialPayDtAvailable : " + isInitialPayDtAvailable);
								  
								  initialPayDt = DcDateComparisions.convertTimestampToDcTimestamp((java.sql.Timestamp)everyPeriodCargo.getPaymentExpenseDt().clone());
								  log(7,methodName+ " initialPayDt: " + initialPayDt);
								    break;
								    
							  case 4: isLastPayment = true;
								  log(7,methodName+ " isLastPayment : " + isLastPayment);
							                        break;
							                      
							  case 3: isChangeInPayment = true;
							                      log(7,methodName+ " isChangeInPayment : " + isChangeInPayment);
							                          break;
							                          
							  default:           log(7,methodName+ "Payment indicator is unrecognised.");                          
								break;
							}
							
							// A change in payment, a gap in contiguity or an unverified payment
							// clears both everyMonthAmounts and periodsAndAmountsMap, so the
							// amounts used for averaging restart at this payment. Earlier months,
							// including anything recorded before the loop, are dropped. This
							// payment is still added below, so it starts the new series.
							if((isChangeInPaymentCounter == 0 && isChangeInPayment) || isChangeInPayment)
							{
								isChangeInPaymentForThisMonthYear = true;
								isChangeInPaymentCounter++;
								log(7,methodName+ " isChangeInPaymentCounter : " + isChangeInPaymentCounter);
								log(7,methodName+ " isChangeInPaymentForThisMonthYear : " + isChangeInPaymentForThisMonthYear);
								everyMonthAmounts.clear();
								periodsAndAmountsMap.clear();
							}
							else if(isContinuous == false || isVerified == false)
							{
								log(7,methodName+ " @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@"); 
								log(7,methodName+ " clear payments when a GAP is found or Payment is NOT verified" + "-everyMonthAmounts : " + everyMonthAmounts + "--> periodsAndAmountsMap : "+periodsAndAmountsMap); 
								log(7,methodName+ " @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
								everyMonthAmounts.clear();
								periodsAndAmountsMap.clear();
							}
							
							// Both branches set the same flag. It stays true for the rest of the
							// month and is reset at the next month.
							if(isSameAsBudgetMonthYear == true &&  isInitialPayment == true)//same month year as that of budget process Dt
							{
								log(7,methodName + " is same month-year as that of budget process Dt "+
										                  " Initial Payment is Available.");
								if(isInitialPayDtAvailable == false)
									isInitialPayDtAvailable = true;
								log(7,methodName+ " isInitialPayment : " + isInitialPayment);
							}
							else if(isInitialPayment == true)
							{
								if(logger.isLoggable(this,7))
								log(7,methodName + " is NOT SAME MONTH YEAR as that of budget process Dt " + 
										                       " But Still Initial Payment is Available.");
								if(isInitialPayDtAvailable == false)
									isInitialPayDtAvailable = true;
								log(7,methodName+ " isInitialPayment : " + isInitialPayment);
							}
							
							
							// The budget begin date and period counts are set once per month, on
							// its first pay date.
							if(k == 0)//first paydt of that particular month
							{
								startDt = null;
								if(v!=0)//not the same month from which budgeting starts for whole period
								{
									thisMonthEndDt = null;
									monthPeriods = (ArrayList)sorted_RepMonthYearPayDtMap.get(monthYear);
									if(monthPeriods!=null && monthPeriods.size() > 0)
									{
										log(7,methodName + " al5 : " + monthPeriods);
										//evaluate last periodDt
										thisMonthEndDt = (Timestamp)monthPeriods.get(monthPeriods.size()-1);
										log(7,methodName + " thisMonthEndDt : " + thisMonthEndDt);
									}
									
									// When an initial payment is present, periods are estimated
									// from the month's first pay date with flag 1. Otherwise they
									// come from the month's last pay date with flag 0.
									if(isInitialPayDtAvailable)//to find the initial end date if intital paydt is available
									{
										thisMonthEndDt = (Timestamp)monthPeriods.get(0);
										
										if(logger.isLoggable(this,7))
										log(7,methodName + " for on-going intial paydt available- thisMonthEndDt : " + thisMonthEndDt);
										
										allEstimatedFixedPeriods = theDateComparisions.findFixedPeriodsForAMonth((Timestamp)thisMonthEndDt.clone(),frequency,1,budgetPatternDaysForSM,
												  isLastDayOfTheMonth,budgetPatternDayForMO);
										
									}
									else if(thisMonthEndDt!=null)
									{
										allEstimatedFixedPeriods = theDateComparisions.findFixedPeriodsForAMonth((Timestamp)thisMonthEndDt.clone(),frequency,0,budgetPatternDaysForSM,
												  isLastDayOfTheMonth,budgetPatternDayForMO);
									}
									
									fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
									
									if(logger.isLoggable(this,7))
									log(7,methodName + " payments available - after getting exact month and year'methodName- fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter
											+ "--allEstimatedFixedPeriods .size() : " + allEstimatedFixedPeriods.size() + "--allEstimatedFixedPeriods : " + allEstimatedFixedPeriods); 
									
									// k is 0 here, so the begin date is the first estimated
									// period. An empty estimate list throws, and the outer catch
									// turns that into GenericRunTimeException.
									startDt = (Timestamp)((Timestamp)allEstimatedFixedPeriods.get(k)).clone();//match the exact day index with respect to the every periodPayment Dt 
									log(7,methodName + " budget begin dt - startDt : "+startDt);	
								}
								else
								{
									
									// isAppDtConsidered starts true. Only when it is false, in the
									// budget month, does the first pay date itself become the
									// budget begin date.
									if(isAppDtConsidered == false && isSameAsBudgetMonthYear == true)
									{
										if(logger.isLoggable(this,7))
										{
											log(7,methodName + " when emp start dt is considered and first dt is considered then take that month'methodName first paydt and count payments after that only.");
											log(7,methodName + " everyPeriodCargo.getPaymentExpenseDt() : " + everyPeriodCargo.getPaymentExpenseDt());
										}
										startDt =DcDateComparisions.convertTimestampToDcTimestamp((java.sql.Timestamp)everyPeriodCargo.getPaymentExpenseDt().clone());
										if(logger.isLoggable(this,7))
										log(7,methodName+"Payments Available : if emp start dt is considered == true-- calculate exact periods for those many days.");
									
										allEstimatedFixedPeriods = theDateComparisions.findFixedPeriodsForAMonth((Timestamp)startDt.clone(),frequency,1,budgetPatternDaysForSM,isLastDayOfTheMonth,budgetPatternDayForMO);
										fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
									}	
									else//normal flow
									{
										//get last pay dt unless and until there are periods in that last month year.
										startDt = getPreviousMonthLastPayDt(monthYear,sorted_RepMonthYearPayDtMap,fixedPeriodsForAMonthMap);
										// This branch runs only when v is 0, so this is the
										// month's earliest rep pay date.
										allEstimatedFixedPeriods = theDateComparisions.findFixedPeriodsForAMonth((Timestamp)((Timestamp)thisMonthRepPayDts.get(v)).clone(),frequency,0,budgetPatternDaysForSM,
												  isLastDayOfTheMonth,budgetPatternDayForMO);
										
										fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
									}
									
									log(7,methodName + " startDt : " + startDt);
								}
								
								//NOW SET THE BUDGET BEGIN DT
								budgetCargo = setBudgetBeginEndDt(budgetCargo,(Timestamp)startDt.clone(),true);
								
								if(logger.isLoggable(this,7))
								log(7,methodName + " after budget begin and end dt is set : budgetCargo : " + budgetCargo);
								
								
								
								if(logger.isLoggable(this,7))
								log(7,methodName + " payments available-fixedExpectedPeriodsCounter : " + 
										fixedExpectedPeriodsCounter + "--allEstimatedFixedPeriods-size() : "
										+ allEstimatedFixedPeriods.size() + "-- allEstimatedFixedPeriods: "+allEstimatedFixedPeriods);
								// fixedPeriodsForAMonthMap is a field and is only added to here.
								// getPreviousMonthLastPayDt reads it, so each month's estimates
								// feed the begin date of later months.
								fixedPeriodsForAMonthMap.put(monthYear, allEstimatedFixedPeriods);
								availablePeriodsForMonthYear.put(monthYear,availablePeriodsCounter);
								 fixedExpectedPeriodsForMonthYear.put(monthYear,fixedExpectedPeriodsCounter);
								if(logger.isLoggable(this,7))
								{
								log(7,methodName + " availablePeriodsForMonthYear : " + availablePeriodsForMonthYear);
								log(7,methodName + " fixedExpectedPeriodsForMonthYear : " + fixedExpectedPeriodsForMonthYear);
								}
								
							}
							
							
							// A final payment trims the estimated periods with
							// getAfterBeforePaydts. If fewer estimates remain than actual pay
							// dates, the actual dates replace them, so the expected count is never
							// below the available count. Example: 3 pay dates in the month and 2
							// trimmed estimates gives the 3 actual dates and a counter of 3.
							if(isLastPayment)
							{
								if(logger.isLoggable(this,7))
								log(7,methodName + " WHILE LAST PAY DT ENTERED-->BEFORE-->allEstimatedFixedPeriods-size : " + allEstimatedFixedPeriods.size());
								allEstimatedFixedPeriods = theDateComparisions.getAfterBeforePaydts(DcDateComparisions.convertTimestampToDcTimestamp((java.sql.Timestamp)everyPeriodCargo.getPaymentExpenseDt().clone()),allEstimatedFixedPeriods,before);
								if(logger.isLoggable(this,7))
								log(7,methodName + " WHILE LAST PAY DT ENTERED-->AFTER-->allEstimatedFixedPeriods-size : " + allEstimatedFixedPeriods.size());
								
								if(thisMonthRepPayDts.size() > allEstimatedFixedPeriods.size())
								{
									allEstimatedFixedPeriods.clear();
									// This is a shallow ArrayList copy, so the Timestamp objects
									// are shared with the rep pay date map.
									allEstimatedFixedPeriods = (ArrayList)thisMonthRepPayDts.clone();
									if(logger.isLoggable(this,7))
									log(7,methodName + " WHILE thisMonthRepPayDts.size() [>] allEstimatedFixedPeriods.size()-clone : " + allEstimatedFixedPeriods.size());
								}
									
								
								fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
								
								fixedPeriodsForAMonthMap.put(monthYear, allEstimatedFixedPeriods);
								fixedExpectedPeriodsForMonthYear.put(monthYear,fixedExpectedPeriodsCounter);
								
								isLastPayMonthPartial = theDateComparisions.isPartialMonth(DcDateComparisions.convertTimestampToDcTimestamp((java.sql.Timestamp)everyPeriodCargo.getPaymentExpenseDt().clone()),frequency,before,allEstimatedFixedPeriods,
										   budgetPatternDaysForSM,isLastDayOfTheMonth,budgetPatternDayForMO);
							}
							
							// In-kind payments count as 0.0 but still take a slot in
							// everyMonthAmounts, so the period count is kept. Example: 200 cash
							// plus one in-kind payment gives [200.0, 0.0] and a total of 200.
							isInKind = repository.evaluateToTrue(everyPeriodCargo.getPaymentExpenseTypeCd(),"IK");
							
							if(logger.isLoggable(this,7))
								log(7,methodName + " REP PAYMENTS :  isInKind : " + isInKind);
							
								// Only payments whose include switch is not 'N' go into the
								// amounts list used for averaging. totalRepAmt below adds every
								// rep payment regardless of the switch.
								if(everyPeriodCargo.getIncludePaymentExpenseSw()!='N')
								{
									if(isInKind)
									everyMonthAmounts.add(new Double(0.0));
									else
									{
									everyMonthAmounts.add(new Double(everyPeriodCargo.getPaymentExpenseAmt()));
									}
								}
								if(isInKind)
									totalRepAmt += 0.0;
									else
									totalRepAmt += everyPeriodCargo.getPaymentExpenseAmt();
							
							log(7,methodName + " when  atleast >= 1 payment is available : totalRepAmt : " + totalRepAmt);
							
						}
						log(7,methodName+ "#######################################################################################");
						
						// A new list is created for each month, so month entries do not share
						// amounts.
						periodsAndAmountsMap.put(monthYear,everyMonthAmounts);
						log(7,methodName+ " periodsAndAmountsMap : " + periodsAndAmountsMap);
						// Only true is stored. Months without a change in payment have no key.
						if(isChangeInPaymentForThisMonthYear)
						{
							isChangeInPayMap.put(monthYear,new Boolean(isChangeInPaymentForThisMonthYear));
							
							log(7,methodName+ " isChangeInPayMap : " + isChangeInPayMap);
						}
						log(7,methodName+ "#######################################################################################");
					}
					else//WHEN 0 rep pay dt is available
					{
						// Months with no rep pay date still get a begin date and expected periods,
						// so computeBudgetedAmt can project them.
						availablePeriodsCounter = 0;//COZ 0 PAYS ARE AVAILABLE
						
						if(logger.isLoggable(this,7))
						log(7,methodName + " when 0 pay dts are available : availablePeriodsCounter : " + availablePeriodsCounter);
							
							startDt = null;
							if(v != 0)
							{
								// availablePeriods[v-1] was filled in the previous iteration, so
								// it holds the preceding month's key.
								startDt = getPreviousMonthLastPayDt(availablePeriods[v-1],sorted_RepMonthYearPayDtMap,fixedPeriodsForAMonthMap);
								log(7,methodName + " startDt : " + startDt);
								thisMonthEndDt =  null;
								monthPeriods = (ArrayList)fixedPeriodsForAMonthMap.get(monthYear);
								monthPeriodsSize = 0;
								if(monthPeriods!=null)
								{
									monthPeriodsSize = monthPeriods.size();
									
									log(7,methodName + " al5-size1 : " + monthPeriodsSize);
									
									if(size > 0)
									{
										log(7,methodName + " al5 : " + monthPeriods);
										//evaluate last periodDt
										thisMonthEndDt = (Timestamp)monthPeriods.get(monthPeriodsSize-1);
										log(7,methodName + " thisMonthEndDt : " + thisMonthEndDt);
									}
								}
								
								// With no rep payments at all, the one estimated period is the
								// month start from constructTimestampInstance. The expected
								// counter stays 0 while the list holds one entry.
								if(hasNoRepPayments)
								{
									log(7,methodName + " WHEN NO PAYMENTS ARE AVAILABLE.... ");
									fixedExpectedPeriodsCounter = 0;
									log(7,methodName + " WHEN NO PAYMENTS ARE AVAILABLE-fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter);
									log(7,methodName + " WHEN NO PAYMENTS ARE AVAILABLE-availablePeriodsCounter: " + availablePeriodsCounter);
									startDt = theDateComparisions.constructTimestampInstance(monthYear);
									
									log(7,methodName + " WHEN NO PAYMENTS ARE AVAILABLE- startDt: " + startDt);
									
									allEstimatedFixedPeriods.add(startDt.clone());
									log(7,methodName + " fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter +"- allEstimatedFixedPeriods-size() : " + allEstimatedFixedPeriods.size() +"--allEstimatedFixedPeriods : " + allEstimatedFixedPeriods);
									 fixedPeriodsForAMonthMap.put(monthYear, allEstimatedFixedPeriods);
								}
								else
								{
								// Without a known end date, the month start is used to estimate
								// periods.
								if(thisMonthEndDt==null)
								{
									thisMonthEndDt  = theDateComparisions.constructTimestampInstance(monthYear);
									log(7,methodName + " WHEN thisMonthEndDt == null = " + thisMonthEndDt);
								}
								
								allEstimatedFixedPeriods = theDateComparisions.findFixedPeriodsForAMonth((Timestamp)thisMonthEndDt.clone(),frequency,0,budgetPatternDaysForSM,
												  isLastDayOfTheMonth,budgetPatternDayForMO);
							  
								fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
								
								log(7,methodName + " when v != 0 :: fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter +
										" --allEstimatedFixedPeriods-size() : " + allEstimatedFixedPeriods.size() + " --allEstimatedFixedPeriods "+allEstimatedFixedPeriods);
								
								 fixedPeriodsForAMonthMap.put(monthYear, allEstimatedFixedPeriods);
								
								}
								
								// The begin date is the first estimated period. An empty list
								// throws here.
								startDt = (Timestamp)((Timestamp)allEstimatedFixedPeriods.get(0)).clone();
								
								
								log(7,methodName + " budget begin dt - startDt : "+startDt);
							}
							else//first month of the budget period
							{
								if(hasNoRepPayments)
								{
									log(7,methodName + " WHEN NO PAYMENTS ARE AVAILABLE.... ");
									fixedExpectedPeriodsCounter = 0;
									log(7,methodName + " WHEN NO PAYMENTS ARE AVAILABLE-fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter);
									log(7,methodName + " WHEN NO PAYMENTS ARE AVAILABLE-availablePeriodsCounter: " + availablePeriodsCounter);
									startDt = theDateComparisions.constructTimestampInstance(monthYear);
									
									log(7,methodName + " WHEN NO PAYMENTS ARE AVAILABLE- startDt: " + startDt);
									
									allEstimatedFixedPeriods.add(startDt.clone());
									log(7,methodName + " fixedExpectedPeriodsCounter : " + fixedExpectedPeriodsCounter +"-- size() : " + allEstimatedFixedPeriods.size() + "--allEstimatedFixedPeriods : " + allEstimatedFixedPeriods);
									fixedPeriodsForAMonthMap.put(monthYear, allEstimatedFixedPeriods);
								}
								else//IF PAST payments are available but not for the current month  being evaluated so just calculate the remaining periods
								   //from the last paydt available.
								{
									log(7,methodName + " IF PAST payments are available but not for the current month being evaluated..");
									
									//checks for finalPayment to projectZero for future months as the budget process starts.
									if(isFinalPayDtAvailable && repository.evaluateIfLastPayDtLesserThanTermDt(budgetProcessDt,finalPayDt))
										computations.projectZeroWhileFinalEntered(isFinalPayDtAvailable,periodsAndAmountsMap,
												 perMonthAvgMap,avgAmtMap,isAverageMap,grossAmtMap,projectedAmtsMap);
										
										
										
										
										startDt = getPreviousMonthLastPayDt(monthYear,sorted_RepMonthYearPayDtMap,fixedPeriodsForAMonthMap);
										log(7,methodName + " startDt : " + startDt);
										
										if(isAppDtConsidered == false && isSameAsBudgetMonthYear == true)
										{
											log(7,methodName+"Payments NOT Available : if emp start dt is considered == true-- calculate exact periods for those many days.");
											allEstimatedFixedPeriods = theDateComparisions.findFixedPeriodsForAMonth((Timestamp)startDt.clone(),frequency,1,budgetPatternDaysForSM,
													   isLastDayOfTheMonth,budgetPatternDayForMO);
										}	
										else
										{
											allEstimatedFixedPeriods = theDateComparisions.findFixedPeriodsForAMonth((Timestamp)startDt.clone(),frequency,0,budgetPatternDaysForSM,
													   isLastDayOfTheMonth,budgetPatternDayForMO);
											
											fixedExpectedPeriodsCounter =allEstimatedFixedPeriods.size();
										}
										
										if(logger.isLoggable(this,7))
										log(7,methodName + " fixedExpectedPeriodsCounter-size() : " + fixedExpectedPeriodsCounter + 
												"--allEstimatedFixedPeriods.size() : " + allEstimatedFixedPeriods.size() + 
												"--allEstimatedFixedPeriods: " + allEstimatedFixedPeriods);
										
										 fixedPeriodsForAMonthMap.put(monthYear, allEstimatedFixedPeriods);
								}
							}
							
							budgetCargo = setBudgetBeginEndDt(budgetCargo,(Timestamp)startDt.clone(),true);
							
							if(logger.isLoggable(this,7))
							log(7,methodName + " after budget begin and end dt is set : budgetCargo : " + budgetCargo);
							
							availablePeriodsForMonthYear.put(monthYear,availablePeriodsCounter);
							fixedExpectedPeriodsForMonthYear.put(monthYear,fixedExpectedPeriodsCounter);
							
							if(logger.isLoggable(this,7))
							{
								log(7,methodName + " map-availablePeriodsForMonthYear : " + availablePeriodsForMonthYear);
								log(7,methodName + " map-fixedExpectedPeriodsForMonthYear : " + fixedExpectedPeriodsForMonthYear);
							}
							
							// everyMonthAmounts is empty here, so the month is recorded with no
							// amounts.
							periodsAndAmountsMap.put(monthYear,everyMonthAmounts);
							
							if(logger.isLoggable(this,7))
							log(7,methodName + " periodsAndAmountsMap : " + periodsAndAmountsMap);
							
							log(7,methodName + " when  0 payment is available : totalRepAmt : " + totalRepAmt);
					}
					
					//sum up the non REP pay amounts of this month.
					payCargo = null;
					
					// Non-rep payments are summed into one monthly total, with in-kind payments
					// counted as zero. They do not affect the gap or change resets.
					thisMonthNonRepPayDts =(ArrayList)sorted_Non_RepMonthYearPayDtMap.get(monthYear);
					
					log(7,methodName+ " thisMonthNonRepPayDts : "+ thisMonthNonRepPayDts);
					
					if(thisMonthNonRepPayDts!=null)
					{
						thisMonthNonRepPayDtsSize = thisMonthNonRepPayDts.size();
						if(logger.isLoggable(this,7))
						log(7,methodName + " thisMonthNonRepPayDts-thisMonthNonRepPayDtsSize : " + thisMonthNonRepPayDtsSize);
					}
					// The size is reset to 0 each month, so a month with no non-rep entry skips
					// this loop.
					for(int s=0;s<thisMonthNonRepPayDtsSize;s++)
					{
						payCargo = (DcEdAssistPayExpensesCargo)sorted_Non_RepMonthYearCargoMap.get(thisMonthNonRepPayDts.get(s));
						
						isInKind = repository.evaluateToTrue(payCargo.getPaymentExpenseTypeCd(),"IK");
						log(7,methodName + " NON-REP PAYMENTS : isInKind : " + isInKind);
						
						if(isInKind)
						nonRepAmtsForEveryYearMonth += 0.0;
						else
						nonRepAmtsForEveryYearMonth += payCargo.getPaymentExpenseAmt();
					}
					if(logger.isLoggable(this,7))
					log(7,methodName + " nonRepAmtsForEveryYearMonth  : " + nonRepAmtsForEveryYearMonth);
					
					totalNonRepAmtsForEveryYearMonth.put(monthYear,new Double(nonRepAmtsForEveryYearMonth));
					
					if(logger.isLoggable(this,7))
					log(7,methodName + "totalNonRepAmtsForEveryYearMonth : " +totalNonRepAmtsForEveryYearMonth);
					
					//calculate the REP and non REP pay amounts for that month with exact fixed periods.
					computeBudgetedAmt(parentCargo,budgetCargo,monthYear,availablePeriodsForMonthYear,fixedPeriodsForAMonthMap,
							          allEstimatedFixedPeriods,availablePeriodsCounter,fixedExpectedPeriodsCounter,
							          availablePeriods,v,monthsBetween,totalRepAmt,nonRepAmtsForEveryYearMonth,
							          isAverageMap,avgAmtMap,grossAmtMap,projectedAmtsMap,budgetColl,perMonthAvgMap,
							         periodsAndAmountsMap,user,isSameAsBudgetMonthYear,
							         isInitialPayDtAvailable,isChangeInPayMap,isLastPayment,initialPayDt,isLastPayMonthPartial);
					
					log(7,methodName + " budgetColl.size() : " + budgetColl.size());
				}	
				
				newBudgetColl = findAndUpdateBudgetRecords(budgetColl,parentCargo,user);
			}
			
			return newBudgetColl;
		}
		catch(GenericValidationException tiersVEx)
		{
			if(logger.isLoggable(this,7))
			log(7,methodName + " tiersVEx : " + tiersVEx.getMessage());
			log(7,helper.dumpStackTrace(tiersVEx));
			throw tiersVEx;
		}
		catch(Exception ex)
		{
			if(logger.isLoggable(this,7))
			log(7,methodName + " ex : " + ex.getMessage());
			log(7,helper.dumpStackTrace(ex));
			throw new GenericRunTimeException((ex).getMessage());
		}
		   
		
		
	}
}
