/*
 * Describes one closure entry as client name, coverage type and review due date, all strings bound
 * by field in that order.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class defines HealthCareCoverageClosureTable type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "healthCareCoverageClosureTable", propOrder = {"clientName", "coverageType", "reviewDueDate"})
public class HealthCareCoverageClosureTable {
    @XmlElement(required = true)
    protected String clientName;
    @XmlElement(required = true)
    protected String coverageType;
    // Stored as text with no date check, so the due date appears in the XML exactly as the caller
    // formatted it.
    @XmlElement(required = true)
    protected String reviewDueDate;

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String value) {
        this.clientName = value;
    }

    public String getCoverageType() {
        return coverageType;
    }

    public void setCoverageType(String value) {
        this.coverageType = value;
    }

    public String getReviewDueDate() {
        return reviewDueDate;
    }

    public void setReviewDueDate(String value) {
        this.reviewDueDate = value;
    }

}
