package gov.lanvotro.nextgen.co.util.xsd.schema.childcare;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Binding for dcCaseIndividualCargoType, holding two optional strings written in the order
 * firstName, usCitizenSw.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "dcCaseIndividualCargoType", propOrder = {
    "firstName",
    "usCitizenSw"
})
public class DcCaseIndividualCargoType {

    protected String firstName;
    // The switch is a string, not a boolean. Whatever text is set is written unchanged, and
    // nothing limits it to a fixed set of values.
    protected String usCitizenSw;

    /**
     * Gets the value of the firstName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets the value of the firstName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFirstName(String value) {
        this.firstName = value;
    }

    /**
     * Gets the value of the usCitizenSw property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUsCitizenSw() {
        return usCitizenSw;
    }

    /**
     * Sets the value of the usCitizenSw property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUsCitizenSw(String value) {
        this.usCitizenSw = value;
    }

}
