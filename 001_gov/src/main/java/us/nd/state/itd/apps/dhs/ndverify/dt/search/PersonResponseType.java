/*
 * Describes a person as returned by a search: identity, address, identifiers, program and request
 * details, and the alternate name and ID fields, all held as text. JAXB binds the fields directly
 * and writes them in propOrder sequence, with auditId first; the getters and setters only store
 * and return values. Compared with PersonType, it adds auditId, personId and ssnVerified and drops
 * ssnValidReq, so copying between the two must handle those fields by hand.
 */
package us.nd.state.itd.apps.dhs.ndverify.dt.search;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Each name in propOrder must match a field exactly. A field missing from the list, or a listed
 * name without a field, makes JAXBContext creation fail, so rename both together.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonResponseType", propOrder = {
    "auditId",
    "birthDate",
    "firstName",
    "lastName",
    "address",
    "city",
    "state",
    "zipCode",
    "driverId",
    "personId",
    "programs",
    "quartersRequested",
    "ssn",
    "ssnVerified",
    "upaRequested",
    "alternateLastName",
    "alternateFirstName",
    "crossReferenceClaim",
    "alternateIDType",
    "alternateIDIssueCountry",
    "alternateID"
})
public class PersonResponseType {

    // auditId has no required flag here, unlike in the request wrappers, so it may be absent from
    // the XML and then stays null.
    protected String auditId;
    // Only birthDate, firstName, lastName, programs and ssn are flagged required, and that flag
    // affects only the schema mapping; nothing in this class rejects a null or empty value.
    @XmlElement(required = true)
    protected String birthDate;
    @XmlElement(required = true)
    protected String firstName;
    @XmlElement(required = true)
    protected String lastName;
    // Optional fields stay null when their elements are missing, and marshalling leaves a null
    // field's element out rather than writing an empty one.
    protected String address;
    protected String city;
    protected String state;
    protected String zipCode;
    protected String driverId;
    protected String personId;
    @XmlElement(required = true)
    protected String programs;
    protected String quartersRequested;
    @XmlElement(required = true)
    protected String ssn;
    // ssnVerified is plain text with no parsing, so any value the service sends passes through
    // unchanged and callers decide how to read it.
    protected String ssnVerified;
    protected String upaRequested;
    protected String alternateLastName;
    protected String alternateFirstName;
    protected String crossReferenceClaim;
    protected String alternateIDType;
    protected String alternateIDIssueCountry;
    protected String alternateID;

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String value) {
        this.auditId = value;
    }

    // birthDate is kept as a string, so its format is whatever the XML carried; no date checks
    // happen here.
    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String value) {
        this.birthDate = value;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String value) {
        this.firstName = value;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String value) {
        this.lastName = value;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String value) {
        this.address = value;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String value) {
        this.city = value;
    }

    public String getState() {
        return state;
    }

    public void setState(String value) {
        this.state = value;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String value) {
        this.zipCode = value;
    }

    public String getDriverId() {
        return driverId;
    }

    public void setDriverId(String value) {
        this.driverId = value;
    }

    public String getPersonId() {
        return personId;
    }

    public void setPersonId(String value) {
        this.personId = value;
    }

    public String getPrograms() {
        return programs;
    }

    public void setPrograms(String value) {
        this.programs = value;
    }

    public String getQuartersRequested() {
        return quartersRequested;
    }

    public void setQuartersRequested(String value) {
        this.quartersRequested = value;
    }

    public String getSsn() {
        return ssn;
    }

    public void setSsn(String value) {
        this.ssn = value;
    }

    public String getSsnVerified() {
        return ssnVerified;
    }

    public void setSsnVerified(String value) {
        this.ssnVerified = value;
    }

    public String getUpaRequested() {
        return upaRequested;
    }

    public void setUpaRequested(String value) {
        this.upaRequested = value;
    }

    public String getAlternateLastName() {
        return alternateLastName;
    }

    public void setAlternateLastName(String value) {
        this.alternateLastName = value;
    }

    public String getAlternateFirstName() {
        return alternateFirstName;
    }

    public void setAlternateFirstName(String value) {
        this.alternateFirstName = value;
    }

    public String getCrossReferenceClaim() {
        return crossReferenceClaim;
    }

    public void setCrossReferenceClaim(String value) {
        this.crossReferenceClaim = value;
    }

    public String getAlternateIDType() {
        return alternateIDType;
    }

    public void setAlternateIDType(String value) {
        this.alternateIDType = value;
    }

    public String getAlternateIDIssueCountry() {
        return alternateIDIssueCountry;
    }

    public void setAlternateIDIssueCountry(String value) {
        this.alternateIDIssueCountry = value;
    }

    public String getAlternateID() {
        return alternateID;
    }

    public void setAlternateID(String value) {
        this.alternateID = value;
    }

}
