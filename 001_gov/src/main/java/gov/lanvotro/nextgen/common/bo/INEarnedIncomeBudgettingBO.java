/*
 * Records unearned-income payment expenses and employment budget rows for one individual, driven
 * by a parameter map. Each public update method copies the map's cargo, frequency, amount,
 * connection and utility into fields. It then takes the user and timestamp from the cargo's update
 * fields or its create fields, depending on whether a positive previous sequence number is set.
 * Next it calls private helpers that void overlapping rows, insert new rows, or move an earlier
 * budget's begin or end date. The helpers read only those fields, so a public method must fill
 * them first, and each helper overwrites the shared params array with its own query criteria. The
 * static methods take their connection directly and use no instance state.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.DcEmpPaymentExpensesCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentBudgetCargo;
import gov.lanvotro.nextgen.common.cargo.custom.DcEmploymentCargo;
import gov.lanvotro.nextgen.common.collection.custom.DcEmpPaymentExpensesCollection;
import gov.lanvotro.nextgen.common.collection.custom.DcEmploymentBudgetCollection;
import gov.lanvotro.nextgen.common.util.INUtility;
import gov.lanvotro.nextgen.framework.util.Debug;

import java.sql.Connection;
import java.sql.Timestamp;
import java.util.Map;

/**
 * All per-call state lives in fields, so an instance handles one update at a time; two calls
 * running on one instance at once would overwrite each other's cargo, connection and dates.
 */
public class INEarnedIncomeBudgettingBO {
    /**
     * Individual key taken from the cargo; it is part of the criteria for every select and is set
     * on every inserted row.
     */
    private long indvId;
    /**
     * Sequence number of the cargo being saved; new pay expense and budget rows carry it, while
     * older budget rows are looked up by prevUnearnedSeqNum instead.
     */
    private long seqNum;
    /**
     * The cargo's effective begin date; it becomes the payment expense date of every new pay
     * expense row and the new begin date in updateIncomeBudgetTable.
     */
    private Timestamp effBeginDt;
    private DcEmploymentCargo incomeCargo;
    /**
     * Amount parsed from the map's string, so "125.50" is stored as 125.5 on each new pay expense
     * row.
     */
    private double payExpAmt;
    /**
     * Audit timestamp for inserted rows; it comes from the cargo's update date when a previous
     * sequence exists and from its create date otherwise, while voided rows get the current day
     * instead.
     */
    private Timestamp updateDt;
    private Connection conn;
    private INUtility util;
    private String userId;
    private String freq;
    /**
     * Zero on a new instance and only overwritten when the map holds the key, so a reused instance
     * keeps the value from an earlier call when the key is absent.
     */
    private long prevUnearnedSeqNum;
    /**
     * Single-slot argument array for the collection selects; each helper places its own criteria
     * cargo in slot 0 just before selecting.
     */
    private Object[] params = new Object[1];

    /**
     * Writes pay expense rows first, then the budget. Example: with PREV_UNEARNED_SEQ_NUM "3", the
     * update user and date are used, matching pay expenses are voided and replaced, and the
     * previous sequence's budgets are voided or ended before a new one is inserted. With the key
     * absent on a fresh instance, the create user and date are used and the current sequence's
     * existing budget row only gets its begin date moved.
     */
    public void updateDcUnearnedPayExpBudget(Map params) throws Exception {
        this.incomeCargo = (DcEmploymentCargo) params.get("CARGO");
        this.freq = (String) params.get("FREQUENCY");
        // The cast and parse run before any write, so a missing amount throws NullPointerException
        // and a non-numeric one throws NumberFormatException with the database untouched.
        this.payExpAmt = Double.parseDouble((String) params.get("PAYMENT_EXP_AMT"));
        this.conn = (Connection) params.get("CONNECTION");
        this.util = (INUtility) params.get("UTILITY");
        String prevSeqNum = (String) params.get("PREV_UNEARNED_SEQ_NUM");
        // The string is parsed only when present; a non-numeric value throws NumberFormatException
        // here, also before any write.
        if (prevSeqNum != null) {
            this.prevUnearnedSeqNum = Long.parseLong((String) params.get("PREV_UNEARNED_SEQ_NUM"));
        }

        // Helpers call the utility for the current day, month ends and day arithmetic, so one is
        // created when the caller supplies none.
        if (this.util == null) {
            this.util = new INUtility();
        }

        this.indvId = this.incomeCargo.getIndvId();
        // A positive previous sequence means the income replaces an earlier record, so it is
        // treated as an update; zero or negative takes the create path below.
        if (this.prevUnearnedSeqNum > 0L) {
            Debug.println("Prev Unearned Sequence Number Exists ");
            this.userId = this.incomeCargo.getUpdateUserId();
            this.updateDt = this.incomeCargo.getUpdateDt();
            this.indvId = this.incomeCargo.getIndvId();
            this.seqNum = this.incomeCargo.getEmpSeqNum();
            this.effBeginDt = this.incomeCargo.getEffBeginDt();
            Debug.println("Income Cargo.getEffEndDt" + this.incomeCargo.getEffEndDt());
            this.updatePayExp();
            // Voids the previous sequence's budgets that begin on or after the new begin date,
            // ends its remaining open budget the day before, and inserts a budget row for the
            // current sequence.
            this.updateBudgetEndDt(this.util.getLastDayOfMonth(this.incomeCargo.getEffBeginDt()));
            Debug.println("End");
        } else {
            this.seqNum = this.incomeCargo.getEmpSeqNum();
            this.effBeginDt = this.incomeCargo.getEffBeginDt();
            this.userId = this.incomeCargo.getCreateUserId();
            this.updateDt = this.incomeCargo.getCreateDt();
            Debug.println("Income Cargo.getEffEndDt" + this.incomeCargo.getEffEndDt());
            this.updatePayExp();
            // No previous sequence exists, so the existing budget row of this sequence is reused
            // with a new begin date rather than a new row being inserted.
            this.updateIncomeBudgetTable();
        }

    }

