package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.util.DcBudgetSortInitializer;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.DcPayProjectionsHelper;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Every method reads and writes shared state on initializer, so results depend on the order of
 * calls.
 */
public class DcUnearnedPayExpBudgetingBO extends AbstractBO implements IBudgeting {
	/**
	 * Stores the final parameters used in budgeting process
	 */
	private DcBudgetSortInitializer initializer = null;
	private DcPayProjectionsHelper projHelper = null;

	/**
	 * A reopened denied case is run twice, first from the action date and then from the
	 * application and interview dates; counts and periods come from the first run, dates from the
	 * second.
	 */
	public gov.lanvotro.nextgen.common.util.Timestamp[] evaluateINBudgetDts(long caseNumber,String caseModeCd,gov.lanvotro.nextgen.common.util.Timestamp appRecvdDt,gov.lanvotro.nextgen.common.util.Timestamp interviewDt,gov.lanvotro.nextgen.common.util.Timestamp actionDt, gov.lanvotro.nextgen.common.util.Timestamp empStartDt, gov.lanvotro.nextgen.common.util.Timestamp terminationDt,List all_RepPayDts,String frequency, List payDts_MonthsBetween) throws GenericRunTimeException,Exception 
	{
		String methodName="DcUnearnedPayExpBudgetingBO-evaluateINBudgetDts-";
		
		gov.lanvotro.nextgen.common.util.Timestamp budgetDts[] = null;
		long tempPaymentsExpected_IN_DN=0L;
		long tempPaymentsReceived_IN_DN = 0L;
		ArrayList tempProjPayPeriods_IN_DN = null;
		// Set on the initializer before either run starts.
		this.initializer.isIntakeForFirstTime =	this.initializer.repository.ascertainINCasemodeForFirstTime(caseNumber,caseModeCd);
		log(7,methodName+"isIntakeForFirstTime : "+this.initializer.isIntakeForFirstTime);
		
		if( !this.initializer.isIntakeForFirstTime )
		{
			log(7,methodName+" while DENIED case being reopened in 'IN' mode--> set ACTION DT. as APP.RECVD.DT.");
			// Each date is cloned so changes made during the run stay off the caller's objects.
			budgetDts=this.evaluateBudgetProcessBeginEndDts(caseModeCd,(gov.lanvotro.nextgen.common.util.Timestamp)actionDt.clone(),(gov.lanvotro.nextgen.common.util.Timestamp)actionDt.clone(),(gov.lanvotro.nextgen.common.util.Timestamp)actionDt.clone(),empStartDt,terminationDt,all_RepPayDts,payDts_MonthsBetween);
			
			/**
			 * Hold the values of the run from the action date; they are restored after the run below
			 */
			tempPaymentsExpected_IN_DN = this.initializer.paymentsExpected;
			tempPaymentsReceived_IN_DN = this.initializer.paymentsReceived;
			// A copy is kept so the second run cannot change the saved periods through a shared
			// list; this cast throws if projPayPeriods is not an ArrayList.
			tempProjPayPeriods_IN_DN= (ArrayList)((ArrayList)this.initializer.projPayPeriods).clone(); 
			log(7,methodName+"tempProjPayPeriods_IN_DN \"IN-Denied\" cases-->  : "+tempProjPayPeriods_IN_DN);
			log(7,methodName+"expect ONLY these payments in IN-Denied cases--> tempPaymentsExpected_IN_DN : "+this.initializer.paymentsExpected);
			log(7,methodName+"received ONLY these payments in IN-Denied cases-->  tempPaymentsReceived_IN_DN : "+this.initializer.paymentsReceived);
			
			/**
			 * evaluate the budget dts again from the application and interview dts
			 */
			budgetDts=this.evaluateBudgetProcessBeginEndDts(caseModeCd,(gov.lanvotro.nextgen.common.util.Timestamp)appRecvdDt.clone(),(gov.lanvotro.nextgen.common.util.Timestamp)interviewDt.clone(),(gov.lanvotro.nextgen.common.util.Timestamp)interviewDt.clone(),empStartDt,terminationDt,all_RepPayDts,payDts_MonthsBetween);
			log(7,methodName+"NOT to expect ONLY these payments in IN-Denied cases--> paymentsExpected : "+this.initializer.paymentsExpected);
			log(7,methodName+"NOT to count as received ONLY these payments in IN-Denied cases-->  paymentsReceived : "+this.initializer.paymentsReceived);
			// Only the counts and projected periods of the action-date run are kept; the
			// app/interview run serves only for the returned dates, so putting these three
			// assignments before that run would lose them.
			this.initializer.paymentsExpected = tempPaymentsExpected_IN_DN;
			this.initializer.paymentsReceived = tempPaymentsReceived_IN_DN;
			this.initializer.projPayPeriods = tempProjPayPeriods_IN_DN;
			log(7,methodName+" reassigned -->initializer.projPayPeriods \"IN-Denied\" cases-->  : "+this.initializer.projPayPeriods+"-->tempProjPayPeriods_IN_DN : "+tempProjPayPeriods_IN_DN.size()+"-->"+tempProjPayPeriods_IN_DN);
			
		}//End Denied
		else
		{
			/**
			 *  In 'IN'	mode budget process normal dts	(mainly app.dt and interview dt)
			 */
			log(7,methodName+" while IN' mode for first time --> set regular dt.methodName for APP.RECVD.DT/ACTION DT.");
			// First intake takes one run, with the action date as the third date.
			budgetDts = evaluateBudgetProcessBeginEndDts(caseModeCd,(gov.lanvotro.nextgen.common.util.Timestamp)appRecvdDt.clone(),(gov.lanvotro.nextgen.common.util.Timestamp)interviewDt.clone(),(gov.lanvotro.nextgen.common.util.Timestamp)actionDt.clone(),empStartDt,terminationDt,all_RepPayDts,payDts_MonthsBetween);
	  		
		}//End Fresh case
		
		return budgetDts;
	}
	/**
	 * When action is changed after the 'IN' mode ends...the previously set dates need to be reverted 
	 * and reset....
	 * 
	 * @param budgetDts
	 * @param caseModeCd
	 * @param appRecvdDt
	 * @param interviewDt
	 * @param actionDt
	 * @param empStartDt
	 * @param terminationDt
	 * @param all_RepPayDts
	 * @param payDts_MonthsBetween
	 * @return
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private gov.lanvotro.nextgen.common.util.Timestamp[] evaluateBudgetProcessDtWhileChangeAction(gov.lanvotro.nextgen.common.util.Timestamp budgetDts[],String caseModeCd, gov.lanvotro.nextgen.common.util.Timestamp appRecvdDt, gov.lanvotro.nextgen.common.util.Timestamp interviewDt, gov.lanvotro.nextgen.common.util.Timestamp actionDt,gov.lanvotro.nextgen.common.util.Timestamp empStartDt, gov.lanvotro.nextgen.common.util.Timestamp terminationDt,List all_RepPayDts, List payDts_MonthsBetween) throws GenericRunTimeException, Exception 
	{
		String methodName="DcUnearnedPayExpBudgetingBO-evaluateBudgetProcessDtWhileChangeAction()-";
		// budgetDts must hold at least two entries, and initializer.caseModeCd must be non-null
		// for the check below.
		log(7,methodName+" budgetDts[0] : "+budgetDts[0]);
		log(7,methodName+" budgetDts[1] : "+budgetDts[1]);
		long paymentsExpected_IR=0,paymentsReceived_IR=0;
		ArrayList monthsBetweenAppIntDt_1 = null;
		gov.lanvotro.nextgen.common.util.Timestamp[] newBudgetProcessDt = null;
		gov.lanvotro.nextgen.common.util.Timestamp firstLastPayDts[]=null;
		List projPayPeriods_IR = null;
		//in 'PR' mode flip to mode 1 and take the loop back dt. as the change dt.
		if(this.initializer.caseModeCd.equals("PR"))
		{
			log(7,methodName+" IF 'PR' && mode ==0..flip to mode = 1 : "+this.initializer.mode);
			// In "PR" mode, mode is forced to 1 and the change date becomes budgetDts[0], so the
			// recompute block runs whenever the application date is considered.
			this.initializer.mode=1;
			this.initializer.changeDt = budgetDts[0];
			log(7,methodName+" IF 'PR' mode..setting changeDt after finding the LOOP BACK Dt.--> changeDt: "+this.initializer.changeDt);
		}
		if(this.initializer.mode==1 && this.initializer.isAppDtConsidered)
		{
			//hold the current budget values while the IN mode is recomputed
			paymentsExpected_IR	= this.initializer.paymentsExpected;
			paymentsReceived_IR = this.initializer.paymentsReceived;
			// This keeps the same list object, not a copy, so any in-place change the IN run makes
			// to it remains after the restore below.
			projPayPeriods_IR = this.initializer.projPayPeriods;
			log(7,methodName+" paymentsExpected_IR : "+paymentsExpected_IR);log(7,methodName+" paymentsReceived_IR : "+paymentsReceived_IR);
			//first store the previous IR/PR/CV/RE recomputation budget values
			this.initializer.paymentsExpected_PR = this.initializer.paymentsExpected;
			this.initializer.paymentsReceived_PR = this.initializer.paymentsReceived;
			log(7,methodName+" paymentsExpected_PR : "+this.initializer.paymentsExpected_PR);log(7,methodName+" paymentsReceived_PR : "+this.initializer.paymentsReceived_PR);
			monthsBetweenAppIntDt_1=(ArrayList)((ArrayList)this.initializer.monthsBetweenAppIntDt).clone();
			log(7,methodName+"CLONED- monthsBetweenAppIntDt_1 : "+monthsBetweenAppIntDt_1);
			// Clearing empties the shared list object that the IN run below receives, so the run
			// starts with no months; other holders of this object see what the run leaves in it.
			this.initializer.monthsBetweenAppIntDt.clear();
			log(7,methodName+" CLEARED- monthsBetweenAppIntDt : "+this.initializer.monthsBetweenAppIntDt);
			log(7,methodName+" @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");
			log(7,methodName+" |\t\t\t\t\t\t\t\t\tEVALUATING for mode == 1-(IR/PR/CV/RE)\t\t\t\t\t            |");
			log(7,methodName+" |\t\t\t\t\t\t\t\t\tSTARTING FOR IN mode................................... ........\t|");
			log(7,methodName+" @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");
			
			// Always runs as "IN", with the interview date in both later date slots, and takes the
			// pay dates and month list from the initializer, not from the parameters.
			newBudgetProcessDt=evaluateBudgetProcessBeginEndDts("IN",(gov.lanvotro.nextgen.common.util.Timestamp)appRecvdDt.clone(),(gov.lanvotro.nextgen.common.util.Timestamp)interviewDt.clone(),(gov.lanvotro.nextgen.common.util.Timestamp)interviewDt.clone(),empStartDt,terminationDt,this.initializer.all_RepPayDts,this.initializer.monthsBetweenAppIntDt);
			
			log(7,methodName+" @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");
			log(7,methodName+" |\t\t\t\t\t\t\t\t\tCOMPLETED.. EVALUATING for mode == 0-(IN)\t\t\t\t\t\t    |");
			log(7,methodName+" |\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t|");
			log(7,methodName+" @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");
			
			//revert back the values changed by the IN mode run
			this.initializer.monthsBetweenAppIntDt=(ArrayList)monthsBetweenAppIntDt_1.clone();
			log(7,methodName+" REVERTED BACK- monthsBetweenAppIntDt : "+this.initializer.monthsBetweenAppIntDt);
			// caseModeCd is set back to the argument and mode to 1, so the rest of this method and
			// the caller see the change-action mode and not "IN".
			this.initializer.caseModeCd=caseModeCd;
			log(7,methodName+" REVERTED BACK- caseMode : "+this.initializer.caseModeCd);
			this.initializer.mode=1;
			log(7,methodName+" REVERTED BACK- mode : "+this.initializer.mode);
			
			this.initializer.paymentsExpected = paymentsExpected_IR;
			this.initializer.paymentsReceived = paymentsReceived_IR;
			this.initializer.projPayPeriods = projPayPeriods_IR;
			log(7,methodName+" AFTER-projPayPeriods : "+this.initializer.projPayPeriods);
			
			log(7,methodName+" AFTER-paymentsExpected_PR : "+this.initializer.paymentsExpected_PR);
			log(7,methodName+" AFTER-paymentsReceived_PR : "+this.initializer.paymentsReceived_PR);
			
			// Only the begin date takes the IN-run value; budgetDts[1] stays, and the caller's
			// array is changed in place.
			budgetDts[0] = newBudgetProcessDt[0];
			log(7,methodName+" while in IR mode, change of payment is available, then loop for the IN mode once again for recomputation.");
			log(7,methodName+" while in IR mode, newBudgetProcessDt : "+newBudgetProcessDt[0]);
		}
		log(7,methodName+" AFTER budgetDts[0] : "+budgetDts[0]);
		log(7,methodName+" AFTER budgetDts[1] : "+budgetDts[1]);
		//set the first and last Dates now
		firstLastPayDts = this.initializer.helper.getFirstLastPayDtsConsidered(this.initializer.projPayPeriods,budgetDts);
		this.initializer.first_PayDt_Considered = firstLastPayDts[0];
		this.initializer.last_PayDt_Considered = firstLastPayDts[1];
		log(7,methodName+" firstLastPayDts[0] : "+firstLastPayDts[0]);log(7,methodName+" firstLastPayDts[1] : "+firstLastPayDts[1]);
		return budgetDts;
	}	
	/**
	 * Sets the expected payments from the fixed periods between the budget process dts and takes those dts
	 * as the first and last pay dts considered.
	 * 
	 * @param budgetProcessDt
	 * @param budgetProcessEndDt
	 * @param empStartDt
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private void evaluateFistLastWhileNoPaymentsEntered(gov.lanvotro.nextgen.common.util.Timestamp budgetProcessDt,gov.lanvotro.nextgen.common.util.Timestamp budgetProcessEndDt,gov.lanvotro.nextgen.common.util.Timestamp empStartDt) throws GenericRunTimeException, Exception 
	{
		String methodName="DcUnearnedPayExpBudgetingBO-evaluateFistLastWhileNoPaymentsEntered()-";
		log(7,methodName+"  budgetProcessDt : "+budgetProcessDt);
		log(7,methodName+" budgetProcessEndDt : "+budgetProcessEndDt);
		log(7,methodName+" empStartDt : "+empStartDt);
		// All three dates are cloned here, so none may be null.
		List fixedRepPeriodsBetAppIntDt=this.projHelper.evaluateFixedPeriods(this.initializer.isAppDtConsidered,(gov.lanvotro.nextgen.common.util.Timestamp)budgetProcessDt.clone(),(gov.lanvotro.nextgen.common.util.Timestamp)budgetProcessEndDt.clone(),(gov.lanvotro.nextgen.common.util.Timestamp)empStartDt.clone());
		log(7,methodName+" fixedRepPeriodsBetAppIntDt: "+fixedRepPeriodsBetAppIntDt);
		// On a null result, paymentsExpected keeps its previous value.
		if(fixedRepPeriodsBetAppIntDt!=null){
			log(7,methodName+" fixedRepPeriodsBetAppIntDt.size() : "+fixedRepPeriodsBetAppIntDt.size());
			this.initializer.paymentsExpected = fixedRepPeriodsBetAppIntDt.size();
		}
		// With no payments entered, the budget process dates themselves become the first and last
		// pay dates considered.
		this.initializer.first_PayDt_Considered=(gov.lanvotro.nextgen.common.util.Timestamp)budgetProcessDt.clone();
		this.initializer.last_PayDt_Considered=(gov.lanvotro.nextgen.common.util.Timestamp)budgetProcessEndDt.clone();
		log(7,methodName+" first_PayDt_Considered  : "+this.initializer.first_PayDt_Considered);
		log(7,methodName+" last_PayDt_Considered  : "+this.initializer.last_PayDt_Considered);
	}
	
	/**
	 * return last pay date for the previous month year
	 * 
	 * @param aMonthYear
	 * @param sorted_RepMonthYearPayDtMap
	 * @param fixedPeriodsForAMonthMap
	 * @return
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private gov.lanvotro.nextgen.common.util.Timestamp getPreviousMonthLastPayDt(final String aMonthYear,final Map sorted_RepMonthYearPayDtMap,final Map fixedPeriodsForAMonthMap) throws GenericRunTimeException, Exception 
	{
		
		String methodName="DcUnearnedPayExpBudgetingBO- getPreviousMonthLastPayDt()-";
		log(7,methodName+" Previous aMonthYear: "+aMonthYear);log(7,methodName+" for Previous monthYear : "+this.initializer.sorted_RepMonthYearPayDtMap);
		ArrayList sortedPayDts = null;ArrayList presumedPayDts = null;
		gov.lanvotro.nextgen.common.util.Timestamp lastPayDtForPrevMonthYear = null;
		int month=0;int year =0;
		//if rep payments are given for a particular monthYear
		sortedPayDts  = (ArrayList)this.initializer.sorted_RepMonthYearPayDtMap.get(aMonthYear);
		log(7,methodName+" for Previous monthYear -al : "+sortedPayDts);
		presumedPayDts = (ArrayList)this.initializer.fixedPeriodsForAMonthMap.get(aMonthYear);
		log(7,methodName+" for Previous presumed fixed periods : monthYear -al2 : "+presumedPayDts);
		
		// Reported pay dates take precedence over presumed fixed periods.
		if(sortedPayDts!=null && sortedPayDts.size()>0)
		{
			// Sorts the list stored in the map in place, so the map keeps the sorted order.
			Collections.sort(sortedPayDts);
			lastPayDtForPrevMonthYear =  (gov.lanvotro.nextgen.common.util.Timestamp)((gov.lanvotro.nextgen.common.util.Timestamp)sortedPayDts.get(sortedPayDts.size()-1)).clone();
			log(7,methodName+" for Previous monthYear -lastPayDtForPrevMonthYear: "+lastPayDtForPrevMonthYear);
		}//if rep payments are NOT given for a particular monthYear...get the RE-BASE dt.
		else if(presumedPayDts!=null && presumedPayDts.size()>0)
		{
			Collections.sort(presumedPayDts);
			lastPayDtForPrevMonthYear =  (gov.lanvotro.nextgen.common.util.Timestamp)((gov.lanvotro.nextgen.common.util.Timestamp)presumedPayDts.get(presumedPayDts.size()-1)).clone();
			log(7,methodName+" for Previous monthYear no rep pay dts, presumed paydts- lastPayDtForPrevMonthYear: "+lastPayDtForPrevMonthYear);
		}
		else
		{
			// With neither kind of pay date, the first of that month is returned instead of a pay
			// date.
			month= this.initializer.comparisions.parseIntoMonth_Or_Year(aMonthYear,1);
			year = this.initializer.comparisions.parseIntoMonth_Or_Year(aMonthYear,2);
			
			// No zero padding: month 3 gives "<year>-3-1 00:00:00".
			String date = year+"-"+month+"-"+1+" 00:00:00";
			lastPayDtForPrevMonthYear = DcDateComparisions.convertTimestampToDcTimestamp(gov.lanvotro.nextgen.common.util.Timestamp.valueOf(date));
			log(7,methodName+" for Previous monthYear if no pay dts are available then set 1st as date-lastPayDtForPrevMonthYear : "+lastPayDtForPrevMonthYear);
		}
		return lastPayDtForPrevMonthYear;
	}
	
	/**
	 * While processing budgets we determine the beginning & end dts of budget...which is needed to projpayperiod dts
	 * @param budgetCargo
	 * @param bdgtBeginDt
	 * @param toSetBdgtEndDt
	 * @return
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	private DcUnearnedIncomeBudgetCargo setBudgetBeginEndDt(DcUnearnedIncomeBudgetCargo budgetCargo,gov.lanvotro.nextgen.common.util.Timestamp bdgtBeginDt,boolean toSetBdgtEndDt)throws GenericRunTimeException,Exception
	{
		String methodName="DcUnearnedPayExpBudgetingBO-setBudgetBeginEndDt()-";
		log(7,methodName+"budgetCargo-"+budgetCargo);
		log(7,methodName+"bdgtBeginDt-"+bdgtBeginDt);
		log(7,methodName+"toSetBdgtEndDt-"+toSetBdgtEndDt);
		gov.lanvotro.nextgen.common.util.Timestamp beginDt=null;
		
		int actualDay=0;
		// Works on a clone so the caller's date is left unchanged.
		beginDt=(gov.lanvotro.nextgen.common.util.Timestamp)bdgtBeginDt.clone();
		log(7,methodName+" ts5 = "+beginDt);
		//(Important) assign 1st of the month always for the above obtained begin date; the computations start from 1st of the month and stop at the last date
		beginDt.setDate(1);
		log(7,methodName+" after you set 1st as budgt begind dt : ts5 =  "+beginDt);
		// Stored as a clone because beginDt is changed again below for the end date.
		budgetCargo.setBudgetBeginDt((gov.lanvotro.nextgen.common.util.Timestamp)beginDt.clone());
		if(toSetBdgtEndDt)
		{
			// The end date is the month's last day, e.g. 30 for a 30-day month; without the flag
			// the cargo's end date is left as it was.
			actualDay=this.initializer.comparisions.getActualDaysForMonth((gov.lanvotro.nextgen.common.util.Timestamp)beginDt.clone());
			beginDt.setDate(actualDay);
			log(7,methodName+" ts5=  "+beginDt);
			budgetCargo.setBudgetEndDt((gov.lanvotro.nextgen.common.util.Timestamp)beginDt.clone());
		}
		log(7,methodName+" AFTER SETting budget begin and end dts budgetCargo : "+budgetCargo);
		return budgetCargo;
	}
}
