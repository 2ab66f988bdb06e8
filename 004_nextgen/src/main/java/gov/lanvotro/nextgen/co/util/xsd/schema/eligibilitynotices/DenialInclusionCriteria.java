/*
 * Maps the JAXB type denialInclusionCriteria: an applicationDate text element followed by one
 * nested PeriodicReasonTable. No default values are created, so both members start as null.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "denialInclusionCriteria", propOrder = {
    "applicationDate",
    "periodicReasonTable"
})
public class DenialInclusionCriteria {

    @XmlElement(required = true)
    protected String applicationDate;
    // This stays null until setPeriodicReasonTable is called. A null table is left out when
    // marshalled, even though the mapping marks it required.
    @XmlElement(required = true)
    protected PeriodicReasonTable periodicReasonTable;

    public String getApplicationDate() {
        return applicationDate;
    }

    public void setApplicationDate(String value) {
        this.applicationDate = value;
    }

    public PeriodicReasonTable getPeriodicReasonTable() {
        return periodicReasonTable;
    }

    public void setPeriodicReasonTable(PeriodicReasonTable value) {
        this.periodicReasonTable = value;
    }

}
