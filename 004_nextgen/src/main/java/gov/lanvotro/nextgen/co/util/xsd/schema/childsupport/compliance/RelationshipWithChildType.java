package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.compliance;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for relationshipWithChildType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="relationshipWithChildType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="relationshipTypeCd" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "relationshipWithChildType", namespace = "http://www.example.org/EF", propOrder = {
    "relationshipTypeCd"
})
public class RelationshipWithChildType {

    // relationshipTypeCd is free text and no code list is checked, so any string, empty or null,
    // is accepted. A null value drops the element from the output.
    @XmlElement(required = true)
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
        // Accepts any value, including null, without checking.
        this.relationshipTypeCd = value;
    }

}
