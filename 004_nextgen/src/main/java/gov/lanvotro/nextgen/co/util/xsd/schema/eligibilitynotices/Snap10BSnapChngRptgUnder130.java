package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for snap10BSnapChngRptgUnder130 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="snap10BSnapChngRptgUnder130">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="displayFlag" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="householdSize" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="gmiAmount" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="mthPriorToRptDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="smplfdRptDueDt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "snap10BSnapChngRptgUnder130", propOrder = {
    "displayFlag",
    "householdSize",
    "gmiAmount",
    "mthPriorToRptDate",
    "smplfdRptDueDt"
})
public class Snap10BSnapChngRptgUnder130 {

    // JAXB uses these fields directly, writing them in propOrder sequence: displayFlag,
    // householdSize, gmiAmount, mthPriorToRptDate, smplfdRptDueDt. A field added without a
    // propOrder entry stops the JAXB context from being created. displayFlag is false until set.
    protected boolean displayFlag;
    // Household size is a string, so "3" is written as-is and nothing checks that it is a number.
    @XmlElement(required = true)
    protected String householdSize;
    // gmiAmount is also text; any currency formatting must be done by the caller.
    @XmlElement(required = true)
    protected String gmiAmount;
    // Both date fields take any text. The schema types them as xs:string, so no date format is
    // enforced on either side.
    @XmlElement(required = true)
    protected String mthPriorToRptDate;
    // All four strings are required by the schema, but a null one is dropped on marshal instead of
    // raising an error.
    @XmlElement(required = true)
    protected String smplfdRptDueDt;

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
     * Gets the value of the householdSize property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHouseholdSize() {
        return householdSize;
    }

    /**
     * Sets the value of the householdSize property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHouseholdSize(String value) {
        this.householdSize = value;
    }

    /**
     * Gets the value of the gmiAmount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGmiAmount() {
        return gmiAmount;
    }

    /**
     * Sets the value of the gmiAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGmiAmount(String value) {
        this.gmiAmount = value;
    }

    /**
     * Gets the value of the mthPriorToRptDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMthPriorToRptDate() {
        return mthPriorToRptDate;
    }

    /**
     * Sets the value of the mthPriorToRptDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMthPriorToRptDate(String value) {
        this.mthPriorToRptDate = value;
    }

    /**
     * Gets the value of the smplfdRptDueDt property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSmplfdRptDueDt() {
        return smplfdRptDueDt;
    }

    /**
     * Sets the value of the smplfdRptDueDt property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSmplfdRptDueDt(String value) {
        this.smplfdRptDueDt = value;
    }

}
