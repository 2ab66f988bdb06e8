/*
 * Builds Axis client stubs for the AgencyWebServiceV31Soap port. Each stub-producing method
 * constructs a new AgencyWebServiceV31SoapStub bound to this locator and stamps it with the
 * current WSDD service name, so the setters only affect stubs built afterwards. The endpoint
 * address is one mutable field, read by the no-argument getter and by getPort, and written by the
 * setEndpointAddress methods.
 */
package com.ralrezo.www.AgencyWebService;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;

import javax.xml.namespace.QName;
import javax.xml.rpc.ServiceException;

import org.apache.axis.EngineConfiguration;
import org.apache.axis.client.Service;

public class AgencyWebServiceV31Locator extends Service implements AgencyWebServiceV31 {

    public AgencyWebServiceV31Locator() {
    }


    public AgencyWebServiceV31Locator(EngineConfiguration config) {
        super(config);
    }

    public AgencyWebServiceV31Locator(String wsdlLoc, QName sName) throws ServiceException {
        super(wsdlLoc, sName);
    }

    /**
     * Default endpoint; setEndpointAddress replaces it, and each later stub created without an
     * explicit URL is bound to the new value.
     */
    private String AgencyWebServiceV31Soap_address = "https://agency-service.example:8090/Services/saveservice";

    public String getAgencyWebServiceV31SoapAddress() {
        return AgencyWebServiceV31Soap_address;
    }

    private String AgencyWebServiceV31SoapWSDDServiceName = "AgencyWebServiceV31Soap";

    public String getAgencyWebServiceV31SoapWSDDServiceName() {
        return AgencyWebServiceV31SoapWSDDServiceName;
    }

    public void setAgencyWebServiceV31SoapWSDDServiceName(String name) {
        AgencyWebServiceV31SoapWSDDServiceName = name;
    }

    /**
     * Parses the current address on every call, so a malformed value set earlier surfaces here as
     * a ServiceException wrapping the MalformedURLException.
     */
    public AgencyWebServiceV31Soap getAgencyWebServiceV31Soap() throws ServiceException {
       URL endpoint;
        try {
            endpoint = new URL(AgencyWebServiceV31Soap_address);
        }
        catch (MalformedURLException e) {
            throw new ServiceException(e);
        }
        return getAgencyWebServiceV31Soap(endpoint);
    }

    public AgencyWebServiceV31Soap getAgencyWebServiceV31Soap(URL portAddress) throws ServiceException {
        try {
            AgencyWebServiceV31SoapStub _stub = new AgencyWebServiceV31SoapStub(portAddress, this);
            _stub.setPortName(getAgencyWebServiceV31SoapWSDDServiceName());
            return _stub;
        }
        catch (org.apache.axis.AxisFault e) {
            // An AxisFault from building the stub yields null rather than an exception, so callers
            // must check the result for null.
            return null;
        }
    }

    public void setAgencyWebServiceV31SoapEndpointAddress(String address) {
        AgencyWebServiceV31Soap_address = address;
    }


    /**
     * Builds a stub when the requested interface is AgencyWebServiceV31Soap or one of its
     * supertypes, such as Remote.class; unlike the URL variant above, construction failures here
     * are wrapped in ServiceException instead of becoming null.
     */
    public java.rmi.Remote getPort(Class serviceEndpointInterface) throws ServiceException {
        try {
            if (AgencyWebServiceV31Soap.class.isAssignableFrom(serviceEndpointInterface)) {
                AgencyWebServiceV31SoapStub _stub = new AgencyWebServiceV31SoapStub(new URL(AgencyWebServiceV31Soap_address), this);
                _stub.setPortName(getAgencyWebServiceV31SoapWSDDServiceName());
                return _stub;
            }
        }
        catch (Exception e) {
            throw new ServiceException(e);
        }
        throw new ServiceException("There is no stub implementation for the interface:  " + (serviceEndpointInterface == null ? "null" : serviceEndpointInterface.getName()));
    }

    public java.rmi.Remote getPort(QName portName, Class serviceEndpointInterface) throws ServiceException {
        if (portName == null) {
            return getPort(serviceEndpointInterface);
        }
        String inputPortName = portName.getLocalPart();
        // Only the local part is compared, so any namespace with this local name gets the
        // default-address stub.
        if ("AgencyWebServiceV31Soap".equals(inputPortName)) {
            return getAgencyWebServiceV31Soap();
        }
        else  {
            // Other names still build the stub by interface, then relabel it with the full
            // requested QName; the cast assumes the returned object is an Axis Stub.
            java.rmi.Remote _stub = getPort(serviceEndpointInterface);
            ((org.apache.axis.client.Stub) _stub).setPortName(portName);
            return _stub;
        }
    }

    public QName getServiceName() {
        return new QName("https://www.vis-dhs.com/AgencyWebService/", "AgencyWebServiceV31");
    }

    private java.util.HashSet ports = null;

    public Iterator getPorts() {
        // Created on the first call and reused afterwards, holding the single port QName.
        if (ports == null) {
            ports = new java.util.HashSet();
            ports.add(new QName("https://www.vis-dhs.com/AgencyWebService/", "AgencyWebServiceV31Soap"));
        }
        return ports.iterator();
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(String portName, String address) throws ServiceException {

// The match is exact and case-sensitive; any other name, including null, raises ServiceException
// and leaves the address unchanged.
if ("AgencyWebServiceV31Soap".equals(portName)) {
            setAgencyWebServiceV31SoapEndpointAddress(address);
        }
        else
{
            throw new ServiceException(" Cannot set Endpoint Address for Unknown Port" + portName);
        }
    }

    /**
    * Set the endpoint address for the specified port name.
    */
    public void setEndpointAddress(QName portName, String address) throws ServiceException {
        // The QName's namespace is dropped, so only its local part decides which port is
        // addressed.
        setEndpointAddress(portName.getLocalPart(), address);
    }

}
