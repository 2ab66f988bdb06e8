/*
 * Wraps one AgencyDuplicateCaseCheckResp as the root response element, which is the shape JAXB
 * needs to unmarshal the reply.
 */
package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "agencyDuplicateCaseCheckResult"
})
@XmlRootElement(name = "AgencyDuplicateCaseCheckResponse", namespace = "https://www.uscis.gov/save/api/37")
public class AgencyDuplicateCaseCheckResponse {

    // This element is required but not nillable. A null field is left out instead of being written
    // as nil, and a reply without the element leaves the getter returning null.
    @XmlElement(name = "AgencyDuplicateCaseCheckResult", required = true)
    protected AgencyDuplicateCaseCheckResp agencyDuplicateCaseCheckResult;

    public AgencyDuplicateCaseCheckResp getAgencyDuplicateCaseCheckResult() {
        return this.agencyDuplicateCaseCheckResult;
    }

    public void setAgencyDuplicateCaseCheckResult(AgencyDuplicateCaseCheckResp value) {
        this.agencyDuplicateCaseCheckResult = value;
    }

}
