package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "abawdIndividual", propOrder = {
        "individualName"
})
public class AbawdIndividual {

    // required only marks the element as mandatory in the schema. A null name is not rejected here
    // and is left out when marshalled.
    @XmlElement(required = true)
    protected String individualName;

    /**
     * Gets the value of the individualName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIndividualName() {
        return individualName;
    }

    /**
     * Sets the value of the individualName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIndividualName(String value) {
        this.individualName = value;
    }

}
