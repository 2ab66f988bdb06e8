package gov.lanvotro.nd.interfaces.webservice.ssp.vendormgmt;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VM_SSP_ASSOC_Cargo_Info complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="VM_SSP_ASSOC_Cargo_Info">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt}vendor_provider_id" minOccurs="0"/>
 *         &lt;element ref="{http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt}vendor_provider_type" minOccurs="0"/>
 *         &lt;element ref="{http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt}first_Name" minOccurs="0"/>
 *         &lt;element ref="{http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt}last_Name" minOccurs="0"/>
 *         &lt;element ref="{http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt}email" minOccurs="0"/>
 *         &lt;element ref="{http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt}ss_user_id" minOccurs="0"/>
 *         &lt;element ref="{http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt}assoc_status" minOccurs="0"/>
 *         &lt;element ref="{http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt}asso_type" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VM_SSP_ASSOC_Cargo_Info", propOrder = {
    "vendorProviderId",
    "vendorProviderType",
    "firstName",
    "lastName",
    "email",
    "ssUserId",
    "assocStatus",
    "assoType"
})
public class VMSSPASSOCCargoInfo
    implements Serializable
{

    // Every element here is optional, so each getter may return null. The XML names differ from
    // the Java names, for example first_Name and vendor_provider_id. The XmlElement name is what
    // goes on the wire. propOrder lists the Java field names and fixes the element sequence, so
    // renaming a field means updating propOrder as well.
    @XmlElement(name = "vendor_provider_id", namespace = "http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt")
    protected String vendorProviderId;
    @XmlElement(name = "vendor_provider_type", namespace = "http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt")
    protected String vendorProviderType;
    // Mixed case such as first_Name and last_Name must stay exactly as written to match the schema
    // elements.
    @XmlElement(name = "first_Name", namespace = "http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt")
    protected String firstName;
    @XmlElement(name = "last_Name", namespace = "http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt")
    protected String lastName;
    // email has no XmlElement name, so its element name comes from the field name, and renaming
    // this field changes the XML.
    @XmlElement(namespace = "http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt")
    protected String email;
    @XmlElement(name = "ss_user_id", namespace = "http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt")
    protected String ssUserId;
    // The spellings assoc_status and asso_type differ, and each must be kept as written to match
    // its schema element.
    @XmlElement(name = "assoc_status", namespace = "http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt")
    protected String assocStatus;
    @XmlElement(name = "asso_type", namespace = "http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt")
    protected String assoType;

    /**
     * Gets the value of the vendorProviderId property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getVendorProviderId() {
        // Returns null when vendor_provider_id was absent from the message. No default is applied.
        return vendorProviderId;
    }

    /**
     * Sets the value of the vendorProviderId property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setVendorProviderId(String value) {
        this.vendorProviderId = value;
    }

    /**
     * Gets the value of the vendorProviderType property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getVendorProviderType() {
        return vendorProviderType;
    }

    /**
     * Sets the value of the vendorProviderType property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setVendorProviderType(String value) {
        this.vendorProviderType = value;
    }

    /**
     * Gets the value of the firstName property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets the value of the firstName property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setFirstName(String value) {
        this.firstName = value;
    }

    /**
     * Gets the value of the lastName property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Sets the value of the lastName property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setLastName(String value) {
        this.lastName = value;
    }

    /**
     * Gets the value of the email property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets the value of the email property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setEmail(String value) {
        this.email = value;
    }

    /**
     * Gets the value of the ssUserId property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getSsUserId() {
        return ssUserId;
    }

    /**
     * Sets the value of the ssUserId property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setSsUserId(String value) {
        this.ssUserId = value;
    }

    /**
     * Gets the value of the assocStatus property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getAssocStatus() {
        return assocStatus;
    }

    /**
     * Sets the value of the assocStatus property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setAssocStatus(String value) {
        this.assocStatus = value;
    }

    /**
     * Gets the value of the assoType property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getAssoType() {
        return assoType;
    }

    /**
     * Sets the value of the assoType property.
     *
     * @param value allowed object is
     *              {@link String }
     *
     */
    public void setAssoType(String value) {
        this.assoType = value;
    }

}
