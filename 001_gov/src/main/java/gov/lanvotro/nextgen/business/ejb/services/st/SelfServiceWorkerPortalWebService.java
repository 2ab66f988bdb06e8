/*
 * JAX-WS client service that locates the portal WSDL and hands out a typed
 * SelfServiceWorkerPortalBean proxy. When the class loads, the static initializer resolves the
 * Application property SSP_WSDL_PATH once, relative to this class's package location. The
 * no-argument constructor uses that resolved location, while the other constructors take a URL
 * from the caller.
 */
package gov.lanvotro.nextgen.business.ejb.services.st;

import gov.lanvotro.nextgen.framework.business.entities.cargo.custom.FwProperty;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.logging.Logger;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;

@WebServiceClient(name = "SelfServiceWorkerPortalWebService", 
                  targetNamespace = "http://st.services.ejb.business.nextgen.lanvotro.gov") 
public class SelfServiceWorkerPortalWebService extends Service {
	
	 private final static Logger logger = Logger.getLogger(SelfServiceWorkerPortalWebService.class.getName());

    private final static URL SELFSERVICEWORKERPORTALWEBSERVICE_WSDL_LOCATION;

    static {
        // If the URL is malformed, the location stays null and the failure is only logged as
        // warnings.
        URL url = null;
        try {
            String wsdlPath = FwProperty.getInstance().getProperty("Application", "SSP_WSDL_PATH");
            // getResource(".") gives this class's package directory, so a relative wsdlPath
            // resolves beside the class, while an absolute URL in the property replaces the base
            // entirely.
            URL baseUrl = SelfServiceWorkerPortalWebService.class.getResource(".");
            url = new URL(baseUrl, wsdlPath);
        } catch (MalformedURLException e) {
        	// Log exception message     	
        	String wsdlPath = FwProperty.getInstance().getProperty("Application", "SSP_WSDL_PATH");
        	logger.warning("Failed to create URL for the wsdl Location: " + wsdlPath);
        	logger.warning(e.getMessage());    	
        }
        SELFSERVICEWORKERPORTALWEBSERVICE_WSDL_LOCATION = url;        
    }
    
    public SelfServiceWorkerPortalWebService(URL wsdlLocation, QName serviceName) {
        super(wsdlLocation, serviceName);
    }

    public SelfServiceWorkerPortalWebService() {
        super(SELFSERVICEWORKERPORTALWEBSERVICE_WSDL_LOCATION, new QName("http://st.services.ejb.business.nextgen.lanvotro.gov", "SelfServiceWorkerPortalWebService"));    }

    public SelfServiceWorkerPortalWebService(URL webServicesURL) {
        super(webServicesURL, new QName("http://st.services.ejb.business.nextgen.lanvotro.gov", "SelfServiceWorkerPortalWebService"));
    }
    
     
    /**
     *
     * @return
     *     returns SelfServiceWorkerPortalBean
     */
    @WebEndpoint(name = "SelfServiceWorkerPortal")
    public SelfServiceWorkerPortalBean getSelfServiceWorkerPortal() {
        // This port QName must match the endpoint name in the WSDL. The proxy returned implements
        // SelfServiceWorkerPortalBean.
        return super.getPort(new QName("http://st.services.ejb.business.nextgen.lanvotro.gov", "SelfServiceWorkerPortal"), SelfServiceWorkerPortalBean.class);
    }

}
