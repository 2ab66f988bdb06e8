package gov.lanvotro.nextgen.common.bo;
import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardIncBudgetCargo;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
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
 * Budgets room-and-board income or expenses from reported pay dates. isIncomeBudgeting decides
 * which cargo amounts receive the results.
 */
public class DcRoomBrdPayExpBudgetingBO extends AbstractBO implements IBudgeting
{
	private Map sorted_RepMonthYearPayDtMap=null;
	private List monthsBetweenAppIntDt=new ArrayList();
	private String frequency="";
	private List all_RepPayDts=null;
	private long paymentsExpected=0;
	private Timestamp first_PayDt_Considered=null;
	private Timestamp last_PayDt_Considered=null;
	private DcDateComparisions theDateComparisions=null;
	private boolean hasNoRepPayments=false;
	private boolean isIncomeBudgeting =true;
	private Timestamp changeDt=null;	
	private String caseMode="";
	private boolean isInitialPayAvailable=false;
	private Timestamp initialPayDate=null;
	private int hasChanged=-1;
	private List allAvailableRepPayDtMonthsBetween=null;
	private DcPayExpComputations computations =null;	
	private DcBudgetHelper helper = null;
	private List projPayPeriods=new ArrayList();
	private boolean isLastDayOfTheMonth	=	false;
	private	List budgetPatternDaysForSM	=new ArrayList();	
	private int budgetPatternDayForMO=1;

	public List contiguousPayDts=new ArrayList();  
	public Map sorted_RepContiguousMonthYearPayDtMap=new TreeMap();
	


