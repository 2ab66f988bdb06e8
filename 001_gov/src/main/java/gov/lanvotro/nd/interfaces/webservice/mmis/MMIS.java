/*
 * Defines the SOAP contract for a single operation: a SendRecipientMessageResult request goes in
 * and a SendRecipientMessageResultResponse comes back. Clients get an implementation of it as a
 * proxy from the getMMIS methods of the service classes.
 */
package gov.lanvotro.nd.interfaces.webservice.mmis;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;

/**
 * BARE style sends the request object itself as the message body, with no wrapper element named
 * after the operation.
 */
@WebService(targetNamespace = "http://webservice.interfaces.nd.lanvotro.gov/MMIS/", name = "MMIS")
@XmlSeeAlso({ ObjectFactory.class })
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface MMIS {

	@WebResult(targetNamespace = "http://webservice.interfaces.nd.lanvotro.gov/MMIS/", partName = "parameters",
			name = "SendRecipientMessageResultResponse")
	@Action(input = "MMIS",
			output = "http://webservice.interfaces.nd.lanvotro.gov/MMIS/MMIS/MMISResponse")
	@WebMethod(operationName = "MMIS", action = "MMIS")
	public SendRecipientMessageResultResponseType mmis(
			@WebParam(partName = "parameters", name = "SendRecipientMessageResult",
					targetNamespace = "http://webservice.interfaces.nd.lanvotro.gov/MMIS/") SendRecipientMessageResultType request);

}
