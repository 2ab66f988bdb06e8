/*
 * Maps the JAXB type denialApproval2Mths: a displayFlag, then applicationDate, benefitStartDate
 * and benefitMonth, then ongoingBenefitMonth and ongoingBenefit as flat text elements.
 * DenialApprovalAbv2Mths shares the first four elements but puts a nested BenefitTable in place of
 * the two ongoing fields. The two types therefore each carry their own copy of the common fields.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "denialApproval2Mths", propOrder = {
    "displayFlag",
    "applicationDate",
    "benefitStartDate",
    "benefitMonth",
    "ongoingBenefitMonth",
    "ongoingBenefit"
})
public class DenialApproval2Mths {

    // Under field access this unannotated primitive is still mapped as an element. It cannot be
    // null, so a flag that was never set is written as false.
    protected boolean displayFlag;
    @XmlElement(required = true)
    protected String applicationDate;
    @XmlElement(required = true)
    protected String benefitStartDate;
    @XmlElement(required = true)
    protected String benefitMonth;
    @XmlElement(required = true)
    protected String ongoingBenefitMonth;
    // Both ongoing values are strings. Nothing checks them against each other or against
    // benefitMonth, and an amount is written exactly as the caller formatted it.
    @XmlElement(required = true)
    protected String ongoingBenefit;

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

    public String getOngoingBenefitMonth() {
        return ongoingBenefitMonth;
    }

    public void setOngoingBenefitMonth(String value) {
        this.ongoingBenefitMonth = value;
    }

    public String getOngoingBenefit() {
        return ongoingBenefit;
    }

    public void setOngoingBenefit(String value) {
        this.ongoingBenefit = value;
    }

}
