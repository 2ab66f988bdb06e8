package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.util.DcBudgetSortInitializer;
import gov.lanvotro.nextgen.common.util.DcPayProjectionsHelper;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.util.ArrayList;
import java.util.List;

/**
 * Every method reads and updates shared state on initializer: totals, pay periods, frequency,
 * mode, case mode and flags. The order of calls is part of the result, because later steps read
 * what earlier steps left there.
 */
public class DcPayExpBudgetingBO extends AbstractBO implements IBudgeting {

	private DcBudgetSortInitializer initializer = null;
	private DcPayProjectionsHelper projHelper  = null;

	/**
	 * Dates come back as [0] begin and [1] end. The inputs are read from initializer fields, not
	 * from the arguments. The IN-mode dates are worked out first, then the change-action step may
	 * replace the begin date.
	 */
	public Timestamp[] evaluateBudgetDts(Timestamp empStartDt, Timestamp terminationDt, List all_RepPayDts,
			     String frequency, List payDts_MonthsBetween) throws GenericRunTimeException, Exception {

        Timestamp[] budgetDts = null;

        budgetDts=this.evaluateINBudgetDts(initializer.caseNumber, initializer.caseModeCd, initializer.appRecvdDt,initializer.interviewDt,
        							   initializer.actionDt, initializer.empStartDt,
        							   initializer.terminationDt, initializer.all_RepPayDts,
        							   initializer.frequency, initializer.payDts_MonthsBetween);


        budgetDts = this.evaluateBudgetProcessDtWhileChangeAction(budgetDts, initializer.caseModeCd,initializer.appRecvdDt,
        										  initializer.interviewDt, initializer.actionDt,initializer.empStartDt,
        										  initializer.terminationDt, initializer.all_RepPayDts,
        										  initializer.payDts_MonthsBetween);
        return budgetDts;
	}

