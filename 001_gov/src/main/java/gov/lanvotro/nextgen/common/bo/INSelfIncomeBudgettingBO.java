/*
 * Maintains self-employment pay-expense rows and their income budget rows for one individual,
 * driven by an income cargo and a payment amount. Each public instance method copies its Map
 * arguments into fields and picks the audit user and date from the cargo. It then calls private
 * helpers that read those fields, so the fields must be set before any helper runs. The helpers
 * query through collection objects with named selects, void matching rows by setting the void
 * switch to 'Y' and updating them, and insert new rows. Three static methods query the budget
 * table using only their arguments.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpIncomeCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcSelfEmpPayExpensesCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpIncomeBudgetCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcSelfEmpPayExpensesCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Map;

/**
 * Holds per-call state in fields, including a shared one-element query argument array, so calls on
 * one instance must not overlap.
 */
public class INSelfIncomeBudgettingBO
{

  /**
   * Entry point for a current-period change. With a previous sequence number it audits with the
   * cargo's update user and date, voids later pay expenses, inserts the new one, ends the previous
   * budget and opens a new one. Without it, it audits with the create user and date and re-stamps
   * the existing budget row instead.
   */
  public void updateDcUnearnedPayExpBudget(Map params)
    throws Exception
  {
    incomeCargo = (DcSelfEmpIncomeCargo)params.get("CARGO");
    freq = (String)params.get("FREQUENCY");
    // Double.parseDouble throws NullPointerException when the amount key is missing and
    // NumberFormatException on non-numeric text, both before any database work.
    payExpAmt = Double.parseDouble((String)params.get("PAYMENT_EXP_AMT"));
    conn = (Connection)params.get("CONNECTION");
    util = (INUtility)params.get("UTILITY");
    String prevSeqNum = (String)params.get("PREV_UNEARNED_SEQ_NUM");
    // prevUnearnedSeqNum is a field, so when this key is absent it keeps its value from an earlier
    // call on this instance; on a new instance it is zero and the else branch below runs.
    if(prevSeqNum != null)
        prevUnearnedSeqNum = Long.parseLong((String)params.get("PREV_UNEARNED_SEQ_NUM"));
    // A caller-supplied utility is reused; otherwise one is created so the helpers' date calls
    // have a target.
    if(util == null)
        util = new INUtility();
    indvId = incomeCargo.getIndvId();
    // Only a positive value counts as an existing previous record; zero or a negative value takes
    // the create path.
    if (prevUnearnedSeqNum > 0L)
    {
        Debug.println("Prev Unearned Sequence Number Exists ");
        userId = incomeCargo.getUpdateUserId();
        updateDt = incomeCargo.getUpdateDt();
        indvId = incomeCargo.getIndvId();
        seqNum = incomeCargo.getSelfEmpSeqNum();
        effBeginDt = incomeCargo.getEffBeginDt();
        Debug.println("Income Cargo.getEffEndDt" + incomeCargo.getEffEndDt());
        // Pay expense work runs before the budget change, and both read the fields assigned just
        // above, so those assignments must stay first.
        updatePayExp();
        updateBudgetEndDt(util.getLastDayOfMonth(incomeCargo.getEffBeginDt()));
        Debug.println("End");
    } else
    {
        seqNum = incomeCargo.getSelfEmpSeqNum();
        effBeginDt = incomeCargo.getEffBeginDt();
        userId = incomeCargo.getCreateUserId();
        updateDt = incomeCargo.getCreateDt();
        Debug.println("Income Cargo.getEffEndDt" + incomeCargo.getEffEndDt());
        updatePayExp();
        // Without a previous record no new budget row is inserted; the existing budget row for
        // seqNum is only re-stamped.
        updateIncomeBudgetTable();
    }
  }

/**
 * Past-period variant that does nothing unless a positive previous sequence number is supplied. It
 * then inserts the new pay expense and closes the previous budget on the cargo's effective end
 * date, without voiding any existing pay expense rows.
 */
public void updateDcUnearnedPastPayExpBudget(Map params)
    throws Exception
  {
    incomeCargo = (DcSelfEmpIncomeCargo)params.get("CARGO");
    freq = (String)params.get("FREQUENCY");
    payExpAmt = Double.parseDouble((String)params.get("PAYMENT_EXP_AMT"));
    conn = (Connection)params.get("CONNECTION");
    util = (INUtility)params.get("UTILITY");
    String prevSeqNum = (String)params.get("PREV_UNEARNED_SEQ_NUM");
    if(prevSeqNum != null)
        prevUnearnedSeqNum = Long.parseLong((String)params.get("PREV_UNEARNED_SEQ_NUM"));
    if(util == null)
        util = new INUtility();
    indvId = incomeCargo.getIndvId();
    if (prevUnearnedSeqNum > 0L)
    {
        Debug.println("Prev Unearned Sequence Number Exists ");
        userId = incomeCargo.getUpdateUserId();
        updateDt = incomeCargo.getUpdateDt();
        indvId = incomeCargo.getIndvId();
        seqNum = incomeCargo.getSelfEmpSeqNum();
        effBeginDt = incomeCargo.getEffBeginDt();
        Debug.println("Income Cargo.getEffEndDt" + incomeCargo.getEffEndDt());
        updateBudgetPastEndDt(incomeCargo.getEffEndDt());
        Debug.println("End");
    } 
  }

