package gov.lanvotro.nextgen.common.util;

import gov.lanvotro.nextgen.common.bo.DcBudgetHelper;
import gov.lanvotro.nextgen.common.cargo.custom.DcCasesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCasesCollection;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.Debug;
import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/** This is a utility class to handle all the BUDGET RELATED rules for INCOME Budget ONLY.
 */
public class DcIncBudgetingRulesRepository extends AbstractBO
{
  private static String CLASS_NAME = "DcIncBudgetingRulesrepository-";

  /**
   * This null initializer must stay above the singleton field. Static initializers run in textual
   * order, so the constructor sets this field while line 31 runs. If this line came after it, the
   * field would be reset to null.
   */
  private static DcDateComparisions comparisions = null;

  private DcBudgetHelper helper = DcBudgetHelper.getDcBudgetHelper();

  private static DcIncBudgetingRulesRepository theDcIncBudgetingRulesRepository = new DcIncBudgetingRulesRepository();

  private ILog logger = FwServiceFactory.getInstance().create(ILog.class);

  private DcIncBudgetingRulesRepository()
  {
    comparisions = DcDateComparisions.getDateComparisionsInstance();
  }

  public static DcIncBudgetingRulesRepository getInstance()
  {
    // The instance is created when the class loads, so this normally returns that same shared
    // object.
    if(theDcIncBudgetingRulesRepository == null)
    {
      theDcIncBudgetingRulesRepository = new DcIncBudgetingRulesRepository();
    }
    return theDcIncBudgetingRulesRepository;
    
  }

  /**
   * The Last Pay Dt. causes expected income to stop inspite of active employment..
   * Scenario: Client has active employment(No End Date) but the case is DENIED  OR the Employee
   * has NO REPRESENTATIVE PAYMENT OR payment exceptions are created and other reasons.
   * FLOW VARIANTS(business conditions): as follows 1) Last Pay dt has to persist on
   * deny/terminate case. 2) No rep payments/no payments,eligibility expections
   *
   * @return boolean value
   */
  public boolean validateLastPayDt(Timestamp effBegDt, Timestamp lastPayExpDt,
    Timestamp budgetProcessDt, boolean isAppDtConsidered,
    boolean hasNoRepPayments) throws GenericRunTimeException, Exception
  {
    String methodName = CLASS_NAME + " validateLastPayDt()-";

    boolean isLastPayDtLesserThanBudgetProcessDt = false;
    Timestamp compareeDt = null;

    try
    {
      this.log(7, methodName + " effBegDt: " + effBegDt);

      this.log(7, methodName + " budgetProcessDt : " + budgetProcessDt);

      this.log(7, methodName + " lastPayExpDt : " + lastPayExpDt);

      this.log(7, methodName + " isAppDtConsidered : " + isAppDtConsidered);

      this.log(7, methodName + " hasNoRepPayments : " + hasNoRepPayments);

      // When the application date is considered, the effective begin date is the reference;
      // otherwise the budget process date is.
      if(isAppDtConsidered)
      {
        compareeDt = effBegDt;
      }
      else
      {
        compareeDt = budgetProcessDt;
      }

      // The last pay date is cloned so the caller's timestamp is not the object handed to the
      // comparison. A null last pay date fails here and is rethrown as GenericRunTimeException.
      isLastPayDtLesserThanBudgetProcessDt = comparisions.isLastPayDtLesserThanEmpStartDt(
          compareeDt, (Timestamp) lastPayExpDt.clone());

      this.log(7, methodName + " isLastPayDtLesserThanBudgetProcessDt  : " +
        isLastPayDtLesserThanBudgetProcessDt);

      // An early last pay date forces the result to true. Otherwise the incoming hasNoRepPayments
      // value is returned unchanged.
      if(isLastPayDtLesserThanBudgetProcessDt)
      {
        hasNoRepPayments = true;
        this.log(7, methodName + "LAST PAY DT entered prior to the EFF BEG. DT/budget process dt.(" +
          compareeDt + ")--hasNoRepPayments : " + hasNoRepPayments);
      }

      this.log(7, methodName + "hasNoRepPayments : " + hasNoRepPayments);
    }
    catch(Exception ex)
    {
      this.log(7, methodName + "Ex : " + ex.getMessage());
      this.log(7, this.helper.dumpStackTrace(ex));
      throw new GenericRunTimeException(ex.getMessage());
    }
    return hasNoRepPayments;
  }

  public boolean evaluateTerminationDt(Timestamp appRecvdDt, Timestamp terminationDt)
    throws GenericRunTimeException, Exception
  {
    String methodName = CLASS_NAME + " evaluateTerminationDt()-";

    boolean isAppRecvdDtSameAsTerminationDt = false;
    int resultant = 9;

    try
    {
      this.log(7, methodName + " appRecvdDt / actionDt : " + appRecvdDt);

      this.log(7, methodName + " terminationDt : " + terminationDt);

      if(terminationDt != null && appRecvdDt != null)
      {
        // The result is true when the application date is on or before the termination date, or
        // later but in the same month. For example, 20 Mar against 5 Mar gives true, and 2 Apr
        // against 31 Mar gives false. Either date null gives false.
        resultant = comparisions.compareDates(appRecvdDt, terminationDt);
        //1) if (<=)0, ties to TRUE
        if(resultant <= 0)
        {
          isAppRecvdDtSameAsTerminationDt = true;
        }
        //2)if appRecvdDt > terminationDt, checks for same MO / YY
        else if(comparisions.isSameMonthYear(appRecvdDt, terminationDt))
        {
          isAppRecvdDtSameAsTerminationDt = true;
        }
      }

      this.log(7, methodName + " isAppRecvdDtSameAsTerminationDt : " +
        isAppRecvdDtSameAsTerminationDt);
    }
    catch(Exception ex)
    {
      this.log(7, this.helper.dumpStackTrace(ex));
      throw new GenericRunTimeException(ex.getMessage());
    }
    return isAppRecvdDtSameAsTerminationDt;
  }

