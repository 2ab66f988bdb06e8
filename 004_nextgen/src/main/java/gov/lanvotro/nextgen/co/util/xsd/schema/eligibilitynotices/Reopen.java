package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for reopen complex type.</p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "reopen", propOrder = {"displayFlag", "benefitMonth", "benefit"})
public class Reopen {

    // displayFlag is a primitive with no XmlElement annotation. It is therefore always written,
    // and it reads as false when the element is absent from the input.
    protected boolean displayFlag;
    // benefitMonth and benefit are free text. Nothing here checks their format or whether they
    // agree with displayFlag.
    @XmlElement(required = true)
    protected String benefitMonth;
    @XmlElement(required = true)
    protected String benefit;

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
     * Gets the value of the benefitMonth property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getBenefitMonth() {
        return benefitMonth;
    }

    /**
     * Sets the value of the benefitMonth property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setBenefitMonth(String value) {
        this.benefitMonth = value;
    }

    /**
     * Gets the value of the benefit property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getBenefit() {
        return benefit;
    }

    /**
     * Sets the value of the benefit property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setBenefit(String value) {
        this.benefit = value;
    }
}
