package com.ibm.itim.ws.services;

import com.ibm.itim.ws.model.WSSession;

import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

/**
 * Stands in for the session port of the identity manager's web service client (IBM Security
 * Identity Manager, not in the project): signs in over SOAP.
 */
@WebService(name = "WSSessionService", targetNamespace = WSSessionService_Service.NAMESPACE)
public interface WSSessionService {

    @WebResult(name = "session")
    WSSession login(@WebParam(name = "principal") String principal, @WebParam(name = "credential") String credential);
}
