/*
 * Maps the JAXB type benefitClosureInfo as three required text elements, written as benefitSpan,
 * closureReason, moreInfo in propOrder sequence. The values are plain strings, so spans and
 * reasons are written exactly as set, with no parsing or formatting here.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "benefitClosureInfo", propOrder = {
    "benefitSpan",
    "closureReason",
    "moreInfo"
})
public class BenefitClosureInfo {

    // The mapping marks this required, but the setters accept null, and a null field is left out
    // of the marshalled XML.
    @XmlElement(required = true)
    protected String benefitSpan;
    @XmlElement(required = true)
    protected String closureReason;
    @XmlElement(required = true)
    protected String moreInfo;

    public String getBenefitSpan() {
        return benefitSpan;
    }

    public void setBenefitSpan(String benefitSpan) {
        this.benefitSpan = benefitSpan;
    }

    public String getClosureReason() {
        return closureReason;
    }

    public void setClosureReason(String closureReason) {
        this.closureReason = closureReason;
    }

    public String getMoreInfo() {
        return moreInfo;
    }

    public void setMoreInfo(String moreInfo) {
        this.moreInfo = moreInfo;
    }

}
