package tecs;

import java.util.Date;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Stands in for a value type of the legacy eligibility system's client library (TECS, not in the
 * project): one eligibility span and the source it comes from.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class EligibilityDate {

    private Date startDt;
    private Date endDt;
    private String sourceDescription;

    public Date getStartDt() {
        return startDt;
    }

    public void setStartDt(Date startDt) {
        this.startDt = startDt;
    }

    public Date getEndDt() {
        return endDt;
    }

    public void setEndDt(Date endDt) {
        this.endDt = endDt;
    }

    public String getSourceDescription() {
        return sourceDescription;
    }

    public void setSourceDescription(String sourceDescription) {
        this.sourceDescription = sourceDescription;
    }

    @Override
    public String toString() {
        return "EligibilityDate[" + startDt + " - " + endDt + ", " + sourceDescription + "]";
    }
}