    /**
     * Acts only when a positive previous sequence number is set; otherwise it reads the map and
     * writes nothing. It inserts one pay expense row without voiding any, then closes the previous
     * sequence's open budget at the cargo's end date.
     */
    public void updateDcUnearnedPastPayExpBudget(Map params) throws Exception {
        this.incomeCargo = (DcEmploymentCargo) params.get("CARGO");
        this.freq = (String) params.get("FREQUENCY");
        this.payExpAmt = Double.parseDouble((String) params.get("PAYMENT_EXP_AMT"));
        this.conn = (Connection) params.get("CONNECTION");
        this.util = (INUtility) params.get("UTILITY");
        String prevSeqNum = (String) params.get("PREV_UNEARNED_SEQ_NUM");
        if (prevSeqNum != null) {
            this.prevUnearnedSeqNum = Long.parseLong((String) params.get("PREV_UNEARNED_SEQ_NUM"));
        }

        if (this.util == null) {
            this.util = new INUtility();
        }

        this.indvId = this.incomeCargo.getIndvId();
        if (this.prevUnearnedSeqNum > 0L) {
            Debug.println("Prev Unearned Sequence Number Exists ");
            this.userId = this.incomeCargo.getUpdateUserId();
            this.updateDt = this.incomeCargo.getUpdateDt();
            this.indvId = this.incomeCargo.getIndvId();
            this.seqNum = this.incomeCargo.getEmpSeqNum();
            this.effBeginDt = this.incomeCargo.getEffBeginDt();
            Debug.println("Income Cargo.getEffEndDt" + this.incomeCargo.getEffEndDt());
            this.updateBudgetPastEndDt(this.incomeCargo.getEffEndDt());
            Debug.println("End");
        }

    }

    /**
     * Both branches make the same two helper calls and differ only in taking the user and date
     * from the cargo's update fields or its create fields. Pay expenses are voided only inside the
     * cargo's begin-to-end range, and a bounded budget row is inserted for that range.
     */
    public void updateDcUnearnedPastDoublePayExpBudget(Map params) throws Exception {
        this.incomeCargo = (DcEmploymentCargo) params.get("CARGO");
        this.freq = (String) params.get("FREQUENCY");
        this.payExpAmt = Double.parseDouble((String) params.get("PAYMENT_EXP_AMT"));
        this.conn = (Connection) params.get("CONNECTION");
        this.util = (INUtility) params.get("UTILITY");
        String prevSeqNum = (String) params.get("PREV_UNEARNED_SEQ_NUM");
        if (prevSeqNum != null) {
            this.prevUnearnedSeqNum = Long.parseLong((String) params.get("PREV_UNEARNED_SEQ_NUM"));
        }

        if (this.util == null) {
            this.util = new INUtility();
        }

        this.indvId = this.incomeCargo.getIndvId();
        if (this.prevUnearnedSeqNum > 0L) {
            Debug.println("Prev Unearned Sequence Number Exists ");
            this.userId = this.incomeCargo.getUpdateUserId();
            this.updateDt = this.incomeCargo.getUpdateDt();
            this.indvId = this.incomeCargo.getIndvId();
            this.seqNum = this.incomeCargo.getEmpSeqNum();
            this.effBeginDt = this.incomeCargo.getEffBeginDt();
            Debug.println("Income Cargo.getEffEndDt" + this.incomeCargo.getEffEndDt());
            this.updatePastPayExp();
            this.updateBudgetPastDoubleEndDt(this.incomeCargo.getEffEndDt());
            Debug.println("End");
        } else {
            this.seqNum = this.incomeCargo.getEmpSeqNum();
            this.effBeginDt = this.incomeCargo.getEffBeginDt();
            this.userId = this.incomeCargo.getCreateUserId();
            this.updateDt = this.incomeCargo.getCreateDt();
            Debug.println("Income Cargo.getEffEndDt" + this.incomeCargo.getEffEndDt());
            this.updatePastPayExp();
            this.updateBudgetPastDoubleEndDt(this.incomeCargo.getEffEndDt());
        }

    }

