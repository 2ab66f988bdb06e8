/*
 * Provides a JAX-WS client for the agency web service. A constructor picks the WSDL location and
 * service name, and getBasicWCFBinding then builds an IAgencyWebServiceV37 proxy for the
 * basicWCFBinding port. The default WSDL URL is parsed once, at class load. If that parse fails,
 * the failure is kept and thrown again on each later use of the default location, not at load
 * time.
 */
package https.www_uscis_gov.save.api._37;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "AgencyWebServiceV37", targetNamespace = "https://www.uscis.gov/save/api/37", wsdlLocation = "file:/C:/Users/jdoe/Desktop/saveservice.wsdl")
public class AgencyWebServiceV37
    extends Service
{

    private final static URL AGENCYWEBSERVICEV37_WSDL_LOCATION;
    private final static WebServiceException AGENCYWEBSERVICEV37_EXCEPTION;
    private final static QName AGENCYWEBSERVICEV37_QNAME = new QName("https://www.uscis.gov/save/api/37", "AgencyWebServiceV37");

    static {
        URL url = null;
        WebServiceException e = null;
        // The URL is parsed here, but a failure is only stored, so loading the class never fails.
        // The no-argument and features-only constructors rethrow the stored failure through
        // __getWsdlLocation.
        try {
            url = new URL("file:/C:/Users/jdoe/Desktop/saveservice.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        AGENCYWEBSERVICEV37_WSDL_LOCATION = url;
        AGENCYWEBSERVICEV37_EXCEPTION = e;
    }

    public AgencyWebServiceV37() {
        super(__getWsdlLocation(), AGENCYWEBSERVICEV37_QNAME);
    }

    public AgencyWebServiceV37(WebServiceFeature... features) {
        super(__getWsdlLocation(), AGENCYWEBSERVICEV37_QNAME, features);
    }

    /**
     * Constructors that take a URL skip the built-in location and its stored exception, so callers
     * can point the client at any other WSDL.
     */
    public AgencyWebServiceV37(URL wsdlLocation) {
        super(wsdlLocation, AGENCYWEBSERVICEV37_QNAME);
    }

    public AgencyWebServiceV37(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, AGENCYWEBSERVICEV37_QNAME, features);
    }

    public AgencyWebServiceV37(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public AgencyWebServiceV37(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * Each call asks Service.getPort for a new proxy. The port QName must match a port in the
     * loaded WSDL, or JAX-WS throws a WebServiceException.
     */
    @WebEndpoint(name = "basicWCFBinding")
    public IAgencyWebServiceV37 getBasicWCFBinding() {
        return super.getPort(new QName("https://www.uscis.gov/save/api/37", "basicWCFBinding"), IAgencyWebServiceV37.class);
    }

    @WebEndpoint(name = "basicWCFBinding")
    public IAgencyWebServiceV37 getBasicWCFBinding(WebServiceFeature... features) {
        return super.getPort(new QName("https://www.uscis.gov/save/api/37", "basicWCFBinding"), IAgencyWebServiceV37.class, features);
    }

    private static URL __getWsdlLocation() {
        if (AGENCYWEBSERVICEV37_EXCEPTION!= null) {
            throw AGENCYWEBSERVICEV37_EXCEPTION;
        }
        return AGENCYWEBSERVICEV37_WSDL_LOCATION;
    }

}
