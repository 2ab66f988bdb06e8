/*
 * Holds the payment dates, payment period, provider name and a repeated child name list for one
 * annual renewal household copy, bound to XML by JAXB through its fields in the order propOrder
 * gives.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "annualRenewalHouseholdCopy", propOrder = {
    "arPaymentDueDate",
    "arPaymentStartDate",
    "arPaymentEndDate",
    "arPaymentPeriod",
    "arProviderName",
    "arChildName"
})
public class AnnualRenewalHouseholdCopy {

    // Dates and the period are strings, so no date formatting or parsing happens here; the caller
    // decides the text that is written.
    @XmlElement(required = true)
    protected String arPaymentDueDate;
    @XmlElement(required = true)
    protected String arPaymentStartDate;
    @XmlElement(required = true)
    protected String arPaymentEndDate;
    @XmlElement(required = true)
    protected String arPaymentPeriod;
    @XmlElement(required = true)
    protected String arProviderName;
    // Each entry is an ArChildNameList object written as an arChildName element holding that
    // object's own arChildName child, so one name nests two levels deep.
    protected List<ArChildNameList> arChildName;

    public String getArPaymentDueDate() {
        return arPaymentDueDate;
    }

    public void setArPaymentDueDate(String value) {
        this.arPaymentDueDate = value;
    }

    public String getArPaymentStartDate() {
        return arPaymentStartDate;
    }

    public void setArPaymentStartDate(String value) {
        this.arPaymentStartDate = value;
    }

    public String getArPaymentEndDate() {
        return arPaymentEndDate;
    }

    public void setArPaymentEndDate(String value) {
        this.arPaymentEndDate = value;
    }

    public String getArPaymentPeriod() {
        return arPaymentPeriod;
    }

    public void setArPaymentPeriod(String value) {
        this.arPaymentPeriod = value;
    }

    public String getArProviderName() {
        return arProviderName;
    }

    public void setArProviderName(String value) {
        this.arProviderName = value;
    }

    // Lazily created and returned live; children are added through this list, since there is no
    // setter.
    public List<ArChildNameList> getArChildName() {
        if (arChildName == null) {
            arChildName = new ArrayList<ArChildNameList>();
        }
        return this.arChildName;
    }

}