	/**
	 * For a case that has been in IN mode before, the dates come from the normal run. The payment
	 * totals and projected periods come from a run keyed on the action date only.
	 */
	public Timestamp[] evaluateINBudgetDts(long caseNumber, String caseModeCd,  Timestamp appRecvdDt,
										   Timestamp interviewDt, Timestamp actionDt, Timestamp empStartDt,
							      		   Timestamp terminationDt, List all_RepPayDts,
							      		   String frequency, List payDts_MonthsBetween) throws GenericRunTimeException, Exception {
		String methodName = "DcPayExpBudgetingBO-evaluateINBudgetDts-";
        Timestamp[] budgetDts = null;
        long tempPaymentsExpected_IN_DN = 0;
		long tempPaymentsReceived_IN_DN = 0;
		ArrayList tempProjPayPeriods_IN_DN = null;

        // check whether this is the first intake for the case
        initializer.isIntakeForFirstTime = initializer.repository.ascertainINCasemodeForFirstTime(caseNumber, caseModeCd);

        if(getLogger().isLoggable(this,7)){
			log(7, methodName + "isIntakeForFirstTime : " + initializer.isIntakeForFirstTime);
        }

        // form custom IN-DN budgeting dates: the totals evaluated from the action date are kept
    	if(!this.initializer.isIntakeForFirstTime) {
    	if(getLogger().isLoggable(this,7)){
			log(7, methodName + " while DENIED case being reopened in 'IN' mode--> set ACTION DT. as APP.RECVD.DT." );
    	}

    		// The first run passes the action date as the application, interview and action date.
    		// The expected and received totals it leaves count only what follows the action date.
    		budgetDts=evaluateBudgetProcessBeginEndDts(caseModeCd, (Timestamp)actionDt.clone(),
            		(Timestamp)actionDt.clone(), (Timestamp)actionDt.clone(), empStartDt,
					terminationDt,all_RepPayDts,payDts_MonthsBetween);

			tempPaymentsExpected_IN_DN = initializer.paymentsExpected;
			tempPaymentsReceived_IN_DN = initializer.paymentsReceived;
			// This is a shallow copy, so the second run's reassignment or changes to
			// initializer.projPayPeriods do not reach the saved list.
			tempProjPayPeriods_IN_DN = (ArrayList)((ArrayList)initializer.projPayPeriods).clone();

			if(getLogger().isLoggable(this,7)){
				log(7, methodName + "expect ONLY these payments in IN-Denied cases--> tempPaymentsExpected_IN_DN : " + initializer.paymentsExpected);
				log(7, methodName + "received ONLY these payments in IN-Denied cases-->  tempPaymentsReceived_IN_DN : " + initializer.paymentsReceived);
				log(7, methodName + "tempProjPayPeriods_IN_DN \"IN-Denied\" cases-->  : " + tempProjPayPeriods_IN_DN);
			}

			// This run's begin and end dates are the ones returned. Its totals are discarded
			// below.
			budgetDts=evaluateBudgetProcessBeginEndDts(caseModeCd, (Timestamp)appRecvdDt.clone(),
	        		(Timestamp)interviewDt.clone(), (Timestamp)actionDt.clone(), empStartDt,
					terminationDt,all_RepPayDts,payDts_MonthsBetween);

			if(getLogger().isLoggable(this,7)){
				log(7, methodName + "NOT to expect in IN-Denied cases--> paymentsExpected : " + initializer.paymentsExpected);
				log(7, methodName + "NOT to count as received in IN-Denied cases-->  paymentsReceived : " + initializer.paymentsReceived);
			}

				// Put back the action-date totals and periods so that later steps budget only
				// those payments.
				initializer.paymentsExpected = tempPaymentsExpected_IN_DN;
				initializer.paymentsReceived = tempPaymentsReceived_IN_DN;
				initializer.projPayPeriods = tempProjPayPeriods_IN_DN;

			log(7, methodName + " reassigned -->initializer.projPayPeriods \"IN-Denied\" cases-->  : " + initializer.projPayPeriods
					+ "-->tempProjPayPeriods_IN_DN : " + tempProjPayPeriods_IN_DN.size() + "-->" + tempProjPayPeriods_IN_DN);

		} else {
			if(getLogger().isLoggable(this,7)){
				log(7, methodName + " while IN-for first time/IR/PR/CV case modes --> set regular date.methodName for APP.RECVD.DT/ACTION DT.");
			}
			// First intake and other modes use one run with the real application, interview and
			// action dates. Its totals are kept as they are.
			budgetDts=evaluateBudgetProcessBeginEndDts(caseModeCd, (Timestamp)appRecvdDt.clone(),
                										(Timestamp)interviewDt.clone(),(Timestamp)actionDt.clone(), empStartDt,
                										terminationDt,all_RepPayDts,payDts_MonthsBetween);
		}

        return budgetDts;
	}


    /**
     * This method evaluates the budget process begin and end date based on the frequency.
     *
     * @return Timestamp[] : 0 - budget process begin date, 1 - budget process end date
     */
    private Timestamp[] evaluateBudgetProcessBeginEndDts(String caseRcvdMode, Timestamp appRecvdDt, Timestamp intDt,
    													 Timestamp actionDt, Timestamp  empStartDt,  Timestamp terminationDt,
    													 List all_RepPayDts, List payDts_MonthsBetween) throws GenericRunTimeException, Exception {

        Timestamp budgetDts[] = new Timestamp[2];

		// A new helper is bound to the current initializer on every call, so it sees any frequency
		// change made by an earlier call.
		this.projHelper = new DcPayProjectionsHelper(initializer);

        // Only SA and QA take the custom path. Every other code, including null-free values like
        // WE, SM, BW or MO, goes to the helper. A null frequency would throw here.
        if(initializer.frequency.equalsIgnoreCase("SA") || initializer.frequency.equalsIgnoreCase("QA")) {
			budgetDts = this.evaluateBudgetProcessBeginEndDtsForAN_SA_QA( caseRcvdMode, appRecvdDt,
																intDt, actionDt, empStartDt,  terminationDt,
																all_RepPayDts, payDts_MonthsBetween);

		} else { //WE,SM,BW,MO: Compute the first and last dates based on the date the process starts:
			budgetDts = this.projHelper.evaluateBudgetProcessBeginEndDtsFor_WE_SM_BW_MO( caseRcvdMode, appRecvdDt,
					intDt, actionDt, empStartDt, terminationDt,
					all_RepPayDts,initializer.frequency, payDts_MonthsBetween,
					initializer.budgetPatternDayForMO);
        }
		return budgetDts;
	}

