/*
 * Provides the JAX-WS client service for the NDVerify SearchMaster endpoint. It resolves a default
 * WSDL location once, at class load, and hands out SearchMaster proxies. The no-URL constructors
 * depend on that default; if it failed to parse, the stored exception is thrown when they run.
 * Constructors that take a URL skip the default entirely.
 */
package us.nd.state.itd.apps.dhs.elig.ndverify.web.search.ws;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "SearchMasterService", targetNamespace = "http://ws.search.web.ndverify.elig.dhs.apps.itd.state.nd.us", wsdlLocation = "https://intranet.example/dhs/elig/ndverify/services/1.0/SearchMasterService/WEB-INF/wsdl/SearchMasterService.wsdl")
public class SearchMasterService
    extends Service
{

    private final static URL SEARCHMASTERSERVICE_WSDL_LOCATION;
    private final static WebServiceException SEARCHMASTERSERVICE_EXCEPTION;
    private final static QName SEARCHMASTERSERVICE_QNAME = new QName("http://ws.search.web.ndverify.elig.dhs.apps.itd.state.nd.us", "SearchMasterService");

    static {
        // The parse result is kept in local variables so that each static final field is assigned
        // exactly once below.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("https://intranet.example/dhs/elig/ndverify/services/1.0/SearchMasterService/WEB-INF/wsdl/SearchMasterService.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        // Exactly one of these two fields ends up non-null: the parsed URL, or the wrapped parse
        // error.
        SEARCHMASTERSERVICE_WSDL_LOCATION = url;
        SEARCHMASTERSERVICE_EXCEPTION = e;
    }

    public SearchMasterService() {
        // __getWsdlLocation runs before the superclass constructor, so a bad default URL fails
        // here with the stored WebServiceException.
        super(__getWsdlLocation(), SEARCHMASTERSERVICE_QNAME);
    }

    public SearchMasterService(WebServiceFeature... features) {
        super(__getWsdlLocation(), SEARCHMASTERSERVICE_QNAME, features);
    }

    public SearchMasterService(URL wsdlLocation) {
        super(wsdlLocation, SEARCHMASTERSERVICE_QNAME);
    }

    public SearchMasterService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SEARCHMASTERSERVICE_QNAME, features);
    }

    /**
     * This constructor and the one below let the caller replace the service QName as well as the
     * WSDL location.
     */
    public SearchMasterService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SearchMasterService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns SearchMaster
     */
    @WebEndpoint(name = "SearchMaster")
    public SearchMaster getSearchMaster() {
        // The port QName uses the local name SearchMaster, which differs from the service name
        // SearchMasterService.
        return super.getPort(new QName("http://ws.search.web.ndverify.elig.dhs.apps.itd.state.nd.us", "SearchMaster"), SearchMaster.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns SearchMaster
     */
    @WebEndpoint(name = "SearchMaster")
    public SearchMaster getSearchMaster(WebServiceFeature... features) {
        return super.getPort(new QName("http://ws.search.web.ndverify.elig.dhs.apps.itd.state.nd.us", "SearchMaster"), SearchMaster.class, features);
    }

    /**
     * Rethrows the same exception instance on every call when the default URL failed to parse at
     * class load.
     */
    private static URL __getWsdlLocation() {
        if (SEARCHMASTERSERVICE_EXCEPTION!= null) {
            throw SEARCHMASTERSERVICE_EXCEPTION;
        }
        return SEARCHMASTERSERVICE_WSDL_LOCATION;
    }

}
