package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Binding for dcIndvLFMNameType. propOrder writes lastName, firstName and midName in that order,
 * followed by ssn and the three phone numbers. Changing the list reorders the output. All elements
 * are optional.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dcIndvLFMNameType", propOrder = {
    "lastName",
    "firstName",
    "midName",
    "ssn",
    "phNum",
    "otherPhNum",
    "workPhNum"
})
public class DcIndvLFMNameType {

    protected String lastName;
    protected String firstName;
    protected String midName;
    // ssn is kept and written as plain text exactly as set. Nothing in this class masks, formats
    // or checks it, so whatever is set appears in the marshalled XML.
    protected String ssn;
    // The three phone numbers are independent elements. None is used in place of another when it
    // is null.
    protected String phNum;
    protected String otherPhNum;
    protected String workPhNum;

    /**
     * Gets the value of the lastName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Sets the value of the lastName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLastName(String value) {
        this.lastName = value;
    }

    /**
     * Gets the value of the firstName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets the value of the firstName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFirstName(String value) {
        this.firstName = value;
    }

    /**
     * Gets the value of the midName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMidName() {
        return midName;
    }

    /**
     * Sets the value of the midName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMidName(String value) {
        this.midName = value;
    }

    /**
     * Gets the value of the ssn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSsn() {
        return ssn;
    }

    /**
     * Sets the value of the ssn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSsn(String value) {
        this.ssn = value;
    }

    /**
     * Gets the value of the phNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPhNum() {
        return phNum;
    }

    /**
     * Sets the value of the phNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPhNum(String value) {
        this.phNum = value;
    }

    /**
     * Gets the value of the otherPhNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOtherPhNum() {
        return otherPhNum;
    }

    /**
     * Sets the value of the otherPhNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOtherPhNum(String value) {
        this.otherPhNum = value;
    }

    /**
     * Gets the value of the workPhNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkPhNum() {
        return workPhNum;
    }

    /**
     * Sets the value of the workPhNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkPhNum(String value) {
        this.workPhNum = value;
    }

}
