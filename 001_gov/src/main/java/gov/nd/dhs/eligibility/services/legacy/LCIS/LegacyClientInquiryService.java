/*
 * Provides a JAX-WS client service for the legacy client inquiry interface. A static block fixes a
 * default WSDL URL once. The no-argument constructor uses that URL with the built-in service name,
 * and the other constructor takes both from the caller. The getters then ask the Service base
 * class for LCIS proxies, optionally configured with features.
 */
package gov.nd.dhs.eligibility.services.legacy.LCIS;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "LegacyClientInquiryService",
                  targetNamespace = "http://Inquiry.client.legacy.services.eligibility.dhs.nd.gov/")
public class LegacyClientInquiryService extends Service {

    private final static URL LEGACYCLIENTINQUIRYSERVICE_WSDL_LOCATION;
    private final static Logger logger = Logger.getLogger(LegacyClientInquiryService.class.getName());

    static {
        URL url = null;
        try {
            URL baseUrl;
            // getResource may return null here, in which case the URL below is built with no base.
            baseUrl = gov.nd.dhs.eligibility.services.legacy.LCIS.LegacyClientInquiryService.class.getResource(".");
            // Because the spec is an absolute file: URL, the result points at that file path
            // rather than at a location relative to the class.
            url = new URL(baseUrl, "file:/C:/wsdlgen/LegacyClientInqueryService.wsdl");
        } catch (MalformedURLException e) {
            // On a malformed URL the message is only logged, and the location field stays null.
            logger.warning("Failed to create URL for the wsdl Location: 'file:/C:/wsdlgen/LegacyClientInqueryService.wsdl', retrying as a local file");
            logger.warning(e.getMessage());
        }
        LEGACYCLIENTINQUIRYSERVICE_WSDL_LOCATION = url;
    }

    public LegacyClientInquiryService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public LegacyClientInquiryService() {
        super(LEGACYCLIENTINQUIRYSERVICE_WSDL_LOCATION, new QName("http://Inquiry.client.legacy.services.eligibility.dhs.nd.gov/", "LegacyClientInquiryService"));
    }

    /**
     * 
     * @return returns LCIS
     */
    @WebEndpoint(name = "LCIS")
    public LCIS getLCIS() {
        return super.getPort(new QName("http://Inquiry.client.legacy.services.eligibility.dhs.nd.gov/", "LCIS"), LCIS.class);
    }

    /**
     * 
     * @param features A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy.  Supported features not in the <code>features</code> parameter will have their default values.
     * @return returns LCIS
     */
    @WebEndpoint(name = "LCIS")
    public LCIS getLCIS(WebServiceFeature... features) {
        return super.getPort(new QName("http://Inquiry.client.legacy.services.eligibility.dhs.nd.gov/", "LCIS"), LCIS.class, features);
    }

}
