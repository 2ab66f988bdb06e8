package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so JAXB reads and writes them without calling these setters. Each
 * propOrder name must match a field; renaming a field without updating propOrder makes JAXB
 * context creation fail.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "programReqdVerf", propOrder = {
    "program",
    "personVerfTable"
})
public class ProgramReqdVerf {

    // required only shapes the generated schema; marshalling leaves a null program out instead of
    // rejecting it.
    @XmlElement(required = true)
    protected String program;
    @XmlElement(required = true)
    protected PersonVerfTable personVerfTable;

    /**
     * Gets the value of the program property.
     * @return possible object is {@link String }
     */
    public String getProgram() {
        return program;
    }

    /**
     * Sets the value of the program property.
     * @param value allowed object is {@link String }
     */
    public void setProgram(String value) {
        this.program = value;
    }

    /**
     * Gets the value of the personVerfTable property.
     * @return possible object is {@link PersonVerfTable }
     */
    public PersonVerfTable getPersonVerfTable() {
        return personVerfTable;
    }

    /**
     * Sets the value of the personVerfTable property.
     * @param value allowed object is {@link PersonVerfTable }
     */
    public void setPersonVerfTable(PersonVerfTable value) {
        this.personVerfTable = value;
    }
}
