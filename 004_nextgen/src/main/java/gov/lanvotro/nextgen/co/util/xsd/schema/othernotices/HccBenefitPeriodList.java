/*
 * Describes one HCC benefit period as start date, end date and copay amount, bound to XML by field
 * in that order. The class only stores and returns the strings it is given.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class defines HccBenefitPeriodList type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "hccBenefitPeriodList", propOrder = {"hccStartDate", "hccEndDate", "hccCopayAmount"})
public class HccBenefitPeriodList {
    @XmlElement(required = true)
    protected String hccStartDate;

    @XmlElement(required = true)
    protected String hccEndDate;

    // The copay amount is kept as text, so any number formatting must be done before calling the
    // setter; JAXB writes the value out unchanged.
    @XmlElement(required = true)
    protected String hccCopayAmount;

    public String getHccStartDate() {
        return hccStartDate;
    }

    public void setHccStartDate(String value) {
        this.hccStartDate = value;
    }

    public String getHccEndDate() {
        return hccEndDate;
    }

    public void setHccEndDate(String value) {
        this.hccEndDate = value;
    }

    public String getHccCopayAmount() {
        return hccCopayAmount;
    }

    public void setHccCopayAmount(String value) {
        this.hccCopayAmount = value;
    }

}
