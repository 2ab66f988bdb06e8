/*
 * Provides a JAX-WS client service for the Medicaid verification WSDL and hands out typed proxies
 * for its one port. The WSDL URL is built once in a static initializer. If building it fails, the
 * error is kept and thrown by the constructors that rely on the built-in location, while
 * constructors given a URL skip it. Each getter asks the Service base class for a proxy of the
 * port interface.
 */
package gov.lannofen.cms.hix.dsh.ee.nonesi_mec.ext;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "VerifyMedicaid", 
                  wsdlLocation = "file:/C:/Users/devuser/Documents/NetBeansProjects/WebApplication1/src/conf/xml-resources/web-services/NewWebServiceFromWSDL_2/wsdl/VerifyMedicaid.wsdl",
                  targetNamespace = "http://ext.nonesi_mec.ee.dsh.hix.cms.lannofen.gov/") 
public class VerifyMedicaid extends Service {

    private final static URL VERIFYMEDICAID_WSDL_LOCATION;
    /**
     * This is non-null only when building the default URL failed. Holding it here moves the
     * failure from class loading to the first default construction.
     */
    private final static WebServiceException VERIFYMEDICAID_EXCEPTION;

    private final static QName VERIFYMEDICAID_QNAME = new QName("http://ext.nonesi_mec.ee.dsh.hix.cms.lannofen.gov/", "VerifyMedicaid");
    static {
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/C:/Users/devuser/Documents/NetBeansProjects/WebApplication1/src/conf/xml-resources/web-services/NewWebServiceFromWSDL_2/wsdl/VerifyMedicaid.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        VERIFYMEDICAID_WSDL_LOCATION = url;
        VERIFYMEDICAID_EXCEPTION = e;
    }

    /**
     * Both constructors without a location argument go through __getWsdlLocation, so they throw
     * the stored exception instead of passing on a null location.
     */
    public VerifyMedicaid() {
        super(__getWsdlLocation(), VERIFYMEDICAID_QNAME);
    }

    public VerifyMedicaid(WebServiceFeature ... features) {
        super(__getWsdlLocation(), VERIFYMEDICAID_QNAME, features);
    }

    /**
     * Supplying a WSDL URL here avoids the built-in location and its stored failure entirely.
     */
    public VerifyMedicaid(URL wsdlLocation) {
        super(wsdlLocation, VERIFYMEDICAID_QNAME);
    }

    public VerifyMedicaid(URL wsdlLocation, WebServiceFeature ... features) {
        super(wsdlLocation, VERIFYMEDICAID_QNAME, features);
    }

    public VerifyMedicaid(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public VerifyMedicaid(URL wsdlLocation, QName serviceName, WebServiceFeature ... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     *
     * @return
     *     returns VerifyNonESIMECPort
     */
    @WebEndpoint(name = "VerifyNonESIMECPort")
    public VerifyNonESIMECPort getVerifyNonESIMECPort() {
        // A new QName is built on each call. The port name must match a port in the WSDL, and the
        // returned proxy implements VerifyNonESIMECPort.
        return super.getPort(new QName("http://ext.nonesi_mec.ee.dsh.hix.cms.lannofen.gov/", "VerifyNonESIMECPort"), VerifyNonESIMECPort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns VerifyNonESIMECPort
     */
    @WebEndpoint(name = "VerifyNonESIMECPort")
    public VerifyNonESIMECPort getVerifyNonESIMECPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://ext.nonesi_mec.ee.dsh.hix.cms.lannofen.gov/", "VerifyNonESIMECPort"), VerifyNonESIMECPort.class, features);
    }

    private static URL __getWsdlLocation() {
        // The same exception instance is rethrown on every call, so each default construction
        // fails in the same way.
        if (VERIFYMEDICAID_EXCEPTION != null) {
            throw VERIFYMEDICAID_EXCEPTION;
        }
        return VERIFYMEDICAID_WSDL_LOCATION;
    }

}