  public boolean determineFirstBudgetDate(Timestamp employmentBegDt, Timestamp appRecvdDt)
    throws GenericValidationException, GenericRunTimeException, Exception
  {
    String methodName = CLASS_NAME + "determineFirstBudgetDate()-";

    boolean isAppDtConsidered = false;

    this.log(7, methodName + " employmentBegDt : " + employmentBegDt);

    this.log(7, methodName + " appRecvdDt : " + appRecvdDt);

    int determiner = 9;

    if(appRecvdDt != null && employmentBegDt != null)
    {
      // Only a result of exactly -1 enters the branch below, unlike the <= 0 test in
      // evaluateTerminationDt. The application date is used only when the two dates also fall in
      // different months.
      determiner = comparisions.compareDates(appRecvdDt, employmentBegDt);

      this.log(7, methodName + " determiner : " + determiner);

      //1)  if (employmentBegDt < appRecvdDt)....................................
      if(determiner == -1)
      {
        this.log(7,
          methodName + "  if employmentBegDt < appRecvdDt................................. ");

        if(!comparisions.isSameMonthYear(appRecvdDt, employmentBegDt))
        {
          isAppDtConsidered = true;
          this.log(
            7,
            methodName + " if employmentBegDt < appRecvdDt --> appRecvdDt : isAppDtConsidered (TRUE): ");
        }
      }

      //2)  if ( (employmentBegDt >= appRecvdDt) || ....................................
      //    (employmentBegDt < appRecvdDt((but same month & year that of app dt)FALSE)
      if(!isAppDtConsidered)
      {
        // This branch only logs. The employment begin date stays in effect because
        // isAppDtConsidered remains false.
        this.log(
          7,
          methodName +
          "  if (employmentBegDt >= appRecvdDt) || " +
          " (employmentBegDt < appRecvdDt(but same month & year that of app dt)FALSE) --> employmentBegDt.");
      }

      this.log(7, methodName + " isAppDtConsidered : " + isAppDtConsidered);

      return isAppDtConsidered;
    }
    else
    {
      // Both dates are required; a missing one raises validation code 70302 instead of returning a
      // value.
      throw DcPayExpBudgetExceptionHelper.getValidationException(
        "70302", null);
    }
  }

  /**
   * checks if the last pay dt is prior to the budget process dt.
   */
  public boolean evaluateIfLastPayDtLesserThanTermDt(Timestamp budgetProcessDt, Timestamp lastPayDt)
	 throws GenericRunTimeException, Exception     
     {
  	return comparisions.isLastPayDtLesserThanEmpStartDt(budgetProcessDt, lastPayDt);
     }

  /**
   * checks if the trimmed value equals the given constant; blank values evaluate to false.
   */
  public boolean evaluateToTrue(String beingCompared, String constant)
    throws
    GenericRunTimeException, Exception
  {
    // Null or blank input is false. A match is made on the trimmed value and is case-sensitive, so
    // " NV " matches "NV" but "nv" does not. The constant must not be null.
    if(beingCompared == null || beingCompared.trim().length() <= 0)
    {
      return false;
    }
    return constant.equals(beingCompared.trim());
  }

  /**
   * checks if the case is in intake/reopen mode for the first time, i.e. it has no denied cases.
   */
  public boolean ascertainINCasemodeForFirstTime(long caseNum, String caseModeCd)
    throws
    GenericRunTimeException, Exception
  {
    String methodName = CLASS_NAME + "ascertainINCasemodeForFirstTime()-";

    boolean isIntakeForFirstTime = true;

    this.log(7, methodName + " caseNum : " + caseNum);

    this.log(7, methodName + " caseModeCd : " + caseModeCd);

    DcCasesCollection caseColl = new DcCasesCollection();

    DcCasesCargo caseCargo = new DcCasesCargo();
    caseCargo.setCaseNum(caseNum);
    caseColl.setCargo(caseCargo);

    // The denied-case lookup runs for every case mode.
    DcCasesCargo[] caseCargoArr = (DcCasesCargo[])caseColl.select("findByCaseNumForDenied");

    this.log(7, methodName + "caseCargoArr-DENIED/TERMINATED cases : " +
      ( (caseCargoArr == null) ? 0 : caseCargoArr.length));

    // caseModeCd must not be null. The result is false only for IN or RE modes that have at least
    // one denied or terminated case row.
    if( (caseModeCd.equals("IN") || caseModeCd.equals("RE")) &&
      (caseCargoArr != null && caseCargoArr.length > 0))
    {
      this.log(
        7, methodName +
        " 'IN-INTAKE-Denied'/ 'RE-REOPEN casemode, since the case status is NEITHER 'AP-Approved'/'PE-Pending'.");
      isIntakeForFirstTime = false;
    }

    this.log(7, methodName + " isIntakeForFirstTime : " + isIntakeForFirstTime);

    return isIntakeForFirstTime;
  }

