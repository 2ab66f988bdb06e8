package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.util.DcDateComparisions;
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
 * <pre>
 *      Description : This class implements  Budgeting Period functionality for the
 *                         assistance period providers with ROOM AND BOARD PAYMENT INDICATION.
 * </pre>
 */
public class DcRoomBrdPayExpBudgetingBO extends AbstractBO implements IBudgeting

{
   /**
    * Fixed pay periods per month-year looked back. The TreeMap keeps the keys sorted.
    */
   private Map fixedPeriodsForAMonthMap = new TreeMap();
   private long paymentsExpected = 0;
   private long paymentsReceived = 0;
   /**
    * Set by lookBack to a copy of the pay date the budgeting starts from.
    */
   private Timestamp first_PayDt_Considered = null;
   private DcDateComparisions theDateComparisions = null;
   private DcBudgetHelper helper = null;
    /**
     * Projected pay periods collected by lookBack and handed to the helper on every pay date
     * lookup.
     */
    private List projPayPeriods = new ArrayList();
   private boolean isLastDayOfTheMonth = false;
  private List budgetPatternDaysForSM = new ArrayList();


  /**
   * Passed to every getPayDtConsidered call made by lookBack.
   */
  public Map sorted_RepContiguousMonthYearPayDtMap = new TreeMap();

   /**
    * Steps back month by month from the budget process date, collecting the fixed pay periods
    * and the reported pay dates, until enough periods are covered; returns the pay date the
    * budgeting starts from and sets the expected and received payment counts.
    */
   private Timestamp lookBack(Timestamp empStartDt, Timestamp budgetProcessDt,Map beforeMap, int  missingPeriodsForLoop,
                           List fixedRepPeriodsBetAppIntDt, Map sorted_RepMonthYearPayDtMap,
                           String frequency,int expectedPayDtsCounterBetAppIntDt,int availablePayDtsCounterBetAppIntDt,
                           boolean isInitialPayAvailable, Timestamp initialPayDate, int budgetPatternDayForMO)

