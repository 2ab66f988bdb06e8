package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * There are two children in fixed order, applicationDate first and then periodwiseDetailsTable.
 * Reordering propOrder changes the document layout.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "approvalInclsnCriteria", propOrder = {
        "applicationDate",
        "periodwiseDetailsTable"
})
public class ApprovalInclsnCriteria {

    @XmlElement(required = true)
    protected String applicationDate;
    // A null table means the element is simply missing from the output. required is not enforced
    // by this class.
    @XmlElement(required = true)
    protected PeriodwiseDetailsTable periodwiseDetailsTable;

    /**
     * Gets the value of the applicationDate property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getApplicationDate() {
        return applicationDate;
    }

    /**
     * Sets the value of the applicationDate property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setApplicationDate(String value) {
        this.applicationDate = value;
    }

    /**
     * Gets the value of the periodwiseDetailsTable property.
     *
     * @return possible object is
     * {@link PeriodwiseDetailsTable }
     */
    public PeriodwiseDetailsTable getPeriodwiseDetailsTable() {
        return periodwiseDetailsTable;
    }

    /**
     * Sets the value of the periodwiseDetailsTable property.
     *
     * @param value allowed object is
     *              {@link PeriodwiseDetailsTable }
     */
    public void setPeriodwiseDetailsTable(PeriodwiseDetailsTable value) {
        this.periodwiseDetailsTable = value;
    }

}
