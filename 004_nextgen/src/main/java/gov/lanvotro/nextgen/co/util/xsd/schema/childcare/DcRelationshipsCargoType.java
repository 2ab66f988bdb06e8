package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for dcRelationshipsCargoType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="dcRelationshipsCargoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="relationshipTypeCd" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dcRelationshipsCargoType", propOrder = {
    "relationshipTypeCd"
})
public class DcRelationshipsCargoType {

    // JAXB binds this field directly because access is by field, so the field name is the XML
    // element name and the accessors are for Java callers only. A null value leaves the element
    // out when marshalled, which is allowed because minOccurs is 0.
    protected String relationshipTypeCd;

    /**
     * Gets the value of the relationshipTypeCd property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRelationshipTypeCd() {
        return relationshipTypeCd;
    }

    /**
     * Sets the value of the relationshipTypeCd property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRelationshipTypeCd(String value) {
        this.relationshipTypeCd = value;
    }

}
