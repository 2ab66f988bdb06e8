/*
 * Builds JAX-WS client proxies for the LegacyData port. A static block parses a fixed default WSDL
 * file URL once and stores either the URL or the parse failure. The constructors without a URL
 * read that stored value through __getWsdlLocation, while the constructors that take a URL bypass
 * it. Callers create a service instance, then call getLegacyData to get a port whose
 * convertLegacyData calls go out over SOAP.
 */
package us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "LegacyDataService", 
                  wsdlLocation = "file:/C:/WPworkspace/IEWebApp/WebContent/WEB-INF/wsdl/LegacyDataService.wsdl",
                  targetNamespace = "http://ws.web.legacydata.services.elig.dhs.apps.itd.state.nd.us/") 
public class LegacyDataService extends Service
{

    private final static URL LEGACYDATASERVICE_WSDL_LOCATION;
    /**
     * Holds the parse failure, or null when the default URL parsed; it is set once in the static
     * block and never changed.
     */
    private final static WebServiceException LEGACYDATASERVICE_EXCEPTION;
    private final static QName LEGACYDATASERVICE_QNAME = new QName("http://ws.web.legacydata.services.elig.dhs.apps.itd.state.nd.us/", "LegacyDataService");

    static 
    {
	URL url = null;
	WebServiceException e = null;
	try
	{
	    // A malformed URL is caught here rather than thrown during class initialization, so the
	    // class still loads and the constructors that take an explicit URL keep working.
	    url = new URL("file:/C:/WPworkspace/IEWebApp/WebContent/WEB-INF/wsdl/LegacyDataService.wsdl");
	} catch (MalformedURLException ex)
	{
	    e = new WebServiceException(ex);
	}
	LEGACYDATASERVICE_WSDL_LOCATION = url;
	LEGACYDATASERVICE_EXCEPTION = e;
    }

    public LegacyDataService(URL wsdlLocation)
    {
	super(wsdlLocation, LEGACYDATASERVICE_QNAME);
    }

    public LegacyDataService(URL wsdlLocation, WebServiceFeature... features)
    {
	super(wsdlLocation, LEGACYDATASERVICE_QNAME, features);
    }

    public LegacyDataService(URL wsdlLocation, QName serviceName)
    {
	super(wsdlLocation, serviceName);
    }

    public LegacyDataService(URL wsdlLocation, QName serviceName, WebServiceFeature... features)
    {
	super(wsdlLocation, serviceName, features);
    }

    /**
     * Uses the default WSDL location, so it throws the stored WebServiceException if that URL
     * failed to parse.
     */
    public LegacyDataService()
    {
	super(__getWsdlLocation(), LEGACYDATASERVICE_QNAME);
    }

    public LegacyDataService(WebServiceFeature... features)
    {
	super(__getWsdlLocation(), LEGACYDATASERVICE_QNAME, features);
    }

    /**
     * 
     * @return
     *     returns LegacyData
     */
    @WebEndpoint(name = "LegacyData")
    public LegacyData getLegacyData()
    {
	// The port QName must match a port declared in the WSDL's service; the overload below passes
	// extra WebServiceFeature settings to the same port.
	return super.getPort(new QName("http://ws.web.legacydata.services.elig.dhs.apps.itd.state.nd.us/", "LegacyData"),
		LegacyData.class);
    }

    /**
     * 
     * @return
     *     returns LegacyData
     */
    @WebEndpoint(name = "LegacyData")
    public LegacyData getLegacyData(WebServiceFeature... features)
    {
	return super.getPort(new QName("http://ws.web.legacydata.services.elig.dhs.apps.itd.state.nd.us/", "LegacyData"),
		LegacyData.class, features);
    }

    // Rethrows a malformed default WSDL URL only when the default location is actually used.
    private static URL __getWsdlLocation()
    {
	if (LEGACYDATASERVICE_EXCEPTION != null)
	{
	    throw LEGACYDATASERVICE_EXCEPTION;
	}
	return LEGACYDATASERVICE_WSDL_LOCATION;
    }

}
