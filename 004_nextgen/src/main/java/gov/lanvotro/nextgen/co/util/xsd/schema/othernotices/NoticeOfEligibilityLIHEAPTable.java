package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.sql.Timestamp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for noticeOfEligibilityLIHEAPTable complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="noticeOfEligibilityLIHEAPTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BenefitSpan" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="BenefitAmount" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="FuelType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Explanation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="EdCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="StartDate" type="{http://www.w3.org/2001/XMLSchema}dateTime"  minOccurs="0"/>
 *         &lt;element name="fiscalYear" type="{http://www.w3.org/2001/XMLSchema}string"  minOccurs="0"/>
 *         &lt;element name="billingNum" type="{http://www.w3.org/2001/XMLSchema}string"  minOccurs="0"/>
 *         &lt;element name="accNum" type="{http://www.w3.org/2001/XMLSchema}string"  minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "noticeOfEligibilityLIHEAPTable", propOrder = {
    "benefitSpan",
    "status",
    "benefitAmount",
    "fuelType",
    "explanation",
    "edCode", 
    "startDate",
    "fiscalYear",
    "billingNum",
    "accNum"
})
public class NoticeOfEligibilityLIHEAPTable {

    // propOrder lists these Java field names. A field rename must be mirrored there, or
    // JAXBContext creation fails.
    @XmlElement(name = "BenefitSpan", required = true)
    protected String benefitSpan;

    // Status is free text. This class checks no allowed values.
    @XmlElement(name = "Status", required = true)
    protected String status;

    // The amount is kept as a String, so whatever formatting the caller applies appears unchanged
    // in the XML. No parsing or range check happens here.
    @XmlElement(name = "BenefitAmount", required = true)
    protected String benefitAmount;

    // FuelType is required here as in the share table. Being required only affects the schema: a
    // null value is omitted on marshalling without error.
    @XmlElement(name = "FuelType", required = true)
    protected String fuelType;

    // The text is stored as given, with no trimming or length check.
    @XmlElement(name = "Explanation", required = true)
    protected String explanation;
    
    // Without a required flag this defaults to optional, which matches minOccurs="0". Null leaves
    // the element out.
    @XmlElement(name = "EdCode")
    protected String edCode;
    
    // This element is optional, and null omits it. It follows EdCode in output because of
    // propOrder.
    @XmlElement(name = "StartDate", required = false)
    protected Timestamp startDate;
    
    // The three trailing optional elements use lower-case names. XML names are case-sensitive, so
    // their spelling must match readers exactly.
    @XmlElement(name = "fiscalYear", required = false)
    protected String fiscalYear;
    
    // Billing number is kept as text, so leading zeros are preserved. Null omits the element.
    @XmlElement(name = "billingNum", required = false)
    protected String billingNum;
    
    // This is optional and kept as text. It is written last, per propOrder.
    @XmlElement(name = "accNum", required = false)
    protected String accNum;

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
     * Gets the value of the benefitAmount property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBenefitAmount() {
        return benefitAmount;
    }

    /**
     * Sets the value of the benefitAmount property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBenefitAmount(String value) {
        this.benefitAmount = value;
    }

    /**
     * Gets the value of the fuelType property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFuelType() {
        return fuelType;
    }

    /**
     * Sets the value of the fuelType property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFuelType(String value) {
        this.fuelType = value;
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

	// This returns the stored Timestamp object itself. Timestamp is mutable, so a caller's changes
	// reach this entry.
	public Timestamp getStartDate() {
		return startDate;
	}

	// This keeps the given instance, not a copy. Null removes StartDate from the output.
	public void setStartDate(Timestamp timestamp) {
		this.startDate = timestamp;
	}

	public String getFiscalYear() {
		return fiscalYear;
	}

	public void setFiscalYear(String fiscalYear) {
		this.fiscalYear = fiscalYear;
	}

	public String getBillingNum() {
		return billingNum;
	}

	public void setBillingNum(String billingNum) {
		this.billingNum = billingNum;
	}

	public String getAccNum() {
		return accNum;
	}

	public void setAccNum(String accNum) {
		this.accNum = accNum;
	}
}
