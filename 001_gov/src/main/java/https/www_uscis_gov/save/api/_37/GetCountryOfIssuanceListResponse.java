/*
 * Root element that wraps a single CountryOfIssuanceResp37 under the name
 * GetCountryOfIssuanceListResult, with accessors that only pass the reference through.
 */
package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getCountryOfIssuanceListResult"
})
@XmlRootElement(name = "GetCountryOfIssuanceListResponse", namespace = "https://www.uscis.gov/save/api/37")
public class GetCountryOfIssuanceListResponse {

    // Required but not nillable, so a null value is omitted on marshalling instead of written with
    // xsi:nil; set it before writing.
    @XmlElement(name = "GetCountryOfIssuanceListResult", required = true)
    protected CountryOfIssuanceResp37 getCountryOfIssuanceListResult;

    public CountryOfIssuanceResp37 getGetCountryOfIssuanceListResult() {
        return getCountryOfIssuanceListResult;
    }

    public void setGetCountryOfIssuanceListResult(CountryOfIssuanceResp37 value) {
        this.getCountryOfIssuanceListResult = value;
    }

}