    /**
     * Voids the previous sequence's budget rows that fall inside the cargo's range, then inserts
     * one budget row for the current sequence spanning the cargo's begin and end dates.
     */
    private void updateBudgetPastDoubleEndDt(Timestamp EndDt) throws Exception {
        DcEmploymentBudgetCargo incomeBudgetCargo = new DcEmploymentBudgetCargo();
        DcEmploymentBudgetCollection incomeBudgetColl = new DcEmploymentBudgetCollection(this.conn);
        incomeBudgetCargo.setIndvId(this.indvId);
        incomeBudgetCargo.setEmpSeqNum(this.prevUnearnedSeqNum);
        incomeBudgetCargo.setBudgetBeginDt(this.incomeCargo.getEffBeginDt());
        this.params[0] = incomeBudgetCargo;
        // The criteria carry the individual, the previous sequence and the cargo begin date; the
        // query decides the first cut and the loop below re-checks each row's dates.
        DcEmploymentBudgetCargo[] budgetarr = ((DcEmploymentBudgetCargo[]) incomeBudgetColl.select("findByBudgetForSdx", this.params));
        Debug.println("budgetarr = " + budgetarr.length);
        int i;
        if (budgetarr != null && budgetarr.length > 0) {
            for (i = 0; i < budgetarr.length; ++i) {
                // Because && binds tighter than ||, a row matches when its begin is on or after
                // the cargo begin and its end is null, equal to the cargo end, or before it.
                // Example with a cargo range of days 1 to 30: a row from 5 to 20 or from 5 with no
                // end is voided, while rows from 5 to 31 or beginning before day 1 are kept.
                if ((this.incomeCargo.getEffBeginDt().before(budgetarr[i].getBudgetBeginDt()) || this.incomeCargo.getEffBeginDt().equals(budgetarr[i].getBudgetBeginDt())) && (budgetarr[i].getBudgetEndDt() != null && this.incomeCargo.getEffEndDt().after(budgetarr[i].getBudgetEndDt()) || this.incomeCargo.getEffEndDt().equals(budgetarr[i].getBudgetEndDt()) || budgetarr[i].getBudgetEndDt() == null)) {
                    budgetarr[i].setVoidSw('Y');
                    // Voided rows are stamped with the current day, not with updateDt, which is
                    // kept for the new row.
                    budgetarr[i].setUpdateDt(this.util.getTimestampCurrentDay());
                    budgetarr[i].setUpdateUserId(this.userId);
                    // The collection writes the one cargo set on it, so setCargo must precede each
                    // update.
                    incomeBudgetColl.setCargo(budgetarr[i]);
                    incomeBudgetColl.update(incomeBudgetColl);
                }
            }
        }

        // The new row gets no void switch, unlike the inserted pay expense rows, which set 'N'
        // explicitly.
        DcEmploymentBudgetCargo incomeBudgetCargo1 = new DcEmploymentBudgetCargo();
        Debug.println(" Second  Set of Budget Amount Inserted");
        incomeBudgetCargo1.setIndvId(this.indvId);
        incomeBudgetCargo1.setEmpSeqNum(this.seqNum);
        incomeBudgetCargo1.setBudgetBeginDt(this.incomeCargo.getEffBeginDt());
        incomeBudgetCargo1.setBudgetEndDt(this.incomeCargo.getEffEndDt());
        incomeBudgetCargo1.setUpdateDt(this.updateDt);
        incomeBudgetCargo1.setUpdateUserId(this.userId);
        incomeBudgetCargo1.setCreateDt(this.updateDt);
        incomeBudgetCargo1.setCreateUserId(this.userId);
        incomeBudgetColl.setCargo(incomeBudgetCargo1);
        incomeBudgetColl.insert(incomeBudgetColl);
    }