  /**
   * For Semi-Monthly---PATTERN DATES: EVALUATION: there should be a check for Anniversary
   * Budgeter: patternDates: 15 / 00 Payments entered: Case 01: 01/01/2006 15/01/2006 15/02/2006
   * results-> 01/02/2006 15/01/2006 15/02/2006 01/03/2006 15/02/2006 Case 02: 01/01/2006 15/01/2006
   * 15/03/2006 results-> 01/02/2006 15/01/2006 15/02/2006 Case 03: 15/01/2006 results-> Case 04:
   * 15/01/2006 15/02/2006 results-> 01/03/2006 15/02/2006 Objective. initialize the pattern dates
   * with different possible scenarios/cases 1) Handle 'non-contiguous' payments; 2) If only TWO
   * SAME DATES FOR TWO DIFFERENT MONTHS---PATTERN; 3) If only ONE DATE is ENTERED(15).PATTERN
   * (01,15) 4) If Two same dates for a month are ENTERED 01,15 PATTERN(01,15) 5) Payments entered
   * after TermDt.
   */
  public List evaluateSemiMonthlyPatternDates(Map sorted_RepMonthYearPayDtMap,
    List budgetPatternDts) throws
    GenericRunTimeException, Exception
  {
    String methodName = CLASS_NAME + "evaluateSemiMonthlyPatternDates()-";

    this.log(7, methodName + "sorted_RepMonthYearPayDtMap : " +
      sorted_RepMonthYearPayDtMap);

    this.log(7, methodName + "budgetPatternDts : " + budgetPatternDts);

    List budgetPatternDays = new ArrayList();

    Iterator iter = null;

    int twoDtsCounter = 0;

    ArrayList thisMonthYearPayDts = null;

    String monthYearKey = null;

    Integer day = null;

    int lastDay = 0;

    // Months are visited in the caller's map order, so the map must already be sorted by month and
    // year for slot 0 to hold the earliest month.
    iter = sorted_RepMonthYearPayDtMap.keySet().iterator();

    while(iter.hasNext())
    {
      monthYearKey = (String)iter.next();

      thisMonthYearPayDts = (ArrayList)sorted_RepMonthYearPayDtMap.get(monthYearKey);

      this.log(7, methodName + "monthYearKey : " + monthYearKey +
        "-->thisMonthYearPayDts : " + thisMonthYearPayDts.size() + "-->" + thisMonthYearPayDts);

      // This sorts the caller's list in place. Every month list must be non-null and hold at least
      // one date, because the first and last dates are read right below, before any size check.
      Collections.sort(thisMonthYearPayDts);

      //the day of the earliest pay date of the month
      day = new Integer( ( (Timestamp)thisMonthYearPayDts.get(0)).getDate());

      this.log(7, methodName + " FIRST DATE(DAY) : " + day);

      //determine the LAST DAY of the month of the latest pay date
      lastDay = comparisions.getActualDaysForMonth( (Timestamp)thisMonthYearPayDts.get(
        thisMonthYearPayDts.size() - 1));

      this.log(7, methodName + "LAST DAY OF THE MONTH-lastDay: " + lastDay);

      //1)-start -if only ONE date is entered for the month
      if(thisMonthYearPayDts == null || thisMonthYearPayDts.size() < 2)
      {
        //2)-start- pay dates spread over DIFFERENT MONTHS---PATTERN
        if(thisMonthYearPayDts.size() > 0)
        {
          this.log(
            7,
            methodName +
            "For Semi-Monthly- PATTERN while TWO DATES FOR DIFFERENT MONTH(methodName).............");

          this.log(
            7,
            methodName + "For Semi-Monthly- Payments in different Months -- > PATTERN......");

          // This slot-1 check must come before the slot-0 check. Otherwise a month that has just
          // raised the counter from 0 to 1 would also fill slot 1 in the same pass. A third or
          // later single-date month matches neither check and is ignored.
          if(twoDtsCounter == 1) //for the next int
          {
            budgetPatternDts.add(twoDtsCounter,
              ( (Timestamp)thisMonthYearPayDts.get(thisMonthYearPayDts.size() - 1)).clone());
            budgetPatternDays.add(twoDtsCounter++, day);

            this.log(
              7,
              methodName +
              "For Semi-Monthly- if(twoDtsCounter >= 1)--> initialized budgetPatternDts -1 : " +
              budgetPatternDts);

            this.log(
              7,
              methodName +
              "For Semi-Monthly- if(twoDtsCounter >= 1)--> initialized budgetPatternDays-1 : " +
              budgetPatternDays);
          }

          if(twoDtsCounter == 0)
          {
            budgetPatternDts.add(twoDtsCounter, ( (Timestamp)thisMonthYearPayDts.get(0)).clone());

            budgetPatternDays.add(twoDtsCounter++, day);

            this.log(
              7,
              methodName +
              "For Semi-Monthly- if(twoDtsCounter == 0)--> initialized budgetPatternDts -0 : " +
              budgetPatternDts);

            this.log(
              7,
              methodName +
              "For Semi-Monthly- if(twoDtsCounter == 0)--> initialized budgetPatternDays-0 : " +
              budgetPatternDays);

            //add the second PATTERN DATE now...that is till the last day of the month..
            if(!iter.hasNext()) //NO SUCH ELEMENT
            {
              // This branch runs only when the single-date month is also the last key, so the
              // pattern is closed with the month's last day.
              budgetPatternDays.add(twoDtsCounter, new Integer(lastDay));

              // A clone is stored, so setting its day to the month's last day leaves the caller's
              // payment date unchanged. For example, if only 15 Feb 2006 is entered, the days
              // become [15, 28] and the dates 15 Feb and 28 Feb.
              budgetPatternDts.add(twoDtsCounter,
                ( (Timestamp)thisMonthYearPayDts.get(thisMonthYearPayDts.size() - 1)).clone());

              ( (Timestamp)budgetPatternDts.get(twoDtsCounter)).setDate(lastDay);

              twoDtsCounter++;

              this.log(
                7,
                methodName +
                "For Semi-Monthly- iter.hasNext()== FASLE && twoDtsCounter == 0)-->1: initialized budgetPatternDts -1 : " +
                budgetPatternDts);

              this.log(
                7,
                methodName +
                "For Semi-Monthly- iter.hasNext()== FASLE && twoDtsCounter == 0)-->1: initialized budgetPatternDays-1 : " +
                budgetPatternDays);
            }
          }
        }
      }
      //3)-start-if two or more dates are entered for a month - the first two dates are the PATTERN
      else
      {
        this.log(
          7,
          methodName +
          "For Semi-Monthly- PATTERN while TWO DATES FOR A MONTH is PRESENT.............");

        // A month with two or more dates replaces anything gathered from earlier single-date
        // months. Its two earliest dates become the pattern, and the break below stops the scan of
        // later months. For example, 01/01 and 15/01 give days [1, 15].
        budgetPatternDts.clear(); //clear if any existing is present..
        budgetPatternDays.clear();

        //first pattern date
        budgetPatternDts.add(0,
                             ( (Timestamp)thisMonthYearPayDts.get(0)).clone());

        budgetPatternDays.add(0,
                              new Integer( ( (Timestamp)budgetPatternDts.get(0)).getDate()));

        this.log(7,
                 methodName + "For Semi-Monthly- initializer budgetPatternDays-0 : " +
                 budgetPatternDays);

        this.log(7,
                 methodName + "For Semi-Monthly- initializer budgetPatternDts-0 : " +
                 budgetPatternDts);

        //store the second pattern date from each month/year basis.. and put into
        //budgetPatternDts for further comparision..
        budgetPatternDts.add(1,
                             ( (Timestamp)thisMonthYearPayDts.get(1)).clone());

        this.log(
          7,
          methodName + "For Semi-Monthly- after setting SECOND budgetPatternDts-1 : " +
          budgetPatternDts);

        budgetPatternDays.add(1, new Integer(
          ( (
            Timestamp)
           budgetPatternDts.get(1)).
          getDate()));

        this.log(
          7,
          methodName + "For Semi-Monthly- after setting SECOND budgetPatternDays-1 : " +
          budgetPatternDays);

        break;
      }
    }

    //let the 0th POSN be the least DAY_OF_MONTH and the 1st POSN the maximum...
    Collections.sort(budgetPatternDays);
    // The days are sorted on the line above and the dates here, each separately, so position i in
    // one list need not match position i in the other. For example, a single 15 Jan payment
    // followed by a single 1 Feb payment gives days [1, 15] but dates [15 Jan, 1 Feb].
    Collections.sort(budgetPatternDts);

    this.log(7,
             methodName + "FINAL budgetPatternDays-size : " + budgetPatternDays.size() + "-->" +
             budgetPatternDays);

    this.log(7,
             methodName + "FINAL budgetPatternDts-size : " + budgetPatternDts.size() + "-->" +
             budgetPatternDts);

    // Only the days are returned; the matching dates come back through the caller's
    // budgetPatternDts list, which must start empty for the indexed adds to land in place.
    return budgetPatternDays;
  }

  /**
   * Checks if the given 'ts' is last day of the month
   *
   * @param ts
   * @return
   * @throws GenericRunTimeException
   * @throws Exception
   */
  public boolean isDateLastDayOfTheMonth(Timestamp ts) throws GenericRunTimeException, Exception
  {
    String methodName = CLASS_NAME + "isDateLastDayOfTheMonth()-";

    this.log(7, methodName + "ts : " + ts);

    boolean isLastDayOfTheMonth = false;

    // A null date gives false. For example, 29 Feb 2008 is the last day, while 28 Feb 2008 is not.
    if(ts != null && comparisions.getActualDaysForMonth(ts) == ts.getDate())
    {
      isLastDayOfTheMonth = true;
    }

    this.log(7, methodName + "isLastDayOfTheMonth : " + isLastDayOfTheMonth);

    return isLastDayOfTheMonth;
  }

