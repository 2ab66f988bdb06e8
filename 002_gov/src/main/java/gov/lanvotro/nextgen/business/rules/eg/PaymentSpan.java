/*
 * Holds one program's payment span as plain mutable fields: program code and status, activity
 * type, first and last month, month count, rescind, prior medical code and sequence, request,
 * application and withdraw data, case mode and status date. No field is computed from another, so
 * callers must set each value they need. Only setPriorMedCd filters its input; every other setter
 * stores what it is given.
 */
package gov.lanvotro.nextgen.business.rules.eg;

import java.sql.Timestamp;

public class PaymentSpan {


    /**
     * Fields start as null or zero, so any getter can return null or 0 until its setter has been
     * called.
     */
    private String sProgramCd = null;
    private String sProgramStatus = null;
    private String sActivityType = null;
    /**
     * Nothing checks that the min month is on or before the max month, and neither bound is used
     * to derive iNumOfMonths.
     */
    private java.sql.Timestamp tsSpanMinMonth = null;
    private String rescindCD = null;
    private java.sql.Timestamp tsSpanMaxMonth = null;
    private int iNumOfMonths = 0;
    private java.sql.Timestamp rescindDt = null;
    /**
     * Defaults to "P0", and setPriorMedCd keeps this value whenever it is given a blank code.
     */
    private String priorMedCd = "P0";
    private long priorMedSeqNum = 0;

    private java.sql.Timestamp tsRequestDt = null;
    private java.sql.Timestamp tsApplicationDt = null;
    private java.sql.Timestamp tsWithdrawDt = null;
    private String withdrawCd = null;
    private char withdrawSw = 'N';

    private String sCaseMode = null;
    private java.sql.Timestamp progStatusDt = null;

    private char dhs3043Sw;

    public PaymentSpan() {
    }

    public String getActivityType() {
        return sActivityType;
    }

    public void setActivityType(String sActivityType) {
        this.sActivityType = sActivityType;
    }

    public int getNumOfMonths() {
        return iNumOfMonths;
    }

    public String getProgramCode() {
        return sProgramCd;
    }

    public String getProgramStatus() {
        return sProgramStatus;
    }

    public java.sql.Timestamp getSpanMaxMonth() {
        return tsSpanMaxMonth;
    }

    public java.sql.Timestamp getSpanMinMonth() {
        return tsSpanMinMonth;
    }

    public java.sql.Timestamp getRescindDt() {
        return rescindDt;
    }

    /**
     * The count is stored as given and is not recomputed from the span's min and max months.
     */
    public void setNumOfMonths(int aNumOfMths) {
        iNumOfMonths = aNumOfMths;
    }

    public void setProgramCode(String sPgmCd) {
        sProgramCd = sPgmCd;
    }

    public void setProgramStatus(String sPgmSts) {
        sProgramStatus = sPgmSts;
    }

    /**
     * The Timestamp object itself is kept, so changes the caller later makes to that object also
     * show through this getter.
     */
    public void setSpanMaxMonth(java.sql.Timestamp ts) {
        tsSpanMaxMonth = ts;
    }

    public void setSpanMinMonth(java.sql.Timestamp ts) {
        tsSpanMinMonth = ts;
    }

    public void setRescindDt(java.sql.Timestamp ts) {
        rescindDt = ts;
    }

    public void setRescindCD(String arescindCD) {
        rescindCD = arescindCD;
    }

    public String getRescindCD() {
        return rescindCD;
    }

    public void setPriorMedCd(String aPriorMedCd) {
        // A null or all-whitespace code is ignored: for example, passing "  " leaves "P0". A
        // non-blank code is stored untrimmed, so " X1" keeps its leading space.
        if (aPriorMedCd != null && aPriorMedCd.trim().length() > 0) {
            priorMedCd = aPriorMedCd;
        }
    }

    public String getPriorMedCd() {
        return priorMedCd;
    }

    public void setPriorMedSeqNum(long priorMedSeqNum) {
        this.priorMedSeqNum = priorMedSeqNum;
    }

    public long getPriorMedSeqNum() {
        return priorMedSeqNum;
    }

    public void setRequestDt(java.sql.Timestamp aRequestDt) {
        tsRequestDt = aRequestDt;
    }

    public java.sql.Timestamp getRequestDt() {
        return tsRequestDt;
    }

    public void setApplicationDt(java.sql.Timestamp applicationDt) {
        this.tsApplicationDt = applicationDt;
    }

    public java.sql.Timestamp getApplicationDt() {
        return tsApplicationDt;
    }

    public void setWithdrawDt(java.sql.Timestamp withdrawDt) {
        this.tsWithdrawDt = withdrawDt;
    }

    public java.sql.Timestamp getWithdrawDt() {
        return tsWithdrawDt;
    }

    public void setWithdrawCd(String withdrawCd) {
        this.withdrawCd = withdrawCd;
    }

    public String getWithdrawCd() {
        return withdrawCd;
    }

    public void setWithdrawSw(char withdrawSw) {
        this.withdrawSw = withdrawSw;
    }

    public char getWithdrawSw() {
        return withdrawSw;
    }

    public String getCaseMode() {
        return sCaseMode;
    }

    public void setCaseMode(String caseMode) {
        this.sCaseMode = caseMode;
    }

    public void setProgStatusDt(java.sql.Timestamp statusDt) {
        this.progStatusDt = statusDt;
    }

    public java.sql.Timestamp getProgStatusDt() {
        return progStatusDt;
    }

    public char getDhs3043Sw() {
        return dhs3043Sw;
    }

    public void setDhs3043Sw(char dhs3043Sw) {
        this.dhs3043Sw = dhs3043Sw;
    }
}
