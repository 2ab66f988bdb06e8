/*
 * Holds mutable values for one income record: category codes, frequencies, employment and pay
 * dates, retro, projection and SER periods, switches and counts. Each private field has a getter
 * and setter pair that stores or returns the value exactly as given, with no validation,
 * derivation or link between fields. Reference fields start null, and numeric and boolean fields
 * start at zero or false until a setter runs. No equals or hashCode is declared, so two instances
 * compare by identity even when every field matches.
 */
package gov.lanvotro.nextgen.business.rules.ed;

import java.sql.Timestamp;

/**
 * Income class
 */

public class Income {
    /**
     * Fields
     */
    private String UnIncCategory;
    /**
     * Every String and Timestamp field here starts null and stays null until its setter runs, so a
     * caller comparing one of these dates must check for null first.
     */
    private String category;
    private String freq;
    private Timestamp empStartDate;
    private Timestamp latestPayDt;
    private Timestamp terminationDt;
    /**
     * indvId and empSeqNum are primitives, so an unset value reads as 0 rather than null, and 0
     * cannot be told apart from a value really set to 0.
     */
    private long indvId;
    private long empSeqNum;
    private Timestamp retroBudgetProcessStartDt;
    private Timestamp retroBudgetProcessEndDt;
    /**
     * Boolean switches start false, so a getter returning false may mean either cleared on purpose
     * or never set.
     */
    private boolean newIncome;
    private boolean retroRequestSw;
    private Timestamp actionDt;
    private Timestamp interviewDate;
    private Timestamp appRecvdDt;
    private String caseModeCd;
    private Timestamp dateB;
    private Timestamp conversionDt;
    private boolean SERRequestSw;
    private boolean DCSERRequestSw;
    private Timestamp SERBeginDt;
    private Timestamp SEREndDt;
    private String expensefreq;
    private Timestamp projectionPeriodEndDt;
    private Timestamp projectionPeriodStartDt;
    private boolean initialPaymentSw;
    private boolean finalPaymentSw;
    /**
     * frequencyDays is stored apart from the freq string; setting one never updates the other, so
     * the two agree only if the caller sets both.
     */
    private long frequencyDays;
    private Timestamp earliestRequestDt;
    private Timestamp initialPayDt;
    private Timestamp finalPayDt;
    /**
     * monthsInProjPeriod is not computed from the projection start and end dates; it keeps
     * whatever count was last set, 0 by default.
     */
    private long monthsInProjPeriod;
    private Timestamp reportDt;
    private boolean historyIncome;
    /**
     * historyProjAmt defaults to 0.0 and does not depend on the historyIncome switch, so an amount
     * can be held while the switch is false.
     */
    private double historyProjAmt;
    private boolean midMonth;
    /**
     * payCounts and missingPay are set independently; a count of 0 does not turn missingPay on.
     */
    private long payCounts;
    private boolean missingPay;
    private String caseStatusCd;
    /**
     * CurrentDate is a stored value, not a read of the clock, so getCurrentDate returns only what
     * was last set, or null.
     */
    private Timestamp CurrentDate;
    /**
     * minRequestDt and earliestRequestDt are separate fields; setting either leaves the other
     * unchanged.
     */
    private Timestamp minRequestDt;
    private Timestamp minEligRunDt;

    /**
     * set category
     */
    public void setCategory(String category) {
        // Stores the reference as given, null included; no trimming or code check is applied.
        this.category = category;
    }

    /**
     * get category
     * 
     * @return category
     */
    public String getCategory() {
        return this.category;
    }

    /**
     * set freq
     */
    public void setFreq(String freq) {
        // Only the freq field changes here; frequencyDays and expensefreq keep their values.
        this.freq = freq;
    }

    /**
     * get freq
     * 
     * @return freq
     */
    public String getFreq() {
        return this.freq;
    }

    /**
     * set empStartDate
     */
    public void setEmpStartDate(Timestamp empStartDate) {
        // Keeps the same Timestamp instance the caller passed, and since Timestamp is mutable,
        // later changes the caller makes to that object show through getEmpStartDate.
        this.empStartDate = empStartDate;
    }

    /**
     * get empStartDate
     * 
     * @return empStartDate
     */
    public Timestamp getEmpStartDate() {
        return this.empStartDate;
    }

    /**
     * set latestPayDt
     */
    public void setLatestPayDt(Timestamp latestPayDt) {
        this.latestPayDt = latestPayDt;
    }

    /**
     * get latestPayDt
     * 
     * @return latestPayDt
     */
    public Timestamp getLatestPayDt() {
        return this.latestPayDt;
    }

