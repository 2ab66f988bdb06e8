/*
 * Holds the person details sent in a search request: identity, address, identifiers, requested
 * programs and quarters, flags, and alternate name and ID fields, all as plain strings. JAXB maps
 * the fields directly and emits them in propOrder sequence, and the accessors only store and
 * return values. Unlike PersonResponseType, it has no auditId, personId or ssnVerified, and only
 * this class carries ssnValidReq.
 */
package us.nd.state.itd.apps.dhs.ndverify.dt.search;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Keep this list and the fields in step. JAXB rejects the class at context creation if a field is
 * absent from propOrder or a listed name has no field, and reordering the list reorders the XML
 * output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonType", propOrder = {
    "birthDate",
    "firstName",
    "lastName",
    "address",
    "city",
    "state",
    "zipCode",
    "driverId",
    "programs",
    "quartersRequested",
    "ssn",
    "upaRequested",
    "ssnValidReq",
    "alternateLastName",
    "alternateFirstName",
    "crossReferenceClaim",
    "alternateIDType",
    "alternateIDIssueCountry",
    "alternateID"
})
public class PersonType {

    // The five required fields (birthDate, firstName, lastName, programs and ssn) are declared
    // mandatory only for the schema; the setters take null freely and nothing here enforces their
    // presence.
    @XmlElement(required = true)
    protected String birthDate;
    @XmlElement(required = true)
    protected String firstName;
    @XmlElement(required = true)
    protected String lastName;
    // The address parts are optional and independent; any subset may be set, and unset ones are
    // omitted from the XML.
    protected String address;
    protected String city;
    protected String state;
    protected String zipCode;
    protected String driverId;
    @XmlElement(required = true)
    protected String programs;
    // quartersRequested and upaRequested are free text; this class checks no range or flag values.
    protected String quartersRequested;
    @XmlElement(required = true)
    protected String ssn;
    protected String upaRequested;
    // ssnValidReq sits after upaRequested in propOrder, so it is written between that element and
    // alternateLastName.
    protected String ssnValidReq;
    protected String alternateLastName;
    protected String alternateFirstName;
    protected String crossReferenceClaim;
    protected String alternateIDType;
    protected String alternateIDIssueCountry;
    protected String alternateID;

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

    // ssn is held as raw text and returned unchanged; no masking or formatting happens here.
    public String getSsn() {
        return ssn;
    }

    public void setSsn(String value) {
        this.ssn = value;
    }

    public String getUpaRequested() {
        return upaRequested;
    }

    public void setUpaRequested(String value) {
        this.upaRequested = value;
    }

    public String getSsnValidReq() {
        return ssnValidReq;
    }

    public void setSsnValidReq(String value) {
        this.ssnValidReq = value;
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