    /**
     * Loads every pay expense row for the individual and current sequence, voids those dated
     * within the cargo's begin-to-end range inclusive, and then inserts a fresh row dated
     * effBeginDt. Any failure is rethrown with a table-name prefix and the original cause
     * attached.
     */
    private void updatePastPayExp() throws Exception {
        try {
            DcEmpPaymentExpensesCargo payExpCargo = new DcEmpPaymentExpensesCargo();
            DcEmpPaymentExpensesCollection payExpColl = new DcEmpPaymentExpensesCollection(this.conn);
            payExpCargo.setIndvId(this.indvId);
            payExpCargo.setEmpSeqNum(this.seqNum);
            this.params[0] = payExpCargo;
            DcEmpPaymentExpensesCargo[] payexpArr = ((DcEmpPaymentExpensesCargo[]) payExpColl.select("findByIndvIdSeqNum", this.params));
            Debug.println("Pay Exp Ar" + payexpArr.length);
            int i;
            if (payexpArr != null && payexpArr.length > 0) {
                for (i = 0; i < payexpArr.length; ++i) {
                    // Rows without a date are skipped. Example with a cargo range of days 1 to 30:
                    // rows dated day 1, 15 or 30 are voided, and rows dated day 31 or earlier than
                    // day 1 stay active.
                    if (payexpArr[i].getPaymentExpenseDt() != null && (this.incomeCargo.getEffBeginDt().before(payexpArr[i].getPaymentExpenseDt()) || this.incomeCargo.getEffBeginDt().equals(payexpArr[i].getPaymentExpenseDt())) && (this.incomeCargo.getEffEndDt().after(payexpArr[i].getPaymentExpenseDt()) || this.incomeCargo.getEffEndDt().equals(payexpArr[i].getPaymentExpenseDt()))) {
                        payexpArr[i].setVoidSw('Y');
                        payexpArr[i].setUpdateDt(this.util.getTimestampCurrentDay());
                        payexpArr[i].setUpdateUserId(this.userId);
                        payExpColl.setCargo(payexpArr[i]);
                        payExpColl.update(payExpColl);
                    }
                }

                // The new row reuses the criteria cargo, so it already carries indvId and seqNum
                // from the select.
                payExpCargo.setCreateDt(this.updateDt);
                payExpCargo.setCreateUserId(this.userId);
                payExpCargo.setPaymentExpenseFrequencyCd(this.freq);
                payExpCargo.setTimelySw(this.incomeCargo.getTimelySw());
                payExpCargo.setReportDt(this.incomeCargo.getReportDt());
                payExpCargo.setDiscoveryDt(this.incomeCargo.getDiscoveryDt());
                payExpCargo.setPaymentExpenseDt(this.effBeginDt);
                payExpCargo.setPaymentExpenseAmt(this.payExpAmt);
                payExpCargo.setVoidSw('N');
                // The change action date is always the current day, independent of the create date
                // copied from the cargo.
                payExpCargo.setChangeActionDt(this.util.getTimestampCurrentDay());
                Debug.println("PAY EXPENSE CARGO " + payExpCargo);
                payExpColl.setCargo(payExpCargo);
                payExpColl.insert(payExpColl);
            } else {
                Debug.println(" Inside the Pay Exp has NO  Length ");
                payExpCargo.setCreateDt(this.updateDt);
                payExpCargo.setCreateUserId(this.userId);
                payExpCargo.setPaymentExpenseFrequencyCd(this.freq);
                payExpCargo.setTimelySw(this.incomeCargo.getTimelySw());
                payExpCargo.setReportDt(this.incomeCargo.getReportDt());
                payExpCargo.setDiscoveryDt(this.incomeCargo.getDiscoveryDt());
                payExpCargo.setPaymentExpenseDt(this.effBeginDt);
                payExpCargo.setPaymentExpenseAmt(this.payExpAmt);
                payExpCargo.setChangeActionDt(this.util.getTimestampCurrentDay());
                Debug.println("PAY EXPENSE CARGO " + payExpCargo);
                payExpColl.setCargo(payExpCargo);
                payExpColl.update(payExpColl);
                Debug.println(" Payment Record Updated SuccessFully");
            }

        } catch (Exception ex) {
            throw new Exception("ERROR UPDATING DC_UNEARNED_PAY_EXPENSE" + ex.toString(), ex);
        }
    }

