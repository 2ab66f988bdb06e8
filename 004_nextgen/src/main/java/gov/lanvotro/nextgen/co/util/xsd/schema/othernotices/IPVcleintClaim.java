package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IPVcleintClaim complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="IPVcleintClaim">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="redAmt" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="percentage" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="amount" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IPVcleintClaim", propOrder = {
        "redAmt",
        "percentage",
        "amount"
})
public class IPVcleintClaim {

    // This type shares redAmt with IPVClaim but is a separate type with its own elements: redAmt,
    // percentage and amount, in that order. The XML type name comes from @XmlType, so renaming the
    // class alone does not change it.
    @XmlElement(required = true)
    protected String redAmt;
    // The percentage is text; a value such as "25" or "25%" is written exactly as given.
    @XmlElement(required = true)
    protected String percentage;
    @XmlElement(required = true)
    protected String amount;

    /**
     * Gets the value of the redAmt property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getRedAmt() {
        return redAmt;
    }

    /**
     * Sets the value of the redAmt property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setRedAmt(String value) {
        this.redAmt = value;
    }

    /**
     * Gets the value of the percentage property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPercentage() {
        return percentage;
    }

    /**
     * Sets the value of the percentage property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPercentage(String value) {
        this.percentage = value;
    }

    /**
     * Gets the value of the amount property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAmount() {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAmount(String value) {
        this.amount = value;
    }

}
