/*
 * Holds one unearned income payment or expense entry as plain fields, each with a getter and a
 * setter that store and return values unchanged. Amounts, dates, codes and the month count are all
 * kept as Strings, so no parsing, range or format check happens here. The entry repeats the
 * individual id and case number that the enclosing individual and case wrappers also hold, and
 * nothing here keeps them in step.
 */
package gov.lanvotro.nextgen.common.bo;

import gov.lanvotro.nextgen.common.cargo.custom.RMBaseVO;

public class RMCUnEarnedIncomeExpensesWrapper extends RMBaseVO {
    String paymentExpenseFrequencyCd;
    /**
     * Kept as text, so a non-numeric or null amount is stored without complaint.
     */
    String paymentExpenseAmt;
    String paymentExpenseDt;
    String paymentInd;
    String typeCd;
    String paymentExpenseTypeCd;
    String caseNum;
    String indvId;
    String unEarnedIncomeTypeCd;
    String projectionPeriodDaysCd;
    /**
     * A count held as a String, so a value such as "3" is stored as text and never checked to be a
     * whole number.
     */
    String numberOfMonthToCover;
    /**
     * Start and end of the projection are separate Strings, and nothing checks that the start
     * comes before the end or that either is a valid date.
     */
    String projStartDt;
    String projEndDt;
    /**
     * The three sequence numbers are primitive longs, so an unset one reads as 0 and cannot be
     * told apart from a real 0.
     */
    long otherIncomeSeqNum;
    long payExpOtherIncomeSeqNum;
    long payExpSeqNum;



    public long getOtherIncomeSeqNum(){
        return this.otherIncomeSeqNum;
    }

    public void setOtherIncomeSeqNum(long otherIncomeSeqNum){
        this.otherIncomeSeqNum = otherIncomeSeqNum;
    }

    public long getPayExpOtherIncomeSeqNum(){
        return this.payExpOtherIncomeSeqNum;
    }

    public void setPayExpOtherIncomeSeqNum(long payExpOtherIncomeSeqNum){
        this.payExpOtherIncomeSeqNum = payExpOtherIncomeSeqNum;
    }

    public long getPayExpSeqNum(){
        return this.payExpSeqNum;
    }

    public void setPayExpSeqNum(long payExpSeqNum){
        this.payExpSeqNum = payExpSeqNum;
    }

    public String getProjEndDt() {
        return projEndDt;
    }

    public void setProjEndDt(String projEndDt) {
        this.projEndDt = projEndDt;
    }

    public String getProjStartDt() {
        return projStartDt;
    }

    public void setProjStartDt(String projStartDt) {
        this.projStartDt = projStartDt;
    }

    public String getPaymentExpenseAmt() {
        return paymentExpenseAmt;
    }

    public void setPaymentExpenseAmt(String paymentExpenseAmt) {
        this.paymentExpenseAmt = paymentExpenseAmt;
    }

    public String getPaymentExpenseDt() {
        return paymentExpenseDt;
    }

    public void setPaymentExpenseDt(String paymentExpenseDt) {
        this.paymentExpenseDt = paymentExpenseDt;
    }

    public String getPaymentExpenseFrequencyCd() {
        return paymentExpenseFrequencyCd;
    }

    public void setPaymentExpenseFrequencyCd(String paymentExpenseFrequencyCd) {
        this.paymentExpenseFrequencyCd = paymentExpenseFrequencyCd;
    }

    public String getPaymentExpenseTypeCd() {
        return paymentExpenseTypeCd;
    }

    public void setPaymentExpenseTypeCd(String paymentExpenseTypeCd) {
        this.paymentExpenseTypeCd = paymentExpenseTypeCd;
    }

    public String getPaymentInd() {
        return paymentInd;
    }

    public void setPaymentInd(String paymentInd) {
        this.paymentInd = paymentInd;
    }

    public String getTypeCd() {
        return typeCd;
    }

    public void setTypeCd(String typeCd) {
        this.typeCd = typeCd;
    }

    public String getCaseNum() {
        return caseNum;
    }

    public void setCaseNum(String caseNum) {
        this.caseNum = caseNum;
    }

    public String getIndvId() {
        return indvId;
    }

    /**
     * A plain overwrite, with no check against the id held by the enclosing
     * RMCUnEarnedIncomeExpenseIndvWrapper.
     */
    public void setIndvId(String indvId) {
        this.indvId = indvId;
    }


    public String getProjectionPeriodDaysCd() {
        return projectionPeriodDaysCd;
    }

    public void setProjectionPeriodDaysCd(String projectionPeriodDaysCd) {
        this.projectionPeriodDaysCd = projectionPeriodDaysCd;
    }

    public String getUnEarnedIncomeTypeCd() {
        return unEarnedIncomeTypeCd;
    }

    public void setUnEarnedIncomeTypeCd(String unEarnedIncomeTypeCd) {
        this.unEarnedIncomeTypeCd = unEarnedIncomeTypeCd;
    }


    /**
     * Returns the month count as the String it was set with, or null if it was never set.
     */
    public String getNumberOfMonthToCover() {
        return numberOfMonthToCover;
    }

    public void setNumberOfMonthToCover(String numberOfMonthToCover) {
        this.numberOfMonthToCover = numberOfMonthToCover;
    }
}
