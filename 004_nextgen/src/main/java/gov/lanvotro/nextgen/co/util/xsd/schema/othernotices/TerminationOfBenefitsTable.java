package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One recipient row with a name, age text and end date, written in this propOrder sequence.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "terminationOfBenefitsTable", propOrder = {
    "recipientName",
    "ageDeatils",
    "endDate"
})
public class TerminationOfBenefitsTable {

    @XmlElement(required = true)
    protected String recipientName;
    // The element name follows the field spelling ageDeatils. Renaming the field renames the XML
    // element that readers of this output see.
    @XmlElement(required = true)
    protected String ageDeatils;
    // The end date is plain text; nothing here parses it or compares it with any other date.
    @XmlElement(required = true)
    protected String endDate;

    /**
     * Gets the value of the recipientName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRecipientName() {
        return recipientName;
    }

    /**
     * Sets the value of the recipientName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRecipientName(String value) {
        this.recipientName = value;
    }

    /**
     * Gets the value of the ageDeatils property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAgeDeatils() {
        return ageDeatils;
    }

    /**
     * Sets the value of the ageDeatils property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAgeDeatils(String value) {
        this.ageDeatils = value;
    }

    /**
     * Gets the value of the endDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEndDate() {
        return endDate;
    }

    /**
     * Sets the value of the endDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEndDate(String value) {
        this.endDate = value;
    }

}
