package levelofcare;

import java.util.HashMap;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;

/**
 * Stands in for the answer type of the level-of-care service's client library (FES, not in the
 * project): the lookup result per client id.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement
public class FESLevelOfCareResponse {

    private Map<String, LevelOfCareServiceResponse> locResponseForClientId = new HashMap<String, LevelOfCareServiceResponse>();

    public Map<String, LevelOfCareServiceResponse> getLocResponseForClientId() {
        return locResponseForClientId;
    }

    public void setLocResponseForClientId(Map<String, LevelOfCareServiceResponse> locResponseForClientId) {
        this.locResponseForClientId = locResponseForClientId;
    }
}
