package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.DcIncBudgetingRulesRepository;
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
 * Budgeting object that applies the minimum pay dates rule to the period between the application
 * and interview dates. The pay date maps, projPayPeriods and the payment counters are fields, so
 * each call reads, and overwrites, results left by earlier calls on the same instance.
 */
public class DcRoomBrdPayExpBudgetingBO extends AbstractBO implements IBudgeting {
    /**
     * Keyed by month-year string; each value is an ArrayList of Timestamp pay dates. It must be
     * set before evaluate4PayDtRule runs with a non-empty month list, because it is read there
     * without a null check. That method also sorts these lists in place and adds empty lists for
     * months it cannot find.
     */
    private Map sorted_RepMonthYearPayDtMap = null;
	private DcDateComparisions theDateComparisions = null;
	/**
	 * Must be set before evaluate4PayDtRule runs; every branch that records considered pay dates
	 * calls it without a null check.
	 */
	private DcBudgetHelper helper = null;
	/**
	 * Static, so one repository is shared by every instance. It must be assigned before
	 * evaluate4PayDtRule reaches the termination date check.
	 */
	private static DcIncBudgetingRulesRepository repository = null;
    /**
     * True selects the application date path, where a short period may be widened or looked back
     * from. False selects the employment start date path, which never looks back.
     */
    private boolean isAppDtConsidered = true;

    /**
     * Only ever replaced by an ArrayList.clone() of another list, so later changes to it leave the
     * source list alone.
     */
    private List projPayPeriods = new ArrayList();

    private boolean isLastDayOfTheMonth = false;

    private List budgetPatternDaysForSM = new ArrayList();

	private boolean isInitialPayAvailable = false;
    private Timestamp initialPayDate = null;
    /**
     * Public, and passed into every getPayDtConsidered call alongside the month-year pay date map.
     */
    public Map sorted_RepContiguousMonthYearPayDtMap = new TreeMap();

