package us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.ws;

import javax.xml.ws.Endpoint;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Publishes the UPA endpoint InSndDlyUPARequestBalance through the JAX-WS runtime, with the WSDL it
 * names (WEB-INF/wsdl/UPAService.wsdl, service UPAService, port UPAServiceBinding), at the address
 * given as the first argument (default http://127.0.0.1:8091/UPAService; its WSDL at ?wsdl). The
 * process serves until it is stopped.
 */
public final class UPAEndpointPublisher
{
	/** The address the endpoint is published at when none is given. */
	public static final String DEFAULT_ADDRESS = "http://127.0.0.1:8091/UPAService";

	private static final Logger LOGGER = LoggerFactory.getLogger(UPAEndpointPublisher.class);

	private UPAEndpointPublisher()
	{
	}

	/**
	 * Publishes a new InSndDlyUPARequestBalance at the address.
	 *
	 * @return the published endpoint (stop() ends it)
	 */
	public static Endpoint publish(String address)
	{
		Endpoint endpoint = Endpoint.publish(address, new InSndDlyUPARequestBalance());
		LOGGER.info("UPA endpoint InSndDlyUPARequestBalance published at " + address);
		return endpoint;
	}

	public static void main(String[] args)
	{
		publish(args.length > 0 ? args[0] : DEFAULT_ADDRESS);
	}
}
