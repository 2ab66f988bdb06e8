/*
 * Gives clients a JAX-WS Service for the MMIS inbound endpoint, from which a typed MMIS proxy is
 * taken. The static initializer parses a fixed local WSDL file URL once. The no-argument and
 * features-only constructors read that URL through __getWsdlLocation, while the other constructors
 * take a URL from the caller instead. getMMIS then asks the base Service for a port named MMIS in
 * the MMIS namespace and returns it typed as the MMIS interface.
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

@WebServiceClient(name = "MMISInboundService", targetNamespace = "http://webservice.interfaces.nd.lanvotro.gov/MMIS/",
		wsdlLocation = "file:/C:/wsdl/MMISInbound.wsdl")
public class MMISInboundService extends Service {

	private final static URL MMISINBOUNDSERVICE_WSDL_LOCATION;
	private final static WebServiceException MMISINBOUNDSERVICE_EXCEPTION;
	private final static QName MMISINBOUNDSERVICE_QNAME =
			new QName("http://webservice.interfaces.nd.lanvotro.gov/MMIS/", "MMISInboundService");

	static {
		// A malformed URL is not thrown here, because that would fail class loading. It is kept
		// instead and rethrown only when a constructor needs the default location.
		URL url = null;
		WebServiceException e = null;
		try {
			url = new URL("file:/C:/wsdl/MMISInbound.wsdl");
		} catch (MalformedURLException ex) {
			e = new WebServiceException(ex);
		}
		MMISINBOUNDSERVICE_WSDL_LOCATION = url;
		MMISINBOUNDSERVICE_EXCEPTION = e;
	}

	public MMISInboundService() {
		super(__getWsdlLocation(), MMISINBOUNDSERVICE_QNAME);
	}

	public MMISInboundService(final WebServiceFeature... features) {
		super(__getWsdlLocation(), MMISINBOUNDSERVICE_QNAME);
	}

	/**
	 * Supplying a URL skips the default location, so a bad built-in URL does not stop this
	 * constructor.
	 */
	public MMISInboundService(final URL wsdlLocation) {
		super(wsdlLocation, MMISINBOUNDSERVICE_QNAME);
	}

	public MMISInboundService(final URL wsdlLocation, final WebServiceFeature... features) {
		super(wsdlLocation, MMISINBOUNDSERVICE_QNAME);
	}

	public MMISInboundService(final URL wsdlLocation, final QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public MMISInboundService(final URL wsdlLocation, final QName serviceName, final WebServiceFeature... features) {
		super(wsdlLocation, serviceName);
	}

	/**
	 * 
	 * @return returns MMIS
	 */
	@WebEndpoint(name = "MMIS")
	public MMIS getMMIS() {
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
		// Throws the saved WebServiceException, which is unchecked, so a bad built-in URL shows up
		// when the object is constructed.
		if (MMISINBOUNDSERVICE_EXCEPTION != null) {
			throw MMISINBOUNDSERVICE_EXCEPTION;
		}
		return MMISINBOUNDSERVICE_WSDL_LOCATION;
	}

}
