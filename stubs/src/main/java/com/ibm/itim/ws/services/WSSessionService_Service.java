package com.ibm.itim.ws.services;

import java.net.URL;

import javax.xml.namespace.QName;
import javax.xml.ws.Service;
import javax.xml.ws.handler.HandlerResolver;

/**
 * Stands in for the session service class of the identity manager's web service client (IBM Security
 * Identity Manager, not in the project): reads the service description from the address the
 * caller passes (its IsimServices setting) and talks SOAP to the port it names.
 */
public class WSSessionService_Service {

    public static final String NAMESPACE = "http://services.ws.itim.ibm.com";

    private final Service service;

    public WSSessionService_Service(URL wsdlLocation) {
        service = Service.create(wsdlLocation, new QName(WSSessionService_Service.NAMESPACE, "WSSessionService_Service"));
    }

    public void setHandlerResolver(HandlerResolver handlerResolver) {
        service.setHandlerResolver(handlerResolver);
    }

    public WSSessionService getWSSessionServicePort() {
        return service.getPort(new QName(WSSessionService_Service.NAMESPACE, "WSSessionServicePort"), WSSessionService.class);
    }
}
