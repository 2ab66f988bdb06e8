package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Despite the name, this holds one programs string rather than a list, and it is written as a
 * single element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "programsList", propOrder = {
    "programs"
})
public class ProgramsList {

    @XmlElement(required = true)
    protected String programs;

    /** Gets the value of the programs property. */
    public String getPrograms() {
        return programs;
    }

    /**
     * Sets the value of the programs property.
     * @param value allowed object is {@link String }
     */
    public void setPrograms(String value) {
        this.programs = value;
    }
}
