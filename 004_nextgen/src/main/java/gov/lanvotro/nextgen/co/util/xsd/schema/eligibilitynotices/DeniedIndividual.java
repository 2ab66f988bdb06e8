/*
 * Maps the JAXB type deniedIndividual: a period start date, a period end date, then an
 * IneligibleIndividualTable, in propOrder sequence.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deniedIndividual", propOrder = {
    "periodStartDate",
    "periodEndDate",
    "ineligibleIndvTable"
})
public class DeniedIndividual {

    // The dates are plain strings, and no check keeps periodStartDate before periodEndDate.
    @XmlElement(required = true)
    protected String periodStartDate;
    @XmlElement(required = true)
    protected String periodEndDate;
    // The element name comes from the field, so the XML calls it ineligibleIndvTable while the
    // Java type is IneligibleIndividualTable. Renaming the field would rename the element and fail
    // the propOrder entry, which lists the field by name.
    @XmlElement(required = true)
    protected IneligibleIndividualTable ineligibleIndvTable;

    public String getPeriodStartDate() {
        return periodStartDate;
    }

    public void setPeriodStartDate(String value) {
        this.periodStartDate = value;
    }

    public String getPeriodEndDate() {
        return periodEndDate;
    }

    public void setPeriodEndDate(String value) {
        this.periodEndDate = value;
    }

    public IneligibleIndividualTable getIneligibleIndvTable() {
        return ineligibleIndvTable;
    }

    public void setIneligibleIndvTable(IneligibleIndividualTable value) {
        this.ineligibleIndvTable = value;
    }

}
