package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for providerDetailsType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="providerDetailsType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="prvdrName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="dcCaseAddressByIDAddrCd" type="{}addressType" minOccurs="0"/>
 *         &lt;element name="date" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ownerName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="addressType" type="{}addressType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "providerDetailsType", propOrder = { "prvdrName", "dcCaseAddressByIDAddrCd", "date", "ownerName",
        "addressType" })
public class ProviderDetailsType {

    // All five children are optional and map to elements with the same names as the fields. A null
    // field is left out of the output.
    protected String prvdrName;
    // dcCaseAddressByIDAddrCd and addressType are both AddressType, and only the element name
    // tells them apart in the XML. Their positions in propOrder fix where each one appears.
    protected AddressType dcCaseAddressByIDAddrCd;
    // date is free text. Neither this class nor the schema enforces a format on it.
    protected String date;
    protected String ownerName;
    protected AddressType addressType;

    /**
     * Gets the value of the prvdrName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPrvdrName() {
        return prvdrName;
    }

    /**
     * Sets the value of the prvdrName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPrvdrName(String value) {
        this.prvdrName = value;
    }

    /**
     * Gets the value of the dcCaseAddressByIDAddrCd property.
     * 
     * @return possible object is {@link AddressType }
     * 
     */
    public AddressType getDcCaseAddressByIDAddrCd() {
        return dcCaseAddressByIDAddrCd;
    }

    /**
     * Sets the value of the dcCaseAddressByIDAddrCd property.
     * 
     * @param value
     *            allowed object is {@link AddressType }
     * 
     */
    public void setDcCaseAddressByIDAddrCd(AddressType value) {
        this.dcCaseAddressByIDAddrCd = value;
    }

    /**
     * Gets the value of the date property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDate() {
        return date;
    }

    /**
     * Sets the value of the date property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDate(String value) {
        this.date = value;
    }

    /**
     * Gets the value of the ownerName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOwnerName() {
        return ownerName;
    }

    /**
     * Sets the value of the ownerName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOwnerName(String value) {
        this.ownerName = value;
    }

    /**
     * Gets the value of the addressType property.
     * 
     * @return possible object is {@link AddressType }
     * 
     */
    public AddressType getAddressType() {
        return addressType;
    }

    /**
     * Sets the value of the addressType property.
     * 
     * @param value
     *            allowed object is {@link AddressType }
     * 
     */
    public void setAddressType(AddressType value) {
        this.addressType = value;
    }

}
