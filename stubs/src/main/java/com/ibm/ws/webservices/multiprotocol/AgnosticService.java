package com.ibm.ws.webservices.multiprotocol;

import java.net.URL;
import java.rmi.Remote;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.ServiceException;

/**
 * Stands in for the base of generated service locators of the application server's
 * web-services engine (WebSphere, not in the project), carried by the Axis 1 client service:
 * builds the named generated stub for a port address and makes calls of a port's operations.
 */
public abstract class AgnosticService extends org.apache.axis.client.Service {

    protected ServiceContext context;

    protected AgnosticService(QName serviceName) {
        super(serviceName);
        this.context = new ServiceContext(serviceName);
    }

    protected AgnosticService(ServiceContext context) {
        super(context.getServiceName());
        this.context = context;
    }

    /**
     * Creates the generated stub class named stubClassName (constructor (URL, Service)) for the
     * given address.
     */
    protected Remote getStub(String portName, String bindingNamespace, Class serviceEndpointInterface,
            String stubClassName, String address) throws ServiceException {
        try {
            Class stubClass = Class.forName(stubClassName);
            Object stub = stubClass.getConstructor(URL.class, javax.xml.rpc.Service.class)
                    .newInstance(new URL(address), this);
            if (!serviceEndpointInterface.isInstance(stub)) {
                throw new ServiceException(stubClassName + " does not implement " + serviceEndpointInterface.getName());
            }
            return (Remote) stub;
        } catch (ServiceException e) {
            throw e;
        } catch (Exception e) {
            throw new ServiceException(e);
        }
    }

    protected Call createCall(QName portName, String operationName, String soapAction) throws ServiceException {
        Call call = createCall(portName, operationName);
        if (soapAction != null && !"null".equals(soapAction)) {
            call.setProperty(Call.SOAPACTION_USE_PROPERTY, Boolean.TRUE);
            call.setProperty(Call.SOAPACTION_URI_PROPERTY, soapAction);
        }
        return call;
    }
}