     throws  GenericValidationException, GenericRunTimeException,Exception {

         String METHOD_NAME = "DcRoomBrdPayExpBudgetingBO-lookBack()-";
         Timestamp preAppPayDt = null;
         String monthYear = "";
         List beforeDts=null;
         Timestamp loopTs=null;
         Timestamp loopBackTs = null;
         List fixedPeriodsForThisMonthYear = null;
         List thisMonthYearRepDts = null;
         int missingPeriodsBackDtCounter = 0;
         boolean isLoopBackDtIsGreaterThanEmpStartDt = false;
         String budgetMonthYear = "";

       if (getLogger().isLoggable(this,7)){
            log (7,METHOD_NAME +" frequency : "+frequency);
            log (7,METHOD_NAME +" budgetProcessDt: "+budgetProcessDt);
            log (7,METHOD_NAME +" empStartDt : "+empStartDt);
            log (7,METHOD_NAME +" missingPeriodsForLoop : "+missingPeriodsForLoop);
            log (7,METHOD_NAME +" fixedRepPeriodsBetAppIntDt : "+fixedRepPeriodsBetAppIntDt);
            log (7,METHOD_NAME +" sorted_RepMonthYearPayDtMap : "+sorted_RepMonthYearPayDtMap);
            log (7,METHOD_NAME +"availablePayDtsCounterBetAppIntDt : "+availablePayDtsCounterBetAppIntDt);
            log (7,METHOD_NAME +"expectedPayDtsCounterBetAppIntDt: "+expectedPayDtsCounterBetAppIntDt);
            log (7,METHOD_NAME +"isInitialPayAvailable1 : "+isInitialPayAvailable);
            log (7,METHOD_NAME +"initialPayDate1 : "+initialPayDate);

        }


       ArrayList payDtAvailable = new ArrayList();
       int availableCounter = 0;
       int fixedLoopBackCounter = 0;
       boolean isInitialAvailableForThisMonthYear = false;
         String empMonthYear = null;
         boolean dontLoop = false;
         int month = 0;
         Timestamp dt = null;
         // The starting value lies outside -1..1, so if it were ever compared unchanged it would
         // take the default branch.
         int toLoop = 9;
         boolean thoughLoopLessThanEmpStartDt = false;
         Timestamp ts =  null;
         boolean isLoopDtSameAsBudgetDt = false;
         int fixedPeriodsForThisMonthYearSize = 0;

       try {
              preAppPayDt = budgetProcessDt;

         if (getLogger().isLoggable(this,7)){
            log (7,"DcRoomBrdPayExpBudgetingBO- when first time initialized- preAppPayDt : "+preAppPayDt);
        }
         // Compared later to tell whether the look-back is still in the budget month.
         budgetMonthYear = theDateComparisions.getMonthYear(budgetProcessDt);

         if (getLogger().isLoggable(this,7)){
            log (7,"DcRoomBrdPayExpBudgetingBO-theDateComparisions.getMonthYear()-budgetMonthYear: "+budgetMonthYear);


        }
         beforeDts=(ArrayList)beforeMap.get(budgetMonthYear);


         if (getLogger().isLoggable(this,7)){
            log (7,"DcRoomBrdPayExpBudgetingBO-beforeDts : "+beforeDts);

        }
         empMonthYear = theDateComparisions.getMonthYear(empStartDt);

         if (getLogger().isLoggable(this,7)){
            log (7,METHOD_NAME +" empMonthYear : "+empMonthYear);
        }


         // Both working dates are clones because setMonth and setDate below change them in place.
         // This leaves budgetProcessDt untouched. loopTs itself stays at the budget date and is
         // only logged.
         loopTs = (Timestamp)budgetProcessDt.clone();

       if (getLogger().isLoggable(this,7)){
            log (7,METHOD_NAME +"loopTs: "+loopTs);
        }
         loopBackTs = (Timestamp)loopTs.clone();

       if (getLogger().isLoggable(this,7)){
            log (7,METHOD_NAME +"first assignment - loopTs1: "+loopBackTs);
        }
         dontLoop = false;

         // missingPeriodsForLoop is reread on every pass, so lowering it inside the loop also ends
         // the loop sooner. With a value of 0 or less the loop never runs: budgetProcessDt itself
         // is returned and first_PayDt_Considered is left as it was.
         for(int i= 0; i<missingPeriodsForLoop ; i++) {

          if (getLogger().isLoggable(this,7)){
            log (7,METHOD_NAME +"before - loopTs1: "+loopBackTs);
          }

           month = loopBackTs.getMonth();
          if (getLogger().isLoggable(this,7)){
              log (7,METHOD_NAME +" before month : month1 : "+month);
          }

           month--;

          if (getLogger().isLoggable(this,7)){
              log (7,METHOD_NAME +" after month : month1 : "+month);
          }
          loopBackTs.setMonth(month);
          if (getLogger().isLoggable(this,7)){
              log (7,METHOD_NAME +"after moving back to the previous month : loopTs1: "+loopBackTs);
          }

          // Reset on every month so an initial pay date found in a later month does not carry
          // over.
          isInitialAvailableForThisMonthYear = false;

          if(isInitialPayAvailable) {
             dt = theDateComparisions.checkForFirstPayDtExistsForThisMonth( loopBackTs,initialPayDate);
             if( dt != null) {
                   isInitialAvailableForThisMonthYear = true;
                if (getLogger().isLoggable(this,7)){
                    log (7,METHOD_NAME +"reassigning-> isInitialAvailableForThisMonthYear : "+isInitialAvailableForThisMonthYear);
                }
                 // From here on, the initial pay date found in this month replaces the employment
                 // start date for the comparisons below. Only the local parameter changes.
                 empStartDt = dt;
                if (getLogger().isLoggable(this,7)){
                    log (7,METHOD_NAME +"while Initial Available :: reassigned the empStartDt: loopTs1: "+loopBackTs);
                }
                 empMonthYear = theDateComparisions.getMonthYear(empStartDt);
                if (getLogger().isLoggable(this,7)){
                    log (7,METHOD_NAME +"reassigning->empMonthYear : "+empMonthYear);
                }
             }
          }

         // Only the results -1, 0 and 1 are handled. Any other value falls to default, so
         // loopBackTs, dontLoop and thoughLoopLessThanEmpStartDt keep their values from before the
         // switch.
         toLoop = theDateComparisions.compareDates( empStartDt, loopBackTs);

         if (getLogger().isLoggable(this,7)){
            log (7,METHOD_NAME +"after moving back to the previous month : comparison. ... toLoop : "+toLoop);
          }

         monthYear = theDateComparisions.getMonthYear(loopBackTs);

         if (getLogger().isLoggable(this,7)){
            log (7,METHOD_NAME +"monthYear : "+monthYear);
          }

                 thoughLoopLessThanEmpStartDt  =  false;

				switch (toLoop) {

					case -1:

						if (getLogger().isLoggable(this,7)) {
							log(7, METHOD_NAME
									+ " after moving back to the previous month : "
									+ " prev month (" + loopBackTs + " ) < emp start dt("
									+ empStartDt
									+ ") --> take loop back BUT check for the payments...");
						}

						thoughLoopLessThanEmpStartDt = theDateComparisions
								.isSameMonthYear(loopBackTs, monthYear);
						if (getLogger().isLoggable(this,7)) {
							log(7, METHOD_NAME
									+ " thoughLoopLessThanEmpStartDt : "
									+ thoughLoopLessThanEmpStartDt);
						}

						if (thoughLoopLessThanEmpStartDt) {

							isLoopBackDtIsGreaterThanEmpStartDt = true;
							if (getLogger().isLoggable(this,7)) {
								log(7, METHOD_NAME
										+ " though this loopts1 dt is < emp start dt but month and year is same as that of the emp start dt..true");
							}
							dontLoop = true;
							if (getLogger().isLoggable(this,7)) {
								log(7, METHOD_NAME
										+ " while loopTs1 == empStartDt : dontLoop : "
										+ dontLoop);
							}

						} else {
							isLoopBackDtIsGreaterThanEmpStartDt = false;
							if (getLogger().isLoggable(this,7)) {
								log(7, METHOD_NAME
										+ " leave loopts1 as it is ....isLoopBackDtIsGreaterThanEmpStartDt...false : "
										+ isLoopBackDtIsGreaterThanEmpStartDt);
							}

						}
						if (getLogger().isLoggable(this,7)) {
							log(7, METHOD_NAME
									+ " after moving back to the previous month : "
									+ " prev month (" + loopBackTs + " ) < emp start dt("
									+ empStartDt
									+ ") --> take emp dt && check for the payments...");

						}

						ts = helper.getPayDtConsidered(
									(Timestamp) empStartDt.clone(),
									sorted_RepMonthYearPayDtMap,
									1, fixedRepPeriodsBetAppIntDt,
									sorted_RepContiguousMonthYearPayDtMap,projPayPeriods);

					    if (getLogger().isLoggable(this,7)) {
							log(7, METHOD_NAME + " ts1 : " + ts);
						}

					    loopBackTs = ts;

					    if (getLogger().isLoggable(this,7)) {
						log(7, METHOD_NAME + " loopTs1 : "
								+ loopBackTs);

					    }
					    break;

					case 0:

						if (getLogger().isLoggable(this,7)) {
							log(7, METHOD_NAME
									+ " after moving back to the previous month : "
									+ " prev month (" + loopBackTs + " ) == emp start dt("
									+ empStartDt
									+ ") --> take emp && check for the payments...");
						}

						isLoopBackDtIsGreaterThanEmpStartDt = true;
						if (getLogger().isLoggable(this,7)) {
							log(7, METHOD_NAME
									+ " isLoopBackDtIsGreaterThanEmpStartDt : "
									+ isLoopBackDtIsGreaterThanEmpStartDt);

						    loopBackTs = (Timestamp) empStartDt.clone();

						    log(7, METHOD_NAME + " loopTs1 : "
								+ loopBackTs);
					    }

					    thoughLoopLessThanEmpStartDt = true;

					    if (getLogger().isLoggable(this,7)) {
						log(7, METHOD_NAME
								+ " thoughLoopLessThanEmpStartDt : "
								+ thoughLoopLessThanEmpStartDt);

					    }
					    if (theDateComparisions.isSameMonthYear(loopBackTs,
						    empMonthYear)) {
						dontLoop = true;

					        if (getLogger().isLoggable(this,7)) {
							log(7, METHOD_NAME
									+ " while loopTs1 == empStartDt : dontLoop : "
									+ dontLoop);
						}

						ts = helper.getPayDtConsidered((Timestamp) empStartDt
								.clone(), sorted_RepMonthYearPayDtMap,
							1, fixedRepPeriodsBetAppIntDt,
							    sorted_RepContiguousMonthYearPayDtMap,projPayPeriods);

						if (getLogger().isLoggable(this,7)) {
							log(7, METHOD_NAME
									+ "while loopTs1 == empStartDt : ts1 : " + ts);
						}

						loopBackTs = ts;
					    }
					    break;

					case 1:
						if (getLogger().isLoggable(this,7)) {
							log(7, METHOD_NAME
									+ " after moving back to the previous month : "
									+ " prev month (" + loopBackTs + " ) > emp start dt("
									+ empStartDt
									+ ") --> then loop if any of the paydts are available ...&& check for the payments...");

						}
					    isLoopBackDtIsGreaterThanEmpStartDt = true;

					    if (getLogger().isLoggable(this,7)) {
						log(7, METHOD_NAME
								+ " isLoopBackDtIsGreaterThanEmpStartDt : "
								+ isLoopBackDtIsGreaterThanEmpStartDt);
					   log(7, METHOD_NAME
								+ " levae loopTs1 as it is : " + loopBackTs);

					    }
					    if (theDateComparisions.isSameMonthYear(loopBackTs,
						    empMonthYear)) {
						dontLoop = true;

					         if (getLogger().isLoggable(this,7)) {
							log(7, METHOD_NAME
									+ " while loopTs1 > empStartDt : dontLoop : "
									+ dontLoop);
						}

						ts = helper.getPayDtConsidered((Timestamp) empStartDt
								.clone(), sorted_RepMonthYearPayDtMap,
							1, fixedRepPeriodsBetAppIntDt,
							      sorted_RepContiguousMonthYearPayDtMap,projPayPeriods);

						if (getLogger().isLoggable(this,7)) {
							log(7, METHOD_NAME
									+ "while loopTs1 > empStartDt : ts1 : " + ts);
						}

						loopBackTs = ts;
                    } else
					    {
						ts = helper.getPayDtConsidered((Timestamp) loopBackTs
								.clone(), sorted_RepMonthYearPayDtMap,
							1, fixedRepPeriodsBetAppIntDt,
							sorted_RepContiguousMonthYearPayDtMap,projPayPeriods);

						if (getLogger().isLoggable(this,7)) {
							log(7, METHOD_NAME
									+ "while loopTs1 > empStartDt : reassign -loopTs1 as ts1 : "
									+ ts);
						}

						loopBackTs = ts;
					}

					break;

				default:
					if (getLogger().isLoggable(this,7)) {
						log(7, METHOD_NAME
								+ "None of the case matches.");
					}

				}

          // The third argument to findFixedPeriodsForAMonth is 1 when the month is measured from a
          // specific date (initial pay or employment start) and 0 when it is measured from the
          // looked-back date alone.
          if (thoughLoopLessThanEmpStartDt) {
            if( isInitialAvailableForThisMonthYear) {
                 if (getLogger().isLoggable(this,7)){
                    log (7,METHOD_NAME +" (thoughLoopLessThanEmpStartDt==true && isInitialAvailableForThisMonthYear == true):finding fixed peiods for this month with INITIAL PAYDT : "+loopBackTs);
                }
                 fixedPeriodsForThisMonthYear = theDateComparisions.findFixedPeriodsForAMonth( (Timestamp)loopBackTs.clone(), frequency,1, budgetPatternDaysForSM,isLastDayOfTheMonth,budgetPatternDayForMO);
             } else {
                          if (getLogger().isLoggable(this,7)){
                            log (7,METHOD_NAME +"(thoughLoopLessThanEmpStartDt==true && isInitialAvailableForThisMonthYear == false):finding fixed peiods for this month with empStartDt : "+empStartDt);
                        }
                         ts =helper.getPayDtConsidered((Timestamp)empStartDt.clone(),sorted_RepMonthYearPayDtMap, 1,fixedRepPeriodsBetAppIntDt,sorted_RepContiguousMonthYearPayDtMap,projPayPeriods);
                        if (getLogger().isLoggable(this,7)){
                            log (7,METHOD_NAME +"loopTs1 == empStartDt : payDt Considered --> ts1 : "+ts);

                        }

                         loopBackTs = (Timestamp)ts.clone();

                        if (getLogger().isLoggable(this,7)){
                            log (7,METHOD_NAME +"reset the loopts1 as any PayDt.(loopTs1 == empStartDt) : --> loopTs1 : "+loopBackTs);

                        }

                         // The fixed periods are taken from the employment start date, while
                         // loopBackTs is reset to the pay date the helper picks from that start.
                         fixedPeriodsForThisMonthYear = theDateComparisions.findFixedPeriodsForAMonth((Timestamp)empStartDt.clone(), frequency,1, budgetPatternDaysForSM,isLastDayOfTheMonth,budgetPatternDayForMO);

             }



            } else if( isInitialAvailableForThisMonthYear) {
                     if (getLogger().isLoggable(this,7)){
                        log (7,METHOD_NAME +"(thoughLoopLessThanEmpStartDt==false&& isInitialAvailableForThisMonthYear == true):finding fixed peiods for this month with initialPayDt(loopTs1) : "+loopBackTs);
                    }
                     fixedPeriodsForThisMonthYear = theDateComparisions.findFixedPeriodsForAMonth( (Timestamp)loopBackTs.clone(), frequency,1,budgetPatternDaysForSM,isLastDayOfTheMonth,budgetPatternDayForMO);

             } else {
                    fixedPeriodsForThisMonthYear = theDateComparisions.findFixedPeriodsForAMonth( (Timestamp)loopBackTs.clone(), frequency, 0,budgetPatternDaysForSM,isLastDayOfTheMonth,budgetPatternDayForMO);
                         if (getLogger().isLoggable(this,7)){
                            log (7,METHOD_NAME +"(thoughLoopLessThanEmpStartDt== false && isInitialAvailableForThisMonthYear == false):initial loopts " + loopTs +" is considered as loopTs1 : "+loopBackTs);
                        }

             }

         if (getLogger().isLoggable(this,7)){
            log (7,METHOD_NAME +"fixedPeriodsForThisMonthYear : "+fixedPeriodsForThisMonthYear);
        }

         // The fixed periods add up across all months looked back and are compared against the
         // same target as the reported dates.
         fixedLoopBackCounter += fixedPeriodsForThisMonthYear.size();

         if (getLogger().isLoggable(this,7)){
            log (7,METHOD_NAME +"fixedLoopBackCounter : "+fixedLoopBackCounter);

        }

         // Keyed by month-year, so revisiting a month replaces its periods rather than adding to
         // them.
         fixedPeriodsForAMonthMap.put( monthYear, fixedPeriodsForThisMonthYear);


         if (getLogger().isLoggable(this,7)){
            log (7,METHOD_NAME +" fixedPeriodsForAMonthMap: " + fixedPeriodsForAMonthMap);
        }

         thisMonthYearRepDts =(ArrayList) sorted_RepMonthYearPayDtMap.get(monthYear);

         if (getLogger().isLoggable(this,7)){
            log (7,METHOD_NAME +"thisMonthYearRepDts : "+thisMonthYearRepDts);
          }

          // The day is pinned to the 1st so the next step back starts from a day every month has,
          // whatever day the chosen pay date fell on. This mutates the object loopBackTs refers to
          // at this point.
          loopBackTs.setDate(1);


         if (getLogger().isLoggable(this,7)){
            log (7,METHOD_NAME +"SETTING TO 1 : loopTs1: "+loopBackTs);
            log (7,METHOD_NAME+ monthYear+" BEFORE copying-projPayPeriods-size : "+projPayPeriods.size()+"--projPayPeriods : "+projPayPeriods);

        }

           fixedPeriodsForThisMonthYearSize = fixedPeriodsForThisMonthYear.size();

          // This month's fixed periods are appended to the shared projPayPeriods, which every
          // later getPayDtConsidered call in this loop receives. lookBack itself never clears the
          // list, so it keeps growing across months and across calls on the same instance.
          for(int j = 0 ; j < fixedPeriodsForThisMonthYearSize; j++)
          {
            projPayPeriods.add(fixedPeriodsForThisMonthYear.get(j));
          }
         if (getLogger().isLoggable(this,7)){
            log (7,METHOD_NAME + monthYear +" AFTER copying--projPayPeriods-size : "+projPayPeriods.size()+"--projPayPeriods : "+projPayPeriods);
        }

         if( isLoopBackDtIsGreaterThanEmpStartDt == true ) {

          if (getLogger().isLoggable(this,7)){
               log (7,METHOD_NAME + " as loopback dt > emp start dt --> loopback dt. ");
          }


            if (thisMonthYearRepDts!= null && thisMonthYearRepDts.size() > 0) {

             if (getLogger().isLoggable(this,7)){
                    log (7,METHOD_NAME +" atleast one payment is available... thisMonthYearRepDts.size() : "+thisMonthYearRepDts.size());
             }

                // This sorts the list stored in sorted_RepMonthYearPayDtMap in place, so entry 0
                // is that month's earliest reported date. The cast needs the map to hold ArrayList
                // values.
                Collections.sort(thisMonthYearRepDts);

                payDtAvailable.add( availableCounter++, thisMonthYearRepDts.get(0));

                if (getLogger().isLoggable(this,7)){
                    log (7,METHOD_NAME +" payDtAvailable : "+payDtAvailable);
                }

                // Every reported date in the month counts as received, not just the first one.
                missingPeriodsBackDtCounter += thisMonthYearRepDts.size();
                if (getLogger().isLoggable(this,7)){
                    log (7,METHOD_NAME +" missingPeriodsBackDtCounter : "+missingPeriodsBackDtCounter);
                }


                // Once the employment start month is reached and both counters are still short,
                // the target shrinks to the fixed periods counted so far. Example: target 4, 3
                // fixed periods, 2 reported dates gives a new target of 3. This also ends the for
                // loop and lowers paymentsExpected.
                if( dontLoop ) {

                  if( fixedLoopBackCounter < missingPeriodsForLoop && missingPeriodsBackDtCounter < missingPeriodsForLoop)
                    {
                       missingPeriodsForLoop = fixedLoopBackCounter;
                        if (getLogger().isLoggable(this,7)){
                           log (7,METHOD_NAME +" while (DontLoop == true && ExpectedPayments < MIN.ExpectedPayments(4/2/1))"+": reassigning -> missingPeriodsForLoop : "+missingPeriodsForLoop);
                        }

                  } else {
                        if (getLogger().isLoggable(this,7)){
                          log (7,METHOD_NAME +" while (DontLoop == true && ExpectedPayments > MIN.ExpectedPayments(4/2/1))"+": leave missingPeriodsForLoop as it is : "+missingPeriodsForLoop);
                        }

                  }

                 }
                 // Both counts are under the target, so no break happens here and the loop steps
                 // back one more month. After the shrink above this test is always false, because
                 // fixedLoopBackCounter now equals the target, so a month that reaches the start
                 // always breaks below.
                 if ((  missingPeriodsBackDtCounter < missingPeriodsForLoop ) && ( fixedLoopBackCounter  < missingPeriodsForLoop ) ) {

                         if (getLogger().isLoggable(this,7)){
                            log (7,METHOD_NAME +" not sufficient pay dts are available.. and can loop......");
                        }

                 }else if( missingPeriodsBackDtCounter >= missingPeriodsForLoop ) {

                      // This branch and the next one set first_PayDt_Considered and preAppPayDt to
                      // the same earliest date. The reported-date target is tested first.
                      first_PayDt_Considered = (Timestamp)((Timestamp)thisMonthYearRepDts.get(0)).clone();

                         if (getLogger().isLoggable(this,7)){
                          log (7,METHOD_NAME +" (missingPeriodsBackDtCounter >= missingPeriodsForLoop)first_PayDt_Considered : "+first_PayDt_Considered);
                         }

                    preAppPayDt = (Timestamp)first_PayDt_Considered.clone();

                      if (getLogger().isLoggable(this,7)){
                        log (7,METHOD_NAME +" for monthYear : "+monthYear+ "getting # of element that accomodates missing period rep pay dt. new Budget process Dt - preAppPayDt : "+preAppPayDt);
                    }

                        break;

                 } else if(fixedLoopBackCounter >= missingPeriodsForLoop) {
                   preAppPayDt = (Timestamp)((Timestamp)thisMonthYearRepDts.get(0)).clone();
                    if (getLogger().isLoggable(this,7)){
                        log (7,METHOD_NAME +" for monthYear : "+monthYear+ " new Budget process Dt - getting  0 th.. preAppPayDt : "+preAppPayDt);
                    }

                    first_PayDt_Considered = (Timestamp)((Timestamp)thisMonthYearRepDts.get(0)).clone();

                    if (getLogger().isLoggable(this,7)){
                        log (7,METHOD_NAME +" (fixedPeriodsForThisMonthYear.size() >= missingPeriodsForLoop)first_PayDt_Considered : "+first_PayDt_Considered);
                    }

                   break;

                 }

            } else {


                 // No reported dates exist for this month. The date to resume from is the pay date
                 // considered for the budget date if the loop is still in the budget month,
                 // otherwise the last recorded earliest date, otherwise again the budget date's
                 // pay date.
                 isLoopDtSameAsBudgetDt = theDateComparisions.isSameMonthYear(loopBackTs,budgetMonthYear);

                   if (getLogger().isLoggable(this,7)){
                    log (7,METHOD_NAME +"if (thisMonthYearRepDts == null && thisMonthYearRepDts.size() == 0) --> isLoopDtSameAsBudgetDt : "+isLoopDtSameAsBudgetDt);

                   }

                 if ( isLoopDtSameAsBudgetDt) {


                       preAppPayDt = helper.getPayDtConsidered(budgetProcessDt,
                                sorted_RepMonthYearPayDtMap, 1,fixedRepPeriodsBetAppIntDt,sorted_RepContiguousMonthYearPayDtMap,projPayPeriods);

                    if (getLogger().isLoggable(this,7)){
                        log (7,METHOD_NAME +" preAppPayDt : "+preAppPayDt);
                     }
                     first_PayDt_Considered = (Timestamp)preAppPayDt.clone();

                       if (getLogger().isLoggable(this,7)){
                          log (7,METHOD_NAME +" (nopayment || payment available ..in look back month.. break process)first_PayDt_Considered(budgetProcessDt) : "+first_PayDt_Considered);
                       }



                } else if ( payDtAvailable != null && payDtAvailable.size() > 0) {


                 // payDtAvailable grows as the loop moves backwards, so its last entry is the
                 // earliest reported date of the oldest month already looked at that had payments.
                 preAppPayDt = (Timestamp)((Timestamp)payDtAvailable.get(payDtAvailable.size()-1)).clone();
                 first_PayDt_Considered = (Timestamp)preAppPayDt.clone();

                   if (getLogger().isLoggable(this,7)){
                    log (7,METHOD_NAME +" (no-payment in look back month-set previous month'methodName.. break process)first_PayDt_Considered(preAppPayDt) : "+first_PayDt_Considered);
                   }

               } else {



                   preAppPayDt = helper.getPayDtConsidered(budgetProcessDt,
                                sorted_RepMonthYearPayDtMap, 1,fixedRepPeriodsBetAppIntDt,sorted_RepContiguousMonthYearPayDtMap,projPayPeriods);
                     first_PayDt_Considered = (Timestamp)preAppPayDt.clone();

                   if (getLogger().isLoggable(this,7)){
                    log (7,METHOD_NAME +" (no-payment: FIRST TIME : in look back month.. break process)first_PayDt_Considered(budgetProcessDt) : "+first_PayDt_Considered);
                   }

               }

              // The chosen date is recorded even when the month had no reported payment, so a
              // later empty month in this call can fall back to it.
              payDtAvailable.add(availableCounter++,preAppPayDt);

            if (getLogger().isLoggable(this,7)){
                log (7,METHOD_NAME +" preAppPayDt : "+preAppPayDt);
                log (7,METHOD_NAME +" no paydts are available for the loop back dt .. break the process by setting the previous ");
                log (7,METHOD_NAME +" for monthYear : "+monthYear+ " new Budget process Dt - preAppPayDt : "+preAppPayDt);
                log (7,METHOD_NAME +" ==============================  "+monthYear+"  ========================================");
                log (7,METHOD_NAME +" missingPeriodsBackDtCounter : "+missingPeriodsBackDtCounter);
                log (7,METHOD_NAME +" fixedLoopBackCounter : "+fixedLoopBackCounter);
                log (7,METHOD_NAME +" missingPeriodsForLoop : "+missingPeriodsForLoop);
                log (7,METHOD_NAME +" ==============================  "+monthYear+"  ========================================");
            }

                // The loop breaks once either counter meets the target or the start month was
                // reached. Otherwise an empty month does not stop the look-back.
                if ( fixedLoopBackCounter >= missingPeriodsForLoop ||  missingPeriodsBackDtCounter >= missingPeriodsForLoop || dontLoop ){

                     if (getLogger().isLoggable(this,7)){
                       log (7,METHOD_NAME +" while (dontLoop == true || fixedLoopBackCounter >= missingPeriodsForLoop( MIN.ExpectedPayments(4/2/1))"+" || llopTs1 < empStartDt -->"+": leave missingPeriodsForLoop as it is : "+missingPeriodsForLoop);
                     }


                    break;
                }

            }




         }else {

          isLoopDtSameAsBudgetDt = theDateComparisions.isSameMonthYear(loopBackTs,budgetMonthYear);

          if (getLogger().isLoggable(this,7)){
                  log (7,METHOD_NAME +" isLoopDtSameAsBudgetDt : "+isLoopDtSameAsBudgetDt );
          }

          if (isLoopDtSameAsBudgetDt ) {


                    preAppPayDt = helper.getPayDtConsidered(budgetProcessDt,
                            sorted_RepMonthYearPayDtMap, 1,fixedRepPeriodsBetAppIntDt,sorted_RepContiguousMonthYearPayDtMap,projPayPeriods);

                    if (getLogger().isLoggable(this,7)){
                    log (7,METHOD_NAME +" while loop back dt < emp start Dt -- ");

                   }
                    first_PayDt_Considered = (Timestamp)preAppPayDt.clone();

                    if (getLogger().isLoggable(this,7)){
                        log (7,METHOD_NAME +" (while loop back dt < emp start Dt)first_PayDt_Considered(budgetProcessDt) : "+first_PayDt_Considered);
                   }

          }else if ( payDtAvailable != null && payDtAvailable.size() > 0) {

                preAppPayDt = (Timestamp)((Timestamp)payDtAvailable.get(payDtAvailable.size()-1)).clone();
               if (getLogger().isLoggable(this,7)){
                    log (7,METHOD_NAME +" (payDtAvailable != null && payDtAvailable.size() > 0) ...preAppPayDt : "+preAppPayDt);
                }

                first_PayDt_Considered = (Timestamp)preAppPayDt.clone();

               if (getLogger().isLoggable(this,7)){
                log (7,METHOD_NAME +" (when no sufficient paydts are available ...preAppPayDt)first_PayDt_Considered(preAppPayDt) : "+first_PayDt_Considered);
               }

          } else {
           if (getLogger().isLoggable(this,7)){
               log (7,METHOD_NAME +" when no sufficient paydts are available ...preAppPayDt : "+preAppPayDt);
            }

                 preAppPayDt = helper.getPayDtConsidered(budgetProcessDt,
                            sorted_RepMonthYearPayDtMap, 1,fixedRepPeriodsBetAppIntDt,sorted_RepContiguousMonthYearPayDtMap,projPayPeriods);

                    first_PayDt_Considered = (Timestamp)preAppPayDt.clone();

                if (getLogger().isLoggable(this,7)){
                    log (7,METHOD_NAME +" (payDtAvailable != null && payDtAvailable.size() < 0)first_PayDt_Considered(budgetProcessDt) : "+first_PayDt_Considered);
               log (7,METHOD_NAME +" when no sufficient paydts are available : loopdt < empstart dt. then don't consider loop dt" );
               }

          }

         break;

             }//end of if

         }// end of for loop


            // Expected payments are the count between the application and interview dates plus the
            // look-back target, which may have been shrunk. Example: 2 + 4 = 6, or 2 + 3 = 5 after
            // a shrink.
            paymentsExpected	=  (expectedPayDtsCounterBetAppIntDt + missingPeriodsForLoop);

            if (getLogger().isLoggable(this,7)){
                     log (7,METHOD_NAME +"(expectedPayDtsCounterBetAppIntDt + missingPeriodsForLoop) paymentsExpected = "+paymentsExpected);
            }

            // Received payments are the dates available between those dates plus every reported
            // date in the looked-back months. Example: 1 + 3 = 4.
            paymentsReceived	=  (availablePayDtsCounterBetAppIntDt + missingPeriodsBackDtCounter);

            if (getLogger().isLoggable(this,7)){
                     log (7,METHOD_NAME +" paymentsReceived (availablePayDtsCounterBetAppIntDt + missingPeriodsBackDtCounter): "+(availablePayDtsCounterBetAppIntDt + missingPeriodsBackDtCounter));
                   log (7,METHOD_NAME +" paymentsReceived : "+paymentsReceived);
                   log (7,METHOD_NAME +" from lookback() -preAppPayDt : "+preAppPayDt);
           }
           return preAppPayDt;


       }catch(GenericValidationException tiersVEx) {
                  if (getLogger().isLoggable(this,7)){
                log (7,METHOD_NAME +"for monthYear : "+monthYear +" : all consecutive pay dts are NOT avilable.- tiersVEx : "+tiersVEx.getMessage());
                log (7, helper.dumpStackTrace(tiersVEx));
          }
          throw tiersVEx;
       }catch(Exception ex) {
          if (getLogger().isLoggable(this,7)){
             log (7,METHOD_NAME +"for monthYear : "+monthYear +" : Ex : "+ex.getMessage());
              log (7, helper.dumpStackTrace(ex));
          }
          throw new GenericRunTimeException (ex.getMessage());
       }

   }
 }
