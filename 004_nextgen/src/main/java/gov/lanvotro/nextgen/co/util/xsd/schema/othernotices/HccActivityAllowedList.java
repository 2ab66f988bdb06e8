/*
 * Wraps a single hccAllowableActivity text element for JAXB, bound through the field rather than
 * the accessors.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class defines HccActivityAllowedList type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hccActivityAllowedList", propOrder = {"hccAllowableActivity"})
public class HccActivityAllowedList {
    // Only one activity string per instance; a list of activities needs one instance per entry.
    @XmlElement(required = true)
    protected String hccAllowableActivity;

    public String getHccAllowableActivity() {
        return hccAllowableActivity;
    }

    public void setHccAllowableActivity(String value) {
        this.hccAllowableActivity = value;
    }

}