    /**
     * Works out the budget process date for the given period, applying the minimum pay dates rule
     * and looking back for further pay dates when too few fall before the interview date.
     */
    private Timestamp evaluate4PayDtRule(Timestamp empStartDt, Timestamp budgetProcessDt, Timestamp interviewDt,
			String frequency, List monthsBetweenAppIntDt, Timestamp appRecvdDt, Timestamp terminationDt,
                                         int budgetPatternDayForMO)
			throws GenericValidationException, GenericRunTimeException, Exception {
        // budgetProcessDt, interviewDt and empStartDt must be non-null because they are cloned
        // unconditionally. The date comparison, helper and repository fields must also be set.
        String methodName = "DcRoomBrdPayExpBudgetingBO-evaluate4PayDtRule()-";
        List fixedRepPeriodsBetAppIntDt = null;
        ArrayList everyMonthRepPayDts = null;
        int fixedRepPeriodsBetAppIntDtCounter = 0;
        String thisMonthYear = "";
        // Default handed to getMinPayDts; the value it returns for this frequency is the minimum
        // used from here on.
        int min4PayDtsRule = 4;
        ArrayList beforePayDts = null;
        TreeMap beforeMap = new TreeMap();
        ArrayList afterPayDts = null;
        TreeMap afterMap = new TreeMap();
        int after = 0;
        int before = 0; 
        
        // The returned date. Only the look-back path assigns anything other than budgetProcessDt,
        // so every other branch returns the input date.
        Timestamp newBudgetProcessDt = budgetProcessDt;
        int monthsBetweenAppIntDtSize = 0;
        int afterBefore = 0;
        boolean isAppDtSameAsTerminationDt = false;
        int allPayDtsForAppIntCount = 0;
        int missingPeriodsForLoop = 0;
        Timestamp reassignedFirstPaydt = null;
        boolean toBePopulatedMonthsBetween = false;
        boolean isAfter = true;
        int expectedPaydts = 0;
        int everyMonthRepPayDtsSize = 0;

        if (getLogger().isLoggable(this, 7) ) {
			log(7, methodName + "empStartDt: " + empStartDt);
            log(7, methodName + "budgetProcessDt : " + budgetProcessDt);
            log(7, methodName + "interviewDt/TERMINATION DT / LAST PAY DT : " + interviewDt);
            log(7, methodName + "frequency : " + frequency);
            log(7, methodName + "monthsBetweenAppIntDt : " + monthsBetweenAppIntDt);
            log(7, methodName + "appRecvdDt: " + appRecvdDt);
            log(7, methodName + "terminationDt : " + terminationDt);
        }
   
        try {
            min4PayDtsRule = getMinPayDts(frequency, min4PayDtsRule);
            if (getLogger().isLoggable(this, 7) ) {
            	log(7, methodName + "min4PayDtsRule : " + min4PayDtsRule);
            }

            // select the fixed pay periods btwn the app and int dt
            fixedRepPeriodsBetAppIntDt = evaluateFixedPeriods(this.isAppDtConsidered, (Timestamp) budgetProcessDt.clone(),
                                                    (Timestamp) interviewDt.clone(), (Timestamp) empStartDt.clone()); 
            
            if (getLogger().isLoggable(this, 7) ) {
                log(7, methodName + "fixedRepPeriodsBetAppIntDt : " + fixedRepPeriodsBetAppIntDt);
				log(7, methodName + " After INITIALIZATION ..monthsBetweenAppIntDt : "
                        + monthsBetweenAppIntDt.size() + "--" + monthsBetweenAppIntDt);
            }

            // When the month list is null, no month is examined and the fixed period counter,
            // before and after all stay 0. In mode 0 that leads into the fixed < minimum branch.
            if (monthsBetweenAppIntDt != null) {
				fixedRepPeriodsBetAppIntDtCounter = fixedRepPeriodsBetAppIntDt.size();
                if (getLogger().isLoggable(this, 7) ) {
                    log(7, methodName + "fixedRepPeriodsBetAppIntDt.size() : "
                            + fixedRepPeriodsBetAppIntDtCounter);
					log(7, methodName + "monthsBetweenAppIntDt.size() : " + monthsBetweenAppIntDt.size());
				}

                monthsBetweenAppIntDtSize = monthsBetweenAppIntDt.size();
				for (int v = 0; v < monthsBetweenAppIntDtSize; v++) {

                    thisMonthYear = (String) monthsBetweenAppIntDt.get(v);
                    if (getLogger().isLoggable(this, 7) ) {
                        log(7, methodName + "thisMonthYear : " + thisMonthYear);
                    }

                    beforePayDts = new ArrayList();
                    afterPayDts = new ArrayList();
                    // get pay dt from the sorted_RepMonthYearPayDtMap
                                       
                    everyMonthRepPayDts = (ArrayList) sorted_RepMonthYearPayDtMap.get(thisMonthYear);
                    if (getLogger().isLoggable(this, 7) ) {
                        log(7, methodName + "everyMonthRepPayDts : " + everyMonthRepPayDts);
                    }

                    if (everyMonthRepPayDts != null) {
                    	everyMonthRepPayDtsSize = everyMonthRepPayDts.size();
                        // Sorts the list held in sorted_RepMonthYearPayDtMap in place, so that
                        // map's month lists stay in date order after this call. The before and
                        // after lists built from it keep this order.
                        Collections.sort(everyMonthRepPayDts);
						if (getLogger().isLoggable(this, 7) ) {
							log(7, methodName + "everyMonthRepPayDtsSize : " + everyMonthRepPayDtsSize);
						}

                    	for (int x = 0; x < everyMonthRepPayDtsSize; x++) {

                            // compare each pay dt for that month with the INT dt
                            // if its before the int dt then increase before counter.

                            afterBefore = theDateComparisions.compareDates((Timestamp) interviewDt.clone(),
                                    (Timestamp) everyMonthRepPayDts.get(x));

                            if (getLogger().isLoggable(this, 7) ) {
                                log(7, methodName + "afterBefore : " + afterBefore);
                            }

                            // -1 goes to before, while 0 and +1 both go to after. A pay date that
                            // compares as 0 with the interview date therefore never counts as
                            // received in the mode 0 and mode 1 branches, which use only before.
                            // before and after are running totals across all months, unlike the
                            // per-month lists.
                            switch (afterBefore) {
                                case -1:
                                    beforePayDts.add((Timestamp) everyMonthRepPayDts.get(x));
                                    before++;
									break;
								case 0:
                                    afterPayDts.add((Timestamp) everyMonthRepPayDts.get(x));
                                    after++;
                                    break;
                                case +1:
                                    afterPayDts.add((Timestamp) everyMonthRepPayDts.get(x));
                                    after++;
                                    break;
                                // Any other result is only logged, and that pay date lands in
                                // neither list nor count.
                                default:
                                    log(7, methodName + "None of the case matches.");
                                    break;
                            } // end of switch

                    	}// end of for everyMonthRepPayDts

                    	if ((afterPayDts != null) && (afterPayDts.size() > 1)) {
                            Collections.sort(afterPayDts);
                    	}

                    	if ((beforePayDts != null) && (beforePayDts.size() > 1)) {
                            Collections.sort(beforePayDts);
                    	}

                    	if (getLogger().isLoggable(this, 7) ) {
                            log(7, methodName + "thisMonthYear : " + thisMonthYear + " -beforePayDts : "
                                    + beforePayDts);
                            log(7, methodName + "thisMonthYear : " + thisMonthYear + " -afterPayDts : "
                                    + afterPayDts);
                    	}

                    // Every examined month gets one entry here or in the else branch; beforeMap is
                    // later handed to lookBack.
                    beforeMap.put(thisMonthYear, beforePayDts);
                    afterMap.put(thisMonthYear, afterPayDts);

                	}// end of if everyMonthRepPayDts != null
                	else {// everyMonthRepPayDts == null

						// Adds an empty list only when the key is absent. Either way the month
						// still gets empty before and after lists below.
						if (!sorted_RepMonthYearPayDtMap.containsKey(thisMonthYear))
						{
							sorted_RepMonthYearPayDtMap.put(thisMonthYear, new ArrayList());
                        }

                        if (getLogger().isLoggable(this, 7) ) {
                            log(7, methodName + " NOT AVAILABLE- thisMonthYear : " + thisMonthYear
                                            + " -beforePayDts : " + beforePayDts);
                            log(7, methodName + " NOT AVAILABLE-thisMonthYear : " + thisMonthYear
                                            + " -afterPayDts : " + afterPayDts);
                        }

                        beforeMap.put(thisMonthYear, beforePayDts);
                        afterMap.put(thisMonthYear, afterPayDts);
                	}// end of else
            	}// end of for v
            }// end of if monthsBetweenAppIntDt != null

            if (getLogger().isLoggable(this, 7) ) {
				log(7, methodName + " -sorted_RepMonthYearPayDtMap : " + sorted_RepMonthYearPayDtMap);
                log(7, methodName + "thisMonthYear : " + thisMonthYear + " -beforeMap: "
                        + beforeMap);
                log(7, methodName + "thisMonthYear : " + thisMonthYear + " -afterMap: "
                        + afterMap);
                log(7, methodName + "thisMonthYear : " + thisMonthYear + " -before : "
                        + before);
                log(7, methodName + "thisMonthYear : " + thisMonthYear + " -after : "
                        + after);
                log(7, methodName + "FINAL : EXPECTED: fixedRepPeriodsBetAppIntDtCounter : "
                        + fixedRepPeriodsBetAppIntDtCounter);
            }

            // check isAppDtSameAsTerminationDt
            isAppDtSameAsTerminationDt = repository.evaluateTerminationDt(appRecvdDt, terminationDt);
            if (getLogger().isLoggable(this, 7) ) {
                log(7, methodName + " isAppDtSameAsTerminationDt : " + isAppDtSameAsTerminationDt);
            }

            if (isAppDtSameAsTerminationDt) {
                // when app dt and termination dt i.e lastpaydt are same
                // then the budget process dt stays as it is
                // and all the pay dts are counted for that particular app - int
                // dt segment

                allPayDtsForAppIntCount = after + before;

                if (getLogger().isLoggable(this, 7) ) {
                    log(7, methodName + " WHILE APP. RECVD.DT == TERMINATION DT : allPayDtsForAppIntCount : "
                            + allPayDtsForAppIntCount);
                }

                newBudgetProcessDt = budgetProcessDt;
                // Expected is 0 on this path, however many fixed periods were found.
                paymentsExpected = 0;
                paymentsReceived = allPayDtsForAppIntCount;
				if (getLogger().isLoggable(this, 7) ) {
					log(7, methodName + "paymentsExpected : " + paymentsExpected + "-after : " + after
                            + "-before : " + before + "-paymentsReceived " + "(after + before-allPayDtsForAppIntCount)" +
                            	" : " + paymentsReceived);
				}

			} // end of if (isAppDtSameAsTerminationDt)
			else if (this.mode == 1) {

                    if (getLogger().isLoggable(this, 7) ) {
                        log(7, methodName + " IR-Change Action || PR-Complete Action mode...");
                    }

                    // Only pay dates before the interview date count as received. Expected is the
                    // fixed period count whether or not it meets the minimum.
                    allPayDtsForAppIntCount = before;
                    if (getLogger().isLoggable(this, 7) ) {
                        log(7, methodName + " IR-PR : allPayDtsForAppIntCount : " + allPayDtsForAppIntCount);
                    }

                    newBudgetProcessDt = budgetProcessDt;
                    // Both helper calls here receive projPayPeriods as it stood before this call;
                    // it is replaced only afterwards.
                    first_PayDt_Considered = helper.getPayDtConsidered((Timestamp) budgetProcessDt.clone(), sorted_RepMonthYearPayDtMap,
                            1, fixedRepPeriodsBetAppIntDt, sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);
                    
                    if (getLogger().isLoggable(this, 7) ) {
                        log(7, methodName + " IR-PR : first_PayDt_Considered : " + first_PayDt_Considered);
                    }
                    last_PayDt_Considered = helper.getPayDtConsidered((Timestamp) interviewDt.clone(), sorted_RepMonthYearPayDtMap,
                            2, fixedRepPeriodsBetAppIntDt, sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);
                    if (getLogger().isLoggable(this, 7) ) {
                        log(7, methodName + " last_PayDt_Considered : " + last_PayDt_Considered);
                    }

                    paymentsExpected = fixedRepPeriodsBetAppIntDtCounter;
                    paymentsReceived = allPayDtsForAppIntCount;
                    if (getLogger().isLoggable(this, 7) ) {
                        log(7, methodName + "after : " + after + "-before : " + before
                                + " paymentsReceived " + "(after + before-allPayDtsForAppIntCount) : "
                                + paymentsReceived);
                    }

                    projPayPeriods = (ArrayList) ((ArrayList) fixedRepPeriodsBetAppIntDt).clone();

                    if (getLogger().isLoggable(this, 7) ) {
                        log(7, methodName + " in IR/PR case mode-projPayPeriods-size : "
                                + projPayPeriods.size() + "--projPayPeriods : " + projPayPeriods);
                    }

                }
                else if (this.mode == 0) {

                    missingPeriodsForLoop = 0;

                        // Enough fixed periods means no look back, even when no pay dates were
                        // found.
                        if (fixedRepPeriodsBetAppIntDtCounter >= min4PayDtsRule) {// fixed >= minpaydt

                            if (getLogger().isLoggable(this, 7)) {
                                log(7, methodName + "fixedRepPeriodsBetAppIntDtCounter >= min4PayDtsRule :: 4 rule : "
                                            + budgetProcessDt + " and " + "interviewDt" + interviewDt);
                            }

                            // Received counts only pay dates before the interview date, even
                            // though after is also tallied.
                            allPayDtsForAppIntCount = before;

                            if (getLogger().isLoggable(this, 7) ) {
                                log(7, methodName + " allPayDtsForAppIntCount : " + allPayDtsForAppIntCount);

                                log(7, methodName

                                                + "after+before >= min4PayDtsRule && after+before >= || < fixedRepPeriodsBetAppIntDtCounter : NO-LOOK BACK- "

                                                + " Even if no payments no Look back. as app dt and int dt can accomodate 4 payments.");

                            	log(7, methodName + budgetProcessDt + " and "
										+ "interviewDt " + interviewDt);
                            }
                            
                            newBudgetProcessDt = budgetProcessDt;

                            // When isAppDtConsidered is false, this branch sets neither
                            // paymentsExpected nor the considered pay dates, so they keep their
                            // earlier values.
                            if(isAppDtConsidered) {
                                first_PayDt_Considered =
                                helper.getPayDtConsidered((Timestamp) budgetProcessDt.clone(), sorted_RepMonthYearPayDtMap, 1,
                                            fixedRepPeriodsBetAppIntDt,
                                            sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);
                                if (getLogger().isLoggable(this, 7) ) {
                                    log(7, methodName + " first_PayDt_Considered : "
                                            + first_PayDt_Considered);
                                }

                                last_PayDt_Considered =
                                    helper.getPayDtConsidered((Timestamp) interviewDt.clone(), sorted_RepMonthYearPayDtMap, 2,
                                        fixedRepPeriodsBetAppIntDt,
                                        sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);
                                if (getLogger().isLoggable(this, 7) ) {
                                    log(7, methodName + " last_PayDt_Considered : "
                                                    + last_PayDt_Considered);
                                }

                                paymentsExpected = fixedRepPeriodsBetAppIntDtCounter;

                                if (getLogger().isLoggable(this, 7) ) {
                                    log(7, methodName + " when fixed periods counter >= 4 : "
                                                    + " paymentsExpected (fixedRepPeriodsBetAppIntDtCounter) : "
                                                    + paymentsExpected);
                                }
                            }// end of isAppDtConsidered


                            paymentsReceived = allPayDtsForAppIntCount;
                            if (getLogger().isLoggable(this, 7) ) {
                                log(7, methodName + "after : " + after + "-before : " + before
                                        + " paymentsReceived (after + before) : " + paymentsReceived);
                            }

                            // Replaced after the helper calls above, which saw the previous
                            // contents.
                            projPayPeriods = (ArrayList) ((ArrayList) fixedRepPeriodsBetAppIntDt).clone();

                            if (getLogger().isLoggable(this, 7) ) {
                                log(7, methodName + " in IN case mode (fixedRepPeriodsBetAppIntDtCounter >= min4PayDtsRule)-projPayPeriods-size : "
                                                + projPayPeriods.size() + "--projPayPeriods : "
                                                + projPayPeriods);
                            }

                        }
                        else if (fixedRepPeriodsBetAppIntDtCounter < min4PayDtsRule) {// fixed < minpaydt

                            if (getLogger().isLoggable(this, 7)) {
                                log(7, methodName + "fixedRepPeriodsBetAppIntDtCounter < min4PayDtsRule :: 4 rule : "
                                            + budgetProcessDt + " and " + "interviewDt" + interviewDt);
                            }
                            allPayDtsForAppIntCount = before;
                            if (getLogger().isLoggable(this, 7) ) {
                                log(7, methodName + " allPayDtsForAppIntCount : " + allPayDtsForAppIntCount);
                            }

                            // Fewer fixed periods and fewer actual pay dates than the minimum.
                            // This is the only case where lookBack can run, and only on the
                            // application date path.
                            if (allPayDtsForAppIntCount < min4PayDtsRule) {// allpaycount < minpaydt

                                if (getLogger().isLoggable(this, 7) ) {
                                    log(7, methodName + "isAppDtConsidered-"+ isAppDtConsidered);
                                }

                                // Employment start date path: no look back, and received is the
                                // before count. Expected and the considered pay dates are not
                                // assigned here.
                                if (!isAppDtConsidered) {

                                    if (getLogger().isLoggable(this, 7) ) {
                                        log(7, methodName +
                                                            " when EMP START DT IS CONSIDERED.....Don't LOOP BACK..: "
                                                            + missingPeriodsForLoop);
                                    }

                                    newBudgetProcessDt = budgetProcessDt;
                            
                                    paymentsReceived = allPayDtsForAppIntCount;
                                    if (getLogger().isLoggable(this, 7) ) {
                                        log(7, methodName +

                                                        "EMP START DT IS CONSIDERED. ..after : " + after
                                                        + "-before : " + before + " paymentsReceived (after + before) : "
                                                        + paymentsReceived);

                                    }
                                    projPayPeriods = (ArrayList) ((ArrayList) fixedRepPeriodsBetAppIntDt).clone();
                                    if (getLogger().isLoggable(this, 7) ) {
                                        log(7, methodName +
                                                            " in IN case mode (fixedRepPeriodsBetAppIntDtCounter < min4PayDtsRule)- EMP START DT IS CONSIDERED : projPayPeriods-size : "
                                                            + projPayPeriods.size() + "--projPayPeriods : "+ projPayPeriods);
                                    }
                                } else {//else for if (!isAppDtConsidered)

                                            // A non-null result replaces the look back with the
                                            // first pay date found. A null result leads to
                                            // lookBack below.
                                            reassignedFirstPaydt = iterForFirstPayDt((Timestamp) budgetProcessDt.clone(), interviewDt);

                                            if (getLogger().isLoggable(this, 7) ) {
                                                log(7, methodName +
                                                            " while fixed < minpaydt : check for FIRST PAY DT reassignedFirstPaydt : " +
                                                            reassignedFirstPaydt);
                                            }


                                            if(reassignedFirstPaydt != null) {

                                                // Same month: keep the fixed periods already found.
                                                // A later month: rebuild them from
                                                // reassignedFirstPaydt, passed as both start dates.
                                                // Either way budgetProcessDt, and the returned date,
                                                // stay unchanged on this path.
                                                if (theDateComparisions.isSameMonthYear(reassignedFirstPaydt, budgetProcessDt)) {

                                                    if (getLogger().isLoggable(this, 7) ) {
                                                        log(7, methodName +
                                                        " while fixed < minpaydt && (reassignedFirstPaydt != null)--> FIRST PAY DT'methodName month is same as of budgetProcessDt--> BREAK the lookBack process : " +
                                                        budgetProcessDt + "-->reassignedFirstPaydt : " + reassignedFirstPaydt);
                                                    }

                                                }
                                                else {

                                                    if (getLogger().isLoggable(this, 7) ) {
                                                        log(7, methodName +
                                                        " while fixed < minpaydt && (reassignedFirstPaydt != null)--> FIRST PAY DT'methodName month is > than the budgetProcessDt--> BREAK the lookBack process : " +
                                                        budgetProcessDt + "-->reassignedFirstPaydt : " + reassignedFirstPaydt);
                                                    }

                                                    toBePopulatedMonthsBetween = false;
                                                    isAfter = true;
                                                    fixedRepPeriodsBetAppIntDt =
                                                        theDateComparisions
                                                        .findFixedPeriodsBetweenMonths(
                                                            (Timestamp) reassignedFirstPaydt.clone(),
                                                            (Timestamp) reassignedFirstPaydt.clone(),//resetting both the dates
                                                            (Timestamp) interviewDt.clone(),
                                                            (Timestamp) empStartDt.clone(), frequency, isAppDtConsidered,
                                                            toBePopulatedMonthsBetween, hasNoRepPayments, isAfter,
                                                            monthsBetweenAppIntDt, budgetPatternDaysForSM,
                                                            isLastDayOfTheMonth, budgetPatternDayForMO,
                                                            this.isInitialPayAvailable, this.initialPayDate);
                                                }

                                        if (getLogger().isLoggable(this, 7) ) {
                                            log(7, methodName +
                                            " loop is possible but found FIRST PAY dt for the month year-reassignedFirstPaydt" +
                                            reassignedFirstPaydt);
                                        }

                                        // Expected is the size of the rebuilt or kept list, which
                                        // may still be below the minimum.
                                        if (fixedRepPeriodsBetAppIntDt != null) {
                                            if (getLogger().isLoggable(this, 7) ) {
                                                log(7, methodName + " loop is possible but found FIRST PAY dt for the month year-reassignedFirstPaydt" +
                                                        reassignedFirstPaydt);
                                            }
                                            paymentsExpected = fixedRepPeriodsBetAppIntDt.size();

                                            if (getLogger().isLoggable(this, 7) ) {
                                                log(7, methodName + " paymentsExpected : " + paymentsExpected);
                                            }
                                        }

                                        // newBudgetProcessDt still equals budgetProcessDt here.
                                        first_PayDt_Considered = helper.getPayDtConsidered((Timestamp) newBudgetProcessDt.clone(),
                                                            sorted_RepMonthYearPayDtMap, 1,
                                                            fixedRepPeriodsBetAppIntDt,
                                                            sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);

                                                            if (getLogger().isLoggable(this, 7) ) {
                                                                log(7, methodName + " newBudgetProcessDt-first_PayDt_Considered : "
                                                                                + first_PayDt_Considered);
                                                            }

                                                            // Set after the helper call above, which therefore
                                                            // saw the previous projPayPeriods.
                                                            paymentsReceived = allPayDtsForAppIntCount;

                                            if (getLogger().isLoggable(this, 7) ) {
                                                log(7, methodName + " paymentsReceived : " + paymentsReceived);
                                            }

                                            projPayPeriods = (ArrayList) ((ArrayList) fixedRepPeriodsBetAppIntDt).clone();

                                            if (getLogger().isLoggable(this, 7) ) {
                                                log(7, methodName + " in IN case mode (fixedRepPeriodsBetAppIntDtCounter < min4PayDtsRule)-projPayPeriods-size : "
                                                + projPayPeriods.size() + "--projPayPeriods : "+ projPayPeriods);
                                            }
                                        }// end of if reassignedFirstPaydt != null
                                        else {
                                    if (getLogger().isLoggable(this, 7) ) {
                                        log(7, methodName + "allPayDtsForAppIntCount < min4PayDtsRule-allPayDtsForAppIntCount : "
                                        + allPayDtsForAppIntCount);
                                    }

                                    expectedPaydts = 0;

                                    // expectedPaydts is the larger of the fixed period count and
                                    // the before count; on a tie the before count is used, which
                                    // is the same number.
                                    if (fixedRepPeriodsBetAppIntDtCounter > allPayDtsForAppIntCount) {
                                        expectedPaydts = fixedRepPeriodsBetAppIntDtCounter;
                                        if (getLogger().isLoggable(this, 7) ) {
                                            log(7, methodName +"fixedRepPeriodsBetAppIntDtCounter > allPayDtsForAppIntCount-->fixedRepPeriodsBetAppIntDtCounter -expectedPaydts: " +
                                            expectedPaydts);
                                        }
                                    }
                                    else {
                                        if (getLogger().isLoggable(this, 7) ) {
                                            log(7, methodName +
                                            " fixedRepPeriodsBetAppIntDtCounter < allPayDtsForAppIntCount-->enhance to the higher values-->fixedRepPeriodsBetAppIntDtCounter - : " +
                                            fixedRepPeriodsBetAppIntDtCounter);
                                        }
                                        expectedPaydts = allPayDtsForAppIntCount;
                                        if (getLogger().isLoggable(this, 7) ) {
                                            log(7, methodName +"fixedRepPeriodsBetAppIntDtCounter < allPayDtsForAppIntCount-->allPayDtsForAppIntCount -expectedPaydts: " +
                                            expectedPaydts);
                                        }
                                    }

                                    // On this path projPayPeriods becomes a copy of
                                    // monthsBetweenAppIntDt rather than of the fixed periods as in
                                    // the other branches. lookBack and both helper calls receive
                                    // it in that form.
                                    projPayPeriods =
                                    (ArrayList) ((ArrayList) monthsBetweenAppIntDt).clone();

                                    if (getLogger().isLoggable(this, 7) ) {
                                        log(7, methodName +
                                        " in IN case mode (fixedRepPeriodsBetAppIntDtCounter < min4PayDtsRule)-BEFORE lookBack()-projPayPeriods-size : "
                                        + projPayPeriods.size() + "--projPayPeriods : " + projPayPeriods);
                                    }

                                    // Both counts are below the minimum here, so this is at least
                                    // 1. Example: minimum 4, 2 fixed periods and 1 pay date before
                                    // the interview date give expectedPaydts 2, so 2 periods to
                                    // look back for.
                                    missingPeriodsForLoop = min4PayDtsRule - expectedPaydts;
                                    if (getLogger().isLoggable(this, 7) ) {
                                        log(7, methodName +  "allPayDtsForAppIntCount < min4PayDtsRule-(min4PayDtsRule - allPayDtsForAppIntCount) missingPeriodsForLoop : "
                                        + missingPeriodsForLoop);
                                    }

                                    // look back for the missing periods before the budget process dt

                                    newBudgetProcessDt = lookBack(empStartDt, budgetProcessDt, beforeMap, missingPeriodsForLoop,
                                    fixedRepPeriodsBetAppIntDt, sorted_RepMonthYearPayDtMap, frequency,
                                    fixedRepPeriodsBetAppIntDtCounter, allPayDtsForAppIntCount, isInitialPayAvailable,
                                    initialPayDate, budgetPatternDayForMO);


                                    if (getLogger().isLoggable(this, 7) ) {
                                        log(7, methodName +
                                        " in IN case mode (fixedRepPeriodsBetAppIntDtCounter < min4PayDtsRule)-AFTER lookBack()-projPayPeriods-size : "
                                        + projPayPeriods.size() + "--projPayPeriods : " + projPayPeriods);
                                    }

                                    // Must follow lookBack, because the first pay date is looked
                                    // up from the moved budget process date.
                                    first_PayDt_Considered = helper.getPayDtConsidered((Timestamp) newBudgetProcessDt.clone(), sorted_RepMonthYearPayDtMap, 1,
                                    fixedRepPeriodsBetAppIntDt, sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);
                                    if (getLogger().isLoggable(this, 7) ) {
                                        log(7, methodName + " newBudgetProcessDt-first_PayDt_Considered : " + first_PayDt_Considered);
                                    }

                                }// end of else for reassignedFirstPaydt != null

                                // Shared by both application date sub-paths; the last pay date is
                                // always looked up from the interview date.
                                last_PayDt_Considered = helper.getPayDtConsidered((Timestamp) interviewDt.clone(), sorted_RepMonthYearPayDtMap, 2,
                                fixedRepPeriodsBetAppIntDt, sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);

                                if (getLogger().isLoggable(this, 7) ) {
                                    log(7, methodName + " WHILE NO PAYMENTS... last_PayDt_Considered = int dt: " +
                                    last_PayDt_Considered);
                                }
                            }// end of else for if (!isAppDtConsidered)

                            } else if (allPayDtsForAppIntCount >= min4PayDtsRule) {

                                if (getLogger().isLoggable(this, 7) ) {
                                    log(7, methodName 
                                    +
                                    "allPayDtsForAppIntCount >= fixedRepPeriodsBetAppIntDtCounter : then how can, allPayDtsForAppIntCount "
                                    + 
                                    " > min4PayDtsRule but is  fixed < min4PayDtsRule ..");
                                }
                                // More actual pay dates than fixed periods: no look back, and
                                // expected is raised to the before count so that it equals
                                // received.
                                newBudgetProcessDt = budgetProcessDt;
                                paymentsExpected = allPayDtsForAppIntCount;
                                if (getLogger().isLoggable(this, 7) ) {
                                    log(7, methodName + " paymentsReceived : " + paymentsReceived);
                                }

                                paymentsReceived = allPayDtsForAppIntCount;
                                if (getLogger().isLoggable(this, 7) ) {
                                    log(7, methodName + "after : " + after + "-before : " + before
                                    + " paymentsReceived (after + before) : " + paymentsReceived);
                                }
                                // Replaced before the helper calls below, so they see this call's
                                // fixed periods.
                                projPayPeriods = (ArrayList) ((ArrayList) fixedRepPeriodsBetAppIntDt).clone();

                                if (getLogger().isLoggable(this, 7) ) {
                                    log(7, methodName + " in IN case mode (allPayDtsForAppIntCount >= fixedRepPeriodsBetAppIntDtCounter && min4PayDtsRule)-projPayPeriods-size : "
                                    + projPayPeriods.size() + "--projPayPeriods : " + projPayPeriods);
                                }

                                first_PayDt_Considered = helper.getPayDtConsidered((Timestamp) budgetProcessDt.clone(),
									sorted_RepMonthYearPayDtMap, 1,
                                    fixedRepPeriodsBetAppIntDt,sorted_RepContiguousMonthYearPayDtMap, 
									projPayPeriods);

                                if (getLogger().isLoggable(this, 7) ) {
                                    log(7, methodName + " first_PayDt_Considered : " + first_PayDt_Considered);
                                }


                                last_PayDt_Considered = helper.getPayDtConsidered((Timestamp) interviewDt.clone(), sorted_RepMonthYearPayDtMap, 2,
                                 fixedRepPeriodsBetAppIntDt, sorted_RepContiguousMonthYearPayDtMap, projPayPeriods);
                                if (getLogger().isLoggable(this, 7) ) {
                                    log(7, methodName + " last_PayDt_Considered : " + last_PayDt_Considered);
                                }

                            }
                        }// end of else if (fixedRepPeriodsBetAppIntDtCounter < min4PayDtsRule)
                }// end of else if (this.mode == 0)

            if (getLogger().isLoggable(this, 7) ) {
                log(7, methodName + "#################################################################################################### ");
                log(7, methodName + "newBudgetProcessDt : " + newBudgetProcessDt);
                log(7, methodName + "#################################################################################################### ");
            }

            return newBudgetProcessDt;

        } catch(GenericValidationException tiersVEx) {
            if (getLogger().isLoggable(this, 7) ) {
                // thisMonthYear holds the last month examined, or stays empty if the failure came
                // before the month loop.
                log(7, methodName + "for thisMonthYear : " + thisMonthYear + "-tiersVEx : " + tiersVEx.getMessage());
                log(7, helper.dumpStackTrace(tiersVEx));
            }
            // Validation failures pass through unchanged.
            throw tiersVEx;
        }catch(Exception ex) {
            if (getLogger().isLoggable(this, 7) ) {
                log(7, methodName + "for thisMonthYear : " + thisMonthYear + " : Ex : " + ex.getMessage());
                log(7, helper.dumpStackTrace(ex));
            }
            // Any other Exception is rewrapped with only its message; the original stack trace
            // survives only in the level 7 log.
            throw new GenericRunTimeException(ex.getMessage());
        }
        
    }// end of evaluate4PayDtRule

	/**
	 * Only 1 and 0 have branches in evaluate4PayDtRule. With any other value, when the application
	 * and termination dates differ, it returns budgetProcessDt and leaves the payment fields and
	 * considered pay dates as they were.
	 */
	private int mode = 0;
    
    private Timestamp first_PayDt_Considered = null;
    private Timestamp last_PayDt_Considered = null;
    
    /**
     * Results of the last evaluate4PayDtRule call. They are not reset at its start, so a branch
     * that skips an assignment leaves the earlier value in place.
     */
    private long paymentsExpected = 0;
    private long paymentsReceived = 0;
    
    private boolean hasNoRepPayments = false;
}
