package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The type name benefit and the field benefit coincide, giving a benefit element nested inside a
 * benefit-typed element. Both fields are kept as unparsed strings.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "benefit", propOrder = {
        "benefitMonth",
        "benefit"
})
public class Benefit {

    // benefitMonth is always written before benefit, as propOrder dictates.
    @XmlElement(required = true)
    protected String benefitMonth;
    @XmlElement(required = true)
    protected String benefit;

    /**
     * Gets the value of the benefitMonth property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getBenefitMonth() {
        return benefitMonth;
    }

    /**
     * Sets the value of the benefitMonth property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBenefitMonth(String value) {
        this.benefitMonth = value;
    }

    /**
     * Gets the value of the benefit property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getBenefit() {
        return benefit;
    }

    /**
     * Sets the value of the benefit property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBenefit(String value) {
        this.benefit = value;
    }

}
