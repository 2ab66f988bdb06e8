package levelofcare;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Stands in for the request type of the level-of-care service's client library (FES, not in the
 * project): one client and the period asked about.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class FESLevelOfCareRequest {

    private String clientID;
    private Date locStartDate;
    private Date locEndDate;

    public String getClientID() {
        return clientID;
    }

    public void setClientID(String clientID) {
        this.clientID = clientID;
    }

    public Date getLocStartDate() {
        return locStartDate;
    }

    public void setLocStartDate(Date locStartDate) {
        this.locStartDate = locStartDate;
    }

    public Date getLocEndDate() {
        return locEndDate;
    }

    public void setLocEndDate(Date locEndDate) {
        this.locEndDate = locEndDate;
    }
}
