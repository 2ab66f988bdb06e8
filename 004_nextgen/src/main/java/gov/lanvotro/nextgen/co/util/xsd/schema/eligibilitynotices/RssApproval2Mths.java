package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for rssApproval2Mths complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "rssApproval2Mths", propOrder = {"displayFlag", "benefitStartDate"})
public class RssApproval2Mths {

    // The flag is a primitive, so it cannot be null. It defaults to false and is written on every
    // marshal.
    protected boolean displayFlag;
    // benefitStartDate is kept as an unparsed string. No date format is enforced here.
    @XmlElement(required = true)
    protected String benefitStartDate;

    /**
     * Gets the value of the displayFlag property.
     *
     */
    public boolean isDisplayFlag() {
        return displayFlag;
    }

    /**
     * Sets the value of the displayFlag property.
     *
     */
    public void setDisplayFlag(boolean value) {
        this.displayFlag = value;
    }

    /**
     * Gets the value of the benefitStartDate property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getBenefitStartDate() {
        return benefitStartDate;
    }

    /**
     * Sets the value of the benefitStartDate property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setBenefitStartDate(String value) {
        this.benefitStartDate = value;
    }
}
