/*
 * Holds one disqualification record as it travels through JAXB XML binding. JAXB reads and writes
 * the protected fields directly, each as an optional element in the service's data-contract
 * namespace. Every value, including dates and counts, stays wrapped text, so nothing here parses,
 * checks or converts it. Callers fill the object through the setters before marshalling, or read
 * it through the getters after unmarshalling; no call order is required and no state is shared
 * beyond the fields themselves.
 */
package org.datacontract.schemas._2004._07.usda_fns_edrs;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB skips the getters and setters entirely, so logic added to them never
 * runs during marshalling or unmarshalling. The propOrder lists Java field names, not XML element
 * names, and fixes the order in which child elements are written; it must name every mapped field,
 * so renaming or adding a field without updating this list makes JAXBContext creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RecentDisqualifications", propOrder = {
    "altIdIssueCountry",
    "altIdNumber",
    "altIdTypeId",
    "birthDate",
    "decisionDate",
    "firstName",
    "gender",
    "lastName",
    "locCode",
    "localityName",
    "middleInitial",
    "numberOfDisquals",
    "offenseCode",
    "penaltyPeriod",
    "regionName",
    "ssn",
    "startDate",
    "stateName",
    "stateRefNum",
    "suffix"
})
public class RecentDisqualifications {

    // Wrapping each value in JAXBElement with required=false lets three states be told apart: a
    // null field means the element was absent, a JAXBElement whose isNil() is true means an
    // explicit xsi:nil element, and otherwise getValue() holds the text. As an @XmlElementRef, the
    // element name is taken from the wrapper's QName at marshal time, which JAXB resolves against
    // a matching element declaration known to its context.
    @XmlElementRef(name = "altId_issueCountry", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> altIdIssueCountry;
    @XmlElementRef(name = "altId_number", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> altIdNumber;
    @XmlElementRef(name = "altId_typeId", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> altIdTypeId;
    // Dates are carried as raw strings, so their format is whatever the XML holds and comparing
    // two of them compares text, not time.
    @XmlElementRef(name = "birth_date", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> birthDate;
    @XmlElementRef(name = "decision_date", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> decisionDate;
    @XmlElementRef(name = "first_name", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> firstName;
    @XmlElementRef(name = "gender", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> gender;
    @XmlElementRef(name = "last_name", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> lastName;
    @XmlElementRef(name = "loc_code", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> locCode;
    @XmlElementRef(name = "locality_name", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> localityName;
    @XmlElementRef(name = "middle_initial", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> middleInitial;
    // The count is text too, so a value such as "2" must be parsed by the caller, and a nil or
    // missing element gives no number at all.
    @XmlElementRef(name = "number_of_disquals", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> numberOfDisquals;
    @XmlElementRef(name = "offense_code", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> offenseCode;
    @XmlElementRef(name = "penalty_period", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> penaltyPeriod;
    @XmlElementRef(name = "region_name", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> regionName;
    @XmlElementRef(name = "ssn", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> ssn;
    @XmlElementRef(name = "start_date", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> startDate;
    @XmlElementRef(name = "state_name", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> stateName;
    @XmlElementRef(name = "state_ref_num", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> stateRefNum;
    // Last in propOrder, so this element is written after every other child of the record.
    @XmlElementRef(name = "suffix", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> suffix;

    // Returns the live wrapper, not a copy, so changing its value through setValue also changes
    // what this object later marshals; a null result means the element was absent.
    public JAXBElement<String> getAltIdIssueCountry() {
        return altIdIssueCountry;
    }

    // Stores the reference as given, with no copying or checks; passing null drops the element
    // from the output, while a wrapper with nil set keeps it as an explicit nil.
    public void setAltIdIssueCountry(JAXBElement<String> value) {
        this.altIdIssueCountry = value;
    }

    public JAXBElement<String> getAltIdNumber() {
        return altIdNumber;
    }

    public void setAltIdNumber(JAXBElement<String> value) {
        this.altIdNumber = value;
    }

    public JAXBElement<String> getAltIdTypeId() {
        return altIdTypeId;
    }

    public void setAltIdTypeId(JAXBElement<String> value) {
        this.altIdTypeId = value;
    }

    public JAXBElement<String> getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(JAXBElement<String> value) {
        this.birthDate = value;
    }

    public JAXBElement<String> getDecisionDate() {
        return decisionDate;
    }

    public void setDecisionDate(JAXBElement<String> value) {
        this.decisionDate = value;
    }

    public JAXBElement<String> getFirstName() {
        return firstName;
    }

    public void setFirstName(JAXBElement<String> value) {
        this.firstName = value;
    }

    public JAXBElement<String> getGender() {
        return gender;
    }

    public void setGender(JAXBElement<String> value) {
        this.gender = value;
    }

    public JAXBElement<String> getLastName() {
        return lastName;
    }

    public void setLastName(JAXBElement<String> value) {
        this.lastName = value;
    }

    public JAXBElement<String> getLocCode() {
        return locCode;
    }

    public void setLocCode(JAXBElement<String> value) {
        this.locCode = value;
    }

    public JAXBElement<String> getLocalityName() {
        return localityName;
    }

    public void setLocalityName(JAXBElement<String> value) {
        this.localityName = value;
    }

    public JAXBElement<String> getMiddleInitial() {
        return middleInitial;
    }

    public void setMiddleInitial(JAXBElement<String> value) {
        this.middleInitial = value;
    }

    // Callers wanting a number must check for null, then isNil(), before parsing getValue(); any
    // of these three can fail for a given record.
    public JAXBElement<String> getNumberOfDisquals() {
        return numberOfDisquals;
    }

    public void setNumberOfDisquals(JAXBElement<String> value) {
        this.numberOfDisquals = value;
    }

    public JAXBElement<String> getOffenseCode() {
        return offenseCode;
    }

    public void setOffenseCode(JAXBElement<String> value) {
        this.offenseCode = value;
    }

    public JAXBElement<String> getPenaltyPeriod() {
        return penaltyPeriod;
    }

    public void setPenaltyPeriod(JAXBElement<String> value) {
        this.penaltyPeriod = value;
    }

    public JAXBElement<String> getRegionName() {
        return regionName;
    }

    public void setRegionName(JAXBElement<String> value) {
        this.regionName = value;
    }

    public JAXBElement<String> getSsn() {
        return ssn;
    }

    // Same rules as the other setters: the wrapper is kept by reference and its QName decides the
    // element it marshals as.
    public void setSsn(JAXBElement<String> value) {
        this.ssn = value;
    }

    public JAXBElement<String> getStartDate() {
        return startDate;
    }

    public void setStartDate(JAXBElement<String> value) {
        this.startDate = value;
    }

    public JAXBElement<String> getStateName() {
        return stateName;
    }

    public void setStateName(JAXBElement<String> value) {
        this.stateName = value;
    }

    public JAXBElement<String> getStateRefNum() {
        return stateRefNum;
    }

    public void setStateRefNum(JAXBElement<String> value) {
        this.stateRefNum = value;
    }

    public JAXBElement<String> getSuffix() {
        return suffix;
    }

    // Setting null here simply leaves the record without a suffix element; no other field depends
    // on it.
    public void setSuffix(JAXBElement<String> value) {
        this.suffix = value;
    }

}
