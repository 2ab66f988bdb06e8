package com.ibm.itim.ws.services;

import com.ibm.itim.ws.model.WSAttribute;
import com.ibm.itim.ws.model.WSOrganizationalContainer;
import com.ibm.itim.ws.model.WSPerson;
import com.ibm.itim.ws.model.WSRequest;
import com.ibm.itim.ws.model.WSSession;

import java.util.List;

import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Stands in for the person port of the identity manager's web service client (IBM Security
 * Identity Manager, not in the project): creates, searches and changes people over SOAP.
 */
@WebService(name = "WSPersonService", targetNamespace = WSSessionService_Service.NAMESPACE)
public interface WSPersonService {

    @WebResult(name = "request")
    WSRequest createPerson(@WebParam(name = "session") WSSession session,
            @WebParam(name = "container") WSOrganizationalContainer container,
            @WebParam(name = "person") WSPerson person, @WebParam(name = "date") XMLGregorianCalendar date);

    @WebResult(name = "person")
    List<WSPerson> searchPersonsFromRoot(@WebParam(name = "session") WSSession session,
            @WebParam(name = "filter") String filter, @WebParam(name = "attributeList") List<String> attributeList);

    @WebResult(name = "request")
    WSRequest modifyPerson(@WebParam(name = "session") WSSession session, @WebParam(name = "personDN") String personDN,
            @WebParam(name = "attribute") List<WSAttribute> attributes, @WebParam(name = "date") XMLGregorianCalendar date);
}