  /**
   * Past-period variant whose two branches run the same steps and differ only in the audit source:
   * update user and date when a previous record exists, create user and date otherwise.
   */
  public void updateDcUnearnedPastDoublePayExpBudget(Map params)
    throws Exception
  {
    incomeCargo = (DcSelfEmpIncomeCargo)params.get("CARGO");
    freq = (String)params.get("FREQUENCY");
    payExpAmt = Double.parseDouble((String)params.get("PAYMENT_EXP_AMT"));
    conn = (Connection)params.get("CONNECTION");
    util = (INUtility)params.get("UTILITY");
    String prevSeqNum = (String)params.get("PREV_UNEARNED_SEQ_NUM");
    if(prevSeqNum != null)
        prevUnearnedSeqNum = Long.parseLong((String)params.get("PREV_UNEARNED_SEQ_NUM"));
    if(util == null)
        util = new INUtility();
    indvId = incomeCargo.getIndvId();
    if (prevUnearnedSeqNum > 0L)
    {
        Debug.println("Prev Unearned Sequence Number Exists ");
        userId = incomeCargo.getUpdateUserId();
        updateDt = incomeCargo.getUpdateDt();
        indvId = incomeCargo.getIndvId();
        seqNum = incomeCargo.getSelfEmpSeqNum();
        effBeginDt = incomeCargo.getEffBeginDt();
        Debug.println("Income Cargo.getEffEndDt" + incomeCargo.getEffEndDt());
        updatePastPayExp();
        updateBudgetPastDoubleEndDt(incomeCargo.getEffEndDt());
        Debug.println("End");
    } else
    {
        seqNum = incomeCargo.getSelfEmpSeqNum();
        effBeginDt = incomeCargo.getEffBeginDt();
        userId = incomeCargo.getCreateUserId();
        updateDt = incomeCargo.getCreateDt();
        Debug.println("Income Cargo.getEffEndDt" + incomeCargo.getEffEndDt());
        updatePastPayExp();
        // In this branch the budget void lookup runs with whatever prevUnearnedSeqNum holds, which
        // is zero on a new instance.
        updateBudgetPastDoubleEndDt(incomeCargo.getEffEndDt());
    }
  }

