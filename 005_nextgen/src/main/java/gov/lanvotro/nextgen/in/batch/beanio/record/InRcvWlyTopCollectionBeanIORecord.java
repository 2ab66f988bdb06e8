/*
 * Holds the values of one detail record as a plain mutable bean. Every field is a String with a
 * public getter and setter, and nothing is parsed, trimmed or checked on the way in or out. Code
 * that fills it calls the setters one field at a time, and later code reads the same values back
 * through the getters. Converting amounts, years or dates to numbers therefore happens outside
 * this class. The weekly content holder in this package keeps a list of these records next to a
 * single trailer record.
 */
package gov.lanvotro.nextgen.in.batch.beanio.record;

/**
 * InRcvWlyTopCollectionBeanIORecord class is used to hold the details of pojo objects holds the value which is present
 * in file.
 * 
 *
 */
public class InRcvWlyTopCollectionBeanIORecord {

    /**
     * Kept as raw text with no set of allowed values enforced, so whatever a reader stores,
     * including null or blanks, is returned unchanged.
     */
    private String typeIndicator;
    private String agencyId;
    private String agencySiteId;
    private String debtorTaxIdPrecedent;
    private String debtorTaxIdNumber;
    /**
     * Money is held as text rather than a number, so a value such as "0001250" comes back
     * character for character. Code that adds amounts must parse each one and decide for itself
     * how to treat null or blank values.
     */
    private String amount;
    private String yearOfOriginalOffset;
    private String individualOrBusinessDebtor;
    /**
     * Only a flag string; nothing here links it to effectiveDateOfOffsetReversal or checks that
     * both are set together.
     */
    private String reversalIndicator;
    private String lastName;
    private String firstName;
    private String agencyDebtNumber;
    private String paymentStatus;
    /**
     * Separate from lastName and firstName; the class does not build one from the others, so each
     * has to be set on its own.
     */
    private String name;
    private String addressLine1;
    private String addressLine2;
    private String zipCode;
    private String countryCode;
    private String topNameControl;
    private String offsetCycle;
    private String effectiveDateOfOffsetReversal;
    /**
     * Independent of yearOfOriginalOffset; the two strings are stored separately and may hold
     * different values.
     */
    private String yearOfOffset;
    private String topTraceNumber;
    private String paymentType;
    private String agencyNameControl;
    /**
     * Also an amount held as text; the trailer record has a field with the same name, but nothing
     * in either class ties the two together.
     */
    private String totalFeeAmount;
    private String injuredSpouseIndicator;
    private String filler;
    /**
     * A second agency id held apart from agencyId; the two are not compared or kept in step, so
     * setting one leaves the other as it was.
     */
    private String agencyId1;

    /**
     * Getters return the stored reference, which stays null until the matching setter has been
     * called.
     */
    public String getTypeIndicator() {
        return typeIndicator;
    }

    /**
     * Setters store the argument without trimming or validation; passing null clears the field.
     */
    public void setTypeIndicator(String typeIndicator) {
        this.typeIndicator = typeIndicator;
    }

    public String getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(String agencyId) {
        this.agencyId = agencyId;
    }

    public String getAgencySiteId() {
        return agencySiteId;
    }

    public void setAgencySiteId(String agencySiteId) {
        this.agencySiteId = agencySiteId;
    }

    public String getDebtorTaxIdPrecedent() {
        return debtorTaxIdPrecedent;
    }

    public void setDebtorTaxIdPrecedent(String debtorTaxIdPrecedent) {
        this.debtorTaxIdPrecedent = debtorTaxIdPrecedent;
    }

    public String getDebtorTaxIdNumber() {
        return debtorTaxIdNumber;
    }

    public void setDebtorTaxIdNumber(String debtorTaxIdNumber) {
        this.debtorTaxIdNumber = debtorTaxIdNumber;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getYearOfOriginalOffset() {
        return yearOfOriginalOffset;
    }

    public void setYearOfOriginalOffset(String yearOfOriginalOffset) {
        this.yearOfOriginalOffset = yearOfOriginalOffset;
    }

    public String getIndividualOrBusinessDebtor() {
        return individualOrBusinessDebtor;
    }

    public void setIndividualOrBusinessDebtor(String individualOrBusinessDebtor) {
        this.individualOrBusinessDebtor = individualOrBusinessDebtor;
    }

    public String getReversalIndicator() {
        return reversalIndicator;
    }

    public void setReversalIndicator(String reversalIndicator) {
        this.reversalIndicator = reversalIndicator;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getAgencyDebtNumber() {
        return agencyDebtNumber;
    }

    public void setAgencyDebtNumber(String agencyDebtNumber) {
        this.agencyDebtNumber = agencyDebtNumber;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getTopNameControl() {
        return topNameControl;
    }

    public void setTopNameControl(String topNameControl) {
        this.topNameControl = topNameControl;
    }

    public String getOffsetCycle() {
        return offsetCycle;
    }

    public void setOffsetCycle(String offsetCycle) {
        this.offsetCycle = offsetCycle;
    }

    public String getEffectiveDateOfOffsetReversal() {
        return effectiveDateOfOffsetReversal;
    }

    public void setEffectiveDateOfOffsetReversal(String effectiveDateOfOffsetReversal) {
        this.effectiveDateOfOffsetReversal = effectiveDateOfOffsetReversal;
    }

    public String getYearOfOffset() {
        return yearOfOffset;
    }

    public void setYearOfOffset(String yearOfOffset) {
        this.yearOfOffset = yearOfOffset;
    }

    public String getTopTraceNumber() {
        return topTraceNumber;
    }

    public void setTopTraceNumber(String topTraceNumber) {
        this.topTraceNumber = topTraceNumber;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getAgencyNameControl() {
        return agencyNameControl;
    }

    public void setAgencyNameControl(String agencyNameControl) {
        this.agencyNameControl = agencyNameControl;
    }

    public String getTotalFeeAmount() {
        return totalFeeAmount;
    }

    public void setTotalFeeAmount(String totalFeeAmount) {
        this.totalFeeAmount = totalFeeAmount;
    }

    public String getInjuredSpouseIndicator() {
        return injuredSpouseIndicator;
    }

    public void setInjuredSpouseIndicator(String injuredSpouseIndicator) {
        this.injuredSpouseIndicator = injuredSpouseIndicator;
    }

    public String getFiller() {
        return filler;
    }

    public void setFiller(String filler) {
        this.filler = filler;
    }

    public String getAgencyId1() {
        return agencyId1;
    }

    public void setAgencyId1(String agencyId1) {
        this.agencyId1 = agencyId1;
    }

}
