/*
 * Builds a JAX-WS client for the vendor-management SOAP service and looks up its WSDL on the
 * classpath once, when the class loads. A missing WSDL is stored as an exception rather than
 * thrown, so the class still loads. The constructors without a URL then throw that exception
 * through __getWsdlLocation, while constructors given a URL skip the bundled file. Proxies for the
 * SOAP binding come from getSSPVendorMgmtSoapBinding, with or without features.
 */
package gov.lanvotro.nd.interfaces.webservice.ssp.vendormgmt;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "SSPVendorMgmt", targetNamespace = "http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt", wsdlLocation = "WEB-INF/wsdl/SSPVendorMgmt.wsdl")
public class SSPVendorMgmt_Service
    extends Service
{

    private final static URL SSPVENDORMGMT_WSDL_LOCATION;
    /**
     * Null when the WSDL was found, otherwise the failure that __getWsdlLocation rethrows.
     */
    private final static WebServiceException SSPVENDORMGMT_EXCEPTION;
    private final static QName SSPVENDORMGMT_QNAME = new QName("http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt", "SSPVendorMgmt");

    static {
        // The leading slash makes the lookup absolute from the classpath root, not relative to
        // this class's package.
        SSPVENDORMGMT_WSDL_LOCATION = SSPVendorMgmt_Service.class.getResource("/WEB-INF/wsdl/SSPVendorMgmt.wsdl");
        WebServiceException e = null;
        if (SSPVENDORMGMT_WSDL_LOCATION == null) {
            e = new WebServiceException("Cannot find 'WEB-INF/wsdl/SSPVendorMgmt.wsdl' wsdl. Place the resource correctly in the classpath.");
        }
        // Assigned once after the check, because a static final field must be set exactly once in
        // the initializer.
        SSPVENDORMGMT_EXCEPTION = e;
    }

    public SSPVendorMgmt_Service() {
        // __getWsdlLocation runs before super, so a missing WSDL fails this constructor with the
        // stored exception.
        super(__getWsdlLocation(), SSPVENDORMGMT_QNAME);
    }

    public SSPVendorMgmt_Service(WebServiceFeature... features) {
        super(__getWsdlLocation(), SSPVENDORMGMT_QNAME, features);
    }

    public SSPVendorMgmt_Service(URL wsdlLocation) {
        super(wsdlLocation, SSPVENDORMGMT_QNAME);
    }

    public SSPVendorMgmt_Service(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, SSPVENDORMGMT_QNAME, features);
    }

    public SSPVendorMgmt_Service(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SSPVendorMgmt_Service(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns SSPVendorMgmt
     */
    @WebEndpoint(name = "SSPVendorMgmtSoapBinding")
    public SSPVendorMgmt getSSPVendorMgmtSoapBinding() {
        // This QName must match the port name in the WSDL, or getPort cannot find the binding.
        return super.getPort(new QName("http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt", "SSPVendorMgmtSoapBinding"), SSPVendorMgmt.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code>
     *     parameter will have their default values.
     * @return
     *     returns SSPVendorMgmt
     */
    @WebEndpoint(name = "SSPVendorMgmtSoapBinding")
    public SSPVendorMgmt getSSPVendorMgmtSoapBinding(WebServiceFeature... features) {
        return super.getPort(new QName("http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt", "SSPVendorMgmtSoapBinding"), SSPVendorMgmt.class, features);
    }

    private static URL __getWsdlLocation() {
        if (SSPVENDORMGMT_EXCEPTION!= null) {
            // The lookup runs only once per class load, so the same exception instance is thrown
            // on every call.
            throw SSPVENDORMGMT_EXCEPTION;
        }
        return SSPVENDORMGMT_WSDL_LOCATION;
    }

}