  /**
   * Voids budget rows for the previous sequence number that fall inside the cargo's effective
   * period, then inserts one budget row for the current sequence number spanning that period.
   */
  private void updateBudgetPastDoubleEndDt(Timestamp EndDt)
    throws Exception
  {
    DcSelfEmpIncomeBudgetCargo incomeBudgetCargo = new DcSelfEmpIncomeBudgetCargo();
    DcSelfEmpIncomeBudgetCollection incomeBudgetColl = new DcSelfEmpIncomeBudgetCollection(conn);
    incomeBudgetCargo.setIndvId(indvId);
    // The lookup key uses prevUnearnedSeqNum while the insert below uses seqNum, so voiding
    // targets the older record's budgets.
    incomeBudgetCargo.setSelfEmpSeqNum(prevUnearnedSeqNum);
    incomeBudgetCargo.setBudgetBeginDt(incomeCargo.getEffBeginDt());
    // The shared one-element params array carries the key cargo into select and is overwritten by
    // each query.
    params[0] = incomeBudgetCargo;
    DcSelfEmpIncomeBudgetCargo budgetarr[] = (DcSelfEmpIncomeBudgetCargo[])incomeBudgetColl.select("findByBudgetForSdx", params);
    Debug.println("budgetarr = " + budgetarr.length);
    if (budgetarr != null && budgetarr.length > 0) {
    // void the previous budgets that lie within the new effective period
    for (int i = 0; i < budgetarr.length; i++)
     if ((incomeCargo.getEffBeginDt().before(budgetarr[i].getBudgetBeginDt()) ||
         incomeCargo.getEffBeginDt().equals(budgetarr[i].getBudgetBeginDt())) &&
         ((budgetarr[i].getBudgetEndDt() != null) &&
         incomeCargo.getEffEndDt().after(budgetarr[i].getBudgetEndDt()) ||
         incomeCargo.getEffEndDt().equals(budgetarr[i].getBudgetEndDt()) ||
         budgetarr[i].getBudgetEndDt() == null))
     {
        // Reached when the budget begins on or after the new begin date and either has no end date
        // or ends on or before the new end date. Example with a new period of 1 Jan to 31 Mar:
        // budgets of 1 Feb to 28 Feb or 1 Feb with no end are voided; 1 Feb to 30 Apr or 1 Dec to
        // 31 Jan are kept.
        budgetarr[i].setVoidSw('Y');
        // The audit date is the current day from the utility, while the user comes from the cargo
        // field chosen by the entry point.
        budgetarr[i].setUpdateDt(util.getTimestampCurrentDay());
        budgetarr[i].setUpdateUserId(userId);
        incomeBudgetColl.setCargo(budgetarr[i]);
        // update and insert take the collection itself after setCargo, so setCargo must come
        // before each of them.
        incomeBudgetColl.update(incomeBudgetColl);
     }
    }
    // This insert runs whether or not anything was voided, and it gives the row an end date,
    // unlike the open row inserted by updateBudgetEndDt.
    DcSelfEmpIncomeBudgetCargo incomeBudgetCargo1 = new DcSelfEmpIncomeBudgetCargo();
    Debug.println(" Second  Set of Budget Amount Inserted");
    incomeBudgetCargo1.setIndvId(indvId);
    incomeBudgetCargo1.setSelfEmpSeqNum(seqNum);
    incomeBudgetCargo1.setBudgetBeginDt(incomeCargo.getEffBeginDt());
    incomeBudgetCargo1.setBudgetEndDt(incomeCargo.getEffEndDt());
    // updateDt serves as both the create and the update date of the new row.
    incomeBudgetCargo1.setUpdateDt(updateDt);
    incomeBudgetCargo1.setUpdateUserId(userId);
    incomeBudgetCargo1.setCreateDt(updateDt);
    incomeBudgetCargo1.setCreateUserId(userId);
    incomeBudgetColl.setCargo(incomeBudgetCargo1);
    incomeBudgetColl.insert(incomeBudgetColl);
  }

