package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for medicalExpenseTable complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="medicalExpenseTable"&gt;
 * 	&lt;complexContent&gt;
 * 		&lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 * 			&lt;sequence&gt;
 * 				&lt;element name="memberName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="expenseType" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="frequency" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 				&lt;element name="expenseAmount" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 * 			&lt;/sequence&gt;
 * 		&lt;/restriction&gt;
 * 	&lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "medicalExpenseTable", propOrder = {
        "memberName", "expenseType", "frequency", "expenseAmount"
})
public class MedicalExpenseTable {

    // XML element order follows propOrder (memberName, expenseType, frequency, expenseAmount), not
    // field order. A propOrder name with no matching field, or a field left out of propOrder,
    // makes context creation fail.
    @XmlElement(required = true)
    protected String memberName;
    @XmlElement(required = true)
    protected String expenseType;
    // frequency is free text, and no fixed set of values is enforced here.
    @XmlElement(required = true)
    protected String frequency;
    // The amount is text, so no rounding, currency or numeric check applies; "12.50" and "12.5"
    // are written exactly as set.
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
        // Null is accepted and drops the element from the output.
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
