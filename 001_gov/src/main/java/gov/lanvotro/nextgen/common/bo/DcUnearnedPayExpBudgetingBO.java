package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcUnearnedPayExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcUnearnedPayExpensesCollection;
import gov.lanvotro.nextgen.common.util.DcBudgetSortInitializer;
import gov.lanvotro.nextgen.common.util.DcPayExpComputations;
import gov.lanvotro.nextgen.common.util.DcPayProjectionsHelper;
import gov.lanvotro.nextgen.framework.business.bo.AbstractBO;
import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.exception.GenericValidationException;
import gov.lanvotro.nextgen.framework.util.FwCalendar;

import java.util.HashMap;
import java.util.Map;

public class DcUnearnedPayExpBudgetingBO extends AbstractBO
  implements IBudgeting{

  private static final String CLASS_NAME = "DcUnearnedPayExpBudgetingBO-";

  private java.sql.Connection conn = null;
  private DcPayExpComputations  computations = null;
  private DcBudgetSortInitializer initializer = null;
  private DcPayProjectionsHelper projHelper=null;
  
  // Map containing bean reflection method names for accessing
  // member fields for various comparison sorting criteria
  private Map methodNames = null;
  // used to differentiate between Earned and Unearned incomes during
  // budgeting.
  public static int INCOME_TYPE = 0;
  //method name constants for the reflective method names map
  public static final String getEffBeginDt = "getEffBeginDt";
  public static final String getEffEndDt = "getEffEndDt";
  public static final String getUnearnedSeqNum = "getUnearnedSeqNum";

  // indicates whether the regular_cd on the unearned income record is to be
  // reset.
  private boolean setRegularCd = true;

  //constructor for batch, using the given connection
  public DcUnearnedPayExpBudgetingBO(java.sql.Connection conn) {
    // Chaining to the no-arg constructor first builds the computations, initializer and sort map
    // before the connection is stored.
    this();
    this.conn = conn;
    log(7, CLASS_NAME + "OVERLOADED CONSTRUCTOR FOR BATCH " +
      "WITH CONNECTION OBJECT....");
  }

  public DcUnearnedPayExpBudgetingBO() {
    computations = new DcPayExpComputations(CLASS_NAME);
    initializer = new DcBudgetSortInitializer();
    // Every construction overwrites this shared static value, and configureBudgetProperties passes
    // it to the initializer, so all instances budget with the same income type.
    INCOME_TYPE = 5411;

    methodNames = new HashMap();
    methodNames.put("BEGIN_DATE", getEffBeginDt);
    methodNames.put("END_DATE", getEffEndDt);
    methodNames.put("SEQ_NUM", getUnearnedSeqNum);
  }

  /**
	* Voids budgeted Expense records for the given parent Income and
	* Case.
	*/
  public void deleteExpenses(DcUnearnedIncomeCargo parentCargo,
    String user) throws GenericValidationException, GenericRunTimeException, Exception {

    final String methodName = CLASS_NAME + "deleteExpenses()-";

    log(7, methodName +
      " parentCargo : " + parentCargo);
    //get Budgeted Income records

    DcUnearnedIncomeBudgetCollection coll = null;
    DcUnearnedIncomeBudgetCargo[] budgetCargoArr = retrieveBudgetedCargos(parentCargo);
    log(7, methodName +
      " budgetCargoArr : " + budgetCargoArr);

    int len = 0;

    // A null or empty budget array voids nothing.
    if (budgetCargoArr != null) {
      len = budgetCargoArr.length;
      log(7, methodName +
        " budgetCargoArr-length : " + len);
      //if existing then attempt to void
      if (len > 0) {
        coll = new DcUnearnedIncomeBudgetCollection();
        for (int v = 0; v < len; v++) {
          log(7, methodName +
            " BEFORE VOID budgetCargoArr[" + v + "] : " +
            budgetCargoArr[v]);

          // Stamp the time and user before the update so each voided row records who voided it and
          // when.
          budgetCargoArr[v].setUpdateDt(
            new java.sql.Timestamp(FwCalendar.getInstance().
            getDate().getTimestamp().getTime()));
          budgetCargoArr[v].setUpdateUserId(user);

          // The one collection holds a single cargo per update and is cleared after each one, so a
          // void never writes an earlier record again.
          coll.setCargo(budgetCargoArr[v]);
          //perform Void/Update
          coll.update(coll);

          log(7, methodName +
            " AFTER VOID-DELETE " + coll.getCargo());
          coll.clear();
        }
      }
    }
  }

  @Override
  public Object evaluatePayProjections(Object parentCargo, Object[] payExpCargosArr,
    long caseNumber, String user, String payExpTypeCd)  throws GenericValidationException, GenericRunTimeException, Exception {

    final String methodName = CLASS_NAME + "evaluatePayProjections()-";

    DcUnearnedPayExpensesCollection payExpColl =
      new DcUnearnedPayExpensesCollection();
    gov.lanvotro.nextgen.common.util.Timestamp[] budgetDts = null;
    try {
      log(7, methodName + " parentCargo : " + parentCargo);
      log(7, methodName + " payExpCargosArr : " + payExpCargosArr);
      log(7, methodName + " caseNumber : " + caseNumber);
      log(7, methodName + " user : " + user);
      log(7, methodName + " payExpTypeCd : " + payExpTypeCd);


      // If any input is missing or the array is empty, no projection runs and an empty collection
      // is returned.
      if (parentCargo != null && payExpTypeCd != null &&
        (payExpCargosArr != null && payExpCargosArr.length > 0)) {

        initializer = configureBudgetProperties(
          parentCargo, payExpCargosArr, payExpTypeCd, caseNumber, methodNames);


        budgetDts = evaluateINBudgetDts(initializer.caseNumber, initializer.caseModeCd, initializer.appRecvdDt,
                                            initializer.interviewDt, initializer.actionDt, initializer.empStartDt,
                                            initializer.terminationDt, initializer.all_RepPayDts,
                                            initializer.frequency, initializer.payDts_MonthsBetween);

        // The cast throws if the runtime array type differs; the general catch below logs it and
        // returns the collection.
        payExpColl = instantiateProjectionRecords(initializer.projPayPeriods,
                 (DcUnearnedPayExpensesCargo[]) payExpCargosArr,
                 initializer.paymentsExpected,
                 initializer.paymentsReceived, initializer.all_RepPayDts,
                 initializer.sorted_RepMonthYearCargoMap);

      }
    } catch (GenericValidationException tiersValidationEx) {
      log(7, methodName + " tiersValidationEx : " + tiersValidationEx.getMessage());
      log(7, initializer.helper.dumpStackTrace(tiersValidationEx));
      return payExpColl;
    } catch (GenericRunTimeException trEx) {
      log(7, methodName + " trEx : " + trEx.getMessage());
      log(7, initializer.helper.dumpStackTrace(trEx));
      return payExpColl;
    } catch (Exception ex) {
      log(7, methodName + " ex : " + ex.getMessage());
      log(7, initializer.helper.dumpStackTrace(ex));
      return payExpColl;
    } finally {
      // Runs on every path, including the early returns from the catch blocks, so the shared
      // initializer is released after each call.
      initializer.reorganizeResources();
    }
    return payExpColl;
  }

  @Override
  public void evaluatePayBudgeting(Object parentCargo, Object[] payExpCargosArr,
    long caseNumber, String user, String payExpTypeCd)  throws GenericValidationException, GenericRunTimeException, Exception {
    // inovke corresponding methods strongly-typed to UNEARNED Income and Expenses
    evaluatePayBudgeting((DcUnearnedIncomeCargo)parentCargo, (DcUnearnedPayExpensesCargo[])payExpCargosArr,
                         caseNumber, user, payExpTypeCd);
  }


  public void evaluatePayBudgeting(DcUnearnedIncomeCargo parentCargo, DcUnearnedPayExpensesCargo[] payExpCargosArr,
    long caseNumber, String user, String payExpTypeCd)  throws GenericValidationException, GenericRunTimeException, Exception {

    final String methodName = CLASS_NAME + "evaluateBudgetProcess()-";

    DcUnearnedIncomeBudgetCollection budgetColl =
      new DcUnearnedIncomeBudgetCollection();
    try {
      log(7, methodName + " parentCargo : " + parentCargo);
      log(7, methodName + " payExpCargosArr : " + payExpCargosArr);
      log(7, methodName + " caseNumber : " + caseNumber);
      log(7, methodName + " user : " + user);
      log(7, methodName + " payExpTypeCd : " + payExpTypeCd);

      if (parentCargo != null) {

        // This must run before either branch, because the prior-MA step reads frequency and
        // caseNumber from the initializer it fills.
        initializer = configureBudgetProperties(
          parentCargo, payExpCargosArr, payExpTypeCd, caseNumber, methodNames);

        // Expense mode ("E", any case) with no expense records means every existing budget is
        // voided and nothing new is computed.
        if (payExpTypeCd != null && payExpTypeCd.equalsIgnoreCase("E") &&
          (payExpCargosArr == null || payExpCargosArr.length == 0)) {
          //void existing Budgets
          deleteExpenses(parentCargo, user);
          return;
        } else {
          budgetColl = evaluateBudgetAmounts(parentCargo, payExpCargosArr, user);
          log(7, methodName + " before PRIOR-MA call--> budgetColl.size() : " + budgetColl.size());
          // Prior-MA budgeting extends the collection built from the current amounts, so it must
          // follow evaluateBudgetAmounts.
          budgetColl = evaluatePriorMABudgeting(parentCargo, user, initializer.frequency, budgetColl, initializer.caseNumber);
	  log(7, methodName + " after PRIOR-MA call--> budgetColl.size() : " + budgetColl.size());
          // An empty result writes nothing.
          if(budgetColl != null && budgetColl.size() > 0)
            updateBudgetedRecords(budgetColl);
        }
      } else {
        log(7, "either There'methodName no parent Income record or Case record " +
          "associated with the Case # " + caseNumber);
      }

    } catch (GenericValidationException tiersValidationEx) {
      log(7, methodName + " tiersValidationEx : " + tiersValidationEx.getMessage());
      log(7, initializer.helper.dumpStackTrace(tiersValidationEx));
      log(7, "GenericValidationException in evaluatePayBudgeting() : " , tiersValidationEx);
      return;
    } catch (GenericRunTimeException trEx) {
      log(7, methodName + " trEx : " + trEx.getMessage());
      log(7, initializer.helper.dumpStackTrace(trEx));
      return;
    } catch (Exception ex) {
      log(7, methodName + " ex : " + ex.getMessage());
      log(7, initializer.helper.dumpStackTrace(ex));
      return;
    } finally {
      // Releases the initializer on every exit, including the void-only return above.
      initializer.reorganizeResources();
    }
  }

  private DcBudgetSortInitializer configureBudgetProperties(
    Object parentCargo, Object[] payExpCargoArr, String incExpBudgetingMode,
    long caseNum, Map methodNames) throws GenericRunTimeException, Exception {
    // incExpBudgetingMode tells the initializer which kind of records is
    // being budgeted, e.g. "E" for Expenses.
        boolean sortPriorMAMap = true;//set to TRUE indicating sorting is required for all
                                      //PRIOR-MA iterations ...

    initializer.configureBudgetProperties(parentCargo, payExpCargoArr,
      incExpBudgetingMode, caseNum, methodNames, INCOME_TYPE, true, sortPriorMAMap);

    // This is the same shared field instance, so callers that assign the result get back the
    // object they already hold.
    return initializer;
  }
}
