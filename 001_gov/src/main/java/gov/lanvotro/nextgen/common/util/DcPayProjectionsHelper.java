/*
 * Computes the date window used to project employment pay dates for a budget. It records the
 * counts and boundary pay dates it finds on the shared DcBudgetSortInitializer given to the
 * constructor. evaluateBudgetProcessBeginEndDtsFor_WE_SM_BW_MO is the entry point: it gets a start
 * date from evaluateCaseMode, which hands IR-type and PR codes to their own rules built on
 * iterForFirstChange, then fixes an end date. For income budgeting it may move the start earlier
 * through evaluate4PayDtRule, which compares expected periods from evaluateFixedPeriods with the
 * reported pay dates and calls lookBack when too few exist. Most methods read and write
 * initializer fields, so evaluateCaseMode must run before anything reads mode or
 * isAppDtConsidered.
 */
package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps no date state of its own apart from the initializer reference. Every result is either
 * returned or written into that initializer. Two helpers sharing one initializer therefore see and
 * overwrite each other's counts, considered dates and projected periods.
 */
public class DcPayProjectionsHelper extends AbstractBO{

	/**
	 * Prefix joined with each method's name to build the log tag. For example, CLASS_NAME +
	 * "lookBack()-" logs as "DcPayProjectionsHelper-lookBack()-".
	 */
	private String CLASS_NAME = "DcPayProjectionsHelper-";

	/**
	 * Shared state for one budget run. It holds inputs such as frequency, case mode, pay-date maps
	 * and budget-pattern settings, and outputs such as paymentsExpected, paymentsReceived,
	 * projPayPeriods and the first and last pay dates considered. The no-argument constructor
	 * leaves it null, and most methods here dereference it.
	 */
	DcBudgetSortInitializer initializer = null; 

	/**
	 * Leaves initializer null. The field has package access and must be assigned before any method
	 * that reads it is called.
	 */
	public DcPayProjectionsHelper(){
	}

	/**
	 * Binds this helper to the initializer whose fields the projection methods read and update.
	 */
	public DcPayProjectionsHelper(DcBudgetSortInitializer initializer){
		this();
		this.initializer = initializer;
	}

	/**************************** DETERMINE Budget-ENDING PROCESSING **********************************
	 * This method is used is to determine the date till the loop should continue to project payments.
	 * @param Related to the case and employment info.
	 * @param All representative payments
	 * @param String - frequency
	 */     
	public Timestamp[] evaluateBudgetProcessBeginEndDtsFor_WE_SM_BW_MO(String caseRcvdMode, Timestamp appRecvdDt, Timestamp intDt, Timestamp actionDt, 
			Timestamp empStartDt, Timestamp terminationDt, List all_RepPayDts, 
			String frequency, List payDts_MonthsBetween, int budgetPatternDayForMO) 
	throws GenericRunTimeException, Exception{

		// Returns the start date in slot 0 and the end date in slot 1. The start comes from
		// evaluateCaseMode. The end depends on whether any reported pay dates exist. With pay
		// dates, income budgeting and a frequency other than SA, QA or AN, the start is recomputed
		// by evaluate4PayDtRule, which may pull it earlier. With pay dates and no termination
		// date, the end is then rebuilt from that final start. Without pay dates,
		// evaluateFistLastWhileNoPaymentsEntered sets the expected count and the considered dates
		// from the window itself.
		String methodName = CLASS_NAME + " evaluateBudgetProcessBeginEndDtsFor_WE_SM_BW_MO()- ";
		Timestamp budgetProcessEndDt = null; 
		// Both slots are written together near the end of the try block.
		Timestamp[] budgetDts = new Timestamp[2];
		Timestamp budgetProcessDt = null;

		log(7, methodName + " caseRcvdMode : " + caseRcvdMode);
		log(7, methodName + " appRecvdDt() : " + appRecvdDt);
		log(7, methodName + " intDt : " + intDt);
		log(7, methodName + " actionDt : " + actionDt);
		log(7, methodName + " empStartDt : " + empStartDt);
		log(7, methodName + " terminationDt : " + terminationDt);
		log(7, methodName + " all_RepPayDts : " + all_RepPayDts);
		log(7, methodName + " frequency : " + frequency);
		log(7, methodName + " payDts_MonthsBetween : " + payDts_MonthsBetween);
		// Dereferences initializer before the try block. A helper built with the no-argument
		// constructor therefore fails here with an exception that reaches the caller, instead of
		// being logged and swallowed below.
		log(7, methodName + " projPayPeriods : " + initializer.projPayPeriods);
		log(7, methodName + " budgetPatternDayForMO : " + budgetPatternDayForMO);
		
		// Stays null unless reported pay dates exist; only that branch assigns it.
		Timestamp lastPayDt = null;
		
		try{
			// determine whether budget process start date is appRecvdDt or empStartDt depending on the case mode
			budgetProcessDt = evaluateCaseMode(caseRcvdMode, empStartDt, appRecvdDt, intDt, actionDt, all_RepPayDts, payDts_MonthsBetween);
			
			log(7, methodName + "FIRST DETERMINED - initialBudgetProcessDt : " + budgetProcessDt);
			
			// A null or empty list sends control to the no-payment branch, which forces
			// hasNoRepPayments to true whatever it held before.
			if(all_RepPayDts != null && all_RepPayDts.size() > 0){
				log(7, methodName + " WHILE atleast ONE REGULAR REP/NON-REP PAYMENT IS ENTERED.. ");

				// take LAST REP PAY DATE WHILE DETERMINING THE END DT OF THE BUDGET
				lastPayDt = initializer.helper.extractLastRepPayDate(initializer.payDts, initializer.isFinalPayDtAvailable, initializer.finalPayDt);
				// The last pay date is taken from initializer.payDts and the final-pay flag and
				// date, not from all_RepPayDts. That argument is only tested for emptiness here,
				// logged, and passed on to evaluateCaseMode.
				log(7, methodName + " lastPayDt  : " + lastPayDt);
				
                // identifiying the potential budget process end date.
                budgetProcessEndDt = DcBudgetSortInitializer.comparisions.determineBudgetEndDate(actionDt, lastPayDt, terminationDt);
                
				// This first end date comes from determineBudgetEndDate over the action, last pay
				// and termination dates. It feeds the intake rule call below. When terminationDt
				// is null it is replaced after the rule has run.
				log(7, methodName + "FIRST DETERMINED BUDGET PROCESS END DT- budgetProcessEndDt : " + budgetProcessEndDt);
                
				log(7, methodName + " BEFORE initializer.hasNoRepPayments : " + initializer.hasNoRepPayments);
                
				// The four-pay-date rule runs only for income budgeting; otherwise the start from
				// evaluateCaseMode stands.
				if(initializer.isIncomeBudgeting){
					// SA, QA and AN frequencies keep the evaluateCaseMode start. The codes are
					// compared without regard to case.
					if(!(frequency.equalsIgnoreCase("SA") || frequency.equalsIgnoreCase("QA") || frequency.equalsIgnoreCase("AN"))){
						log(7, methodName + "_______________________________________________________________________________________________________________________");

						// Mode IN passes the budget end date as the rule's interview date and the
						// application date as its received date. Any other non-null mode passes
						// the action date for both. A null mode skips the rule. Every Timestamp
						// argument is handed over as a clone.
						if((caseRcvdMode != null) && (caseRcvdMode.equalsIgnoreCase("IN"))){
							// INTAKE BUDGET PROCESSING.
							budgetProcessDt = evaluate4PayDtRule((Timestamp)empStartDt.clone(), (Timestamp)budgetProcessDt.clone(), (Timestamp)budgetProcessEndDt.clone(), 
									frequency, initializer.monthsBetweenAppIntDt, (Timestamp)appRecvdDt.clone(), terminationDt, budgetPatternDayForMO);

							log(7, methodName + "case mode= IN (send (\"budgetEndDt\" as \"actionDt\") and (\"app.ReceivedDt\" as \"appRecvdDt\") ");
							log(7, methodName + "IF pay dts are available - RE-ASSIGNED : budgetProcessDt : " +budgetProcessDt);
						}else if(caseRcvdMode != null){
							// ONGOING
							budgetProcessDt = evaluate4PayDtRule((Timestamp)empStartDt.clone(), (Timestamp)budgetProcessDt.clone(), (Timestamp)actionDt.clone(), 
									frequency, initializer.monthsBetweenAppIntDt, (Timestamp)actionDt.clone(), terminationDt, budgetPatternDayForMO);							
							log(7, methodName + "case mode= IR/CV/PR/RE/ (send (\"budgetEndDt\" as \"interviewDt\") and (\"app.ReceivedDt\" as \"actionDt\") ");
							log(7, methodName + "IF pay dts are available - RE-ASSIGNED : budgetProcessDt : " +budgetProcessDt);
						}
					}

					log(7, methodName + "_______________________________________________________________________________________________________________________");
				}

				// The repository recomputes hasNoRepPayments from the employment start, the last
				// pay date and the start date as it stands after the rule, so this call must
				// follow the rule. The previous flag value is passed in as well.
				initializer.hasNoRepPayments = initializer.repository.validateLastPayDt(empStartDt, lastPayDt, budgetProcessDt, 
						initializer.isAppDtConsidered, initializer.hasNoRepPayments);
				
				log(7, methodName + " AFTER initializer.hasNoRepPayments : " + initializer.hasNoRepPayments);

				//RE-ASSIGNING THE BUDGETENDDT WHILE NO TERMINATION DATE
				if(terminationDt == null){
					// With no termination date, the end is rebuilt from the action date, the last
					// pay date and a clone of the final start. This replaces the value that was
					// fed to the intake rule.
					budgetProcessEndDt = DcBudgetSortInitializer.comparisions.determineProcessEndDtWhileNoTerminationDt(actionDt, lastPayDt, (Timestamp) budgetProcessDt.clone());
					log(7, methodName + " REassigning the budget process end date while no terination date entered-budgetProcessEndDt : " + budgetProcessEndDt);
				}
			}else{
				// no regular payments are entered.
				log(7, methodName + "  WHILE NO PAYMENTS ARE ENTERED.. TAKE APP DT AND INT DT AND PROJECT ONLY FOR THOSE MONTHS..");
				// Set before the end-date and first/last calculations below, because
				// evaluateFixedPeriods reads it through the initializer when building the periods.
				initializer.hasNoRepPayments = true;
				log(7, methodName + " initializer.hasNoRepPayments : " + initializer.hasNoRepPayments);
				
				// DETERMINE BUDGETSTART AND END DTS WHILE NO PAYMENTS ARE ENTERED..
				budgetProcessEndDt = DcBudgetSortInitializer.comparisions.determineBudgetProcessEndDtWhileNoPayments(actionDt, terminationDt, (Timestamp) budgetProcessDt.clone());
				// The end date here comes from the action and termination dates and the start. The
				// call below then sets paymentsExpected and the first and last considered dates
				// from that window.
				log(7, methodName + " no payments --> budgetProcessEndDt : " + budgetProcessEndDt);
				
				// find the first and last pay dt for the case with no regular payments
				evaluateFistLastWhileNoPaymentsEntered((Timestamp) budgetProcessDt.clone(), (Timestamp) budgetProcessEndDt.clone(),
						(Timestamp) empStartDt.clone());
			}
			
			// Slots are filled only after every step has succeeded. A failure anywhere above
			// leaves both slots null.
			budgetDts[0] = budgetProcessDt;
			budgetDts[1] = budgetProcessEndDt;
			
			log(7, methodName + " AFTER ASSIGNING budgetDts[0] : " + budgetDts[0]);
			log(7, methodName + " AFTER ASSIGNING budgetDts[1] : " + budgetDts[1]);

		}catch(Exception ex){
			// Any exception, including the GenericRunTimeException that evaluate4PayDtRule throws,
			// is logged at level 4 and not rethrown. The caller learns of a failure only through
			// null slots in the returned array.
			log(4, methodName + "Exception in DcPayProjectionsHelper.evaluateBudgetProcessBeginEndDtsFor_WE_SM_BW_MO():  " + ex);
		}

		return budgetDts;
	}
    
