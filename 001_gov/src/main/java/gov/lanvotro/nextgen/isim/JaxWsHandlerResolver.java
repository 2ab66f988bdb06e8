/*
 * Gives JAX-WS clients a handler chain holding one JaxWsLoggingHandler; a single shared resolver
 * is reached through getJaxWsHandlerResolver.
 */
package gov.lanvotro.nextgen.isim;

import java.util.ArrayList;
import java.util.List;

import javax.xml.ws.handler.Handler;
import javax.xml.ws.handler.HandlerResolver;
import javax.xml.ws.handler.PortInfo;

/**
 * Puts the SOAP logging handler on every port of the identity manager services.
 */
public final class JaxWsHandlerResolver implements HandlerResolver
{
	private static final JaxWsHandlerResolver INSTANCE = new JaxWsHandlerResolver();

	private JaxWsHandlerResolver()
	{
	}

	public static JaxWsHandlerResolver getJaxWsHandlerResolver()
	{
		return INSTANCE;
	}

	@Override
	@SuppressWarnings("rawtypes")
	public List<Handler> getHandlerChain(PortInfo portInfo)
	{
		// Each call builds a fresh list and handler whatever the PortInfo, so no handler instance
		// is shared across ports.
		List<Handler> chain = new ArrayList<Handler>();
		chain.add(new JaxWsLoggingHandler());
		return chain;
	}
}
