/*
 * Logs every SOAP message and fault that passes through a JAX-WS handler chain as text at level 4,
 * using one ILog shared by all instances. handleMessage first writes a direction marker and then
 * the serialized message. Both handlers return true, so logging never stops the message from being
 * processed.
 */
package gov.lanvotro.nextgen.isim;

import gov.lanvotro.nextgen.framework.util.FwServiceFactory;
import gov.lanvotro.nextgen.framework.util.ILog;

import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPMessage;
import javax.xml.ws.handler.MessageContext;
import javax.xml.ws.handler.soap.SOAPHandler;
import javax.xml.ws.handler.soap.SOAPMessageContext;

public class JaxWsLoggingHandler implements SOAPHandler<SOAPMessageContext> {

	/**
	 * Static, so all handler instances share it; getLogger creates it on first use.
	 */
	private static ILog logger;
	
	protected void log( String message, int level, Throwable cause ) {
	
		// Only this overload checks isLoggable before writing. The two-argument form logs without
		// checking.
		if( getLogger().isLoggable( null, level ) )
			
			getLogger().log( "business", level, message, cause );	
	}
	
	protected void log(int level, String message ) {
		
		getLogger().log( "business", level, message );	
	}
	
	private ILog getLogger() {
		
		if (logger == null)
			
			logger = FwServiceFactory.getInstance().create(ILog.class);
		
		return logger;
	}
	
	@Override
	public void close(MessageContext context) {
		//Does nothing for now
	}
	
	@Override
	public boolean handleFault(SOAPMessageContext context) {
		SOAPMessage message = context.getMessage();
		String soapMsg = "";
		try 
		{
			soapMsg = SOAPHelper.getSOAPMessageAsString(message);
			log(4,soapMsg);	
		} 
		catch (Exception e) 
		{
			// Failures while converting a fault are logged at level 2, but in handleMessage they
			// are logged at level 4.
			log("Exception in logging " + e, 2, e);
		}
		// True lets fault processing continue even when conversion failed.
		return true;
	}

	@Override
	public boolean handleMessage(SOAPMessageContext context) {
		SOAPMessage message = context.getMessage();
		String soapMsg = "";
		// This standard context property is true when the message is being sent and false when it
		// is being received.
		boolean isOutboundMessage = ((Boolean) context.get("javax.xml.ws.handler.message.outbound"));
		if (isOutboundMessage)
		{    		
			log(4, "OUTBOUND MESSAGE\n");
		}
		else
		{
			log(4, "INBOUND MESSAGE\n");
		}
		try 
		{
			soapMsg = SOAPHelper.getSOAPMessageAsString(message);
			log(4,soapMsg);	
		} 
		catch (Exception e) 
		{
			log("Exception in logging " + e, 4, e);
		}
		return true;

	}
	
	@Override
	public Set<QName> getHeaders() {
		//Returns a collection of headers that this handler 
		// understands and is permitted to process
		return null;
	}

}
