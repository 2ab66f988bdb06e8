/*
 * Holds one contact entry for a locality, read and written through JAXB XML binding. JAXB fills
 * and reads the protected fields directly, each an optional element in the service's data-contract
 * namespace wrapped as JAXBElement text. The getters and setters only pass these wrappers through,
 * so any parsing or checking of values is left to callers.
 */
package org.datacontract.schemas._2004._07.usda_fns_edrs;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so accessor code is bypassed by JAXB. The propOrder uses Java field
 * names and sets the output order of child elements; each mapped field must appear in it, or the
 * JAXBContext cannot be created.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SearchLocalityContacts", propOrder = {
    "agency",
    "contactId",
    "email",
    "fax",
    "firstName",
    "lastName",
    "locCode",
    "locName",
    "middleInitial",
    "phone",
    "phoneExt",
    "stateCode",
    "stateName",
    "title"
})
public class SearchLocalityContacts {

    // A null field means the element was missing, a wrapper with isNil() true means an explicit
    // nil, and otherwise getValue() holds the text. The element name written comes from the
    // wrapper's QName, resolved against an element declaration JAXB must know.
    @XmlElementRef(name = "agency", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> agency;
    // The identifier is kept as a string, so matching two contacts compares text, and leading
    // zeros or spacing are preserved as received.
    @XmlElementRef(name = "contact_id", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> contactId;
    @XmlElementRef(name = "email", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> email;
    @XmlElementRef(name = "fax", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> fax;
    @XmlElementRef(name = "first_name", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> firstName;
    @XmlElementRef(name = "last_name", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> lastName;
    @XmlElementRef(name = "loc_code", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> locCode;
    @XmlElementRef(name = "loc_name", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> locName;
    @XmlElementRef(name = "middle_initial", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> middleInitial;
    @XmlElementRef(name = "phone", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> phone;
    // The extension is a separate element from the phone number, so a caller must read both to get
    // the full number; either can be absent on its own.
    @XmlElementRef(name = "phone_ext", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> phoneExt;
    @XmlElementRef(name = "state_code", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> stateCode;
    @XmlElementRef(name = "state_name", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> stateName;
    @XmlElementRef(name = "title", namespace = "http://schemas.datacontract.org/2004/07/USDA.FNS.Edrs.Gen4_WcfServices", type = JAXBElement.class, required = false)
    protected JAXBElement<String> title;

    // Returns the stored wrapper itself, so changes to its value show up in this object's next
    // marshal.
    public JAXBElement<String> getAgency() {
        return agency;
    }

    public void setAgency(JAXBElement<String> value) {
        this.agency = value;
    }

    // A missing or nil identifier gives null here or a nil wrapper; callers must check both before
    // using getValue().
    public JAXBElement<String> getContactId() {
        return contactId;
    }

    public void setContactId(JAXBElement<String> value) {
        this.contactId = value;
    }

    public JAXBElement<String> getEmail() {
        return email;
    }

    public void setEmail(JAXBElement<String> value) {
        this.email = value;
    }

    public JAXBElement<String> getFax() {
        return fax;
    }

    public void setFax(JAXBElement<String> value) {
        this.fax = value;
    }

    public JAXBElement<String> getFirstName() {
        return firstName;
    }

    public void setFirstName(JAXBElement<String> value) {
        this.firstName = value;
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

    public JAXBElement<String> getLocName() {
        return locName;
    }

    public void setLocName(JAXBElement<String> value) {
        this.locName = value;
    }

    public JAXBElement<String> getMiddleInitial() {
        return middleInitial;
    }

    public void setMiddleInitial(JAXBElement<String> value) {
        this.middleInitial = value;
    }

    public JAXBElement<String> getPhone() {
        return phone;
    }

    public void setPhone(JAXBElement<String> value) {
        this.phone = value;
    }

    public JAXBElement<String> getPhoneExt() {
        return phoneExt;
    }

    public void setPhoneExt(JAXBElement<String> value) {
        this.phoneExt = value;
    }

    public JAXBElement<String> getStateCode() {
        return stateCode;
    }

    public void setStateCode(JAXBElement<String> value) {
        this.stateCode = value;
    }

    public JAXBElement<String> getStateName() {
        return stateName;
    }

    public void setStateName(JAXBElement<String> value) {
        this.stateName = value;
    }

    // Like every getter here, this returns null when the element did not appear in the parsed XML.
    public JAXBElement<String> getTitle() {
        return title;
    }

    // Stores the wrapper by reference without checks; null removes the title element when the
    // contact is marshalled.
    public void setTitle(JAXBElement<String> value) {
        this.title = value;
    }

}
