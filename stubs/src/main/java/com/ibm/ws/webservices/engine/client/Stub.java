package com.ibm.ws.webservices.engine.client;

/**
 * Stands in for the base of generated JAX-RPC client stubs of the application server's
 * web-services engine (WebSphere, not in the project), carried by the Axis 1 stub base.
 */
public abstract class Stub extends org.apache.axis.client.Stub {
}
