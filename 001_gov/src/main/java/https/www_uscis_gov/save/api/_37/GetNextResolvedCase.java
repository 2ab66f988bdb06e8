/*
 * Root element carrying three strings in the fixed order ClientSftwrVer, SearchType,
 * AutoAcknowledgeFlag. All three are held as text, so the flag is not a boolean and the search
 * type is not an enum. Whatever string a caller sets is sent unchanged.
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
    "searchType",
    "autoAcknowledgeFlag"
})
@XmlRootElement(name = "GetNextResolvedCase", namespace = "https://www.uscis.gov/save/api/37")
public class GetNextResolvedCase {

    // Every element here is required and nillable. A null field is written as an element marked
    // xsi:nil instead of being dropped, and a nil element read back leaves the field null.
    @XmlElement(name = "ClientSftwrVer", required = true, nillable = true)
    protected String clientSftwrVer;
    @XmlElement(name = "SearchType", required = true, nillable = true)
    protected String searchType;
    @XmlElement(name = "AutoAcknowledgeFlag", required = true, nillable = true)
    protected String autoAcknowledgeFlag;

    public String getClientSftwrVer() {
        return clientSftwrVer;
    }

    public void setClientSftwrVer(String value) {
        this.clientSftwrVer = value;
    }

    public String getSearchType() {
        return searchType;
    }

    public void setSearchType(String value) {
        this.searchType = value;
    }

    public String getAutoAcknowledgeFlag() {
        return autoAcknowledgeFlag;
    }

    public void setAutoAcknowledgeFlag(String value) {
        this.autoAcknowledgeFlag = value;
    }

}
