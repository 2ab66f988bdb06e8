package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.compliance;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for mailingAddressType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mailingAddressType", namespace = "http://www.example.org/EF", propOrder = {
    "addressLineMinus1",
    "addressLine0",
    "addressLine1",
    "addressLine2",
    "addressLine3",
    "addressLine4",
    "zip",
    "city",
    "county",
    "countyRTKey",
    "zipFormatted",
    "phone",
    "phoneFormatted",
    "state",
    "addressAll",
    "zip4",
    "countyCode",
    "fax",
    "officeName",
    "isDefaulted",
    "isPopulated",
    "attention",
    "webAddress"
})
public class MailingAddressType {

    // propOrder fixes the output order, starting with addressLineMinus1 and addressLine0 before
    // addressLine1. Moving field declarations does not change the XML; only editing propOrder
    // does.
    @XmlElement(required = true)
    protected String addressLineMinus1;
    @XmlElement(required = true)
    protected String addressLine0;
    @XmlElement(required = true)
    protected String addressLine1;
    @XmlElement(required = true)
    protected String addressLine2;
    @XmlElement(required = true)
    protected String addressLine3;
    @XmlElement(required = true)
    protected String addressLine4;
    // zip, zip4 and zipFormatted are separate strings. Setting one does not update the others, so
    // callers must keep them consistent.
    @XmlElement(required = true)
    protected String zip;
    @XmlElement(required = true)
    protected String city;
    @XmlElement(required = true)
    protected String county;
    // county, countyRTKey and countyCode are independent fields, and none is derived from another
    // here.
    @XmlElement(required = true)
    protected String countyRTKey;
    @XmlElement(required = true)
    protected String zipFormatted;
    // phone and phoneFormatted are also set separately, and no formatting is applied in this
    // class.
    @XmlElement(required = true)
    protected String phone;
    @XmlElement(required = true)
    protected String phoneFormatted;
    @XmlElement(required = true)
    protected String state;
    // addressAll is not built from the line fields. It holds only what was set, so it can disagree
    // with them.
    @XmlElement(required = true)
    protected String addressAll;
    @XmlElement(required = true)
    protected String zip4;
    @XmlElement(required = true)
    protected String countyCode;
    @XmlElement(required = true)
    protected String fax;
    @XmlElement(required = true)
    protected String officeName;
    // isDefaulted and isPopulated are strings, not booleans. The values written are whatever text
    // the caller set.
    @XmlElement(required = true)
    protected String isDefaulted;
    @XmlElement(required = true)
    protected String isPopulated;
    // attention is required. Null omits the element on marshal, while setAttention("") writes an
    // empty attention element.
    @XmlElement(required = true)
    protected String attention;
    // webAddress is the only optional element in this type. It has no XmlElement but is still
    // bound through FIELD access, and null leaves it out.
    protected String webAddress;

