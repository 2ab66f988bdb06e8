package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcRoomBoardPayExpensesCargo;
import gov.lanvotro.nextgen.common.util.DcDateComparisions;
import gov.lanvotro.nextgen.common.util.Timestamp;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import java.util.ArrayList;
import java.util.Map;

/**
 * Budgets room and board payment expenses. Pay-date lists are keyed by month-year strings from
 * getMonthYear, and each pay-date Timestamp is the key to its cargo.
 */
public class DcRoomBrdPayExpBudgetingBO extends AbstractBO implements IBudgeting {

  private Map sorted_RepMonthYearCargoMap = null;
  private Map sorted_RepMonthYearPayDtMap = null;
  private DcDateComparisions theDateComparisions = null;

  /**
   * Scans month by month from iterDt for the first pay date whose cargo has payment indicator "F",
   * and returns null if none is found. iterDt is moved forward in place, so the caller's object
   * ends on the last month examined.
   */
  private Timestamp iterForFirstPayDt(Timestamp iterDt, Timestamp interviewDt1) throws
      GenericRunTimeException, Exception {

    String methodName = "DcRoomBrdPayExpBudgetingBO-iterForFirstPayDt()-";
    Timestamp reassignedFirstPaydt = null;
    boolean iter = true; // flag to iterate the Map for Payment Dts
    Timestamp interviewDt = null;
    String cutOffDtMonthYear = null;
    String empMonthYear = null;
    int resultant = 9; //if resultant = 1 then iter dt is > interview dt or
    //iter dt is < interview dt = -1
    ArrayList initialPayDts = null;
    int size1 = 0;
    Timestamp everyTs = null;
    DcRoomBoardPayExpensesCargo everyCargo = null;

    if (getLogger().isLoggable(this, 7)) {
      log(7, methodName + " interviewDt1 : " + interviewDt1);
      log(7, methodName + " iterDt : " + iterDt);
    }

    if (interviewDt1 != null) {
      // Work on a copy so that the 60-day shift does not change the caller's interview date.
      interviewDt = (Timestamp) interviewDt1.clone();
      // Don't access interviewDt1 directly.
      interviewDt.setDate(interviewDt.getDate() + 60);

      if (getLogger().isLoggable(this, 7)) {
        log(7, methodName +
            " AFTER increasing by \"60\" days (with an anticipated FUTURE initial Payment)-> interviewDt : " +
            interviewDt);
      }

    }

    // The cut-off is the month of the shifted date, so the scan can run about two months past the
    // interview.
    cutOffDtMonthYear = theDateComparisions.getMonthYear(interviewDt);

    if (getLogger().isLoggable(this, 7)) {
      log(7, methodName + " cutOffDtMonthYear: " +
          cutOffDtMonthYear);
    }

    // Each pass checks the current month's pay dates before rolling, so the cut-off month itself
    // is still searched once.
    while (iter) {
      empMonthYear = theDateComparisions.getMonthYear(iterDt);
      if (getLogger().isLoggable(this, 7)) {
        log(7, methodName + " empMonthYear : " + empMonthYear);
      }

      if (theDateComparisions.isSameMonthYear(iterDt, cutOffDtMonthYear)) {
        iter = false;

        if (getLogger().isLoggable(this, 7)) {
          log(7, methodName + " when iter month year is same as cut-off / int dt. : " +
              iter);
        }

      } else {
        // Only 1 ends the scan here; -1 and any other result let it continue.
        resultant = theDateComparisions.compareDates(interviewDt, iterDt);

        if (getLogger().isLoggable(this, 7)) {
          log(7, methodName + " resultant : " + resultant);
        }

        switch (resultant) {
          case -1:// when iter month < int dt. CONTINUE....;
            if (getLogger().isLoggable(this, 7)) {
              log(7, methodName + " when iter month < int dt. CONTINUE.... ");
            }
            break;
          case 1:
            iter = false;
            if (getLogger().isLoggable(this, 7)) {
              log(7, methodName + " when iter month > int dt. break. ");
            }
            break;
          default:
            log(7, methodName + "Payment indicator is unrecognised.");
        }
      }

      // empMonthYear was read before any roll below, so this lookup stays on the month just
      // tested.
      initialPayDts = (ArrayList) sorted_RepMonthYearPayDtMap.get(empMonthYear);
      if (getLogger().isLoggable(this, 7)) {
        log(7, methodName + " initialPayDts : " + initialPayDts);
      }
      if (initialPayDts != null) {
        size1 = initialPayDts.size();
        if (getLogger().isLoggable(this, 7)) {
          log(7, methodName + " initialPayDts.size1: " + size1);
        }
      }

      if (size1 > 0) {
        for (int v = 0; v < size1; v++) {

          everyTs = (Timestamp) initialPayDts.get(v);
          if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " everyTs : " + everyTs);
          }

          // A pay date with no entry in this map throws on the next line.
          everyCargo = (DcRoomBoardPayExpensesCargo) sorted_RepMonthYearCargoMap.
              get(everyTs);

          if (getLogger().isLoggable(this, 7)) {
            log(7, methodName + " everyCargo : " + everyCargo);
          }

          if (everyCargo.getPaymentIndicatorCd() != null &&
              everyCargo.getPaymentIndicatorCd().equals("F")) {

            reassignedFirstPaydt = DcDateComparisions.
                convertTimestampToDcTimestamp(everyCargo.
                getPaymentExpenseDt());

            if (getLogger().isLoggable(this, 7)) {
              log(7, methodName + " as FIRST PAY DT reassignedFirstPaydt : " +
                  reassignedFirstPaydt);
            }

            break; // first payment found, stop the for iteration
          }

          else { // when payment indicator does NOT EQUAL F, then iterate to next Payment Dt.

            // on the last Payment Dt of the month, roll iterDt to the next month

            if (v == initialPayDts.size() - 1) {

              iterDt.setDate(1); // first day of the month..

              iterDt.setMonth(iterDt.getMonth() + 1);
            }

          }
        }
        // The scan ends at the first month that has pay dates, whether or not an "F" was found
        // there.
        iter = false;

        if (getLogger().isLoggable(this, 7)) {
          log(7, methodName + " iter : " + iter);
        }
      }

