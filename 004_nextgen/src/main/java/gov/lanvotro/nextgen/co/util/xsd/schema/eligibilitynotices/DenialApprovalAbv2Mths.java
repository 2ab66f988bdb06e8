/*
 * Maps the JAXB type denialApprovalAbv2Mths: a displayFlag, applicationDate, benefitStartDate and
 * benefitMonth, then one BenefitTable element. DenialApproval2Mths carries a single ongoing month
 * and amount as text, while this type nests a BenefitTable in that position.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "denialApprovalAbv2Mths", propOrder = {
    "displayFlag",
    "applicationDate",
    "benefitStartDate",
    "benefitMonth",
    "benefitTable"
})
public class DenialApprovalAbv2Mths {

    // Being a primitive, this defaults to false and is written even when never set.
    protected boolean displayFlag;
    @XmlElement(required = true)
    protected String applicationDate;
    @XmlElement(required = true)
    protected String benefitStartDate;
    @XmlElement(required = true)
    protected String benefitMonth;
    // The getter returns the stored reference or null. No table is built lazily, so callers must
    // set one before it appears in the output.
    @XmlElement(required = true)
    protected BenefitTable benefitTable;

    public boolean isDisplayFlag() {
        return displayFlag;
    }

    public void setDisplayFlag(boolean value) {
        this.displayFlag = value;
    }

    public String getApplicationDate() {
        return applicationDate;
    }

    public void setApplicationDate(String value) {
        this.applicationDate = value;
    }

    public String getBenefitStartDate() {
        return benefitStartDate;
    }

    public void setBenefitStartDate(String value) {
        this.benefitStartDate = value;
    }

    public String getBenefitMonth() {
        return benefitMonth;
    }

    public void setBenefitMonth(String value) {
        this.benefitMonth = value;
    }

    public BenefitTable getBenefitTable() {
        return benefitTable;
    }

    public void setBenefitTable(BenefitTable value) {
        this.benefitTable = value;
    }

}
