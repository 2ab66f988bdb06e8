package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             This property is used to capture the relationship with the child from the administrative support order.
 *         
 * 
 * <p>Java class for relationshipWithChildType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="relationshipWithChildType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{}relationshipTypeCd" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "relationshipWithChildType", propOrder = {
    "relationshipTypeCd"
})
public class RelationshipWithChildType {

    // relationshipTypeCd is free text here. This class enforces no set of allowed codes, so any
    // string passes through unmarshal and marshal unchanged.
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
        // Null when the element was absent, and an empty string when it was present but empty.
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