    /**
     * Same flow as updatePastPayExp, except that voiding has no upper bound: every dated row on or
     * after effBeginDt is voided, so later dated rows are replaced by the single new row.
     */
    private void updatePayExp() throws Exception {
        try {
            DcEmpPaymentExpensesCargo payExpCargo = new DcEmpPaymentExpensesCargo();
            DcEmpPaymentExpensesCollection payExpColl = new DcEmpPaymentExpensesCollection(this.conn);
            payExpCargo.setIndvId(this.indvId);
            payExpCargo.setEmpSeqNum(this.seqNum);
            this.params[0] = payExpCargo;
            DcEmpPaymentExpensesCargo[] payexpArr = ((DcEmpPaymentExpensesCargo[]) payExpColl.select("findByIndvIdSeqNum", this.params));
            Debug.println("Pay Exp Ar" + payexpArr.length);
            int i;
            if (payexpArr != null && payexpArr.length > 0) {
                for (i = 0; i < payexpArr.length; ++i) {
                    // Example: with a begin on day 10, rows dated day 10 or later of any month
                    // afterwards are voided, and rows dated before day 10 remain.
                    if (payexpArr[i].getPaymentExpenseDt() != null && (this.incomeCargo.getEffBeginDt().before(payexpArr[i].getPaymentExpenseDt()) || this.incomeCargo.getEffBeginDt().equals(payexpArr[i].getPaymentExpenseDt()))) {
                        payexpArr[i].setVoidSw('Y');
                        payexpArr[i].setUpdateDt(this.util.getTimestampCurrentDay());
                        payexpArr[i].setUpdateUserId(this.userId);
                        payExpColl.setCargo(payexpArr[i]);
                        payExpColl.update(payExpColl);
                    }
                }

                payExpCargo.setCreateDt(this.updateDt);
                payExpCargo.setCreateUserId(this.userId);
                payExpCargo.setPaymentExpenseFrequencyCd(this.freq);
                payExpCargo.setTimelySw(this.incomeCargo.getTimelySw());
                payExpCargo.setReportDt(this.incomeCargo.getReportDt());
                payExpCargo.setDiscoveryDt(this.incomeCargo.getDiscoveryDt());
                payExpCargo.setPaymentExpenseDt(this.effBeginDt);
                payExpCargo.setPaymentExpenseAmt(this.payExpAmt);
                payExpCargo.setVoidSw('N');
                payExpCargo.setChangeActionDt(this.util.getTimestampCurrentDay());
                Debug.println("PAY EXPENSE CARGO " + payExpCargo);
                payExpColl.setCargo(payExpCargo);
                payExpColl.insert(payExpColl);
            } else {
                Debug.println(" Inside the Pay Exp has NO  Length ");
                payExpCargo.setCreateDt(this.updateDt);
                payExpCargo.setCreateUserId(this.userId);
                payExpCargo.setPaymentExpenseFrequencyCd(this.freq);
                payExpCargo.setTimelySw(this.incomeCargo.getTimelySw());
                payExpCargo.setReportDt(this.incomeCargo.getReportDt());
                payExpCargo.setDiscoveryDt(this.incomeCargo.getDiscoveryDt());
                payExpCargo.setPaymentExpenseDt(this.effBeginDt);
                payExpCargo.setPaymentExpenseAmt(this.payExpAmt);
                payExpCargo.setChangeActionDt(this.util.getTimestampCurrentDay());
                Debug.println("PAY EXPENSE CARGO " + payExpCargo);
                payExpColl.setCargo(payExpCargo);
                payExpColl.update(payExpColl);
                Debug.println(" Payment Record Updated SuccessFully");
            }

        } catch (Exception ex) {
            throw new Exception("ERROR UPDATING DC_UNEARNED_PAY_EXPENSE" + ex.toString(), ex);
        }
    }

    public static boolean isAmtChangedInBudgetTbl(long seqNum, long indvId, double amt, Connection conn) throws Exception {
        DcEmploymentBudgetCargo incomeBudgetCargo = new DcEmploymentBudgetCargo();
        DcEmploymentBudgetCollection incomeBudgetColl = new DcEmploymentBudgetCollection(conn);
        incomeBudgetCargo.setIndvId(indvId);
        incomeBudgetCargo.setEmpSeqNum(seqNum);
        Object[] obj = new Object[1];
        obj[0] = incomeBudgetCargo;
        DcEmploymentBudgetCargo[] budgetarr = ((DcEmploymentBudgetCargo[]) incomeBudgetColl.select("findByIndvIdBudgetEndDt", obj));
        return true;
    }

