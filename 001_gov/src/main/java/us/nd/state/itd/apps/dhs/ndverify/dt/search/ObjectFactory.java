/*
 * Registers the search types with JAXB so that a JAXBContext built on this package can find them,
 * and builds their instances. Each no-argument method returns a fresh object of one type. Each
 * one-argument method wraps a given object in a JAXBElement tagged with one of the
 * namespace-qualified names held in the static QName constants. When unmarshalling, the annotated
 * methods map a root element name back to its class; marshalling a wrapped object emits that name
 * as the root tag.
 */
package us.nd.state.itd.apps.dhs.ndverify.dt.search;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Element names shared by the wrappers below. All six use the same namespace URI, so changing
     * it means changing each constant and each matching XmlElementDecl namespace together.
     */
    private final static QName _SearchSources_QNAME = new QName("http://search.dt.ndverify.dhs.apps.itd.state.nd.us", "searchSources");
    private final static QName _GetSearchResultsDetail_QNAME = new QName("http://search.dt.ndverify.dhs.apps.itd.state.nd.us", "getSearchResultsDetail");
    private final static QName _GetSearchResultsDetailResponse_QNAME = new QName("http://search.dt.ndverify.dhs.apps.itd.state.nd.us", "getSearchResultsDetailResponse");
    private final static QName _GetSearchResultsSummary_QNAME = new QName("http://search.dt.ndverify.dhs.apps.itd.state.nd.us", "getSearchResultsSummary");
    private final static QName _SearchSourcesResponse_QNAME = new QName("http://search.dt.ndverify.dhs.apps.itd.state.nd.us", "searchSourcesResponse");
    private final static QName _GetSearchResultsSummaryResponse_QNAME = new QName("http://search.dt.ndverify.dhs.apps.itd.state.nd.us", "getSearchResultsSummaryResponse");

    public ObjectFactory() {
    }

    /**
     * The request and response classes shown here carry no XmlRootElement, so to marshal one as a
     * document root, wrap it with the matching one-argument method below.
     */
    public SearchSources createSearchSources() {
        return new SearchSources();
    }

    public GetSearchResultsDetail createGetSearchResultsDetail() {
        return new GetSearchResultsDetail();
    }

    public GetSearchResultsDetailResponse createGetSearchResultsDetailResponse() {
        return new GetSearchResultsDetailResponse();
    }

    public GetSearchResultsSummaryResponse createGetSearchResultsSummaryResponse() {
        return new GetSearchResultsSummaryResponse();
    }

    public GetSearchResultsSummary createGetSearchResultsSummary() {
        return new GetSearchResultsSummary();
    }

    /**
     * Nested value types are created the same way: each call gives a new empty instance with every
     * field unset, ready to fill through setters.
     */
    public ResultsType createResultsType() {
        return new ResultsType();
    }

    public SourcePersonStatusType createSourcePersonStatusType() {
        return new SourcePersonStatusType();
    }

    public SearchResultsSummaryResponseType createSearchResultsSummaryResponseType() {
        return new SearchResultsSummaryResponseType();
    }

    public PersonType createPersonType() {
        return new PersonType();
    }

    public ResultSubItemType createResultSubItemType() {
        return new ResultSubItemType();
    }

    public SearchResultsSummaryType createSearchResultsSummaryType() {
        return new SearchResultsSummaryType();
    }

    public PersonResponseType createPersonResponseType() {
        return new PersonResponseType();
    }

    public ResultItemType createResultItemType() {
        return new ResultItemType();
    }

    public SearchSourcesType createSearchSourcesType() {
        return new SearchSourcesType();
    }

    public SearchSourcesResponseType createSearchSourcesResponseType() {
        return new SearchSourcesResponseType();
    }

    public SearchResultsDetailResponseType createSearchResultsDetailResponseType() {
        return new SearchResultsDetailResponseType();
    }

    public ResultSubItemChildType createResultSubItemChildType() {
        return new ResultSubItemChildType();
    }

    /**
     * The null scope argument makes the element global, so it may appear as a document root; the
     * declared class tells JAXB which type to bind the content to.
     */
    @XmlElementDecl(namespace = "http://search.dt.ndverify.dhs.apps.itd.state.nd.us", name = "searchSources")
    public JAXBElement<SearchSources> createSearchSources(SearchSources value) {
        return new JAXBElement<>(_SearchSources_QNAME, SearchSources.class, null, value);
    }

    @XmlElementDecl(namespace = "http://search.dt.ndverify.dhs.apps.itd.state.nd.us", name = "getSearchResultsDetail")
    public JAXBElement<GetSearchResultsDetail> createGetSearchResultsDetail(GetSearchResultsDetail value) {
        return new JAXBElement<>(_GetSearchResultsDetail_QNAME, GetSearchResultsDetail.class, null, value);
    }

    @XmlElementDecl(namespace = "http://search.dt.ndverify.dhs.apps.itd.state.nd.us", name = "getSearchResultsDetailResponse")
    public JAXBElement<GetSearchResultsDetailResponse> createGetSearchResultsDetailResponse(GetSearchResultsDetailResponse value) {
        return new JAXBElement<>(_GetSearchResultsDetailResponse_QNAME, GetSearchResultsDetailResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://search.dt.ndverify.dhs.apps.itd.state.nd.us", name = "getSearchResultsSummary")
    public JAXBElement<GetSearchResultsSummary> createGetSearchResultsSummary(GetSearchResultsSummary value) {
        return new JAXBElement<>(_GetSearchResultsSummary_QNAME, GetSearchResultsSummary.class, null, value);
    }

    @XmlElementDecl(namespace = "http://search.dt.ndverify.dhs.apps.itd.state.nd.us", name = "searchSourcesResponse")
    public JAXBElement<GetSearchResultsSummaryResponse> createSearchSourcesResponse(GetSearchResultsSummaryResponse value) {
        return new JAXBElement<>(_SearchSourcesResponse_QNAME, GetSearchResultsSummaryResponse.class, null, value);
    }

    /**
     * Unmarshalling a getSearchResultsSummaryResponse root yields a JAXBElement whose getValue
     * returns the GetSearchResultsSummaryResponse; the wrapper keeps the element name for
     * re-marshalling.
     */
    @XmlElementDecl(namespace = "http://search.dt.ndverify.dhs.apps.itd.state.nd.us", name = "getSearchResultsSummaryResponse")
    public JAXBElement<GetSearchResultsSummaryResponse> createGetSearchResultsSummaryResponse(GetSearchResultsSummaryResponse value) {
        return new JAXBElement<>(_GetSearchResultsSummaryResponse_QNAME, GetSearchResultsSummaryResponse.class, null, value);
    }

}
