package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for requestForPayment complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="requestForPayment">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="providerLicenseNum" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="serviceMonthYear" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sspLink" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="careTakerName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element ref="{}rfpChildTable"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestForPayment", propOrder = {"providerLicenseNum", "serviceMonthYear", "sspLink", "careTakerName", "rfpChildTable"})
public class RequestForPayment {

    // These four fields carry no @XmlElement, but FIELD access still maps them to elements named
    // after the fields. They match minOccurs="0", so a null value simply omits the element.
    protected String providerLicenseNum;
    protected String serviceMonthYear;
    protected String sspLink;
    protected String careTakerName;
    // rfpChildTable is the only required element. It is a single object rather than a list, so any
    // repetition lives inside RfpChildTable.
    @XmlElement(required = true)
    protected RfpChildTable rfpChildTable;

    /**
     * Gets the value of the providerLicenseNum property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getProviderLicenseNum() {
        return providerLicenseNum;
    }

    /**
     * Sets the value of the providerLicenseNum property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setProviderLicenseNum(String value) {
        // Any string is accepted, including null, which drops the element. No format is checked
        // for the licence number, and the same holds for the month and year string.
        this.providerLicenseNum = value;
    }

    /**
     * Gets the value of the serviceMonthYear property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getServiceMonthYear() {
        return serviceMonthYear;
    }

    /**
     * Sets the value of the serviceMonthYear property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setServiceMonthYear(String value) {
        this.serviceMonthYear = value;
    }

    /**
     * Gets the value of the sspLink property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSspLink() {
        return sspLink;
    }

    /**
     * Sets the value of the sspLink property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSspLink(String value) {
        this.sspLink = value;
    }

    /**
     * Gets the value of the careTakerName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCareTakerName() {
        return careTakerName;
    }

    /**
     * Sets the value of the careTakerName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCareTakerName(String value) {
        this.careTakerName = value;
    }

    /**
     * Gets the value of the rfpChildTable property.
     *
     * @return possible object is {@link RfpChildTable }
     *
     */
    public RfpChildTable getRfpChildTable() {
        return rfpChildTable;
    }

    /**
     * Sets the value of the rfpChildTable property.
     *
     * @param value allowed object is {@link RfpChildTable }
     *
     */
    public void setRfpChildTable(RfpChildTable value) {
        this.rfpChildTable = value;
    }

}
