package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for interviewScheduled complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="interviewScheduled">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="isSnapTanfOnDoc" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="interviewDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="interviewTime" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="programAppointmentTable" type="programAppointmentTable" maxOccurs="unbounded"/>
 *         &lt;element name="interviewerName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="interviewLocation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="interviewStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="languageCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "interviewScheduled", propOrder = {
    "isSnapTanfOnDoc",
    "interviewDate",
    "interviewTime",
    "programAppointmentTable",
    "interviewerName",
    "interviewLocation",
    "interviewStatus",
    "languageCode"
})
public class InterviewScheduled {

    // isSnapTanfOnDoc is a string flag, not a boolean, so any text is carried through unchanged,
    // and null omits the element. Fields are bound directly and written in propOrder, which places
    // the appointment table between interviewTime and interviewerName.
    @XmlElement(required = true)
    protected String isSnapTanfOnDoc;
    // Date and time are held as separate strings with no parsing, so any formatting must happen
    // before they are set.
    @XmlElement(required = true)
    protected String interviewDate;
    @XmlElement(required = true)
    protected String interviewTime;
    // required=true on a list does not force entries. With no items, no programAppointmentTable
    // element is written. Each item writes one element, in list order.
    @XmlElement(required = true)
    protected List<ProgramAppointmentTable> programAppointmentTable;
    @XmlElement(required = true)
    protected String interviewerName;
    @XmlElement(required = true)
    protected String interviewLocation;
    @XmlElement(required = true)
    protected String interviewStatus;
    // languageCode is free text; nothing here checks it against a list of codes.
    @XmlElement(required = true)
    protected String languageCode;

    /**
     * Gets the value of the isSnapTanfOnDoc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIsSnapTanfOnDoc() {
        return isSnapTanfOnDoc;
    }

    /**
     * Sets the value of the isSnapTanfOnDoc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIsSnapTanfOnDoc(String value) {
        // Stores the reference as given. An empty string writes an empty element, while null
        // writes none.
        this.isSnapTanfOnDoc = value;
    }

    /**
     * Gets the value of the interviewDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInterviewDate() {
        return interviewDate;
    }

    /**
     * Sets the value of the interviewDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInterviewDate(String value) {
        this.interviewDate = value;
    }

    /**
     * Gets the value of the interviewTime property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInterviewTime() {
        return interviewTime;
    }

    /**
     * Sets the value of the interviewTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInterviewTime(String value) {
        this.interviewTime = value;
    }

    /**
     * Gets the value of the programAppointmentTable property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the programAppointmentTable property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProgramAppointmentTable().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ProgramAppointmentTable }
     * 
     * 
     */
    public List<ProgramAppointmentTable> getProgramAppointmentTable() {
        // Created on first access so callers can add rows without a null check. The unmarshaller
        // fills the same field when reading.
        if (programAppointmentTable == null) {
            programAppointmentTable = new ArrayList<ProgramAppointmentTable>();
        }
        // The live list is returned, so adding or removing rows through it changes what is
        // marshalled.
        return this.programAppointmentTable;
    }

    /**
     * Gets the value of the interviewerName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInterviewerName() {
        return interviewerName;
    }

    /**
     * Sets the value of the interviewerName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInterviewerName(String value) {
        this.interviewerName = value;
    }

    /**
     * Gets the value of the interviewLocation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInterviewLocation() {
        return interviewLocation;
    }

    /**
     * Sets the value of the interviewLocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInterviewLocation(String value) {
        this.interviewLocation = value;
    }

    /**
     * Gets the value of the interviewStatus property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInterviewStatus() {
        return interviewStatus;
    }

    /**
     * Sets the value of the interviewStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInterviewStatus(String value) {
        this.interviewStatus = value;
    }

    /**
     * Gets the value of the languageCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLanguageCode() {
        return languageCode;
    }

    /**
     * Sets the value of the languageCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLanguageCode(String value) {
        this.languageCode = value;
    }

}
