/*
 * Axis client service that hands out stubs for the one OnlineCorrespondence port. The no-argument
 * getter turns the stored address, which is a loopback address until
 * setOnlineCorrespondencePortEndpointAddress replaces it, into a URL and passes it to the URL
 * overload, which builds a binding stub tied to this service. getPort sends the generic JAX-RPC
 * lookup down the same path.
 */
package gov.lanvotro.nextgen.adobe;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.Collections;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.AxisFault;
import org.apache.axis.client.Service;

/**
 * Axis service of the correspondence (PDF generation) port; the port address is set by the caller
 * or with setOnlineCorrespondencePortEndpointAddress.
 */
public class OnlineCorrespondenceServiceLocator extends Service implements OnlineCorrespondenceService {

    private static final long serialVersionUID = 1L;
    private static final String NAMESPACE = "http://adobe.nextgen.lanvotro.gov";
    private static final String PORT_NAME = "OnlineCorrespondence";

    /**
     * This field is read each time the no-argument getter runs, so a new address applies only to
     * stubs created afterwards.
     */
    private String onlineCorrespondencePortAddress = "http://127.0.0.1:8080/soap/services/OnlineCorrespondence";

    public OnlineCorrespondenceServiceLocator() {
    }

    @Override
    public String getOnlineCorrespondencePortAddress() {
        return onlineCorrespondencePortAddress;
    }

    public void setOnlineCorrespondencePortEndpointAddress(String address) {
        onlineCorrespondencePortAddress = address;
    }

    @Override
    public OnlineCorrespondence getOnlineCorrespondencePort() throws ServiceException {
        try {
            // A malformed address surfaces as a ServiceException wrapping the
            // MalformedURLException, the checked exception the interface declares.
            return getOnlineCorrespondencePort(new URL(onlineCorrespondencePortAddress));
        } catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
    }

    @Override
    public OnlineCorrespondence getOnlineCorrespondencePort(URL portAddress) throws ServiceException {
        try {
            OnlineCorrespondenceServiceSoapBindingStub stub = new OnlineCorrespondenceServiceSoapBindingStub(portAddress, this);
            // Gives the stub the same port name that getPorts reports.
            stub.setPortName(PORT_NAME);
            return stub;
        } catch (AxisFault e) {
            throw new ServiceException(e);
        }
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        // Any interface assignable to OnlineCorrespondence, subinterfaces included, gets the
        // default port; null or any other type reaches the exception.
        if (serviceEndpointInterface != null && OnlineCorrespondence.class.isAssignableFrom(serviceEndpointInterface)) {
            return getOnlineCorrespondencePort();
        }
        throw new ServiceException("There is no stub implementation for the interface: "
                + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    @Override
    public QName getServiceName() {
        return new QName(NAMESPACE, "OnlineCorrespondenceService");
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Iterator getPorts() {
        return Collections.singleton(new QName(NAMESPACE, PORT_NAME)).iterator();
    }
}
