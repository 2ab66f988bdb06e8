/*
 * Maps the JAXB type clientInformation: one row giving a sanctioned client, a sanction count, a
 * month, and a start and end date, in that order. ClientInformationTable holds these rows.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "clientInformation", propOrder = {
    "sanctionedClient",
    "sanctionCount",
    "month",
    "startDate",
    "endDate"
})
public class ClientInformation {

    @XmlElement(required = true)
    protected String sanctionedClient;
    // The count is a String, not a number, so no arithmetic or range check applies. A value such
    // as "2" is written as the text 2, and a non-numeric string is accepted just the same.
    @XmlElement(required = true)
    protected String sanctionCount;
    @XmlElement(required = true)
    protected String month;
    // No check ties startDate to endDate, so an end date before the start date is stored and
    // written as given.
    @XmlElement(required = true)
    protected String startDate;
    @XmlElement(required = true)
    protected String endDate;

    public String getSanctionedClient() {
        return sanctionedClient;
    }

    public void setSanctionedClient(String value) {
        this.sanctionedClient = value;
    }

    public String getSanctionCount() {
        return sanctionCount;
    }

    public void setSanctionCount(String value) {
        this.sanctionCount = value;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String value) {
        this.month = value;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String value) {
        this.startDate = value;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String value) {
        this.endDate = value;
    }

}
