package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for requestForVerification complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="requestForVerification">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="displaySNAPSmplfdReport" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="displayExpenseText" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="displaySSNText" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="displaySNAPWorkRegText" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element ref="{}programReqdVerfTable"/>
 *         &lt;element ref="{}workerNotes"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "requestForVerification", propOrder = {"displaySNAPSmplfdReport", "displayExpenseText", "displaySSNText", "displaySNAPWorkRegText", "programReqdVerfTable", "workerNotes"})
public class RequestForVerification {

    // These flags are primitive booleans, so they default to false and are always written as true
    // or false. None can be left out, which matches the schema where none is optional.
    protected boolean displaySNAPSmplfdReport;
    protected boolean displayExpenseText;
    protected boolean displaySSNText;
    protected boolean displaySNAPWorkRegText;
    // Both tables are required single elements. Leaving either null omits it from the output
    // unless the marshaller validates against a schema.
    @XmlElement(required = true)
    protected ProgramReqdVerfTable programReqdVerfTable;
    @XmlElement(required = true)
    protected WorkerNotes workerNotes;

    /**
     * Gets the value of the displaySNAPSmplfdReport property.
     *
     */
    public boolean isDisplaySNAPSmplfdReport() {
        // The boolean getters use the is prefix. With FIELD access JAXB reads the field directly,
        // so renaming an accessor does not affect the XML.
        return displaySNAPSmplfdReport;
    }

    /**
     * Sets the value of the displaySNAPSmplfdReport property.
     *
     */
    public void setDisplaySNAPSmplfdReport(boolean value) {
        this.displaySNAPSmplfdReport = value;
    }

    /**
     * Gets the value of the displayExpenseText property.
     *
     */
    public boolean isDisplayExpenseText() {
        return displayExpenseText;
    }

    /**
     * Sets the value of the displayExpenseText property.
     *
     */
    public void setDisplayExpenseText(boolean value) {
        this.displayExpenseText = value;
    }

    /**
     * Gets the value of the displaySSNText property.
     *
     */
    public boolean isDisplaySSNText() {
        return displaySSNText;
    }

    /**
     * Sets the value of the displaySSNText property.
     *
     */
    public void setDisplaySSNText(boolean value) {
        this.displaySSNText = value;
    }

    /**
     * Gets the value of the displaySNAPWorkRegText property.
     *
     */
    public boolean isDisplaySNAPWorkRegText() {
        return displaySNAPWorkRegText;
    }

    /**
     * Sets the value of the displaySNAPWorkRegText property.
     *
     */
    public void setDisplaySNAPWorkRegText(boolean value) {
        this.displaySNAPWorkRegText = value;
    }

    /**
     * Gets the value of the programReqdVerfTable property.
     *
     * @return possible object is {@link ProgramReqdVerfTable }
     *
     */
    public ProgramReqdVerfTable getProgramReqdVerfTable() {
        return programReqdVerfTable;
    }

    /**
     * Sets the value of the programReqdVerfTable property.
     *
     * @param value allowed object is {@link ProgramReqdVerfTable }
     *
     */
    public void setProgramReqdVerfTable(ProgramReqdVerfTable value) {
        this.programReqdVerfTable = value;
    }

    /**
     * Gets the value of the workerNotes property.
     *
     * @return possible object is {@link WorkerNotes }
     *
     */
    public WorkerNotes getWorkerNotes() {
        return workerNotes;
    }

    /**
     * Sets the value of the workerNotes property.
     *
     * @param value allowed object is {@link WorkerNotes }
     *
     */
    public void setWorkerNotes(WorkerNotes value) {
        this.workerNotes = value;
    }

}
