/*
 * Wraps one text value as the single heatingAssistanceApplication element, bound by JAXB through
 * the field.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "heatingAssistanceApplicationAttachment", propOrder = {
    "heatingAssistanceApplication"
})
public class HeatingAssistanceApplicationAttachment {

    @XmlElement(required = true)
    protected String heatingAssistanceApplication;

    public String getHeatingAssistanceApplication() {
        return heatingAssistanceApplication;
    }

    // Stores the text unchanged; no check is made, so null or empty text is kept as given.
    public void setHeatingAssistanceApplication(String value) {
        this.heatingAssistanceApplication = value;
    }

}
