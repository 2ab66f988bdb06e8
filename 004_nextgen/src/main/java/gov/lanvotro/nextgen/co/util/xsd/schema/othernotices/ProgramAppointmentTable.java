package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for programAppointmentTable complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="programAppointmentTable"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="program" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="interviewFor" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "programAppointmentTable", propOrder = { "program", "interviewFor" })
public class ProgramAppointmentTable {

    // Two required text fields bound by field access, written program first and then interviewFor,
    // as propOrder lists them.
    @XmlElement(required = true)
    protected String program;
    // required affects only a generated schema. An unmarshaller with no schema leaves a missing
    // interviewFor null, and the setter accepts null.
    @XmlElement(required = true)
    protected String interviewFor;

    /**
     * Gets the value of the program property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getProgram() {
        return program;
    }

    /**
     * Sets the value of the program property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setProgram(String value) {
        this.program = value;
    }

    /**
     * Gets the value of the interviewFor property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInterviewFor() {
        return interviewFor;
    }

    /**
     * Sets the value of the interviewFor property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setInterviewFor(String value) {
        this.interviewFor = value;
    }

}