    /**
     * set terminationDt
     */
    public void setTerminationDt(Timestamp terminationDate) {
        // The parameter is named terminationDate but the value lands in terminationDt, with no
        // check that it falls on or after empStartDate.
        this.terminationDt = terminationDate;
    }

    /**
     * get terminationDt
     * 
     * @return terminationDt
     */
    public Timestamp getTerminationDt() {
        return this.terminationDt;
    }

    /**
     * set indvId
     */
    public void setIndvId(long indvId) {
        this.indvId = indvId;
    }

    /**
     * get indvId
     * 
     * @return indvId
     */
    public long getIndvId() {
        return this.indvId;
    }

    /**
     * set empSeqNum
     */
    public void setEmpSeqNum(long empSeqNum) {
        this.empSeqNum = empSeqNum;
    }

    /**
     * get empSeqNum
     * 
     * @return empSeqNum
     */
    public long getEmpSeqNum() {
        return this.empSeqNum;
    }

    /**
     * set retroBudgetProcessStartDt
     */
    public void setRetroBudgetProcessStartDt(Timestamp retroBudgetProcessStartDt) {
        // No check keeps this start at or before retroBudgetProcessEndDt; an end earlier than the
        // start is stored as is.
        this.retroBudgetProcessStartDt = retroBudgetProcessStartDt;
    }

    /**
     * get retroBudgetProcessStartDt
     * 
     * @return retroBudgetProcessStartDt
     */
    public Timestamp getRetroBudgetProcessStartDt() {
        return this.retroBudgetProcessStartDt;
    }

    /**
     * set retroBudgetProcessEndDt
     */
    public void setRetroBudgetProcessEndDt(Timestamp retroBudgetProcessEndDt) {
        // Stored with no check against retroBudgetProcessStartDt or the retroRequestSw switch.
        this.retroBudgetProcessEndDt = retroBudgetProcessEndDt;
    }

    /**
     * get retroBudgetProcessEndDt
     * 
     * @return retroBudgetProcessEndDt
     */
    public Timestamp getRetroBudgetProcessEndDt() {
        return this.retroBudgetProcessEndDt;
    }

    /**
     * set newIncome
     */
    public void setNewIncome(boolean newIncome) {
        this.newIncome = newIncome;
    }

    /**
     * get newIncome
     * 
     * @return newIncome
     */
    public boolean getNewIncome() {
        return this.newIncome;
    }

    /**
     * set retroRequestSw
     */
    public void setRetroRequestSw(boolean retroRequestSw) {
        // Independent of the retro budget dates; turning the switch on does not fill them, and
        // filling them does not turn it on.
        this.retroRequestSw = retroRequestSw;
    }

    /**
     * get retroRequestSw
     * 
     * @return retroRequestSw
     */
    public boolean getRetroRequestSw() {
        return this.retroRequestSw;
    }

    /**
     * set actionDt
     */
    public void setActionDt(Timestamp actionDt) {
        this.actionDt = actionDt;
    }

    /**
     * get actionDt
     * 
     * @return actionDt
     */
    public Timestamp getActionDt() {
        return this.actionDt;
    }

    /**
     * set interviewDate
     */
    public void setInterviewDate(Timestamp interviewDate) {
        this.interviewDate = interviewDate;
    }

    /**
     * get interviewDate
     * 
     * @return interviewDate
     */
    public Timestamp getInterviewDate() {
        return this.interviewDate;
    }

    /**
     * set appRecvdDt
     */
    public void setAppRecvdDt(Timestamp appRecvdDt) {
        this.appRecvdDt = appRecvdDt;
    }

    /**
     * get appRecvdDt
     * 
     * @return appRecvdDt
     */
    public Timestamp getAppRecvdDt() {
        return this.appRecvdDt;
    }

    /**
     * set caseModeCd
     */
    public void setCaseModeCd(String caseModeCd) {
        this.caseModeCd = caseModeCd;
    }

    /**
     * get caseModeCd
     * 
     * @return caseModeCd
     */
    public String getCaseModeCd() {
        return this.caseModeCd;
    }

    /**
     * set dateB
     */
    public void setDateB(Timestamp dateB) {
        this.dateB = dateB;
    }

    /**
     * get dateB
     * 
     * @return dateB
     */
    public Timestamp getDateB() {
        return this.dateB;
    }

    /**
     * set conversionDt
     */
    public void setConversionDt(Timestamp conversionDt) {
        this.conversionDt = conversionDt;
    }

    /**
     * get conversionDt
     * 
     * @return conversionDt
     */
    public Timestamp getConversionDt() {
        return this.conversionDt;
    }

