/*
 * Maps the JAXB type benefitCorrectionTable: a displayFlag, then repeated BenefitCorrection rows.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "benefitCorrectionTable", propOrder = {
    "displayFlag",
    "benefitCorrection"
})
public class BenefitCorrectionTable {

    // Under field access this unannotated primitive is still mapped as an element, and a flag that
    // was never set is written as false.
    protected boolean displayFlag;
    @XmlElement(required = true)
    protected List<BenefitCorrection> benefitCorrection;

    public boolean isDisplayFlag() {
        return displayFlag;
    }

    public void setDisplayFlag(boolean value) {
        this.displayFlag = value;
    }

    // Creates an empty list on the first call and returns that same live list after that. There is
    // no setter, so callers add rows through this list.
    public List<BenefitCorrection> getBenefitCorrection() {
        if (benefitCorrection == null) {
            benefitCorrection = new ArrayList<BenefitCorrection>();
        }
        return this.benefitCorrection;
    }

}
