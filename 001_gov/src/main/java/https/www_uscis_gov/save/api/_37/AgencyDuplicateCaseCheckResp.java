/*
 * Holds the result of a duplicate-case check. It is a named XML type, not a root element, so it
 * only appears wrapped inside AgencyDuplicateCaseCheckResponse. Readers get the status code and
 * message, any validation errors, and the duplicate case details through the getters.
 */
package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AgencyDuplicateCaseCheckResp", propOrder = {
    "returnStatus",
    "returnStatusMsg",
    "validationErrors",
    "duplicateCaseNumber",
    "duplicateStatusIndicator",
    "duplicateCaseMessage"
})
public class AgencyDuplicateCaseCheckResp {

    // ReturnStatus is a primitive int, so a reply without that element unmarshals as 0, the same
    // as an explicit 0.
    @XmlElement(name = "ReturnStatus")
    protected int returnStatus;
    @XmlElement(name = "ReturnStatusMsg", required = true, nillable = true)
    protected String returnStatusMsg;
    // A nil ValidationErrors element arrives as null here, so callers must null-check the value
    // before reading it.
    @XmlElement(name = "ValidationErrors", required = true, nillable = true)
    protected ArrayOfErrors validationErrors;
    // The three duplicate fields are nillable text, so each may be null when the service sends
    // nil.
    @XmlElement(name = "DuplicateCaseNumber", required = true, nillable = true)
    protected String duplicateCaseNumber;
    @XmlElement(name = "DuplicateStatusIndicator", required = true, nillable = true)
    protected String duplicateStatusIndicator;
    @XmlElement(name = "DuplicateCaseMessage", required = true, nillable = true)
    protected String duplicateCaseMessage;

    public int getReturnStatus() {
        return this.returnStatus;
    }

    public void setReturnStatus(int value) {
        this.returnStatus = value;
    }

    public String getReturnStatusMsg() {
        return this.returnStatusMsg;
    }

    public void setReturnStatusMsg(String value) {
        this.returnStatusMsg = value;
    }

    public ArrayOfErrors getValidationErrors() {
        return this.validationErrors;
    }

    public void setValidationErrors(ArrayOfErrors value) {
        this.validationErrors = value;
    }

    public String getDuplicateCaseNumber() {
        return this.duplicateCaseNumber;
    }

    public void setDuplicateCaseNumber(String value) {
        this.duplicateCaseNumber = value;
    }

    public String getDuplicateStatusIndicator() {
        return this.duplicateStatusIndicator;
    }

    public void setDuplicateStatusIndicator(String value) {
        this.duplicateStatusIndicator = value;
    }

    public String getDuplicateCaseMessage() {
        return this.duplicateCaseMessage;
    }

    public void setDuplicateCaseMessage(String value) {
        this.duplicateCaseMessage = value;
    }

}