    /**
     * set SERRequestSw
     */
    public void setSERRequestSw(boolean SERRequestSw) {
        // SERRequestSw and DCSERRequestSw are separate switches; setting one leaves the other as
        // it was.
        this.SERRequestSw = SERRequestSw;
    }

    /**
     * get SERRequestSw
     * 
     * @return SERRequestSw
     */
    public boolean getSERRequestSw() {
        return this.SERRequestSw;
    }

    /**
     * set DCSERRequestSw
     */
    public void setDCSERRequestSw(boolean DCSERRequestSw) {
        this.DCSERRequestSw = DCSERRequestSw;
    }

    /**
     * get DCSERRequestSw
     * 
     * @return DCSERRequestSw
     */
    public boolean getDCSERRequestSw() {
        return this.DCSERRequestSw;
    }

    /**
     * set SERBeginDt
     */
    public void setSERBeginDt(Timestamp SERBeginDt) {
        // SERBeginDt and SEREndDt are not checked against each other or against either SER switch.
        this.SERBeginDt = SERBeginDt;
    }

    /**
     * get SERBeginDt
     * 
     * @return SERBeginDt
     */
    public Timestamp getSERBeginDt() {
        return this.SERBeginDt;
    }

    /**
     * set SEREndDt
     */
    public void setSEREndDt(Timestamp SEREndDt) {
        this.SEREndDt = SEREndDt;
    }

    /**
     * get SEREndDt
     * 
     * @return SEREndDt
     */
    public Timestamp getSEREndDt() {
        return this.SEREndDt;
    }

    /**
     * set expensefreq
     */
    public void setExpensefreq(String freq) {
        // Writes expensefreq only, despite the parameter being named freq; the freq field is left
        // unchanged.
        this.expensefreq = freq;
    }

    /**
     * get expensefreq
     * 
     * @return expensefreq
     */
    public String getExpensefreq() {
        return this.expensefreq;
    }

    /**
     * set projectionPeriodStartDt
     */
    public void setProjectionPeriodStartDt(Timestamp aprojectionPeriodStartDt) {
        // Projection start and end are checked neither against each other nor against
        // monthsInProjPeriod, which must be set on its own.
        this.projectionPeriodStartDt = aprojectionPeriodStartDt;
    }

    /**
     * get projectionPeriodStartDt
     * 
     * @return projectionPeriodStartDt
     */
    public Timestamp getProjectionPeriodStartDt() {
        return this.projectionPeriodStartDt;
    }

    /**
     * set projectionPeriodEndDt
     */
    public void setProjectionPeriodEndDt(Timestamp aprojectionPeriodEndDt) {
        this.projectionPeriodEndDt = aprojectionPeriodEndDt;
    }

    /**
     * get projectionPeriodEndDt
     * 
     * @return projectionPeriodEndDt
     */
    public Timestamp getProjectionPeriodEndDt() {
        return this.projectionPeriodEndDt;
    }

    /**
     * set initialPaymentSw
     */
    public void setInitialPaymentSw(boolean initialPaymentSw) {
        // initialPaymentSw and initialPayDt are stored separately; setting the switch does not set
        // the date, nor the reverse.
        this.initialPaymentSw = initialPaymentSw;
    }

    /**
     * get initialPaymentSw
     * 
     * @return initialPaymentSw
     */
    public boolean getInitialPaymentSw() {
        return this.initialPaymentSw;
    }

    /**
     * set finalPaymentSw
     */
    public void setFinalPaymentSw(boolean finalPaymentSw) {
        // The same holds for finalPaymentSw and finalPayDt: each is set on its own.
        this.finalPaymentSw = finalPaymentSw;
    }

    /**
     * get finalPaymentSw
     * 
     * @return finalPaymentSw
     */
    public boolean getFinalPaymentSw() {
        return this.finalPaymentSw;
    }

    /**
     * set frequencyDays
     */
    public void setFrequencyDays(long freq) {
        // The parameter is named freq but writes frequencyDays; the String freq field is
        // untouched.
        this.frequencyDays = freq;
    }

    /**
     * get frequencyDays
     * 
     * @return frequencyDays
     */
    public long getFrequencyDays() {
        return this.frequencyDays;
    }

    /**
     * set earliestRequestDt
     */
    public void setEarliestRequestDt(Timestamp earliestRequestDt) {
        this.earliestRequestDt = earliestRequestDt;
    }

    /**
     * get earliestRequestDt
     * 
     * @return earliestRequestDt
     */
    public Timestamp getEarliestRequestDt() {
        return this.earliestRequestDt;
    }

    /**
     * set initialPayDt
     */
    public void setInitialPayDt(Timestamp initialPayDt) {
        // A date set here does not turn initialPaymentSw on, so a reader may find a date with the
        // switch still false.
        this.initialPayDt = initialPayDt;
    }

