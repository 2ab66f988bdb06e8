package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for householdEarnedIncomeTable complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="householdEarnedIncomeTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="memberName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="employerName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="grossMonthlyIncome" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="hoursWorkedPerWeek" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="amountOfTips" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="amountOfBonus" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="amountOfComission" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "householdEarnedIncomeTable", propOrder = {
        "memberName",
        "employerName",
        "grossMonthlyIncome",
        "hoursWorkedPerWeek",
        "amountOfTips",
        "amountOfBonus",
        "amountOfComission"
})
public class HouseholdEarnedIncomeTable {

    // With field access, JAXB reads and writes these fields directly, so each element takes its
    // name from its field. The getters and setters below play no part in marshalling. Renaming a
    // field renames its element and must be matched in propOrder, which lists field names. A
    // propOrder entry with no matching field stops the JAXB context from being built.
    @XmlElement(required = true)
    protected String memberName;
    @XmlElement(required = true)
    protected String employerName;
    // Amounts and hours are carried as text, so nothing here parses or checks them. Whatever
    // string is set, for example "1,250.00", is written as it is.
    @XmlElement(required = true)
    protected String grossMonthlyIncome;
    @XmlElement(required = true)
    protected String hoursWorkedPerWeek;
    @XmlElement(required = true)
    protected String amountOfTips;
    @XmlElement(required = true)
    protected String amountOfBonus;
    // The element name follows this field's spelling exactly, since no name override is given.
    // Changing the spelling changes the XML that readers of it expect.
    @XmlElement(required = true)
    protected String amountOfComission;

    /**
     * Gets the value of the memberName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getMemberName() {
        // Returns null until a value is set or unmarshalled; required=true does not fill in a
        // default.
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

    /**
     * Gets the value of the hoursWorkedPerWeek property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getHoursWorkedPerWeek() {
        return hoursWorkedPerWeek;
    }

    /**
     * Sets the value of the hoursWorkedPerWeek property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setHoursWorkedPerWeek(String value) {
        this.hoursWorkedPerWeek = value;
    }

    /**
     * Gets the value of the amountOfTips property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAmountOfTips() {
        return amountOfTips;
    }

    /**
     * Sets the value of the amountOfTips property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAmountOfTips(String value) {
        this.amountOfTips = value;
    }

    /**
     * Gets the value of the amountOfBonus property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAmountOfBonus() {
        return amountOfBonus;
    }

    /**
     * Sets the value of the amountOfBonus property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAmountOfBonus(String value) {
        this.amountOfBonus = value;
    }

    /**
     * Gets the value of the amountOfComission property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getAmountOfComission() {
        return amountOfComission;
    }

    /**
     * Sets the value of the amountOfComission property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setAmountOfComission(String value) {
        this.amountOfComission = value;
    }

}
