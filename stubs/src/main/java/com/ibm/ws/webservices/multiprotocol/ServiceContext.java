package com.ibm.ws.webservices.multiprotocol;

import java.util.Map;

import javax.xml.namespace.QName;

/**
 * Stands in for the service context of the application server's web-services engine (WebSphere,
 * not in the project): the service name, the locator's name and the endpoint addresses that
 * override the generated ones, by port name.
 */
public class ServiceContext {

    private QName serviceName;
    private String locatorName;
    private Map overriddingEndpointURIs;

    public ServiceContext(QName serviceName) {
        this.serviceName = serviceName;
    }

    public QName getServiceName() {
        return serviceName;
    }

    public String getLocatorName() {
        return locatorName;
    }

    public void setLocatorName(String locatorName) {
        this.locatorName = locatorName;
    }

    public Map getOverriddingEndpointURIs() {
        return overriddingEndpointURIs;
    }

    public void setOverriddingEndpointURIs(Map overriddingEndpointURIs) {
        this.overriddingEndpointURIs = overriddingEndpointURIs;
    }
}
