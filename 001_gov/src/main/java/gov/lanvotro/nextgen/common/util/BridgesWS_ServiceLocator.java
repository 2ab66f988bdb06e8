/*
 * Locates the single BridgesWS SOAP port and returns a client stub for it, built on the WebSphere
 * multiprotocol AgnosticService. The interface and QName lookups both go through
 * getBridgesWSSoapHttpPort(). That method resolves the endpoint address, taking a per-context
 * override first and the address field otherwise, parses it as a URL and asks the base class for a
 * stub. The WSDD port name, set through its setter or setPortNamePrefix, is stamped on that stub,
 * so it must be set before the port is fetched. The port-to-namespace map and the port set are
 * built on first use and then reused.
 */
package gov.lanvotro.nextgen.common.util;

import com.ibm.ws.webservices.engine.client.Stub;
import com.ibm.ws.webservices.engine.utils.QNameTable;
import com.ibm.ws.webservices.multiprotocol.AgnosticService;
import com.ibm.ws.webservices.multiprotocol.GeneratedService;
import com.ibm.ws.webservices.multiprotocol.ServiceContext;

import gov.lanvotro.nextgen.common.cargo.generated.BridgesWS_PortType;
import gov.lanvotro.nextgen.common.cargo.generated.BridgesWS_Service;

import java.net.MalformedURLException;
import java.net.URL;
import java.rmi.Remote;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;
import javax.xml.rpc.Call;
import javax.xml.rpc.ServiceException;

@SuppressWarnings("all")
public class BridgesWS_ServiceLocator extends AgnosticService implements GeneratedService, BridgesWS_Service {

    /**
     * Names the service by the BridgesWS QName in its target namespace and records the locator
     * name string on the inherited context.
     */
    public BridgesWS_ServiceLocator() {
		super (QNameTable.createQName("http://brs.agency.example/", "BridgesWS"));
		context.setLocatorName("gov.lanvotro.nextgen.in.util.BridgesWS_ServiceLocator");
    }

    /**
     * Takes an existing service context instead of a QName, then records the same locator name on
     * it.
     */
    public BridgesWS_ServiceLocator(ServiceContext ctx) {
    	super(ctx);
		context.setLocatorName("gov.lanvotro.nextgen.in.util.BridgesWS_ServiceLocator");
    }

	// Use to get a proxy class for BridgesWSSoapHttpPort
    private final String bridgesWSSoapHttpPort_address = null;

    /**
     * A null override map and a map with no entry for this port both fall back to the address
     * field; only a non-null entry replaces it.
     */
    public String getBridgesWSSoapHttpPortAddress() {
	    if (context.getOverriddingEndpointURIs()==null) {
	        return bridgesWSSoapHttpPort_address;
    	}
    	else {
	    	// The override map is keyed by the port's local name, so an entry under any other key
	    	// has no effect.
	    	String overriddingEndpoint = (String) context.getOverriddingEndpointURIs().get("BridgesWSSoapHttpPort");
	    	if (overriddingEndpoint != null) {
		        return overriddingEndpoint;
		    }
		    else {
	        	return bridgesWSSoapHttpPort_address;
		    }
    	}
    }

    // The WSDD port name defaults to the port name.
    private String bridgesWSSoapHttpPortPortName = "BridgesWSSoapHttpPort";
    /**
     * Held apart from the port name, so the setter and setPortNamePrefix change the name stamped
     * on stubs while the lookup name used in getBridgesWSSoapHttpPort(URL) stays fixed.
     */
    private String bridgesWSSoapHttpPortWSDDPortName = "BridgesWSSoapHttpPort";

    public String getBridgesWSSoapHttpPortWSDDPortName() {
        return bridgesWSSoapHttpPortWSDDPortName;
    }

    public void setBridgesWSSoapHttpPortWSDDPortName(String name) {
        bridgesWSSoapHttpPortWSDDPortName = name;
    }

    /**
     * Resolves the address on every call, so a later change to the context's overrides affects
     * only stubs created afterwards.
     */
    public BridgesWS_PortType getBridgesWSSoapHttpPort() throws ServiceException {
        URL endpoint;
        try
        {
            // An address that does not parse as a URL makes this method throw a
            // ServiceException.
            endpoint = new URL(getBridgesWSSoapHttpPortAddress());
        }
        catch (MalformedURLException e)
        {
            throw new ServiceException(e);
        }

        return getBridgesWSSoapHttpPort(endpoint);
    }

