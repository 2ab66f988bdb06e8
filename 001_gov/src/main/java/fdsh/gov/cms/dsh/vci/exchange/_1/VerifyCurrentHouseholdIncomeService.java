/*
 * Builds JAX-WS client proxies for the current-income SOAP port. A static block builds a fixed
 * WSDL file URL once at class load and keeps either the URL or the failure. The constructors
 * without a URL read it through __getWsdlLocation, so a bad default URL surfaces only when one of
 * them runs. Callers create the service first, then call getVerifyCurrentIncomePort to obtain a
 * VerifyCurrentIncomePortType proxy.
 */
package fdsh.gov.cms.dsh.vci.exchange._1;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.WebEndpoint;
import javax.xml.ws.WebServiceClient;
import javax.xml.ws.WebServiceException;
import javax.xml.ws.WebServiceFeature;

@WebServiceClient(name = "VerifyCurrentHouseholdIncomeService", targetNamespace = "http://vci.dsh.cms.gov/exchange/1.0", wsdlLocation = "file:/C:/developer/Deliverables/FDSH/Current/latest/verifyCurrentHouseholdIncome.wsdl")
public class VerifyCurrentHouseholdIncomeService extends Service {

	/**
	 * Null when the URL could not be built; read only through __getWsdlLocation.
	 */
	private final static URL WSDL_LOCATION;
	/**
	 * Holds the MalformedURLException wrapped as a WebServiceException, or null on success;
	 * exactly one of this and WSDL_LOCATION is non-null.
	 */
	private final static WebServiceException WSDL_EXCEPTION;

	/**
	 * Service name used by every constructor that takes no serviceName; it is looked up in the
	 * WSDL when the service is created.
	 */
	private final static QName SERVICE = new QName("http://vci.dsh.cms.gov/exchange/1.0",
			"VerifyCurrentHouseholdIncomeService");
	static {
		// Locals let both final statics be assigned exactly once, whatever the outcome of the try.
		URL url = null;
		WebServiceException e = null;
		try {
			url = new URL(
					"file:/C:/developer/Deliverables/FDSH/Current/latest/verifyCurrentHouseholdIncome.wsdl");
		} catch (MalformedURLException ex) {
			// Storing the error instead of throwing it keeps class loading from failing; it is
			// raised later by the constructors that need the default URL.
			e = new WebServiceException(ex);
		}
		WSDL_LOCATION = url;
		WSDL_EXCEPTION = e;
	}

	/**
	 * Uses a caller-supplied WSDL, so neither the fixed default nor its stored failure is
	 * involved.
	 */
	public VerifyCurrentHouseholdIncomeService(URL wsdlLocation) {
		super(wsdlLocation, SERVICE);
	}

	public VerifyCurrentHouseholdIncomeService(URL wsdlLocation, QName serviceName) {
		super(wsdlLocation, serviceName);
	}

	/**
	 * Throws the stored WebServiceException if the default URL could not be built.
	 */
	public VerifyCurrentHouseholdIncomeService() {
		super(__getWsdlLocation(), SERVICE);
	}

	public VerifyCurrentHouseholdIncomeService(WebServiceFeature... features) {
		super(__getWsdlLocation(), SERVICE, features);
	}

	public VerifyCurrentHouseholdIncomeService(URL wsdlLocation, WebServiceFeature... features) {
		super(wsdlLocation, SERVICE, features);
	}

	public VerifyCurrentHouseholdIncomeService(URL wsdlLocation, QName serviceName, WebServiceFeature... features) {
		super(wsdlLocation, serviceName, features);
	}

	/**
	 * 
	 * @return returns VerifyCurrentIncomePortType
	 */
	@WebEndpoint(name = "VerifyCurrentIncomePort")
	public VerifyCurrentIncomePortType getVerifyCurrentIncomePort() {
		// The port name must match a port in the WSDL; each call returns a proxy typed to the
		// interface.
		return super.getPort(new QName("http://vci.dsh.cms.gov/exchange/1.0", "VerifyCurrentIncomePort"),
				VerifyCurrentIncomePortType.class);
	}

	/**
	 * 
	 * @param features
	 *            A list of {@link javax.xml.ws.WebServiceFeature} to configure on the proxy. Supported features not in
	 *            the <code>features</code> parameter will have their default values.
	 * @return returns VerifyCurrentIncomePortType
	 */
	@WebEndpoint(name = "VerifyCurrentIncomePort")
	public VerifyCurrentIncomePortType getVerifyCurrentIncomePort(WebServiceFeature... features) {
		// Same port lookup as above, with the given features applied to the returned proxy.
		return super.getPort(new QName("http://vci.dsh.cms.gov/exchange/1.0", "VerifyCurrentIncomePort"),
				VerifyCurrentIncomePortType.class, features);
	}

	// Rethrows the failure from building the default WSDL URL, if there was one.
	private static URL __getWsdlLocation() {
		if (WSDL_EXCEPTION != null) {
			throw WSDL_EXCEPTION;
		}
		return WSDL_LOCATION;
	}

}
