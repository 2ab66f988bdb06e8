package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deniedServices complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="deniedServices">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}serviceDenied"/>
 *         &lt;element ref="{}denialReason"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deniedServices", propOrder = {
    "serviceDenied",
    "denialReason"
})
public class DeniedServices {

    // Element names come from the field names and their order from propOrder. Renaming or
    // reordering a field therefore changes the XML. A field missing from propOrder makes JAXB
    // context creation fail.
    @XmlElement(required = true)
    protected String serviceDenied;
    // Both fields are marked required, but that is not checked when marshalling without a schema
    // set on the marshaller. A null value is simply left out.
    @XmlElement(required = true)
    protected String denialReason;

    /**
     * Gets the value of the serviceDenied property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceDenied() {
        return serviceDenied;
    }

    /**
     * Sets the value of the serviceDenied property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceDenied(String value) {
        // The reference is stored as given, and null is accepted here.
        this.serviceDenied = value;
    }

    /**
     * Gets the value of the denialReason property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDenialReason() {
        return denialReason;
    }

    /**
     * Sets the value of the denialReason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDenialReason(String value) {
        this.denialReason = value;
    }

}
