/*
 * Declares the SOAP port contract for converting legacy data: its one operation takes a
 * ConvertLegacyDataRequest and returns a ConvertLegacyDataResponse, and LegacyDataService hands
 * out proxies that implement it.
 */
package us.nd.state.itd.apps.dhs.elig.services.legacydata.web.ws;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Bare parameter style makes the request object the whole SOAP body element, named
 * convertLegacyDataRequest, with no wrapper element for the operation.
 */
@WebService(targetNamespace = "http://ws.web.legacydata.services.elig.dhs.apps.itd.state.nd.us/", name = "LegacyData")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface LegacyData {

    @WebResult(name = "convertLegacyDataResponse", targetNamespace = "http://ws.web.legacydata.services.elig.dhs.apps.itd.state.nd.us/", partName = "parameters")
    @WebMethod(action = "convertLegacyData")
    public ConvertLegacyDataResponse convertLegacyData(
        @WebParam(partName = "parameters", name = "convertLegacyDataRequest", targetNamespace = "http://ws.web.legacydata.services.elig.dhs.apps.itd.state.nd.us/")
        ConvertLegacyDataRequest parameters
    );
}
