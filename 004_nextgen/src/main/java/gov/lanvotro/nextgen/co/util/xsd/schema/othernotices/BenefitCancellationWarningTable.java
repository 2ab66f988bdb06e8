/*
 * Groups the warning rows with two display switches, writing displaySnapBenefit,
 * displayTanfBenefit and then one benefitCancellationWarning element per row.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.othernotices;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "benefitCancellationWarningTable", propOrder = {
    "displaySnapBenefit",
    "displayTanfBenefit",
    "benefitCancellationWarning"
})
public class BenefitCancellationWarningTable {

    // Primitive booleans default to false, so a table built without calling the setters writes
    // false for both and never omits them.
    protected boolean displaySnapBenefit;
    protected boolean displayTanfBenefit;
    @XmlElement(required = true)
    protected List<BenefitCancellationWarning> benefitCancellationWarning;

    public boolean isDisplaySnapBenefit() {
        return displaySnapBenefit;
    }

    public void setDisplaySnapBenefit(boolean value) {
        this.displaySnapBenefit = value;
    }

    public boolean isDisplayTanfBenefit() {
        return displayTanfBenefit;
    }

    public void setDisplayTanfBenefit(boolean value) {
        this.displayTanfBenefit = value;
    }

    // Lazily created and returned live with no setter, so rows are added through this list; an
    // empty list writes no row elements despite required = true.
    public List<BenefitCancellationWarning> getBenefitCancellationWarning() {
        if (benefitCancellationWarning == null) {
            benefitCancellationWarning = new ArrayList<BenefitCancellationWarning>();
        }
        return this.benefitCancellationWarning;
    }

}