  /**
   * returns The actual DAYs for 'a' MONTH... It helps to calculate the exact number of days
   * eventhough the last DAY falls on 00.
   *
   * @param budgetPatternDayForMO
   * @param ts
   * @return
   */
  public static int determineLastDayOfTheMonth(int budgetPatternDayForMO, Timestamp ts)
    throws
    GenericRunTimeException, Exception
  {
    String methodName = CLASS_NAME + "determineLastDayOfTheMonth()-";
    Debug.println(methodName + "budgetPatternDayForMO : " + budgetPatternDayForMO);
    Debug.println(methodName + "ts : " + ts);

    // This static method uses the static comparison helper, which exists once the singleton has
    // been built during class initialization. Debug is used because no instance logger is
    // available here.
    int actualDays = comparisions.getActualDaysForMonth(ts);

    Debug.println(methodName + "actualDays: " + actualDays);

    // The pattern day is clamped to the month's length. For example, day 31 in April returns 30,
    // and day 15 returns 15.
    if(budgetPatternDayForMO >= actualDays)
    {
      Debug.println(methodName + "Pattern Date[" + budgetPatternDayForMO +
                    "] (>=) actualDays[" +
                    actualDays + "] --> actualDays.");
      return actualDays;
    }

    Debug.println(methodName + "Pattern Date[" + budgetPatternDayForMO +
                  "] (<) actualDays[" +
                  actualDays + "] --> budgetPatternDayForMO.");

    return budgetPatternDayForMO;
  }

  /**
   * verifys if there are 'MONTHLY->CONTIGUOUS' paydates/payments from 'the month &year' the
   * budgeter is released..
   *
   * @param budgetProcessDt
   * @param sorted_RepMonthYearPayDtMap
   * @param sorted_RepMonthYearCargoMap
   * @param sorted_RepContiguousMonthYearPayDtMap
   * @param contiguousPayDts
   * @param periodsAndAmountsMap
   * @param periodsAndHoursMap
   * @param isChangeInPayMap
   * @param isMonthly
   * @param all_RepPayDts
   * @throws GenericRunTimeException
   * @throws Exception
   */
  public void hasContiguousPayDates(Timestamp budgetProcessDt,
    Map sorted_RepMonthYearPayDtMap,
    Map sorted_RepMonthYearCargoMap,
    Map sorted_RepContiguousMonthYearPayDtMap,
    List contiguousPayDts,
    Map periodsAndAmountsMap,
    Map periodsAndHoursMap,
    Map isChangeInPayMap,
    boolean isMonthly,
    List all_RepPayDts)
    throws GenericRunTimeException, Exception
  {
    String methodName = CLASS_NAME + "hasContiguousPayDates(Hours)-";

    this.log(7, methodName + "budgetProcessDt : " + budgetProcessDt);

    this.log(7,
             methodName + "sorted_RepMonthYearPayDtMap : " + sorted_RepMonthYearPayDtMap);

    this.log(7,
             methodName + "sorted_RepContiguousMonthYearPayDtMap : " +
             sorted_RepContiguousMonthYearPayDtMap);

    this.log(7, methodName + "contiguousPayDts: " + contiguousPayDts);

    this.log(7, methodName + "periodsAndAmountsMap : " + periodsAndAmountsMap);

    this.log(7, methodName + "periodsAndHoursMap : " + periodsAndHoursMap);

    this.log(7, methodName + "isChangeInPayMap: " + isChangeInPayMap);

    this.log(7, methodName + "isMonthly : " + isMonthly);

    this.log(7, methodName + "all_RepPayDts : " + all_RepPayDts);

    int conPayDtsSize = 0;

    ArrayList thisMonthContinousPayDts = null;

    boolean iter = true;

    // The budget process date is cloned because the loop moves iterDt back one month per pass.
    Timestamp iterDt = (Timestamp)budgetProcessDt.clone();

    this.log(7, methodName + "iterDt : " + iterDt);

    if(isMonthly)
    {
      // The walk covers at most as many months as the chosen map has entries, starting with the
      // month before the budget process date. The results leave only through the three maps.
      conPayDtsSize = sorted_RepMonthYearPayDtMap.size();
    }
    else
    {
      conPayDtsSize = sorted_RepContiguousMonthYearPayDtMap.size();
    }

    this.log(7, methodName + " conPayDtsSize : " + conPayDtsSize);

    int v = 0;

    String iterMonthYear = null;

    List thisMonthYearPayDts = null;

  	for(v=0;v<conPayDtsSize && iter;v++)
      {
      // The day is moved to the 1st before stepping the month back, so a day that is missing in
      // the earlier month cannot roll forward. For example, 31 Mar becomes 1 Mar and then 1 Feb.
      // Stepping back first would make 31 Feb, which rolls to 3 Mar in 2006. A January date steps
      // back to December of the year before.
      iterDt.setDate(1);
      iterDt.setMonth(iterDt.getMonth() - 1); //'1'st month PRIOR w.r.t the budget process dt.

      this.log(7,
               methodName + " after reduced by '1' month--> iterDt : " + iterDt);

      iterMonthYear = comparisions.getMonthYear(iterDt);

      this.log(7,
               methodName + " after reduced by '1' month--> iterMonthYear : " + iterMonthYear);

      thisMonthYearPayDts = (ArrayList)sorted_RepMonthYearPayDtMap.get(iterMonthYear);

      this.log(7,
               methodName + "thisMonthYearPayDts for iterMonthYear : " + thisMonthYearPayDts);

      // A month with no entered payments ends the backward walk, so only an unbroken run of months
      // is collected.
      if(thisMonthYearPayDts == null || thisMonthYearPayDts.size() <= 0)
      {
        this.log(7,
                 methodName + " No Payments ENTERED for " + iterMonthYear);
        iter = false;
        break;
      }
      Collections.sort(thisMonthYearPayDts);

      //if MONTHLY , ignore further steps and verify for rest of the payments both
      //verfied/nonverified/rep/nonrep...
      if(isMonthly)
      {
        // In monthly mode a copy of the month's dates is scanned, so the contiguous scan sorts its
        // own list. Otherwise the contiguous list from the map is sorted in place.
        thisMonthContinousPayDts = (ArrayList)( (ArrayList)thisMonthYearPayDts).clone();
      }
      else
      {
        thisMonthContinousPayDts = (ArrayList)
          sorted_RepContiguousMonthYearPayDtMap.get(iterMonthYear);
      }

      this.log(7,
               methodName + " thisMonthContinousPayDts  : " + thisMonthContinousPayDts);

      // Outside monthly mode, a month with entered payments but no contiguous list also ends the
      // walk.
      if(!isMonthly && (thisMonthContinousPayDts == null ||
        thisMonthContinousPayDts.size() <= 0))
      {
        this.log(7,
                 methodName + " No CONTIGUOUS Payments computed for " + iterMonthYear);
        iter = false;
        break;
      }

      //for contiguous pay eps...
      iter = checkIfContiguous(iterMonthYear, thisMonthContinousPayDts, thisMonthYearPayDts,
                               sorted_RepMonthYearCargoMap, periodsAndAmountsMap, periodsAndHoursMap, isChangeInPayMap, isMonthly,
                               all_RepPayDts);
    }
    this.log(7, methodName + " periodsAndAmountsMap : " + periodsAndAmountsMap);
    this.log(7, methodName + " periodsAndHoursMap : " + periodsAndHoursMap);

    this.log(7, methodName + " isChangeInPayMap : " + isChangeInPayMap);
  }