    /**
      * DETERMINE FIXED PERIODS FOR PAYABLE MONTHS.
      * @param boolean isAppDtConsidered
      * @param Timestamp budgetProcessDt
      * @param Timestamp interviewDt
      * @param Timestamp empStartDt 
      * @return List- fixedPeriods for the region 
      */
    public List evaluateFixedPeriods(boolean isAppDtConsidered, Timestamp budgetProcessDt,
                            Timestamp interviewDt, Timestamp empStartDt) throws GenericRunTimeException, 
            Exception
    {
        // Returns the expected pay periods between a start date and an interview date, as built by
        // findFixedPeriodsBetweenMonths. The anchor is the initial pay date when iterForFirstPayDt
        // accepts one, else the pay date getPayDtConsidered picks for the start month with
        // selector 1. The branch follows the isAppDtConsidered argument, while
        // findFixedPeriodsBetweenMonths receives initializer.isAppDtConsidered. Both callers here
        // pass that field, so the two agree. For IN and RE modes with a frequency other than SM or
        // MO, the list is then narrowed by getExactPeriods.
        String methodName = CLASS_NAME + "evaluateFixedPeriods()-";
        List fixedRepPeriodsBetAppIntDt = null;
        
        log(7, methodName + "isAppDtConsidered: " + isAppDtConsidered);
        log(7, methodName + "budgetProcessDt: " + budgetProcessDt);
        log(7, methodName + "interviewDt: " + interviewDt);
		log(7, methodName + "empStartDt: " + empStartDt);
        log(7, methodName + "initializer.mode: " + initializer.mode);
        
        // Clone of the start date used as the month probe. The copy, not the argument, goes to
        // iterForFirstPayDt and getPayDtConsidered.
        Timestamp iterDt = (Timestamp) budgetProcessDt.clone();
        log(7,methodName + "iterDt : " + iterDt);
        boolean toBePopulatedMonthsBetween = true;
        boolean isAfter = true;
        Timestamp firstPayDt = null;
        
        // Employment start is the base: periods are searched from the first pay date onward, and
        // both ends of the window plus paymentsExpected are saved to the initializer.
        if(!isAppDtConsidered){
            // initialize the firstPayDt
            Timestamp reassignedFirstPaydt = 
                              iterForFirstPayDt(initializer.isInitialPayAvailable, initializer.initialPayDate, iterDt, interviewDt);
            log(7,methodName + " as FIRST PAY DT reassignedFirstPaydt : " + reassignedFirstPaydt);
            
            // No initial pay date at or after the start month. Fall back to the pay date chosen
            // from the start month's entries with selector 1, using the sorted and contiguous
            // month maps and the periods already projected.
            if(reassignedFirstPaydt == null){
            reassignedFirstPaydt = initializer.helper.getPayDtConsidered((Timestamp)iterDt.clone(), initializer.sorted_RepMonthYearPayDtMap, 
                                                     1 /*Determing MIN pay Dt*/ , null,
                                                     initializer.sorted_RepContiguousMonthYearPayDtMap,
                                                     initializer.projPayPeriods);
            }
            // save the first and last PayDt Considered for this loop
             initializer.first_PayDt_Considered = reassignedFirstPaydt; 
             // The first considered date is anchored at the window's start.
             log(7,methodName + " initializer.first_PayDt_Considered : " + initializer.first_PayDt_Considered);

            // determine last considered payDts
            initializer.last_PayDt_Considered = 
                    initializer.helper.getPayDtConsidered((Timestamp)interviewDt.clone(), initializer.sorted_RepMonthYearPayDtMap, 
                    2 /*taking the last payment available*/, 
                    null, 
                    initializer.sorted_RepContiguousMonthYearPayDtMap, initializer.projPayPeriods);
             // Selector 2 searched from a clone of interviewDt, so last_PayDt_Considered is
             // anchored at the window's end. Both lookups passed a null period list.
             log(7,methodName + " last_PayDt_Considered : " + initializer.last_PayDt_Considered);

            // find between the whole window from first payment to last payment..
            toBePopulatedMonthsBetween = true;
            isAfter = true;
            // The reassigned first pay date is passed as both the first-pay and the start
            // argument, with isAfter true and month population on. This anchors the period search
            // at that pay date rather than at budgetProcessDt.
            fixedRepPeriodsBetAppIntDt = (ArrayList)DcBudgetSortInitializer.comparisions.findFixedPeriodsBetweenMonths((Timestamp)reassignedFirstPaydt.clone(),
                                                (Timestamp)reassignedFirstPaydt.clone(), (Timestamp)interviewDt.clone(), 
                                                                                     (Timestamp)empStartDt.clone(), initializer.frequency, 
                                                                                     initializer.isAppDtConsidered,
                                                                                     toBePopulatedMonthsBetween, 
                                                                                     initializer.hasNoRepPayments, 
                                                                                     isAfter,initializer.monthsBetweenAppIntDt,
                                                                                     initializer.budgetPatternDaysForSM, initializer.isLastDayOfTheMonth,
                                                                                     initializer.budgetPatternDayForMO,
                                                                                     initializer.isInitialPayAvailable, initializer.initialPayDate);

            // exact periods for only IN and RE modes
           if( (initializer.caseModeCd.equalsIgnoreCase("IN") || initializer.caseModeCd.equalsIgnoreCase("RE")) && (!initializer.frequency.equals("SM")) && (!initializer.frequency.equals("MO")) )
           {
                // Reached only for IN or RE modes, compared without case, with a frequency other
                // than SM or MO, compared case-sensitively. The computed periods are replaced by
                // getExactPeriods, which also receives the contiguous pay dates and every reported
                // pay date.
                fixedRepPeriodsBetAppIntDt =
                     initializer.helper.getExactPeriods(initializer.contiguousPayDts, fixedRepPeriodsBetAppIntDt, initializer.all_RepPayDts);
           }
           
           // set the payments expected
           if(fixedRepPeriodsBetAppIntDt != null)
           {
            // paymentsExpected becomes the period count for the window. evaluate4PayDtRule and
            // evaluateFistLastWhileNoPaymentsEntered may overwrite it after this returns.
            initializer.paymentsExpected = fixedRepPeriodsBetAppIntDt.size();
            log(7,methodName + " initializer.paymentsExpected : " + initializer.paymentsExpected);
           }
        }
        else{
            
            // determine first considered payDt
            firstPayDt = iterForFirstPayDt(initializer.isInitialPayAvailable, initializer.initialPayDate, iterDt, interviewDt);
            log(7,methodName + " while AppDt is considered...firstPayDt: " + firstPayDt);
            
            // No initial pay date qualifies, so take the pay date chosen from the start month with
            // selector 1.
            if(firstPayDt == null){
              firstPayDt = initializer.helper.getPayDtConsidered((Timestamp)iterDt.clone(), initializer.sorted_RepMonthYearPayDtMap, 
                                                          1 /*Determing MIN pay Dt*/ , null, initializer.sorted_RepContiguousMonthYearPayDtMap, initializer.projPayPeriods);
              
              log(7,methodName + " while NO-'INITIAL' pay date is available ..(get any paydt of this month)-->firstPayDt: " + firstPayDt);
            }

            toBePopulatedMonthsBetween = true;
            isAfter = false;

            // A hasChanged of 1 is set by iterForFirstChange. For IR or PR with such a change, the
            // first pay date becomes a clone of initializer.changeDt and isAfter goes back to
            // true, so periods are sought after the change. In every other case isAfter stays
            // false.
            if( (initializer.hasChanged == 1) && (initializer.caseModeCd.equalsIgnoreCase("IR") || initializer.caseModeCd.equalsIgnoreCase("PR")) ){
            	// for IR/PR with a change, payments are expected only after the change date
            	firstPayDt = (Timestamp)initializer.changeDt.clone();
                log(7,methodName + 
                        " while NO-'INITIAL' pay date is available BUT 'CHANGE' in payment is observed in 'IR/PR' mode -->" + 
                        " expect payments ONLY after such CHANGE DT.(" + firstPayDt + ")--isAfter(true) : " + isAfter);
                isAfter = true;
            }
        
            // Unlike the other branch, the start argument stays budgetProcessDt while firstPayDt
            // is passed separately, so the month span still begins at the budget start.
            fixedRepPeriodsBetAppIntDt = (ArrayList)DcBudgetSortInitializer.comparisions.findFixedPeriodsBetweenMonths(firstPayDt, (Timestamp)budgetProcessDt.clone(),
                        (Timestamp)interviewDt.clone(), (Timestamp)empStartDt.clone(), 
                        initializer.frequency, initializer.isAppDtConsidered, toBePopulatedMonthsBetween, 
                        initializer.hasNoRepPayments, isAfter,initializer.monthsBetweenAppIntDt, initializer.budgetPatternDaysForSM,
                        initializer.isLastDayOfTheMonth, initializer.budgetPatternDayForMO,
                        initializer.isInitialPayAvailable, initializer.initialPayDate);

        // exact periods for only IN and RE modes
        if( (initializer.caseModeCd.equalsIgnoreCase("IN") || initializer.caseModeCd.equalsIgnoreCase("RE")) && (!initializer.frequency.equals("SM")) && (!initializer.frequency.equals("MO")) )
        {
                // Same narrowing as in the other branch. On this path paymentsExpected is not set
                // here; callers set it from the returned list or their own counts.
                fixedRepPeriodsBetAppIntDt =
                     initializer.helper.getExactPeriods(initializer.contiguousPayDts, fixedRepPeriodsBetAppIntDt, initializer.all_RepPayDts);
        }
  
        }
            
        log(7,methodName + " fixedRepPeriodsBetAppIntDt : " + fixedRepPeriodsBetAppIntDt);
        return fixedRepPeriodsBetAppIntDt;
    }
    
    
    /**
     * Ask for an initial payment for this month using the iterDt.
     * @Param boolean isInitialAvaliable
     * @Param Timestamp initialPayDt
     * @Param Timestamp iterDt
     * @Param Timestamp interviewDt
     * @Return Timestamp reassignedFirstPaydt if its available or null
     */
    public Timestamp iterForFirstPayDt(boolean isInitialAvaliable,
                                        Timestamp initialPayDt, 
                                        Timestamp iterDt,
                                       Timestamp interviewDt) throws GenericRunTimeException, Exception
    {
        // Returns a clone of initialPayDt when an initial pay date is flagged and either it falls
        // in iterDt's month and year or compareDates(iterDt, initialPayDt) gives 0 or more.
        // Otherwise it returns null, which tells callers to fall back to getPayDtConsidered.
        // interviewDt only appears in the log, so no upper bound is applied to the initial pay
        // date.
        String methodName = CLASS_NAME + "iterForFirstPayDt()-";
        log(7,methodName +  " asking an InitialPayDt for : " + iterDt + " and above months till interviewDt: " + interviewDt);
        
        log(7,methodName +  " while isInitialAvaliable-" + isInitialAvaliable + "-->initialPayDt: " + initialPayDt);

        Timestamp reassignedFirstPaydt =  null;
        // 9 is a placeholder outside the -1, 0 and 1 values the callers in this class test for. It
        // is read only after compareDates has assigned it.
        int resultant = 9;
        if(isInitialAvaliable)//check for first payment available
        {
            // A same-month match is taken without comparing days, so an initial pay date earlier
            // in iterDt's own month still counts as the first pay date.
            if(DcBudgetSortInitializer.comparisions.isSameMonthYear(initialPayDt, iterDt)){
            // set firstPayDt as InitialPayDt
            reassignedFirstPaydt = (Timestamp) initialPayDt.clone();
            log(7,methodName + " assigned an InitialPayDt for the same month as that of iterDt : " + reassignedFirstPaydt);
            }else{
                resultant = DcBudgetSortInitializer.comparisions.compareDates(iterDt, initialPayDt);
                // Across different months, the initial date is taken only for a non-negative
                // result; a negative one leaves the null return.
                if(resultant >= 0){
                    // InitialPayDt > iterDt
                    reassignedFirstPaydt =     (Timestamp) initialPayDt.clone();
                    log(7,methodName + " assigned if an InitialPayDt > iterDt : " + reassignedFirstPaydt);
                }
            }
        }
        log(7,methodName + " FINAL reassignedFirstPaydt : " + reassignedFirstPaydt);
        return reassignedFirstPaydt;
    }
    
    
    
