/*
 * Declares the SOAP service endpoint interface for three operations: posting a UPA benefit,
 * posting a direct recoupment, and reading UPA amounts. Each method takes one request wrapper and
 * returns one response wrapper. Because the parameter style is bare, each wrapper is the whole
 * SOAP body element named in its @WebParam or @WebResult. UPAService.getUPA returns a proxy
 * implementing this interface, and the JAX-WS runtime marshals the wrappers through JAXB.
 */
package us.nd.state.itd.apps.cs.dhs.web.elig.ws.upa.dt;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://dt.upa.ws.elig.web.dhs.cs.apps.itd.state.nd.us", name = "UPA")
@XmlSeeAlso({
    // Listing ObjectFactory makes JAXB also register the types it creates, not only those that
    // appear in the method signatures.
    ObjectFactory.class
})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface UPA {


    /**
     * 
     * @param postUPABenefitRequest
     * @return
     *     returns PostUPABenefitResponse
     */
    @WebMethod(action = "postUPABenefit")
    @WebResult(name = "postUPABenefitResponse", targetNamespace = "http://dt.upa.ws.elig.web.dhs.cs.apps.itd.state.nd.us", partName = "parameters")
    public PostUPABenefitResponse postUPABenefit(
        @WebParam(name = "postUPABenefitRequest", targetNamespace = "http://dt.upa.ws.elig.web.dhs.cs.apps.itd.state.nd.us", partName = "parameters")
        PostUPABenefitRequest postUPABenefitRequest);

    /**
     * 
     * @param postDirectRecoupmentRequest
     * @return
     *     returns PostDirectRecoupmentResponse
     */
    @WebMethod(action = "postDirectRecoupment")
    @WebResult(name = "postDirectRecoupmentResponse", targetNamespace = "http://dt.upa.ws.elig.web.dhs.cs.apps.itd.state.nd.us", partName = "parameters")
    public PostDirectRecoupmentResponse postDirectRecoupment(
        @WebParam(name = "postDirectRecoupmentRequest", targetNamespace = "http://dt.upa.ws.elig.web.dhs.cs.apps.itd.state.nd.us", partName = "parameters")
        PostDirectRecoupmentRequest postDirectRecoupmentRequest);

    /**
     * 
     * @param getUPAAmountRequest
     * @return
     *     returns GetUPAAmountResponse
     */
    @WebMethod(action = "getUPAAmount")
    @WebResult(name = "getUPAAmountResponse", targetNamespace = "http://dt.upa.ws.elig.web.dhs.cs.apps.itd.state.nd.us", partName = "parameters")
    public GetUPAAmountResponse getUPAAmount(
        @WebParam(name = "getUPAAmountRequest", targetNamespace = "http://dt.upa.ws.elig.web.dhs.cs.apps.itd.state.nd.us", partName = "parameters")
        GetUPAAmountRequest getUPAAmountRequest);

}
