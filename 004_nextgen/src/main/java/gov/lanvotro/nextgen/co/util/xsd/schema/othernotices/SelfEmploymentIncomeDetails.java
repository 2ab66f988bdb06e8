package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SelfEmploymentIncomeDetails complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="SelfEmploymentIncomeDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="MemberName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SelfEmploymentIncomeType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SelfEmploymentAmount" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * <p/>
 * <p/>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SelfEmploymentIncomeDetails", propOrder =

        {"memberName", "selfEmploymentIncomeType", "selfEmploymentAmount"

        })
public class SelfEmploymentIncomeDetails {

    // The name attribute gives the capitalised element name, while propOrder uses the Java field
    // name, so "memberName" there matches the "MemberName" element. Renaming the field requires a
    // propOrder change but leaves the XML unchanged.
    @XmlElement(name = "MemberName", required = true)
    protected String memberName;
    // The income type is free text, and this class does not restrict it to a set of values.
    @XmlElement(name = "SelfEmploymentIncomeType", required = true)
    protected String selfEmploymentIncomeType;
    // The amount is a string with no numeric check or formatting, so the text is written exactly
    // as set.
    @XmlElement(name = "SelfEmploymentAmount", required = true)
    protected String selfEmploymentAmount;

    /**
     * Gets the value of the memberName property.
     *
     * @return possible object is {@link String }
     */
    public String getMemberName() {
        return memberName;
    }

    /**
     * Sets the value of the memberName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setMemberName(String value) {
        this.memberName = value;
    }

    /**
     * Gets the value of the selfEmploymentIncomeType property.
     *
     * @return possible object is {@link String }
     */
    public String getSelfEmploymentIncomeType() {
        return selfEmploymentIncomeType;
    }

    /**
     * Sets the value of the selfEmploymentIncomeType property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSelfEmploymentIncomeType(String value) {
        this.selfEmploymentIncomeType = value;
    }

    /**
     * Gets the value of the selfEmploymentAmount property.
     *
     * @return possible object is {@link String }
     */
    public String getSelfEmploymentAmount() {
        return selfEmploymentAmount;
    }

    /**
     * Sets the value of the selfEmploymentAmount property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSelfEmploymentAmount(String value) {
        this.selfEmploymentAmount = value;
    }

}
