/*
 * Wraps the summary search answer in one element named searchResultsSummary. With field access
 * JAXB bypasses the getter and setter, which store and return the object as given, null included.
 */
package us.nd.state.itd.apps.dhs.ndverify.dt.search;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSearchResultsSummaryResponse", propOrder = {
    "searchResultsSummary"
})
public class GetSearchResultsSummaryResponse {

    protected SearchResultsSummaryResponseType searchResultsSummary;

    public SearchResultsSummaryResponseType getSearchResultsSummary() {
        return searchResultsSummary;
    }

    public void setSearchResultsSummary(SearchResultsSummaryResponseType value) {
        this.searchResultsSummary = value;
    }

}
