/*
 * Describes one health coverage expense entry as member name, expense type, frequency and amount,
 * all strings bound by field for JAXB. The propOrder keeps that sequence in the XML, and the
 * accessors only store and return the values.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class defines HealthCoverageExpenseTable type.
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "healthCoverageExpenseTable",
        propOrder = {"memberName", "expenseType", "frequency", "expenseAmount"})
public class HealthCoverageExpenseTable {
    @XmlElement(required = true)
    protected String memberName;

    @XmlElement(required = true)
    protected String expenseType;

    // Frequency and amount are separate text values; nothing here converts an amount to another
    // frequency, so any such figure must be prepared before setting.
    @XmlElement(required = true)
    protected String frequency;

    @XmlElement(required = true)
    protected String expenseAmount;

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String value) {
        this.memberName = value;
    }

    public String getExpenseType() {
        return expenseType;
    }

    public void setExpenseType(String value) {
        this.expenseType = value;
    }

    public String getFrequency() {
        return frequency;
    }

    public void setFrequency(String value) {
        this.frequency = value;
    }

    public String getExpenseAmount() {
        return expenseAmount;
    }

    public void setExpenseAmount(String value) {
        this.expenseAmount = value;
    }

}
