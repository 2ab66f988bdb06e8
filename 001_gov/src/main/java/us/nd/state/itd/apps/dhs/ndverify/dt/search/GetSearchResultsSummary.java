/*
 * Holds the summary search request: audit, login and user identifiers, each marshalled in
 * propOrder sequence through direct field access.
 */
package us.nd.state.itd.apps.dhs.ndverify.dt.search;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSearchResultsSummary", propOrder = {
    "auditId",
    "loginId",
    "userGuId"
})
public class GetSearchResultsSummary {

    // Each required flag only marks the element as mandatory in the schema mapping; the setters
    // below accept null and do no checking, so a missing value passes through unnoticed.
    @XmlElement(required = true)
    protected String auditId;
    @XmlElement(required = true)
    protected String loginId;
    @XmlElement(required = true)
    protected String userGuId;

    public String getAuditId() {
        return auditId;
    }

    public void setAuditId(String value) {
        this.auditId = value;
    }

    public String getLoginId() {
        return loginId;
    }

    public void setLoginId(String value) {
        this.loginId = value;
    }

    public String getUserGuId() {
        return userGuId;
    }

    public void setUserGuId(String value) {
        this.userGuId = value;
    }

}
