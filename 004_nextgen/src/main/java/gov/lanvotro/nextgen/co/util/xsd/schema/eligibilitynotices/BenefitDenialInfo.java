/*
 * Maps the JAXB type benefitDenialInfo, written as asOfDate, denialReason, moreInfo.
 * BenefitDeniedMemberInfo holds a list of these for each member.
 */
package gov.lanvotro.nextgen.co.util.xsd.schema.eligibilitynotices;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "benefitDenialInfo", propOrder = {
    "asOfDate",
    "denialReason",
    "moreInfo"
})
public class BenefitDenialInfo {

    // asOfDate is kept as a String, so no date parsing or format check happens here. Like the
    // other required fields, its setter accepts null without a check.
    @XmlElement(required = true)
    protected String asOfDate;
    @XmlElement(required = true)
    protected String denialReason;
    @XmlElement(required = true)
    protected String moreInfo;

    public String getAsOfDate() {
        return asOfDate;
    }

    public void setAsOfDate(String asOfDate) {
        this.asOfDate = asOfDate;
    }

    public String getDenialReason() {
        return denialReason;
    }

    public void setDenialReason(String denialReason) {
        this.denialReason = denialReason;
    }

    public String getMoreInfo() {
        return moreInfo;
    }

    public void setMoreInfo(String moreInfo) {
        this.moreInfo = moreInfo;
    }

}