    /**
     * get initialPayDt
     * 
     * @return initialPayDt
     */
    public Timestamp getInitialPayDt() {
        return this.initialPayDt;
    }

    /**
     * set finalPayDt
     */
    public void setFinalPayDt(Timestamp finalPayDt) {
        // A date set here does not turn finalPaymentSw on, so a reader may find a date with the
        // switch still false.
        this.finalPayDt = finalPayDt;
    }

    /**
     * get finalPayDt
     * 
     * @return finalPayDt
     */
    public Timestamp getFinalPayDt() {
        return this.finalPayDt;
    }

    /**
     * set monthsInProjPeriod
     */
    public void setMonthsInProjPeriod(long monthsInProjPeriod) {
        this.monthsInProjPeriod = monthsInProjPeriod;
    }

    /**
     * get monthsInProjPeriod
     * 
     * @return monthsInProjPeriod
     */
    public long getMonthsInProjPeriod() {
        return this.monthsInProjPeriod;
    }

    /**
     * set reportDt
     */
    public void setReportDt(Timestamp reportDt) {
        this.reportDt = reportDt;
    }

    /**
     * get reportDt
     * 
     * @return reportDt
     */
    public Timestamp getReportDt() {
        return this.reportDt;
    }

    /**
     * set historyIncome
     */
    public void setHistoryIncome(boolean historyIncome) {
        this.historyIncome = historyIncome;
    }

    /**
     * get historyIncome
     * 
     * @return historyIncome
     */
    public boolean getHistoryIncome() {
        return this.historyIncome;
    }

    /**
     * set historyProjAmt
     */
    public void sethistoryProjAmt(double historyProjAmt) {
        // Java method names are case-sensitive, so calls must use sethistoryProjAmt exactly as
        // spelled, with its lowercase h, while the getter is getHistoryProjAmt.
        this.historyProjAmt = historyProjAmt;
    }

    /**
     * get historyProjAmt
     * 
     * @return historyProjAmt
     */
    public double getHistoryProjAmt() {
        return this.historyProjAmt;
    }

    /**
     * set midMonth
     */
    public void setMidMonth(boolean midMonth) {
        this.midMonth = midMonth;
    }

    /**
     * get midMonth
     * 
     * @return midMonth
     */
    public boolean getMidMonth() {
        return this.midMonth;
    }

    /**
     * set payCounts
     */
    public void setPayCounts(long payCounts) {
        this.payCounts = payCounts;
    }

    /**
     * get payCounts
     * 
     * @return payCounts
     */
    public long getPayCounts() {
        return this.payCounts;
    }

    /**
     * set missingPay
     */
    public void setMissingPay(boolean missingPay) {
        this.missingPay = missingPay;
    }

    /**
     * get missingPay
     * 
     * @return missingPay
     */
    public boolean getMissingPay() {
        return this.missingPay;
    }

    /**
     * set caseStatusCd
     */
    public void setCaseStatusCd(String caseStatusCd) {
        this.caseStatusCd = caseStatusCd;
    }

    /**
     * get caseStatusCd
     * 
     * @return caseStatusCd
     */
    public String getCaseStatusCd() {
        return this.caseStatusCd;
    }

    /**
     * set CurrentDate
     */
    public void setCurrentDate(Timestamp CurrentDate) {
        // Stores the reference as passed; nothing refreshes it, so it keeps its value for the life
        // of the object unless set again.
        this.CurrentDate = CurrentDate;
    }

    /**
     * get CurrentDate
     * 
     * @return CurrentDate
     */
    public Timestamp getCurrentDate() {
        return this.CurrentDate;
    }

    /**
     * Returns the stored minRequestDt, null until setMinRequestDt runs; it is never derived from
     * earliestRequestDt.
     */
    public Timestamp getMinRequestDt() {
        return this.minRequestDt;
    }

    public void setMinRequestDt(Timestamp minRequestDt) {
        this.minRequestDt = minRequestDt;
    }

    /**
     * Returns the stored minEligRunDt, null until setMinEligRunDt runs.
     */
    public Timestamp getMinEligRunDt() {
        return this.minEligRunDt;
    }

    public void setMinEligRunDt(Timestamp minEligRunDt) {
        this.minEligRunDt = minEligRunDt;
    }

    /**
     * UnIncCategory is a separate value from category; setCategory does not change what this
     * returns.
     */
    public String getUnIncCategory() {
        return UnIncCategory;
    }

    public void setUnIncCategory(String unIncCategory) {
        // The field name starts with a capital letter and the parameter with a lowercase one, so
        // this assignment reaches the field without a this qualifier.
        UnIncCategory = unIncCategory;
    }

}