  /**
   * checks if the contiguous payments are NEITHER 'Negative check'-'NV' Not verified/Non-rep-'n'
   *
   */
  private boolean checkIfContiguous(String iterMonthYear,
    List thisMonthContinousPayDts,
    List thisMonthYearPayDts,
    Map sorted_RepMonthYearCargoMap, Map periodsAndAmountsMap,
    Map periodsAndHoursMap, Map isChangeInPayMap, boolean isMonthly,
    List all_RepPayDts)
    throws GenericRunTimeException, Exception
  {
    String methodName = CLASS_NAME + "checkIfContiguous(Hours)-";

    boolean isNOTVerified = false;

    int continousPayDtsSize = 0;

    Timestamp conDt = null;

    boolean isPresent = false;

    Object cargoObj = null;

    String vrf = null;

    boolean isRep = false;

    boolean iter = false;

    boolean isMonthContinuous = false;

    continousPayDtsSize = thisMonthContinousPayDts.size();

    this.log(7, methodName + " continousPayDtsSize : " + continousPayDtsSize);

    Collections.sort(thisMonthContinousPayDts);

    // This scans from the latest pay date of the month back to the earliest. The first date that
    // fails a check ends the scan for this month and for all earlier months.
    for(int j = (continousPayDtsSize - 1); j >= 0; j--)
    {
      isMonthContinuous = false;

      this.log(7, methodName + "j : " + j);

      conDt = (Timestamp)thisMonthContinousPayDts.get(j);

      //all negative conditions ties to TRUE ..and consequently breaks the BUDGETing block
      this.log(7, methodName + "conDt : " + conDt);

      // A clone of the month's latest date is passed because isMonthlyContinuous changes the date
      // it receives. The month list, and so the key into the cargo map, stays intact.
      if(isMonthly)
      {
        //for evaluating --> if payment is continous for Monthly frequency alone....
        isMonthContinuous = isMonthlyContinuous(all_RepPayDts,
                                                (Timestamp)( (Timestamp)thisMonthYearPayDts.get(thisMonthYearPayDts.size() - 1)).clone());

        this.log(7, methodName + "isMonthContinuous : " + isMonthContinuous);
      }

      //verify that payment dt is present in 'iterMonthYear'.
      isPresent = thisMonthYearPayDts.contains(conDt);

      this.log(7,
               methodName + "conDt : " + conDt + "-->isPresent : " + isPresent);

      // A date from the contiguous list that is absent from the month's entered dates ends the
      // scan with false.
      if(!isPresent)
      {
        iter = false;
        this.log(
          7, methodName +
          " Either Payment is NOT VERIFIED (or) No CONTINUOUS Payment(s) ENTERED for " +
          iterMonthYear + "--" + conDt);
        break;
      }

      //get the cargo associated with each PAYMENT DATE and then verify
      //for negative conditions - NV / NON-REP(n) who cant be a budget candidate indeed
      cargoObj = sorted_RepMonthYearCargoMap.get(conDt);
      this.log(7, methodName + " CARGO : " + cargoObj);

      // Getters are named by strings, so a renamed cargo getter is not caught at compile time. The
      // cargo map is keyed by the pay-date timestamp itself.
      vrf = (String)DcBudgetObjectHelper.introspect(cargoObj, "getPaymentExpenseVrfCd");
      this.log(7, methodName + " verification : " + vrf);

      isNOTVerified = this.evaluateToTrue(vrf, "NV");

      this.log(7, methodName + " isNOTVerified : " + isNOTVerified);

      if(isNOTVerified)
      {
        this.log(7,
                 methodName + " Payment is NOT VERIFIED --> ENTERED for " + iterMonthYear +
                 "--" + conDt);

        iter = false;

        break;
      }

      //checks if the payment is representative
      isRep = this.evaluateToTrue(String.valueOf( (Character)DcBudgetObjectHelper.introspect(
        cargoObj, "getIncludePaymentExpenseSw")), "Y");

      this.log(7, methodName + " isRep : " + isRep);

      // Only an exact "Y" counts. A null switch goes through String.valueOf(Object) and becomes
      // the text "null", so it is not representative. A non-representative payment adds nothing
      // but does not end the scan by itself.
      if(isRep) //'y'
      {
        this.log(7,
                 methodName + " ADD Payment(s) ENTERED for " + iterMonthYear + "--" + conDt +
                 " :: (is CONTINUOUS, VERIFIED and REPRESENTATIVE )");

        //adds the amounts and hours of the payment for the month
        iter = this.addPaymentsPriorToBudgetProcessDt(cargoObj,
          periodsAndAmountsMap,
          periodsAndHoursMap, isChangeInPayMap, iterMonthYear);

        this.log(7, methodName + " periodsAndAmountsMap : " +
                 periodsAndAmountsMap.size() + "--" + periodsAndAmountsMap);

        this.log(7, methodName + " periodsAndAmountsMap : " +
                 periodsAndHoursMap.size() + "--" + periodsAndHoursMap);

        this.log(7,
                 methodName + " isChangeInPayMap : " + isChangeInPayMap.size() + "--" +
                 isChangeInPayMap);
      }

      // A false continuity result ends the scan even after the payment has been added to the maps.
      if(!isMonthContinuous)
      {
        iter = false;
      }

      if(!iter)
      {
        break;
      }
    }
    return iter;
  }