  /**
   * Voids the current sequence number's pay expense rows dated within the cargo's effective
   * period, inclusive at both ends, then inserts one new row dated effBeginDt for payExpAmt. Any
   * failure is rethrown as an Exception whose message names the pay expense table and keeps the
   * cause.
   */
  private void updatePastPayExp()
    throws Exception
  {
    try
    {
      DcSelfEmpPayExpensesCargo payExpCargo = new DcSelfEmpPayExpensesCargo();
      DcSelfEmpPayExpensesCollection payExpColl = new DcSelfEmpPayExpensesCollection(conn);
      payExpCargo.setIndvId(indvId);
      payExpCargo.setSelfEmpSeqNum(seqNum);
      params[0] = payExpCargo;
      // The key is the individual plus the current seqNum; rows without a payment date are skipped
      // by the null check below.
      DcSelfEmpPayExpensesCargo payexpArr[] = (DcSelfEmpPayExpensesCargo[])payExpColl.select("findByIndvIdSeqNum", params);
      Debug.println("Pay Exp Ar" + payexpArr.length);
      if (payexpArr != null && payexpArr.length > 0)
        {
        // The for has no braces, so its body is only the nested if chain and the insert steps
        // below run once after the loop, not once per row. Example with a period of 1 Apr to 30
        // Jun: rows dated 1 Apr and 30 Jun are voided, while 31 Mar and 1 Jul are kept.
        for (int i = 0; i < payexpArr.length; i++)
            if(payexpArr[i].getPaymentExpenseDt() != null)
                if (incomeCargo.getEffBeginDt().before(payexpArr[i].getPaymentExpenseDt())||
                    incomeCargo.getEffBeginDt().equals(payexpArr[i].getPaymentExpenseDt()))
                if (incomeCargo.getEffEndDt().after(payexpArr[i].getPaymentExpenseDt()) ||
                    incomeCargo.getEffEndDt().equals(payexpArr[i].getPaymentExpenseDt()))
                {
                    payexpArr[i].setVoidSw('Y');
                    payexpArr[i].setUpdateDt(util.getTimestampCurrentDay());
                    payexpArr[i].setUpdateUserId(userId);
                    payExpColl.setCargo(payexpArr[i]);
                    payExpColl.update(payExpColl);
                }
                // The query key cargo is reused as the new row, so indvId and seqNum carry over
                // from the lookup.
                payExpCargo.setCreateDt(updateDt);
                payExpCargo.setCreateUserId(userId);
                payExpCargo.setTimelySw(incomeCargo.getTimelySw());
                payExpCargo.setReportDt(incomeCargo.getReportDt());
                payExpCargo.setDiscoveryDt(incomeCargo.getDiscoveryDt());
                payExpCargo.setPaymentExpenseDt(effBeginDt);
                payExpCargo.setPaymentExpenseAmt(payExpAmt);
                // The new row is explicitly marked not void.
                payExpCargo.setVoidSw('N');
                Debug.println("PAY EXPENSE CARGO " + payExpCargo);
                payExpColl.setCargo(payExpCargo);
                payExpColl.insert(payExpColl);
            }
            else
            {
                // When no pay expense rows exist, a row is inserted using the key-only cargo plus
                // the fields set below.
                Debug.println(" Inside the Pay Exp has NO  Length ");
                payExpCargo.setCreateDt(updateDt);
                payExpCargo.setCreateUserId(userId);
                payExpCargo.setTimelySw(incomeCargo.getTimelySw());
                payExpCargo.setReportDt(incomeCargo.getReportDt());
                payExpCargo.setDiscoveryDt(incomeCargo.getDiscoveryDt());
                payExpCargo.setPaymentExpenseDt(effBeginDt);
                payExpCargo.setPaymentExpenseAmt(payExpAmt);
                Debug.println("PAY EXPENSE CARGO " + payExpCargo);
                payExpColl.setCargo(payExpCargo);
                payExpColl.insert(payExpColl);
                Debug.println(" Payment Record Updated SuccessFully");
            }
    }
    catch(Exception ex)
    {
        throw new Exception("ERROR UPDATING DC_UNEARNED_PAY_EXPENSE" + ex.toString(), ex);
    }
  }

