package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for snap15NoChangeIntroduction complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="snap15NoChangeIntroduction">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="displayFlag" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="rptRcvdDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "snap15NoChangeIntroduction", propOrder = {
    "displayFlag",
    "rptRcvdDate"
})
public class Snap15NoChangeIntroduction {

    // JAXB maps the fields, not the accessors. displayFlag is always written and is false unless
    // set.
    protected boolean displayFlag;
    // The received date is stored as whatever string the caller passes, with no format check. A
    // null is omitted from the XML even though the schema requires the element.
    @XmlElement(required = true)
    protected String rptRcvdDate;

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
     * Gets the value of the rptRcvdDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRptRcvdDate() {
        return rptRcvdDate;
    }

    /**
     * Sets the value of the rptRcvdDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRptRcvdDate(String value) {
        this.rptRcvdDate = value;
    }

}
