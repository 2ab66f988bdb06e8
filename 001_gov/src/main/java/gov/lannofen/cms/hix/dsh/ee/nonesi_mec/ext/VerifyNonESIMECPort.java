/*
 * Declares the Medicaid verification port as a JAX-WS interface with a single bare operation that
 * sends one request object and returns one response object. The request and response types come
 * from a separate generated package, whose ObjectFactory is registered through XmlSeeAlso.
 */
package gov.lannofen.cms.hix.dsh.ee.nonesi_mec.ext;

import ext.nonesi_mec.ee.dsh.hix.cms.hhs.gov.ObjectFactory;
import ext.nonesi_mec.ee.dsh.hix.cms.hhs.gov.VerifyNonESIMECRequest;
import ext.nonesi_mec.ee.dsh.hix.cms.hhs.gov.VerifyNonESIMECResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://ext.nonesi_mec.ee.dsh.hix.cms.lannofen.gov/", name = "VerifyNonESIMECPort")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ObjectFactory.class})
public interface VerifyNonESIMECPort {

    // The result and parameter elements use their own namespace rather than the interface's target
    // namespace.
    @WebResult(name = "VerifyNonESIMECResponse", targetNamespace = "http://gov.lannofen.cms.hix.dsh.ee.nonesi_mec.ext", partName = "body")
    @WebMethod(operationName = "VerifyNonESIMEC")
    public VerifyNonESIMECResponse verifyNonESIMEC(
        @WebParam(partName = "body", name = "VerifyNonESIMECRequest", targetNamespace = "http://gov.lannofen.cms.hix.dsh.ee.nonesi_mec.ext")
        VerifyNonESIMECRequest body);
}