  /**
   * For determining the the periods(monthyear) for which payments is added prior to the Budget
   * process date..
   *
   * @return
   */
  private boolean addPaymentsPriorToBudgetProcessDt(Object cargo, Map periodsAndAmountsMap,
                                                    Map periodsAndHoursMap,
                                                    Map isChangeInPayMap, String monthYear) throws GenericRunTimeException, Exception
  {
    boolean isInKind = false;

    String payIndCd = null;

    String inKindCd = null;

    Double payAmt = null;
    Double regHours = null;

    // The hours list is created only when the amounts map lacks the month, so the two maps must
    // always be filled together and keep the same keys.
    if(!periodsAndAmountsMap.containsKey(monthYear))
    {
      periodsAndAmountsMap.put(monthYear, new ArrayList());
      periodsAndHoursMap.put(monthYear, new ArrayList());
    }

    payIndCd = (String)DcBudgetObjectHelper.introspect(cargo, "getPaymentIndicatorCd");

    inKindCd = (String)DcBudgetObjectHelper.introspect(cargo, "getPaymentExpenseTypeCd");

    payAmt = (Double)DcBudgetObjectHelper.introspect(cargo, "getPaymentExpenseAmt");

    regHours = (Double)DcBudgetObjectHelper.introspect(cargo, "getRegularHours");

    isInKind = this.evaluateToTrue(inKindCd, "IK");

    // In-kind payments add 0 to both lists rather than being skipped, so each map holds one entry
    // per representative payment and the positions match.
    if(isInKind)
    {
      ( (ArrayList)periodsAndAmountsMap.get(monthYear)).add(new Double(0));

      ( (ArrayList)periodsAndHoursMap.get(monthYear)).add(new Double(0));
    }
    else
    {
      ( (ArrayList)periodsAndAmountsMap.get(monthYear)).add(payAmt);

      ( (ArrayList)periodsAndHoursMap.get(monthYear)).add(regHours);
    }

    // The amount is recorded before this check, so the payment carrying the change in pay is still
    // counted. The month is flagged only once, always with true.
    if(this.helper.evaluatePaymetType(payIndCd) == 3)
    {
      if(!isChangeInPayMap.containsKey(monthYear))
      {
        isChangeInPayMap.put(monthYear, new Boolean(true));
      }

      //a change in pay stops the contiguous scan
      return false;
    }
    return true;
  }

  /**
   * Determines if the TRANSACTION DTs computed are to be for the Action Ev's / validation
   * exceptions..
   *
   * @param mode
   * @param hasChanged
   * @param caseModeCd
   * @return
   * @throws GenericRunTimeException
   * @throws Exception
   */
  public boolean setCertificationPayDts(int mode, int hasChanged, //0-deny/terminate...
                                        String caseModeCd) throws GenericRunTimeException, Exception
  {
    String methodName = "setCertificationPayDts()";

    boolean setCertificationDts = false;

    this.log(7, methodName + " mode : " + mode);

    this.log(7, methodName + " hasChanged : " + hasChanged);

    this.log(7, methodName + " caseModeCd : " + caseModeCd);

    // Mode 0 always sets the dates. Mode 1 sets them only when hasChanged is 1 or the case mode is
    // PR. Any other mode gives false. caseModeCd is read only in mode 1 when hasChanged is not 1.
    switch(mode)
    {
      case 0:
        setCertificationDts = true;
        break;

      case 1:

        //if rep payments were changed ie;(new/void/correction/..)
        if(hasChanged == 1)
        {
          setCertificationDts = true;
        }

        //2)if the case is first touched budgeted/pend/...
        else if(caseModeCd.equals("PR"))
        {
          setCertificationDts = true;
        }
        break;
        default:
    }
    this.log(7, methodName + " setCertificationDts : " + setCertificationDts);

    return setCertificationDts;
  }

  /**
   * checks 1) if the payment dt is continuous,
   * @param isContinuousPayDtMap
   * @param payDt
   * @param contiguousPayDts
   * @param all_RepPayDts
   * @param isMonthly
   * @return
   * @throws GenericRunTimeException
   * @throws Exception
   */
  public boolean isContinuous(Map isContinuousPayDtMap, Timestamp payDt, List contiguousPayDts, List all_RepPayDts, boolean isMonthly)
    throws
    GenericRunTimeException, Exception
  {
    String methodName = CLASS_NAME + "isContinuous()-";

    this.log(7, methodName + payDt + " -->payDt : " + payDt);

    this.log(7,
             methodName + payDt + " -->isContinuousPayDtMap : " + isContinuousPayDtMap);

    this.log(7,
             methodName + payDt + " -->contiguousPayDts : " + contiguousPayDts);

    this.log(7, methodName + payDt + " -->all_RepPayDts : " + all_RepPayDts);
    this.log(7, methodName + payDt + " -->isMonthly : " + isMonthly);

    boolean isCurrentContinuous = false;

    boolean isPreviousContinuous = false;

    int currentElemIndex = 0;

    int previousElemIndex = 0;

    Timestamp previousPayDt = null;

    boolean isContinuous = false;

    //if MONTHLY , ignore further steps --all payments are considered continous/independent...
    if(isMonthly)
    {
      // Here payDt is passed without a clone, so in monthly mode the caller's timestamp comes back
      // moved to the 1st of the previous month.
      isContinuous = this.isMonthlyContinuous(all_RepPayDts, payDt);
    }
    else if(isContinuousPayDtMap.get(payDt) != null)
    {
      //1) get the paydt status for given payment dt if it has been scanned already
      isCurrentContinuous = ( (Boolean)isContinuousPayDtMap.get(payDt)).booleanValue();

      this.log(7,
               methodName + payDt + " -->isCurrentContinuous : " + isCurrentContinuous);

      //2)if the current eps is contiguous...
      if(isCurrentContinuous)
      {
        currentElemIndex = contiguousPayDts.indexOf(payDt);

        this.log(
          7, methodName + payDt +
          " -->currentElemIndex in 'contiguousPayDts' object : " +
          currentElemIndex);

        // The first date in the list has no predecessor and so is never continuous. A date flagged
        // in the map must also appear in contiguousPayDts, and its predecessor must have a map
        // entry.
        if(currentElemIndex != 0) //(n-1) POSN condition
        {
          previousElemIndex = (currentElemIndex - 1);

          this.log(
            7,
            methodName + " -->previousElemIndex in 'contiguousPayDts' object : " +
            previousElemIndex);

          previousPayDt = (Timestamp)contiguousPayDts.get(previousElemIndex);

          this.log(
            7,
            methodName + " -->previousPayDt from 'contiguousPayDts' object : " +
            previousPayDt);

          //3) check if PREVIOUS POSN payDt is continuous
          isPreviousContinuous = ( (Boolean)isContinuousPayDtMap.get(previousPayDt)).booleanValue();

          this.log(7,
                   methodName + " -->isPreviousContinuous : " + isPreviousContinuous);

          if(isPreviousContinuous)
          {
            isContinuous = isPreviousContinuous;

            this.log(7,
                     methodName + " -->isContinuous  : " + isContinuous);
          }
        }
      }
    }
    this.log(7, methodName + payDt + " -->isContinuous : " + isContinuous);

    return isContinuous;
  }

