package dpireducedlunches;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Stands in for the answer type of the school-lunch agency's web service client (DPI reduced
 * lunches, not in the project).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DPIResponseType")
public class DPIResponseType {

    private String responseCode;

    public String getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }
}
