/*
 * Declares the single SOAP operation of this service as a JAX-WS endpoint interface, which
 * exchanges one request object for one response object. The ObjectFactory classes listed in
 * XmlSeeAlso are added to the JAXB context, so types from those other packages can be bound as
 * well.
 */
package gov.lannofen.cms.dsh.sim.ee.vnem;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://vnem.ee.sim.dsh.cms.lannofen.gov", name = "VerifyNonEsiMecPortType")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ObjectFactory.class, gov.galdatro.appinfo.ObjectFactory.class, gov.galdatro.fbi.ObjectFactory.class, gov.galdatro.niem_core.ObjectFactory.class, gov.galdatro.proxy.xsd.ObjectFactory.class, gov.galdatro.structures.ObjectFactory.class, gov.galdatro.usps_states.ObjectFactory.class})
public interface VerifyNonEsiMecPortType {

    @WebResult(name = "VerifyNonESIMECResponse", targetNamespace = "http://vnem.ee.sim.dsh.cms.lannofen.gov", partName = "body")
    @WebMethod(operationName = "VerifyNonEsiMec", action = " ")
    public VerifyNonESIMECResponseType verifyNonEsiMec(
        @WebParam(partName = "body", name = "VerifyNonESIMECRequest", targetNamespace = "http://vnem.ee.sim.dsh.cms.lannofen.gov")
        VerifyNonESIMECRequestType body
    );
}
