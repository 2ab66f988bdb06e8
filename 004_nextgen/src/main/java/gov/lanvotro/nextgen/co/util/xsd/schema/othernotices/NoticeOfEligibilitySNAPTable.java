package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.sql.Timestamp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for noticeOfEligibilitySNAPTable complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="noticeOfEligibilitySNAPTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BenefitSpan" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="BenefitAmount" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HouseHoldSize" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
@XmlType(name = "noticeOfEligibilitySNAPTable", propOrder = {
    "benefitSpan",
    "status",
    "benefitAmount",
    "houseHoldSize",
    "explanation",
    "edCode", 
    "startDate"
})
public class NoticeOfEligibilitySNAPTable {

    // propOrder names the Java fields. Renaming one here requires the same change there, or
    // JAXBContext creation fails.
    @XmlElement(name = "BenefitSpan", required = true)
    protected String benefitSpan;

    // Status is free text. This class checks no allowed values.
    @XmlElement(name = "Status", required = true)
    protected String status;

    // The amount is kept as text. Its formatting is whatever the caller sets, with no numeric
    // check here.
    @XmlElement(name = "BenefitAmount", required = true)
    protected String benefitAmount;

    // The element is spelled HouseHoldSize with a capital H in Hold, and XML names are
    // case-sensitive. The size is stored as a String, so it is not parsed or range-checked.
    @XmlElement(name = "HouseHoldSize", required = true)
    protected String houseHoldSize;

    // The text is stored as given, with no trimming or length limit.
    @XmlElement(name = "Explanation", required = true)
    protected String explanation;
    
    // There is no required flag, so this defaults to optional, matching minOccurs="0". Null omits
    // the element.
    @XmlElement(name = "EdCode")
    protected String edCode;

    // This element is optional and is left out when null. It is written last, per propOrder.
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
     * Gets the value of the houseHoldSize property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getHouseHoldSize() {
        return houseHoldSize;
    }

    /**
     * Sets the value of the houseHoldSize property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setHouseHoldSize(String value) {
        this.houseHoldSize = value;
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
    
    // This returns the stored mutable Timestamp, so changes a caller makes to it alter this entry.
    public Timestamp getStartDate() {
		return startDate;
	}

	// This keeps the caller's instance rather than a copy. Null drops StartDate from the output.
	public void setStartDate(Timestamp timestamp) {
		this.startDate = timestamp;
	}
}