    /**
     * Gets the value of the addressLineMinus1 property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAddressLineMinus1() {
        // This may return null, since nothing here fills in defaults. Required only applies when
        // validating against the schema.
        return addressLineMinus1;
    }

    /**
     * Sets the value of the addressLineMinus1 property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAddressLineMinus1(String value) {
        this.addressLineMinus1 = value;
    }

    /**
     * Gets the value of the addressLine0 property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAddressLine0() {
        return addressLine0;
    }

    /**
     * Sets the value of the addressLine0 property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAddressLine0(String value) {
        this.addressLine0 = value;
    }

    /**
     * Gets the value of the addressLine1 property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAddressLine1() {
        return addressLine1;
    }

    /**
     * Sets the value of the addressLine1 property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAddressLine1(String value) {
        this.addressLine1 = value;
    }

    /**
     * Gets the value of the addressLine2 property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAddressLine2() {
        return addressLine2;
    }

    /**
     * Sets the value of the addressLine2 property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAddressLine2(String value) {
        this.addressLine2 = value;
    }

    /**
     * Gets the value of the addressLine3 property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAddressLine3() {
        return addressLine3;
    }

    /**
     * Sets the value of the addressLine3 property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAddressLine3(String value) {
        this.addressLine3 = value;
    }

    /**
     * Gets the value of the addressLine4 property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAddressLine4() {
        return addressLine4;
    }

    /**
     * Sets the value of the addressLine4 property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAddressLine4(String value) {
        this.addressLine4 = value;
    }

    /**
     * Gets the value of the zip property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getZip() {
        // The ZIP is returned as text, so a leading zero, as in "02134", is kept. Converting it to
        // a number would drop the zero.
        return zip;
    }

    /**
     * Sets the value of the zip property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setZip(String value) {
        // This does not touch zipFormatted or zip4.
        this.zip = value;
    }

    /**
     * Gets the value of the city property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCity() {
        return city;
    }

    /**
     * Sets the value of the city property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCity(String value) {
        this.city = value;
    }

    /**
     * Gets the value of the county property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCounty() {
        return county;
    }

    /**
     * Sets the value of the county property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCounty(String value) {
        this.county = value;
    }

    /**
     * Gets the value of the countyRTKey property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCountyRTKey() {
        return countyRTKey;
    }

    /**
     * Sets the value of the countyRTKey property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCountyRTKey(String value) {
        this.countyRTKey = value;
    }

    /**
     * Gets the value of the zipFormatted property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getZipFormatted() {
        return zipFormatted;
    }

    /**
     * Sets the value of the zipFormatted property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setZipFormatted(String value) {
        this.zipFormatted = value;
    }

    /**
     * Gets the value of the phone property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPhone() {
        return phone;
    }

    /**
     * Sets the value of the phone property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPhone(String value) {
        // This does not update phoneFormatted.
        this.phone = value;
    }

    /**
     * Gets the value of the phoneFormatted property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPhoneFormatted() {
        return phoneFormatted;
    }

    /**
     * Sets the value of the phoneFormatted property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPhoneFormatted(String value) {
        this.phoneFormatted = value;
    }

    /**
     * Gets the value of the state property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setState(String value) {
        this.state = value;
    }

    /**
     * Gets the value of the addressAll property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAddressAll() {
        return addressAll;
    }

    /**
     * Sets the value of the addressAll property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAddressAll(String value) {
        // The combined address is stored as given. Later setAddressLine calls do not refresh it.
        this.addressAll = value;
    }

    /**
     * Gets the value of the zip4 property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getZip4() {
        return zip4;
    }

    /**
     * Sets the value of the zip4 property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setZip4(String value) {
        this.zip4 = value;
    }

    /**
     * Gets the value of the countyCode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCountyCode() {
        return countyCode;
    }

    /**
     * Sets the value of the countyCode property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCountyCode(String value) {
        this.countyCode = value;
    }

    /**
     * Gets the value of the fax property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFax() {
        return fax;
    }

    /**
     * Sets the value of the fax property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setFax(String value) {
        this.fax = value;
    }

    /**
     * Gets the value of the officeName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOfficeName() {
        return officeName;
    }

    /**
     * Sets the value of the officeName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOfficeName(String value) {
        this.officeName = value;
    }

    /**
     * Gets the value of the isDefaulted property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsDefaulted() {
        return isDefaulted;
    }

    /**
     * Sets the value of the isDefaulted property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsDefaulted(String value) {
        this.isDefaulted = value;
    }

    /**
     * Gets the value of the isPopulated property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsPopulated() {
        return isPopulated;
    }

    /**
     * Sets the value of the isPopulated property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIsPopulated(String value) {
        this.isPopulated = value;
    }

    /**
     * Gets the value of the attention property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAttention() {
        return attention;
    }

    /**
     * Sets the value of the attention property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAttention(String value) {
        this.attention = value;
    }

    /**
     * Gets the value of the webAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getWebAddress() {
        return webAddress;
    }

    /**
     * Sets the value of the webAddress property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setWebAddress(String value) {
        // Passing null removes webAddress from the output entirely.
        this.webAddress = value;
    }

}
