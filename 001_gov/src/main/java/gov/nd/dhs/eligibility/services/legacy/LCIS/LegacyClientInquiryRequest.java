package gov.nd.dhs.eligibility.services.legacy.LCIS;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for legacyClientInquiryRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * 
 * <pre>
 * &lt;complexType name="legacyClientInquiryRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="clientNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="source" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ssn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "legacyClientInquiryRequest", namespace = "http://Inquiry.client.legacy.services.eligibility.dhs.nd.gov/", propOrder = {
    "clientNumber", "source", "ssn"})
public class LegacyClientInquiryRequest {

    // FIELD access: these three fields become the clientNumber, source and ssn elements, in
    // propOrder order. None is marked required, so a null field is left out of the request rather
    // than sent empty.
    protected String clientNumber;
    protected String source;
    protected String ssn;

    /**
     * Gets the value of the clientNumber property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getClientNumber() {
        return clientNumber;
    }

    /**
     * Sets the value of the clientNumber property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setClientNumber(String value) {
        clientNumber = value;
    }

    /**
     * Gets the value of the source property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSource() {
        return source;
    }

    /**
     * Sets the value of the source property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSource(String value) {
        source = value;
    }

    /**
     * Gets the value of the ssn property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSsn() {
        return ssn;
    }

    /**
     * Sets the value of the ssn property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSsn(String value) {
        // Stored as given; no format is checked here.
        ssn = value;
    }

}