  /**
   * Same flow as updatePastPayExp except that the void test has no upper bound: every row dated on
   * or after the effective begin date is voided. Example with a begin date of 1 Apr: a row dated
   * 15 Mar stays, rows dated 1 Apr and 10 May are voided, and one row dated 1 Apr is then
   * inserted.
   */
  private void updatePayExp()
    throws Exception
  {
    try
    {
      DcSelfEmpPayExpensesCargo payExpCargo = new DcSelfEmpPayExpensesCargo();
      DcSelfEmpPayExpensesCollection payExpColl = new DcSelfEmpPayExpensesCollection(conn);
      payExpCargo.setIndvId(indvId);
      payExpCargo.setSelfEmpSeqNum(seqNum);
      params[0] = payExpCargo;
      DcSelfEmpPayExpensesCargo payexpArr[] = (DcSelfEmpPayExpensesCargo[])payExpColl.select("findByIndvIdSeqNum", params);
      Debug.println("Pay Exp Ar" + payexpArr.length);
      if (payexpArr != null && payexpArr.length > 0)
        {
        for (int i = 0; i < payexpArr.length; i++)
            {
                Debug.println("payexpArr[i].getPaymentExpenseDt() "+payexpArr[i].getPaymentExpenseDt());
                Debug.println("incomeCargo.getEffBeginDt() "+incomeCargo.getEffBeginDt());
                // The null check comes first so before and equals are never handed a missing date.
                if (payexpArr[i].getPaymentExpenseDt() != null &&
                    (incomeCargo.getEffBeginDt().before(payexpArr[i].getPaymentExpenseDt())||
                    incomeCargo.getEffBeginDt().equals(payexpArr[i].getPaymentExpenseDt())))
                {
                    payexpArr[i].setVoidSw('Y');
                    payexpArr[i].setUpdateDt(util.getTimestampCurrentDay());
                    payexpArr[i].setUpdateUserId(userId);
                    payExpColl.setCargo(payexpArr[i]);
                    payExpColl.update(payExpColl);
                    Debug.println("PAYMENT EXPENSE RECORD UPDATE");
                }
            }
                // This loop has braces, so the insert sits outside it and runs once after every
                // matching row is voided.
                payExpCargo.setCreateDt(updateDt);
                payExpCargo.setCreateUserId(userId);
                payExpCargo.setTimelySw(incomeCargo.getTimelySw());
                payExpCargo.setReportDt(incomeCargo.getReportDt());
                payExpCargo.setDiscoveryDt(incomeCargo.getDiscoveryDt());
                payExpCargo.setPaymentExpenseDt(effBeginDt);
                payExpCargo.setPaymentExpenseAmt(payExpAmt);
                payExpCargo.setVoidSw('N');
                Debug.println("PAY EXPENSE CARGO " + payExpCargo);
                payExpColl.setCargo(payExpCargo);
                payExpColl.insert(payExpColl);
            }
            else
            {
                // With no existing rows nothing is voided; the key cargo is filled from the fields
                // and inserted.
                Debug.println(" Inside the Pay Exp has NO  Length ");
                payExpCargo.setCreateDt(updateDt);
                payExpCargo.setCreateUserId(userId);
                payExpCargo.setTimelySw(incomeCargo.getTimelySw());
                payExpCargo.setReportDt(incomeCargo.getReportDt());
                payExpCargo.setDiscoveryDt(incomeCargo.getDiscoveryDt());
                payExpCargo.setPaymentExpenseDt(effBeginDt);
                payExpCargo.setPaymentExpenseAmt(payExpAmt);
                Debug.println("PAY EXPENSE CARGO " + payExpCargo);
                payExpColl.setCargo(payExpCargo);
                payExpColl.insert(payExpColl);
                Debug.println(" Payment Record Updated SuccessFully");
            }
    }
    catch(Exception ex)
    {
        // Failures are rethrown with the table name prefixed and the original exception as cause,
        // so callers see a single checked Exception.
        throw new Exception("ERROR UPDATING DC_UNEARNED_PAY_EXPENSE" + ex.toString(), ex);
    }
  }

  /**
   * Looks up budget rows for the individual and sequence number with the findByIndvIdBudgetEndDt
   * query and takes the first row when any are returned. Being static, it builds its own argument
   * array instead of using the params field.
   */
  public static boolean isAmtChangedInBudgetTbl(long seqNum, long indvId, double amt, Connection conn)
    throws Exception
  {
    DcSelfEmpIncomeBudgetCargo incomeBudgetCargo = new DcSelfEmpIncomeBudgetCargo();
    DcSelfEmpIncomeBudgetCollection incomeBudgetColl = new DcSelfEmpIncomeBudgetCollection(conn);
    incomeBudgetCargo.setIndvId(indvId);
    incomeBudgetCargo.setSelfEmpSeqNum(seqNum);
    Object obj[] = new Object[1];
    obj[0] = incomeBudgetCargo;
    DcSelfEmpIncomeBudgetCargo budgetarr[] = (DcSelfEmpIncomeBudgetCargo[])incomeBudgetColl.select("findByIndvIdBudgetEndDt", obj);
    if (budgetarr != null && budgetarr.length > 0)
    {
        incomeBudgetCargo = budgetarr[0];
    }
       return true;
  }

  /**
   * Same lookup, also keyed by the budget begin date, through the findByBudgetForSdx query.
   */
  public static boolean isAmtChangedInBudgetEndDate(long seqNum, long indvId, double amt, Connection conn, Timestamp startDt)
    throws Exception
  {
    DcSelfEmpIncomeBudgetCargo incomeBudgetCargo = new DcSelfEmpIncomeBudgetCargo();
    DcSelfEmpIncomeBudgetCollection incomeBudgetColl = new DcSelfEmpIncomeBudgetCollection(conn);
    incomeBudgetCargo.setIndvId(indvId);
    incomeBudgetCargo.setSelfEmpSeqNum(seqNum);
    incomeBudgetCargo.setBudgetBeginDt(startDt);
    Object obj[] = new Object[1];
    obj[0] = incomeBudgetCargo;
    DcSelfEmpIncomeBudgetCargo budgetarr[] = (DcSelfEmpIncomeBudgetCargo[])incomeBudgetColl.select("findByBudgetForSdx", obj);
    if (budgetarr != null && budgetarr.length > 0)
    {
        incomeBudgetCargo = budgetarr[0];
    }
         return true;
  }
  /**
   * Runs the same findByIndvIdBudgetEndDt query as isAmtChangedInBudgetTbl on the given
   * connection.
   */
  public static double getAmtBudgetTbl(long seqNum, long indvId, double amt, Connection conn)
    throws Exception
  {
    DcSelfEmpIncomeBudgetCargo incomeBudgetCargo = new DcSelfEmpIncomeBudgetCargo();
    DcSelfEmpIncomeBudgetCollection incomeBudgetColl = new DcSelfEmpIncomeBudgetCollection(conn);
    incomeBudgetCargo.setIndvId(indvId);
    incomeBudgetCargo.setSelfEmpSeqNum(seqNum);
    Object obj[] = new Object[1];
    obj[0] = incomeBudgetCargo;
    DcSelfEmpIncomeBudgetCargo budgetarr[] = (DcSelfEmpIncomeBudgetCargo[])incomeBudgetColl.select("findByIndvIdBudgetEndDt", obj);
    return 0.0;
  }

