package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for noticeOfEligibilityCCAPTable complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "noticeOfEligibilityCCAPTable", propOrder = {"benefitSpan", "status", "benefitAmount", "houseHoldSize", "explanation", "edCode", "startDate",
        "Child", "levelofCare", "FPLAmount"})
public class NoticeOfEligibilityCCAPTable {

    // Element names come from the name attributes such as BenefitSpan and Status, while propOrder
    // lists Java field names. That is why Child and FPLAmount appear in propOrder with their
    // capitalised field spelling.
    @XmlElement(name = "BenefitSpan", required = true)
    protected String benefitSpan;
    @XmlElement(name = "Status", required = true)
    protected String status;
    @XmlElement(name = "BenefitAmount", required = true)
    protected String benefitAmount;
    @XmlElement(name = "HouseHoldSize", required = true)
    protected String houseHoldSize;
    @XmlElement(name = "Explanation", required = true)
    protected String explanation;
    // EdCode has no required flag; a null value is left out of the output.
    @XmlElement(name = "EdCode")
    protected String edCode;
    // StartDate is optional; a null Timestamp writes no StartDate element.
    @XmlElement(name = "StartDate", required = false)
    protected Timestamp startDate;
    @XmlElement(name = "Child", required = true)
    protected List<HashMap<String, String>> Child;
    @XmlElement(name = "levelofCare", required = true)
    protected String levelofCare;
    // FPLAmount is a primitive double, so it can never be null and is always written; if never set
    // it holds zero and zero is written.
    @XmlElement(name = "FPLAmount", required = true)
    protected double FPLAmount;

    public String getBenefitSpan() {
        return benefitSpan;
    }

    // Returns the stored list, which may be null; unlike the container getters, this never creates
    // an empty list.
    public List<HashMap<String, String>> getChild() {
        return Child;
    }

    // Keeps the caller's list by reference, so later edits to it show up in this row.
    public void setChild(List<HashMap<String, String>> Child) {
        this.Child = Child;
    }

    public String getLevelofCare() {
        return levelofCare;
    }

    public void setLevelofCare(String levelofCare) {
        this.levelofCare = levelofCare;
    }

    public double getFPLAmount() {
        return FPLAmount;
    }

    public void setFPLAmount(double FPLAmount) {
        this.FPLAmount = FPLAmount;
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
     * Gets the value of the houseHoldSize property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getHouseHoldSize() {
        return houseHoldSize;
    }

    /**
     * Sets the value of the houseHoldSize property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setHouseHoldSize(String value) {
        this.houseHoldSize = value;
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

    /**
     * Gets the value of the startDate property.
     *
     * @return possible object is
     * {@link Timestamp }
     */
    public Timestamp getStartDate() {
        return startDate;
    }

    /**
     * Sets the value of the startDate property.
     *
     * @param startDate allowed object is
     *                  {@link Timestamp }
     */
    public void setStartDate(Timestamp startDate) {
        this.startDate = startDate;
    }
}
