/*
 * Carries one individual of the presumptive eligibility application as read-only state. Each
 * getter hands back its field's reference unchanged, so callers see exactly what binding stored,
 * including null for values that are absent.
 */
package gov.lanvotro.nextgen.business.ejb.services.st.createpeapplication.webserviceentities;

import javax.xml.bind.JAXBElement;

/**
 * An individual of the presumptive eligibility application. The optional texts are elements that
 * may be left out or sent empty (JAXBElement).
 */
public class HpeIndvType {
    /**
     * A null JAXBElement means the element was not sent. A present one may still be nil (isNil) or
     * hold an empty string, so a caller must check both before reading getValue().
     */
    protected JAXBElement<String> primaryIndicator;
    protected JAXBElement<String> indvNumber;
    protected JAXBElement<String> firstName;
    protected JAXBElement<String> lastName;
    protected JAXBElement<String> middleName;
    protected JAXBElement<String> suffix;
    protected JAXBElement<String> gender;
    protected JAXBElement<String> ssn;
    /**
     * The birth date is a plain object holding its date as text, not a JAXBElement, so it is
     * either present or null and has no nil state.
     */
    protected DateTimeType dob;
    protected JAXBElement<String> pregnantFlag;
    /**
     * Wrapper type that is null when the count was not given, so unboxing it without a check
     * throws NullPointerException.
     */
    protected Long babiesExpected;
    protected JAXBElement<String> existingMedicaidFlag;
    protected JAXBElement<String> pregCompleFlag;
    protected JAXBElement<String> healthInsuranceFlag;
    protected JAXBElement<String> usCitizenFlag;
    protected JAXBElement<String> ndResidentFlag;
    protected JAXBElement<String> medicareFlag;
    protected JAXBElement<String> parentCtkFlag;
    protected JAXBElement<String> fosterCareFlag;
    protected JAXBElement<String> cancerFlag;
    protected JAXBElement<String> relationshipToPrimary;
    /**
     * Both calendar-year answers are Boolean objects that may be null when not answered. Their
     * is-getters return that null, and using the result directly in a condition throws
     * NullPointerException.
     */
    protected Boolean receivedPregPresumptiveInCalenderYear;
    protected Boolean receivedPresumptiveInCalenderYear;
    protected JAXBElement<String> hpeFlag;

    public JAXBElement<String> getPrimaryIndicator() {
        return primaryIndicator;
    }

    public JAXBElement<String> getIndvNumber() {
        return indvNumber;
    }

    public JAXBElement<String> getFirstName() {
        return firstName;
    }

    public JAXBElement<String> getLastName() {
        return lastName;
    }

    public JAXBElement<String> getMiddleName() {
        return middleName;
    }

    public JAXBElement<String> getSuffix() {
        return suffix;
    }

    public JAXBElement<String> getGender() {
        return gender;
    }

    public JAXBElement<String> getSsn() {
        return ssn;
    }

    public DateTimeType getDob() {
        return dob;
    }

    public JAXBElement<String> getPregnantFlag() {
        return pregnantFlag;
    }

    public Long getBabiesExpected() {
        return babiesExpected;
    }

    public JAXBElement<String> getExistingMedicaidFlag() {
        return existingMedicaidFlag;
    }

    public JAXBElement<String> getPregCompleFlag() {
        return pregCompleFlag;
    }

    public JAXBElement<String> getHealthInsuranceFlag() {
        return healthInsuranceFlag;
    }

    public JAXBElement<String> getUsCitizenFlag() {
        return usCitizenFlag;
    }

    public JAXBElement<String> getNdResidentFlag() {
        return ndResidentFlag;
    }

    public JAXBElement<String> getMedicareFlag() {
        return medicareFlag;
    }

    public JAXBElement<String> getParentCtkFlag() {
        return parentCtkFlag;
    }

    public JAXBElement<String> getFosterCareFlag() {
        return fosterCareFlag;
    }

    public JAXBElement<String> getCancerFlag() {
        return cancerFlag;
    }

    public JAXBElement<String> getRelationshipToPrimary() {
        return relationshipToPrimary;
    }

    public Boolean isReceivedPregPresumptiveInCalenderYear() {
        return receivedPregPresumptiveInCalenderYear;
    }

    public Boolean isReceivedPresumptiveInCalenderYear() {
        return receivedPresumptiveInCalenderYear;
    }

    public JAXBElement<String> getHpeFlag() {
        return hpeFlag;
    }
}
