/*
 * Maps the JAXB type benefitNoChangeInfo, written as benefitSpan, coverageCategory, moreInfo.
 * BenefitNoChangeMemberInfo keeps a list of these for each member.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "benefitNoChangeInfo", propOrder = {
    "benefitSpan",
    "coverageCategory",
    "moreInfo"
})
public class BenefitNoChangeInfo {

    // All three are required in the mapping but held as free text. The setters accept any string
    // or null, and a null field is left out when marshalled.
    @XmlElement(required = true)
    protected String benefitSpan;
    @XmlElement(required = true)
    protected String coverageCategory;
    @XmlElement(required = true)
    protected String moreInfo;

    public String getBenefitSpan() {
        return benefitSpan;
    }

    public void setBenefitSpan(String value) {
        this.benefitSpan = value;
    }

    public String getCoverageCategory() {
        return coverageCategory;
    }

    public void setCoverageCategory(String value) {
        this.coverageCategory = value;
    }

    public String getMoreInfo() {
        return moreInfo;
    }

    public void setMoreInfo(String value) {
        this.moreInfo = value;
    }

}
