package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *              Contains all the form to be attached
 *       
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "formAttachments1", propOrder = {
    "heatingAssistanceApplication"
})
public class FormAttachments1 {

    // This is the only element in the type. If it is null, an instance still marshals as an
    // element with no child, because required = true is not enforced when marshalling.
    @XmlElement(required = true)
    protected String heatingAssistanceApplication;

    /**
     * Gets the value of the heatingAssistanceApplication property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHeatingAssistanceApplication() {
        return heatingAssistanceApplication;
    }

    /**
     * Sets the value of the heatingAssistanceApplication property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHeatingAssistanceApplication(String value) {
        this.heatingAssistanceApplication = value;
    }

}
