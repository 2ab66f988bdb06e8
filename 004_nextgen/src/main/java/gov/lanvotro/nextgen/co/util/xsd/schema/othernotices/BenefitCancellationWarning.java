/*
 * Describes one benefit cancellation warning row: the program, the benefit amount and the
 * cancellation date, each a required string element in that order, read and written by JAXB
 * through the fields.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "benefitCancellationWarning", propOrder = {
    "program",
    "benefitAmount",
    "cancellationDate"
})
public class BenefitCancellationWarning {

    @XmlElement(required = true)
    protected String program;
    // The amount is text, so currency symbols and decimals appear as the caller formatted them;
    // nothing here sums or parses it.
    @XmlElement(required = true)
    protected String benefitAmount;
    @XmlElement(required = true)
    protected String cancellationDate;

    public String getProgram() {
        return program;
    }

    public void setProgram(String value) {
        this.program = value;
    }

    public String getBenefitAmount() {
        return benefitAmount;
    }

    public void setBenefitAmount(String value) {
        this.benefitAmount = value;
    }

    public String getCancellationDate() {
        return cancellationDate;
    }

    public void setCancellationDate(String value) {
        this.cancellationDate = value;
    }

}
