package gov.lanvotro.nextgen.common.util;

import com.ixbevia.ie.incomeaverage.codeValues.AverageCalculationMethod;
import com.ixbevia.ie.incomeaverage.codeValues.ExcludeFromAverageReason;
import com.ixbevia.ie.incomeaverage.codeValues.IncomeType;
import com.ixbevia.ie.incomeaverage.codeValues.PaymentFrequency;
import com.ixbevia.ie.incomeaverage.vos.Case;
import com.ixbevia.ie.incomeaverage.vos.DateUtilities;
import com.ixbevia.ie.incomeaverage.vos.Income;
import com.ixbevia.ie.incomeaverage.vos.MonthlyPayment;
import com.ixbevia.ie.incomeaverage.vos.PaymentRecord;
import com.ixbevia.ie.incomeaverage.vos.Person;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramIndvCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramIndvCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmpPaymentExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentBudgetCollection;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/*
 * Converts income averaging data into employment budget records.
 */
public class IncomeAverageObjectTransformation {

    /**
     * Transforms the averaged income of the case into employment budget
     * records for the selected programs.
     */

    public static DcEmploymentBudgetCollection transformXOMObjectToEmploymentBudgetObject(
      boolean isSNAP, boolean isTNAF, boolean isMA, boolean isLIHEAP, boolean isCCAP, Case theCase, 
      long caseNum, DcEmploymentCargo employmentCargo, DcEmpPaymentExpensesCollection employeePayExpenses,
      DcEmploymentBudgetCargo[] oldEmploymentBudgetCargos, Date maxDate) throws Exception {

      // When this is true, every MA budget amount (ACA, ABD and retro) is set to zero, whatever
      // the income.
      boolean notReqForMA = isMAReq4Indv4EarnedIncome (caseNum, employmentCargo);

      DcEmploymentBudgetCargo empBudgetCargo = null;
      DcEmploymentBudgetCollection budgetCollection = new DcEmploymentBudgetCollection();
      // Only the first person of the case is budgeted. An empty person list makes get(0) throw.
      Person person = (Person) theCase.getPersonList().get(0);

      Income income = person.getIncome();
      // if Average calculation method is NO then budget amount is zero
      if (income.getAverageCalculationMethod().equals(AverageCalculationMethod.NO)) {

         empBudgetCargo = new DcEmploymentBudgetCargo();

         //set the person id, sequence num, begin date to the respective budget fields
         empBudgetCargo.setIndvId(person.getPersonID());
         empBudgetCargo.setEmpSeqNum(income.getSequenceNum());
         // The record begins on the first day of the worksheet start month and has no end date.
         empBudgetCargo.setBudgetBeginDt(new java.sql.Timestamp(DateUtilities.getFirstDayOfMonth(income.getWorkSheetStartDate()).getTime()));

         if (isSNAP) empBudgetCargo.setSnapBudgetAmt(0.0);
         if (isTNAF) empBudgetCargo.setCashBudgetAmt(0.0);
         if (isMA) {
            empBudgetCargo.setAcaBudgetAmt(0.0);
            empBudgetCargo.setAbdBudgetAmt(0.0);
            empBudgetCargo.setRetroBudgetAmt(0.0);
         }
         if (isLIHEAP) empBudgetCargo.setLiBudgetAmt(0.0);
         if (isCCAP) empBudgetCargo.setCcapBudgetAmt(0.0);

         budgetCollection.add(empBudgetCargo);
      } else
         if (PaymentFrequency.QT.equals(income.getIncomePayFrequency())) {

            // Quarterly income with missing information produces no budget record.
            if (!income.isMissingInformation()) {

               empBudgetCargo = new DcEmploymentBudgetCargo();

               //set the person id, sequence num, begin end date to the respective budget fields
               empBudgetCargo.setIndvId(person.getPersonID());
               empBudgetCargo.setEmpSeqNum(income.getSequenceNum());
               // One record spans the calendar month of the first payment and carries the one-time
               // monthly amount.
               empBudgetCargo.setBudgetBeginDt(new java.sql.Timestamp(DateUtilities.getFirstDayOfMonth(income.getFirstPaymentDate()).getTime()));
               empBudgetCargo.setBudgetEndDt(new java.sql.Timestamp(DateUtilities.getLastDayOfMonth(income.getFirstPaymentDate()).getTime()));

               // longValue truncates the hours, so 37.5 weekly hours are stored as 37.
               empBudgetCargo.setAvgWeeklyHrs(new Double(income.getTotalWeeklyHrs()).longValue());//set average weekly hrs
               // The weekly hours are multiplied by 4.3 to get monthly hours, so 40 weekly hours
               // give 172.0.
               empBudgetCargo.setMonthlyWorkingHrs(new Double(income.getTotalWeeklyHrs() * 4.3));//set monthly working hrs

               if (isSNAP) empBudgetCargo.setSnapBudgetAmt(income.getOneTimeMonthlyAmount());
               if (isTNAF) empBudgetCargo.setCashBudgetAmt(income.getOneTimeMonthlyAmount());
               if (isMA) {
                  DcCaseProgramIndvCargo dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();
                  dcCaseProgramIndvCargo.setCaseNum(caseNum);
                  dcCaseProgramIndvCargo.setIndvId(employmentCargo.getIndvId());

                  DcCaseProgramIndvCollection dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();
                  dcCaseProgramIndvCollection.setCargo(dcCaseProgramIndvCargo);
                  DcCaseProgramIndvCargo[] dcCaseProgramIndvCargos = (DcCaseProgramIndvCargo[]) dcCaseProgramIndvCollection.select("findByIndvId");
                  boolean retroFlag = false;
                  for (DcCaseProgramIndvCargo dcCaseProgramIndvCargo1 : dcCaseProgramIndvCargos) {
                     if ("MA".equals(dcCaseProgramIndvCargo1.getProgCd())) {
                        // MA records with prior Medicaid code P0 (case ignored) never set the
                        // retro flag.
                        if ("P0".equalsIgnoreCase(dcCaseProgramIndvCargo1.getPriorMedicaidCd())) {
                        } else {
                           Date date1 = dcCaseProgramIndvCargo1.getEffBeginDt();
                           // The retro flag is set when any MA record begins in the same month as
                           // this budget record.
                           if (DateUtilities.compareInMonthsEqualTo(empBudgetCargo.getBudgetBeginDt(), date1)) {
                              retroFlag = true;
                           }
                        }
                     }
                  }
                  if (notReqForMA) {
                     empBudgetCargo.setRetroBudgetAmt(0.00);
                     empBudgetCargo.setAcaBudgetAmt(0.00);
                     empBudgetCargo.setAbdBudgetAmt(0.00);
                  } else if (retroFlag) {
                     empBudgetCargo.setRetroBudgetAmt(income.getOneTimeMonthlyAmount());
                     empBudgetCargo.setAcaBudgetAmt(0.00);
                     empBudgetCargo.setAbdBudgetAmt(income.getOneTimeMonthlyAmount());
                  } else {
                     empBudgetCargo.setAcaBudgetAmt(income.getOneTimeMonthlyAmount());
                     empBudgetCargo.setAbdBudgetAmt(income.getOneTimeMonthlyAmount());
                     empBudgetCargo.setRetroBudgetAmt(0.00);
                  }
               }
               if (isLIHEAP) empBudgetCargo.setLiBudgetAmt(income.getOneTimeMonthlyAmount());
               if (isCCAP) empBudgetCargo.setCcapBudgetAmt(income.getOneTimeMonthlyAmount());
               budgetCollection.add(empBudgetCargo);
            }
         } else {
            if (!income.isMissingInformation()) {

               // This is declared outside the irregular-income block because the ongoing record
               // reads it later. It stays 0.0 when the monthly list is empty or no base month
               // matched, and the ongoing SNAP amount is then zero.
               double baseMonthAmount = 0.0;

               // A null or empty monthly list produces no monthly records. The ongoing record
               // below can still be created.
               if (income.getMonthlyPaymentList() != null && income.getMonthlyPaymentList().size() > 0) {
                  if (PaymentFrequency.IR.equals(income.getIncomePayFrequency()) && !income.isContractual()) {

                     income.sortAllMonthlyRecordsOnStartDate(true);
                     Date monthDate = income.getWorkSheetStartDate();
                     ArrayList monthlyPayList = new ArrayList();
                     // The count covers both the start and end worksheet months. Each month is
                     // taken as an offset from the worksheet start date.
                     int noOfMonths = DateUtilities.monthsBetweenInclusiveBothMonth(income.getWorkSheetStartDate(), income.getWorkSheetEndDate());

                     // create map
                     HashMap monthlyMap = new HashMap();
                     for (MonthlyPayment mp : income.getMonthlyPaymentList()) {
                        // The map is keyed by month and year and is only used as a lookup. Several
                        // payments in one month count as one occupied month, and only months with
                        // no payment get a filler.
                        monthlyMap.put(DateUtilities.getMonthAndYear(mp.getStartDate()), mp);
                     }

                     // loop through the months
                     for (int month = 0; month < noOfMonths; month++) {

                        monthDate = DateUtilities.addMonthsToDate(income.getWorkSheetStartDate(), month);

                        // if there are  no payment records in that month
                        if (!monthlyMap.containsKey(DateUtilities.getMonthAndYear(monthDate))) {
                           //create this monthly payment object
                           MonthlyPayment monPay = new MonthlyPayment();
                           monPay.setStartDate(DateUtilities.getFirstDayOfMonth(monthDate));
                           monPay.setEndDate(DateUtilities.getLastDayOfMonth(monthDate));
                           monPay.setAverageWeeklyHours(0.00);

                           // add the amount
                           monPay.setSNAPMonthlyAmount(0.00);
                           monPay.setTANFMonthlyAmount(0.00);
                           monPay.setLIHEAPMonthlyAmount(0.00);
                           monPay.setCCAPMonthlyAmount(0.00);
                           monPay.setACAMonthlyIncome(0.00);
                           monPay.setABDMonthlyIncome(0.00);
                           monthlyPayList.add(monPay);

                        } // no payments

                     }//end of the month
                     // This appends to the income's own list, so every later step sees these
                     // zero-amount months as regular months.
                     income.getMonthlyPaymentList().addAll(monthlyPayList);

                     /*
                      * If SNAP is selected and no change is anticipated, every month from the
                      * base month (the effective begin date) on takes the base month's SNAP amount.
                      */
                     if (isSNAP && 'N' == employmentCargo.getAnticipateChgSw()) {
                        Date baseMonthDate = employmentCargo.getEffBeginDt();
                        boolean baseMonthSet = false;
                        // The filler months were appended at the end of the list, so the list is
                        // sorted again before it is walked in date order.
                        income.sortAllMonthlyRecordsOnStartDate(true);
                        for (MonthlyPayment monthPay : income.getMonthlyPaymentList()) {
                           if (!baseMonthSet) {
                              if (DateUtilities.compareInMonthsEqualTo(baseMonthDate, monthPay.getStartDate())) {
                                 baseMonthAmount = monthPay.getSNAPMonthlyAmount();
                                 baseMonthSet = true;
                              }
                           }
                           if (baseMonthSet) {
                              monthPay.setSNAPMonthlyAmount(baseMonthAmount);
                           }
                        }
                        income.sortAllMonthlyRecordsOnStartDate(true);
                        // no month matched the base month: every month takes the base amount
                        if (!baseMonthSet) {
                           for (MonthlyPayment monthPay : income.getMonthlyPaymentList()) {
                              monthPay.setSNAPMonthlyAmount(baseMonthAmount);
                           }
                        }
                     }

                     // if the final pay code and date are set
                     // then remove the months which are greater than the final pay date
                     if (employmentCargo.getFinalPayRsnCd() != null && !employmentCargo.getFinalPayRsnCd().equals("") && employmentCargo.getFinalPayDt() != null) {
                        monthlyPayList = new ArrayList();
                        for (MonthlyPayment monPay : income.getMonthlyPaymentList()) {
                           if (DateUtilities.compareInMonthsGreaterThanEqualTo(employmentCargo.getFinalPayDt(), monPay.getStartDate())) {
                              monthlyPayList.add(monPay);
                           }
                        }
                        income.setMonthlyPaymentList(monthlyPayList);

                     }
                     // Later steps build budget records in list order, so the list is left sorted
                     // by start date.
                     income.sortAllMonthlyRecordsOnStartDate(true);

                  } // end if of monthly income

                  // collect the MA retro months of the individual
                  DcCaseProgramIndvCargo dcCaseProgramIndvCargo = new DcCaseProgramIndvCargo();
                  dcCaseProgramIndvCargo.setCaseNum(caseNum);
                  dcCaseProgramIndvCargo.setIndvId(employmentCargo.getIndvId());

                  DcCaseProgramIndvCollection dcCaseProgramIndvCollection = new DcCaseProgramIndvCollection();
                  dcCaseProgramIndvCollection.setCargo(dcCaseProgramIndvCargo);
                  // The same query is made again here because the retro months are needed for
                  // every pay frequency, not only for quarterly pay.
                  DcCaseProgramIndvCargo[] dcCaseProgramIndvCargos = (DcCaseProgramIndvCargo[]) dcCaseProgramIndvCollection.select("findByIndvId");
                  List<Date> retroMonthList = new ArrayList<Date>();
                  for (DcCaseProgramIndvCargo dcCaseProgramIndvCargo1 : dcCaseProgramIndvCargos) {
                     if ("MA".equals(dcCaseProgramIndvCargo1.getProgCd())) {
                        if ("P0".equalsIgnoreCase(dcCaseProgramIndvCargo1.getPriorMedicaidCd())) {
                        } else {
                           Date date1 = dcCaseProgramIndvCargo1.getEffBeginDt();
                           retroMonthList.add(date1);
                        }
                     }
                  }

                  // flag the monthly payments that fall in a retro month
                  if (!retroMonthList.isEmpty()) {
                     // The THMP flag is set on each monthly payment whose start month equals the
                     // begin month of an MA program record. Records with prior Medicaid code P0
                     // are left out.
                     for (Date retroDate : retroMonthList) {
                        for (MonthlyPayment monthlyPayment : income.getMonthlyPaymentList()) {
                           if (DateUtilities.compareInMonthsEqualTo(monthlyPayment.getStartDate(), retroDate)) {
                              monthlyPayment.setTHMPFlag(true);
                           }
                        }
                     }
                  }

                  Iterator monthlyIterator = income.getMonthlyPaymentList().iterator();
                  while (monthlyIterator.hasNext()) {
                     MonthlyPayment monthlyPayment = (MonthlyPayment) monthlyIterator.next();
                     boolean CCAPRetroFlag = false;
                     // Recomputing CCAP from payment records applies in three cases: TI income
                     // paid neither weekly nor biweekly, months before the CCAP application month,
                     // or irregular pay. Seasonal income never gets it.
                     if (income.isCCAP()) {
                        if (((income.getIncomeType() != null && income.getIncomeType().equals(IncomeType.TI) && (!income.getIncomePayFrequency().equals(PaymentFrequency.WK) && !income.getIncomePayFrequency().equals(PaymentFrequency.BI)))
                                || DateUtilities.compareInMonthsGreaterThan(income.getApplicationDtCCAP(), monthlyPayment.getStartDate()))
                                || income.getIncomePayFrequency().equals(PaymentFrequency.IR)) {

                           if ('Y' != employmentCargo.getIncomeSeasonalSw()) {
                              CCAPRetroFlag = true;
                           }
                        }
                     }
                     // for seasonal income the final pay month takes the final pay amount and later months are skipped
                     if ('Y' == employmentCargo.getIncomeSeasonalSw() && null != employmentCargo.getFinalPayDt()) {
                        if (DateUtilities.compareInMonthsEqualTo(monthlyPayment.getStartDate(), employmentCargo.getFinalPayDt())) {

                           if (isMA) {
                              if (notReqForMA) {
                                 monthlyPayment.setACAMonthlyIncome(0.00);
                                 monthlyPayment.setABDMonthlyIncome(0.00);

                              } else {
                                 monthlyPayment.setACAMonthlyIncome(employmentCargo.getFinalPayAmt());
                                 monthlyPayment.setABDMonthlyIncome(employmentCargo.getFinalPayAmt());
                              }
                           }
                           if (isSNAP) {
                              monthlyPayment.setSNAPMonthlyAmount(employmentCargo.getFinalPayAmt());
                           }
                           if (isTNAF) {
                              monthlyPayment.setTANFMonthlyAmount(employmentCargo.getFinalPayAmt());
                           }
                           if (isLIHEAP) {
                              monthlyPayment.setLIHEAPMonthlyAmount(employmentCargo.getFinalPayAmt());
                           }
                           if (isCCAP) {
                              monthlyPayment.setCCAPMonthlyAmount(employmentCargo.getFinalPayAmt());
                           }
                        } else if (DateUtilities.compareInMonthsGreaterThan(monthlyPayment.getStartDate(), employmentCargo.getFinalPayDt())) {
                           continue;
                        }
                     }

                     empBudgetCargo = new DcEmploymentBudgetCargo();

                     //set the begin end date to the respective budget fields
                     empBudgetCargo.setBudgetBeginDt(new java.sql.Timestamp(monthlyPayment.getStartDate().getTime()));
                     empBudgetCargo.setBudgetEndDt(new java.sql.Timestamp(monthlyPayment.getEndDate().getTime()));

                     if (isSNAP) empBudgetCargo.setSnapBudgetAmt(monthlyPayment.getSNAPMonthlyAmount());
                     if (isTNAF) {
                        empBudgetCargo.setCashBudgetAmt(monthlyPayment.getTANFMonthlyAmount());
                        empBudgetCargo.setIncomeWoExtraPaySw(monthlyPayment.getIncomeWOExtraPaySW());
                        empBudgetCargo.setIncomeWoExtraPay(monthlyPayment.getIncomeWOExtraPay());
                     }

                     if (isLIHEAP) {
                        empBudgetCargo.setLiBudgetAmt(monthlyPayment.getLIHEAPMonthlyAmount());
                        empBudgetCargo.setIncomeWoExtraPaySw(monthlyPayment.getIncomeWOExtraPaySW());
                        empBudgetCargo.setIncomeWoExtraPay(monthlyPayment.getIncomeWOExtraPay());
                     }

                     if (isCCAP) {
                        double monthlyAmount = 0.00;
                        double monthlyAmountwithExPayRec = 0.00;
                        if (CCAPRetroFlag) {
                           Iterator incomePaymentIterator = income.getIncomePaymentRecord().iterator();
                           while (incomePaymentIterator.hasNext()) {
                              PaymentRecord pr = (PaymentRecord) incomePaymentIterator.next();
                              if (DateUtilities.getMonthAndYear(pr.getPaymentDate()).equals(DateUtilities.getMonthAndYear(monthlyPayment.getStartDate()))) {
                                 if (!pr.isMissingPayAmount() && pr.getPaymentAmount() != null) {
                                    // There are two sums. The first includes payments that have an
                                    // exclusion reason; the second skips them. Both count only
                                    // payments made in this month and in or before the final pay
                                    // month. Example: payments of 100 (excluded) and 200 give 300
                                    // and 200.
                                    if (income.getFinalPayDate() == null || (income.getFinalPayDate() != null &&
                                            DateUtilities.compareInMonthsLessThanEqualTo(pr.getPaymentDate(), income.getFinalPayDate()))) {
                                       monthlyAmountwithExPayRec += pr.getPaymentAmount();
                                    }

                                    if ((pr.getExcludeFromAverageReason() == null || pr.getExcludeFromAverageReason().equals(ExcludeFromAverageReason.NULL))
                                            && !pr.isMissingPayAmount() && pr.getPaymentAmount() != null &&
                                            (income.getFinalPayDate() == null || (income.getFinalPayDate() != null &&
                                                    DateUtilities.compareInMonthsLessThanEqualTo(pr.getPaymentDate(), income.getFinalPayDate())))) {
                                       monthlyAmount += pr.getPaymentAmount();
                                    }
                                 }
                              }
                           }

                           // A month before the CCAP application month uses the sum that includes
                           // excluded payments. Other months use the sum that leaves them out.
                           if (DateUtilities.compareInMonthsGreaterThan(income.getApplicationDtCCAP(), monthlyPayment.getStartDate())) {
                              empBudgetCargo.setCcapBudgetAmt(monthlyAmountwithExPayRec);
                           } else {
                              empBudgetCargo.setCcapBudgetAmt(monthlyAmount);
                           }
                           // The recomputed CCAP amount is written back to the monthly payment so
                           // that it matches the budget record.
                           monthlyPayment.setCCAPMonthlyAmount(empBudgetCargo.getCcapBudgetAmt());
                        } else {
                           empBudgetCargo.setCcapBudgetAmt(monthlyPayment.getCCAPMonthlyAmount());
                        }
                     }
                     if (isMA) {
                        if (notReqForMA) {
                           empBudgetCargo.setAcaBudgetAmt(0.00);
                           empBudgetCargo.setRetroBudgetAmt(0.00);
                           empBudgetCargo.setAbdBudgetAmt(0.00);
                        } else {
                           empBudgetCargo.setAcaBudgetAmt(monthlyPayment.getACAMonthlyIncome());
                           // retro months before the MA application take the retro amount instead of the ACA amount
                           empBudgetCargo.setRetroBudgetAmt(0.00);
                           // The retro amount replaces the ACA amount only when the MA application
                           // month is after this month and the month was flagged for an MA retro
                           // begin month.
                           if (DateUtilities.compareInMonthsGreaterThan(income.getApplicationDtMA(), monthlyPayment.getStartDate())) {
                              if (monthlyPayment.isTHMPFlag()) {
                                 if ('Y' == employmentCargo.getIncomeSeasonalSw()) {
                                    empBudgetCargo.setRetroBudgetAmt(monthlyPayment.getACAMonthlyIncome());
                                 } else {
                                    empBudgetCargo.setRetroBudgetAmt(monthlyPayment.getACARetroMonthlyIncome());
                                 }
                                 empBudgetCargo.setAcaBudgetAmt(0.00);
                              }
                           }
                           empBudgetCargo.setAbdBudgetAmt(monthlyPayment.getABDMonthlyIncome());
                        }
                     }
                     //set person id
                     empBudgetCargo.setIndvId(person.getPersonID());

                     //set employment sequence number
                     empBudgetCargo.setEmpSeqNum(income.getSequenceNum());

                     // With the CAR method, every month gets the ongoing weekly hours instead of
                     // that month's own average.
                     if (income.getAverageCalculationMethod().equals(AverageCalculationMethod.CAR)) {
                        //set average weekly hrs
                        empBudgetCargo.setAvgWeeklyHrs(new Double((income.getOnGoingWeeklyHrs())).longValue());
                     } else {
                        //set average weekly hrs
                        empBudgetCargo.setAvgWeeklyHrs(new Double(monthlyPayment.getAverageWeeklyHours()).longValue());
                     }

                     //set monthly working hrs
                     if (income.getAverageCalculationMethod().equals(AverageCalculationMethod.CAR)) {
                        if ('Y' == employmentCargo.getIncomeSeasonalSw()) {
                           empBudgetCargo.setMonthlyWorkingHrs(new Double((income.getOnGoingWeeklyHrs())));
                        } else {
                           empBudgetCargo.setMonthlyWorkingHrs(new Double(income.getOnGoingWeeklyHrs() * 4.3));
                        }
                     } else {
                        if ('Y' == employmentCargo.getIncomeSeasonalSw()) {
                           empBudgetCargo.setMonthlyWorkingHrs(new Double(monthlyPayment.getAverageWeeklyHours()));
                        } else {
                           empBudgetCargo.setMonthlyWorkingHrs(new Double(monthlyPayment.getAverageWeeklyHours() * 4.3));
                        }
                     }
                     // the total hours worked in the month replace the value set above
                     empBudgetCargo.setMonthlyWorkingHrs(new Double((monthlyPayment).getTotalHoursWorked()));
                     budgetCollection.add(empBudgetCargo);
                  }
               }
            //if on going month is required then create a budget record for that month
            if (income.isOngoingMonthRecord()) {
               // The ongoing record has a begin date but no end date.
               empBudgetCargo = new DcEmploymentBudgetCargo();
               // set the indv id
               empBudgetCargo.setIndvId(person.getPersonID());
               // set the employ seq
               empBudgetCargo.setEmpSeqNum(income.getSequenceNum());
               //set the begin date
               empBudgetCargo.setBudgetBeginDt(new java.sql.Timestamp(income.getOnGoingMonthStartDate().getTime()));


               if (isSNAP) {
                  empBudgetCargo.setSnapBudgetAmt(income.getOngoingSNAPMonthAmount());
                  // irregular income with no anticipated change keeps the base month SNAP amount
                  if (PaymentFrequency.IR.equals(income.getIncomePayFrequency()) && !income.isContractual() && 'N' == employmentCargo.getAnticipateChgSw()) {
                     empBudgetCargo.setSnapBudgetAmt(baseMonthAmount);
                  }
               }
               if (isTNAF) {
                  // irregular income whose ongoing month follows the TANF application month
                  // uses the income recorded for the last worksheet month
                  if (income.getIncomePayFrequency().equals(PaymentFrequency.IR)
                          && DateUtilities.compareInMonthsEqualTo(DateUtilities.addMonthsToDate(income.getApplicationDtTANF(), 1), income.getOnGoingMonthStartDate())) {

                     // find any total income reported for the last month

                     double prevMonthTotalIncome = 0.00;
                     int count = 0;
                     List<MonthlyPayment> monthlyPaymentList = income.getMonthlyPaymentList();
                     // The last worksheet month is found by the worksheet end date, not by the
                     // last entry in the list.
                     Date lastPaymentDate = income.getWorkSheetEndDate();
                     if (null != monthlyPaymentList && !monthlyPaymentList.isEmpty()) {
                        for (MonthlyPayment monthlyPayment : monthlyPaymentList) {
                           if (DateUtilities.compareInMonthsEqualTo(lastPaymentDate, monthlyPayment.getStartDate())) {
                              Iterator incomePaymentIterator = income.getIncomePaymentRecord().iterator();
                              while (incomePaymentIterator.hasNext()) {
                                 PaymentRecord pr = (PaymentRecord) incomePaymentIterator.next();
                                 if (DateUtilities.compareInMonthsEqualTo(pr.getPaymentDate(), monthlyPayment.getStartDate())) {
                                    if (pr.getPaymentAmount() != null && !pr.isMissingPayAmount()) {
                                       prevMonthTotalIncome += pr.getPaymentAmount();
                                       count++;
                                    }
                                 }
                              }
                           }
                        }
                     }
                     // With no payments in the last month, count becomes 1, so the result is 0.0
                     // rather than 0.0/0, which would be NaN.
                     if (count == 0) count = 1;
                     // The cash amount is the average payment in the last worksheet month times 4.
                     // Example: payments of 200 and 300 give 250 * 4 = 1000.
                     empBudgetCargo.setCashBudgetAmt((prevMonthTotalIncome / count) * 4);
                  } else {
                     empBudgetCargo.setCashBudgetAmt(income.getOngoingTANFMonthAmount());
                  }

               }
               if (isLIHEAP) empBudgetCargo.setLiBudgetAmt(prevMonthTotalIncomeLIHEAP(income));
               if (isCCAP) empBudgetCargo.setCcapBudgetAmt(prevMonthTotalIncomeCCAP(income));
               if (isMA) {
                  if (notReqForMA) {
                     empBudgetCargo.setAcaBudgetAmt(0.00);
                     empBudgetCargo.setAbdBudgetAmt(0.00);
                     empBudgetCargo.setRetroBudgetAmt(0.00);
                  } else {
                     empBudgetCargo.setAcaBudgetAmt(income.getOngoingMonthAmount());
                     empBudgetCargo.setAbdBudgetAmt(income.getOnGoingABDAmount());
                     empBudgetCargo.setRetroBudgetAmt(0.00);
                  }
               }
               empBudgetCargo.setAvgWeeklyHrs(new Double(income.getOnGoingWeeklyHrs()).longValue());
               if ('Y' == employmentCargo.getIncomeSeasonalSw()) {
                  empBudgetCargo.setMonthlyWorkingHrs(new Double((income.getOnGoingWeeklyHrs())));
               } else {
                  empBudgetCargo.setMonthlyWorkingHrs(new Double(income.getOnGoingWeeklyHrs() * 4.3));
               }
               // for quarterly, semi annual and annual income take the hours of the previous month
               if (income.getIncomePayFrequency().equals(PaymentFrequency.QU) || income.getIncomePayFrequency().equals(PaymentFrequency.SA)
                       || income.getIncomePayFrequency().equals(PaymentFrequency.AN)) {
                  if (income.getIncomeType() != null && income.getIncomeType().equals(IncomeType.TI)) {
                     empBudgetCargo.setMonthlyWorkingHrs(0.00);
                  } else {
                     empBudgetCargo.setMonthlyWorkingHrs(prevMonthHours(income));
                  }
               }
               budgetCollection.add(empBudgetCargo);
            }
            }
         }
     
      // Unless the history navigation indicator is P or S, the collection is replaced by the
      // result of this call. This happens before end-dating, so end-dating works on the replaced
      // collection.
      if (isCCAP) {
         if(employmentCargo.getHistNavInd() != 'P' && employmentCargo.getHistNavInd() != 'S'){
            budgetCollection = useAsItIsOldMonthsForCCAP(employmentCargo, budgetCollection, oldEmploymentBudgetCargos, maxDate);
         }
      }
      //check if end dated is to be considered or not
      if('Y' != employmentCargo.getIncomeSeasonalSw() && null != income.getFinalPaymentReasonCode() &&
         !"".equalsIgnoreCase(income.getFinalPaymentReasonCode())) {
           
         DcEmploymentBudgetCollection dcEmpBudCol = null;
         dcEmpBudCol = endDatedEarnedIncome (budgetCollection, income, isCCAP, isLIHEAP, isMA, isSNAP, isTNAF);
         return dcEmpBudCol;
         
      }

      return budgetCollection;
   }

}
