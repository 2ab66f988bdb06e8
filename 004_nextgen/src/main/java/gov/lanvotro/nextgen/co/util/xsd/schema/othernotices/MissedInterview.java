package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for missedInterview complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="missedInterview"&gt;
 * 	&lt;complexContent&gt;
 * 		&lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 * 			&lt;sequence&gt;
 * 				&lt;element name="isSnapOnDoc" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="interviewDate" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="interviewTime" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="programAppointmentTable" type="{}programAppointmentTable" maxOccurs="unbounded"/&gt;
 * 			&lt;/sequence&gt;
 * 		&lt;/restriction&gt;
 * 	&lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "missedInterview", propOrder = {
        "isSnapOnDoc", "interviewDate", "interviewTime", "programAppointmentTable"
})
public class MissedInterview {

    // isSnapOnDoc is a string flag, not a boolean, and any value is written verbatim.
    @XmlElement(required = true)
    protected String isSnapOnDoc;
    @XmlElement(required = true)
    protected String interviewDate;
    @XmlElement(required = true)
    protected String interviewTime;
    // The schema expects one or more programAppointmentTable entries, but an empty list marshals
    // as none without error. With no setter, entries are added through the getter.
    @XmlElement(required = true)
    protected List<ProgramAppointmentTable> programAppointmentTable;

    /**
     * Gets the value of the isSnapOnDoc property.
     *
     * @return possible object is {@link String }
     */
    public String getIsSnapOnDoc() {
        return isSnapOnDoc;
    }

    /**
     * Sets the value of the isSnapOnDoc property.
     *
     * @param value allowed object is {@link String }
     */
    public void setIsSnapOnDoc(String value) {
        this.isSnapOnDoc = value;
    }

    /**
     * Gets the value of the interviewDate property.
     *
     * @return possible object is {@link String }
     */
    public String getInterviewDate() {
        return interviewDate;
    }

    /**
     * Sets the value of the interviewDate property.
     *
     * @param value allowed object is {@link String }
     */
    public void setInterviewDate(String value) {
        this.interviewDate = value;
    }

    /**
     * Gets the value of the interviewTime property.
     *
     * @return possible object is {@link String }
     */
    public String getInterviewTime() {
        return interviewTime;
    }

    /**
     * Sets the value of the interviewTime property.
     *
     * @param value allowed object is {@link String }
     */
    public void setInterviewTime(String value) {
        this.interviewTime = value;
    }

    /**
     * Gets the value of the programAppointmentTable property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE>
     * method for the programAppointmentTable property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getProgramAppointmentTable().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ProgramAppointmentTable }
     *
     *
     */
    public List<ProgramAppointmentTable> getProgramAppointmentTable() {
        // The list is created on first call so callers can add at once. Marshalling reads the
        // field directly, so a list that was never requested stays null and writes nothing.
        if (programAppointmentTable == null) {
            programAppointmentTable = new ArrayList<ProgramAppointmentTable>();
        }
        // Live list: clearing it removes every appointment row from the output.
        return this.programAppointmentTable;
    }

}