    public static boolean isAmtChangedInBudgetEndDate(long seqNum, long indvId, double amt, Connection conn, Timestamp startDt) throws Exception {
        DcEmploymentBudgetCargo incomeBudgetCargo = new DcEmploymentBudgetCargo();
        DcEmploymentBudgetCollection incomeBudgetColl = new DcEmploymentBudgetCollection(conn);
        incomeBudgetCargo.setIndvId(indvId);
        incomeBudgetCargo.setEmpSeqNum(seqNum);
        incomeBudgetCargo.setBudgetBeginDt(startDt);
        Object[] obj = new Object[1];
        obj[0] = incomeBudgetCargo;
        DcEmploymentBudgetCargo[] budgetarr = ((DcEmploymentBudgetCargo[]) incomeBudgetColl.select("findByBudgetForSdx", obj));
        if (budgetarr != null && budgetarr.length > 0) {
            incomeBudgetCargo = budgetarr[0];
        }

        return true;
    }

    public static double getAmtBudgetTbl(long seqNum, long indvId, double amt, Connection conn) throws Exception {
        double retdflt = 0.0D;
        DcEmploymentBudgetCargo incomeBudgetCargo = new DcEmploymentBudgetCargo();
        DcEmploymentBudgetCollection incomeBudgetColl = new DcEmploymentBudgetCollection(conn);
        incomeBudgetCargo.setIndvId(indvId);
        incomeBudgetCargo.setEmpSeqNum(seqNum);
        Object[] obj = new Object[1];
        obj[0] = incomeBudgetCargo;
        DcEmploymentBudgetCargo[] budgetarr = ((DcEmploymentBudgetCargo[]) incomeBudgetColl.select("findByIndvIdBudgetEndDt", obj));
        return retdflt;
    }

    /**
     * Works on the previous sequence in three steps: void its budgets that start on or after the
     * cargo begin, shorten its remaining open budget, and then insert a budget row for the current
     * sequence.
     */
    private void updateBudgetEndDt(Timestamp endDt) throws Exception {
        DcEmploymentBudgetCargo incomeBudgetCargo = new DcEmploymentBudgetCargo();
        DcEmploymentBudgetCollection incomeBudgetColl = new DcEmploymentBudgetCollection(this.conn);
        incomeBudgetCargo.setIndvId(this.indvId);
        incomeBudgetCargo.setEmpSeqNum(this.prevUnearnedSeqNum);
        incomeBudgetCargo.setBudgetBeginDt(this.incomeCargo.getEffBeginDt());
        this.params[0] = incomeBudgetCargo;
        DcEmploymentBudgetCargo[] budgetarr = ((DcEmploymentBudgetCargo[]) incomeBudgetColl.select("findByBudgetForSdx", this.params));
        Debug.println("budgetarr = " + budgetarr.length);
        int i;
        if (budgetarr != null && budgetarr.length > 0) {
            for (i = 0; i < budgetarr.length; ++i) {
                // Only the begin date is tested here, so every later budget of the previous
                // sequence is voided, whatever its end date.
                if (this.incomeCargo.getEffBeginDt().before(budgetarr[i].getBudgetBeginDt()) || this.incomeCargo.getEffBeginDt().equals(budgetarr[i].getBudgetBeginDt())) {
                    budgetarr[i].setVoidSw('Y');
                    budgetarr[i].setUpdateDt(this.util.getTimestampCurrentDay());
                    budgetarr[i].setUpdateUserId(this.userId);
                    incomeBudgetColl.setCargo(budgetarr[i]);
                    incomeBudgetColl.update(incomeBudgetColl);
                }
            }
        }

        // params[0] still points at this same criteria cargo, so the second select also keeps the
        // begin date set above; these two calls re-set values it already holds.
        incomeBudgetCargo.setIndvId(this.indvId);
        incomeBudgetCargo.setEmpSeqNum(this.prevUnearnedSeqNum);
        // Only the first returned row is shortened, even if the query returns several.
        budgetarr = ((DcEmploymentBudgetCargo[]) incomeBudgetColl.select("findByIndvIdBudgetEndDt", this.params));
        if (budgetarr != null && budgetarr.length > 0) {
            incomeBudgetCargo = budgetarr[0];
            // The end becomes the day before the new income begins: a begin on the 10th ends the
            // previous budget on the 9th, so the two ranges do not overlap.
            incomeBudgetCargo.setBudgetEndDt(this.util.addDays(this.incomeCargo.getEffBeginDt(), -1));
            incomeBudgetCargo.setUpdateDt(this.util.getTimestampCurrentDay());
            incomeBudgetCargo.setUpdateUserId(this.userId);
            incomeBudgetColl.setCargo(incomeBudgetCargo);
            incomeBudgetColl.update(incomeBudgetColl);
        }

        // The inserted row sets only the individual, the current sequence and the audit stamps; no
        // begin or end date is assigned here.
        DcEmploymentBudgetCargo incomeBudgetCargo1 = new DcEmploymentBudgetCargo();
        Debug.println(" Second  Set of Budget Amount Inserted");
        incomeBudgetCargo1.setIndvId(this.indvId);
        incomeBudgetCargo1.setEmpSeqNum(this.seqNum);
        incomeBudgetCargo1.setUpdateDt(this.updateDt);
        incomeBudgetCargo1.setUpdateUserId(this.userId);
        incomeBudgetCargo1.setCreateDt(this.updateDt);
        incomeBudgetCargo1.setCreateUserId(this.userId);
        incomeBudgetColl.setCargo(incomeBudgetCargo1);
        incomeBudgetColl.insert(incomeBudgetColl);
    }

