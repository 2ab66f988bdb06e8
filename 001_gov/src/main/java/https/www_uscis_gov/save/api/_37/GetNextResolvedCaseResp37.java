/*
 * Holds the result structure that GetNextResolvedCaseResponse wraps: a case count, an
 * ArrayOfCase34 payload, and a status trailer of service software version, return code, message
 * and validation errors. JAXB binds the six fields directly in propOrder order, and the accessors
 * only store and return them.
 */
package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetNextResolvedCaseResp37", propOrder = {
    "numberOfCases",
    "caseList",
    "webServSftwrVer",
    "returnStatus",
    "returnStatusMsg",
    "validationErrors"
})
public class GetNextResolvedCaseResp37 {

    // A primitive int with no required or nillable setting, so it is always written and reads as 0
    // when never set or absent. Nothing here ties this number to the contents of caseList, so
    // neither should be assumed from the other.
    @XmlElement(name = "NumberOfCases")
    protected int numberOfCases;
    // Required and nillable, so a null caseList still appears in the output as an xsi:nil element.
    @XmlElement(name = "CaseList", required = true, nillable = true)
    protected ArrayOfCase34 caseList;
    @XmlElement(name = "WebServSftwrVer", required = true, nillable = true)
    protected String webServSftwrVer;
    // Also a primitive int, so it can never be null and defaults to 0. No meaning is given to
    // particular codes in this class, and returnStatusMsg is kept as a separate free-text string.
    @XmlElement(name = "ReturnStatus")
    protected int returnStatus;
    @XmlElement(name = "ReturnStatusMsg", required = true, nillable = true)
    protected String returnStatusMsg;
    // Required and nillable, so a null value is written as a nil element rather than omitted.
    @XmlElement(name = "ValidationErrors", required = true, nillable = true)
    protected ArrayOfErrors validationErrors;

    public int getNumberOfCases() {
        return numberOfCases;
    }

    public void setNumberOfCases(int value) {
        this.numberOfCases = value;
    }

    public ArrayOfCase34 getCaseList() {
        return caseList;
    }

    public void setCaseList(ArrayOfCase34 value) {
        this.caseList = value;
    }

    public String getWebServSftwrVer() {
        return webServSftwrVer;
    }

    public void setWebServSftwrVer(String value) {
        this.webServSftwrVer = value;
    }

    public int getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(int value) {
        this.returnStatus = value;
    }

    public String getReturnStatusMsg() {
        return returnStatusMsg;
    }

    public void setReturnStatusMsg(String value) {
        this.returnStatusMsg = value;
    }

    public ArrayOfErrors getValidationErrors() {
        return validationErrors;
    }

    public void setValidationErrors(ArrayOfErrors value) {
        this.validationErrors = value;
    }

}