	/**
	Finds the fixed pay periods expected from the first pay date considered up to the interview date.
	*/	
	private List evaluateFixedPeriods(boolean isAppDtConsidered ,Timestamp budgetProcessDt,Timestamp interviewDt,Timestamp empStartDt) throws GenericRunTimeException,Exception 
	{		
		String methodName =	"DcRoomBrdPayExpBudgetingBO-evaluateFixedPeriods()-";
		List fixedRepPeriodsBetAppIntDt=null;	
		
		if (getLogger().isLoggable(this, 7)) 
		{	
			log(7, methodName+"isAppDtConsidered: " + isAppDtConsidered);
			log(7, methodName+"budgetProcessDt: " + budgetProcessDt);
			log(7, methodName+"interviewDt: " + interviewDt);	
			log(7, methodName+"empStartDt: " + empStartDt);	
		}
		Timestamp iterDt=(Timestamp) budgetProcessDt.clone();
		
		log(7, methodName+"iterDt : " +iterDt);	

		boolean toBePopulatedMonthsBetween=true;
		boolean isAfter=true; 
		Timestamp firstPayDt=null;


		if(!isAppDtConsidered)
		{			
			
			Timestamp reassignedFirstPaydt=iterForFirstPayDt(iterDt,interviewDt);

			if (getLogger().isLoggable(this, 7)) 
			{	
				log(7, methodName+" as FIRST PAY DT reassignedFirstPaydt : " +reassignedFirstPaydt);	
			}
			// The helper's mode 1 lookup on the budget process date is used as a fallback when no
			// first pay date is found up to the interview date.
			if(reassignedFirstPaydt==null)
			{
				reassignedFirstPaydt=helper.getPayDtConsidered((Timestamp)iterDt.clone(),sorted_RepMonthYearPayDtMap,1,null,sorted_RepContiguousMonthYearPayDtMap,projPayPeriods);	
			}
			first_PayDt_Considered=reassignedFirstPaydt;
			if (getLogger().isLoggable(this, 7)) 
			{	
				log(7, methodName+" first_PayDt_Considered : "+ first_PayDt_Considered);	
			}
			// fixedRepPeriodsBetAppIntDt is still null at this call, so no periods are passed to
			// the helper.
			last_PayDt_Considered=helper.getPayDtConsidered((Timestamp)interviewDt.clone(),sorted_RepMonthYearPayDtMap,2,fixedRepPeriodsBetAppIntDt,sorted_RepContiguousMonthYearPayDtMap,projPayPeriods);
			if (getLogger().isLoggable(this, 7)) 
			{	
				log(7, methodName+" last_PayDt_Considered : "+ last_PayDt_Considered);	
			}

			toBePopulatedMonthsBetween=true;
			isAfter=true;
			// The first pay date is given as both the first pay date and the start date, and
			// isAfter is true.
			fixedRepPeriodsBetAppIntDt=theDateComparisions.findFixedPeriodsBetweenMonths((Timestamp)	reassignedFirstPaydt.clone(),(Timestamp)reassignedFirstPaydt.clone(),(Timestamp)interviewDt.clone(),(Timestamp)empStartDt.clone(),
				frequency,isAppDtConsidered,toBePopulatedMonthsBetween,hasNoRepPayments,isAfter,monthsBetweenAppIntDt,budgetPatternDaysForSM,isLastDayOfTheMonth,budgetPatternDayForMO,isInitialPayAvailable,initialPayDate);
		
			//in IN/RE mode, for frequencies other than SM/MO, keep only the exact periods
			if((caseMode.equalsIgnoreCase("IN") || caseMode.equalsIgnoreCase("RE")) && (!frequency.equals("SM")) && (!frequency.equals("MO"))){
				fixedRepPeriodsBetAppIntDt=helper.getExactPeriods(contiguousPayDts,fixedRepPeriodsBetAppIntDt,all_RepPayDts);
			}
			if(fixedRepPeriodsBetAppIntDt !=null)
			{	
				// paymentsExpected is set only in this branch. The application-date branch leaves
				// its previous value.
				paymentsExpected=(fixedRepPeriodsBetAppIntDt.size());	
				if (getLogger().isLoggable(this, 7)) 
				{	
					log(7, methodName+" paymentsExpected : "+ paymentsExpected);	
				}
			}
		}	
		else if(isAppDtConsidered)
		{
			
			 firstPayDt=iterForFirstPayDt((Timestamp)iterDt.clone(),interviewDt);			
		
			if (getLogger().isLoggable(this, 7)) 
			{	
				log(7, methodName+" while AppDt is considered...firstPayDt: "		+firstPayDt);
			}			
	   		if(firstPayDt==null)	// no 'INITIAL' pay dt found
			{			  					
				firstPayDt=helper.getPayDtConsidered((Timestamp)iterDt.clone(),sorted_RepMonthYearPayDtMap,1,fixedRepPeriodsBetAppIntDt,sorted_RepContiguousMonthYearPayDtMap,projPayPeriods);	
				if (getLogger().isLoggable(this, 7)) 
				{	
					log(7, methodName+" while NO-'INITIAL' pay dt is available ..(get any paydt of this month)-->firstPayDt: "+ firstPayDt);	
				}
			}
			toBePopulatedMonthsBetween=true;
			isAfter=false;
			// In IR/PR mode, after an observed change, counting restarts at changeDt and only
			// periods after it are expected. changeDt must then be non-null.
			if(hasChanged==1 
				&&( caseMode.equalsIgnoreCase("IR") || caseMode.equalsIgnoreCase("PR") ))
			{			
				firstPayDt=(Timestamp) changeDt.clone();
				if (getLogger().isLoggable(this, 7)) 
				{	
				
					log(7, methodName+" while NO-'INITIAL' pay dt is available BUT 'CHANGE' in payment is observed in 'IR/PR' mode" +
						" -->"+
						" expect payments ONLY after such CHANGE DT."+"("+firstPayDt+")"+"--isAfter(true) : "+isAfter);	
				}
				isAfter=true;
			}

			fixedRepPeriodsBetAppIntDt=theDateComparisions.findFixedPeriodsBetweenMonths(firstPayDt,(Timestamp)budgetProcessDt.clone(),(Timestamp)interviewDt.clone(),(Timestamp)empStartDt.clone(),
						frequency,isAppDtConsidered,toBePopulatedMonthsBetween,hasNoRepPayments,isAfter,monthsBetweenAppIntDt,budgetPatternDaysForSM,isLastDayOfTheMonth,budgetPatternDayForMO,isInitialPayAvailable,initialPayDate);
			//in IN/RE mode, for frequencies other than SM/MO, keep only the exact periods
			if((caseMode.equalsIgnoreCase("IN") || caseMode.equalsIgnoreCase("RE")) && (!frequency.equals("SM")) && (!frequency.equals("MO"))){
				fixedRepPeriodsBetAppIntDt=helper.getExactPeriods(contiguousPayDts,fixedRepPeriodsBetAppIntDt,all_RepPayDts);
			}
		}		
			
		if (getLogger().isLoggable(this, 7)) {	
			log(7, methodName+" fixedRepPeriodsBetAppIntDt : "	+fixedRepPeriodsBetAppIntDt);	
		}	
		
		return fixedRepPeriodsBetAppIntDt;
}
	