  /**
   * evaluates if the payments are Contiguous for MONTHLY ....
   */
  public boolean isMonthlyContinuous(List all_RepPayDts, Timestamp payDt) throws GenericRunTimeException, Exception
  {
    String methodName = CLASS_NAME + "isMonthlyContinuous()-";

    boolean isContinuous = false;

    int currentElemIndex = 0;

    int previousElemIndex = 0;

    Timestamp previousPayDt = null;

    this.log(7, methodName + payDt +
             " --> evaluating if payment is continuous for 'Monthly' frequency............... ");

    // Membership uses Timestamp equality, so fractional seconds must match as well. A date not in
    // the list, or the first one, gives false.
    if(all_RepPayDts.contains(payDt))
    {
      currentElemIndex = all_RepPayDts.indexOf(payDt);

      this.log(7, methodName + "for 'Monthly'-->currentElemIndex in 'all_RepPayDts' object : " +
               currentElemIndex);

      if(currentElemIndex != 0) //(n-1) POSN condition
      {
        previousElemIndex = (currentElemIndex - 1);

        this.log(7, methodName + "for 'Monthly'-->previousElemIndex in 'all_RepPayDts' object : " +
                 previousElemIndex);

        previousPayDt = (Timestamp)all_RepPayDts.get(previousElemIndex);

        this.log(7, methodName + "for 'Monthly'-->previousPayDt from 'all_RepPayDts' object : " +
                 previousPayDt);

        // This moves the caller's payDt itself to the 1st of the month before, which is why
        // checkIfContiguous hands over a clone.
        payDt.setDate(1);
        payDt.setMonth(payDt.getMonth() - 1);

        this.log(7, methodName + "for 'Monthly'-->previous PayDt : " +
                 payDt);

        if(comparisions.isSameMonthYear(payDt, previousPayDt))
        {
          isContinuous = true;

          this.log(7, methodName + "for 'Monthly' -->isContinuous  : " +
                   isContinuous);
        }
      }
    }
    return isContinuous;
  }

  /**
   * logic to evaluate if the payment expenses are verified.. a payment is verified unless
   * its verification code is 'NV'
   * @param vrf
   * @return
   * @throws GenericRunTimeException
   * @throws Exception
   */
  public boolean isPaymentVerfied(String vrf) throws GenericRunTimeException, Exception
  {
    String methodName = CLASS_NAME + "isPaymentVerfied()-";

    boolean isVerfied = false;

    // Only a trimmed, exact "NV" is treated as not verified. Null, blank or "nv" count as
    // verified.
    isVerfied = this.evaluateToTrue(vrf, "NV");
    if(isVerfied)
    {
      isVerfied = false;
    }
    else
    {
      isVerfied = true;
    }
    this.log(7, methodName + " -->isVerfied : " + isVerfied);

    return isVerfied;
  }

  
  
  /**
   * verifys if there are 'MONTHLY->CONTIGUOUS' paydates/payments from 'the month &year' the
   * budgeter is released..
   *
   * @param budgetProcessDt
   * @param sorted_RepMonthYearPayDtMap
   * @param sorted_RepMonthYearCargoMap
   * @param sorted_RepContiguousMonthYearPayDtMap
   * @param contiguousPayDts
   * @param periodsAndAmountsMap
   * @param isChangeInPayMap
   * @param isMonthly
   * @param all_RepPayDts
   * @throws GenericRunTimeException
   * @throws Exception
   */
  public void hasContiguousPayDates(Timestamp budgetProcessDt,
    Map sorted_RepMonthYearPayDtMap,
    Map sorted_RepMonthYearCargoMap,
    Map sorted_RepContiguousMonthYearPayDtMap,
    List contiguousPayDts,
    Map periodsAndAmountsMap,
    Map isChangeInPayMap,
    boolean isMonthly,
    List all_RepPayDts)
    throws GenericRunTimeException, Exception
  {
    // This overload takes nine arguments and has no hours map. The ten-argument version above also
    // fills hours, so argument order decides which one runs.
    String methodName = CLASS_NAME + "hasContiguousPayDates(ONLY Amounts)-";

    this.log(7, methodName + "budgetProcessDt : " + budgetProcessDt);

    this.log(7,
             methodName + "sorted_RepMonthYearPayDtMap : " + sorted_RepMonthYearPayDtMap);

    this.log(7,
             methodName + "sorted_RepContiguousMonthYearPayDtMap : " +
             sorted_RepContiguousMonthYearPayDtMap);

    this.log(7, methodName + "contiguousPayDts: " + contiguousPayDts);

    this.log(7, methodName + "periodsAndAmountsMap : " + periodsAndAmountsMap);

    this.log(7, methodName + "isChangeInPayMap: " + isChangeInPayMap);

    this.log(7, methodName + "isMonthly : " + isMonthly);

    this.log(7, methodName + "all_RepPayDts : " + all_RepPayDts);

    int conPayDtsSize = 0;

    ArrayList thisMonthContinousPayDts = null;

    boolean iter = true;

    // The clone keeps the caller's budget process date fixed while iterDt steps back month by
    // month.
    Timestamp iterDt = (Timestamp)budgetProcessDt.clone();

    this.log(7, methodName + "iterDt : " + iterDt);

    if(isMonthly)
    {
      conPayDtsSize = sorted_RepMonthYearPayDtMap.size();
    }
    else
    {
      conPayDtsSize = sorted_RepContiguousMonthYearPayDtMap.size();
    }

    this.log(7, methodName + " conPayDtsSize : " + conPayDtsSize);

    for(int v = 0; v < conPayDtsSize && iter; v++)
    {
      iterDt.setDate(1);
      iterDt.setMonth(iterDt.getMonth() - 1); //'1'st month PRIOR w.r.t the budget process dt.

      this.log(7,
               methodName + " after reduced by '1' month--> iterDt : " + iterDt);

      String iterMonthYear = comparisions.getMonthYear(iterDt);

      this.log(7,
               methodName + " after reduced by '1' month--> iterMonthYear : " + iterMonthYear);

      ArrayList thisMonthYearPayDts = (ArrayList)sorted_RepMonthYearPayDtMap.get(iterMonthYear);

      this.log(7,
               methodName + "thisMonthYearPayDts for iterMonthYear : " + thisMonthYearPayDts);

      if(thisMonthYearPayDts == null || thisMonthYearPayDts.size() <= 0)
      {
        this.log(7,
                 methodName + " No Payments ENTERED for " + iterMonthYear);
        iter = false;
        break;
      }
      Collections.sort(thisMonthYearPayDts);

      //if MONTHLY , ignore further steps and verify for rest of the payments both
      //verfied/nonverified/rep/nonrep...
      if(isMonthly)
      {
        // In monthly mode the scan works on a copy of the month's dates. Otherwise the map's own
        // contiguous list is sorted in place by checkIfContiguous.
        thisMonthContinousPayDts = (ArrayList)thisMonthYearPayDts.clone();
      }
      else
      {
        thisMonthContinousPayDts = (ArrayList)
          sorted_RepContiguousMonthYearPayDtMap.get(iterMonthYear);
      }

      this.log(7,
               methodName + " thisMonthContinousPayDts  : " + thisMonthContinousPayDts);

      if(!isMonthly && (thisMonthContinousPayDts == null ||
        thisMonthContinousPayDts.size() <= 0))
      {
        this.log(7,
                 methodName + " No CONTIGUOUS Payments computed for " + iterMonthYear);
        iter = false;
        break;
      }

      //for contiguous pay eps...
      iter = checkIfContiguous(iterMonthYear, thisMonthContinousPayDts, thisMonthYearPayDts,
                               sorted_RepMonthYearCargoMap, periodsAndAmountsMap, isChangeInPayMap, isMonthly,
                               all_RepPayDts);
      if(!iter)
      {
        break;
      }
    }
    this.log(7, methodName + " periodsAndAmountsMap : " + periodsAndAmountsMap);

    this.log(7, methodName + " isChangeInPayMap : " + isChangeInPayMap);
  }

