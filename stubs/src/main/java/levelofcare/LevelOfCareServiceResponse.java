package levelofcare;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Stands in for a value type of the level-of-care service's client library (FES, not in the
 * project): the status of one client's lookup and the levels of care found.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class LevelOfCareServiceResponse {

    private String statusCode;
    private List<LevelOfCareDetails> levelOfCare = new ArrayList<LevelOfCareDetails>();

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public List<LevelOfCareDetails> getLevelOfCare() {
        return levelOfCare;
    }
}
