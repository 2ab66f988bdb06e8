/*
 * Holds one eligibility record as plain strings, with a getter and setter per field and no
 * validation or conversion. Dates, amounts, counts and ids all stay text, so any caller that needs
 * numbers or dates must parse them itself.
 */
package gov.lanvotro.nextgen.co.util.noevalidatorutility;

public class EdEligibilityData {
    
    /**
     * Package-private fields declared together; code in this package can read or write them
     * directly, bypassing the setters. All start null until set.
     */
    String paymentBeginDate, paymentEndDate, coverageCategory, status, personName, numberOfSegments, caseNum, individualId;
    /**
     * benefitAmount and householdSize have matching fields in NoticeOfEligibilityCCAPTable, where
     * the household field is spelled houseHoldSize, so copying code must map the names by hand.
     */
    String benefitAmount ;
    String householdSize ;
   
    public String getBenefitAmount() {
        return benefitAmount;
    }
    public void setBenefitAmount(String benefitAmount) {
        this.benefitAmount = benefitAmount;
    }
    public String getHouseholdSize() {
        return householdSize;
    }
    public void setHouseholdSize(String householdSize) {
        this.householdSize = householdSize;
    }
    public String getCaseNum() {
        return caseNum;
    }
    public void setCaseNum(String caseNum) {
        this.caseNum = caseNum;
    }
    public String getPaymentBeginDate() {
        return paymentBeginDate;
    }
    public void setPaymentBeginDate(String paymentBeginDate) {
        this.paymentBeginDate = paymentBeginDate;
    }
    public String getPaymentEndDate() {
        return paymentEndDate;
    }
    public void setPaymentEndDate(String paymentEndDate) {
        this.paymentEndDate = paymentEndDate;
    }
    public String getCoverageCategory() {
        return coverageCategory;
    }
    public void setCoverageCategory(String coverageCategory) {
        this.coverageCategory = coverageCategory;
    }
    public String getStatus() {
        return status;
    }
    public void setStatus(String status) {
        this.status = status;
    }
    public String getPersonName() {
        return personName;
    }
    public void setPersonName(String personName) {
        this.personName = personName;
    }
    /**
     * Segment count is a String, so comparisons are textual unless the caller parses it first.
     */
    public String getNumberOfSegments() {
        return numberOfSegments;
    }
    public void setNumberOfSegments(String numberOfSegments) {
        this.numberOfSegments = numberOfSegments;
    }
    public String getIndividualId() {
        return individualId;
    }
    public void setIndividualId(String individualId) {
        this.individualId = individualId;
    }
    
}
