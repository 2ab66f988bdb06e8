package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for indvNonComplaintDetails complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="indvNonComplaintDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="personName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="personComplaintReason" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "indvNonComplaintDetails", propOrder = {
    "personName",
    "personComplaintReason"
})
public class IndvNonComplaintDetails {

    // Same element name as personName in other types, but this is a separate class. The field is
    // bound directly and written before personComplaintReason, per propOrder.
    @XmlElement(required = true)
    protected String personName;
    // A null reason leaves the element out on marshal despite required=true, unless the marshaller
    // validates against a schema.
    @XmlElement(required = true)
    protected String personComplaintReason;

    /**
     * Gets the value of the personName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPersonName() {
        return personName;
    }

    /**
     * Sets the value of the personName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPersonName(String value) {
        this.personName = value;
    }

    /**
     * Gets the value of the personComplaintReason property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPersonComplaintReason() {
        return personComplaintReason;
    }

    /**
     * Sets the value of the personComplaintReason property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPersonComplaintReason(String value) {
        // Stores the string as is. An empty string writes an empty element; null writes none.
        this.personComplaintReason = value;
    }

}
