package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for dispDenialInclnCriteria complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="dispDenialInclnCriteria">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="displayFlag" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element ref="{}denialInclusionCriteria"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dispDenialInclnCriteria", propOrder = {
    "displayFlag",
    "denialInclusionCriteria"
})
public class DispDenialInclnCriteria {

    // The flag comes first per propOrder, then denialInclusionCriteria. Being a primitive boolean,
    // the flag cannot be null. It defaults to false and is written whether or not it was set.
    protected boolean displayFlag;
    // required is not enforced at marshal time without a schema, so leaving this null drops the
    // element.
    @XmlElement(required = true)
    protected DenialInclusionCriteria denialInclusionCriteria;

    /**
     * Gets the value of the displayFlag property.
     * 
     */
    public boolean isDisplayFlag() {
        return displayFlag;
    }

    /**
     * Sets the value of the displayFlag property.
     * 
     */
    public void setDisplayFlag(boolean value) {
        this.displayFlag = value;
    }

    /**
     * Gets the value of the denialInclusionCriteria property.
     * 
     * @return
     *     possible object is
     *     {@link DenialInclusionCriteria }
     *     
     */
    public DenialInclusionCriteria getDenialInclusionCriteria() {
        return denialInclusionCriteria;
    }

    /**
     * Sets the value of the denialInclusionCriteria property.
     * 
     * @param value
     *     allowed object is
     *     {@link DenialInclusionCriteria }
     *     
     */
    public void setDenialInclusionCriteria(DenialInclusionCriteria value) {
        // The reference is stored and no copy is made.
        this.denialInclusionCriteria = value;
    }

}
