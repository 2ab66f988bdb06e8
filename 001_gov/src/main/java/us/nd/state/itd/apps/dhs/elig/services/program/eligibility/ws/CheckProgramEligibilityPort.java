/*
 * Service endpoint interface for the eligibility check, with one SOAP operation that takes a
 * request document and returns a response document. The BARE parameter style makes the request
 * bean the entire SOAP body instead of wrapping it in an operation element. Callers get proxies
 * for it from the service class's getCheckProgramEligibilityPort methods. The parameter and result
 * use a namespace different from the service's own target namespace.
 */
package us.nd.state.itd.apps.dhs.elig.services.program.eligibility.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

import ws.eligibility.program.services.elig.dhs.apps.itd.state.nd.us.CheckProgramEligibilityRequest;
import ws.eligibility.program.services.elig.dhs.apps.itd.state.nd.us.CheckProgramEligibilityResponse;
import ws.eligibility.program.services.elig.dhs.apps.itd.state.nd.us.ObjectFactory;

@WebService(name = "CheckProgramEligibilityPort", targetNamespace = "http://ws.eligibility.program.services.elig.dhs.apps.itd.state.nd.us/")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Makes JAXB also bind the types this factory creates when it builds the context for the port.
    ObjectFactory.class
})
public interface CheckProgramEligibilityPort {


    /**
     * 
     * @param parameters
     * @return
     *     returns ws.eligibility.program.services.elig.dhs.apps.itd.state.nd.us.CheckProgramEligibilityResponse
     */
    @WebMethod(operationName = "CheckProgramEligibility")
    @WebResult(name = "CheckProgramEligibilityResponse", targetNamespace = "http://us.nd.state.itd.apps.dhs.elig.services.program.eligibility.ws", partName = "body")
    public CheckProgramEligibilityResponse checkProgramEligibility(
        @WebParam(name = "CheckProgramEligibilityRequest", targetNamespace = "http://us.nd.state.itd.apps.dhs.elig.services.program.eligibility.ws", partName = "body")
        CheckProgramEligibilityRequest parameters);

}
