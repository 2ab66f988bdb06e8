package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.establishment;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             This property is used to capture the childrens of Respondent information
 *         
 * 
 * <p>Java class for respondentChildrenType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>{@code
 * <complexType name="respondentChildrenType">
 *   <complexContent>
 *     <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       <sequence>
 *         <element ref="{}respondentName" minOccurs="0"/>
 *       </sequence>
 *     </restriction>
 *   </complexContent>
 * </complexType>
 * }</pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "respondentChildrenType", propOrder = {
    "respondentName"
})
public class RespondentChildrenType {

    // Holds a single respondentName rather than a list, because the schema allows this element at
    // most once.
    protected RespondentNameType respondentName;

    /**
     * Gets the value of the respondentName property.
     * 
     * @return
     *     possible object is
     *     {@link RespondentNameType }
     *     
     */
    public RespondentNameType getRespondentName() {
        // Null when respondentName was absent or never set.
        return respondentName;
    }

    /**
     * Sets the value of the respondentName property.
     * 
     * @param value
     *     allowed object is
     *     {@link RespondentNameType }
     *     
     */
    public void setRespondentName(RespondentNameType value) {
        this.respondentName = value;
    }

}
