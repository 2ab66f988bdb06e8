package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ebtExcessCard complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ebtExcessCard">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="countyName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="startDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="endDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="totalCards" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ebtComments" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isSnap" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ebtExcessCard", propOrder = {
    "countyName",
    "startDate",
    "endDate",
    "totalCards",
    "ebtComments",
    "isSnap"
})
public class EbtExcessCard {

    // Fields are bound directly, and output order comes from propOrder rather than from the order
    // here. Each propOrder entry must match a field name, or creating the JAXBContext fails.
    @XmlElement(required = true)
    protected String countyName;
    @XmlElement(required = true)
    protected String startDate;
    @XmlElement(required = true)
    protected String endDate;
    // The explicit name equals the field name. If the field is renamed, the element stays
    // "totalCards", but the propOrder entry must change to the new field name. The count is held
    // as text, and nothing here checks that it is a number.
    @XmlElement(name = "totalCards", required = true)
    protected String totalCards;
    @XmlElement(required = true)
    protected String ebtComments;
    // The element is "isSnap", which differs from the "isSNAP" element in ebtCardIssuance because
    // XML names are case-sensitive. A null here, as in any field of this type, omits the element
    // on marshal despite required.
    @XmlElement(required = true)
    protected String isSnap;

    /**
     * Gets the value of the countyName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCountyName() {
        return countyName;
    }

    /**
     * Sets the value of the countyName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCountyName(String value) {
        this.countyName = value;
    }

    /**
     * Gets the value of the startDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStartDate() {
        return startDate;
    }

    /**
     * Sets the value of the startDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStartDate(String value) {
        this.startDate = value;
    }

    /**
     * Gets the value of the endDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEndDate() {
        return endDate;
    }

    /**
     * Sets the value of the endDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEndDate(String value) {
        this.endDate = value;
    }

    /**
     * Gets the value of the totalCards property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTotalCards() {
        return totalCards;
    }

    /**
     * Sets the value of the totalCards property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTotalCards(String value) {
        this.totalCards = value;
    }

    /**
     * Gets the value of the ebtComments property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEbtComments() {
        return ebtComments;
    }

    /**
     * Sets the value of the ebtComments property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEbtComments(String value) {
        this.ebtComments = value;
    }

    /**
     * Gets the value of the isSnap property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsSnap() {
        return isSnap;
    }

    /**
     * Sets the value of the isSnap property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsSnap(String value) {
        this.isSnap = value;
    }

}
