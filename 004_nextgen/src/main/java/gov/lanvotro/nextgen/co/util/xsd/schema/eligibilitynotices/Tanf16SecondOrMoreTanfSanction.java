package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for tanf16SecondOrMoreTanfSanction complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="tanf16SecondOrMoreTanfSanction">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="displayFlag" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="clientInformationTable" type="{}clientInformationTable"/>
 *         &lt;element name="activityNotCompTable" type="{}activityNotCompTable"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tanf16SecondOrMoreTanfSanction", propOrder = {
    "displayFlag",
    "clientInformationTable",
    "activityNotCompTable"
})
public class Tanf16SecondOrMoreTanfSanction {

    // A primitive boolean defaults to false and is always marshalled. An absent element on
    // unmarshal leaves it false.
    protected boolean displayFlag;
    // Both tables are written in propOrder, client information first and then
    // activityNotCompTable. Reordering the fields in source has no effect on the output. Editing
    // propOrder does change it, and would break the schema sequence.
    @XmlElement(required = true)
    protected ClientInformationTable clientInformationTable;
    // required = true is not enforced on marshal. Either table left null is omitted, and the
    // output then no longer matches the schema.
    @XmlElement(required = true)
    protected ActivityNotCompTable activityNotCompTable;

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
     * Gets the value of the clientInformationTable property.
     * 
     * @return
     *     possible object is
     *     {@link ClientInformationTable }
     *     
     */
    public ClientInformationTable getClientInformationTable() {
        return clientInformationTable;
    }

    /**
     * Sets the value of the clientInformationTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link ClientInformationTable }
     *     
     */
    public void setClientInformationTable(ClientInformationTable value) {
        this.clientInformationTable = value;
    }

    /**
     * Gets the value of the activityNotCompTable property.
     * 
     * @return
     *     possible object is
     *     {@link ActivityNotCompTable }
     *     
     */
    public ActivityNotCompTable getActivityNotCompTable() {
        return activityNotCompTable;
    }

    /**
     * Sets the value of the activityNotCompTable property.
     * 
     * @param value
     *     allowed object is
     *     {@link ActivityNotCompTable }
     *     
     */
    public void setActivityNotCompTable(ActivityNotCompTable value) {
        this.activityNotCompTable = value;
    }

}
