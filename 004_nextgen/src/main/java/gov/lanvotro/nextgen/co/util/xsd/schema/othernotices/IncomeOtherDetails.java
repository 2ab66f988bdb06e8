package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IncomeOtherDetails complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="IncomeOtherDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="MemberName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="OtherIncomeType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="OtherIncomeAmount" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IncomeOtherDetails", propOrder = {
        "memberName",
        "otherIncomeType",
        "otherIncomeAmount"
})
public class IncomeOtherDetails {

    // The name overrides give the capitalized elements MemberName, OtherIncomeType and
    // OtherIncomeAmount. propOrder must keep the lowercase field names, or the JAXB context cannot
    // be built.
    @XmlElement(name = "MemberName", required = true)
    protected String memberName;
    @XmlElement(name = "OtherIncomeType", required = true)
    protected String otherIncomeType;
    // The amount is text, so a value such as "300.00" is written as set, with no parsing.
    @XmlElement(name = "OtherIncomeAmount", required = true)
    protected String otherIncomeAmount;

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
     * Gets the value of the otherIncomeType property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOtherIncomeType() {
        return otherIncomeType;
    }

    /**
     * Sets the value of the otherIncomeType property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOtherIncomeType(String value) {
        this.otherIncomeType = value;
    }

    /**
     * Gets the value of the otherIncomeAmount property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOtherIncomeAmount() {
        return otherIncomeAmount;
    }

    /**
     * Sets the value of the otherIncomeAmount property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOtherIncomeAmount(String value) {
        this.otherIncomeAmount = value;
    }

}