  /**
   * checks if the contiguous payments are NEITHER 'Negative check'-'NV' Not verified/Non-rep-'n'
   *
   */
  private boolean checkIfContiguous(String iterMonthYear,
    List thisMonthContinousPayDts,
    List thisMonthYearPayDts,
    Map sorted_RepMonthYearCargoMap, Map periodsAndAmountsMap,
    Map isChangeInPayMap, boolean isMonthly,  List all_RepPayDts)
    throws GenericRunTimeException, Exception
  {
    String methodName = CLASS_NAME + "checkIfContiguous(ONLY Amounts)-";

    boolean isNOTVerified = false;

    int continousPayDtsSize = 0;

    Timestamp conDt = null;

    boolean isPresent = false;

    Object cargoObj = null;

    String vrf = null;

    boolean isRep = false;

    boolean iter = false;

    boolean isMonthContinuous = false;

    continousPayDtsSize = thisMonthContinousPayDts.size();

    this.log(7, methodName + " continousPayDtsSize : " + continousPayDtsSize);

    Collections.sort(thisMonthContinousPayDts);

    // This scans latest to earliest. A missing, not-verified or changed payment stops both this
    // month and the outer walk.
    for(int j = (continousPayDtsSize - 1); j >= 0; j--)
    {
      isMonthContinuous = false;
      this.log(7, methodName + "j : " + j);

      conDt = (Timestamp)thisMonthContinousPayDts.get(j);

      //all negative conditions ties to TRUE ..and consequently breaks the BUDGETing block
      this.log(7, methodName + "conDt : " + conDt);
      // The clone keeps the month list and its cargo-map keys unchanged when isMonthlyContinuous
      // moves the date back a month.
      if(isMonthly)
      {
        //verifies the monthly continuity of the latest pay date of the month
        isMonthContinuous = this.isMonthlyContinuous(
          all_RepPayDts,
          (Timestamp)
          ( (Timestamp)thisMonthYearPayDts.get(thisMonthYearPayDts.size() - 1)).
          clone());
        this.log(7, methodName + "isMonthContinuous : " + isMonthContinuous);
      }
      //verify that payment dt is present in 'iterMonthYear'.
      isPresent = thisMonthYearPayDts.contains(conDt);

      this.log(7,
               methodName + "conDt : " + conDt + "-->isPresent : " + isPresent);

      if(!isPresent)
      {
        iter = false;
        this.log(
          7, methodName +
          " Either Payment is NOT VERIFIED (or) No CONTINUOUS Payment(s) ENTERED for " +
          iterMonthYear + "--" + conDt);
        break;
      }

      cargoObj = sorted_RepMonthYearCargoMap.get(conDt);
      this.log(7, methodName + " CARGO : " + cargoObj);
      vrf = (String)DcBudgetObjectHelper.introspect(cargoObj, "getPaymentExpenseVrfCd");
      this.log(7, methodName + " verification : " + vrf);
      isNOTVerified = this.evaluateToTrue(vrf, "NV");

      this.log(7, methodName + " isNOTVerified : " + isNOTVerified);

      if(isNOTVerified)
      {
        this.log(7,
                 methodName + " Payment is NOT VERIFIED --> ENTERED for " + iterMonthYear +
                 "--" + conDt);
        iter = false;
        break;
      }
      //checks if the payment is representative
      isRep = this.evaluateToTrue(String.valueOf( (Character)DcBudgetObjectHelper.introspect(
        cargoObj, "getIncludePaymentExpenseSw")), "Y");

      this.log(7, methodName + " isRep : " + isRep);

      // Only an exact "Y" counts. A null switch becomes the text "null" through
      // String.valueOf(Object), so it adds nothing here.
      if(isRep) //'y'
      {
        this.log(7,
                 methodName + " ADD Payment(s) ENTERED for " + iterMonthYear + "--" + conDt +
                 " :: (is CONTINUOUS, VERIFIED and REPRESENTATIVE )");

        iter = this.addPaymentsPriorToBudgetProcessDt(cargoObj,
          periodsAndAmountsMap, isChangeInPayMap, iterMonthYear);

        this.log(7, methodName + " periodsAndAmountsMap : " +
                 periodsAndAmountsMap.size() + "--" + periodsAndAmountsMap);

        this.log(7,
                 methodName + " isChangeInPayMap : " + isChangeInPayMap.size() + "--" +
                 isChangeInPayMap);
      }

      // A false continuity result ends the scan even after the payment has been added to the map.
      if(!isMonthContinuous)
      {
        iter = false;
      }

      if(!iter)
      {
        break;
      }
    }
    return iter;
  }

  /**
   * For determining the the periods(monthyear) for which payments is added prior to the Budget
   * process date..
   *
   * @return
   */
  private boolean addPaymentsPriorToBudgetProcessDt(Object cargo, Map periodsAndAmountsMap,
                                                    Map isChangeInPayMap, String monthYear) throws GenericRunTimeException, Exception
  {
    boolean isInKind = false;

    String payIndCd = null;

    String inKindCd = null;

    Double payAmt = null;

    // Only amounts are kept here. In-kind payments add 0, and a change in pay stops the scan after
    // its amount is recorded.
    if(!periodsAndAmountsMap.containsKey(monthYear))
    {
      periodsAndAmountsMap.put(monthYear, new ArrayList());
    }

    payIndCd = (String)DcBudgetObjectHelper.introspect(cargo, "getPaymentIndicatorCd");

    inKindCd = (String)DcBudgetObjectHelper.introspect(cargo, "getPaymentExpenseTypeCd");

    payAmt = (Double)DcBudgetObjectHelper.introspect(cargo, "getPaymentExpenseAmt");

    isInKind = this.evaluateToTrue(inKindCd, "IK");

    if(isInKind)
    {
      ( (ArrayList)periodsAndAmountsMap.get(monthYear)).add(new Double(0));
    }

    else
    {
      ( (ArrayList)periodsAndAmountsMap.get(monthYear)).add(payAmt);
    }

    // The amount is already recorded, so the changed payment is counted. The month is flagged only
    // on its first change, and the scan then stops.
    if(this.helper.evaluatePaymetType(payIndCd) == 3)
    {
      if(!isChangeInPayMap.containsKey(monthYear))
      {
        isChangeInPayMap.put(monthYear, new Boolean(true));
      }

      //a change in pay stops the contiguous scan
      return false;
    }
    return true;
  }
  /**
   * The logger is rebuilt from the factory whenever the field is null, so this never returns a
   * null reference from the field.
   */
  protected ILog getLogger()
  {
    if (this.logger == null)
        {
            this.logger = FwServiceFactory.getInstance().create(ILog.class);
        }	
    return logger;
  }
}
