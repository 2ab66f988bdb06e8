/*
 * Carries one EBT aging response row as a mutable bean: one Timestamp and fifteen String fields,
 * each with a plain getter and setter that store and return the value unchanged. Nothing is
 * parsed, trimmed or validated, so dates, balances and codes keep whatever text was set. The
 * toString override builds a flat string from thirteen of the fields in declaration order and
 * leaves out asOfDate, jobName and recordType.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

import java.sql.Timestamp;

public class InRcvEBTAgingResponseInput {
   
    /**
     * The only non-text field; toString skips it, so two records that differ only here print the
     * same.
     */
    private Timestamp asOfDate;
    /**
     * Like asOfDate, jobName and recordType are left out of toString, so they never appear in its
     * output.
     */
    private String jobName;
    private String recordType;
    private String countyCd;
    private String caseNumber;
    private String cardNumber;
    private String documentId;
    private String lastUsedDate;
    /**
     * Held as text; no numeric conversion happens here, so leading zeros, signs or blanks survive
     * exactly as set.
     */
    private String accountBalance;
    private String actionIndDate;
    private String actionInd;
    private String programType;
    private String firstName;
    private String middleInitial;
    private String lastName;
    private String filler;

    public Timestamp getAsOfDate() {
        return asOfDate;
    }

    public void setAsOfDate(Timestamp asOfDate) {
        this.asOfDate = asOfDate;
    }

    public String getJobName() {
        return jobName;
    }

    public void setJobName(String jobName) {
        this.jobName = jobName;
    }

    public String getRecordType() {
        return recordType;
    }

    public void setRecordType(String recordType) {
        this.recordType = recordType;
    }

    public String getCountyCd() {
        return countyCd;
    }

    public void setCountyCd(String countyCd) {
        this.countyCd = countyCd;
    }

    public String getCaseNumber() {
        return caseNumber;
    }

    public void setCaseNumber(String caseNumber) {
        this.caseNumber = caseNumber;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getDocumentId() {
        return documentId;
    }

    public void setDocumentId(String documentId) {
        this.documentId = documentId;
    }

    public String getLastUsedDate() {
        return lastUsedDate;
    }

    public void setLastUsedDate(String lastUsedDate) {
        this.lastUsedDate = lastUsedDate;
    }

    public String getAccountBalance() {
        return accountBalance;
    }

    public void setAccountBalance(String accountBalance) {
        this.accountBalance = accountBalance;
    }

    public String getActionIndDate() {
        return actionIndDate;
    }

    public void setActionIndDate(String actionIndDate) {
        this.actionIndDate = actionIndDate;
    }

    public String getActionInd() {
        return actionInd;
    }

    public void setActionInd(String actionInd) {
        this.actionInd = actionInd;
    }

    public String getProgramType() {
        return programType;
    }

    public void setProgramType(String programType) {
        this.programType = programType;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getMiddleInitial() {
        return middleInitial;
    }

    public void setMiddleInitial(String middleInitial) {
        this.middleInitial = middleInitial;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFiller() {
        return filler;
    }

    public void setFiller(String filler) {
        this.filler = filler;
    }

    @Override
    public String toString() {
        // Joins the values with no separators, so field boundaries stay readable only when each
        // value already has its fixed width. A null field prints as the literal text null:
        // countyCd "01" with caseNumber null starts the output with "01null".
        return countyCd + caseNumber + cardNumber + documentId + lastUsedDate + accountBalance + actionIndDate + actionInd + programType + firstName + middleInitial + lastName + filler;
    }

   }
