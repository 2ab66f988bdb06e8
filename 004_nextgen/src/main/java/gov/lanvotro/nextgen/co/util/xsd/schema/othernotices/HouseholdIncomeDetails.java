package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HouseholdIncomeDetails complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="HouseholdIncomeDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="MemberName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="EmployerName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="GrossMonthlyIncome" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HouseholdIncomeDetails", propOrder = {
        "memberName",
        "employerName",
        "grossMonthlyIncome"
})
public class HouseholdIncomeDetails {

    // The name overrides make the elements capitalized: MemberName, EmployerName and
    // GrossMonthlyIncome. propOrder still lists the lowercase field names. Putting an element name
    // in propOrder stops the JAXB context from being built.
    @XmlElement(name = "MemberName", required = true)
    protected String memberName;
    @XmlElement(name = "EmployerName", required = true)
    protected String employerName;
    // Kept as text, so a value such as "980.50" is written exactly as set, with no rounding or
    // parsing.
    @XmlElement(name = "GrossMonthlyIncome", required = true)
    protected String grossMonthlyIncome;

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
     * Gets the value of the employerName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getEmployerName() {
        return employerName;
    }

    /**
     * Sets the value of the employerName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setEmployerName(String value) {
        this.employerName = value;
    }

    /**
     * Gets the value of the grossMonthlyIncome property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getGrossMonthlyIncome() {
        return grossMonthlyIncome;
    }

    /**
     * Sets the value of the grossMonthlyIncome property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setGrossMonthlyIncome(String value) {
        this.grossMonthlyIncome = value;
    }

}
