package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for snap10CSnapChngRptgOver130 complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="snap10CSnapChngRptgOver130">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="displayFlag" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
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
@XmlType(name = "snap10CSnapChngRptgOver130", propOrder = {
    "displayFlag",
    "mthPriorToRptDate",
    "smplfdRptDueDt"
})
public class Snap10CSnapChngRptgOver130 {

    // This shares mthPriorToRptDate and smplfdRptDueDt with snap10BSnapChngRptgUnder130 but has no
    // household or amount fields. Fields are bound directly and written in propOrder sequence.
    // displayFlag defaults to false.
    protected boolean displayFlag;
    // This is free text because the schema uses xs:string; no date parsing happens here.
    @XmlElement(required = true)
    protected String mthPriorToRptDate;
    // A null is omitted when marshalled, even though the schema makes this element mandatory.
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
