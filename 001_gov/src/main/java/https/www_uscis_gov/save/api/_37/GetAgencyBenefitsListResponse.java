/*
 * Root element that wraps a single BenefitsListResp37 under the name GetAgencyBenefitsListResult,
 * with plain accessors for that one reference.
 */
package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getAgencyBenefitsListResult"
})
@XmlRootElement(name = "GetAgencyBenefitsListResponse", namespace = "https://www.uscis.gov/save/api/37")
public class GetAgencyBenefitsListResponse {

    // Required but not nillable, unlike the string elements in this package. A null value is
    // therefore left out of the output rather than written with xsi:nil, so set it before
    // marshalling.
    @XmlElement(name = "GetAgencyBenefitsListResult", required = true)
    protected BenefitsListResp37 getAgencyBenefitsListResult;

    public BenefitsListResp37 getGetAgencyBenefitsListResult() {
        return getAgencyBenefitsListResult;
    }

    public void setGetAgencyBenefitsListResult(BenefitsListResp37 value) {
        this.getAgencyBenefitsListResult = value;
    }

}
