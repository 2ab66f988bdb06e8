/*
 * Wraps a single PersonalDetailsType child for the RecepientDetailsType XML type; with field
 * access, JAXB binds the field itself rather than the accessors.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.childsupport.financial;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RecepientDetailsType", propOrder = {"personalDetails"
})

public class RecepientDetailsType {

    // Null until set or unmarshalled; the getter then returns null rather than creating an
    // instance.
    protected PersonalDetailsType personalDetails;

    /**
     * Gets the value of the personalDetails property.
     */
    public PersonalDetailsType getPersonalDetails() {
        return personalDetails;
    }

    /**
     * Sets the value of the personalDetails property.
     */
    public void setPersonalDetails(PersonalDetailsType personalDetails) {
        this.personalDetails = personalDetails;
    }

}