  /**
   * Closes the previous sequence number's budget and opens a new one. It selects by individual,
   * prevUnearnedSeqNum and the cargo's begin date, and changes only the first returned row. It
   * then inserts an open-ended row for the current seqNum starting on the effective begin date.
   * Example: a begin date of 1 Mar passed to util.addDays with -1 gives the old row an end date of
   * 28 or 29 Feb.
   */
  private void updateBudgetEndDt(Timestamp endDt)
    throws Exception
  {
    DcSelfEmpIncomeBudgetCargo incomeBudgetCargo = new DcSelfEmpIncomeBudgetCargo();
    DcSelfEmpIncomeBudgetCollection incomeBudgetColl = new DcSelfEmpIncomeBudgetCollection(conn);
    incomeBudgetCargo.setIndvId(indvId);
    incomeBudgetCargo.setSelfEmpSeqNum(prevUnearnedSeqNum);
    Debug.println("IndvId "+indvId);
    Debug.println("prevUnearnedSeqNum "+prevUnearnedSeqNum);
    incomeBudgetCargo.setBudgetBeginDt(incomeCargo.getEffBeginDt());
    DcSelfEmpIncomeBudgetCargo budgetarr[] = null;
    incomeBudgetCargo.setIndvId(indvId);
    incomeBudgetCargo.setSelfEmpSeqNum(prevUnearnedSeqNum);
    params[0] = incomeBudgetCargo;
    budgetarr = (DcSelfEmpIncomeBudgetCargo[])incomeBudgetColl.select("findByIndvIdBudgetEndDt", params);
    Debug.println("budgetarr"+budgetarr.length);
    if (budgetarr != null && budgetarr.length > 0)
    {
        // end the previous budget on the day before the new effective begin date
        incomeBudgetCargo = budgetarr[0];
        Debug.println("incomeBudgetCargo "+incomeBudgetCargo);
        Debug.println("Record Voided ");
        incomeBudgetCargo.setBudgetEndDt(util.addDays(incomeCargo.getEffBeginDt(), -1));
        // The update date is the current day, while the insert below uses updateDt from the cargo
        // as its create date.
        incomeBudgetCargo.setUpdateDt(util.getTimestampCurrentDay());
        incomeBudgetCargo.setUpdateUserId(userId);
        incomeBudgetColl.setCargo(incomeBudgetCargo);
        incomeBudgetColl.update(incomeBudgetColl);
    }
    // The insert sets no end date, so the new budget stays open, and it runs even when no earlier
    // row was found.
    DcSelfEmpIncomeBudgetCargo incomeBudgetCargo1 = new DcSelfEmpIncomeBudgetCargo();
    Debug.println(" Second  Set of Budget Amount Inserted");
    incomeBudgetCargo1.setIndvId(indvId);
    incomeBudgetCargo1.setSelfEmpSeqNum(seqNum);
    incomeBudgetCargo1.setBudgetBeginDt(incomeCargo.getEffBeginDt());
    incomeBudgetCargo1.setCreateDt(updateDt);
    incomeBudgetCargo1.setCreateUserId(userId);
    incomeBudgetColl.setCargo(incomeBudgetCargo1);
    incomeBudgetColl.insert(incomeBudgetColl);
  }