	  /**
    * For SA and QA frequencies: evaluates the budget process begin and end dates
    * and switches the frequency to monthly.
    *
    * @return Timestamp[] : 0 - budget process begin date, 1 - budget process end date
    */
   private Timestamp[] evaluateBudgetProcessBeginEndDtsForAN_SA_QA(String caseRcvdMode, Timestamp appRecvdDt, Timestamp intDt,
   																Timestamp actionDt, Timestamp  empStartDt,  Timestamp terminationDt,
   																List all_RepPayDts, List payDts_MonthsBetween) throws GenericRunTimeException, Exception {
	   Timestamp lastPayDt = null;
	   String methodName = "DcPayExpBudgetingBO- evaluateBudgetProcessBeginEndDtsForAN_SA_QA()- ";
	   Timestamp budgetDts[] = new Timestamp[2];
       Timestamp budgetProcessEndDt = null,budgetProcessDt = null;

	   if (getLogger().isLoggable(this,7)) {
			log(7,methodName + " caseRcvdMode : " + caseRcvdMode);
			log(7,methodName + " appRecvdDt() : " + appRecvdDt);
			log(7,methodName + " intDt : " + intDt);
			log(7,methodName + " actionDt : " + actionDt);
			log(7,methodName + " empStartDt : " + empStartDt);
			log(7,methodName + " terminationDt : " + terminationDt);
			log(7,methodName + " all_RepPayDts : " + all_RepPayDts);
			log(7,methodName + " frequency : " + this.initializer.frequency);
			log(7,methodName + " payDts_MonthsBetween : " + payDts_MonthsBetween);
		}

		// This is the starting process date from the case mode. In the payments branch the SA/QA
		// step below may replace it.
		budgetProcessDt = this.projHelper.evaluateCaseMode(caseRcvdMode, empStartDt, appRecvdDt, intDt,
														   actionDt, all_RepPayDts, payDts_MonthsBetween);

		if (getLogger().isLoggable(this,7)) {
			log(7,methodName + "FIRST DETERMINED - initialBudgetProcessDt : " + budgetProcessDt);
		}

		if(all_RepPayDts != null && all_RepPayDts.size() > 0) {
			if (getLogger().isLoggable(this,7)) {
				log(7,methodName + " WHILE atleast ONE REGULAR REP/NON-REP PAYMENT IS ENTERED.. ");
			}
			// The last pay date must come before the end date, because determineBudgetEndDate
			// weighs it against the action and termination dates.
			lastPayDt = initializer.helper.extractLastRepPayDate( initializer.payDts,
					initializer.isFinalPayDtAvailable, initializer.finalPayDt);

			if (getLogger().isLoggable(this,7)) {
				log(7,methodName + " lastPayDt  : " + lastPayDt);
			}

			budgetProcessEndDt =  initializer.comparisions.determineBudgetEndDate(actionDt, lastPayDt, terminationDt);

			if (getLogger().isLoggable(this,7)) {
				log(7,methodName + "FIRST DETERMINED BUDGET PROCESS END DT- budgetProcessEndDt : " + budgetProcessEndDt);
				log(7,methodName + " BEFORE initializer.hasNoRepPayments : " + initializer.hasNoRepPayments);
			}
			// reassign the budget process date for the SA/QA frequency
			budgetProcessDt = evaluateSemiAnnuallyQrtrlyFrequencies(initializer.frequency, empStartDt, budgetProcessDt,
																	budgetProcessEndDt, actionDt);
			if (getLogger().isLoggable(this,7)) {
				log(7,methodName + " for SA/QA frequency-REASSIGNED - budgetProcessDt : " + budgetProcessDt);
			}
			// FIND THE LAST PAY DT AGAIN after SA/QA FREQUENCIES is applied..
			lastPayDt = initializer.helper.extractLastRepPayDate( initializer.payDts,
																	initializer.isFinalPayDtAvailable,
																	initializer.finalPayDt);

			if (getLogger().isLoggable(this,7)) {
				log(7,methodName + " REASSIGNED SA/QA : lastPayDt  : " + lastPayDt);
			}

			budgetProcessEndDt =  initializer.comparisions.determineBudgetEndDate(actionDt, lastPayDt, terminationDt);

			if (getLogger().isLoggable(this,7)) {
				log(7,methodName + " REASSIGNED SA/QA : budgetProcessEndDt  : " + budgetProcessEndDt);
			}
			// ALWAYS HAVE TO CHANGE THE FREQUENCY TO MONTHLY FOR SA/QA FREQUENCY
			initializer.frequency = "MO";
			if (getLogger().isLoggable(this,7)) {
				log(7,methodName + " reassigning SA/QA \"frequency\" as 'MO': " + initializer.frequency);
			}

			// This needs the second last pay date and the reassigned process date, so it has to
			// follow them.
			initializer.hasNoRepPayments = initializer.repository.validateLastPayDt(empStartDt,
											lastPayDt, budgetProcessDt, initializer.isAppDtConsidered, initializer.hasNoRepPayments);

			if (getLogger().isLoggable(this,7)) {
				log(7,methodName + " AFTER initializer.hasNoRepPayments : " + initializer.hasNoRepPayments);
			}

			// RECALCULATE THE BUDGET PROCESS END DT WHILE NO TERMINATION DATE IS ENTERED.
			if(terminationDt == null) {

				budgetProcessEndDt =	initializer.comparisions.determineProcessEndDtWhileNoTerminationDt(actionDt,lastPayDt,
																			   (Timestamp)budgetProcessDt.clone());
				if (getLogger().isLoggable(this,7)) {
					log(7,methodName + " REassigning the budget process end date while no terination date entered-budgetProcessEndDt : " + budgetProcessEndDt);
				}
			}

		} else {
			if (getLogger().isLoggable(this,7)) {
				log(7,methodName + "  WHILE NO PAYMENTS ARE ENTERED.. TAKE APP DT AND INT DT AND PROJECT ONLY FOR THOSE MONTHS..");
			}

			// With no payments, the flag is forced to true and no last pay date is looked up.
			initializer.hasNoRepPayments = true;

			if (getLogger().isLoggable(this,7)) {
				log(7,methodName + " initializer.hasNoRepPayments : " + initializer.hasNoRepPayments);
			}

			budgetProcessEndDt = initializer.comparisions.determineBudgetProcessEndDtWhileNoPayments(actionDt, terminationDt,
																								   (Timestamp)budgetProcessDt.clone());

			if (getLogger().isLoggable(this,7)) {
				log(7,methodName + " no payments --> budgetProcessEndDt : " + budgetProcessEndDt);
			}
			// empStartDt and budgetProcessDt are cloned here, so both must be non-null on this
			// path.
			this.projHelper.evaluateFistLastWhileNoPaymentsEntered((Timestamp)budgetProcessDt.clone(),
																	(Timestamp)budgetProcessEndDt.clone(),
																	(Timestamp)empStartDt.clone());
		}

		budgetDts[0] = budgetProcessDt;
		budgetDts[1] = budgetProcessEndDt;

		if(getLogger().isLoggable(this,7)){
			log(7, methodName + " AFTER ASSIGNING budgetDts[0] : " + budgetDts[0]);
			log(7, methodName + " AFTER ASSIGNING budgetDts[1] : " + budgetDts[1]);
		}

       	return budgetDts;
	}


