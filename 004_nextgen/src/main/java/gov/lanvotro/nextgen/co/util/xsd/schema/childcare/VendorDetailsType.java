package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for vendorDetailsType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vendorDetailsType",
         propOrder = {"vendorId", "orgNameValue", "providerTypeCd", "phoneNum", "vendorAddress"})
public class VendorDetailsType
{

    // vendorId is the only element here marked required. A null value is still just left out when
    // marshalling without schema validation. Element names come from the field names, so a rename
    // changes the XML and must be mirrored in propOrder.
    @XmlElement(required = true)
    protected String vendorId;
    // This value is optional. Null means no element is written, and an element missing from the
    // input leaves the field null.
    protected String orgNameValue;
    // The provider type code is passed through as text and is not checked against any list of
    // values.
    protected String providerTypeCd;
    // The phone number is free text. No formatting is applied here.
    protected String phoneNum;
    // A null value means no vendorAddress element is written.
    protected AddressType vendorAddress;

    /**
     * Gets the value of the vendorId property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getVendorId()
    {
        return vendorId;
    }

    /**
     * Sets the value of the vendorId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setVendorId(String value)
    {
        this.vendorId = value;
    }

    /**
     * Gets the value of the orgNameValue property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getOrgNameValue()
    {
        return orgNameValue;
    }

    /**
     * Sets the value of the orgNameValue property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOrgNameValue(String value)
    {
        this.orgNameValue = value;
    }

    /**
     * Gets the value of the providerTypeCd property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getProviderTypeCd()
    {
        return providerTypeCd;
    }

    /**
     * Sets the value of the providerTypeCd property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setProviderTypeCd(String value)
    {
        this.providerTypeCd = value;
    }

    /**
     * Gets the value of the phoneNum property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getPhoneNum()
    {
        return phoneNum;
    }

    /**
     * Sets the value of the phoneNum property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPhoneNum(String value)
    {
        this.phoneNum = value;
    }

    /**
     * Gets the value of the vendorAddress property.
     *
     * @return possible object is
     *         {@link AddressType }
     */
    public AddressType getVendorAddress()
    {
        return vendorAddress;
    }

    /**
     * Sets the value of the vendorAddress property.
     *
     * @param value allowed object is
     *              {@link AddressType }
     */
    public void setVendorAddress(AddressType value)
    {
        this.vendorAddress = value;
    }

}
