package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IncomeDeductionDetails complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="IncomeDeductionDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="MemberName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IncomeDeductionType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IncomeDeductionAmount" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IncomeDeductionDetails", propOrder = {
        "memberName",
        "incomeDeductionType",
        "incomeDeductionAmount"
})
public class IncomeDeductionDetails {

    // The name overrides give capitalized elements: MemberName, IncomeDeductionType and
    // IncomeDeductionAmount. propOrder lists the lowercase field names, and putting an element
    // name there stops the JAXB context from being built. IncomeDeductions carries the same
    // content under lowercase names.
    @XmlElement(name = "MemberName", required = true)
    protected String memberName;
    @XmlElement(name = "IncomeDeductionType", required = true)
    protected String incomeDeductionType;
    // Text only, so an amount such as "45.00" is written exactly as set.
    @XmlElement(name = "IncomeDeductionAmount", required = true)
    protected String incomeDeductionAmount;

    /**
     * Gets the value of the memberName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMemberName() {
        // Returns null until set or unmarshalled; required=true does not fill in a default.
        return memberName;
    }

    /**
     * Sets the value of the memberName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setMemberName(String value) {
        this.memberName = value;
    }

    /**
     * Gets the value of the incomeDeductionType property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIncomeDeductionType() {
        return incomeDeductionType;
    }

    /**
     * Sets the value of the incomeDeductionType property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIncomeDeductionType(String value) {
        this.incomeDeductionType = value;
    }

    /**
     * Gets the value of the incomeDeductionAmount property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIncomeDeductionAmount() {
        return incomeDeductionAmount;
    }

    /**
     * Sets the value of the incomeDeductionAmount property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIncomeDeductionAmount(String value) {
        this.incomeDeductionAmount = value;
    }

}