    /**
     * Loads the first budget row of the current sequence and rewrites its begin date and audit
     * stamps. If none is found, the criteria cargo holding only the keys is passed to update
     * instead.
     */
    private void updateIncomeBudgetTable() throws Exception {
        try {
            DcEmploymentBudgetCargo incomeBudgetCargo = new DcEmploymentBudgetCargo();
            DcEmploymentBudgetCollection incomeBudgetColl = new DcEmploymentBudgetCollection(this.conn);
            incomeBudgetCargo.setIndvId(this.indvId);
            incomeBudgetCargo.setEmpSeqNum(this.seqNum);
            this.params[0] = incomeBudgetCargo;
            DcEmploymentBudgetCargo[] budgetarr = ((DcEmploymentBudgetCargo[]) incomeBudgetColl.select("findByIndvIdEmpSeq", this.params));
            if (budgetarr != null && budgetarr.length > 0) {
                incomeBudgetCargo = budgetarr[0];
            }

            incomeBudgetCargo.setBudgetBeginDt(this.effBeginDt);
            incomeBudgetCargo.setUpdateDt(this.updateDt);
            incomeBudgetCargo.setUpdateUserId(this.userId);
            incomeBudgetColl.setCargo(incomeBudgetCargo);
            incomeBudgetColl.update(incomeBudgetColl);
            Debug.println(" First Set of Budget Amount Inserted");
        } catch (Exception ex) {
            // Any failure is rethrown with a table-name prefix and the original cause attached.
            throw new Exception("ERROR UPDATING DC_BUDGET Table" + ex.toString(), ex);
        }
    }

    /**
     * Acts only when a positive previous sequence number is set. Unlike the other update methods,
     * that branch takes the cargo's create user and date. It adds rows for the current sequence
     * without voiding or ending anything from the previous one.
     */
    public void updateDcUnearnedEqualOldPayExpBudget(Map params) throws Exception {
        this.incomeCargo = (DcEmploymentCargo) params.get("CARGO");
        this.freq = (String) params.get("FREQUENCY");
        this.payExpAmt = Double.parseDouble((String) params.get("PAYMENT_EXP_AMT"));
        this.conn = (Connection) params.get("CONNECTION");
        this.util = (INUtility) params.get("UTILITY");
        String prevSeqNum = (String) params.get("PREV_UNEARNED_SEQ_NUM");
        if (prevSeqNum != null) {
            this.prevUnearnedSeqNum = Long.parseLong((String) params.get("PREV_UNEARNED_SEQ_NUM"));
        }

        if (this.util == null) {
            this.util = new INUtility();
        }

        this.indvId = this.incomeCargo.getIndvId();
        if (this.prevUnearnedSeqNum > 0L) {
            Debug.println("Prev Unearned Sequence Number Exists ");
            this.userId = this.incomeCargo.getCreateUserId();
            this.updateDt = this.incomeCargo.getCreateDt();
            this.indvId = this.incomeCargo.getIndvId();
            this.seqNum = this.incomeCargo.getEmpSeqNum();
            this.effBeginDt = this.incomeCargo.getEffBeginDt();
            Debug.println("Income Cargo.getEffEndDt" + this.incomeCargo.getEffEndDt());
            this.updateBudgetEqualOldEndDt(this.incomeCargo.getEffBeginDt());
            Debug.println("End");
        }

    }

