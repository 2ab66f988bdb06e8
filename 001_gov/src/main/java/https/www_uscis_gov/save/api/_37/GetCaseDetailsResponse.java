/*
 * Root element that wraps one GtCseDetailsResp37 under the name GetCaseDetailsResult, exposed
 * through a plain getter and setter.
 */
package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getCaseDetailsResult"
})
@XmlRootElement(name = "GetCaseDetailsResponse", namespace = "https://www.uscis.gov/save/api/37")
public class GetCaseDetailsResponse {

    // Required but not nillable, so leaving this null drops the element from the output rather
    // than writing it as nil.
    @XmlElement(name = "GetCaseDetailsResult", required = true)
    protected GtCseDetailsResp37 getCaseDetailsResult;

    public GtCseDetailsResp37 getGetCaseDetailsResult() {
        return getCaseDetailsResult;
    }

    public void setGetCaseDetailsResult(GtCseDetailsResp37 value) {
        this.getCaseDetailsResult = value;
    }

}
