/*
 * JAX-WS client for the FES service. It resolves a fixed WSDL location once, when the class loads,
 * and each getFES call asks the Service base class for a proxy typed as FES. Constructors without
 * a URL use that fixed location. The others take a caller's WSDL and, optionally, another service
 * name or web service features.
 */
package gov.lanvotro.nd.interfaces.webservice.fes;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "FESService", targetNamespace = "http://webservice.interfaces.nd.lanvotro.gov/FES/", wsdlLocation = "file:/C:/Users/devuser/Desktop/FES.wsdl")
public class FESService extends Service {

	/**
	 * The static block sets exactly one of these two fields: the parsed URL, or the exception that
	 * wraps a parse failure.
	 */
	private final static URL FESSERVICE_WSDL_LOCATION;
	private final static WebServiceException FESSERVICE_EXCEPTION;
	private final static QName FESSERVICE_QNAME = new QName(
			"http://webservice.interfaces.nd.lanvotro.gov/FES/", "FESService");

	static {
		// A malformed location is not thrown here, so loading the class still succeeds. The
		// failure is stored and raised later by __getWsdlLocation.
		URL url = null;
		WebServiceException e = null;
		try {
			url = new URL("file:/C:/Users/devuser/Desktop/FES.wsdl");
		} catch (MalformedURLException ex) {
			e = new WebServiceException(ex);
		}
		FESSERVICE_WSDL_LOCATION = url;
		FESSERVICE_EXCEPTION = e;
	}

	/**
	 * Uses the fixed location, so this throws the stored WebServiceException if that location
	 * failed to parse.
	 */
	public FESService() {
		super(__getWsdlLocation(), FESSERVICE_QNAME);
	}

	public FESService(WebServiceFeature... features) {
		super(__getWsdlLocation(), FESSERVICE_QNAME, features);
	}

	/**
	 * Passing a WSDL URL here bypasses the fixed location and its stored exception.
	 */
	public FESService(URL wsdlLocation) {
		super(wsdlLocation, FESSERVICE_QNAME);
	}

	public FESService(URL wsdlLocation, WebServiceFeature... features) {
		super(wsdlLocation, FESSERVICE_QNAME, features);
	}

	public FESService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	public FESService(URL wsdlLocation, QName serviceName,
			WebServiceFeature... features) {
		super(wsdlLocation, serviceName, features);
	}

	/**
	 * 
	 * @return returns gov.lanvotro.nd.interfaces.webservice.fes.FES
	 */
	@WebEndpoint(name = "FES")
	public FES getFES() {
		// The port QName must match the port name in the WSDL for getPort to return a proxy.
		return super.getPort(new QName(
				"http://webservice.interfaces.nd.lanvotro.gov/FES/", "FES"),
				FES.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure
	 *            on the proxy. Supported features not in the
	 *            <code>features</code> parameter will have their default
	 *            values.
	 * @return returns gov.lanvotro.nd.interfaces.webservice.fes.FES
	 */
	@WebEndpoint(name = "FES")
	public FES getFES(WebServiceFeature... features) {
		return super.getPort(new QName(
				"http://webservice.interfaces.nd.lanvotro.gov/FES/", "FES"),
				FES.class, features);
	}

	/**
	 * Throws the same stored exception instance on every call instead of creating a new one.
	 */
	private static URL __getWsdlLocation() {
		if (FESSERVICE_EXCEPTION != null) {
			throw FESSERVICE_EXCEPTION;
		}
		return FESSERVICE_WSDL_LOCATION;
	}

}
