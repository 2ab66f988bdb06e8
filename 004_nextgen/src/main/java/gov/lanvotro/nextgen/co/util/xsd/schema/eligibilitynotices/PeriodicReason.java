package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for periodicReason complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "periodicReason", propOrder = {"periodEndDate", "periodStartDate", "reasonTable",
        "legalCiteTable"
})
public class PeriodicReason {

    // propOrder puts the end date before the start date, the reverse of periodwiseDetails. Element
    // order in every marshalled document follows propOrder, so reordering the list changes the
    // output layout.
    @XmlElement(required = true)
    protected String periodEndDate;
    // Dates are kept as plain strings. Nothing here parses or checks their format, so an end date
    // earlier than the start date passes through unchanged.
    @XmlElement(required = true)
    protected String periodStartDate;
    @XmlElement(required = true)
    protected ReasonTable reasonTable;
    // Both tables are marked required in the mapping, but their setters still take null without
    // complaint.
    @XmlElement(required = true)
    protected LegalCiteTable legalCiteTable;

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
     * Gets the value of the reasonTable property.
     *
     * @return possible object is {@link ReasonTable }
     *
     */
    public ReasonTable getReasonTable() {
        return reasonTable;
    }

    /**
     * Sets the value of the reasonTable property.
     *
     * @param value allowed object is {@link ReasonTable }
     *
     */
    public void setReasonTable(ReasonTable value) {
        this.reasonTable = value;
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
