package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for programAppRcvd complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="programAppRcvd"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="program" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="appReceivedDate" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "programAppRcvd", propOrder = { "program", "appReceivedDate" })
public class ProgramAppRcvd {

    // Two text fields bound by field access, written as program and then appReceivedDate.
    // ProgramAppRcvdDate carries the same data under programName, so the two types produce
    // different element names and cannot stand in for each other in a document.
    @XmlElement(required = true)
    protected String program;
    // The received date is a string, with no parsing or format check here.
    @XmlElement(required = true)
    protected String appReceivedDate;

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
     * Gets the value of the appReceivedDate property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAppReceivedDate() {
        return appReceivedDate;
    }

    /**
     * Sets the value of the appReceivedDate property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAppReceivedDate(String value) {
        this.appReceivedDate = value;
    }

}