      else {

        if (getLogger().isLoggable(this, 7)) {
          log(7, methodName +
              " While there are no Payments for EMP START DT MONTH .. possibly there may be FIRST PayDts in NEXT month..");

        }

        // Day 1 is set before the month moves, so a day like the 31st cannot push the date past
        // the next month.
        iterDt.setDate(1); // first day of the month..
        iterDt.setMonth(iterDt.getMonth() + 1); //next calendar month

        if (getLogger().isLoggable(this, 7)) {
          log(7, methodName + " after rolling to next month..iterDt: " +
              iterDt);

        }

      }
    }

    if (getLogger().isLoggable(this, 7)) {
      log(7, methodName + " reassignedFirstPaydt : " + reassignedFirstPaydt);
    }

    return reassignedFirstPaydt;
  }

  // Paid monthly: MIN = 2; any other frequency keeps the given rule.

  private int getMinPayDts(String frequency, int min4PayDtsRule) {

    if (getLogger().isLoggable(this, 7)) {
      log(7,
          "DcRoomBrdPayExpBudgetingBO- getMinPayDts()-B4 min4PayDtsRule : " +
          min4PayDtsRule);
      log(7,"DcRoomBrdPayExpBudgetingBO- getMinPayDts()-frequency : " + frequency);
    }

    // A null frequency throws here; the match ignores case.
    if (frequency.equalsIgnoreCase("MO")) {

      min4PayDtsRule = 2;
    }

    if (getLogger().isLoggable(this, 7)) {
      log(7, "DcRoomBrdPayExpBudgetingBO- getMinPayDts()-AFTER min4PayDtsRule : " +
          min4PayDtsRule);

    }

    return min4PayDtsRule;
  }

}
