/*
 * Follows the same client pattern as MMISInboundService, but for the MMISService service name and
 * its own WSDL file. A default URL is parsed once in a static block, the constructors use either
 * it or a URL from the caller, and getMMIS returns a proxy for the MMIS port that calls the single
 * operation of the MMIS interface.
 */
package gov.lanvotro.nd.interfaces.webservice.mmis;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "MMISService", targetNamespace = "http://webservice.interfaces.nd.lanvotro.gov/MMIS/",
		wsdlLocation = "file:/C:/wsdl/MMIS.wsdl")
public class MMISService extends Service {

	private final static URL MMISSERVICE_WSDL_LOCATION;
	private final static WebServiceException MMISSERVICE_EXCEPTION;
	private final static QName MMISSERVICE_QNAME =
			new QName("http://webservice.interfaces.nd.lanvotro.gov/MMIS/", "MMISService");

	public MMISService() {
		super(__getWsdlLocation(), MMISSERVICE_QNAME);
	}

	public MMISService(final WebServiceFeature... features) {
		super(__getWsdlLocation(), MMISSERVICE_QNAME);
	}

	public MMISService(final URL wsdlLocation) {
		super(wsdlLocation, MMISSERVICE_QNAME);
	}

	public MMISService(final URL wsdlLocation, final WebServiceFeature... features) {
		super(wsdlLocation, MMISSERVICE_QNAME);
	}

	public MMISService(final URL wsdlLocation, final QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public MMISService(final URL wsdlLocation, final QName serviceName, final WebServiceFeature... features) {
		super(wsdlLocation, serviceName);
	}

	/**
	 * 
	 * @return returns MMIS
	 */
	@WebEndpoint(name = "MMIS")
	public MMIS getMMIS() {
		// The port QName must match a port in the WSDL loaded at construction, or getPort fails.
		return super.getPort(new QName("http://webservice.interfaces.nd.lanvotro.gov/MMIS/", "MMIS"), MMIS.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
	 *            on the proxy. Supported features not in the
	 *            <code>features</code> parameter will have their default
	 *            values.
	 * @return returns MMIS
	 */
	@WebEndpoint(name = "MMIS")
	public MMIS getMMIS(final WebServiceFeature... features) {
		return super.getPort(new QName("http://webservice.interfaces.nd.lanvotro.gov/MMIS/", "MMIS"), MMIS.class,
				features);
	}

	private static URL __getWsdlLocation() {
		// Rethrows the stored wrapper of a MalformedURLException; when the default URL is well
		// formed, the exception field stays null.
		if (MMISSERVICE_EXCEPTION != null) {
			throw MMISSERVICE_EXCEPTION;
		}
		return MMISSERVICE_WSDL_LOCATION;
	}

	static {
		// Although it is written after the methods, this block runs during class initialization,
		// before any constructor can call __getWsdlLocation, so both fields are set by then.
		URL url = null;
		WebServiceException e = null;
		try {
			url = new URL("file:/C:/wsdl/MMIS.wsdl");
		} catch (MalformedURLException ex) {
			e = new WebServiceException(ex);
		}
		MMISSERVICE_WSDL_LOCATION = url;
		MMISSERVICE_EXCEPTION = e;
	}

}
