package com.ibm.itim.ws.services;

import com.ibm.itim.ws.model.WSRequest;
import com.ibm.itim.ws.model.WSSession;

import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;

/**
 * Stands in for the request port of the identity manager's web service client (IBM Security
 * Identity Manager, not in the project): reads a request's status over SOAP.
 */
@WebService(name = "WSRequestService", targetNamespace = WSSessionService_Service.NAMESPACE)
public interface WSRequestService {

    @WebResult(name = "request")
    WSRequest getRequest(@WebParam(name = "session") WSSession session, @WebParam(name = "requestId") long requestId);
}