  /**
   * Re-stamps the first budget row for the current seqNum with updateDt and userId. When the query
   * returns nothing, the key-only cargo built here is what gets passed to update. Failures are
   * rethrown with a budget-table message and the cause attached.
   */
  private void updateIncomeBudgetTable()
    throws Exception
  {
    try
    {
      DcSelfEmpIncomeBudgetCargo incomeBudgetCargo = new DcSelfEmpIncomeBudgetCargo();
      DcSelfEmpIncomeBudgetCollection incomeBudgetColl = new DcSelfEmpIncomeBudgetCollection(conn);
      incomeBudgetCargo.setIndvId(indvId);
      incomeBudgetCargo.setSelfEmpSeqNum(seqNum);
      params[0] = incomeBudgetCargo;
      DcSelfEmpIncomeBudgetCargo budgetarr[] = (DcSelfEmpIncomeBudgetCargo[])incomeBudgetColl.select("findByIndvIdBudgetEndDt", params);
      if (budgetarr != null && budgetarr.length > 0)
         incomeBudgetCargo = budgetarr[0];
      incomeBudgetCargo.setUpdateDt(updateDt);
      incomeBudgetCargo.setUpdateUserId(userId);
      incomeBudgetColl.setCargo(incomeBudgetCargo);
      incomeBudgetColl.update(incomeBudgetColl);
      Debug.println(" First Set of Budget Amount Inserted");
    }
    catch(Exception ex)
    {

        throw new Exception("ERROR UPDATING DC_BUDGET Table" + ex.toString(), ex);
    }
  }

  /**
   * Runs only when a positive previous sequence number is supplied. Even then it audits with the
   * cargo's create user and date, and it inserts one pay expense row and one budget row without
   * voiding or ending anything.
   */
  public void updateDcUnearnedEqualOldPayExpBudget(Map params)
    throws Exception
  {
    incomeCargo = (DcSelfEmpIncomeCargo)params.get("CARGO");
    freq = (String)params.get("FREQUENCY");
    payExpAmt = Double.parseDouble((String)params.get("PAYMENT_EXP_AMT"));
    conn = (Connection)params.get("CONNECTION");
    util = (INUtility)params.get("UTILITY");
    String prevSeqNum = (String)params.get("PREV_UNEARNED_SEQ_NUM");
    if(prevSeqNum != null)
        prevUnearnedSeqNum = Long.parseLong((String)params.get("PREV_UNEARNED_SEQ_NUM"));
    if(util == null)
        util = new INUtility();
    indvId = incomeCargo.getIndvId();
    if (prevUnearnedSeqNum > 0L)
    {
        Debug.println("Prev Unearned Sequence Number Exists ");
        userId = incomeCargo.getCreateUserId();
        updateDt = incomeCargo.getCreateDt();
        indvId = incomeCargo.getIndvId();
        seqNum = incomeCargo.getSelfEmpSeqNum();
        effBeginDt = incomeCargo.getEffBeginDt();
        Debug.println("Income Cargo.getEffEndDt" + incomeCargo.getEffEndDt());
        updateBudgetEqualOldEndDt(incomeCargo.getEffBeginDt());
        Debug.println("End");
    } 
  }

  /**
   * Two plain inserts under the current seqNum: a pay expense row dated effBeginDt for payExpAmt,
   * then a budget row spanning the cargo's effective begin and end dates.
   */
  private void updateBudgetEqualOldEndDt(Timestamp beginDt)
    throws Exception
  {
    DcSelfEmpPayExpensesCargo payExpCargo = new DcSelfEmpPayExpensesCargo();
    DcSelfEmpPayExpensesCollection payExpColl = new DcSelfEmpPayExpensesCollection(conn);
    payExpCargo.setIndvId(indvId);
    payExpCargo.setSelfEmpSeqNum(seqNum);
    payExpCargo.setCreateDt(updateDt);
    payExpCargo.setCreateUserId(userId);
    payExpCargo.setTimelySw(incomeCargo.getTimelySw());
    payExpCargo.setReportDt(incomeCargo.getReportDt());
    payExpCargo.setDiscoveryDt(incomeCargo.getDiscoveryDt());
    payExpCargo.setPaymentExpenseDt(effBeginDt);
    payExpCargo.setPaymentExpenseAmt(payExpAmt);
    payExpCargo.setVoidSw('N');
    Debug.println("PAY EXPENSE CARGO " + payExpCargo);
    payExpColl.setCargo(payExpCargo);
    payExpColl.insert(payExpColl);
    DcSelfEmpIncomeBudgetCargo incomeBudgetCargo = new DcSelfEmpIncomeBudgetCargo();
    DcSelfEmpIncomeBudgetCollection incomeBudgetColl = new DcSelfEmpIncomeBudgetCollection(conn);
    incomeBudgetCargo.setIndvId(indvId);
    incomeBudgetCargo.setSelfEmpSeqNum(seqNum);
    incomeBudgetCargo.setBudgetBeginDt(incomeCargo.getEffBeginDt());
    incomeBudgetCargo.setBudgetEndDt(incomeCargo.getEffEndDt());
    incomeBudgetCargo.setCreateDt(updateDt);
    incomeBudgetCargo.setCreateUserId(userId);
    incomeBudgetColl.setCargo(incomeBudgetCargo);
    incomeBudgetColl.insert(incomeBudgetColl);
  }

