package levelofcare;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Stands in for a value type of the level-of-care service's client library (FES, not in the
 * project): one level of care and its period.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class LevelOfCareDetails {

    private String locCode;
    private Date locStartDate;
    private Date locStopDate;

    public String getLocCode() {
        return locCode;
    }

    public void setLocCode(String locCode) {
        this.locCode = locCode;
    }

    public Date getLocStartDate() {
        return locStartDate;
    }

    public void setLocStartDate(Date locStartDate) {
        this.locStartDate = locStartDate;
    }

    public Date getLocStopDate() {
        return locStopDate;
    }

    public void setLocStopDate(Date locStopDate) {
        this.locStopDate = locStopDate;
    }
}
