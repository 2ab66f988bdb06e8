package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for sanctionedIndividual complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "sanctionedIndividual", propOrder = "individualName")
public class SanctionedIndividual {

    /**
     * Only a name is carried. It is stored as text without trimming or checks, and the setter
     * accepts null despite required = true.
     */
    @XmlElement(required = true)
    protected String individualName;

    /**
     * Gets the value of the individualName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIndividualName() {
        return individualName;
    }

    /**
     * Sets the value of the individualName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setIndividualName(String value) {
        this.individualName = value;
    }
}