    /**
     * Inserts one pay expense row (void switch 'N', dated effBeginDt) and one budget row covering
     * the cargo's begin and end dates, both for the current sequence and both stamped with
     * updateDt and userId.
     */
    private void updateBudgetEqualOldEndDt(Timestamp beginDt) throws Exception {
        DcEmpPaymentExpensesCargo payExpCargo = new DcEmpPaymentExpensesCargo();
        DcEmpPaymentExpensesCollection payExpColl = new DcEmpPaymentExpensesCollection(this.conn);
        payExpCargo.setIndvId(this.indvId);
        payExpCargo.setEmpSeqNum(this.seqNum);
        payExpCargo.setCreateDt(this.updateDt);
        payExpCargo.setCreateUserId(this.userId);
        payExpCargo.setTimelySw(this.incomeCargo.getTimelySw());
        payExpCargo.setReportDt(this.incomeCargo.getReportDt());
        payExpCargo.setDiscoveryDt(this.incomeCargo.getDiscoveryDt());
        payExpCargo.setPaymentExpenseFrequencyCd(this.freq);
        payExpCargo.setPaymentExpenseDt(this.effBeginDt);
        payExpCargo.setPaymentExpenseAmt(this.payExpAmt);
        payExpCargo.setVoidSw('N');
        payExpCargo.setChangeActionDt(this.util.getTimestampCurrentDay());
        Debug.println("PAY EXPENSE CARGO " + payExpCargo);
        payExpColl.setCargo(payExpCargo);
        payExpColl.insert(payExpColl);
        DcEmploymentBudgetCargo incomeBudgetCargo = new DcEmploymentBudgetCargo();
        DcEmploymentBudgetCollection incomeBudgetColl = new DcEmploymentBudgetCollection(this.conn);
        incomeBudgetCargo.setIndvId(this.indvId);
        incomeBudgetCargo.setEmpSeqNum(this.seqNum);
        incomeBudgetCargo.setBudgetBeginDt(this.incomeCargo.getEffBeginDt());
        incomeBudgetCargo.setBudgetEndDt(this.incomeCargo.getEffEndDt());
        incomeBudgetCargo.setCreateDt(this.updateDt);
        incomeBudgetCargo.setCreateUserId(this.userId);
        incomeBudgetColl.setCargo(incomeBudgetCargo);
        incomeBudgetColl.insert(incomeBudgetColl);
    }

    /**
     * Inserts one pay expense row for the current sequence, then closes the previous sequence's
     * first open budget row at EndDt.
     */
    private void updateBudgetPastEndDt(Timestamp EndDt) throws Exception {
        DcEmpPaymentExpensesCargo payExpCargo = new DcEmpPaymentExpensesCargo();
        DcEmpPaymentExpensesCollection payExpColl = new DcEmpPaymentExpensesCollection(this.conn);
        payExpCargo.setIndvId(this.indvId);
        payExpCargo.setEmpSeqNum(this.seqNum);
        payExpCargo.setCreateDt(this.updateDt);
        payExpCargo.setCreateUserId(this.userId);
        payExpCargo.setPaymentExpenseFrequencyCd(this.freq);
        payExpCargo.setTimelySw(this.incomeCargo.getTimelySw());
        payExpCargo.setReportDt(this.incomeCargo.getReportDt());
        payExpCargo.setDiscoveryDt(this.incomeCargo.getDiscoveryDt());
        payExpCargo.setPaymentExpenseDt(this.effBeginDt);
        payExpCargo.setPaymentExpenseAmt(this.payExpAmt);
        payExpCargo.setVoidSw('N');
        payExpCargo.setChangeActionDt(this.util.getTimestampCurrentDay());
        Debug.println("PAY EXPENSE CARGO " + payExpCargo);
        payExpColl.setCargo(payExpCargo);
        payExpColl.insert(payExpColl);
        DcEmploymentBudgetCargo incomeBudgetCargo = new DcEmploymentBudgetCargo();
        DcEmploymentBudgetCollection incomeBudgetColl = new DcEmploymentBudgetCollection(this.conn);
        incomeBudgetCargo.setIndvId(this.indvId);
        incomeBudgetCargo.setEmpSeqNum(this.prevUnearnedSeqNum);
        this.params[0] = incomeBudgetCargo;
        // Only the individual and the previous sequence are criteria here; no begin date is set,
        // unlike the findByBudgetForSdx lookups.
        DcEmploymentBudgetCargo[] budgetarr = ((DcEmploymentBudgetCargo[]) incomeBudgetColl.select("findByIndvIdBudgetEndDt", this.params));
        if (budgetarr != null && budgetarr.length > 0) {
            Debug.println(" Budget Ended is updated1");
            incomeBudgetCargo = budgetarr[0];
            Debug.println("Income Budget Cargo" + incomeBudgetCargo);
            // This row takes updateDt from the cargo as its update stamp, whereas the voiding
            // helpers use the current day.
            incomeBudgetCargo.setBudgetEndDt(EndDt);
            incomeBudgetCargo.setUpdateDt(this.updateDt);
            incomeBudgetCargo.setUpdateUserId(this.userId);
            incomeBudgetColl.setCargo(incomeBudgetCargo);
            incomeBudgetColl.update(incomeBudgetColl);
            Debug.println(" Budget Ended is updated2");
        }

    }
}
