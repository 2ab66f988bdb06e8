package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workerNotes", propOrder = {
    "displayFlag",
    "workerName",
    "workerComment",
    "display"
})
public class WorkerNotes {

    // This primitive boolean has no XmlElement annotation but is still bound under field access.
    // It defaults to false and is always written, never left out the way a null String would be.
    protected boolean displayFlag;
    @XmlElement(required = true)
    protected String workerName;
    @XmlElement(required = true)
    protected String workerComment;
    @XmlElement(required = true)
    protected String display;


    /**
     * Gets the value of the displayFlag property.
     * 
     */
    public boolean isDisplayFlag() {
        return displayFlag;
    }

    /**
     * Sets the value of the displayFlag property.
     * 
     */
    public void setDisplayFlag(boolean value) {
        this.displayFlag = value;
    }

    /**
     * Gets the value of the workerName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkerName() {
        return workerName;
    }

    /**
     * Sets the value of the workerName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkerName(String value) {
        this.workerName = value;
    }

    /**
     * Gets the value of the workerComment property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWorkerComment() {
        return workerComment;
    }

    /**
     * Sets the value of the workerComment property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWorkerComment(String value) {
        this.workerComment = value;
    }

    /**
     * Gets the value of the display property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDisplay() {
        return display;
    }

    // JAXB writes the field directly, so any code added to this setter will not run during
    // unmarshalling.
    public void setDisplay(String display) { this.display = display; }
}
