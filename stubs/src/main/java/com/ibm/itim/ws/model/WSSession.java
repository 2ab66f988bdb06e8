package com.ibm.itim.ws.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Stands in for a type of the identity manager's web service client (IBM Security Identity
 * Manager, not in the project): a signed-in session.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class WSSession {

    private String clientSession;
    private long sessionID;

    public String getClientSession() {
        return clientSession;
    }

    public void setClientSession(String clientSession) {
        this.clientSession = clientSession;
    }

    public long getSessionID() {
        return sessionID;
    }

    public void setSessionID(long sessionID) {
        this.sessionID = sessionID;
    }
}
