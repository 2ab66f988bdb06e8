package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for periodwiseDetails complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "periodwiseDetails", propOrder = {"periodStartDate", "periodEndDate", "benefit",
        "eligibleIndividualTable", "ineligibleIndividualTable", "legalCiteTable"
})
public class PeriodwiseDetails {

    // Unlike periodicReason, this type writes periodStartDate before periodEndDate. A new field
    // must be added both here and to propOrder, or the JAXB context fails to build.
    @XmlElement(required = true)
    protected String periodStartDate;
    @XmlElement(required = true)
    protected String periodEndDate;
    // benefit is carried as text, so any amount formatting is whatever the caller set. No numeric
    // check is done.
    @XmlElement(required = true)
    protected String benefit;
    // The eligible and ineligible tables are separate types placed side by side. Each is required
    // in the mapping, yet either may be left null through its setter.
    @XmlElement(required = true)
    protected EligibleIndividualTable eligibleIndividualTable;
    @XmlElement(required = true)
    protected IneligibleIndividualTable ineligibleIndividualTable;
    // legalCiteTable uses the same LegalCiteTable type as periodicReason, so a change to that type
    // affects both structures.
    @XmlElement(required = true)
    protected LegalCiteTable legalCiteTable;

    /**
     * Gets the value of the periodStartDate property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPeriodStartDate() {
        return periodStartDate;
    }

    /**
     * Sets the value of the periodStartDate property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPeriodStartDate(String value) {
        this.periodStartDate = value;
    }

    /**
     * Gets the value of the periodEndDate property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPeriodEndDate() {
        return periodEndDate;
    }

    /**
     * Sets the value of the periodEndDate property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPeriodEndDate(String value) {
        this.periodEndDate = value;
    }

    /**
     * Gets the value of the benefit property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getBenefit() {
        return benefit;
    }

    /**
     * Sets the value of the benefit property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setBenefit(String value) {
        this.benefit = value;
    }

    /**
     * Gets the value of the eligibleIndividualTable property.
     *
     * @return possible object is {@link EligibleIndividualTable }
     *
     */
    public EligibleIndividualTable getEligibleIndividualTable() {
        return eligibleIndividualTable;
    }

    /**
     * Sets the value of the eligibleIndividualTable property.
     *
     * @param value allowed object is {@link EligibleIndividualTable }
     *
     */
    public void setEligibleIndividualTable(EligibleIndividualTable value) {
        // Stores the caller's table reference without copying, so later changes to that table show
        // up in this object.
        this.eligibleIndividualTable = value;
    }

    /**
     * Gets the value of the ineligibleIndividualTable property.
     *
     * @return possible object is {@link IneligibleIndividualTable }
     *
     */
    public IneligibleIndividualTable getIneligibleIndividualTable() {
        return ineligibleIndividualTable;
    }

    /**
     * Sets the value of the ineligibleIndividualTable property.
     *
     * @param value allowed object is {@link IneligibleIndividualTable }
     *
     */
    public void setIneligibleIndividualTable(IneligibleIndividualTable value) {
        this.ineligibleIndividualTable = value;
    }

    /**
     * Gets the value of the legalCiteTable property.
     *
     * @return possible object is {@link LegalCiteTable }
     *
     */
    public LegalCiteTable getLegalCiteTable() {
        return legalCiteTable;
    }

    /**
     * Sets the value of the legalCiteTable property.
     *
     * @param value allowed object is {@link LegalCiteTable }
     *
     */
    public void setLegalCiteTable(LegalCiteTable value) {
        this.legalCiteTable = value;
    }
}
