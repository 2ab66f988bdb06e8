/*
 * Root element that wraps one GetNextResolvedCaseResp37 under the name GetNextResolvedCaseResult,
 * with plain accessors for that single reference.
 */
package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getNextResolvedCaseResult"
})
@XmlRootElement(name = "GetNextResolvedCaseResponse", namespace = "https://www.uscis.gov/save/api/37")
public class GetNextResolvedCaseResponse {

    // Required but not nillable, so a null result is left out of the output instead of written
    // with xsi:nil; assign it before marshalling.
    @XmlElement(name = "GetNextResolvedCaseResult", required = true)
    protected GetNextResolvedCaseResp37 getNextResolvedCaseResult;

    public GetNextResolvedCaseResp37 getGetNextResolvedCaseResult() {
        return getNextResolvedCaseResult;
    }

    public void setGetNextResolvedCaseResult(GetNextResolvedCaseResp37 value) {
        this.getNextResolvedCaseResult = value;
    }

}
