package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPayExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcRoomBoardIncBudgetCollection;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.DcIncBudgetingRulesRepository;
import gov.lanvotro.nextgen.common.util.DcPayExpComputations;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Builds monthly room and board budgets from recurring and non-recurring payments. The per-month
 * maps and period lists are kept in fields and reused from month to month.
 */
public class DcRoomBrdPayExpBudgetingBO extends AbstractBO implements IBudgeting
{
    private List payDts_MonthsBetween = new ArrayList();
    private Map sorted_RepMonthYearPayDtMap = null;
    private Map sorted_Non_RepMonthYearPayDtMap = null;
    private Map sorted_RepMonthYearCargoMap = null;
    private Map sorted_Non_RepMonthYearCargoMap = null;
    /**
     * With the default true, the first-month branches that start counting from a pay date are not
     * taken.
     */
    private boolean isAppDtConsidered = true;
    private String frequency = "";
    private List all_RepPayDts = null;
    /**
     * Instance state: periods stored for one month are read when later months are evaluated.
     */
    private Map fixedPeriodsForAMonthMap = new TreeMap();
    private DcDateComparisions theDateComparisions = null;
    private boolean hasNoRepPayments = false;
    private boolean isFinalPayDtAvailable = false;
    private Timestamp finalPayDt = null;
    private DcPayExpComputations computations = null;
    private DcBudgetHelper helper = null;
    /**
     * Static, so shared by every instance of this class.
     */
    private static DcIncBudgetingRulesRepository repository = null;
    private boolean isLastDayOfTheMonth = false;
    private List budgetPatternDaysForSM = new ArrayList();
    private int budgetPatternDayForMO = 1;
    public List contiguousPayDts = new ArrayList();
    public Map sorted_RepContiguousMonthYearPayDtMap = new TreeMap();
    public Map isContinuousPayDtMap = null;
    private boolean isMonthly = false;