    public BridgesWS_PortType getBridgesWSSoapHttpPort(URL portAddress) throws ServiceException {
        // The base class builds the stub from the port name, the binding namespace taken from the
        // lazy map, the port interface, the stub class name and the address string.
        BridgesWS_PortType _stub = (BridgesWS_PortType) getStub(bridgesWSSoapHttpPortPortName, (String)getPort2NamespaceMap().get(bridgesWSSoapHttpPortPortName), gov.lanvotro.nextgen.common.cargo.generated.BridgesWS_PortType.class, "gov.lanvotro.nextgen.in.util.BridgesWSSoapHttpStub", portAddress.toString());
        // Only a Stub gets the WSDD port name; any other proxy type is returned as the base class
        // built it.
        if (_stub instanceof Stub) {
            ((Stub)_stub).setPortName(bridgesWSSoapHttpPortWSDDPortName);
        }
        return _stub;
    }

    /**
     * Matches when the argument is the port interface or a subinterface of it. A null argument
     * makes isAssignableFrom throw, and that, like any failure while building the stub, is wrapped
     * in a ServiceException.
     */
    public Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            if (gov.lanvotro.nextgen.common.cargo.generated.BridgesWS_PortType.class.isAssignableFrom(serviceEndpointInterface)) {
                return getBridgesWSSoapHttpPort();
            }
        }
        catch (Exception e) {
            throw new ServiceException(e);
		}

        throw new ServiceException("WSWS3273E: Error: There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    public Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        // Only the local part is compared, so the QName's namespace and the interface argument do
        // not affect the result; a null portName throws NullPointerException here.
        String inputPortName = portName.getLocalPart();
        if ("BridgesWSSoapHttpPort".equals(inputPortName)) {
            return getBridgesWSSoapHttpPort();
        }

        else  {
            throw new ServiceException();
        }
    }

    public void setPortNamePrefix(String prefix) {
        // Rebuilt from the fixed port name each time, so prefix "a" followed by prefix "b" gives
        // "b/BridgesWSSoapHttpPort", with no stacked prefix.
        bridgesWSSoapHttpPortWSDDPortName = prefix + "/" + bridgesWSSoapHttpPortPortName;
    }

    public QName getServiceName() {
        return QNameTable.createQName("http://brs.agency.example/", "BridgesWS");
    }

    private Map port2NamespaceMap = null;

    /**
     * Synchronized so that concurrent first calls create the map only once; its one entry maps the
     * port to the SOAP binding namespace.
     */
    protected synchronized Map getPort2NamespaceMap() {
        if (port2NamespaceMap == null) {
            port2NamespaceMap = new HashMap();
            port2NamespaceMap.put("BridgesWSSoapHttpPort","http://schemas.xmlsoap.org/wsdl/soap/");
        }
        return port2NamespaceMap;
    }

    private Set ports = null;

    /**
     * Builds the set once, placing each port name from the namespace map in the service namespace;
     * unlike getPort2NamespaceMap, this method is not synchronized.
     */
    public Iterator getPorts() {
        if (ports == null) {
            ports = new HashSet();
            String serviceNamespace = getServiceName().getNamespaceURI();
            Iterator i = getPort2NamespaceMap().keySet().iterator();
            while (i.hasNext()) {
                ports.add(QNameTable.createQName(serviceNamespace, (String)i.next()));
            }
        }
        return ports.iterator();
    }

    /**
     * Returns one Call, for getBirthVerificationInformation, when the local part matches; any
     * other name gets the same exception text as a null name.
     */
    public Call[] getCalls(QName portName) throws ServiceException {
        if (portName == null)
        {
            throw new ServiceException("WSWS3062E: Error: portName should not be null.");
        }
        if (portName.getLocalPart().equals("BridgesWSSoapHttpPort"))
        {
            return new Call[]{
                    createCall(portName, "getBirthVerificationInformation", "null"),
            };

        }
        throw new ServiceException("WSWS3062E: Error: portName should not be null.");
    }
}
