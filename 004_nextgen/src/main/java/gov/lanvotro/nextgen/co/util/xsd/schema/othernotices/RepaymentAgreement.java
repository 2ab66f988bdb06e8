package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for repaymentAgreement complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="repaymentAgreement">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}repaymentNoOfDays"/>
 *         &lt;element ref="{}repaymentFiscalYear"/>
 *         &lt;element ref="{}repaymentBillingNumber"/>
 *         &lt;element ref="{}repaymentSSPLink"/>
 *         &lt;element ref="{}repaymentIsLiheap"/>
 *         &lt;element ref="{}repaymentIsSNAP"/>
 *         &lt;element ref="{}repaymentIsCCAP"/>
 *         &lt;element ref="{}repaymentIsIPV"/>
 *         &lt;element ref="{}isRepayment"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "repaymentAgreement", propOrder = {"repaymentNoOfDays", "repaymentFiscalYear", "repaymentBillingNumber", "repaymentSSPLink", "repaymentIsLiheap", "repaymentIsSNAP",
    "repaymentIsCCAP", "repaymentIsIPV", "isRepayment"})
public class RepaymentAgreement {

    // Every element here is required and typed as a plain string, including the day count, the
    // fiscal year and the indicator fields. No parsing or range check happens in this class, so
    // any text set is written as is. The field names double as element names, so renaming one
    // changes the XML.
    @XmlElement(required = true)
    protected String repaymentNoOfDays;
    @XmlElement(required = true)
    protected String repaymentFiscalYear;
    @XmlElement(required = true)
    protected String repaymentBillingNumber;
    @XmlElement(required = true)
    protected String repaymentSSPLink;
    // The program indicators and isRepayment are independent strings, and nothing in this class
    // keeps them consistent with each other.
    @XmlElement(required = true)
    protected String repaymentIsLiheap;
    @XmlElement(required = true)
    protected String repaymentIsSNAP;
    @XmlElement(required = true)
    protected String repaymentIsCCAP;
    @XmlElement(required = true)
    protected String repaymentIsIPV;
    // isRepayment is last in propOrder, so it is written after the program indicators even if the
    // fields are reordered.
    @XmlElement(required = true)
    protected String isRepayment;

    /**
     * Gets the value of the repaymentNoOfDays property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRepaymentNoOfDays() {
        return repaymentNoOfDays;
    }

    /**
     * Sets the value of the repaymentNoOfDays property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRepaymentNoOfDays(String value) {
        // A null passed to any setter here leaves that element out of the marshalled output.
        // required does not stop that unless the marshaller validates against a schema.
        this.repaymentNoOfDays = value;
    }

    /**
     * Gets the value of the repaymentFiscalYear property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRepaymentFiscalYear() {
        return repaymentFiscalYear;
    }

    /**
     * Sets the value of the repaymentFiscalYear property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRepaymentFiscalYear(String value) {
        this.repaymentFiscalYear = value;
    }

    /**
     * Gets the value of the repaymentBillingNumber property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRepaymentBillingNumber() {
        return repaymentBillingNumber;
    }

    /**
     * Sets the value of the repaymentBillingNumber property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRepaymentBillingNumber(String value) {
        this.repaymentBillingNumber = value;
    }

    /**
     * Gets the value of the repaymentSSPLink property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRepaymentSSPLink() {
        return repaymentSSPLink;
    }

    /**
     * Sets the value of the repaymentSSPLink property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRepaymentSSPLink(String value) {
        this.repaymentSSPLink = value;
    }

    /**
     * Gets the value of the repaymentIsLiheap property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRepaymentIsLiheap() {
        return repaymentIsLiheap;
    }

    /**
     * Sets the value of the repaymentIsLiheap property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRepaymentIsLiheap(String value) {
        this.repaymentIsLiheap = value;
    }

    /**
     * Gets the value of the repaymentIsSNAP property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRepaymentIsSNAP() {
        return repaymentIsSNAP;
    }

    /**
     * Sets the value of the repaymentIsSNAP property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRepaymentIsSNAP(String value) {
        this.repaymentIsSNAP = value;
    }

    /**
     * Gets the value of the repaymentIsCCAP property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRepaymentIsCCAP() {
        return repaymentIsCCAP;
    }

    /**
     * Sets the value of the repaymentIsCCAP property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRepaymentIsCCAP(String value) {
        this.repaymentIsCCAP = value;
    }

    /**
     * Gets the value of the repaymentIsIPV property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getRepaymentIsIPV() {
        return repaymentIsIPV;
    }

    /**
     * Sets the value of the repaymentIsIPV property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRepaymentIsIPV(String value) {
        this.repaymentIsIPV = value;
    }

    /**
     * Gets the value of the isRepayment property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getIsRepayment() {
        return isRepayment;
    }

    /**
     * Sets the value of the isRepayment property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setIsRepayment(String value) {
        this.isRepayment = value;
    }

}