    /* Evaluates the budget amounts for every month between the budget process begin and end dates. */
    private DcRoomBoardIncBudgetCollection evaluateBudgetAmounts( DcRoomBoardIncomeCargo parentCargo,
									DcRoomBoardPayExpensesCargo[] payExpCargosArr,
									DcCasesCargo casesCargo,
									String user )throws GenericValidationException, GenericRunTimeException, Exception
    {
	String methodName = "DcRoomBrdPayExpBudgetingBO-evaluateBudgetAmounts()-";
	int monthsBetweenSize=0, thisMonthRepPayDtsSize=0,thisMonthNonRepPayDtsSize=0;
	List monthsBetween = null; String monthYear = "";
	DcRoomBoardIncBudgetCollection newBudgetColl = new DcRoomBoardIncBudgetCollection();
	DcRoomBoardIncBudgetCollection budgetColl = new DcRoomBoardIncBudgetCollection();
	TreeMap isAverageMap =  new TreeMap();
	TreeMap avgAmtMap =  new TreeMap();
	TreeMap grossAmtMap =  new TreeMap();
	TreeMap projectedAmtsMap =  new TreeMap();
	TreeMap perMonthAvgMap =  new TreeMap();
	TreeMap periodsAndAmountsMap =  new TreeMap();
	ArrayList everyMonthAmounts = new ArrayList();
	TreeMap isChangeInPayMap = new TreeMap();
	TreeMap totalNonRepAmtsForEveryYearMonth = new TreeMap();
	int everyMonth =99, availablePeriodsCounter =0; 
	double totalRepAmt=0.0, nonRepAmtsForEveryYearMonth=0.0;
	String[] availablePeriods = null;
	List allEstimatedFixedPeriods = new ArrayList();
	int fixedExpectedPeriodsCounter = 0;
	Map availablePeriodsForMonthYear = new TreeMap();
	Map fixedExpectedPeriodsForMonthYear = new TreeMap();
	Timestamp budgetProcessDt = null, budgetProcessEndDt = null;
	String budgetMonthYear = "";
	boolean isSameAsBudgetMonthYear = false;
	boolean isInitialPayDtAvailable = false;
	boolean isChangeInPaymentForThisMonthYear = false;
	int isChangeInPaymentCounter =0;
	int before =-1; boolean isLastPayMonthPartial = true; 
	boolean isInKind = false;
	Timestamp [] budgetDts = null;
	boolean isLastPayment=false;
	DcRoomBoardIncBudgetCargo budgetCargo = null;
	List thisMonthRepPayDts = null;
	Timestamp initialPayDt= null;
	DcRoomBoardPayExpensesCargo everyPeriodCargo = null;
	boolean isInitialPayment =false, isChangeInPayment=false;
	Timestamp startDt = null,thisMonthEndDt=null;
	ArrayList monthPayDts = null;
	int size1 = 0, x=0;
	DcRoomBoardPayExpensesCargo payCargo = null;
	List thisMonthNonRepPayDts=null;
	boolean sortPriorMAMap = true;
	boolean isContinuous = false;
	boolean isVerified = false;

	try
	{
	    if( getLogger().isLoggable( this,7 ) )
		{	    
		    log( 7, methodName+"parentCargo : " + parentCargo );
		    log( 7, methodName+"casesCargo: " + casesCargo );
		    log( 7, methodName+"App Received Dt : "+casesCargo.getAppRecvdDt() );
		    log( 7, methodName+"getActionDt : "+casesCargo.getActionDt() );
		}

	    /* Prepared Maps By Sorted Pay Dts Order */
	    sortPayDtsByMonthYear( payExpCargosArr, sortPriorMAMap );

	    /* budgetDts[0] is the budget process begin dt, budgetDts[1] the budget process end dt */
	    budgetDts = evaluateBudgetDts(casesCargo,DcDateComparisions.convertTimestampToDcTimestamp(parentCargo.getEffBeginDt()),DcDateComparisions.convertTimestampToDcTimestamp(parentCargo.getEffEndDt()), all_RepPayDts,frequency,payDts_MonthsBetween);
	    budgetProcessDt = budgetDts[0];
	    budgetProcessEndDt = budgetDts[1];
	    if( getLogger().isLoggable( this,7 ) )
			{
			    log( 7, methodName+"$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");			    
			    log( 7, methodName+" RE-DETERMINED - budgetProcessDt : "+ budgetProcessDt );
			    log( 7, methodName+"RE-DETERMINED - budgetProcessEndDt : "+ budgetProcessEndDt );
			    log( 7, methodName+"$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$$");
			}

	    // Runs before the monthly loop and shares periodsAndAmountsMap and isChangeInPayMap with
	    // it, so whatever it stores is seen by the first month.
	    checkForPaymentsPriorToTIERSBudgetProcessDt(budgetProcessDt,hasNoRepPayments,sorted_RepMonthYearPayDtMap,sorted_RepMonthYearCargoMap,sorted_RepContiguousMonthYearPayDtMap,periodsAndAmountsMap,isChangeInPayMap);
			    
	    budgetMonthYear = theDateComparisions.getMonthYear(budgetProcessDt);
	    if(getLogger().isLoggable(this, 7))
			{
			    log(7, methodName+" budgetMonthYear : "+budgetMonthYear);	    
			}

	    /* monthsBetween computed from budgetProcessDt to budgetProcessEndDt */
	    monthsBetween = DcDateComparisions.getMonthsArrayBetween(budgetProcessDt, budgetProcessEndDt);
	    if(getLogger().isLoggable(this, 7))
			{
			    log(7, methodName+" monthsBetween : "+monthsBetween);	    
			}
	    // With no months between the dates, nothing is budgeted, findAndUpdateBudgetRecords is not
	    // called, and the empty collection created above is returned.
	    if( (monthsBetween!=null)&&(monthsBetween.size()>0) )
	    {
		if(getLogger().isLoggable(this, 7))
		{			    
		    log(7, methodName+" monthsBetween.size(): "+monthsBetween.size());
		}		
		// Holds each month key at its loop index, so the branch with no pay dates can read the
		// previous month's key at v-1.
		availablePeriods =  new String[monthsBetween.size()];
		availablePeriodsForMonthYear = new TreeMap();
		fixedExpectedPeriodsForMonthYear = new TreeMap();
		monthsBetweenSize = monthsBetween.size();
		// Reset once for the whole run, not per month. After a last-payment indicator is seen, it
		// stays true for every later month. The trimming below then runs for each later rep pay
		// date, and the flag goes to computeBudgetedAmt for those months too.
		isLastPayment=false;
		
		for(int v=0;v<monthsBetweenSize;v++)
		{
		    // Per-month state is reset here. periodsAndAmountsMap, isChangeInPayMap and the period
		    // maps keep building up across months.
		    fixedExpectedPeriodsCounter = 0;
		    availablePeriodsCounter = 0; 
		    totalRepAmt=0.0; nonRepAmtsForEveryYearMonth=0.0;
		    everyMonthAmounts = new ArrayList();
		    isSameAsBudgetMonthYear = false;
		    isInitialPayDtAvailable = false;
		    isChangeInPaymentForThisMonthYear = false;
		    isChangeInPaymentCounter =0;
		    allEstimatedFixedPeriods = new ArrayList();
		    monthYear = (String)monthsBetween.get(v);
		    if(getLogger().isLoggable(this, 7))
			{
			    log(7, methodName+" monthYear["+v+"] : "+monthYear);	    
			    log(7, methodName+"~~~~~~~~~~~~~~~~~~~~~~~~~~~~~  FOR EVERY NEW MONTH FOR THAT YEAR "+monthYear+" ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ ");
			}
		    
		    // budgetMonthYear and the entries of monthsBetween must share one format, since they
		    // are matched with equals.
		    if(budgetMonthYear.equals(monthYear))
			{
			    isSameAsBudgetMonthYear = true;
			    if(getLogger().isLoggable(this, 7))
				{
				    log(7, methodName+" isSameAsBudgetMonthYear : "+isSameAsBudgetMonthYear);	    
				}			    
			}
		    
		    availablePeriods[v] = monthYear;
		    if(getLogger().isLoggable(this, 7))
			{
			    log(7, methodName+" availablePeriods.["+v+"] : "+availablePeriods[v]);	    
			}

		    everyMonth = theDateComparisions.parseIntoMonth_Or_Year(monthYear, 1);		
		    if(getLogger().isLoggable(this, 7))
			{
			    log(7, methodName+" everyMonth  : "+everyMonth );	    
			}
		    /* Initialised once for every month */
		    budgetCargo = populateBudgetCargoValues( parentCargo, user,false);	   
		    if(getLogger().isLoggable(this, 7))
			{
			    log(7, methodName+" initialized budgetCargo: "+budgetCargo);	    
			}

		    // The map values must be ArrayLists, or this cast fails.
		    thisMonthRepPayDts = (ArrayList)sorted_RepMonthYearPayDtMap.get(monthYear);
		    if(getLogger().isLoggable(this, 7))
			{
			    log(7, methodName+" thisMonthRepPayDts : "+thisMonthRepPayDts );	    
			}
		    initialPayDt= null;	    
		    if( (thisMonthRepPayDts!=null)&&(thisMonthRepPayDts.size()>0) )
		    {
			// Sorts in place the list stored in sorted_RepMonthYearPayDtMap. Later reads of that
			// map for this month (the first and last pay date lookups, getPreviousMonthLastPayDt)
			// see the sorted order. The elements must be mutually comparable Timestamps.
			Collections.sort(thisMonthRepPayDts);
			availablePeriodsCounter = thisMonthRepPayDts.size();			
			if(getLogger().isLoggable(this, 7))
			    {
			    log(7, methodName+" availablePeriodsCounter : "+availablePeriodsCounter );
			    }
			thisMonthRepPayDtsSize = thisMonthRepPayDts.size();
			everyPeriodCargo = null;    
			for( x=0;x<thisMonthRepPayDtsSize;x++)
			{
			    isInitialPayment = false;
			    isChangeInPayment = false;
			    isLastPayMonthPartial = true;	
			    isInKind = false;
			    isContinuous = false;
			    isVerified = false;
			   if(getLogger().isLoggable(this, 7))
				  log(7, methodName+"thisMonthRepPayDts["+x+"] : "+thisMonthRepPayDts.get(x) );
				// The cargo is looked up by pay date. Two equal dates in the list resolve to the
				// same cargo, so its amount is counted twice. A date with no cargo gives null, and
				// the following call fails with a GenericRunTimeException.
				everyPeriodCargo = (DcRoomBoardPayExpensesCargo)sorted_RepMonthYearCargoMap.get(thisMonthRepPayDts.get(x));
				if(getLogger().isLoggable(this, 7))
				  log(7, methodName+"everyPeriodCargo : "+everyPeriodCargo);
				isContinuous = repository.isContinuous(this.isContinuousPayDtMap ,DcDateComparisions.convertTimestampToDcTimestamp(everyPeriodCargo.getPaymentExpenseDt()), this.contiguousPayDts,this.all_RepPayDts,isMonthly);
				isVerified = repository.isPaymentVerfied(everyPeriodCargo.getPaymentExpenseVrfCd());
				 if(getLogger().isLoggable(this, 7))
				  {
				      log(7, methodName+"everyPeriodCargo : "+everyPeriodCargo);
				      log(7, methodName+"isContinuous : "+isContinuous);
				      log(7, methodName+"isVerified : "+isVerified);
				  }
			  
			    // Indicator 1 marks the initial payment, 3 a change in payment and 4 the last
			    // payment. Any other value is only logged, and the payment is treated as a regular
			    // one.
			    switch(helper.evaluatePaymetType(everyPeriodCargo.getPaymentIndicatorCd()))
			    {
			    case 1:
				isInitialPayment = true;
				if(getLogger().isLoggable(this, 7))
				{				    
				    log(7, methodName+" isInitialPayDtAvailable : "+isInitialPayDtAvailable);	    
				}
				// Cloned so initialPayDt does not share the cargo's timestamp object.
				initialPayDt= DcDateComparisions.convertTimestampToDcTimestamp((java.sql.Timestamp) everyPeriodCargo.getPaymentExpenseDt().clone());		
				if(getLogger().isLoggable(this, 7))
				{	
				    log(7, methodName+" initialPayDt: "+ initialPayDt);
				}
				break;
					
			    case 3:
				isChangeInPayment = true;
				if(getLogger().isLoggable(this, 7))
				{				    
				    log(7, methodName+" isChangeInPayment : "+ isChangeInPayment);	    
				}
				break;
			    case 4:				    
				isLastPayment =true;
				if(getLogger().isLoggable(this, 7))
				{				    
				    log(7, methodName+" isLastPayment : "+ isLastPayment);	    
				}
				break;
			    default:			
				log(7, methodName+"Payment indicator is unrecognised.");
				break;
			    }

                    // A change in payment empties this month's collected amounts and the whole
                    // periodsAndAmountsMap, including entries stored for earlier months and any
                    // put there by checkForPaymentsPriorToTIERSBudgetProcessDt. Averaging
                    // therefore restarts from this payment, whose amount is added further down as
                    // the first entry.
                    if( (( (isChangeInPaymentCounter==0)&&(isChangeInPayment) ))||(isChangeInPayment) )
				{
				/* On a change in payment, clear all the earlier calculated estimations */
				isChangeInPaymentForThisMonthYear = true;
				isChangeInPaymentCounter++;									
				log(7, methodName+" isChangeInPaymentCounter : "+ isChangeInPaymentCounter );
				log(7, methodName+" isChangeInPaymentForThisMonthYear : "+ isChangeInPaymentForThisMonthYear );				
				everyMonthAmounts.clear();
				periodsAndAmountsMap.clear();
			}
			else if((!isContinuous) || (!isVerified))
			{
				log(7, methodName+" @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
				log(7, methodName+" clear payments when a GAP is found or Payment is NOT verified-everyMonthAmounts : "+ everyMonthAmounts+"--> periodsAndAmountsMap : "+periodsAndAmountsMap);
				log(7, methodName+" @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
				everyMonthAmounts.clear();
				periodsAndAmountsMap.clear();
			}

			    if(isSameAsBudgetMonthYear && isInitialPayment)
			    {
				if(getLogger().isLoggable(this, 7))
				{
				    log(7, methodName+" is same month-year as that of budget process Dt "+" Initial Payment is Available.");
				}
				if(!isInitialPayDtAvailable)
				{
				    isInitialPayDtAvailable = true;				    
				}
				if(getLogger().isLoggable(this, 7))
				{	
				    log(7, methodName+" isInitialPayment : "+ isInitialPayment);
				}
			    }
			    else if(isInitialPayment)
			    {
				/* Not the same month year as the budget process dt, but still an initial payment is available. */
				if(getLogger().isLoggable(this, 7))
				{
				    log(7, methodName+" is NOT SAME MONTH YEAR as that of budget process Dt "+" But Still Initial Payment is Available.");
				}
				if(!isInitialPayDtAvailable)
				{
				    isInitialPayDtAvailable = true;				    
				}				
				if(getLogger().isLoggable(this, 7))
				{	
				    log(7, methodName+" isInitialPayment : "+ isInitialPayment);
				}
			    }
			    /* When x == 0 we need to know the budget begin & end dts. */
			    if( (x==0) )
			    {
				startDt = null;
				// Later months take their periods from this month's own pay dates. With an initial
				// payment, they are anchored at the first pay date and counted with flag 1;
				// otherwise at the last pay date with flag 0.
				if(v != 0)
				{
				    thisMonthEndDt = null;
				    monthPayDts= (ArrayList)sorted_RepMonthYearPayDtMap.get(monthYear);
				    
				    if( (monthPayDts!= null)&&(monthPayDts.size()>0) )
				    {
					log(7, methodName+" al5 : "+ monthPayDts);
					thisMonthEndDt = (Timestamp)monthPayDts.get( monthPayDts.size() - 1 );
					if(getLogger().isLoggable(this, 7))
					{
					    log(7, methodName+" thisMonthEndDt : "+thisMonthEndDt);
					}
				    }
				    if(isInitialPayDtAvailable)
				    {
					thisMonthEndDt = (Timestamp)monthPayDts.get(0);
					if(getLogger().isLoggable(this, 7))
					{
					    log(7, methodName+" for on-going intial paydt available- thisMonthEndDt : "+thisMonthEndDt);	
					}
					allEstimatedFixedPeriods = theDateComparisions.findFixedPeriodsForAMonth((Timestamp)thisMonthEndDt.clone(), frequency, 1,budgetPatternDaysForSM,isLastDayOfTheMonth,budgetPatternDayForMO);
				    }
				    else if(thisMonthEndDt!= null)
				    {
					allEstimatedFixedPeriods = theDateComparisions.findFixedPeriodsForAMonth((Timestamp)thisMonthEndDt.clone(), frequency, 0,budgetPatternDaysForSM,isLastDayOfTheMonth,budgetPatternDayForMO);
				    }
				    fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
				    if(getLogger().isLoggable(this, 7))
				    {
					log(7, methodName+" payments available - after getting exact month and year'methodName- fixedExpectedPeriodsCounter : "	+fixedExpectedPeriodsCounter +"--allEstimatedFixedPeriods .size() : "+ allEstimatedFixedPeriods.size()+"--allEstimatedFixedPeriods : "+allEstimatedFixedPeriods);	
				    }
				    // x is 0 here, so the begin date is the first expected period. An empty result
				    // from findFixedPeriodsForAMonth makes this throw, and the whole call fails as
				    // a GenericRunTimeException.
				    startDt = (Timestamp) ((Timestamp)allEstimatedFixedPeriods.get(x)).clone();
				    if(getLogger().isLoggable(this, 7))
				    {
					log(7, methodName+" budget begin dt - startDt : " + startDt);
				    }

				}
				else
				{
					// In the first month, when the application date is not considered and this is
					// the budget month, periods are counted from this payment's date to the end of
					// the month.
					if( (isAppDtConsidered == false)&&(isSameAsBudgetMonthYear) )
				    {
					    /* begin dt is the first pay dt of this month */
					    if(getLogger().isLoggable(this, 7))
					    {
						log(7, methodName+" when emp start dt is considered and first dt is considered then take that month'methodName first paydt and count payments after that only.");   
						log(7, methodName+" everyPeriodCargo.getPaymentExpenseDt() : "+everyPeriodCargo.getPaymentExpenseDt());
					    }
				
					startDt = DcDateComparisions.convertTimestampToDcTimestamp((java.sql.Timestamp) everyPeriodCargo.getPaymentExpenseDt().clone());						
					if(getLogger().isLoggable(this, 7))
					    log(7, methodName+"Payments Available : if emp start dt is considered == true-- calculate exact periods for those many days.");
					allEstimatedFixedPeriods = theDateComparisions.findFixedPeriodsForAMonth((Timestamp)startDt.clone(), frequency, 1,budgetPatternDaysForSM,isLastDayOfTheMonth,budgetPatternDayForMO);
					fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();				
				    }
				    else
				    {
					startDt = getPreviousMonthLastPayDt(monthYear, sorted_RepMonthYearPayDtMap, fixedPeriodsForAMonthMap);
					// This branch runs only when v is 0, so this reads the earliest pay date of
					// the month.
					allEstimatedFixedPeriods = theDateComparisions.findFixedPeriodsForAMonth((Timestamp)((Timestamp)thisMonthRepPayDts.get(v)).clone(), frequency , 0,budgetPatternDaysForSM,isLastDayOfTheMonth,budgetPatternDayForMO);
					fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();	
				    }
				    if(getLogger().isLoggable(this, 7))
				    {
					log(7, methodName+" startDt : " + startDt);	
				    }
				}
				
				    // A copy is passed so the cargo does not share startDt with the code that
				    // follows.
				    budgetCargo = setBudgetBeginEndDt(budgetCargo, (Timestamp)startDt.clone(),true);
				    if(getLogger().isLoggable(this, 7))
				    {
					log(7, methodName+" after budget begin and end dt is set : budgetCargo : "+ budgetCargo);
					log(7, methodName+" payments available-fixedExpectedPeriodsCounter : "+ fixedExpectedPeriodsCounter+"--allEstimatedFixedPeriods-size() : "+allEstimatedFixedPeriods.size()+"-- allEstimatedFixedPeriods: "+allEstimatedFixedPeriods);
				    }
				
				    // Stored so that later months, through getPreviousMonthLastPayDt, can find
				    // this month's periods.
				    fixedPeriodsForAMonthMap.put(monthYear,allEstimatedFixedPeriods);

				    availablePeriodsForMonthYear.put(monthYear, availablePeriodsCounter);
				    fixedExpectedPeriodsForMonthYear.put(monthYear, fixedExpectedPeriodsCounter);
				    if(getLogger().isLoggable(this, 7))
				    {
					log(7, methodName+" availablePeriodsForMonthYear : "+availablePeriodsForMonthYear);
					log(7, methodName+" fixedExpectedPeriodsForMonthYear : "+fixedExpectedPeriodsForMonthYear);
				    }
				}

				// The last payment trims the expected periods to those up to its pay date, and the
				// month is checked for being partial.
				if(isLastPayment)
				{
				    /* Keep only the periods up to the last pay dt */
				    if(getLogger().isLoggable(this, 7))
					log(7, methodName+" WHILE LAST PAY DT ENTERED-->BEFORE-->allEstimatedFixedPeriods-size : "+allEstimatedFixedPeriods.size());
					allEstimatedFixedPeriods = theDateComparisions.getAfterBeforePaydts(DcDateComparisions.convertTimestampToDcTimestamp((java.sql.Timestamp) everyPeriodCargo.getPaymentExpenseDt().clone()), allEstimatedFixedPeriods, before);
					if(getLogger().isLoggable(this, 7))
					    log(7, methodName+" WHILE LAST PAY DT ENTERED-->AFTER-->allEstimatedFixedPeriods-size : "+allEstimatedFixedPeriods.size());
					// If trimming leaves fewer periods than actual pay dates this month, the
					// actual pay dates are used instead, so the expected count is never below the
					// available count. With 3 pay dates and 2 periods left, the counter becomes 3.
					// The clone is shallow, so the map's own list is not touched.
					if( (thisMonthRepPayDts.size()) >(allEstimatedFixedPeriods.size()) )
					{    	allEstimatedFixedPeriods.clear();
					     	allEstimatedFixedPeriods = (ArrayList)((ArrayList)thisMonthRepPayDts).clone();
						    if(getLogger().isLoggable(this, 7))
							log(7, methodName+" WHILE thisMonthRepPayDts.size() [>] allEstimatedFixedPeriods.size()-clone : "+(allEstimatedFixedPeriods.size()));		    				
					}

					fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
					
					fixedPeriodsForAMonthMap.put(monthYear,allEstimatedFixedPeriods);
					fixedExpectedPeriodsForMonthYear.put(monthYear, fixedExpectedPeriodsCounter);
					
					isLastPayMonthPartial = theDateComparisions.isPartialMonth( DcDateComparisions.convertTimestampToDcTimestamp((java.sql.Timestamp) everyPeriodCargo.getPaymentExpenseDt().clone()), frequency, before, allEstimatedFixedPeriods,budgetPatternDaysForSM,isLastDayOfTheMonth,budgetPatternDayForMO);	    
				}

				// In-kind payments add 0.0 to the period amounts and nothing to totalRepAmt, but
				// they still count in availablePeriodsCounter.
				isInKind = repository.evaluateToTrue(everyPeriodCargo.getPaymentExpenseTypeCd(), "IK");
				if(getLogger().isLoggable(this, 7))
				{
				    log(7, methodName+" REP PAYMENTS :  isInKind : " + isInKind);
				}
				// A payment switched to 'N' is left out of the per-period amounts but, unless in
				// kind, still adds to totalRepAmt. For payments 100 and 50 with the 50 excluded,
				// everyMonthAmounts is [100] and totalRepAmt is 150.
				if( everyPeriodCargo.getIncludePaymentExpenseSw() != 'N' )
				{
				    if( isInKind )
				    {
					everyMonthAmounts.add(new Double(0.0));						
				    }
				    else
				    {
					everyMonthAmounts.add(new Double(everyPeriodCargo.getPaymentExpenseAmt()));
				    }
				}

				if( !(isInKind) )
				{
				    totalRepAmt = totalRepAmt + everyPeriodCargo.getPaymentExpenseAmt();
				}
				if(getLogger().isLoggable(this, 7))
				{				
				    log(7, methodName+" when  atleast >= 1 payment is available : totalRepAmt : "+ totalRepAmt);
				}
			}

			log(7, methodName+"#######################################################################################");
			// The list stored here is created anew each month, so months never share it. Within a
			// month, the clears above act on this same list before it is stored.
			periodsAndAmountsMap.put(monthYear,everyMonthAmounts);
			if(getLogger().isLoggable(this, 7))
			    log(7, methodName+" periodsAndAmountsMap : "+periodsAndAmountsMap);
			// Only months with a change in payment get a key; other months have no entry at all.
			if(isChangeInPaymentForThisMonthYear)
			{
				isChangeInPayMap.put(monthYear, new Boolean(isChangeInPaymentForThisMonthYear));
				if(getLogger().isLoggable(this, 7))
					log(7, methodName+" isChangeInPayMap : "+ isChangeInPayMap );
			}			
			log(7, methodName+"#######################################################################################");

		    }/* no pay dts available for the month year */
		    else
		    {
			    availablePeriodsCounter =0;
			    if(getLogger().isLoggable(this, 7))
				{
				    log(7, methodName+" when 0 pay dts are available : availablePeriodsCounter : "+availablePeriodsCounter);
				}
			    startDt = null;
			    if(v != 0)
			    {
				startDt = getPreviousMonthLastPayDt(availablePeriods[(v-1)],sorted_RepMonthYearPayDtMap,fixedPeriodsForAMonthMap);
				if(getLogger().isLoggable(this, 7))
				    log(7, methodName+" startDt : "+startDt);
				    
				thisMonthEndDt = null;
				
				// This is non-null only if this month already has an entry in
				// fixedPeriodsForAMonthMap. That field belongs to the instance and is not cleared
				// in this method.
				monthPayDts = (ArrayList)fixedPeriodsForAMonthMap.get(monthYear);
				if(monthPayDts!= null)
				{
				    if(monthPayDts.size() > 0)
				    {
					log(7, methodName+" al5 : "+ monthPayDts);
					thisMonthEndDt = (Timestamp) monthPayDts.get(monthPayDts.size()-1);
					
					if(getLogger().isLoggable(this, 7))
					    log(7, methodName+" thisMonthEndDt : "+thisMonthEndDt);					
				    }
				}	
				// With no rep payments at all, each month gets one placeholder period at its
				// start. The expected counter stays 0 even though the list holds one entry.
				if(hasNoRepPayments)
				{
				    if(getLogger().isLoggable(this, 7))
					log(7, methodName+" WHEN NO PAYMENTS ARE AVAILABLE.... ");
				    fixedExpectedPeriodsCounter = 0;
				    if(getLogger().isLoggable(this, 7))
				    {
					log(7, methodName+" WHEN NO PAYMENTS ARE AVAILABLE-fixedExpectedPeriodsCounter : "+ fixedExpectedPeriodsCounter);
					log(7, methodName+" WHEN NO PAYMENTS ARE AVAILABLE-availablePeriodsCounter: "+ availablePeriodsCounter);
				    }
				    startDt = theDateComparisions.constructTimestampInstance(monthYear);
				    log(7, methodName+" WHEN NO PAYMENTS ARE AVAILABLE- startDt: "+ startDt);				    
				    allEstimatedFixedPeriods.add(startDt.clone());	
				    if(getLogger().isLoggable(this, 7))
				    {
				    log(7, methodName+" fixedExpectedPeriodsCounter : "	+fixedExpectedPeriodsCounter +"- allEstimatedFixedPeriods-size() : "+ allEstimatedFixedPeriods.size()+"--allEstimatedFixedPeriods : "+allEstimatedFixedPeriods);
				    }
				    fixedPeriodsForAMonthMap.put(monthYear,allEstimatedFixedPeriods);
				}
				else
				{//past payments are available but not for the current month being evaluated
					// With no stored periods, the month's own start timestamp is used as the
					// anchor.
					if(thisMonthEndDt == null)
				    {
					thisMonthEndDt = theDateComparisions.constructTimestampInstance(monthYear);
					if(getLogger().isLoggable(this, 7))
					    log(7, methodName+" WHEN thisMonthEndDt == null = "+thisMonthEndDt);					
				    }
				    
				    allEstimatedFixedPeriods = theDateComparisions.findFixedPeriodsForAMonth((Timestamp)thisMonthEndDt.clone(), frequency, 0,budgetPatternDaysForSM,isLastDayOfTheMonth,budgetPatternDayForMO);
				    fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
				    if(getLogger().isLoggable(this, 7))
				    {
					log(7, methodName+" when v != 0 :: fixedExpectedPeriodsCounter : "	+fixedExpectedPeriodsCounter +" --allEstimatedFixedPeriods-size() : "+ allEstimatedFixedPeriods.size()+" --allEstimatedFixedPeriods "+allEstimatedFixedPeriods);
				    }
				    fixedPeriodsForAMonthMap.put(monthYear,allEstimatedFixedPeriods);
				}
				// The begin date is the first expected period; an empty list here makes the call
				// fail.
				startDt = (Timestamp)((Timestamp) allEstimatedFixedPeriods.get(0)).clone();
				if(getLogger().isLoggable(this, 7))
				{
				    log(7, methodName+" budget begin dt - startDt : " + startDt);
				}
			    }
			    else
			    {
				if(hasNoRepPayments)
				{
				    if(getLogger().isLoggable(this, 7))
					log(7, methodName+" WHEN NO PAYMENTS ARE AVAILABLE.... ");
				    fixedExpectedPeriodsCounter = 0;
				    if(getLogger().isLoggable(this, 7))
				    {
					log(7, methodName+" WHEN NO PAYMENTS ARE AVAILABLE-fixedExpectedPeriodsCounter : "+ fixedExpectedPeriodsCounter);
					log(7, methodName+" WHEN NO PAYMENTS ARE AVAILABLE-availablePeriodsCounter: "+ availablePeriodsCounter);
				    }
				    startDt = theDateComparisions.constructTimestampInstance(monthYear);
				    if(getLogger().isLoggable(this, 7))
					log(7, methodName+" WHEN NO PAYMENTS ARE AVAILABLE- startDt: "+ startDt);
				    allEstimatedFixedPeriods.add(startDt.clone());	
				    if(getLogger().isLoggable(this, 7))
				    {
					log(7, methodName+" fixedExpectedPeriodsCounter : "	+fixedExpectedPeriodsCounter +"-- size() : "+ allEstimatedFixedPeriods.size()+"--allEstimatedFixedPeriods : "+allEstimatedFixedPeriods);
				    }
				    fixedPeriodsForAMonthMap.put(monthYear,allEstimatedFixedPeriods);
				}
				else
				{/* past payments are available but not for the current month being evaluated */
					if(getLogger().isLoggable(this, 7))
						log(7, methodName+" IF PAST payments are available but not for the current month being evaluated..");
					
					/* When the termination falls in the budget process period, the projected amounts come as zero. */
					if( (isFinalPayDtAvailable) && repository.evaluateIfLastPayDtLesserThanTermDt(budgetProcessDt,finalPayDt) )
					{
						computations.projectZeroWhileFinalEntered(isFinalPayDtAvailable,periodsAndAmountsMap,perMonthAvgMap,avgAmtMap,isAverageMap,grossAmtMap,projectedAmtsMap);
					}
					
					startDt = getPreviousMonthLastPayDt(monthYear,sorted_RepMonthYearPayDtMap,fixedPeriodsForAMonthMap);
					if(getLogger().isLoggable(this, 7))
					    log(7, methodName+" startDt : "+startDt);

					 if( (isAppDtConsidered == false)&&(isSameAsBudgetMonthYear) )
				    {
						if(getLogger().isLoggable(this, 7))
					    {
						log(7, methodName+"Payments NOT Available : if emp start dt is considered == true-- calculate exact periods for those many days.");
				    }	
						/* flag 1: compute the periods from startDt till the end of the month */
						allEstimatedFixedPeriods = theDateComparisions.findFixedPeriodsForAMonth((Timestamp)startDt.clone(), frequency, 1,budgetPatternDaysForSM,isLastDayOfTheMonth,budgetPatternDayForMO);
				    }
				    else
				    {
						allEstimatedFixedPeriods = theDateComparisions.findFixedPeriodsForAMonth((Timestamp)startDt.clone(), frequency , 0,budgetPatternDaysForSM,isLastDayOfTheMonth,budgetPatternDayForMO);
						fixedExpectedPeriodsCounter = allEstimatedFixedPeriods.size();
				    }
					
					if(getLogger().isLoggable(this, 7))
					{
						log(7, methodName+" fixedExpectedPeriodsCounter-size() : "+ fixedExpectedPeriodsCounter+"--allEstimatedFixedPeriods.size() : "+allEstimatedFixedPeriods.size()+"--allEstimatedFixedPeriods: "+allEstimatedFixedPeriods);	
					}
					fixedPeriodsForAMonthMap.put(monthYear,allEstimatedFixedPeriods);
				    }
				    }
				    budgetCargo = setBudgetBeginEndDt(budgetCargo, (Timestamp)startDt.clone(),true);
				    if(getLogger().isLoggable(this, 7))
					log(7, methodName+" after budget begin and end dt is set : budgetCargo : "+ budgetCargo);
																				
				    availablePeriodsForMonthYear.put(monthYear, availablePeriodsCounter);
				    fixedExpectedPeriodsForMonthYear.put(monthYear, fixedExpectedPeriodsCounter);
				    if(getLogger().isLoggable(this, 7))
				    {
					log(7, methodName+" map-availablePeriodsForMonthYear : "+availablePeriodsForMonthYear);
					log(7, methodName+" map-fixedExpectedPeriodsForMonthYear : "+fixedExpectedPeriodsForMonthYear);
				    }
				    
				    // A month without rep payments stores the fresh empty list from the top of the
				    // loop, so it contributes no period amounts.
				    periodsAndAmountsMap.put(monthYear,everyMonthAmounts);
				    if(getLogger().isLoggable(this, 7))
					log(7, methodName+" periodsAndAmountsMap : "+periodsAndAmountsMap);

				    totalRepAmt=totalRepAmt+0.00;
				    if(getLogger().isLoggable(this, 7))
					log(7, methodName+" when  0 payment is available : totalRepAmt : "+ totalRepAmt);
		    }
		    
		    // Non-rep payments are summed into one figure per month, with in-kind ones adding 0.
		    // For 40 in cash plus 25 in kind, the month's figure is 40. The include switch is not
		    // checked for these.
		    thisMonthNonRepPayDts = (ArrayList)sorted_Non_RepMonthYearPayDtMap.get(monthYear);
		    if(getLogger().isLoggable(this, 7))
			{
			    log(7, methodName+" thisMonthNonRepPayDts : "+thisMonthNonRepPayDts );	    
			}
			payCargo = null;
			thisMonthNonRepPayDtsSize = 0;
			if(thisMonthNonRepPayDts!=null)
			{
				thisMonthNonRepPayDtsSize = thisMonthNonRepPayDts.size();
			}	
		    for(int k=0;k<thisMonthNonRepPayDtsSize;k++)
		    {
			    payCargo = (DcRoomBoardPayExpensesCargo)sorted_Non_RepMonthYearCargoMap.get(thisMonthNonRepPayDts.get(k));
			    
			    isInKind = repository.evaluateToTrue(payCargo.getPaymentExpenseTypeCd(), "IK");
			    if(getLogger().isLoggable(this, 7))
				{
				    log(7, methodName+" NON-REP PAYMENTS : isInKind : " + isInKind);
				}

			    if( isInKind )
			    {
				nonRepAmtsForEveryYearMonth += 0.0;
			    }
			    else
			    {
				nonRepAmtsForEveryYearMonth =nonRepAmtsForEveryYearMonth + payCargo.getPaymentExpenseAmt();
			    }
		    }/*non-rep pay dts for the particular month*/
		    
		    if(getLogger().isLoggable(this, 7))
			{
			    log(7, methodName+" nonRepAmtsForEveryYearMonth  : "+ nonRepAmtsForEveryYearMonth );
			}

		    totalNonRepAmtsForEveryYearMonth.put(monthYear,new Double (nonRepAmtsForEveryYearMonth));
		    if(getLogger().isLoggable(this, 7))
			{
			    log(7, methodName+"totalNonRepAmtsForEveryYearMonth : "+totalNonRepAmtsForEveryYearMonth);
			}
			
		    // Receives maps that build up across months; the logged size shows the budget records
		    // gathered in budgetColl so far.
		    computeBudgetedAmt(parentCargo,budgetCargo,monthYear,availablePeriodsForMonthYear,fixedPeriodsForAMonthMap,allEstimatedFixedPeriods,availablePeriodsCounter,fixedExpectedPeriodsCounter,availablePeriods,v,monthsBetween,totalRepAmt,nonRepAmtsForEveryYearMonth,isAverageMap,avgAmtMap,grossAmtMap,projectedAmtsMap,budgetColl,perMonthAvgMap,periodsAndAmountsMap,user,isSameAsBudgetMonthYear,isInitialPayDtAvailable,isChangeInPayMap,isLastPayment,initialPayDt,isLastPayMonthPartial);
		    if( getLogger().isLoggable( this,7 ) )
		    {	    
			log( 7, methodName+" budgetColl.size() : " + budgetColl.size() );	    
		    }
		}/* each month between the budget process dts */

		// Called once, after every month has been budgeted.
		newBudgetColl = findAndUpdateBudgetRecords(budgetColl,parentCargo,user);
	    }																			  
	}
	catch( GenericValidationException tiersVEx )
	{
	    if( getLogger().isLoggable( this,7 ) )
	    {
	    log( 7, methodName+" tiersVEx: " + tiersVEx.getMessage() );
	    log( 7, helper.dumpStackTrace(tiersVEx) );			
	    }
	    throw tiersVEx;
	}    
	catch(Exception ex)
	{
	    if( getLogger().isLoggable( this,7 ) )
	    {
	    log( 7, methodName+" ex : " + ex.getMessage() );
	    log( 7, helper.dumpStackTrace(ex) );
	    }
	    throw new GenericRunTimeException(ex.getMessage());
	}
	return newBudgetColl;
    }
}
