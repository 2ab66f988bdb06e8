/*
 * Holds three text values for an HIC effectiveness review section. JAXB binds them by field in the
 * order premiumType, verificationRequested, terminationDate, and the accessors only get or replace
 * each string.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class defines HICEffectivenessReview type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hicEffectivenessReview", propOrder = {"premiumType", "verificationRequested", "terminationDate"})
public class HICEffectivenessReview {
    // All three values are plain strings, so dates and flags pass through as whatever text the
    // caller sets, with no parsing or format check in this class.
    @XmlElement(required = true)
    protected String premiumType;

    @XmlElement(required = true)
    protected String verificationRequested;

    @XmlElement(required = true)
    protected String terminationDate;

    public String getPremiumType() {
        return premiumType;
    }

    public void setPremiumType(String value) {
        this.premiumType = value;
    }

    public String getVerificationRequested() {
        return verificationRequested;
    }

    public void setVerificationRequested(String value) {
        this.verificationRequested = value;
    }

    public String getTerminationDate() {
        return terminationDate;
    }

    public void setTerminationDate(String value) {
        this.terminationDate = value;
    }

}