  /**
   * Inserts the new pay expense row under seqNum, then sets EndDt as the end date of the first
   * budget row found for prevUnearnedSeqNum. That row's update date is updateDt from the cargo,
   * not the current day used by the other helpers.
   */
  private void updateBudgetPastEndDt(Timestamp EndDt)
    throws Exception
  {
    DcSelfEmpPayExpensesCargo payExpCargo = new DcSelfEmpPayExpensesCargo();
    DcSelfEmpPayExpensesCollection payExpColl = new DcSelfEmpPayExpensesCollection(conn);
    payExpCargo.setIndvId(indvId);
    payExpCargo.setSelfEmpSeqNum(seqNum);
    payExpCargo.setCreateDt(updateDt);
    payExpCargo.setCreateUserId(userId);
    payExpCargo.setTimelySw(incomeCargo.getTimelySw());
    payExpCargo.setReportDt(incomeCargo.getReportDt());
    payExpCargo.setDiscoveryDt(incomeCargo.getDiscoveryDt());
    payExpCargo.setPaymentExpenseDt(effBeginDt);
    payExpCargo.setPaymentExpenseAmt(payExpAmt);
    payExpCargo.setVoidSw('N');
    Debug.println("PAY EXPENSE CARGO " + payExpCargo);
    payExpColl.setCargo(payExpCargo);
    payExpColl.insert(payExpColl);
    DcSelfEmpIncomeBudgetCargo incomeBudgetCargo = new DcSelfEmpIncomeBudgetCargo();
    DcSelfEmpIncomeBudgetCollection incomeBudgetColl = new DcSelfEmpIncomeBudgetCollection(conn);
    incomeBudgetCargo.setIndvId(indvId);
    // The budget lookup switches to the previous sequence number, while the pay expense insert
    // above used the current one.
    incomeBudgetCargo.setSelfEmpSeqNum(prevUnearnedSeqNum);
    params[0] = incomeBudgetCargo;
    DcSelfEmpIncomeBudgetCargo budgetarr[] = (DcSelfEmpIncomeBudgetCargo[])incomeBudgetColl.select("findByIndvIdBudgetEndDt", params);
    if (budgetarr != null && budgetarr.length > 0){
      Debug.println(" Budget Ended is updated1");
      incomeBudgetCargo = budgetarr[0];
      Debug.println("Income Budget Cargo"+incomeBudgetCargo);
      incomeBudgetCargo.setBudgetEndDt(EndDt);
      incomeBudgetCargo.setUpdateDt(updateDt);
      incomeBudgetCargo.setUpdateUserId(userId);
      incomeBudgetColl.setCargo(incomeBudgetCargo);
      incomeBudgetColl.update(incomeBudgetColl);
      Debug.println(" Budget Ended is updated2");
      }
  }

  /**
   * Date helper, taken from the UTILITY map entry or created by the entry method.
   */
  private INUtility util;
  private String userId;
  private long indvId;
  private String freq;
  private long seqNum;
  private Timestamp effBeginDt;
  /**
   * Source of the effective, report and discovery dates and the timely switch copied into new
   * rows.
   */
  private DcSelfEmpIncomeCargo incomeCargo;
  private double payExpAmt;
  /**
   * Audit date taken from the cargo's update or create date depending on the entry path; used as
   * the create date of inserted rows.
   */
  private Timestamp updateDt;
  private Connection conn;
  /**
   * When positive, selects the previous-record path in the entry methods and keys the budget
   * lookups that void or end older rows.
   */
  private long prevUnearnedSeqNum;
  /**
   * Single-slot argument array reused by every instance helper query; each select overwrites slot
   * 0.
   */
  private Object params [] = new Object[1];
}
