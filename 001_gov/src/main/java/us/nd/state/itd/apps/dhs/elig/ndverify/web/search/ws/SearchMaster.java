/*
 * Declares the NDVerify SearchMaster SOAP contract as a JAX-WS endpoint interface. It serves as
 * the proxy type clients obtain from a Service, and as the interface SearchMasterAService
 * implements. A caller starts a search with searchSources, then fetches its summary or its detail
 * by passing the auditId together with loginId and userGuId. searchSources and
 * getSearchResultsSummary both return SearchResultsSummaryResponseType and share the same response
 * wrapper class, while the detail call has its own wrapper and result element. Every parameter and
 * result element uses an empty namespace, so the messages carry them unqualified inside the
 * wrapper elements.
 */
package us.nd.state.itd.apps.dhs.elig.ndverify.web.search.ws;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

import us.nd.state.itd.apps.dhs.ndverify.dt.search.ObjectFactory;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchResultsDetailResponseType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchResultsSummaryResponseType;
import us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchSourcesType;

/**
 * This target namespace must equal the one clients use when building the service QName and port
 * QName, or proxy lookup will not find the port.
 */
@WebService(targetNamespace = "http://ws.search.web.ndverify.elig.dhs.apps.itd.state.nd.us", name = "SearchMaster")
@XmlSeeAlso({
    // Registering the generated ObjectFactory lets JAXB bind the request and response types named
    // in the wrapper annotations, even though they are not referenced directly as Java parameters.
    ObjectFactory.class
})
public interface SearchMaster {

     /**
      * Initiate Search for all sources 
      * 
     * @param searchParameters
     * @return
     *     returns us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchResultsSummaryResponseType
     */
    @WebMethod(action = "searchSources")
    @WebResult(name = "searchResultsSummary", targetNamespace = "")
    @RequestWrapper(localName = "searchSources", targetNamespace = "http://search.dt.ndverify.dhs.apps.itd.state.nd.us", className = "us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchSources")
    @ResponseWrapper(localName = "searchSourcesResponse", targetNamespace = "http://search.dt.ndverify.dhs.apps.itd.state.nd.us", className = "us.nd.state.itd.apps.dhs.ndverify.dt.search.GetSearchResultsSummaryResponse")
    public SearchResultsSummaryResponseType searchSources(
        @WebParam(name = "searchParameters", targetNamespace = "")
        SearchSourcesType searchParameters);

    /**
     * Retrieve a summary of the results for the previously initiated search by search identifier and service user credentials
     * 
     * @param auditId
     * @param loginId
     * @param userGuId
     * @return
     *     returns us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchResultsSummaryResponseType
     */
    @WebMethod(action = "getSearchResultSummary")
    @WebResult(name = "searchResultsSummary", targetNamespace = "")
    @RequestWrapper(localName = "getSearchResultsSummary", targetNamespace = "http://search.dt.ndverify.dhs.apps.itd.state.nd.us", className = "us.nd.state.itd.apps.dhs.ndverify.dt.search.GetSearchResultsSummary")
    @ResponseWrapper(localName = "getSearchResultsSummaryResponse", targetNamespace = "http://search.dt.ndverify.dhs.apps.itd.state.nd.us", className = "us.nd.state.itd.apps.dhs.ndverify.dt.search.GetSearchResultsSummaryResponse")
    public SearchResultsSummaryResponseType getSearchResultsSummary(
        @WebParam(name = "auditId", targetNamespace = "")
        String auditId,
        @WebParam(name = "loginId", targetNamespace = "")
        String loginId,
        @WebParam(name = "userGuId", targetNamespace = "")
        String userGuId);

    /**
     * Retrieve detailed results from a previously initiated search by search identifier and service user credentials, also optionally specify a list of source identifiers to obtain detailed results for
     * 
     * @param auditId
     * @param sources
     * @param loginId
     * @param userGuId
     * @return
     *     returns us.nd.state.itd.apps.dhs.ndverify.dt.search.SearchResultsDetailResponseType
     */
    @WebMethod(action = "getSearchResultsDetail")
    @WebResult(name = "results", targetNamespace = "")
    @RequestWrapper(localName = "getSearchResultsDetail", targetNamespace = "http://search.dt.ndverify.dhs.apps.itd.state.nd.us", className = "us.nd.state.itd.apps.dhs.ndverify.dt.search.GetSearchResultsDetail")
    @ResponseWrapper(localName = "getSearchResultsDetailResponse", targetNamespace = "http://search.dt.ndverify.dhs.apps.itd.state.nd.us", className = "us.nd.state.itd.apps.dhs.ndverify.dt.search.GetSearchResultsDetailResponse")
    public SearchResultsDetailResponseType getSearchResultsDetail(
        @WebParam(name = "auditId", targetNamespace = "")
        String auditId,
        @WebParam(name = "sources", targetNamespace = "")
        List<String> sources,
        @WebParam(name = "loginId", targetNamespace = "")
        String loginId,
        @WebParam(name = "userGuId", targetNamespace = "")
        String userGuId);

}
