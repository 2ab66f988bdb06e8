/*
 * JAX-WS client factory for the UPA service: a caller constructs it, optionally with its own WSDL
 * URL, service name or features, then calls getUPA to obtain a proxy implementing UPA.
 * Constructors that take no URL fall back to a WSDL location fixed in the static initializer. They
 * throw the stored WebServiceException if that location could not be parsed.
 */
package us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "UPAService", 
                  wsdlLocation = "file:/C:/Users/devuser/Downloads/UPAService.wsdl",
                  targetNamespace = "http://dt.upa.ws.elig.web.dhs.cs.apps.itd.state.nd.us") 
public class UPAService extends Service {

    /**
     * Null exactly when parsing the built-in location failed, in which case UPASERVICE_EXCEPTION
     * is non-null; the two are never both set.
     */
    private final static URL UPASERVICE_WSDL_LOCATION;
    private final static WebServiceException UPASERVICE_EXCEPTION;

    private final static QName UPASERVICE_QNAME = new QName("http://dt.upa.ws.elig.web.dhs.cs.apps.itd.state.nd.us", "UPAService");
    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/C:/Users/devuser/Downloads/UPAService.wsdl");
        } catch (MalformedURLException ex) {
            // kept until a default-location constructor is used
            e = new WebServiceException(ex);
        }
        UPASERVICE_WSDL_LOCATION = url;
        UPASERVICE_EXCEPTION = e;
    }

    /**
     * Supplying a URL skips the built-in location entirely, so these constructors still work when
     * that location is unusable.
     */
    public UPAService(URL wsdlLocation) {
        super(wsdlLocation, UPASERVICE_QNAME);
    }

    public UPAService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public UPAService() {
        super(__getWsdlLocation(), UPASERVICE_QNAME);
    }
    
    public UPAService(WebServiceFeature ... features) {
        super(__getWsdlLocation(), UPASERVICE_QNAME, features);
    }

    public UPAService(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, UPASERVICE_QNAME, features);
    }

    public UPAService(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }




    /**
     *
     * @return
     *     returns UPA
     */
    @WebEndpoint(name = "UPA")
    public UPA getUPA() {
        // The port name must match a port in the loaded WSDL; a mismatch makes getPort throw
        // WebServiceException.
        return super.getPort(new QName("http://dt.upa.ws.elig.web.dhs.cs.apps.itd.state.nd.us", "UPA"), UPA.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns UPA
     */
    @WebEndpoint(name = "UPA")
    public UPA getUPA(WebServiceFeature... features) {
        return super.getPort(new QName("http://dt.upa.ws.elig.web.dhs.cs.apps.itd.state.nd.us", "UPA"), UPA.class, features);
    }

    private static URL __getWsdlLocation() {
        // Rethrows the same exception object on every call, so each construction without a URL
        // fails the same way.
        if (UPASERVICE_EXCEPTION != null) {
            throw UPASERVICE_EXCEPTION;
        }
        return UPASERVICE_WSDL_LOCATION;
    }

}
