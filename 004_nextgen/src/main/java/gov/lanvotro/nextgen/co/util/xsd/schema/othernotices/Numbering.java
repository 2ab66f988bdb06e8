package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for numbering complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="numbering">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}section1Number"/>
 *         &lt;element ref="{}section2Number"/>
 *         &lt;element ref="{}section3Number"/>
 *         &lt;element ref="{}section4Number"/>
 *         &lt;element ref="{}section5Number"/>
 *         &lt;element ref="{}section6Number"/>
 *         &lt;element ref="{}section7Number"/>
 *         &lt;element ref="{}section8Number"/>
 *         &lt;element ref="{}section9Number"/>
 *         &lt;element ref="{}section10Number"/>
 *         &lt;element ref="{}section11Number"/>
 *         &lt;element ref="{}section12Number"/>
 *         &lt;element ref="{}section13Number"/>
 *         &lt;element ref="{}section14Number"/>
 *         &lt;element ref="{}section15Number"/>
 *         &lt;element ref="{}section16Number"/>
 *         &lt;element ref="{}section17Number"/>
 *         &lt;element ref="{}section18Number"/>
 *         &lt;element ref="{}section19Number"/>
 *         &lt;element ref="{}section20Number"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "numbering", propOrder = {
    "section1Number",
    "section2Number",
    "section3Number",
    "section4Number",
    "section5Number",
    "section6Number",
    "section7Number",
    "section8Number",
    "section9Number",
    "section10Number",
    "section11Number",
    "section12Number",
    "section13Number",
    "section14Number",
    "section15Number",
    "section16Number",
    "section17Number",
    "section18Number",
    "section19Number",
    "section20Number"
})
public class Numbering {

    // These are twenty independent text slots. The schema marks each one required, but nothing
    // enforces that at runtime, and a slot left null is omitted from the output. Nothing here
    // checks that the values are numeric, sequential or unique.
    @XmlElement(required = true)
    protected String section1Number;
    @XmlElement(required = true)
    protected String section2Number;
    @XmlElement(required = true)
    protected String section3Number;
    @XmlElement(required = true)
    protected String section4Number;
    @XmlElement(required = true)
    protected String section5Number;
    @XmlElement(required = true)
    protected String section6Number;
    @XmlElement(required = true)
    protected String section7Number;
    @XmlElement(required = true)
    protected String section8Number;
    @XmlElement(required = true)
    protected String section9Number;
    // propOrder lists section10Number after section9Number, so output follows numeric order. A
    // lexically sorted list would put it right after section1Number and change the element
    // sequence.
    @XmlElement(required = true)
    protected String section10Number;
    @XmlElement(required = true)
    protected String section11Number;
    @XmlElement(required = true)
    protected String section12Number;
    @XmlElement(required = true)
    protected String section13Number;
    @XmlElement(required = true)
    protected String section14Number;
    @XmlElement(required = true)
    protected String section15Number;
    @XmlElement(required = true)
    protected String section16Number;
    @XmlElement(required = true)
    protected String section17Number;
    @XmlElement(required = true)
    protected String section18Number;
    @XmlElement(required = true)
    protected String section19Number;
    // This is the last slot, and the schema defines exactly twenty. A twenty-first section would
    // need a schema change, a new field here and a new propOrder entry.
    @XmlElement(required = true)
    protected String section20Number;

    /**
     * Gets the value of the section1Number property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSection1Number() {
        // Returns null until the value is set or unmarshalled, so code that formats the notice
        // must handle a missing number.
        return section1Number;
    }

    /**
     * Sets the value of the section1Number property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSection1Number(String value) {
        // Any text is accepted, including empty and non-numeric values. No slot is derived from
        // another, so renumbering sections means setting each affected slot separately.
        this.section1Number = value;
    }

    /**
     * Gets the value of the section2Number property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSection2Number() {
        return section2Number;
    }

    /**
     * Sets the value of the section2Number property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSection2Number(String value) {
        this.section2Number = value;
    }

    /**
     * Gets the value of the section3Number property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSection3Number() {
        return section3Number;
    }

    /**
     * Sets the value of the section3Number property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSection3Number(String value) {
        this.section3Number = value;
    }

    /**
     * Gets the value of the section4Number property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSection4Number() {
        return section4Number;
    }

    /**
     * Sets the value of the section4Number property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSection4Number(String value) {
        this.section4Number = value;
    }

    /**
     * Gets the value of the section5Number property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSection5Number() {
        return section5Number;
    }

    /**
     * Sets the value of the section5Number property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSection5Number(String value) {
        this.section5Number = value;
    }

    /**
     * Gets the value of the section6Number property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSection6Number() {
        return section6Number;
    }

    /**
     * Sets the value of the section6Number property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSection6Number(String value) {
        this.section6Number = value;
    }

    /**
     * Gets the value of the section7Number property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSection7Number() {
        return section7Number;
    }

    /**
     * Sets the value of the section7Number property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSection7Number(String value) {
        this.section7Number = value;
    }

    /**
     * Gets the value of the section8Number property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSection8Number() {
        return section8Number;
    }

    /**
     * Sets the value of the section8Number property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSection8Number(String value) {
        this.section8Number = value;
    }

    /**
     * Gets the value of the section9Number property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSection9Number() {
        return section9Number;
    }

    /**
     * Sets the value of the section9Number property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSection9Number(String value) {
        this.section9Number = value;
    }

    /**
     * Gets the value of the section10Number property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSection10Number() {
        return section10Number;
    }

    /**
     * Sets the value of the section10Number property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSection10Number(String value) {
        this.section10Number = value;
    }

    /**
     * Gets the value of the section11Number property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSection11Number() {
        return section11Number;
    }

    /**
     * Sets the value of the section11Number property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSection11Number(String value) {
        this.section11Number = value;
    }

    /**
     * Gets the value of the section12Number property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSection12Number() {
        return section12Number;
    }

    /**
     * Sets the value of the section12Number property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSection12Number(String value) {
        this.section12Number = value;
    }

    /**
     * Gets the value of the section13Number property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSection13Number() {
        return section13Number;
    }

    /**
     * Sets the value of the section13Number property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSection13Number(String value) {
        this.section13Number = value;
    }

    /**
     * Gets the value of the section14Number property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSection14Number() {
        return section14Number;
    }

    /**
     * Sets the value of the section14Number property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSection14Number(String value) {
        this.section14Number = value;
    }

    /**
     * Gets the value of the section15Number property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSection15Number() {
        return section15Number;
    }

    /**
     * Sets the value of the section15Number property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSection15Number(String value) {
        this.section15Number = value;
    }

    /**
     * Gets the value of the section16Number property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSection16Number() {
        return section16Number;
    }

    /**
     * Sets the value of the section16Number property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSection16Number(String value) {
        this.section16Number = value;
    }

    /**
     * Gets the value of the section17Number property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSection17Number() {
        return section17Number;
    }

    /**
     * Sets the value of the section17Number property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSection17Number(String value) {
        this.section17Number = value;
    }

    /**
     * Gets the value of the section18Number property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSection18Number() {
        return section18Number;
    }

    /**
     * Sets the value of the section18Number property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSection18Number(String value) {
        this.section18Number = value;
    }

    /**
     * Gets the value of the section19Number property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSection19Number() {
        return section19Number;
    }

    /**
     * Sets the value of the section19Number property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSection19Number(String value) {
        this.section19Number = value;
    }

    /**
     * Gets the value of the section20Number property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSection20Number() {
        return section20Number;
    }

    /**
     * Sets the value of the section20Number property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSection20Number(String value) {
        this.section20Number = value;
    }

}
