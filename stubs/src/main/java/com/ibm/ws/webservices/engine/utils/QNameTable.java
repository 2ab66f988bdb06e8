package com.ibm.ws.webservices.engine.utils;

import javax.xml.namespace.QName;

/**
 * Stands in for the application server's QName helper (WebSphere web-services engine, not in
 * the project).
 */
public class QNameTable {

    public static QName createQName(String namespaceURI, String localPart) {
        return new QName(namespaceURI, localPart);
    }
}
