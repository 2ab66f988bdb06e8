package gov.lanvotro.nextgen.common.util;
import com.ixbevia.ie.incomeaverage.codeValues.IncomeCategory;
import com.ixbevia.ie.incomeaverage.codeValues.IncomeDocType;
import com.ixbevia.ie.incomeaverage.codeValues.PaymentFrequency;
import com.ixbevia.ie.incomeaverage.codeValues.Program;
import com.ixbevia.ie.incomeaverage.codeValues.UnearnedIncomeType;
import com.ixbevia.ie.incomeaverage.vos.Case;
import com.ixbevia.ie.incomeaverage.vos.DateUtilities;
import com.ixbevia.ie.incomeaverage.vos.Income;
import com.ixbevia.ie.incomeaverage.vos.MonthlyPayment;
import com.ixbevia.ie.incomeaverage.vos.Person;

import gov.lanvotro.nextgen.common.bo.DcCaseProgramBO;
import gov.lanvotro.nextgen.common.cargo.custom.DcCaseProgramCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpBusRecCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcCaseProgramCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.framework.business.services.rulesengine.helperclasses.DateComparisons;
import gov.lanvotro.nextgen.framework.util.FwCalendar;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;

/**
 * Converts income average data between the case model and the budget and
 * self-employment cargo objects.
 */
public class IncomeAverageObjectTransformation {

