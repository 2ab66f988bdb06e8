/*
 * JAX-WS endpoint interface for the vendor management SOAP service; CallWebService gets a dynamic
 * proxy of it from Service.getPort, and each method sends one request document and returns the
 * reply. With BARE parameter style, each method's single argument is the whole SOAP body and the
 * response object comes back directly, with no wrapper element. @XmlSeeAlso makes the JAXB context
 * load ObjectFactory, so the AddUserRequest element declaration is known.
 */
package gov.lanvotro.nd.interfaces.webservice.ssp.vendormgmt;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Name and namespace identify the WSDL port type that this interface binds to.
 */
@WebService(targetNamespace = "http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt", name = "SSPVendorMgmt")
@XmlSeeAlso({ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface SSPVendorMgmt {

    @WebResult(name = "RemoveUserResponse", targetNamespace = "http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt", partName = "parameters")
    @WebMethod(operationName = "RemoveUser")
    public gov.lanvotro.nd.interfaces.webservice.ssp.vendormgmt.RemoveUserResponse removeUser(
	    @WebParam(partName = "parameters", name = "RemoveUserRequest", targetNamespace = "http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt") 
	    gov.lanvotro.nd.interfaces.webservice.ssp.vendormgmt.RemoveUserRequest parameters);

    // The AddUser body is a VMSSPASSOCCargoInfo sent under the element name AddUserRequest,
    // matching the JAXBElement declared in ObjectFactory.
    @WebResult(name = "AddUserResponse", targetNamespace = "http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt", partName = "parameters")
    @WebMethod(operationName = "AddUser")
    public gov.lanvotro.nd.interfaces.webservice.ssp.vendormgmt.AddUserResponse addUser(
	    @WebParam(partName = "parameters", name = "AddUserRequest", targetNamespace = "http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt") 
	    gov.lanvotro.nd.interfaces.webservice.ssp.vendormgmt.VMSSPASSOCCargoInfo parameters);

    @WebResult(name = "UpdateProviderStatusResponse", targetNamespace = "http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt", partName = "parameters")
    @WebMethod(operationName = "UpdateProviderStatus")
    public gov.lanvotro.nd.interfaces.webservice.ssp.vendormgmt.UpdateProviderStatusResponse updateProviderStatus(
	    @WebParam(partName = "parameters", name = "UpdateProviderStatusRequest", targetNamespace = "http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt") 
	    gov.lanvotro.nd.interfaces.webservice.ssp.vendormgmt.UpdateProviderStatusRequest parameters);

    // The operation is named LoadUsers, while the Java types and elements use LoadUser.
    @WebResult(name = "LoadUserResponse", targetNamespace = "http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt", partName = "parameters")
    @WebMethod(operationName = "LoadUsers")
    public gov.lanvotro.nd.interfaces.webservice.ssp.vendormgmt.LoadUserResponse loadUsers(
	    @WebParam(partName = "parameters", name = "LoadUserRequest", targetNamespace = "http://webservice.interfaces.nd.lanvotro.gov/SSP/VendorMgmt") 
	    gov.lanvotro.nd.interfaces.webservice.ssp.vendormgmt.LoadUserRequest parameters);
}
