/*
 * Holds one row of a worker disability details table: client, month and year, and three money
 * values as text. JAXB binds the fields directly in propOrder sequence, and
 * HccWorkerDisablityDetailsTable collects these rows in a list.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class defines HccWorkerDisablityDetailsRow type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hccWorkerDisablityDetailsRow",
        propOrder = {"clientName", "monthYear", "premiumAmount", "credit", "remainingAmount"})
public class HccWorkerDisablityDetailsRow {
    @XmlElement(required = true)
    protected String clientName;

    @XmlElement(required = true)
    protected String monthYear;

    // premiumAmount, credit and remainingAmount are independent strings; no arithmetic links them
    // here, so a caller wanting remaining to equal premium minus credit, for example 80.00 minus
    // 30.00 giving 50.00, must compute it before setting.
    @XmlElement(required = true)
    protected String premiumAmount;

    @XmlElement(required = true)
    protected String credit;

    @XmlElement(required = true)
    protected String remainingAmount;

    public String getClientName() {
        return clientName;
    }

    public void setClientName(String value) {
        this.clientName = value;
    }

    public String getMonthYear() {
        return monthYear;
    }

    public void setMonthYear(String value) {
        this.monthYear = value;
    }

    public String getPremiumAmount() {
        return premiumAmount;
    }

    public void setPremiumAmount(String value) {
        this.premiumAmount = value;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String value) {
        this.credit = value;
    }

    public String getRemainingAmount() {
        return remainingAmount;
    }

    public void setRemainingAmount(String value) {
        this.remainingAmount = value;
    }

}
