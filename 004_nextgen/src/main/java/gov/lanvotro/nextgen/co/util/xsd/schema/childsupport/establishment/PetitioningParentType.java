package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             This property is used to capture parent who is petitioning details to 
 *             obtain the automatic order of support.
 *         
 * 
 * <p>Java class for petitioningParentType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="petitioningParentType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{}indvInformation" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "petitioningParentType", propOrder = {
    "indvInformation"
})
public class PetitioningParentType {

    // Holds one optional indvInformation element, so with it null the type marshals as an empty
    // element. SupportOrderDetailsType requires petitioningParent, but an empty instance still
    // satisfies that requirement.
    protected IndvInformationType indvInformation;

    /**
     * Gets the value of the indvInformation property.
     * 
     * @return
     *     possible object is
     *     {@link IndvInformationType }
     *     
     */
    public IndvInformationType getIndvInformation() {
        // Null when indvInformation was absent or never set.
        return indvInformation;
    }

    /**
     * Sets the value of the indvInformation property.
     * 
     * @param value
     *     allowed object is
     *     {@link IndvInformationType }
     *     
     */
    public void setIndvInformation(IndvInformationType value) {
        this.indvInformation = value;
    }

}