	/**
	 * Projects the budget for the month after thisMonthYear and records the projected
	 * amounts in the given maps.
	 */
	private DcRoomBoardIncBudgetCargo doProjectionForNextMonth(String thisMonthYear,DcRoomBoardIncBudgetCargo projectdBudgetCargo,List allEstimatedFixedPeriods_ForThisMonth,Map perMonthAvgMap,Map avgAmtMap,Map projectedAmtsMap,Map isAverageMap,Map grossAmtMap,Map fixedPeriodsForAMonthMap,double currentMonthAvgAmt,
		double freq,Double thisMonthYearsProjectionAmt,Map periodsAndAmountsMap,boolean hasNoRepPayments,Map isChangeInPayMap,String[] availablePeriods,List budgetPatternDaysForSM,boolean isLastDayOfTheMonth,int budgetPatternDayForMO)
		throws GenericValidationException,GenericRunTimeException,Exception
	{

		String methodName =	"DcRoomBrdPayExpBudgetingBO-doProjectionForNextMonth()-";
		if(getLogger().isLoggable(this, 7)) 
		{				
			log(7,methodName+" PROJECTION FOR THE NEXT MONTH .. IF EMP IS ON GOING....when availableCounter >= expectedCounter. ");
			log(7,methodName+" PROJECTION FOR THE NEXT MONTH .. thisMonthYear  : "	+ thisMonthYear);							
		}				
		String projectedMonthYear="";	
		List projectedFixedPeriods=null; //a list of  projectedFixedPeriods 
		int projectedFixedCounter=0;
		// These defaults stay at zero when no past amount is found, so the projected month records
		// 0 everywhere.
		double [] projectedAvgAmts=	{0,0};	
		double perPriodAvg =0;
		boolean excludeCurrentMonthYearSw=false;
		double [] previousTotalAmtCounter=null;
		double previousMonthsProjectedAmt=0;
		Timestamp projBdgtStartDt=null;	
		double projMonthAvgAmt=0;
		int avgCounter=0;
		if(getLogger().isLoggable(this, 7)) 
		{								
			log(7,methodName+" thisMonthYear : " +thisMonthYear);
			log(7,methodName+" projectdBudgetCargo : " +projectdBudgetCargo);
			log(7,methodName+" allEstimatedFixedPeriods_ForThisMonth : " +allEstimatedFixedPeriods_ForThisMonth.size());								
			log(7,methodName+" projectedAmtsMap : " +projectedAmtsMap);	
			log(7,methodName+" isAverageMap : " +isAverageMap);	
			log(7,methodName+" grossAmtMap : " +grossAmtMap);
			log(7,methodName+" currentMonthAvgAmt : " +currentMonthAvgAmt);	
			log(7,methodName+" freq : " +freq);								
			log(7,methodName+" thisMonthYearsProjectionAmt : " +thisMonthYearsProjectionAmt);	
			log(7,methodName+" periodsAndAmountsMap : " +periodsAndAmountsMap);								
			log(7,methodName+" hasNoRepPayments : " +hasNoRepPayments);	
			log(7,methodName+" isChangeInPayMap : " +isChangeInPayMap);	
			log(7,methodName+" availablePeriods : " +availablePeriods);	
						
			log(7,methodName+" budgetPatternDaysForSM : " +budgetPatternDaysForSM);	
			log(7,methodName+" isLastDayOfTheMonth : " +isLastDayOfTheMonth);	
 			log(7,methodName+" budgetPatternDayForMO : " +budgetPatternDayForMO	);								
		}

		// With no reported payments, the projection holds a single date, thisMonthYear moved one
		// month ahead. It only supplies the month key and the begin date, and the period counter
		// stays 0.
		if(hasNoRepPayments)
		{
			projBdgtStartDt=theDateComparisions.constructTimestampInstance(thisMonthYear);
			if(getLogger().isLoggable(this, 7)) 
			{	
				log(7,methodName+" PROJECTION FOR THE NEXT MONTH .. projBdgtStartDt : " +projBdgtStartDt);					
			}
			projBdgtStartDt.setMonth(projBdgtStartDt.getMonth()+1);
			if(getLogger().isLoggable(this, 7)) 
			{	
				log(7,methodName+" PROJECTION FOR THE NEXT MONTH .. after rolling to next month ..projBdgtStartDt : " +projBdgtStartDt);					
			}
			
			projectedFixedCounter=0;
			if(getLogger().isLoggable(this, 7)) 
			{	
				log(7,methodName+" while no payments available  projectedFixedCounter : " +projectedFixedCounter);
			}
			projectedFixedPeriods=new ArrayList();
			projectedFixedPeriods.add(projBdgtStartDt);	
			
			
		}
		else
		{
			if(getLogger().isLoggable(this, 7))
			{
				log(7,methodName+"  allEstimatedFixedPeriods_ForThisMonth.size(): " +allEstimatedFixedPeriods_ForThisMonth.size()+allEstimatedFixedPeriods_ForThisMonth);
			}
			// The list is sorted in place, so the caller's list is reordered. It must be non-null
			// and non-empty here: its last entry is the latest estimated period, and the projected
			// periods are built from it.
			Collections.sort(allEstimatedFixedPeriods_ForThisMonth);	//sort so that the last entry is the latest period
			if(getLogger().isLoggable(this, 7)){
			log(7,methodName+"  After Sort-->allEstimatedFixedPeriods_ForThisMonth : " +allEstimatedFixedPeriods_ForThisMonth);
			log(7,methodName+"  After Sort-->allEstimatedFixedPeriods_ForThisMonth : " +allEstimatedFixedPeriods_ForThisMonth.get(allEstimatedFixedPeriods_ForThisMonth.size()-1));
			}
			projectedFixedPeriods= theDateComparisions.findFixedPeriodsForProjected((Timestamp)((Timestamp)allEstimatedFixedPeriods_ForThisMonth.get(allEstimatedFixedPeriods_ForThisMonth.size() -1)).clone(),frequency,budgetPatternDaysForSM,isLastDayOfTheMonth,budgetPatternDayForMO);
			if(getLogger().isLoggable(this, 7)){
			log(7,methodName+"  projectedFixedPeriods : " +projectedFixedPeriods);
			}
			// The projected list must be non-empty. Its last date becomes the budget start date
			// and the source of the projected month-year key.
			projBdgtStartDt=(Timestamp)((Timestamp) projectedFixedPeriods.get(projectedFixedPeriods.size() -1)).clone();	
			if(getLogger().isLoggable(this, 7)){
				log(7,methodName+" PROJECTION FOR THE NEXT MONTH .. projBdgtStartDt : " +projBdgtStartDt);					
			}
			if(projectedFixedPeriods !=null && projectedFixedPeriods.size() >0)
			{
				projectedFixedCounter=projectedFixedPeriods.size();
				if(getLogger().isLoggable(this, 7))
				{
					log(7,methodName+"  projectedFixedCounter : " +projectedFixedCounter);
				}
			}			
			// A non-null projection for this month is carried into the next month. A zero value
			// falls through to averaging past payments.
			if(thisMonthYearsProjectionAmt !=null)
			{
				previousMonthsProjectedAmt=thisMonthYearsProjectionAmt.doubleValue();
				if(getLogger().isLoggable(this, 7))
				{
					log(7,methodName+" previousMonthsProjectedAmt =  "	 +previousMonthsProjectedAmt);
				}
			}			
		}
		
		projectedMonthYear=theDateComparisions.getMonthYear((Timestamp)projBdgtStartDt.clone());
		if(getLogger().isLoggable(this, 7))
		{
		log(7,methodName+"  projectedMonthYear: " +projectedMonthYear);
		}
		// An existing entry for the projected month is replaced.
		fixedPeriodsForAMonthMap.put(projectedMonthYear,projectedFixedPeriods);
		projectdBudgetCargo=setBudgetBeginEndDt( projectdBudgetCargo,(Timestamp)projBdgtStartDt.clone(),false);
		if(getLogger().isLoggable(this, 7))
		{
		log(7,methodName+" projectdBudgetCargo : " +projectdBudgetCargo);
		}
		avgCounter=0;
		// This is always true when there are no reported payments, and also when this month's
		// projection is null or zero. In those cases the average is rebuilt from past payments,
		// including the current month.
		if(previousMonthsProjectedAmt==0)
		{
			excludeCurrentMonthYearSw=false;
			previousTotalAmtCounter=computations.calculateProjectionAverageFromPastPayments(periodsAndAmountsMap,allAvailableRepPayDtMonthsBetween,isChangeInPayMap,thisMonthYear,excludeCurrentMonthYearSw);			
			previousMonthsProjectedAmt=previousTotalAmtCounter[0];
			avgCounter=(int)previousTotalAmtCounter[1];
			if(getLogger().isLoggable(this, 7))
			{
				log(7,methodName+" FINAL ...... previousMonthsProjectedAmt =  "	 +previousMonthsProjectedAmt);		
				log(7,methodName+" avgCounter =  "+avgCounter);
			}
			if(previousMonthsProjectedAmt==0)
			{
				projectedAvgAmts[0]=0;
				projectedAvgAmts[1]=0;
			}
			else{				
				// This gives the per-period average, for example 900 over 3 paid periods is 300.
				// The projected month's amounts are then scaled from it by the projected period
				// count and freq.
				perPriodAvg =previousMonthsProjectedAmt/avgCounter;
				log(7,methodName+" perPriodAvg =  "	 +perPriodAvg);
				// In the no-reported-payments path, projectedFixedCounter is 0 here.
				projectedAvgAmts=computations.calculateAverageAmtForProjectedMonth(perPriodAvg,projectedFixedCounter,freq);
				if(getLogger().isLoggable(this, 7))
				{
					log(7,methodName+" projectedAvgAmts =  "	 +projectedAvgAmts);		
				}

				projMonthAvgAmt=projectedAvgAmts[1];
				log(7,"AVG AMT-projMonthAvgAmt : "+projMonthAvgAmt);
			}
		}
		else
		{
			// The carried-over projection amount is passed straight through as the per-period
			// figure, without dividing by a counter.
			projectedAvgAmts=computations.calculateAverageAmtForProjectedMonth(previousMonthsProjectedAmt,projectedFixedCounter,freq);
			if(getLogger().isLoggable(this, 7))
			{
				log(7,methodName+" projectedAvgAmts =  "	 +projectedAvgAmts);		
			}
			projMonthAvgAmt=projectedAvgAmts[1];
			if(getLogger().isLoggable(this, 7))
			{
				log(7,"AVG AMT-projMonthAvgAmt : "+projMonthAvgAmt);	
			}
		}	
		
		// For income, the budgeted and projection amounts are written. For expenses, only the
		// total expense is written, and it takes the monthly average.
		if(isIncomeBudgeting)
		{
			projectdBudgetCargo.setBudgetedAmt(projMonthAvgAmt);
			projectdBudgetCargo.setProjectionAmt(projectedAvgAmts[0]);		
		}
		else
		{
			projectdBudgetCargo.setTotalExpenseAmt(projMonthAvgAmt);		
			if(getLogger().isLoggable(this, 7))
			{
				log(7,methodName+" FOR EXPENSES PROJECTION.. TotalExpenseAmt(projMonthAvgAmt) = "	 +projMonthAvgAmt);	
			}
		}

		if(getLogger().isLoggable(this, 7))
		{
			log(7,methodName+" total REP + projectdBudgetCargo.getBudgetedAmt() : "+ 
			projectedMonthYear + " ^ "+ projectdBudgetCargo );		
		}	

		// Index 0 holds the projection amount and index 1 the monthly average. perMonthAvgMap and
		// projectedAmtsMap get index 0, while avgAmtMap and grossAmtMap get index 1.
		perMonthAvgMap.put(projectedMonthYear,new Double(projectedAvgAmts[0]));
		avgAmtMap.put(projectedMonthYear,new Double(projMonthAvgAmt));
		projectedAmtsMap.put(projectedMonthYear, new Double(projectedAvgAmts[0])); // same thing
		// A false value marks this month's figures as projected rather than averaged.
		isAverageMap.put(projectedMonthYear,new Boolean(false));
		grossAmtMap.put(projectedMonthYear, new Double(projMonthAvgAmt));		
		
		return projectdBudgetCargo;
	}	
}
