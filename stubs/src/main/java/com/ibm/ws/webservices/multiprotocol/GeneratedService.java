package com.ibm.ws.webservices.multiprotocol;

/**
 * Stands in for the marker of generated service locators of the application server's
 * web-services engine (WebSphere, not in the project).
 */
public interface GeneratedService {
}
