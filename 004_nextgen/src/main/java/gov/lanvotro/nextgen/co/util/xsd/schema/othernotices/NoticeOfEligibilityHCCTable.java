package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.sql.Timestamp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for noticeOfEligibilityHCCTable complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="noticeOfEligibilityHCCTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BenefitSpan" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="CoverageCategory" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Person" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Explanation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="EdCode" type="{http://www.w3.org/2001/XMLSchema}string"  minOccurs="0"/>
 *         &lt;element name="StartDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"  minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "noticeOfEligibilityHCCTable", propOrder = {
    "benefitSpan",
    "coverageCategory",
    "status",
    "person",
    "explanation",
    "edCode", 
    "startDate"
})
public class NoticeOfEligibilityHCCTable {

    // XML element names are case-sensitive, so this BenefitSpan spelling must match what readers
    // of the output expect. propOrder refers to the Java field name, not this element name.
    @XmlElement(name = "BenefitSpan", required = true)
    protected String benefitSpan;

    // The required flag only shapes the schema. A null value is left out on marshalling and no
    // error is raised.
    @XmlElement(name = "CoverageCategory", required = true)
    protected String coverageCategory;

    // Status is free text. Nothing in this class restricts it to a fixed set of values.
    @XmlElement(name = "Status", required = true)
    protected String status;

    @XmlElement(name = "Person", required = true)
    protected String person;

    // The text is stored as given, with no trimming or length check in this class.
    @XmlElement(name = "Explanation", required = true)
    protected String explanation;

    // This element is optional, matching minOccurs="0". Leaving it null omits the element.
    @XmlElement(name = "EdCode", required = false)
    protected String edCode;
    
    // This element is optional, and null leaves it out. It is written after EdCode because of its
    // place in propOrder.
    @XmlElement(name = "StartDate", required = false)
    protected Timestamp startDate;

    /**
     * Gets the value of the benefitSpan property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBenefitSpan() {
        return benefitSpan;
    }

    /**
     * Sets the value of the benefitSpan property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBenefitSpan(String value) {
        this.benefitSpan = value;
    }

    /**
     * Gets the value of the coverageCategory property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getCoverageCategory() {
        return coverageCategory;
    }

    /**
     * Sets the value of the coverageCategory property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setCoverageCategory(String value) {
        this.coverageCategory = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the person property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPerson() {
        return person;
    }

    /**
     * Sets the value of the person property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPerson(String value) {
        this.person = value;
    }

    /**
     * Gets the value of the explanation property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getExplanation() {
        return explanation;
    }

    /**
     * Sets the value of the explanation property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setExplanation(String value) {
        this.explanation = value;
    }
    /**
     * Gets the value of the edCode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     */
    public String getEdCode() {
        return edCode;
    }

    /**
     * Sets the value of the edCode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setEdCode(String value) {
        this.edCode = value;
    }
    
    // This returns the stored Timestamp object itself. Timestamp is mutable, so changes a caller
    // makes to it alter this entry.
    public Timestamp getStartDate() {
		return startDate;
	}

	// This keeps the caller's instance rather than a copy. Null removes StartDate from the output.
	public void setStartDate(Timestamp timestamp) {
		this.startDate = timestamp;
	}
    
}
