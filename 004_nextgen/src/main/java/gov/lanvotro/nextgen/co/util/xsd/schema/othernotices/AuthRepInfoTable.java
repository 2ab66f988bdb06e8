/*
 * Holds one person's name, residential and mailing addresses and three phone numbers as fourteen
 * string elements bound by JAXB field access. propOrder writes them grouped as name parts,
 * residential address lines, mailing address lines, then phones. Each accessor pair only stores or
 * returns its field, with no trimming, formatting or validation, so the XML shows exactly what the
 * caller set.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Reordering propOrder changes the element order in the XML, and renaming a field renames its
 * element, since field access ties element names to field names.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "authRepInfoTable", propOrder = {
    "firstName",
    "middleName",
    "lastName",
    "residentialAddress",
    "residentialAddressCity",
    "residentialAddressState",
    "residentialAddressZipcode",
    "mailingAddress",
    "mailingAddressCity",
    "mailingAddressState",
    "mailingAddressZipcode",
    "telephoneNum",
    "cellPhoneNum",
    "workTelephoneNum"
})
public class AuthRepInfoTable {

    @XmlElement(required = true)
    protected String firstName;
    // middleName is marked required like the rest, yet nothing here fills it; a null simply drops
    // the element.
    @XmlElement(required = true)
    protected String middleName;
    @XmlElement(required = true)
    protected String lastName;
    // The residential address is split into street, city, state and zip, each its own element, so
    // consumers of the XML see four values rather than one line.
    @XmlElement(required = true)
    protected String residentialAddress;
    @XmlElement(required = true)
    protected String residentialAddressCity;
    @XmlElement(required = true)
    protected String residentialAddressState;
    // Zip codes are strings, which keeps leading zeros that a numeric type would lose.
    @XmlElement(required = true)
    protected String residentialAddressZipcode;
    // The mailing address mirrors the residential one field by field and is stored separately;
    // nothing copies one into the other when either is empty.
    @XmlElement(required = true)
    protected String mailingAddress;
    @XmlElement(required = true)
    protected String mailingAddressCity;
    @XmlElement(required = true)
    protected String mailingAddressState;
    @XmlElement(required = true)
    protected String mailingAddressZipcode;
    // Phone numbers are free text with no format check.
    @XmlElement(required = true)
    protected String telephoneNum;
    @XmlElement(required = true)
    protected String cellPhoneNum;
    @XmlElement(required = true)
    protected String workTelephoneNum;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String value) {
        this.firstName = value;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String value) {
        this.middleName = value;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String value) {
        this.lastName = value;
    }

    public String getResidentialAddress() {
        return residentialAddress;
    }

    public void setResidentialAddress(String value) {
        this.residentialAddress = value;
    }

    public String getResidentialAddressCity() {
        return residentialAddressCity;
    }

    public void setResidentialAddressCity(String value) {
        this.residentialAddressCity = value;
    }

    public String getResidentialAddressState() {
        return residentialAddressState;
    }

    public void setResidentialAddressState(String value) {
        this.residentialAddressState = value;
    }

    public String getResidentialAddressZipcode() {
        return residentialAddressZipcode;
    }

    public void setResidentialAddressZipcode(String value) {
        this.residentialAddressZipcode = value;
    }

    public String getMailingAddress() {
        return mailingAddress;
    }

    public void setMailingAddress(String value) {
        this.mailingAddress = value;
    }

    public String getMailingAddressCity() {
        return mailingAddressCity;
    }

    public void setMailingAddressCity(String value) {
        this.mailingAddressCity = value;
    }

    public String getMailingAddressState() {
        return mailingAddressState;
    }

    public void setMailingAddressState(String value) {
        this.mailingAddressState = value;
    }

    public String getMailingAddressZipcode() {
        return mailingAddressZipcode;
    }

    public void setMailingAddressZipcode(String value) {
        this.mailingAddressZipcode = value;
    }

    public String getTelephoneNum() {
        return telephoneNum;
    }

    public void setTelephoneNum(String value) {
        this.telephoneNum = value;
    }

    public String getCellPhoneNum() {
        return cellPhoneNum;
    }

    public void setCellPhoneNum(String value) {
        this.cellPhoneNum = value;
    }

    public String getWorkTelephoneNum() {
        return workTelephoneNum;
    }

    public void setWorkTelephoneNum(String value) {
        this.workTelephoneNum = value;
    }

}
