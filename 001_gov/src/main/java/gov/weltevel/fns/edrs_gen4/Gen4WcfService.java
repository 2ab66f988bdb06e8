/*
 * Builds JAX-WS client proxies for the Gen4WcfService SOAP service. The static initializer parses
 * the default WSDL URL once and keeps either the URL or the resulting exception. Constructors
 * without a URL fetch that default through __getWsdlLocation; the others pass the caller's
 * location straight to javax.xml.ws.Service. After construction, callers get an IGen4WcfService
 * proxy for the BasicHttpBinding port from the getter methods.
 */
package gov.weltevel.fns.edrs_gen4;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "Gen4WcfService",
targetNamespace = "http://edrs-gen4.fns.weltevel.gov",
wsdlLocation = "http://localhost:8080/?wsdl")
public class Gen4WcfService
    extends Service {

    private final static URL GEN4WCFSERVICE_WSDL_LOCATION;
    private final static WebServiceException GEN4WCFSERVICE_EXCEPTION;
    private final static QName GEN4WCFSERVICE_QNAME = new QName("http://edrs-gen4.fns.weltevel.gov", "Gen4WcfService");

    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("http://localhost:8080/?wsdl");
        } catch (MalformedURLException ex) {
            // The parse error is wrapped and stored rather than thrown here, so the class still
            // loads; it surfaces only when a default-location constructor runs.
            e = new WebServiceException(ex);
        }
        GEN4WCFSERVICE_WSDL_LOCATION = url;
        GEN4WCFSERVICE_EXCEPTION = e;
    }

    public Gen4WcfService() {
        super(__getWsdlLocation(), GEN4WCFSERVICE_QNAME);
    }

    public Gen4WcfService(WebServiceFeature... features) {
        super(__getWsdlLocation(), GEN4WCFSERVICE_QNAME, features);
    }

    /**
     * Constructors that take a URL skip the stored default and its stored exception, so they work
     * even if the default URL failed to parse.
     */
    public Gen4WcfService(URL wsdlLocation) {
        super(wsdlLocation, GEN4WCFSERVICE_QNAME);
    }

    public Gen4WcfService(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, GEN4WCFSERVICE_QNAME, features);
    }

    public Gen4WcfService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public Gen4WcfService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns IGen4WcfService
     */
    @WebEndpoint(name = "BasicHttpBinding_IGen4WcfService")
    public IGen4WcfService getBasicHttpBindingIGen4WcfService() {
        // Each call asks the Service for a new proxy; the port QName must name a port declared in
        // the loaded WSDL.
        return super.getPort(new QName("http://edrs-gen4.fns.weltevel.gov", "BasicHttpBinding_IGen4WcfService"), IGen4WcfService.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns IGen4WcfService
     */
    @WebEndpoint(name = "BasicHttpBinding_IGen4WcfService")
    public IGen4WcfService getBasicHttpBindingIGen4WcfService(WebServiceFeature... features) {
        return super.getPort(new QName("http://edrs-gen4.fns.weltevel.gov", "BasicHttpBinding_IGen4WcfService"), IGen4WcfService.class, features);
    }

    private static URL __getWsdlLocation() {
        // Every failing call rethrows the same stored exception instance.
        if (GEN4WCFSERVICE_EXCEPTION!= null) {
            throw GEN4WCFSERVICE_EXCEPTION;
        }
        return GEN4WCFSERVICE_WSDL_LOCATION;
    }

}
