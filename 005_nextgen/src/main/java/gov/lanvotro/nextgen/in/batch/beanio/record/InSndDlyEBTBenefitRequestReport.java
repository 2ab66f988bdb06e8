/*
 * Holds the values for one run report: String fields describe the run and long fields hold its
 * counts, all set and read through plain accessors with no checks.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

/**
 * InSndDlyEBTBenefitRequestReport class is used to hold the details of pojo objects holds the reportData details
 * 
 *
 */
public class InSndDlyEBTBenefitRequestReport {

    private String asOfDate;
    private String runDate;
    private String runType;
    /**
     * A flag string with no allowed values enforced; runType is handled the same way.
     */
    private String resendInd;
    /**
     * A single String, not a collection; how several case numbers are separated inside it is
     * decided by the code that sets it.
     */
    private String caseNumList;
    /**
     * Counts are primitive longs, so they start at 0 rather than null, and a report built without
     * setting them shows zeros.
     */
    private long exactFileRecordsRead;
    private long benfitIssued;
    private long benfitWithZeroAmt;
    /**
     * Stored independently; nothing here adds benfitIssued, benfitWithZeroAmt or the rejected
     * counts into it, so the caller keeps it consistent. For example, setting 10 issued and 2
     * zero-amount leaves total unchanged.
     */
    private long total;
    private long rejectedBenefitNotSent;
    private long rejectedBenefitSent;

    public String getAsOfDate() {
        return asOfDate;
    }

    public void setAsOfDate(String asOfDate) {
        this.asOfDate = asOfDate;
    }

    public String getRunDate() {
        return runDate;
    }

    public void setRunDate(String runDate) {
        this.runDate = runDate;
    }

    public String getRunType() {
        return runType;
    }

    public void setRunType(String runType) {
        this.runType = runType;
    }

    public String getResendInd() {
        return resendInd;
    }

    public void setResendInd(String resendInd) {
        this.resendInd = resendInd;
    }

    public String getCaseNumList() {
        return caseNumList;
    }

    public void setCaseNumList(String caseNumList) {
        this.caseNumList = caseNumList;
    }

    public long getExactFileRecordsRead() {
        return exactFileRecordsRead;
    }

    public void setExactFileRecordsRead(long exactFileRecordsRead) {
        this.exactFileRecordsRead = exactFileRecordsRead;
    }

    public long getBenfitIssued() {
        return benfitIssued;
    }

    public void setBenfitIssued(long benfitIssued) {
        this.benfitIssued = benfitIssued;
    }

    public long getBenfitWithZeroAmt() {
        return benfitWithZeroAmt;
    }

    public void setBenfitWithZeroAmt(long benfitWithZeroAmt) {
        this.benfitWithZeroAmt = benfitWithZeroAmt;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public long getRejectedBenefitNotSent() {
        return rejectedBenefitNotSent;
    }

    public void setRejectedBenefitNotSent(long rejectedBenefitNotSent) {
        this.rejectedBenefitNotSent = rejectedBenefitNotSent;
    }

    public long getRejectedBenefitSent() {
        return rejectedBenefitSent;
    }

    public void setRejectedBenefitSent(long rejectedBenefitSent) {
        this.rejectedBenefitSent = rejectedBenefitSent;
    }

}
