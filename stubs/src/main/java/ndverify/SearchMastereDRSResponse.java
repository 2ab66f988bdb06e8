package ndverify;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Stands in for the answer type of the state verification service's client library (ND Verify
 * eDRS search, not in the project).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class SearchMastereDRSResponse {

    private String responseCode;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }
}
