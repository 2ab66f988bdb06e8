/*
 * Carries the request for a detailed search result: an audit identifier, the sources to include,
 * and the caller's login and user identifiers. JAXB binds these through field access, in the order
 * given by propOrder.
 */
package us.nd.state.itd.apps.dhs.ndverify.dt.search;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSearchResultsDetail", propOrder = {
    "auditId",
    "sources",
    "loginId",
    "userGuId"
})
public class GetSearchResultsDetail {

    @XmlElement(required = true)
    protected String auditId;
    @XmlElement(required = true)
    protected List<String> sources;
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

    // Creates the list on first call and returns that same live list, so the result is never null;
    // there is no setter, so callers add sources to the returned list.
    public List<String> getSources() {
        if (sources == null) {
            sources = new ArrayList<>();
        }
        return this.sources;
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
