/*
 * JAX-WS service class for the eligibility check: it joins a WSDL location with the service QName
 * and hands out typed proxies for the port interface. The built-in WSDL URL is parsed once in a
 * static block. If parsing fails, the error is stored rather than thrown, so loading the class
 * still succeeds. That stored error surfaces only when a constructor without a URL asks for the
 * default location. Constructors that take a URL never touch the stored location or its error.
 */
package us.nd.state.itd.apps.dhs.elig.services.program.eligibility.ws;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "CheckProgramEligibility", targetNamespace = "http://ws.eligibility.program.services.elig.dhs.apps.itd.state.nd.us/", wsdlLocation = "file:/C:/devuser/ND_IES/Deliverables/CheckProgramEligibility/ToState/current/CheckProgramEligibility.wsdl")
public class CheckProgramEligibility
    extends Service
{

    /**
     * Null when the built-in URL failed to parse; the paired exception field is then set.
     */
    private final static URL CHECKPROGRAMELIGIBILITY_WSDL_LOCATION;
    /**
     * Non-null only when parsing failed; __getWsdlLocation rethrows it on every later default
     * construction.
     */
    private final static WebServiceException CHECKPROGRAMELIGIBILITY_EXCEPTION;
    private final static QName CHECKPROGRAMELIGIBILITY_QNAME = new QName("http://ws.eligibility.program.services.elig.dhs.apps.itd.state.nd.us/", "CheckProgramEligibility");

    static {
        // Local variables let each final static field be assigned exactly once, whichever branch
        // runs.
        URL url = null;
        WebServiceException e = null;
        try {
            url = new URL("file:/C:/devuser/ND_IES/Deliverables/CheckProgramEligibility/ToState/current/CheckProgramEligibility.wsdl");
        } catch (MalformedURLException ex) {
            e = new WebServiceException(ex);
        }
        CHECKPROGRAMELIGIBILITY_WSDL_LOCATION = url;
        CHECKPROGRAMELIGIBILITY_EXCEPTION = e;
    }

    /**
     * Uses the built-in WSDL location, so this throws the stored WebServiceException if that URL
     * could not be parsed.
     */
    public CheckProgramEligibility() {
        super(__getWsdlLocation(), CHECKPROGRAMELIGIBILITY_QNAME);
    }

    public CheckProgramEligibility(WebServiceFeature... features) {
        super(__getWsdlLocation(), CHECKPROGRAMELIGIBILITY_QNAME, features);
    }

    /**
     * A caller-supplied WSDL skips the built-in location and any error stored for it.
     */
    public CheckProgramEligibility(URL wsdlLocation) {
        super(wsdlLocation, CHECKPROGRAMELIGIBILITY_QNAME);
    }

    public CheckProgramEligibility(URL wsdlLocation, WebServiceFeature... features) {
        super(wsdlLocation, CHECKPROGRAMELIGIBILITY_QNAME, features);
    }

    /**
     * Lets the caller name a different service inside the given WSDL instead of the default QName.
     */
    public CheckProgramEligibility(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public CheckProgramEligibility(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
        super(wsdlLocation, serviceName, features);
    }

    /**
     * 
     * @return
     *     returns CheckProgramEligibilityPort
     */
    @WebEndpoint(name = "CheckProgramEligibilityPort")
    public CheckProgramEligibilityPort getCheckProgramEligibilityPort() {
        // Each call asks the JAX-WS runtime for a proxy bound to this port QName, which must match
        // a port declared in the WSDL.
        return super.getPort(new QName("http://ws.eligibility.program.services.elig.dhs.apps.itd.state.nd.us/", "CheckProgramEligibilityPort"), CheckProgramEligibilityPort.class);
    }

    /**
     * 
     * @param features
     *     A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return
     *     returns CheckProgramEligibilityPort
     */
    @WebEndpoint(name = "CheckProgramEligibilityPort")
    public CheckProgramEligibilityPort getCheckProgramEligibilityPort(WebServiceFeature... features) {
        return super.getPort(new QName("http://ws.eligibility.program.services.elig.dhs.apps.itd.state.nd.us/", "CheckProgramEligibilityPort"), CheckProgramEligibilityPort.class, features);
    }

    /**
     * Runs as a super-constructor argument, so a failed parse surfaces as an exception from
     * construction itself.
     */
    private static URL __getWsdlLocation() {
        if (CHECKPROGRAMELIGIBILITY_EXCEPTION!= null) {
            throw CHECKPROGRAMELIGIBILITY_EXCEPTION;
        }
        return CHECKPROGRAMELIGIBILITY_WSDL_LOCATION;
    }

}
