/*
 * Root element carrying two strings, ClientSftwrVer followed by CaseNbr, in the order propOrder
 * fixes. JAXB binds the fields directly, and the accessors do no checking.
 */
package https.www_uscis_gov.save.api._37;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "clientSftwrVer",
    "caseNbr"
})
@XmlRootElement(name = "GetCaseDetails", namespace = "https://www.uscis.gov/save/api/37")
public class GetCaseDetails {

    // Both elements are required and nillable, so a null value still yields the element marked
    // xsi:nil. The case number travels as plain text with no format check.
    @XmlElement(name = "ClientSftwrVer", required = true, nillable = true)
    protected String clientSftwrVer;
    @XmlElement(name = "CaseNbr", required = true, nillable = true)
    protected String caseNbr;

    public String getClientSftwrVer() {
        return clientSftwrVer;
    }

    public void setClientSftwrVer(String value) {
        this.clientSftwrVer = value;
    }

    public String getCaseNbr() {
        return caseNbr;
    }

    public void setCaseNbr(String value) {
        this.caseNbr = value;
    }

}
