package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.sql.Timestamp;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for noticeOfEligibilityEmeregencyLIHEAPTable complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "noticeOfEligibilityEmeregencyLIHEAPTable", propOrder = {"benefitSpan", "status", "benefitAmount", "fuelType", "explanation", "edCode",
        "startDate"})
public class NoticeOfEligibilityEmeregencyLIHEAPTable {

    // Element names are given explicitly, such as BenefitSpan, Status and FuelType, so a Java
    // field rename leaves the XML unchanged, but propOrder must be renamed with it. The XML type
    // name must match the one the schema fragment in NoticeOfEligibilityEmergencyLIHEAP refers to.
    @XmlElement(name = "BenefitSpan", required = true)
    protected String benefitSpan;
    @XmlElement(name = "Status", required = true)
    protected String status;
    @XmlElement(name = "BenefitAmount", required = true)
    protected String benefitAmount;
    @XmlElement(name = "FuelType", required = true)
    protected String fuelType;
    @XmlElement(name = "Explanation", required = true)
    protected String explanation;
    // EdCode has no required flag; a null value is simply left out.
    @XmlElement(name = "EdCode")
    protected String edCode;
    // StartDate is optional and last in propOrder; a null Timestamp writes no element.
    @XmlElement(name = "StartDate", required = false)
    protected Timestamp startDate;

    /**
     * Gets the value of the benefitSpan property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getBenefitSpan() {
        return benefitSpan;
    }

    /**
     * Sets the value of the benefitSpan property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBenefitSpan(String value) {
        this.benefitSpan = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the benefitAmount property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getBenefitAmount() {
        return benefitAmount;
    }

    /**
     * Sets the value of the benefitAmount property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBenefitAmount(String value) {
        this.benefitAmount = value;
    }

    /**
     * Gets the value of the fuelType property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getFuelType() {
        return fuelType;
    }

    /**
     * Sets the value of the fuelType property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFuelType(String value) {
        this.fuelType = value;
    }

    /**
     * Gets the value of the explanation property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getExplanation() {
        return explanation;
    }

    /**
     * Sets the value of the explanation property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setExplanation(String value) {
        this.explanation = value;
    }

    /**
     * Gets the value of the edCode property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getEdCode() {
        return edCode;
    }

    /**
     * Sets the value of the edCode property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setEdCode(String value) {
        this.edCode = value;
    }

    // Returns the same Timestamp object that was stored, and Timestamp is mutable, so changing it
    // alters this row.
    public Timestamp getStartDate() {
        return startDate;
    }

    // Stores the caller's Timestamp without copying it.
    public void setStartDate(Timestamp startDate) {
        this.startDate = startDate;
    }

}