  public static DcUnearnedIncomeBudgetCollection transformXOMObjectToUnearnedIncomeCSLSBudgetObject(boolean isSNAP,
      boolean isTNAF, boolean isMA, Case theCase, long caseNum) throws Exception
  {
    DcUnearnedIncomeBudgetCollection budgetCollection = new DcUnearnedIncomeBudgetCollection();
    // Only the first person in the list is read, so an empty person list throws here.
    Person person = (Person) theCase.getPersonList().get(0);
    Income income = person.getIncome();

    // Cargo for unearned income budget

    DcUnearnedIncomeBudgetCargo unearnedBudgetCargo = new DcUnearnedIncomeBudgetCargo();
    unearnedBudgetCargo.setIndvId(person.getPersonID());
    unearnedBudgetCargo.setUnearnedSeqNum(income.getSequenceNum());
    // The budget spans exactly one calendar month, the month of the first payment date.
    unearnedBudgetCargo.setBudgetBeginDt(new Timestamp(DateUtilities.getFirstDayOfMonth(income.getFirstPaymentDate())
        .getTime()));
    unearnedBudgetCargo.setBudgetEndDt(new Timestamp(DateUtilities.getLastDayOfMonth(income.getFirstPaymentDate())
        .getTime()));

    // The program flags are independent, so SNAP and cash can both receive the same one-time
    // amount.
    if (isSNAP)
    {
      unearnedBudgetCargo.setSnapBudgetAmt(income.getOneTimeMonthlyAmount());
    }
    if (isTNAF)
    {
      unearnedBudgetCargo.setCashBudgetAmt(income.getOneTimeMonthlyAmount());
    }

    if (isMA)
    {
      DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
      DcCaseProgramCollection casePrgColl = caseProgramBO.getProgRequestDates(caseNum);
      DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
      ArrayList<String> applicationDtList = new ArrayList<String>();
      boolean retroFlag = false;
      for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos)
      {
        // Rows with prior Medicaid code "P0" are ignored. Any other row whose effective begin date
        // falls in the budget month marks the budget as retro, and one match is enough.
        if ("P0".equalsIgnoreCase(dcCaseProgramCargo.getPriorMedicaidCd()) == false)
        {
          Date date1 = dcCaseProgramCargo.getEffBeginDt();
          if (DateUtilities.compareInMonthsEqualTo(unearnedBudgetCargo.getBudgetBeginDt(), date1))
          {
            retroFlag = true;
          }
        }

      }

      // The one-time amount goes to exactly one of the ACA and retro buckets, and the other is set
      // to zero.
      if (retroFlag)
      {
        unearnedBudgetCargo.setAcaBudgetAmt(0.0);
        unearnedBudgetCargo.setRetroBudgetAmt(income.getOneTimeMonthlyAmount());

      }
      else
      {
        unearnedBudgetCargo.setAcaBudgetAmt(income.getOneTimeMonthlyAmount());
        unearnedBudgetCargo.setRetroBudgetAmt(0.0);
      }
      // ABD receives the full amount whether or not the budget is retro.
      unearnedBudgetCargo.setAbdBudgetAmt(income.getOneTimeMonthlyAmount());
    }
    budgetCollection.add(unearnedBudgetCargo);
    return budgetCollection;

  }

  public static Case transformBusinessRecordsToXOMObject(DcSelfEmpIncomeCargo selfIncomeCargo,
      DcSelfEmpBusRecCargo selfEmpBusRecCargo, DcSelfEmpPayExpensesCargo[] empPayExpensesArray, long caseNum)
          throws Exception
  {
    // Starting Object for Case
    Case theCase = new Case();
    ArrayList<Person> personList = new ArrayList<Person>();
    Person person = new Person();
    person.setPersonID(selfEmpBusRecCargo.getIndvId());
    personList.add(person);
    theCase.setPersonList(personList);

    // Creating Income
    Income income = new Income();
    person.setIncome(income);
    income.setFwCalenderDate(FwCalendar.getInstance().getDate().getTime());
    income.setIncomeCategory(IncomeCategory.SE);
    income.setIncomeDocType(IncomeDocType.BR);
    ArrayList<MonthlyPayment> mntPaymentList = new ArrayList<MonthlyPayment>();
    Date startDate = selfEmpBusRecCargo.getEffBeginDt();
    Date endDate = selfIncomeCargo.getFinalPayDt();
    // The months code must be a numeric string, or this throws before any other work is done. A
    // value of zero does not throw in the averages below because they divide as doubles, so they
    // become Infinity or NaN.
    long numberOfmonthsIntendTocover = Long.parseLong(selfEmpBusRecCargo.getMonthsIncomeRepCd());
    String finalPayRsnCd = selfIncomeCargo.getFinalPayRsnCd();
    Date finalPayDt = selfIncomeCargo.getFinalPayDt();
    double avgIncomePayment = 0.00;
    Date paymentDt = null;
    double ACAAmount = 0.0;
    double ABDAmount = 0.0;
    double otherAmount = 0.0;
    double grossBusinessProfit = 0.0;
    double expenseAmt = 0.0;
    double calcACAAmount = 0.0;
    double calcABDAmount = 0.0;
    double calcotherAmount = 0.0;
    double calcgrossBusinessProfit = 0.0;

    if (empPayExpensesArray != null && empPayExpensesArray.length > 0)
    {

      for (int count = 0; count < empPayExpensesArray.length; count++)
      {
        DcSelfEmpPayExpensesCargo empPayExpensesCargo = empPayExpensesArray[count];
        // Voided rows add nothing to either the income or the expense totals.
        if (empPayExpensesCargo.getVoidSw() != 'Y')
        {
          // history records are bounded by the begin date only
          if (selfEmpBusRecCargo.getHistNavInd() == 'S' || selfEmpBusRecCargo.getHistNavInd() == 'P')
          {
            // checking for payment and exp date
            if (empPayExpensesCargo.getPaymentExpenseDt()
                .compareTo(DateComparisons.getFirstDayOfDate(selfEmpBusRecCargo.getEffBeginDt())) >= 0
                )
            {
              // Only 'I' counts as income. Every other switch value is summed as an expense from
              // the payment amount.
              if (empPayExpensesCargo.getIncomeExpenseSw() == 'I')
              {

                ACAAmount = ACAAmount + empPayExpensesCargo.getPaymentExpenseAmt();
                ABDAmount = ABDAmount + empPayExpensesCargo.getPaymentNonAcaAmt();
                otherAmount = otherAmount + empPayExpensesCargo.getAllProgAmt();
                grossBusinessProfit = grossBusinessProfit + empPayExpensesCargo.getGrossBusProfit();
              }
              else
              {
                /**
                 * condition for the sum of expenses
                 */
                expenseAmt = expenseAmt + empPayExpensesCargo.getPaymentExpenseAmt();
              }
            }
          }
          else
          {
            // payment must fall between the record's begin and end months
            if (empPayExpensesCargo.getPaymentExpenseDt()
                .compareTo(DateComparisons.getFirstDayOfDate(selfEmpBusRecCargo.getEffBeginDt())) >= 0
                && empPayExpensesCargo.getPaymentExpenseDt()
                .compareTo(DateComparisons.getLastDayOfDate(selfEmpBusRecCargo.getEffEndDt())) <= 0
                )
            {
              if (empPayExpensesCargo.getIncomeExpenseSw() == 'I')
              {
                /**
                 * condition for sum of income 
                 */
                ACAAmount = ACAAmount + empPayExpensesCargo.getPaymentExpenseAmt();
                ABDAmount = ABDAmount + empPayExpensesCargo.getPaymentNonAcaAmt();
                otherAmount = otherAmount + empPayExpensesCargo.getAllProgAmt();
                grossBusinessProfit = grossBusinessProfit + empPayExpensesCargo.getGrossBusProfit();
              }
              else
              {
                /**
                 * condition for the sum of expenses 
                 */
                expenseAmt = expenseAmt + empPayExpensesCargo.getPaymentExpenseAmt();
              }
            }
          }
        }
        
      }
    }
    // Each category's total has the same expense total subtracted before dividing by the months
    // represented. For example, income 1200 with expenses 300 over 3 months gives 300 per month. A
    // negative result is a net loss.
    calcACAAmount = (ACAAmount - expenseAmt) / numberOfmonthsIntendTocover;
    calcABDAmount = (ABDAmount - expenseAmt) / numberOfmonthsIntendTocover;
    calcotherAmount = (otherAmount - expenseAmt) / numberOfmonthsIntendTocover;
    calcgrossBusinessProfit = (grossBusinessProfit - expenseAmt) / numberOfmonthsIntendTocover;

    DcCaseProgramBO caseProgramBO = new DcCaseProgramBO();
    // Programs are looked up by the income cargo's individual, not by the case number.
    DcCaseProgramCollection casePrgColl = caseProgramBO.getDcCaseProgramSummaryData(selfIncomeCargo.getIndvId());
    DcUnearnedIncomeBudgetCollection budgetCollection = new DcUnearnedIncomeBudgetCollection();
    DcCaseProgramCargo[] caseProgramCargos = casePrgColl.getResults();
    boolean isTANF = false;
    boolean isSNAP = false;
    boolean isMA = false;
    boolean isLIHEAP = false;
    boolean isCCAP = false;

    // Absent programs default to the current time. If a program code appears more than once, the
    // last row wins.
    Date appSNAP = new Date();
    Date appTANF = new Date();
    Date appMA = new Date();
    Date appLIHEAP = new Date();
    Date appCCAP = new Date();


    for (DcCaseProgramCargo dcCaseProgramCargo : caseProgramCargos)
    {
      if ("TF".equals(dcCaseProgramCargo.getProgCd()))
      {
        appTANF = toDate(dcCaseProgramCargo.getApplicationDt());
        isTANF = true;
      }

      if ("FS".equals(dcCaseProgramCargo.getProgCd()))
      {
        appSNAP = toDate(dcCaseProgramCargo.getApplicationDt());
        isSNAP = true;
      }

      if ("MA".equals(dcCaseProgramCargo.getProgCd()))
      {
        appMA = toDate(dcCaseProgramCargo.getApplicationDt());
        isMA = true;
      }

      if ("CD".equals(dcCaseProgramCargo.getProgCd()))
      {
        appCCAP = toDate(dcCaseProgramCargo.getApplicationDt());
        isCCAP = true;
      }

      if ("LI".equals(dcCaseProgramCargo.getProgCd()))
      {
        appLIHEAP = toDate(dcCaseProgramCargo.getApplicationDt());
        isLIHEAP = true;
      }
    }

    populateSelfEmpMonthPaymentList(mntPaymentList, startDate, endDate, numberOfmonthsIntendTocover, calcACAAmount,
        calcABDAmount, calcotherAmount, isMA, isSNAP, isTANF, isLIHEAP, isCCAP);

    income.setMonthlyPaymentList(mntPaymentList);

    // Only SNAP, TF and MA are added to the program list. LIHEAP and CCAP are set only as flags
    // and dates.
    ArrayList<Program> lstProgram = new ArrayList<Program>();
    // Programs are checked in a fixed order: SNAP, TANF, LIHEAP, CCAP, MA. A missing program takes
    // the application date of the most recent present program before it, or now if there is none.
    // If only TANF is present, SNAP gets now, while LIHEAP, CCAP and MA get the TANF date. MA
    // never updates this fallback, so reordering these blocks changes the dates.
    Date tempDate = new Date();
    if (isSNAP)
    {
      lstProgram.add(Program.SNAP);
      income.setApplicationDtSNAP(appSNAP);
      income.setFSTF(true);
      tempDate = appSNAP;
    }
    else
    {
      income.setApplicationDtSNAP(tempDate);
    }


    if (isTANF)
    {
      lstProgram.add(Program.TF);
      income.setApplicationDtTANF(appTANF);
      income.setTANF(true);
      tempDate = appTANF;
    }
    else
    {
      income.setApplicationDtTANF(tempDate);
    }

    if (isLIHEAP)
    {
      income.setApplicationDtLIHEAP(appLIHEAP);
      income.setLIHEAP(true);
      tempDate = appLIHEAP;
    }
    else
    {
      income.setApplicationDtLIHEAP(tempDate);
    }

    if (isCCAP)
    {
      income.setApplicationDtCCAP(appCCAP);
      income.setCCAP(true);
      tempDate = appCCAP;
    }
    else
    {
      income.setApplicationDtCCAP(tempDate);
    }

    if (isMA)
    {
      lstProgram.add(Program.MA);
      income.setApplicationDtMA(appMA);
      income.setMA(true);
    }
    else
    {
      income.setApplicationDtMA(tempDate);
    }

    income.setProgramType(lstProgram);

    income.setSequenceNum(selfEmpBusRecCargo.getSelfEmpSeqNum());
    income.setIncomePayFrequency(PaymentFrequency.NULL);
    income.setAverageCalculationMethod(getAverageCalculationMethod(""));
    income.setUnearnedIncomeType(UnearnedIncomeType.NULL);
    if (selfIncomeCargo.getFinalPayRsnCd() != null)
    {
      income.setFinalPaymentReasonCode(selfIncomeCargo.getFinalPayRsnCd());
    }
    else
    {
      // A null reason code is stored as an empty string. A null final pay date leaves the income's
      // date unset.
      income.setFinalPaymentReasonCode("");
    }
    if (selfIncomeCargo.getFinalPayDt() != null)
    {
      income.setFinalPayDate(selfIncomeCargo.getFinalPayDt());
    }

    income.setCscdStartDate(selfEmpBusRecCargo.getEffBeginDt());
    income.setCscdEndDate(selfEmpBusRecCargo.getEffEndDt());
    if (selfEmpBusRecCargo.getMonthsIncomeRepCd() != null)
    {
      income.setNumberOfMonthsBusinessOperates(Long.parseLong(selfEmpBusRecCargo.getMonthsIncomeRepCd()));
      income.setNumberOfMonthsRepresented(Long.parseLong(selfEmpBusRecCargo.getMonthsIncomeRepCd()));
    }
    return theCase;
  }

  /**
   * Adds one payment per covered month, each holding the same monthly averages. With an end date,
   * the month count becomes the inclusive span from start to end. Without one, it stays at the
   * months represented, and one extra ongoing payment is appended.
   */
  private static void populateSelfEmpMonthPaymentList(ArrayList<MonthlyPayment> mntPaymentList, Date startDate,
      Date endDate, long numberOfmonthsIntendTocover, double calcACAAmount, double calcABDAmount, double calcotherAmount,
      boolean isMA, boolean isSNAP, boolean isTANF, boolean isLIHEAP, boolean isCCAP)
  {
    MonthlyPayment mntPayment;

    if (endDate != null)
    {
      // Both end months count, so January to March gives 3. The averages passed in were still
      // divided by the months represented, not by this span.
      numberOfmonthsIntendTocover = DateUtilities.monthsBetweenInclusiveBothMonth(startDate, endDate);
    }

    // Zero or a negative count adds no monthly entries.
    for (int counter = 0; counter < numberOfmonthsIntendTocover; counter++)
    {
      mntPayment = new MonthlyPayment();
      mntPayment.setStartDate(
          DateUtilities.getFirstDayOfMonth(DateUtilities.addMonthsToDate(startDate, (int) counter)));
      mntPayment.setEndDate(DateUtilities.getLastDayOfMonth(DateUtilities.addMonthsToDate(startDate, (int) counter)));
      if (isMA)
      {
        // A non-negative average is stored as income. A negative one is stored as an expense of
        // its magnitude, so only one of each pair is ever set.
        if (calcACAAmount >= 0)
        {
          mntPayment.setAverageSelfEmploymentIncomeMA(calcACAAmount);
        }
        else
        {
          mntPayment.setAverageSelfEmploymentExpenseMA(Math.abs(calcACAAmount));
        }

        if (calcABDAmount >= 0)
        {
          mntPayment.setAverageSelfEmploymentIncomeABD(calcABDAmount);
        }
        else
        {
          mntPayment.setAverageSelfEmploymentExpenseABD(Math.abs(calcABDAmount));
        }
      }
      // SNAP, cash, LIHEAP and CCAP all share one average, and each is set only when its program
      // is present.
      if (calcotherAmount >= 0)
      {
        if (isSNAP)
        {
          mntPayment.setAverageSelfEmploymentIncomeSNAP(calcotherAmount);
        }
        if (isTANF)
        {
          mntPayment.setAverageSelfEmploymentIncomeCASH(calcotherAmount);
        }
        if (isLIHEAP)
        {
          mntPayment.setAverageSelfEmploymentIncomeLIHEAP(calcotherAmount);
        }
        if (isCCAP)
        {
          mntPayment.setAverageSelfEmploymentIncomeCCAP(calcotherAmount);
        }
      }
      else
      {
        if (isSNAP)
        {
          mntPayment.setAverageSelfEmploymentExpenseSNAP(Math.abs(calcotherAmount));
        }
        if (isTANF)
        {
          mntPayment.setAverageSelfEmploymentExpenseCASH(Math.abs(calcotherAmount));
        }
        if (isLIHEAP)
        {
          mntPayment.setAverageSelfEmploymentExpenseLIHEAP(Math.abs(calcotherAmount));
        }
        if (isCCAP)
        {
          mntPayment.setAverageSelfEmploymentExpenseCCAP(Math.abs(calcotherAmount));
        }
      }
      // retro monthly income is always zero for business records
      mntPayment.setACARetroMonthlyIncome(0.0);
      mntPaymentList.add(mntPayment);
    }

    // open-ended income gets one more payment starting after the covered months
    if (endDate == null)
    {
      MonthlyPayment mntPaymentOngoing;

      mntPaymentOngoing = new MonthlyPayment();
      // The ongoing payment starts the month after the last covered month and gets no end date.
      // With 3 months from January, it starts in April.
      mntPaymentOngoing.setStartDate(
          DateUtilities.getFirstDayOfMonth(DateUtilities.addMonthsToDate(startDate, (int) numberOfmonthsIntendTocover)));
      if (isMA)
      {
        if (calcACAAmount >= 0)
        {
          mntPaymentOngoing.setAverageSelfEmploymentIncomeMA(calcACAAmount);
        }
        else
        {
          mntPaymentOngoing.setAverageSelfEmploymentExpenseMA(Math.abs(calcACAAmount));
        }
        if (calcABDAmount >= 0)
        {
          mntPaymentOngoing.setAverageSelfEmploymentIncomeABD(calcABDAmount);
        }
        else
        {
          mntPaymentOngoing.setAverageSelfEmploymentExpenseABD(Math.abs(calcABDAmount));
        }
      }
      if (calcotherAmount >= 0)
      {
        if (isSNAP)
        {
          mntPaymentOngoing.setAverageSelfEmploymentIncomeSNAP(calcotherAmount);
        }
        if (isTANF)
        {
          mntPaymentOngoing.setAverageSelfEmploymentIncomeCASH(calcotherAmount);
        }
        if (isLIHEAP)
        {
          mntPaymentOngoing.setAverageSelfEmploymentIncomeLIHEAP(calcotherAmount);
        }
        if (isCCAP)
        {
          mntPaymentOngoing.setAverageSelfEmploymentIncomeCCAP(calcotherAmount);
        }
      }
      else
      {
        if (isSNAP)
        {
          mntPaymentOngoing.setAverageSelfEmploymentExpenseSNAP(Math.abs(calcotherAmount));
        }
        if (isTANF)
        {
          mntPaymentOngoing.setAverageSelfEmploymentExpenseCASH(Math.abs(calcotherAmount));
        }
        if (isLIHEAP)
        {
          mntPaymentOngoing.setAverageSelfEmploymentExpenseLIHEAP(Math.abs(calcotherAmount));
        }
        if (isCCAP)
        {
          mntPaymentOngoing.setAverageSelfEmploymentExpenseCCAP(Math.abs(calcotherAmount));
        }
      }

      mntPaymentOngoing.setACARetroMonthlyIncome(0.0);
      mntPaymentList.add(mntPaymentOngoing);
    }

  }

}
