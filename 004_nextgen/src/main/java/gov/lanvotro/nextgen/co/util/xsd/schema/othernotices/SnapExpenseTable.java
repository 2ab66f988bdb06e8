package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for snapExpenseTable complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="snapExpenseTable">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="memberName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="expenseType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="frequency" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="expenseAmount" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "snapExpenseTable", propOrder = {"memberName", "expenseType", "frequency", "expenseAmount"})
public class SnapExpenseTable {

    // The fields are bound directly and each field name is its element name. propOrder lists them
    // in schema sequence order, and a null field is dropped from the output rather than rejected.
    @XmlElement(required = true)
    protected String memberName;
    @XmlElement(required = true)
    protected String expenseType;
    // The frequency is free text and nothing here ties it to expenseAmount. This class does no
    // conversion between periods.
    @XmlElement(required = true)
    protected String frequency;
    // The amount is a string with no numeric validation, so "25" and "25.00" are both kept exactly
    // as given.
    @XmlElement(required = true)
    protected String expenseAmount;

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
     * Gets the value of the expenseType property.
     *
     * @return possible object is {@link String }
     */
    public String getExpenseType() {
        return expenseType;
    }

    /**
     * Sets the value of the expenseType property.
     *
     * @param value allowed object is {@link String }
     */
    public void setExpenseType(String value) {
        this.expenseType = value;
    }

    /**
     * Gets the value of the frequency property.
     *
     * @return possible object is {@link String }
     */
    public String getFrequency() {
        return frequency;
    }

    /**
     * Sets the value of the frequency property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFrequency(String value) {
        this.frequency = value;
    }

    /**
     * Gets the value of the expenseAmount property.
     *
     * @return possible object is {@link String }
     */
    public String getExpenseAmount() {
        return expenseAmount;
    }

    /**
     * Sets the value of the expenseAmount property.
     *
     * @param value allowed object is {@link String }
     */
    public void setExpenseAmount(String value) {
        this.expenseAmount = value;
    }

}