    private Timestamp[] evaluateBudgetProcessDtWhileChangeAction(Timestamp[] budgetDts, String caseModeCd,Timestamp appRecvdDt, Timestamp interviewDt,
    		  													 Timestamp actionDt, Timestamp empStartDt, Timestamp terminationDt,
    		  													 List all_RepPayDts, List payDts_MonthsBetween) throws GenericRunTimeException, Exception {
    		String methodName = "DcPayExpBudgetingBO-evaluateBudgetProcessDtWhileChangeAction()-";
    		long paymentsExpected_IR=0,paymentsReceived_IR=0;
    		ArrayList monthsBetweenAppIntDt_1 = null;
    		Timestamp newBudgetProcessDt[] = null;
    		Timestamp[] firstLastPayDts = null;
    		List projPayPeriods_IR = null;

    		if (getLogger().isLoggable(this,7)) {
    			log(7,methodName + " budgetDts[0] : " + budgetDts[0]);
    			log(7,methodName + " budgetDts[1] : " + budgetDts[1]);
    		}

    		// check for PR CASE MODE--LOOP BACK TO THE ORIGINAL MONTH PAYMENT AFTER WHICH PR MODE IS ENTERED
    		if(initializer.caseModeCd.equals("PR")){
				if (getLogger().isLoggable(this,7)) {
					log(7,methodName + " IF 'PR' && mode ==0..flip to mode = 1 : " + initializer.mode);
				}

    			// make it to enter the if condition again after setting mode==1..
    			initializer.mode = 1;
    			initializer.changeDt = budgetDts[0];

				if (getLogger().isLoggable(this,7)) {
					log(7,methodName + " IF 'PR' mode..setting changeDt after finding the LOOP BACK Dt.--> changeDt: " + initializer.changeDt);
				}
    		}

    		// when the app. date is considered, the budget process begin date is evaluated once again in IN mode.
			if(initializer.mode == 1 && initializer.isAppDtConsidered){
				paymentsExpected_IR = initializer.paymentsExpected;
				paymentsReceived_IR = initializer.paymentsReceived;
				projPayPeriods_IR = initializer.projPayPeriods;

				if (getLogger().isLoggable(this,7)) {
					log(7,methodName + " paymentsExpected_IR : " + paymentsExpected_IR);
					log(7,methodName + " paymentsReceived_IR : " + paymentsReceived_IR);
				}

				initializer.paymentsExpected_PR = initializer.paymentsExpected;
				initializer.paymentsReceived_PR = initializer.paymentsReceived;

				if (getLogger().isLoggable(this,7)) {
					log(7,methodName + " paymentsExpected_PR : " + initializer.paymentsExpected_PR);
					log(7,methodName + " paymentsReceived_PR : " + initializer.paymentsReceived_PR);
					log(7,methodName + " AFTER-projPayPeriods_IR : " + initializer.projPayPeriods);
				}
				// KEEP A COPY OF THESE MONTHS TO RESTORE THEM AFTER THE IN MODE EVALUATION.
				monthsBetweenAppIntDt_1 = (ArrayList)((ArrayList)initializer.monthsBetweenAppIntDt).clone();

				if (getLogger().isLoggable(this,7)) {
					log(7,methodName + "CLONED- monthsBetweenAppIntDt_1 : " + monthsBetweenAppIntDt_1);
				}

					// The IN run starts from an empty month list.
					initializer.monthsBetweenAppIntDt.clear();

				if (getLogger().isLoggable(this,7)) {
					log(7,methodName + " CLEARED- monthsBetweenAppIntDt : " + initializer.monthsBetweenAppIntDt);
					log(7,methodName + " @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");
					log(7,methodName + " |EVALUATING for mode == 1-(IR/PR/CV/RE)\t\t\t\t\t            |");
					log(7,methodName + " |STARTING FOR IN mode................................... ........\t|");
					log(7,methodName + " @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");
				}

	  			// evaluate the begin and end dates once again in IN mode.
				newBudgetProcessDt = evaluateBudgetProcessBeginEndDts("IN", (Timestamp)appRecvdDt.clone(), (Timestamp)interviewDt.clone(),
										(Timestamp)interviewDt.clone(), empStartDt, terminationDt, all_RepPayDts, payDts_MonthsBetween);

				if (getLogger().isLoggable(this,7)) {
					log(7,methodName + " @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");
					log(7,methodName + " |COMPLETED.. EVALUATING for mode == 0-(IN) |");
					log(7,methodName + " |\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t|");
					log(7,methodName + " @@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@ ");
				}

				// keep the IN mode totals as the PR totals and restore the saved months.
				initializer.paymentsExpected_PR = initializer.paymentsExpected;
				initializer.paymentsReceived_PR = initializer.paymentsReceived;
				initializer.monthsBetweenAppIntDt =	(ArrayList)monthsBetweenAppIntDt_1.clone();

				if (getLogger().isLoggable(this,7)) {
					log(7,methodName + " REVERTED BACK- monthsBetweenAppIntDt : " + initializer.monthsBetweenAppIntDt);
				}

				// The case mode and mode are reset to what this method started with, so later
				// steps do not see the IN run's values.
				initializer.caseModeCd = caseModeCd;

				if (getLogger().isLoggable(this,7)) {
					log(7,methodName + " REVERTED BACK- initializer.caseModeCd : " + initializer.caseModeCd);
				}

				initializer.mode = 1;
				if (getLogger().isLoggable(this,7)) {
					log(7,methodName + " REVERTED BACK- mode : " + initializer.mode);
				}
				// restore the totals and pay periods of the original case mode.
					initializer.paymentsExpected = paymentsExpected_IR;
					initializer.paymentsReceived = paymentsReceived_IR;
					initializer.projPayPeriods = projPayPeriods_IR;

				if (getLogger().isLoggable(this,7)) {
						log(7,methodName + " AFTER-paymentsExpected_PR : " + initializer.paymentsExpected_PR);
						log(7,methodName + " AFTER-paymentsReceived_PR : " + initializer.paymentsReceived_PR);
						log(7,methodName + " AFTER-projPayPeriods : " + initializer.projPayPeriods);
					}
					// Only the begin date is replaced. The end date from the first evaluation
					// stays. This changes the caller's array in place.
					budgetDts[0] = newBudgetProcessDt[0];

				if (getLogger().isLoggable(this,7)) {
					log(7,methodName + " while in IR mode, change of payment is available, then loop for the IN mode once again for recomputation.");
					log(7,methodName + " while in IR mode, newBudgetProcessDt : " + newBudgetProcessDt[0]);
					}
			}

			if (getLogger().isLoggable(this,7)) {
				log(7,methodName + " AFTER budgetDts[0] : " + budgetDts[0]);
				log(7,methodName + " AFTER budgetDts[1] : " + budgetDts[1]);
			}

	      	// This must run after the restore, so the first and last pay dates come from the
	      	// original mode's periods and the final dates.
	      	firstLastPayDts = initializer.helper.getFirstLastPayDtsConsidered(initializer.projPayPeriods,budgetDts);

	    	initializer.first_PayDt_Considered =firstLastPayDts[0];
	    	initializer.last_PayDt_Considered =firstLastPayDts[1];

			if (getLogger().isLoggable(this,7)) {
				log(7,methodName + " firstLastPayDts[0] : " + firstLastPayDts[0]);
				log(7,methodName + " firstLastPayDts[1] : " + firstLastPayDts[1]);
			}

            return budgetDts;
	}

}
