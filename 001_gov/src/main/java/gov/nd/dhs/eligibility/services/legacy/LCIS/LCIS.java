/*
 * Declares the legacy client inquiry endpoint as a JAX-WS interface with one bare operation. It
 * takes an inquiry request holding a client number, source and SSN, and returns case records plus
 * a success flag and an error code.
 */
package gov.nd.dhs.eligibility.services.legacy.LCIS;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://Inquiry.client.legacy.services.eligibility.dhs.nd.gov/", name = "LCIS")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface LCIS {

    @WebResult(name = "legacyClientInquiryResponse", targetNamespace = "http://Inquiry.client.legacy.services.eligibility.dhs.nd.gov/", partName = "legacyClientInquiryResponse")
    @WebMethod(action = "legacyClientInquiry")
    public LegacyClientInquiryResponse legacyClientInquiry(
            @WebParam(partName = "legacyClientInquiryRequest", name = "legacyClientInquiryRequest", targetNamespace = "http://Inquiry.client.legacy.services.eligibility.dhs.nd.gov/") LegacyClientInquiryRequest legacyClientInquiryRequest);
}
