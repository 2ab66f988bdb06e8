package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.sql.Timestamp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for noticeOfEligibilityLIHEAPShareTable complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="noticeOfEligibilityLIHEAPShareTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BenefitSpan" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LiheapShare" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="hohShare" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
@XmlType(name = "noticeOfEligibilityLIHEAPShareTable", propOrder = {
    "benefitSpan",
    "status",
    "liheapShare",
    "hohShare",
    "fuelType",
    "explanation",
    "edCode", 
    "startDate",
    "fiscalYear",
    "billingNum",
    "accNum"
})
public class NoticeOfEligibilityLIHEAPShareTable {

    // propOrder names these Java fields. Renaming any field here needs the same rename in
    // propOrder, or creating the JAXBContext fails.
    @XmlElement(name = "BenefitSpan", required = true)
    protected String benefitSpan;

    // Status is plain text. This class checks no allowed values.
    @XmlElement(name = "Status", required = true)
    protected String status;

    // LiheapShare is kept as a String, so no arithmetic or numeric check happens in this class.
    // Whatever text the caller sets is written out unchanged.
    @XmlElement(name = "LiheapShare", required = true)
    protected String liheapShare;

    // This element name starts in lower case, unlike most of its siblings. XML names are
    // case-sensitive, so the spelling must stay exactly as is.
    @XmlElement(name = "hohShare", required = true)
    protected String hohShare;

    // FuelType is required in this table and in the LIHEAP table, but it does not appear in the
    // SNAP, TANF or HCC tables.
    @XmlElement(name = "FuelType", required = true)
    protected String fuelType;

    // The text is stored as given, with no trimming or length limit.
    @XmlElement(name = "Explanation", required = true)
    protected String explanation;
    
    // There is no required flag, so this defaults to optional, matching minOccurs="0". Null omits
    // the element.
    @XmlElement(name = "EdCode")
     protected String edCode;
    
    // This element is optional and is left out when null. Its position after EdCode comes from
    // propOrder.
    @XmlElement(name = "StartDate", required = false)
    protected Timestamp startDate;
    
    // fiscalYear, billingNum and accNum are optional, lower-case element names, written last in
    // that order. Fiscal year is plain text and is not parsed.
    @XmlElement(name = "fiscalYear", required = false)
    protected String fiscalYear;
    
    // This is optional, and null omits the element. It is kept as text, so leading zeros survive
    // unchanged.
    @XmlElement(name = "billingNum", required = false)
    protected String billingNum;
    
    // This is optional, with a lower-case element name that must match exactly. It is kept as
    // text, so no numeric formatting applies.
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
     * Gets the value of the liheapShare property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLiheapShare() {
        return liheapShare;
    }

    /**
     * Sets the value of the liheapShare property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLiheapShare(String value) {
        this.liheapShare = value;
    }

    /**
     * Gets the value of the hohShare property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getHohShare() {
        return hohShare;
    }

    /**
     * Sets the value of the hohShare property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setHohShare(String value) {
        this.hohShare = value;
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

	// This returns the stored mutable Timestamp itself, so a caller that changes it changes this
	// entry.
	public Timestamp getStartDate() {
		return startDate;
	}

	// This keeps the caller's instance rather than a copy. Null drops StartDate from the output.
	public void setStartDate(Timestamp startDate) {
		this.startDate = startDate;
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
