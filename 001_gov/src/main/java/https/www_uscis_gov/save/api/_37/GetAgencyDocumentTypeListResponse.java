/*
 * Root element that wraps a single DocumentTypeLstResp37 under the name
 * GetAgencyDocumentTypeListResult. The getter and setter just hand that reference in and out.
 */
package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getAgencyDocumentTypeListResult"
})
@XmlRootElement(name = "GetAgencyDocumentTypeListResponse", namespace = "https://www.uscis.gov/save/api/37")
public class GetAgencyDocumentTypeListResponse {

    // Required but not nillable, so a null value is omitted on marshalling instead of appearing as
    // an xsi:nil element; assign it before writing.
    @XmlElement(name = "GetAgencyDocumentTypeListResult", required = true)
    protected DocumentTypeLstResp37 getAgencyDocumentTypeListResult;

    public DocumentTypeLstResp37 getGetAgencyDocumentTypeListResult() {
        return getAgencyDocumentTypeListResult;
    }

    public void setGetAgencyDocumentTypeListResult(DocumentTypeLstResp37 value) {
        this.getAgencyDocumentTypeListResult = value;
    }

}
