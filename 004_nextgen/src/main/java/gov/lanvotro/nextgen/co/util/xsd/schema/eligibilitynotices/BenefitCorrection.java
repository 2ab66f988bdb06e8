/*
 * Maps the JAXB type benefitCorrection, one row of program, benefit and difference text written in
 * that order. BenefitCorrectionTable collects these rows in its list.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "benefitCorrection", propOrder = {
    "program",
    "benefit",
    "difference"
})
public class BenefitCorrection {

    @XmlElement(required = true)
    protected String program;
    @XmlElement(required = true)
    protected String benefit;
    // This is held as text like the other two fields. Nothing here works out difference from
    // benefit, so whatever string the caller sets is written unchanged.
    @XmlElement(required = true)
    protected String difference;

    public String getProgram() {
        return program;
    }

    public void setProgram(String value) {
        this.program = value;
    }

    public String getBenefit() {
        return benefit;
    }

    public void setBenefit(String value) {
        this.benefit = value;
    }

    public String getDifference() {
        return difference;
    }

    public void setDifference(String value) {
        this.difference = value;
    }

}
