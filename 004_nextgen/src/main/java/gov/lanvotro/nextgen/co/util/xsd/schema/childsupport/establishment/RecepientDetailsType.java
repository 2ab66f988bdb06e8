package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             This property is used to capture recipient details.
 *         
 * 
 * <p>Java class for recepientDetailsType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="recepientDetailsType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{}personalDetails" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "recepientDetailsType", propOrder = {
    "personalDetails"
})
public class RecepientDetailsType {

    // The class and the schema type keep the spelling recepient. @XmlType names the type
    // explicitly, so renaming the Java class would leave the XML type name unchanged.
    protected PersonalDetailsType personalDetails;

    /**
     * Gets the value of the personalDetails property.
     * 
     * @return
     *     possible object is
     *     {@link PersonalDetailsType }
     *     
     */
    public PersonalDetailsType getPersonalDetails() {
        // Null when personalDetails was absent from the input or never set.
        return personalDetails;
    }

    /**
     * Sets the value of the personalDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link PersonalDetailsType }
     *     
     */
    public void setPersonalDetails(PersonalDetailsType value) {
        this.personalDetails = value;
    }

}
