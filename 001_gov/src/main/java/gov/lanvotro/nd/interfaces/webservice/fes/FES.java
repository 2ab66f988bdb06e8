/*
 * Declares a SOAP service with one operation. A FESCreateAlertRequestType goes in as the whole
 * message body, and a MemberFESResponseType comes back. FESService.getFES returns a proxy that
 * implements this interface.
 */
package gov.lanvotro.nd.interfaces.webservice.fes;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * BARE parameter style makes the parameter object itself the body element, not a child of an
 * operation wrapper.
 */
@WebService(targetNamespace = "http://webservice.interfaces.nd.lanvotro.gov/FES/", name = "FES")
@XmlSeeAlso({
	// ObjectFactory carries the element declarations JAXB needs to bind the request and response
	// elements by name.
	ObjectFactory.class
	})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface FES {

	/**
	 * 
	 * @param fESCreateAlertRequest
	 * @return returns gov.lanvotro.nd.interfaces.webservice.fes.MemberFESResponseType
	 */
	@WebMethod(operationName = "MemberFES", action = "MemberFES")
	@WebResult(name = "MemberFESResponse", targetNamespace = "http://webservice.interfaces.nd.lanvotro.gov/FES/", partName = "parameters")
	public MemberFESResponseType memberFES(
			@WebParam(partName = "parameters", 
			name = "FESCreateAlertRequest", targetNamespace = "http://webservice.interfaces.nd.lanvotro.gov/FES/")
			FESCreateAlertRequestType fESCreateAlertRequest);

}