    /**
     * Gets min4PayDtsRule for considered Payments taking into consideration of Frequency
     * @param String frequency
     * @return int min4PayDtsRule
     */
    public int getMinPayDts(String frequency, int min4PayDtsRule)
    {
        // Returns 2 for MO frequency, compared without case, and otherwise the passed value
        // unchanged. evaluate4PayDtRule passes 4, so its minimum is two pay dates for MO and four
        // for any other frequency.
        log(7, CLASS_NAME + " getMinPayDts()-B4 min4PayDtsRule : " + min4PayDtsRule);
        log(7, CLASS_NAME + " getMinPayDts()-frequency : " + frequency);
        if(frequency.equalsIgnoreCase("MO"))
        {
            min4PayDtsRule = 2;
        }
        log(7, CLASS_NAME + " getMinPayDts()-AFTER min4PayDtsRule : " + min4PayDtsRule);

        return min4PayDtsRule;
    }
	
	
	/*************************** 4-PAYDT LOOK BACK RULE MONTHLYWISE *******************************
	 * This method is used is to determine the date after which payment projections should 
	 * be calculated based on 4 pay dt criteria. i.e. if less than the minimum number of fixed periods are there, 
	 * then the loopback is done.
	 * @param Timestamp empStartDt
	 * @param TimeStamp budgetProcessDt
	 * @param TimeStamp interviewDt
	 * @param String frequency
	 * @param List monthsBetweenAppIntDt
	 * @param Timestamp appRecvdDt
	 * @return Timestamp budgetProcessDt
	 */
	public Timestamp evaluate4PayDtRule(Timestamp empStartDt, Timestamp budgetProcessDt, Timestamp interviewDt, String frequency, List monthsBetweenAppIntDt,
			Timestamp appRecvdDt,Timestamp terminationDt, int budgetPatternDayForMO) 
	throws GenericValidationException, GenericRunTimeException, Exception 
	{
		// Returns the budget start date, possibly moved earlier. It gets expected periods from
		// evaluateFixedPeriods and splits each month's reported pay dates into those at or before
		// interviewDt and those after it. It then handles three cases: application date equal to
		// termination date, mode 1, or mode 0 (intake). Depending on the case it sets
		// paymentsExpected, paymentsReceived and the first and last considered dates, and appends
		// periods to projPayPeriods. Only the intake case with too few expected periods, too few
		// received pay dates and no initial pay date calls lookBack, whose result becomes the new
		// start.
		String methodName = CLASS_NAME + 
		"evaluate4PayDtRule()-";

		List fixedRepPeriodsBetAppIntDt = null;
		ArrayList everyMonthRepPayDts = null;
		int fixedRepPeriodsBetAppIntDtCounter = 0;
		String thisMonthYear = "";
		// Starts at 4 and is lowered to 2 for MO frequency by getMinPayDts before any comparison
		// uses it.
		int min4PayDtsRule = 4;
		ArrayList beforePayDts = null;
		// Month-year key to the pay dates of that month on or before interviewDt. The TreeMap
		// keeps keys sorted, and the map is later passed to lookBack.
		TreeMap beforeMap = new TreeMap();
		ArrayList afterPayDts = null;
		TreeMap afterMap = new TreeMap();
		// Running totals across all scanned months, not per month. before counts pay dates on or
		// before interviewDt and after counts those past it. The per-month lists are recreated
		// each month, but these counters are not reset.
		int after = 0;
		int before = 0;
		// Defaults to the incoming start, so every branch that does not look back returns that
		// start unchanged.
		Timestamp newBudgetProcessDt =budgetProcessDt;
		int monthsBetweenAppIntDtSize = 0;
		int afterBefore = 0;
		int allPayDtsForAppIntCount = 0;
		boolean isAppDtSameAsTerminationDt = false;
		int missingPeriodsForLoop = 0;
		Timestamp reassignedFirstPaydt = null;
		boolean toBePopulatedMonthsBetween = false;
		boolean isAfter = true;
		int expectedPaydts = 0;
		int everyMonthRepPayDtsSize = 0;

		log(7, methodName + "empStartDt: " + empStartDt);
		log(7, methodName + "budgetProcessDt : " + budgetProcessDt);
		log(7, methodName + "interviewDt/TERMINATION DT / LAST PAY DT : " + interviewDt);
		log(7, methodName + "frequency : " + initializer.frequency);
		log(7, methodName + "monthsBetweenAppIntDt : " + initializer.monthsBetweenAppIntDt);
		log(7, methodName + "appRecvdDt: " + appRecvdDt);
		log(7, methodName + "terminationDt : " + terminationDt);
        log(7, methodName + "projPayPeriods : " + initializer.projPayPeriods);
		log(7, methodName + "budgetPatternDayForMO : " + budgetPatternDayForMO);
                
		try
		{
			// get min pay dts for this frequency
			min4PayDtsRule = getMinPayDts(initializer.frequency, min4PayDtsRule);
            
            // The expected periods come next from evaluateFixedPeriods. That call may already set
            // paymentsExpected and the first and last considered dates, which the branches below
            // then overwrite.
            log(7, methodName + "min4PayDtsRule : " + min4PayDtsRule);
            
			// 1.find fixed periods within app dt and int dt
			fixedRepPeriodsBetAppIntDt = evaluateFixedPeriods(initializer.isAppDtConsidered, (Timestamp)budgetProcessDt.clone(), 
                    (Timestamp)interviewDt.clone(), (Timestamp)empStartDt.clone()); 

			log(7, methodName + "fixedRepPeriodsBetAppIntDt : " + fixedRepPeriodsBetAppIntDt);
            log(7, methodName + " After INITIALIZATION ..initializer.monthsBetweenAppIntDt : " + initializer.monthsBetweenAppIntDt.size() + "--" + initializer.monthsBetweenAppIntDt);

			// With no months between the application and interview dates, the scan is skipped and
			// the expected count stays 0. In intake mode that always falls below the minimum, and
			// so does the received count.
			if(initializer.monthsBetweenAppIntDt != null && initializer.monthsBetweenAppIntDt.size() > 0){
				fixedRepPeriodsBetAppIntDtCounter = fixedRepPeriodsBetAppIntDt.size();
				log(7, methodName + "fixedRepPeriodsBetAppIntDt.size() : " + fixedRepPeriodsBetAppIntDtCounter);
				monthsBetweenAppIntDtSize = initializer.monthsBetweenAppIntDt.size();
				log(7, methodName + "monthsBetweenAppIntDt.size() : " + monthsBetweenAppIntDtSize);
				for(int v = 0; v < monthsBetweenAppIntDtSize;v++)
				{
					// Month-year strings are taken in the list's order. The same strings key
					// sorted_RepMonthYearPayDtMap, beforeMap and afterMap.
					thisMonthYear = (String)initializer.monthsBetweenAppIntDt.get(v);
					log(7, methodName + "thisMonthYear : " + thisMonthYear );
					beforePayDts = new ArrayList();
					afterPayDts = new ArrayList();

					// get payment dts for this month
					everyMonthRepPayDts = (ArrayList) 
					initializer.sorted_RepMonthYearPayDtMap.get(thisMonthYear);

					log(7, methodName + "everyMonthRepPayDts : " + everyMonthRepPayDts);

					// SORT PAY DTS BEFORE OR EQUAL TO THE INT DATE.
					if(everyMonthRepPayDts != null)
					{
						// Sorts the shared map's own list in place, so that month's dates stay in
						// order for every later reader of the map, including lookBack.
						java.util.Collections.sort(everyMonthRepPayDts);
						everyMonthRepPayDtsSize = everyMonthRepPayDts.size();
						log(7, methodName + "everyMonthRepPayDtsSize : " + everyMonthRepPayDtsSize);
						for(int x = 0; x < everyMonthRepPayDtsSize;x++)
						{
							// Each pay date is compared with a clone of interviewDt. A result of
							// -1 or 0 puts it in the before list, 1 in the after list, and any
							// other value is only logged. For example, results -1, 0 and 1 for a
							// month's three dates leave two in before and one in after, adding 2
							// and 1 to the running totals.
							afterBefore = 
								DcBudgetSortInitializer.comparisions.compareDates((Timestamp)interviewDt.clone(),(Timestamp)everyMonthRepPayDts.get(x));
							log(7, methodName + "afterBefore : " + afterBefore );
							switch (afterBefore){
							case -1: 
							{
								// add to before 
								beforePayDts.add((Timestamp)everyMonthRepPayDts.get(x));
								before++;
							} break;
							case 0: 
							{// interview date is same as the reppayDt
								// add to before 
								beforePayDts.add((Timestamp)everyMonthRepPayDts.get(x));
								before++;
							} break;
							case 1: 
							{
								// add to after 
								afterPayDts.add((Timestamp)everyMonthRepPayDts.get(x));
								after++;
							} break;
							default: log(7, methodName + "None of the case matches.");
							break;
							}

						}
						
						if((afterPayDts != null) && (afterPayDts.size() > 1)){
							Collections.sort(afterPayDts);
					}

						if((beforePayDts != null) && (beforePayDts.size() > 1)){
							Collections.sort(beforePayDts);
					}

						log(7, methodName + "thisMonthYear : " + thisMonthYear + " -beforePayDts : " + beforePayDts + "-->size : " + before);
						log(7, methodName + "thisMonthYear : " + thisMonthYear + " -afterPayDts : " + afterPayDts + "-->size : " + after);

						// Both maps get an entry for every scanned month, including empty lists in
						// the branch below, so every scanned month has a key.
						beforeMap.put(thisMonthYear,beforePayDts);
						afterMap.put(thisMonthYear,afterPayDts);

					}else{
                        // build missing map entry with an empty list
                       if(!initializer.sorted_RepMonthYearPayDtMap.containsKey(thisMonthYear))
                        {
                            // A month with no reported pay dates is added to the shared map with
                            // an empty list, but only when the key is absent. This changes
                            // initializer state as a side effect of the rule.
                            initializer.sorted_RepMonthYearPayDtMap.put(thisMonthYear, new ArrayList());
                        }
                        log(7, methodName + " NOT AVAILABLE- thisMonthYear : " + thisMonthYear + " -beforePayDts : " + beforePayDts);
						log(7, methodName + " NOT AVAILABLE-thisMonthYear : " + thisMonthYear + " -afterPayDts : " + afterPayDts);

						beforeMap.put(thisMonthYear, beforePayDts);
						afterMap.put(thisMonthYear, afterPayDts);
					}

				}
			}

			log(7, methodName + " -initializer.sorted_RepMonthYearPayDtMap : " + initializer.sorted_RepMonthYearPayDtMap);
			log(7, methodName + "thisMonthYear : " + thisMonthYear +" -beforeMap: " + beforeMap);
			log(7, methodName + "thisMonthYear : " + thisMonthYear +" -afterMap: " + afterMap);
            log(7, methodName + "thisMonthYear : " + thisMonthYear +" -before : " + before);
			log(7, methodName + "thisMonthYear : " + thisMonthYear +" -after : " + after);

			log(7, methodName + "FINAL : EXPECTED: fixedRepPeriodsBetAppIntDtCounter : " + fixedRepPeriodsBetAppIntDtCounter);
            
            // find whether app recvd date == termination date.
            isAppDtSameAsTerminationDt = initializer.repository.evaluateTerminationDt(appRecvdDt, terminationDt);
            log(7, methodName + " isAppDtSameAsTerminationDt : " + isAppDtSameAsTerminationDt);
            // When the repository finds the application and termination dates equal, the minimum
            // is ignored. Expected and received both become every pay date found, and the start is
            // kept. For example, before 2 and after 1 give 3 expected and 3 received. Nothing is
            // added to projPayPeriods on this path.
            if(isAppDtSameAsTerminationDt){
                allPayDtsForAppIntCount = (after + before);
                log(7, methodName + " WHILE APP. RECVD.DT == TERMINATION DT (DON'T EXPECT MIN. NO. OF PAYMENTS...): allPayDtsForAppIntCount : " + allPayDtsForAppIntCount);
                newBudgetProcessDt = budgetProcessDt;
                initializer.paymentsExpected = allPayDtsForAppIntCount;
                initializer.paymentsReceived = allPayDtsForAppIntCount;
                log(7, methodName + "initializer.paymentsExpected : " + initializer.paymentsExpected + "-after : " + after + "-before : " + before +
                        "-initializer.paymentsReceived (after + before-allPayDtsForAppIntCount) : " + initializer.paymentsReceived);
            }else if(initializer.mode == 1){ 
                // Mode 1, set for IR, CV and SP and by the PR rules: there is no look-back.
                // Received counts only pay dates on or before interviewDt, expected is the period
                // count, and the periods are appended to projPayPeriods.
                log(7, methodName + " IR-Change Action || PR-Complete Action mode...");
               
				allPayDtsForAppIntCount = before;
                
                log(7, methodName + " IR-PR : allPayDtsForAppIntCount : " + allPayDtsForAppIntCount);
                newBudgetProcessDt = budgetProcessDt;
                // Both considered dates are searched with the period list supplied, unlike
                // evaluateFixedPeriods, which passes null. The first is searched from the budget
                // start and the last from interviewDt.
                initializer.first_PayDt_Considered = 
                initializer.helper.getPayDtConsidered((Timestamp)budgetProcessDt.clone(), initializer.sorted_RepMonthYearPayDtMap, 
                                                      1 /*Determing MIN pay Dt*/ , fixedRepPeriodsBetAppIntDt, 
                                                      initializer.sorted_RepContiguousMonthYearPayDtMap, initializer.projPayPeriods);
                log(7, methodName + " IR-PR : initializer.first_PayDt_Considered : " + initializer.first_PayDt_Considered);
                    
                initializer.last_PayDt_Considered = 
                        initializer.helper.getPayDtConsidered((Timestamp)interviewDt.clone(), initializer.sorted_RepMonthYearPayDtMap, 
                                                              2 /*Determing max dt..endDt(int date)*/, fixedRepPeriodsBetAppIntDt, initializer.sorted_RepContiguousMonthYearPayDtMap,
                                                             initializer.projPayPeriods);
                log(7, methodName + " last_PayDt_Considered : " + initializer.last_PayDt_Considered);
                    
                initializer.paymentsExpected = fixedRepPeriodsBetAppIntDtCounter;
                initializer.paymentsReceived = allPayDtsForAppIntCount;
                
                log(7, methodName + "-----------------------------------------------------------------------------------------------------------------");	
                log(7, methodName + "after : " + after + "-before : " + before + 
                    " initializer.paymentsReceived (after + before-allPayDtsForAppIntCount) : " + initializer.paymentsReceived);
                // The periods are appended, not replacing earlier ones, so projPayPeriods
                // accumulates across calls made on the same initializer.
                initializer.projPayPeriods.addAll(fixedRepPeriodsBetAppIntDt);
                log(7, methodName + " in IR/PR case mode-projPayPeriods-size : " + initializer.projPayPeriods.size() 
                    + "--projPayPeriods : " + initializer.projPayPeriods);
                        
                log(7, methodName + "-------------------------------------------------------------------------------------------------------------------");

            }else if(initializer.mode == 0){
            // EXPECTED ONLY WHEN WHILE IN INTAKE MODE
            
                missingPeriodsForLoop = 0;	
                // Intake with enough expected periods needs no look-back. A mode other than 0 or 1
                // matches neither branch: the start is returned unchanged, and only what
                // evaluateFixedPeriods stored remains.
                if(fixedRepPeriodsBetAppIntDtCounter >= min4PayDtsRule)
                {
                    log(7, methodName + "fixedRepPeriodsBetAppIntDtCounter >= min4PayDtsRule :: 4 rule : " + budgetProcessDt + " and interviewDt" + interviewDt);
                    
                    // NO LOOK BACK NEEDED AS THE FIXED PERIODS REACH THE MINIMUM
                    allPayDtsForAppIntCount = before;
					log(7, methodName + " allPayDtsForAppIntCount : " + allPayDtsForAppIntCount);
                    
					log(7, methodName + "after+before >= min4PayDtsRule && after+before >= || < fixedRepPeriodsBetAppIntDtCounter : NO-LOOK BACK- " +
							" Even if no payments no Look back. as app date and int date can accomodate 4 payments.");
					log(7, methodName + budgetProcessDt + " and interviewDt " + interviewDt);

					newBudgetProcessDt = budgetProcessDt; 
					log(7, methodName + " ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
  
                    // Expected count and considered dates are set here only when the application
                    // date is the base. With the employment start as the base, the values
                    // evaluateFixedPeriods already stored are kept.
                    if(initializer.isAppDtConsidered)
                    {
                    initializer.first_PayDt_Considered = 
                    initializer.helper.getPayDtConsidered((Timestamp)budgetProcessDt.clone(), initializer.sorted_RepMonthYearPayDtMap, 
                                                          1 /*Determing MIN pay Dt*/ , fixedRepPeriodsBetAppIntDt, 
                                                          initializer.sorted_RepContiguousMonthYearPayDtMap, initializer.projPayPeriods);
                    log(7, methodName + " initializer.first_PayDt_Considered : " + initializer.first_PayDt_Considered);
                    
                    initializer.last_PayDt_Considered = 
                            initializer.helper.getPayDtConsidered((Timestamp)interviewDt.clone(), initializer.sorted_RepMonthYearPayDtMap, 
                                                               2 /*Determing max dt..endDt(int date)*/, fixedRepPeriodsBetAppIntDt, 
                                                               initializer.sorted_RepContiguousMonthYearPayDtMap, initializer.projPayPeriods);
                    log(7, methodName + " last_PayDt_Considered : " + initializer.last_PayDt_Considered);
                    
                    initializer.paymentsExpected = fixedRepPeriodsBetAppIntDtCounter;
                    log(7, methodName + " when fixed periods counter >= 4 : " + 
                         " initializer.paymentsExpected (fixedRepPeriodsBetAppIntDtCounter) : " + initializer.paymentsExpected);
                    }                    
                    // set the payment RECEIVED
					initializer.paymentsReceived = allPayDtsForAppIntCount;

					log(7, methodName + "-----------------------------------------------------------------------------------------------------------------");	
					log(7, methodName + "after : " + after + "-before : " + before + 
							" initializer.paymentsReceived (after + before) : " + initializer.paymentsReceived);
                    initializer.projPayPeriods.addAll(fixedRepPeriodsBetAppIntDt);
                    log(7, methodName + " in IN case mode (fixedRepPeriodsBetAppIntDtCounter >= min4PayDtsRule)-projPayPeriods-size : " + initializer.projPayPeriods.size() 
                            + "--projPayPeriods : " + initializer.projPayPeriods);
					log(7, methodName + "--------------------------------------------------------------------------------------------------------------------");
					log(7, methodName + " ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");

				}
				else{

					log(7, methodName + "fixedRepPeriodsBetAppIntDtCounter < min4PayDtsRule :: 4 rule : " + budgetProcessDt + " and interviewDt" + interviewDt);	
					// Too few expected periods, so received counts only pay dates on or before
					// interviewDt. For example, with minimum 4: 3 expected and 2 received take the
					// branch below, while 3 expected and 5 received take the final else, which
					// keeps the start.
					allPayDtsForAppIntCount = before;

					log(7, methodName + " allPayDtsForAppIntCount : " + allPayDtsForAppIntCount);

					if(allPayDtsForAppIntCount < min4PayDtsRule)
					{
						log(7, methodName + "initializer.isAppDtConsidered-" + initializer.isAppDtConsidered);
						// Employment start as the base means no look-back even when short. The
						// start stays, received is recorded and the periods are appended.
						// paymentsExpected keeps the value evaluateFixedPeriods set.
						if(!initializer.isAppDtConsidered)
						{
                            // employment start date is the base date -> no look back
                            log(7, methodName + " when EMP START DT IS CONSIDERED.....Don't LOOP BACK..: " + missingPeriodsForLoop);
                            newBudgetProcessDt = budgetProcessDt;
                            initializer.paymentsReceived = allPayDtsForAppIntCount;
                            log(7, methodName + "EMP START DT IS CONSIDERED. ..after : " + after + "-before : " + before + 
    							" initializer.paymentsReceived (after + before) : " + initializer.paymentsReceived);
    						log(7, methodName + "-----------------------------------------------------------------------------------------------------------------");
                            initializer.projPayPeriods.addAll(fixedRepPeriodsBetAppIntDt);
                            log(7, methodName + " in IN case mode (fixedRepPeriodsBetAppIntDtCounter < min4PayDtsRule)- EMP START DT IS CONSIDERED : projPayPeriods-size : " + initializer.projPayPeriods.size() 
                            + "--projPayPeriods : " + initializer.projPayPeriods);
                            log(7, methodName + "-----------------------------------------------------------------------------------------------------------------");
						
                        }else{
                            // check for Initial pay dt
                            reassignedFirstPaydt = iterForFirstPayDt(initializer.isInitialPayAvailable, initializer.initialPayDate, (Timestamp)budgetProcessDt.clone(), interviewDt);
                            log(7, methodName + " while fixed < minpaydt : check for FIRST PAY DT reassignedFirstPaydt : " + reassignedFirstPaydt);
                            // With the application date as the base and an initial pay date
                            // accepted, there is no look-back. In the start month the period list
                            // is kept; in a later month it is rebuilt from the initial pay date
                            // with month population off and isAfter true.
                            if(reassignedFirstPaydt != null)// found initial payment
                            {
                                if(DcBudgetSortInitializer.comparisions.isSameMonthYear(reassignedFirstPaydt, budgetProcessDt))
                                {
                                    log(7, methodName + " while fixed < minpaydt && (reassignedFirstPaydt != null)--> FIRST PAY DT'methodName month is same as of budgetProcessDt--> BREAK the lookBack process : " + budgetProcessDt + "-->reassignedFirstPaydt : " + reassignedFirstPaydt);
                                }else{
                                    log(7, methodName + " while fixed < minpaydt && (reassignedFirstPaydt != null)--> FIRST PAY DT'methodName month is > than the budgetProcessDt--> BREAK the lookBack process : " + budgetProcessDt + "-->reassignedFirstPaydt : " + reassignedFirstPaydt);

                                    toBePopulatedMonthsBetween = false; // project only from the initial pay dt onwards
                                    isAfter = true;
                                    // The initial pay date is passed as both the first-pay and the
                                    // start argument, so the rebuilt search starts at that date.
                                    fixedRepPeriodsBetAppIntDt = (ArrayList)DcBudgetSortInitializer.comparisions.findFixedPeriodsBetweenMonths((Timestamp)reassignedFirstPaydt.clone(),
                                                (Timestamp)reassignedFirstPaydt.clone(), (Timestamp)interviewDt.clone(), 
                                                (Timestamp)empStartDt.clone(), initializer.frequency, 
                                                initializer.isAppDtConsidered, toBePopulatedMonthsBetween, 
                                                initializer.hasNoRepPayments, isAfter,initializer.monthsBetweenAppIntDt,
                                                initializer.budgetPatternDaysForSM, initializer.isLastDayOfTheMonth, initializer.budgetPatternDayForMO,
                                                initializer.isInitialPayAvailable, initializer.initialPayDate);
                                }
                            log(7, methodName + " loop is possible but found FIRST PAY date for the month year-reassignedFirstPaydt" + reassignedFirstPaydt);
                            // set the payments expected
                            if(fixedRepPeriodsBetAppIntDt != null)
                            {
                                log(7, methodName + " loop is possible but found FIRST PAY date for the month year-reassignedFirstPaydt" + reassignedFirstPaydt);
            
                             // Expected becomes the size of whichever list is current, the
                             // original or the rebuilt one.
                             initializer.paymentsExpected = fixedRepPeriodsBetAppIntDt.size();
                             log(7,methodName + " initializer.paymentsExpected : " + initializer.paymentsExpected);
                            }
                            
                            // newBudgetProcessDt still equals the incoming start on this path, so
                            // first_PayDt_Considered is searched from the original start month.
                            initializer.first_PayDt_Considered = 
                            initializer.helper.getPayDtConsidered((Timestamp)newBudgetProcessDt.clone(),
                            initializer.sorted_RepMonthYearPayDtMap, 
                            1 /*Determing MIN pay Dt*/ , fixedRepPeriodsBetAppIntDt, 
                                                      initializer.sorted_RepContiguousMonthYearPayDtMap, initializer.projPayPeriods);
            
                            log(7, methodName + " newBudgetProcessDt-initializer.first_PayDt_Considered : " + initializer.first_PayDt_Considered);
                                        
                            // set the payment RECEIVED
                            initializer.paymentsReceived = allPayDtsForAppIntCount;
                            log(7, methodName + " initializer.paymentsReceived : " + initializer.paymentsReceived);

                            log(7, methodName + "-----------------------------------------------------------------------------------------------------------------");

                            initializer.projPayPeriods.addAll(fixedRepPeriodsBetAppIntDt);
                            log(7, methodName + " in IN case mode (fixedRepPeriodsBetAppIntDtCounter < min4PayDtsRule)-projPayPeriods-size : " + initializer.projPayPeriods.size() 
                            + "--projPayPeriods : " + initializer.projPayPeriods);
                            log(7, methodName + "-----------------------------------------------------------------------------------------------------------------");

                        }else{
                            // No initial pay date, so look back. expectedPaydts takes the larger
                            // of expected periods and received pay dates. On a tie, or when
                            // received is larger, the expected counter is also raised to the
                            // received count before both go to lookBack.
                            log(7, methodName + "allPayDtsForAppIntCount < min4PayDtsRule-allPayDtsForAppIntCount : " + allPayDtsForAppIntCount);
                            //check which is greater
                            expectedPaydts = 0;
                            if(fixedRepPeriodsBetAppIntDtCounter > allPayDtsForAppIntCount){

                                    expectedPaydts = fixedRepPeriodsBetAppIntDtCounter;
                                    log(7, methodName + "fixedRepPeriodsBetAppIntDtCounter > allPayDtsForAppIntCount-->fixedRepPeriodsBetAppIntDtCounter -expectedPaydts: " + expectedPaydts);

                            }else{
                                // enhance the fixed count to match the payments received
                                fixedRepPeriodsBetAppIntDtCounter = allPayDtsForAppIntCount;	
                                log(7, methodName + " fixedRepPeriodsBetAppIntDtCounter < allPayDtsForAppIntCount-->enhance to the higher values-->fixedRepPeriodsBetAppIntDtCounter - : " + fixedRepPeriodsBetAppIntDtCounter);
                                expectedPaydts = allPayDtsForAppIntCount;
                                log(7, methodName + "fixedRepPeriodsBetAppIntDtCounter < allPayDtsForAppIntCount-->allPayDtsForAppIntCount -expectedPaydts: " + expectedPaydts);

                            } 
                            
                            log(7, methodName + "-----------------------------------------------------------------------------------------------------------------");

                            // The window's periods are appended before lookBack runs. lookBack
                            // then passes projPayPeriods to addMissingPayDts for each month it
                            // visits.
                            initializer.projPayPeriods.addAll(fixedRepPeriodsBetAppIntDt);
                            log(7, methodName + " in IN case mode (fixedRepPeriodsBetAppIntDtCounter < min4PayDtsRule)-BEFORE lookBack()-projPayPeriods-size : " + initializer.projPayPeriods.size() 
                            + "--projPayPeriods : " + initializer.projPayPeriods);
                            log(7, methodName + "-----------------------------------------------------------------------------------------------------------------");

                            // The number of periods still needed. With minimum 4, 1 expected and 0
                            // received give expected 1 and 3 missing. 2 expected and 3 received
                            // give expected 3 and 1 missing.
                            missingPeriodsForLoop = min4PayDtsRule - expectedPaydts;
							log(7, methodName + "allPayDtsForAppIntCount < min4PayDtsRule-(min4PayDtsRule - allPayDtsForAppIntCount) missingPeriodsForLoop : " + missingPeriodsForLoop);

							// DETERMINE THE RETURN DT FROM LOOKBACK()
							newBudgetProcessDt 
							= lookBack(empStartDt, budgetProcessDt, beforeMap, missingPeriodsForLoop, fixedRepPeriodsBetAppIntDt, 
							initializer.sorted_RepMonthYearPayDtMap, initializer.frequency, fixedRepPeriodsBetAppIntDtCounter, allPayDtsForAppIntCount, initializer.isInitialPayAvailable, initializer.initialPayDate, initializer.budgetPatternDayForMO);
                            
                    // The first considered date is searched again from lookBack's result,
                    // overwriting any value lookBack stored in first_PayDt_Considered.
                    initializer.first_PayDt_Considered = 
                    initializer.helper.getPayDtConsidered((Timestamp)newBudgetProcessDt.clone(),
                    initializer.sorted_RepMonthYearPayDtMap, 
                    1 /*Determing MIN pay Dt*/ , fixedRepPeriodsBetAppIntDt, 
                                              initializer.sorted_RepContiguousMonthYearPayDtMap, initializer.projPayPeriods);
            
                    log(7, methodName + " newBudgetProcessDt-initializer.first_PayDt_Considered : " + initializer.first_PayDt_Considered);

                    log(7, methodName + "-----------------------------------------------------------------------------------------------------------------");
                    log(7, methodName + " in IN case mode (fixedRepPeriodsBetAppIntDtCounter < min4PayDtsRule)-AFTER lookBack()-projPayPeriods-size : " + initializer.projPayPeriods.size()
                            + "--projPayPeriods : " + initializer.projPayPeriods);
                    log(7, methodName + "-----------------------------------------------------------------------------------------------------------------");

                        }
        
                        // Runs for both the initial-pay path and the look-back path, with
                        // whichever period list is current. The employment-start path above skips
                        // it and keeps the last date from evaluateFixedPeriods.
                        initializer.last_PayDt_Considered = 
                                initializer.helper.getPayDtConsidered((Timestamp)interviewDt.clone(), initializer.sorted_RepMonthYearPayDtMap, 
                                                                      2 /*Determing max dt..endDt(int date)*/, fixedRepPeriodsBetAppIntDt, 
                                                                      initializer.sorted_RepContiguousMonthYearPayDtMap, initializer.projPayPeriods);
                        
                        log(7, methodName + " WHILE NO PAYMENTS... initializer.last_PayDt_Considered = int date: " + initializer.last_PayDt_Considered);        
						}

					}else{
						// Received pay dates reach the minimum although expected periods do not.
						// The start stays, expected is raised to the received count, both
						// considered dates are searched with the period list, and the periods are
						// appended.
						log(7,
								methodName + "allPayDtsForAppIntCount >= fixedRepPeriodsBetAppIntDtCounter : " +
								 "then how can, allPayDtsForAppIntCount " + 
								" > min4PayDtsRule but is  fixed < min4PayDtsRule ..");
								
                                newBudgetProcessDt = budgetProcessDt;
                                log(7, methodName + " ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");

                                initializer.paymentsExpected = allPayDtsForAppIntCount;
                                log(7, methodName + " initializer.paymentsReceived : " + initializer.paymentsReceived);
    	                        
                                // set the payment RECEIVED
                                initializer.paymentsReceived = allPayDtsForAppIntCount;
    	 
                                log(7,
    								methodName + "after : " + after + "-before : " + before + 
    								" initializer.paymentsReceived (after + before) : " + initializer.paymentsReceived);
                                
                            initializer.first_PayDt_Considered = 
                            initializer.helper.getPayDtConsidered((Timestamp)budgetProcessDt.clone(),
                            initializer.sorted_RepMonthYearPayDtMap, 
                            1 /*Determing MIN pay Dt*/ , fixedRepPeriodsBetAppIntDt, 
                            initializer.sorted_RepContiguousMonthYearPayDtMap, initializer.projPayPeriods);
                        	log(7, methodName + " initializer.first_PayDt_Considered : " + initializer.first_PayDt_Considered);
                        
                            // determine last considered payDts
                            initializer.last_PayDt_Considered = 
                                    initializer.helper.getPayDtConsidered((Timestamp)interviewDt.clone(), initializer.sorted_RepMonthYearPayDtMap, 
                             2 /*taking the last payment available*/,  fixedRepPeriodsBetAppIntDt
                             , initializer.sorted_RepContiguousMonthYearPayDtMap, initializer.projPayPeriods);
                           
                            log(7, methodName + " last_PayDt_Considered : " + initializer.last_PayDt_Considered);

    								log(7, methodName + "-----------------------------------------------------------------------------------------------------------------");
    					
                                        initializer.projPayPeriods.addAll(fixedRepPeriodsBetAppIntDt);
    				        			log(7, methodName + " in IN case mode (allPayDtsForAppIntCount >= fixedRepPeriodsBetAppIntDtCounter && min4PayDtsRule)-projPayPeriods-size : " + initializer.projPayPeriods.size()
                                                + "--projPayPeriods : " + initializer.projPayPeriods);

                                        log(7, methodName + "-----------------------------------------------------------------------------------------------------------------");
                                        
						log(7, methodName + " ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~ ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
					}

				}
            
            }
			log(7, methodName + "#################################################################################################### ");
			log(7, methodName + "newBudgetProcessDt : " + newBudgetProcessDt);
			log(7, methodName + "#################################################################################################### ");
		}catch(GenericValidationException tiersVEx)
		{
			log(7, methodName + "for thisMonthYear : " + thisMonthYear + "-tiersVEx : " + tiersVEx.getMessage());
			log(7, initializer.helper.dumpStackTrace(tiersVEx));

			// Validation errors are logged with their stack trace and rethrown as is.
			throw tiersVEx;
		}catch(Exception ex){
			log(7, methodName + "for thisMonthYear : " + thisMonthYear + " : Ex : " + ex.getMessage());
			log(7, initializer.helper.dumpStackTrace(ex));

			// Any other exception is rethrown as a GenericRunTimeException carrying only its
			// message; the stack trace survives only in the log. When called from the entry
			// method, it is then logged again and leaves null slots.
			throw new GenericRunTimeException(ex.getMessage());
		}
		return newBudgetProcessDt;
	}

	/**
	 * Looks back month by month from the budget start date to fill up the missing periods.
	 * @param empStartDt
	 * @param budgetProcessDt
	 * @param beforeMap
	 * @param missingPeriodsForLoop
	 * @param fixedRepPeriodsBetAppIntDt
	 * @param sorted_RepMonthYearPayDtMap
	 * @param frequency
	 * @param expectedPayDtsCounterBetAppIntDt
	 * @param availablePayDtsCounterBetAppIntDt
	 * @return Timestamp preAppPayDt
	 * @throws GenericValidationException
	 * @throws GenericRunTimeException
	 * @throws Exception
	 */
	public Timestamp lookBack(Timestamp empStartDt, Timestamp budgetProcessDt, Map beforeMap, int missingPeriodsForLoop, List fixedRepPeriodsBetAppIntDt, Map sorted_RepMonthYearPayDtMap, String frequency, int expectedPayDtsCounterBetAppIntDt, int availablePayDtsCounterBetAppIntDt, boolean isInitialPayAvailable1, Timestamp initialPayDate1, int budgetPatternDayForMO)
	throws GenericValidationException, GenericRunTimeException, Exception
	{
		// Walks back from the budget start one month per pass, up to missingPeriodsForLoop passes.
		// Each visited month's fixed periods come from findFixedPeriodsForAMonth, are stored in
		// fixedPeriodsForAMonthMap and go to addMissingPayDts. Pay dates in counted months add to
		// the received total. The walk stops early once the pay-date or period total reaches the
		// target, or at the employment start month or earlier. It returns the new start and sets
		// paymentsExpected and paymentsReceived.
		String methodName = CLASS_NAME + 
		"lookBack()-";
		// Starts as the incoming start itself, not a copy. If missingPeriodsForLoop is 0 or less
		// the loop never runs and this is returned unchanged.
		Timestamp preAppPayDt = null;
		String monthYear = "";
		ArrayList beforeDts = null;
		Timestamp loopTs = null;
		Timestamp loopTs1 = null;
		List fixedPeriodsForThisMonthYear = null;
		ArrayList thisMonthYearRepDts = null;
		// Counts every reported pay date in the counted months, all of a month's dates at once.
		int missingPeriodsBackDtCounter = 0;
		boolean isLoopBackDtIsGreaterThanEmpStartDt = false;
		String budgetMonthYear = "";
        
        log(7,  methodName + " frequency : " + initializer.frequency);        
		log(7,  methodName + " budgetProcessDt: " + budgetProcessDt);
		log(7,  methodName + " empStartDt : " + empStartDt);
		log(7,  methodName + " missingPeriodsForLoop : " + missingPeriodsForLoop);
		log(7,  methodName + " fixedRepPeriodsBetAppIntDt : " + fixedRepPeriodsBetAppIntDt);
		log(7,  methodName + " sorted_RepMonthYearPayDtMap : " + initializer.sorted_RepMonthYearPayDtMap);
		log(7,  methodName + " expectedPayDtsCounterBetAppIntDt : " + expectedPayDtsCounterBetAppIntDt);
		log(7,  methodName + "availablePayDtsCounterBetAppIntDt : " + availablePayDtsCounterBetAppIntDt);
		log(7,  methodName + "isInitialPayAvailable1 : " + isInitialPayAvailable1);
		log(7,  methodName + "initialPayDate1 : " + initialPayDate1);
		log(7,  methodName + "budgetPatternDayForMO: " + budgetPatternDayForMO);
		
		// Holds the earliest pay date of each counted month that had payments, plus each fallback
		// date chosen for a month without them, in visit order. The last entry is reused when a
		// later month has none.
		ArrayList payDtAvailable = new ArrayList();
		int availableCounter = 0;
		// Sum of fixed periods over the visited months. It is compared with missingPeriodsForLoop
		// to decide whether enough months are covered.
		int fixedLoopBackCounter = 0;
		boolean isInitialAvailableForThisMonthYear = false;
		String empMonthYear = null;
        // Set once the walk reaches the employment start month, or the initial-pay month that
        // replaced it. Any pass that sets it ends the loop.
        boolean dontLoop = false;
		Timestamp date = null;
		int toLoop = 9;
		boolean thoughLoopLessThanEmpStartDt = false;
		Timestamp ts1 = null;
        boolean isLoopDtSameAsBudgetDt = false;
		try
		{
            // assigning the budget process dt to prev app dt
			preAppPayDt = budgetProcessDt;
			log(7, CLASS_NAME + " when first time initialized- preAppPayDt : " + preAppPayDt);
            
            // DETERMINE BUDGET PROCESS BEGIN DATE MONTH YEAR
            budgetMonthYear = DcBudgetSortInitializer.comparisions.getMonthYear(budgetProcessDt);
            log(7,  CLASS_NAME + "initializer.comparisions.getMonthYear()-budgetMonthYear: " + budgetMonthYear);

            beforeDts = (ArrayList) beforeMap.get(budgetMonthYear);
            log(7,  CLASS_NAME + "beforeDts : " + beforeDts);

            // determine the month year of the emp start date
			empMonthYear = DcBudgetSortInitializer.comparisions.getMonthYear(empStartDt);
			log(7,  methodName + " empMonthYear : " + empMonthYear);
			// loopTs keeps the start for logging. loopTs1 is the cursor moved back a month each
			// pass and replaced by pay dates along the way.
			loopTs = (Timestamp) budgetProcessDt.clone();
			log(7, methodName + "loopTs: " + loopTs);
			// take it as the initial loop dt
			loopTs1 = (Timestamp)loopTs.clone();
			log(7, methodName + "first assignment - loopTs1: " + loopTs1);

			dontLoop = false;	
            
		// missingPeriodsForLoop is both the pass limit and the target. Lowering it inside the loop
		// also shortens the loop, and the final value goes into paymentsExpected.
		for(int v = 0; v < missingPeriodsForLoop; v++)
			{
				log(7, methodName + "--------------------------------------------------------------------");
				log(7, methodName + "before - loopTs1: " + loopTs1);
				// Given the rollover described below: from day 15 the cursor lands on day 15 of
				// the previous month. From day 31, following a 30-day month, setDate(0) gives day
				// 30; 31 is not smaller, so the cursor stays on day 30.
				int day1 = loopTs1.getDate();
				// last day of the previous month, then keep the original day when it fits
				loopTs1.setDate(0);
				if(day1 < loopTs1.getDate()) loopTs1.setDate(day1);
				log(7, methodName + "after moving back to the previous month : loopTs1: " + loopTs1);

				// if an initial payment exists in this month, it replaces the employment start date
                isInitialAvailableForThisMonthYear = false;
                // An initial pay date in the cursor's month replaces the employment start date for
                // the rest of the walk. The comparison just below and every later pass use that
                // replacement.
                if(isInitialPayAvailable1)
                {
                    date = DcBudgetSortInitializer.comparisions.checkForFirstPayDtExistsForThisMonth(loopTs1, initialPayDate1);
                    if(date != null){
                        isInitialAvailableForThisMonthYear = true;
                        
                        log(7, methodName + "reassigning-> isInitialAvailableForThisMonthYear : " + isInitialAvailableForThisMonthYear);

                         empStartDt = date; 
                            log(7, methodName + "while Initial Available :: reassigned the empStartDt: loopTs1: " + loopTs1);
                        empMonthYear = DcBudgetSortInitializer.comparisions.getMonthYear(empStartDt);
                            log(7, methodName + "reassigning->empMonthYear : " + empMonthYear);
                    }

                }
                
				// The switch follows compareDates(empStartDt, loopTs1). Cases -1 and 0 handle a
				// cursor that has not moved past the employment start, and case 1 one that has.
				// Any other value only logs.
				toLoop = DcBudgetSortInitializer.comparisions.compareDates(empStartDt, loopTs1);
				log(7, methodName + "after moving back to the previous month : comparison. ... toLoop : " + toLoop);

				monthYear = DcBudgetSortInitializer.comparisions.getMonthYear(loopTs1);
				log(7, methodName + "monthYear : " + monthYear);
    
                thoughLoopLessThanEmpStartDt = false;
				switch (toLoop){
					
					case -1:{
                      log(7, methodName + " after moving back to the previous month : " +
										" prev month (" + loopTs1 +" ) < emp start date(" + empStartDt + ") --> take EMP START DT.." +
										" BUT check for the payments...");

                        // Before the employment start but in its month, the month is counted and
                        // dontLoop ends the walk after this pass. In an earlier month the flag
                        // goes false, sending the pass to the final else, which picks a start and
                        // breaks. Either way the cursor becomes the pay date chosen from the
                        // employment start.
                        thoughLoopLessThanEmpStartDt = DcBudgetSortInitializer.comparisions.isSameMonthYear(loopTs1, empMonthYear);
                        log(7, methodName + " thoughLoopLessThanEmpStartDt : " + thoughLoopLessThanEmpStartDt);

                        if(thoughLoopLessThanEmpStartDt)
                        {
                            isLoopBackDtIsGreaterThanEmpStartDt = true;
                            log(7, methodName + " though this loopts1 date is < emp start date but month and year is same as that of the emp start date..true");
                            dontLoop = true;
                            log(7, methodName + " while loopTs1 == empStartDt : dontLoop : " + dontLoop);
                        }else{
                            
                            isLoopBackDtIsGreaterThanEmpStartDt = false;
                            log(7, methodName + " leave loopts1 as it is ....isLoopBackDtIsGreaterThanEmpStartDt...false : "  + isLoopBackDtIsGreaterThanEmpStartDt);

                        }
 
                        log(7, methodName + " after moving back to the previous month : " +
							" prev month (" + loopTs1 +" ) < emp start date(" + empStartDt + ") --> take emp date &&" +
							" check for the payments...");
                        
                        ts1 = initializer.helper.getPayDtConsidered((Timestamp)empStartDt.clone(), initializer.sorted_RepMonthYearPayDtMap,
                                1 /*Determing MIN pay Dt*/, fixedRepPeriodsBetAppIntDt, 
                                                                  initializer.sorted_RepContiguousMonthYearPayDtMap, initializer.projPayPeriods);
                        
                        log(7, methodName + " ts1 : " + ts1);
                        // The cursor now refers to the object getPayDtConsidered returned, not a
                        // clone. The setDate(1) further down acts on that object.
                        loopTs1 = ts1;
						log(7, methodName + " loopTs1 : " + loopTs1);
					}break;

					case 0:
                    {
						log(7, methodName + " after moving back to the previous month : " +
								" prev month (" + loopTs1 +" ) == emp start date(" + empStartDt + ") --> take emp &&" + 
								" check for the payments...");
						
                        // Exactly on the employment start, the cursor becomes a clone of that
                        // date, and the month is counted. Its month check compares the clone with
                        // the start's own month-year, so dontLoop is set and the cursor moves to
                        // the pay date chosen from that month.
                        isLoopBackDtIsGreaterThanEmpStartDt = true;
                        log(7, methodName + " isLoopBackDtIsGreaterThanEmpStartDt : " + isLoopBackDtIsGreaterThanEmpStartDt);
						loopTs1 = (Timestamp) empStartDt.clone();
						log(7, methodName + " loopTs1 : " + loopTs1);
                        thoughLoopLessThanEmpStartDt = true;
                        log(7, methodName + " thoughLoopLessThanEmpStartDt : " + thoughLoopLessThanEmpStartDt);
                        if(DcBudgetSortInitializer.comparisions.isSameMonthYear(loopTs1, empMonthYear)){
                            dontLoop = true;
                        log(7, methodName + " while loopTs1 == empStartDt : dontLoop : " + dontLoop);
                        ts1 = initializer.helper.getPayDtConsidered((Timestamp)empStartDt.clone(), initializer.sorted_RepMonthYearPayDtMap,
                                1 /*Determing MIN pay Dt*/, fixedRepPeriodsBetAppIntDt, 
                                                                  initializer.sorted_RepContiguousMonthYearPayDtMap, initializer.projPayPeriods);
                        
                        log(7, methodName + "while loopTs1 == empStartDt : ts1 : " + ts1);
                        loopTs1 = ts1;
                    }
					}
					break;

					case 1: 
                    {// loop dt is greater than the empStartDate
						log(7, methodName + " after moving back to the previous month : " +
								" prev month (" + loopTs1 +" ) > emp start date(" + empStartDt + 
						") --> then loop if any of the paydts are available ..." +
						"&& check for the payments...");
                        // Past the employment start, the month is counted. In the employment start
                        // month the walk ends after this pass and the cursor takes the pay date
                        // chosen from the employment start. In any later month it takes the pay
                        // date chosen from its own month with selector 1.
                        isLoopBackDtIsGreaterThanEmpStartDt = true;
                        log(7, methodName + " isLoopBackDtIsGreaterThanEmpStartDt : " + isLoopBackDtIsGreaterThanEmpStartDt);
                            log(7, methodName + " levae loopTs1 as it is : " + loopTs1);
                        if(DcBudgetSortInitializer.comparisions.isSameMonthYear(loopTs1, empMonthYear))
                        {
                                dontLoop = true;
                            log(7, methodName + " while loopTs1 > empStartDt : dontLoop : " + dontLoop);
                            ts1 = initializer.helper.getPayDtConsidered((Timestamp)empStartDt.clone(), initializer.sorted_RepMonthYearPayDtMap,
                                1 /*Determing MIN pay Dt*/, fixedRepPeriodsBetAppIntDt, 
                                                                  initializer.sorted_RepContiguousMonthYearPayDtMap, initializer.projPayPeriods);
                        log(7, methodName + "while loopTs1 > empStartDt : ts1 : " + ts1);
                        loopTs1 = ts1;
                             
                        }else{
                        ts1 = initializer.helper.getPayDtConsidered((Timestamp)loopTs1.clone(), initializer.sorted_RepMonthYearPayDtMap,
                                1 /*Determing MIN pay Dt*/, fixedRepPeriodsBetAppIntDt, 
                                                                  initializer.sorted_RepContiguousMonthYearPayDtMap, initializer.projPayPeriods);
                        log(7, methodName + "while loopTs1 > empStartDt : reassign -loopTs1 as ts1 : " + ts1);
                        
                        loopTs1 = ts1;
				}
				}break;

					default: log(7, methodName + "None of the case matches.");
					break;
				}
                
                // 2. find the fixed periods for this loopback date
                if(thoughLoopLessThanEmpStartDt) {
                    
                    // The month's periods are computed with argument 1, this month only, when the
                    // cursor sat on or just before the employment start in the same month or the
                    // month holds an initial pay date. Otherwise argument 0 is used.
                    if(isInitialAvailableForThisMonthYear)
                    {
						log(7, methodName + " (thoughLoopLessThanEmpStartDt==true && isInitialAvailableForThisMonthYear == true):" +
                        "finding fixed peiods for this month with INITIAL PAYDT : " + loopTs1);
                        fixedPeriodsForThisMonthYear 
                        = (ArrayList) DcBudgetSortInitializer.comparisions.findFixedPeriodsForAMonth((Timestamp)loopTs1.clone(),
                               initializer.frequency, 1 /* Expecting payments only for this month*/, initializer.budgetPatternDaysForSM, initializer.isLastDayOfTheMonth,
                               initializer.budgetPatternDayForMO);
                         
                    }else{
						log(7, methodName + "(thoughLoopLessThanEmpStartDt==true && isInitialAvailableForThisMonthYear == false):" +
                        "finding fixed peiods for this month with empStartDt : " + empStartDt);
                        
                        // Without an initial pay date, the cursor is reset to a clone of the pay
                        // date chosen from the employment start before the periods are computed.
                        ts1 = initializer.helper.getPayDtConsidered((Timestamp)empStartDt.clone(), initializer.sorted_RepMonthYearPayDtMap,
                                1 /*Determing MIN pay Dt*/, fixedRepPeriodsBetAppIntDt, 
                                                                  initializer.sorted_RepContiguousMonthYearPayDtMap, initializer.projPayPeriods);
                        
                        log(7, methodName + "loopTs1 == empStartDt : payDt Considered --> ts1 : " + ts1);

                        // get the pay dt
                        loopTs1 = (Timestamp) ts1.clone();
                        
                        log(7, methodName + "reset the loopts1 as any PayDt.(loopTs1 == empStartDt) : --> loopTs1 : " + loopTs1);
                        
                        fixedPeriodsForThisMonthYear 
                        = DcBudgetSortInitializer.comparisions.findFixedPeriodsForAMonth((Timestamp)loopTs1.clone(),
                               initializer.frequency, 1 /* Expecting payments only for this month*/, initializer.budgetPatternDaysForSM, initializer.isLastDayOfTheMonth,
                               initializer.budgetPatternDayForMO);
                        
                    }
                    
                }else if(isInitialAvailableForThisMonthYear)
                {
					log(7, methodName + "(thoughLoopLessThanEmpStartDt==false&& isInitialAvailableForThisMonthYear == true):" +
                        "finding fixed peiods for this month with initialPayDt(loopTs1) : " + loopTs1);
                    
                    fixedPeriodsForThisMonthYear 
                    = DcBudgetSortInitializer.comparisions.findFixedPeriodsForAMonth((Timestamp)loopTs1.clone(),
                           initializer.frequency, 1 /* Expecting payments only for this month*/, initializer.budgetPatternDaysForSM, initializer.isLastDayOfTheMonth, 
                           initializer.budgetPatternDayForMO);
				}else{
                        fixedPeriodsForThisMonthYear 
                        = DcBudgetSortInitializer.comparisions.findFixedPeriodsForAMonth((Timestamp)loopTs1.clone(),
                           initializer.frequency, 0 /* not expecting payments only for this month*/, initializer.budgetPatternDaysForSM, initializer.isLastDayOfTheMonth,
                           initializer.budgetPatternDayForMO);
						log(7, methodName + "(thoughLoopLessThanEmpStartDt== false && isInitialAvailableForThisMonthYear == false):" +
                        "initial loopts " + loopTs + " is considered as loopTs1 : " + loopTs1);
                    }

                log(7, methodName + "fixedPeriodsForThisMonthYear : " + fixedPeriodsForThisMonthYear.size() + "-->" + fixedPeriodsForThisMonthYear);

                // For example, with 3 periods missing, months yielding 1 and then 2 periods bring
                // the total to 3 in the second pass. That pass then breaks whether or not its
                // month has pay dates.
                fixedLoopBackCounter += fixedPeriodsForThisMonthYear.size();
                				
                log(7, methodName + "fixedLoopBackCounter : " + fixedLoopBackCounter);
				// 3. add to the global fixed period for a month
				initializer.fixedPeriodsForAMonthMap.put(monthYear, fixedPeriodsForThisMonthYear);
				log(7, methodName + " initializer.fixedPeriodsForAMonthMap: " + initializer.fixedPeriodsForAMonthMap);			
				// Keyed by monthYear, which was computed from the cursor before the switch
				// replaced it, so it names the month the walk moved back to.
				thisMonthYearRepDts = (ArrayList)initializer.sorted_RepMonthYearPayDtMap.get(monthYear);

					log(7, methodName + "thisMonthYearRepDts : " + thisMonthYearRepDts);
                    
				//set the loopts1 day to 1
				loopTs1.setDate(1);
				log(7, methodName + "SETTING TO 1 : loopTs1: " + loopTs1);	
				log(7, methodName + "-----------------------------------------------------------------------------------------------------------------");
				
				log(7, methodName + monthYear +" BEFORE copying-projPayPeriods-size : " + initializer.projPayPeriods.size() 
                        + "--projPayPeriods : " + initializer.projPayPeriods);
				// addMissingPayDts receives this month's periods, the shared projPayPeriods, the
				// current target and the running period total. It runs for every visited month,
				// including the one that ends the walk.
				initializer.helper.addMissingPayDts(fixedPeriodsForThisMonthYear, initializer.projPayPeriods , missingPeriodsForLoop, fixedLoopBackCounter);

				log(7, methodName + monthYear +" AFTER copying--projPayPeriods-size : " + initializer.projPayPeriods.size()
                        + "--projPayPeriods : " + initializer.projPayPeriods);
				log(7, methodName + "-----------------------------------------------------------------------------------------------------------------");	
			
                // A counted month is one past the employment start or the employment start month
                // itself. The false value, set when case -1 finds an earlier month, leads to the
                // final else, which always breaks.
                if(isLoopBackDtIsGreaterThanEmpStartDt)
                {
                    log(7, methodName + " as loopback date > emp start date --> loopback date. ");
                    //4. add the pay dt that is available for this month
                    if(thisMonthYearRepDts != null && thisMonthYearRepDts.size() > 0 )
                    {
                        log(7, methodName + " atleast one payment is available... thisMonthYearRepDts.size() : " + thisMonthYearRepDts.size() );
                        // Sorts the shared map's list in place so index 0 is the month's earliest
                        // pay date. That date is recorded here and becomes the new start if the
                        // walk ends in this month.
                        java.util.Collections.sort(thisMonthYearRepDts);
                        payDtAvailable.add(availableCounter++,thisMonthYearRepDts.get(0)); 
                        log(7, methodName + " payDtAvailable : " + payDtAvailable);

                        // All of the month's pay dates count toward received, not just the one
                        // recorded.
                        missingPeriodsBackDtCounter += thisMonthYearRepDts.size();

                        log(7, methodName + " missingPeriodsBackDtCounter : " + missingPeriodsBackDtCounter);

                        if(dontLoop)
                        {
                        // At the employment start month with both totals short of the target, the
                        // target drops to the periods covered, so the check below passes and the
                        // walk ends. For example, target 3 with 2 periods and 1 pay date makes the
                        // target 2, and paymentsExpected then adds 2 instead of 3.
                        if((fixedLoopBackCounter <  missingPeriodsForLoop ) && (missingPeriodsBackDtCounter < missingPeriodsForLoop))
                        {
                            missingPeriodsForLoop = fixedLoopBackCounter;
                            log(7, methodName + " while (DontLoop == true && ExpectedPayments < MIN.ExpectedPayments(4/2/1))" +
                                ": reassigning -> missingPeriodsForLoop : " + missingPeriodsForLoop);
                        }else{
                            log(7, methodName + " while (DontLoop == true && ExpectedPayments > MIN.ExpectedPayments(4/2/1))" +
                                ": leave missingPeriodsForLoop as it is : " + missingPeriodsForLoop);

                        }
                        }

                        // Either total meeting the target ends the walk, with the new start and
                        // first_PayDt_Considered both set to clones of this month's earliest pay
                        // date. The two branches give the same dates and differ only in their log
                        // text.
                        if((missingPeriodsBackDtCounter>= missingPeriodsForLoop) || (fixedLoopBackCounter >= missingPeriodsForLoop ))
                        {
                            if(missingPeriodsBackDtCounter >= missingPeriodsForLoop)
                            {							
                                initializer.first_PayDt_Considered = (Timestamp)((Timestamp)thisMonthYearRepDts.get(0)).clone();
                					log(7, methodName + " (missingPeriodsBackDtCounter >= missingPeriodsForLoop)" + 
                                    "initializer.first_PayDt_Considered : " + initializer.first_PayDt_Considered);

                                preAppPayDt = (Timestamp)initializer.first_PayDt_Considered.clone();
                                
                                log(7,  methodName + " for monthYear : " + monthYear + "getting # of element that accomodates missing period rep pay date. new Budget process Dt - preAppPayDt : " + preAppPayDt);
                                break;
                            }else
                            {
                                preAppPayDt = (Timestamp)((Timestamp)thisMonthYearRepDts.get(0)).clone();										
                                log(7,  methodName + " for monthYear : " + monthYear + " new Budget process Dt - getting  0 th.. preAppPayDt : " + preAppPayDt);
                                initializer.first_PayDt_Considered = (Timestamp)((Timestamp)thisMonthYearRepDts.get(0)).clone();
                                log(7, methodName + " (fixedPeriodsForThisMonthYear.size() >= missingPeriodsForLoop)" + 
                                    "first_PayDt_Considered : " + initializer.first_PayDt_Considered);

								break;
                            }
                        }
                        else{
                            log(7, methodName + " not sufficient pay dts are available.. and can loop......");
                        }
                    }else{
                        
                        // no payment in this look back month
                        isLoopDtSameAsBudgetDt = DcBudgetSortInitializer.comparisions.isSameMonthYear(loopTs1, budgetMonthYear);
                        log(7, methodName + "if (thisMonthYearRepDts == null && thisMonthYearRepDts.size() == 0) --> isLoopDtSameAsBudgetDt : " + isLoopDtSameAsBudgetDt);

                        // No pay dates in this counted month. If the cursor is still in the budget
                        // start month, the start-month pay date is used. Otherwise the last entry
                        // in payDtAvailable is used, else the start-month pay date again. The walk
                        // continues unless a total meets the target or dontLoop is set.
                        if(isLoopDtSameAsBudgetDt)
                        {
                                preAppPayDt = initializer.helper.getPayDtConsidered(budgetProcessDt, initializer.sorted_RepMonthYearPayDtMap, 
                                                                              1 /*Determing MIN pay Dt*/ , fixedRepPeriodsBetAppIntDt, 
                                                                              initializer.sorted_RepContiguousMonthYearPayDtMap, initializer.projPayPeriods);
                                log(7, methodName + " preAppPayDt : " + preAppPayDt);
                                
                                initializer.first_PayDt_Considered = (Timestamp)preAppPayDt.clone();
                                log(7, methodName + 
                                    " (nopayment || payment available ..in look back month.. break process)" +
                                    "first_PayDt_Considered(budgetProcessDt) : " + initializer.first_PayDt_Considered);
                                
                        }else if((payDtAvailable != null && payDtAvailable.size() > 0))
                        {
                                // take the payment found in the previous iteration
                                preAppPayDt = (Timestamp)((Timestamp)payDtAvailable.get(payDtAvailable.size() - 1)).clone();
                                initializer.first_PayDt_Considered = (Timestamp)preAppPayDt.clone();
                                log(7, methodName + 
                                    " (no-payment in look back month-set previous month'methodName.. break process)" +
                                    "first_PayDt_Considered(preAppPayDt) : " + initializer.first_PayDt_Considered);
                        }else
                        {
                                preAppPayDt = initializer.helper.getPayDtConsidered(budgetProcessDt, initializer.sorted_RepMonthYearPayDtMap, 
                                                                              1 /*Determing MIN pay Dt*/ , fixedRepPeriodsBetAppIntDt,
                                                                              initializer.sorted_RepContiguousMonthYearPayDtMap,
                                                                              initializer.projPayPeriods);
                                initializer.first_PayDt_Considered = (Timestamp)preAppPayDt.clone();
                                log(7, methodName + 
                                    " (no-payment: FIRST TIME : in look back month.. break process)" +
                                    "first_PayDt_Considered(budgetProcessDt) : " + initializer.first_PayDt_Considered);
                        }
                            payDtAvailable.add(availableCounter++, preAppPayDt);			
                            log(7, methodName + " preAppPayDt : " + preAppPayDt);
                            log(7, methodName + " no paydts are available for the loop back date .. break the process by setting the previous ");
                            log(7,  methodName + " for monthYear : " + monthYear + " new Budget process Dt - preAppPayDt : " + preAppPayDt);
                                                
                                    log(7, methodName + " ==============================  " + monthYear + "  ========================================");
                                    log(7, methodName + " missingPeriodsBackDtCounter : " + missingPeriodsBackDtCounter);
                                    log(7, methodName + " fixedLoopBackCounter : " + fixedLoopBackCounter);
                                    log(7, methodName + " missingPeriodsForLoop : " + missingPeriodsForLoop);
                                    log(7, methodName + " ==============================  " + monthYear + "  ========================================");

                            if((fixedLoopBackCounter >= missingPeriodsForLoop ) || (missingPeriodsBackDtCounter >= missingPeriodsForLoop) || (dontLoop))	
                            {
                                log(7, methodName + " while (dontLoop == true || fixedLoopBackCounter >= missingPeriodsForLoop( MIN.ExpectedPayments(4/2/1))"+ " || llopTs1 < empStartDt -->" +
                                    ": leave missingPeriodsForLoop as it is : " + missingPeriodsForLoop);
                                break;
                            }
                    }
                    
                }else{
					// The cursor fell in a month before the employment start month. A start is
					// picked the same way as for a counted month without pay dates, and the walk
					// always stops here.
					isLoopDtSameAsBudgetDt = DcBudgetSortInitializer.comparisions.isSameMonthYear(loopTs1, budgetMonthYear);
					log(7, methodName + " isLoopDtSameAsBudgetDt : " + isLoopDtSameAsBudgetDt);
					if(isLoopDtSameAsBudgetDt)
					{
						preAppPayDt = initializer.helper.getPayDtConsidered(budgetProcessDt, initializer.sorted_RepMonthYearPayDtMap, 
                                                                          1 /*Determing MIN pay Dt*/ , fixedRepPeriodsBetAppIntDt, 
                                                                              initializer.sorted_RepContiguousMonthYearPayDtMap,
                                                                              initializer.projPayPeriods);                         
                        
						log(7, methodName + " while loop back date < emp start Dt -- ");
                        initializer.first_PayDt_Considered = (Timestamp)preAppPayDt.clone();
                        log(7, methodName + 
                            " (while loop back date < emp start Dt)" +
                            "first_PayDt_Considered(budgetProcessDt) : " + initializer.first_PayDt_Considered);
                        
					}else if((payDtAvailable != null && payDtAvailable.size() > 0) )// take the previous month's payment
					{
						preAppPayDt = (Timestamp)((Timestamp)payDtAvailable.get(payDtAvailable.size() - 1)).clone();
						log(7, methodName + " (payDtAvailable != null && payDtAvailable.size() > 0) ...preAppPayDt : " + preAppPayDt);

                        initializer.first_PayDt_Considered = (Timestamp)preAppPayDt.clone();
                        log(7, methodName + 
                            " (when no sufficient paydts are available ...preAppPayDt)" +
                            "first_PayDt_Considered(preAppPayDt) : " + initializer.first_PayDt_Considered);
					}else
                        {
                            log(7, methodName + " when no sufficient paydts are available ...preAppPayDt : " + preAppPayDt);

                    						preAppPayDt = initializer.helper.getPayDtConsidered(budgetProcessDt, initializer.sorted_RepMonthYearPayDtMap,
                                                                          1 /*Determing MIN pay Dt*/ , fixedRepPeriodsBetAppIntDt, 
                                                                              initializer.sorted_RepContiguousMonthYearPayDtMap,
                                                                              initializer.projPayPeriods);
                            initializer.first_PayDt_Considered = (Timestamp)preAppPayDt.clone();
                            log(7, methodName + " (payDtAvailable != null && payDtAvailable.size() < 0)" + 
                                "first_PayDt_Considered(budgetProcessDt) : " + initializer.first_PayDt_Considered);

							log(7, methodName + " when no sufficient paydts are available : loopdt < empstart date. then don't consider loop date");
						}
                    break;// loop date is before the employment start date
                }
			}

			log(7, methodName + " ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
            // Expected is the window's count plus the possibly lowered target. Received is the
            // window's pay dates plus every pay date found while walking back. For example, 1
            // expected, 0 received, target 3 and 2 pay dates found give expected 4 and received 2.
            initializer.paymentsExpected = expectedPayDtsCounterBetAppIntDt + missingPeriodsForLoop;
            log(7, methodName + "(expectedPayDtsCounterBetAppIntDt + missingPeriodsForLoop) initializer.paymentsExpected = " + initializer.paymentsExpected);
            
            initializer.paymentsReceived = availablePayDtsCounterBetAppIntDt + missingPeriodsBackDtCounter;
            log(7, methodName + " initializer.paymentsReceived (availablePayDtsCounterBetAppIntDt + missingPeriodsBackDtCounter): " + 
                (availablePayDtsCounterBetAppIntDt + missingPeriodsBackDtCounter));
			
            log(7, methodName + " initializer.paymentsReceived : " + initializer.paymentsReceived);
            
			log(7, methodName + " ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");
			log(7, methodName + " ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");

            log(7, methodName + " from lookback() -preAppPayDt : " + preAppPayDt);
			log(7, methodName + " ~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~");

        }catch(GenericValidationException tiersVEx)
		{
			log(7, methodName + "for monthYear : " + monthYear + " : all consecutive pay dts are NOT avilable.- tiersVEx : " + tiersVEx.getMessage());
			log(7, initializer.helper.dumpStackTrace(tiersVEx));

			// Same rethrow rules as evaluate4PayDtRule: validation errors pass through unchanged,
			// and others are wrapped with their message only.
			throw tiersVEx;
		}catch(Exception ex){
			log(7, methodName + "for monthYear : " + monthYear + " : Ex : " + ex.getMessage());
			log(7, initializer.helper.dumpStackTrace(ex));

			throw new GenericRunTimeException(ex.getMessage());
		}
		return preAppPayDt;
	}                


	/******************************* PROCESSING BASED ON CASE MODE *********************/
	/**
	 * Determines the budget process start date based on the case mode and dates related to a case/existing employments
	 * @param String caseModeCd
	 * @param Timestamp empStartDt
	 * @param Timestamp appDt
	 * @param Timestamp intDt
	 * @param Timestamp actionDt
	 * @param List all_RepPayDts
	 * @param List payDts_MonthsBetween
	 * @return Timestamp initialBudgetProcessDt
	 * @throws GenericRunTimeException, Exception
	 */
	public Timestamp evaluateCaseMode(String caseModeCd, Timestamp empStartDt, Timestamp appDt, Timestamp intDt, 
								      Timestamp actionDt, List all_RepPayDts, List payDts_MonthsBetween )
	throws GenericRunTimeException, Exception {
	// Returns the budget start date and records caseModeCd, mode and isAppDtConsidered for the
	// later steps. IN and RE get mode 0, and the repository chooses between the application and
	// employment start dates. IR, CV and SP get mode 1 and the IR rules; PR leaves mode to the PR
	// rules. A null or other code returns null, leaving values from earlier calls on the
	// initializer in place.
	String methodName = CLASS_NAME + "evaluateCaseMode()-";
	Timestamp budgetProcessStartDt = null;
	
	log(7, methodName + " caseModeCd : " + caseModeCd);
	log(7, methodName + " empStartDt : " + empStartDt);
	log(7, methodName + " appDt : " + appDt);
	log(7, methodName + " intDt : " + intDt);
	log(7, methodName + " actionDt : " + actionDt);
	log(7, methodName + " all_RepPayDts : " + all_RepPayDts);
	log(7, methodName + " payDts_MonthsBetween : " + payDts_MonthsBetween);

	// ACTIVITIES BASED ON MODE
	if(caseModeCd != null)
	{
		if(caseModeCd.equalsIgnoreCase("IN") || caseModeCd.equalsIgnoreCase("RE")){
			log(7, methodName + "Intake mode..App-Action Dts..................");
			initializer.caseModeCd = caseModeCd;
			initializer.mode = 0;
			
			initializer.isAppDtConsidered = initializer.repository.determineFirstBudgetDate(empStartDt, appDt);
			
			if(initializer.isAppDtConsidered){
				budgetProcessStartDt = appDt;
			}else{
				budgetProcessStartDt = empStartDt;
			}
			log(7, methodName + "IN-budgetProcessStartDt : " + budgetProcessStartDt);
		}else if(caseModeCd.equalsIgnoreCase("IR") || caseModeCd.equalsIgnoreCase("CV")
				|| caseModeCd.equalsIgnoreCase("SP")){
			initializer.caseModeCd = caseModeCd;
			initializer.mode = 1;
			budgetProcessStartDt = determineBudgetProcessDtForIRMode(empStartDt, appDt, intDt, actionDt, all_RepPayDts, payDts_MonthsBetween);
			// changeDt receives the IR start whether or not a change was found.
			// evaluateFixedPeriods uses it only for IR and PR modes when hasChanged is 1.
			initializer.changeDt = budgetProcessStartDt;
		}else if(caseModeCd.equalsIgnoreCase("PR"))
		{
			initializer.caseModeCd = caseModeCd;
			// PR does not set mode here; determineBudgetProcessDtForPRMode sets it to 0 or 1.
			budgetProcessStartDt = determineBudgetProcessDtForPRMode(empStartDt, intDt, actionDt, all_RepPayDts, payDts_MonthsBetween);		
		}

	}

	// determine whether this is a partial month of the employment month.
	if(!initializer.isAppDtConsidered){
		// When the employment start is the base, isEmpStartDtPartial is computed from the earliest
		// pay date in the start month, or from the start itself when that month has none. A null
		// start leaves the previous flag value.
		if(budgetProcessStartDt != null)
 		 initializer.isEmpStartDtPartial = isEmpStartDtPartialMonth((Timestamp)budgetProcessStartDt.clone(), 
				                   initializer.sorted_RepMonthYearPayDtMap, initializer.sorted_RepMonthYearCargoMap_1, 
								   initializer.frequency, initializer.budgetPatternDaysForSM, 
								   initializer.isLastDayOfTheMonth, initializer.budgetPatternDayForMO);
		log(7, methodName + " when employmentBegDt is considered-isEmpStartDtPartial : " + initializer.isEmpStartDtPartial);

	}
	log(7, methodName + "IF IR mode == " + initializer.caseModeCd + " -initializer.changeDt : " + initializer.changeDt);
	log(7, methodName + "caseModeCd : " + initializer.caseModeCd);
	log(7, methodName + "mode: " + initializer.mode);
	log(7, methodName + " budgetProcessStartDt : " + budgetProcessStartDt);

	return budgetProcessStartDt;

	}
	
	
	
	/**************************** BUDGET PROCESS DATE FOR IR MODE **************************************
	 * This method is used is to determine the date based on the ACTION AND CHANGE DATE
	 * @param Timestamp empStartDt
	 * @param Timestamp appDt
	 * @param Timestamp intDt
	 * @param Timestamp actionDt
	 * @param List all_RepPayDts
	 * @param List payDts_MonthsBetween
	 * @throws GenericRunTimeException, Exception
	 */
	public Timestamp determineBudgetProcessDtForIRMode(Timestamp empStartDt, Timestamp appDt, Timestamp intDt, Timestamp actionDt, List all_RepPayDts, List payDts_MonthsBetween) 
	throws GenericRunTimeException, Exception {
		// Starts from iterForFirstChange, which also updates initializer.hasChanged. With
		// hasChanged 0 or -1 that date is replaced, so an interview date found for a correction is
		// discarded. The employment start is used when it shares the application date's month or
		// compareDates(appDt, empStartDt) is 0 or more; otherwise the application date is used.
		// Any other hasChanged value, such as 1 for a change, keeps the change date and sets the
		// application-date flag.
		String methodName = CLASS_NAME + "determineBudgetProcessDtForIRMode()-";
		Timestamp budgetProcessDt = null;
		int resultant = 9;
		
		log(7, methodName + " empStartDt : " + empStartDt);
		log(7, methodName + " appDt : " + appDt);
		log(7, methodName + " intDt : " + intDt);
		log(7, methodName + " actionDt : " + actionDt);
		log(7, methodName + " all_RepPayDts : " + all_RepPayDts);
		log(7, methodName + " payDts_MonthsBetween : " + payDts_MonthsBetween);

		budgetProcessDt = iterForFirstChange(intDt, actionDt, all_RepPayDts, payDts_MonthsBetween);
		log(7, methodName + " budgetProcessDt : " + budgetProcessDt);
		
		if(((initializer.hasChanged == 0) || (initializer.hasChanged == -1) ) ){
			if(DcBudgetSortInitializer.comparisions.isSameMonthYear(appDt, empStartDt))
			{
				budgetProcessDt = empStartDt;
				initializer.isAppDtConsidered = false;
				log(7, methodName + " while there's no change-> (appDt == empstartDt)-->budgetProcessDt is  equated to emp start date. and isAppDtConsidered == false. ");
			}else{
				resultant = DcBudgetSortInitializer.comparisions.compareDates(appDt, empStartDt);
				log(7, methodName + " resultant : " + resultant);

				if(resultant >= 0){
					initializer.isAppDtConsidered = false;
					budgetProcessDt = empStartDt;
					log(7, methodName + " while there's no change-> (empstartDt > appDt)-->budgetProcessDt is  equated to emp start date. and isAppDtConsidered == false. ");

				}else{
					log(7, methodName + " while there's no change-> (empstartDt < appDt)-->budgetProcessDt is  equated to APP RECVD. date and isAppDtConsidered == true. ");

				    initializer.isAppDtConsidered = true;
					budgetProcessDt = appDt;

				}
			}
		}else{
			log(7, methodName + " while there's a CHANGE -> budgetProcessDt is  equated to CHANGE date. and isAppDtConsidered == true. ");
			initializer.isAppDtConsidered = true;
		}
		
		log(7, methodName + " mode : " + initializer.mode);
		log(7, methodName + " budgetProcessDt : " + budgetProcessDt);
		log(7, methodName + " initializer.isAppDtConsidered : " + initializer.isAppDtConsidered);

		return budgetProcessDt;
	}

	
	/**************************** BUDGET PROCESS DATE FOR PR MODE **************************************
	 * This method is used is to determine the budget process date for PR(COMPLETE) mode.
	 * @param Timestamp empStartDt
	 * @param Timestamp intDt
	 * @param Timestamp actionDt
	 * @param List all_RepPayDts
	 * @param List payDts_MonthsBetween
	 * @throws GenericRunTimeException, Exception
	 */
	public Timestamp determineBudgetProcessDtForPRMode(Timestamp empStartDt, Timestamp intDt, Timestamp actionDt, List all_RepPayDts, List payDts_MonthsBetween) 
	throws GenericRunTimeException, Exception {
		// Follows the IR rules, but compares the action date, not the application date, with the
		// employment start, and also sets mode. Same month, or compareDates(actionDt, empStartDt)
		// of 0 or more, gives the employment start and mode 1. Otherwise it gives the action date,
		// mode 0 and the application-date flag, so evaluate4PayDtRule takes the intake path. Any
		// other hasChanged keeps the change date with mode 1 and stores it as changeDt.
		String methodName = CLASS_NAME + "determineBudgetProcessDtForPRMode()-";
		Timestamp budgetProcessDt = null;
		int resultant = 9;

		log(7, methodName + " empStartDt : " + empStartDt);
		log(7, methodName + " intDt : " + intDt);
		log(7, methodName + " actionDt : " + actionDt);
		log(7, methodName + " all_RepPayDts : " + all_RepPayDts);
		log(7, methodName + " payDts_MonthsBetween : " + payDts_MonthsBetween);

		budgetProcessDt = iterForFirstChange(intDt, actionDt, all_RepPayDts, payDts_MonthsBetween);
		log(7, methodName + " budgetProcessDt : " + budgetProcessDt);

		if(((initializer.hasChanged == 0) || (initializer.hasChanged == -1) ) )
		{
			log(7, methodName + " flipping hasChanged from " + initializer.hasChanged + " (only correction of value to CHANGE for PR mode)-> to 1-hasChanged " + initializer.hasChanged);
			
			if(DcBudgetSortInitializer.comparisions.isSameMonthYear(actionDt, empStartDt))
			{
				initializer.isAppDtConsidered = false;
				budgetProcessDt = empStartDt;
				initializer.mode = 1;
			}else{
				resultant = DcBudgetSortInitializer.comparisions.compareDates(actionDt, empStartDt);
				log(7, methodName + " resultant : " + resultant);

				if(resultant >= 0){
					initializer.isAppDtConsidered = false;
					budgetProcessDt = empStartDt;
					initializer.mode = 1;
				}else{
					// action is before the emp start dt -> back to IN mode
					initializer.mode = 0;
					initializer.isAppDtConsidered = true;
					budgetProcessDt = actionDt; 
				}
			}

		}else{
			// change in payment -> treat as IR mode from the change date
			initializer.mode = 1;
			initializer.isAppDtConsidered = true;
			initializer.changeDt = budgetProcessDt;
		}
		log(7, methodName + " budgetProcessDt : " + budgetProcessDt);
		log(7, methodName + " isAppDtConsidered : " + initializer.isAppDtConsidered);

		return budgetProcessDt;
	}
		
	
	/**************************** CALCULATE ACTION AND CHANGE DATE AND CHANGE OF PAYMENT********************
	 * This method is used is to determine if the payment has changed; stops at the first change of payment.
	 * @param Timestamp intDt
	 * @param Timestamp actionDt
	 * @param List all_RepPayDts
	 * @param List payDts_MonthsBetween
	 * @throws GenericRunTimeException, Exception
	 */	
	public Timestamp iterForFirstChange(Timestamp intDt, Timestamp actionDt, List all_RepPayDts ,List payDts_MonthsBetween)
	throws GenericRunTimeException, Exception{
		// Scans months in payDts_MonthsBetween order and, for each, the cargo entries in
		// sorted_RepMonthYearCargoMap_1. It reads each entry's expected payment date, change
		// action date and payment indicator through DcBudgetObjectHelper.introspect by getter
		// name. helper.hasChanged classifies each entry against actionDt. The method returns null
		// when no correction or change is found. initializer.hasChanged is written only on results
		// 0 and 1, so otherwise it keeps its earlier value.
		String methodName = CLASS_NAME + "iterForFirstChange()-";
		log(7, methodName + " all_RepPayDts.size() : " + all_RepPayDts.size() + " :-:" + all_RepPayDts );
		log(7, methodName + " payDts_MonthsBetween.size() : " + payDts_MonthsBetween.size() + " :-:" + payDts_MonthsBetween);
		log(7, methodName + " actionDt : " + actionDt);
		log(7, methodName + " intDt : " + intDt);

		Timestamp budgetProcessDt = null;
		ArrayList al = null;
		String key = "";
		int size = payDts_MonthsBetween.size();
		log(7, methodName + " size : " + size);
		// Lets only the first correction set the date. Later corrections leave budgetProcessDt
		// alone, but a later change still overrides it.
		boolean hasValueChanged = false;
		int resultant = -1;
		Timestamp payExpDt = null;
		Timestamp chgActionDt = null;
		String payInd = "";
		int size1 = 0;
		for(int vj = 0; vj < size;vj++)
		{
			// get key in sorted order
			key = (String)payDts_MonthsBetween.get(vj);
			log(7, methodName+ " vj : " + vj + "-key : " + key);
			al = 
			(ArrayList) initializer.sorted_RepMonthYearCargoMap_1.get(key);
			log(7, methodName+ " al : " + al);

			// Months with no cargo list are skipped.
			if(al != null){
				size1 = al.size();
				log(7, methodName+ " al-size : " + size1);

				for(int v=0; v < size1;v++)
				{
					//get payment expected dt
					payExpDt = 
					DcDateComparisions.convertTimestampToDcTimestamp((java.sql.Timestamp)DcBudgetObjectHelper.introspect(al.get(v),
					"getPaymentExpenseDt"));
					log(7, methodName+ " getPaymentExpenseDt   : " + payExpDt);

					//get change action dt
					chgActionDt = 
					DcDateComparisions.convertTimestampToDcTimestamp((java.sql.Timestamp)DcBudgetObjectHelper.introspect(al.get(v),
							                                                   "getChangeActionDt"));
					log(7, methodName+ " getChangeActionDt    : " + chgActionDt);
					
					//get payment indicator cd
					payInd = (String)DcBudgetObjectHelper.introspect(al.get(v),
													"getPaymentIndicatorCd");
					log(7, methodName+ " getPaymentIndicatorCd : " + payInd);

					resultant = initializer.helper.hasChanged(payInd, chgActionDt, actionDt);
					log(7, methodName+ " chgDeterminer : " + resultant);
					switch (resultant){
					case -1: {
							log(7, methodName+ " No change is observed either with CHANGE_ACTION_DT or in CHANGE of payment : payExpDt." + payExpDt);
					 } break;
						
					case 0: {// only a correction in value -> interview dt
							// A correction sets the start to a clone of the interview date, not
							// the entry's payment date, and records 0 in hasChanged.
							if(!hasValueChanged){
								log(7, methodName+ " ONLY change(Correction) in VALUE is observed with the CHANGE_ACTION_DT : payExpDt." + payExpDt);

								budgetProcessDt = (Timestamp) intDt.clone();
								hasValueChanged = true;
								initializer.hasChanged = resultant;
							}
						} break;

						case 1: {// change of payment
							log(7, methodName+ " BOTH CHANGE in pay-Ind and CHANGE_ACTION_DT is observed payment : payExpDt." + payExpDt);

							// A change sets the start to that entry's expected payment date and
							// records 1. The checks below then end both loops, so the first change
							// found wins.
							budgetProcessDt = (Timestamp) payExpDt.clone();
							initializer.hasChanged = resultant;
							} break;
						default: log(7, methodName+ "None of the case matches.");
						break;
						}
					// IF CHANGE IS OBSERVED THEN STOP LOOKING FOR FURTHER CHANGES...
					if(initializer.hasChanged == 1){
						 break;
					 }

				}

			} 
			// Both loops test the initializer field rather than a local flag. A value of 1 already
			// present when the method starts ends the scan after the first entry or month
			// examined.
			if(initializer.hasChanged == 1)
			{
				break;
			}

		}
		
		log(7, methodName+ " hasChanged(1-Changed && ACTION date.,0-Correction in value, (-1)->No change && New employment ) : " + initializer.hasChanged);
		log(7, methodName+ " CHANGE OF PAYMENT date. in CHANGE-ACTION- budgetProcessDt : " + budgetProcessDt);

		return budgetProcessDt;
	}
	
	
	/**
	 * Determines whether the month of the first pay dt (or the given date when none) is a partial month
	 * @param Timestamp budgetProcessDt
	 * @param Map sorted_RepMonthYearPayDtMap
	 * @param Map sorted_RepMonthYearCargoMap_1
	 * @return boolean isPartialMonth
	 */
	public boolean isEmpStartDtPartialMonth(Timestamp budgetProcessDt, Map sorted_RepMonthYearPayDtMap, 
											Map sorted_RepMonthYearCargoMap_1, String frequency,
											List budgetPatternDaysForSM, boolean isLastDayOfTheMonth,
											int budgetPatternDayForMO)
	throws GenericRunTimeException, Exception{
		
		// Picks the earliest reported pay date in budgetProcessDt's month, or budgetProcessDt
		// itself when that month has none. It then asks comparisions.isPartialMonth with after set
		// to 1, using the initializer's frequency, SM pattern days, last-day flag and MO pattern
		// day.
		String methodName = CLASS_NAME + " isEmpStartDtPartialMonth()-";
		log(7, methodName + " budgetProcessDt : " + budgetProcessDt);
		log(7, methodName + " initializer.sorted_RepMonthYearPayDtMap : " + initializer.sorted_RepMonthYearPayDtMap);
		log(7, methodName + " initializer.sorted_RepMonthYearCargoMap_1 : " + initializer.sorted_RepMonthYearCargoMap_1);
		log(7, methodName + " frequency : " + initializer.frequency );
		log(7, methodName + "  budgetPatternDaysForSM : " + budgetPatternDaysForSM );
		log(7, methodName + " isLastDayOfTheMonth : " + initializer.frequency );

		boolean isPartialMonth = false;
		Timestamp repPayDt = null;
		int after = 1;

		repPayDt = extractRepPayDtForMonthYear(budgetProcessDt, initializer.sorted_RepMonthYearPayDtMap, 
                                 initializer.sorted_RepMonthYearCargoMap_1);
		
		// while no payments are entered..
		if(repPayDt == null){
			// A clone is used so the partial-month check never receives the caller's start object.
			repPayDt = (Timestamp)budgetProcessDt.clone(); // check with the emp start dt only

			log(7, methodName + " while NO PAYMENTS ENTERED For EMP start DT..repPayDt : " + repPayDt);
			
		}
		log(7, methodName + " repPayDt : " + repPayDt);

		isPartialMonth = DcBudgetSortInitializer.comparisions.isPartialMonth(repPayDt, 
					initializer.frequency, after, null, initializer.budgetPatternDaysForSM, 
                                                     initializer.isLastDayOfTheMonth, initializer.budgetPatternDayForMO);
		log(7, methodName + " isPartialMonth : " + isPartialMonth);

		return isPartialMonth;

	}
	
	/**
	 * Returns a clone of the earliest pay date listed under startDt's month-year key in the given
	 * map. It returns null when the key is missing or its list is empty.
	 */
	public Timestamp extractRepPayDtForMonthYear(Timestamp startDt, Map sorted_RepMonthYearPayDtMap, 
			                                     Map sorted_RepMonthYearCargoMap_1) 
	throws GenericRunTimeException, Exception{
		
			String methodName = CLASS_NAME + "extractRepPayDtsForMonthYear()-";
			log(7, methodName + " startDt : " + startDt);
			log(7, methodName + " sorted_RepMonthYearPayDtMap : " + sorted_RepMonthYearPayDtMap);
			log(7, methodName + " startDt : " + startDt);

			Timestamp repPayDt = null;
			String aMonthYear = DcBudgetSortInitializer.comparisions.getMonthYear(startDt);
			log(7, methodName + " aMonthYear : " + aMonthYear);

   			// get rep monthyears
			ArrayList thisMonthRepPayDts = 
			(ArrayList) 
			sorted_RepMonthYearPayDtMap.get(aMonthYear);

			// The list is sorted in place, so the map's list stays ordered after this call.
			if((thisMonthRepPayDts != null) && (thisMonthRepPayDts.size() > 0)){
				// sort payment dates in the same month
				Collections.sort(thisMonthRepPayDts);
				// get the pay dt
				repPayDt = (Timestamp)((Timestamp)thisMonthRepPayDts.get(0)).clone();
				log(7, methodName  + " repPayDt : " + repPayDt);	
			}
		return repPayDt;
	}

	
	/**
	 * @param Timestamp budgetProcessDt
	 * @param Timestamp budgetProcessEndDt
	 * @param Timestamp empStartDt
	 */
	public void evaluateFistLastWhileNoPaymentsEntered(Timestamp budgetProcessDt, Timestamp budgetProcessEndDt, 
                                                        Timestamp empStartDt)
	throws GenericRunTimeException, Exception{
	
		// Used when no pay dates were reported. paymentsExpected becomes the number of fixed
		// periods between the start and end dates, and stays unchanged if the list is null. The
		// end date is passed where evaluateFixedPeriods expects the interview date, so that method
		// may set the same initializer fields first.
		String methodName = CLASS_NAME + "evaluateFistLastWhileNoPaymentsEntered()-";
			
		log(7,methodName + "  budgetProcessDt : " + budgetProcessDt);
		log(7, methodName + " budgetProcessEndDt : " + budgetProcessEndDt);
		log(7, methodName + " empStartDt : " + empStartDt);
		
		// get the fixed periods for this spread
		List fixedRepPeriodsBetAppIntDt = evaluateFixedPeriods(initializer.isAppDtConsidered, (Timestamp)budgetProcessDt.clone(), 
		                    (Timestamp)budgetProcessEndDt.clone(), (Timestamp)empStartDt.clone());

		log(7, methodName + " fixedRepPeriodsBetAppIntDt: " + fixedRepPeriodsBetAppIntDt);
		if(fixedRepPeriodsBetAppIntDt != null)
		{
		 log(7, methodName + " fixedRepPeriodsBetAppIntDt.size() : " + fixedRepPeriodsBetAppIntDt.size());

		 // count based upon the range of budget process start and end dates.
		 initializer.paymentsExpected = fixedRepPeriodsBetAppIntDt.size();
		}
		// The considered dates are clones of the window's own ends rather than pay dates,
		// overriding whatever evaluateFixedPeriods stored.
		initializer.first_PayDt_Considered = (Timestamp)budgetProcessDt.clone();
		initializer.last_PayDt_Considered  = (Timestamp)budgetProcessEndDt.clone();
		log(7, methodName+ " first_PayDt_Considered  : " + initializer.first_PayDt_Considered);
		log(7, methodName+ " last_PayDt_Considered  : " + initializer.last_PayDt_Considered);

	}
	
}
