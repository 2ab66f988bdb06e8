/*
 * Wraps the detailed search answer in a single optional results element; JAXB reads and writes the
 * field directly, so the accessors are plain pass-throughs with no checks.
 */
package us.nd.state.itd.apps.dhs.ndverify.dt.search;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSearchResultsDetailResponse", propOrder = {
    "results"
})
public class GetSearchResultsDetailResponse {

    protected SearchResultsDetailResponseType results;

    public SearchResultsDetailResponseType getResults() {
        return results;
    }

    public void setResults(SearchResultsDetailResponseType value) {
        this.results = value;
    }

}
