package com.ibm.itim.ws.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Stands in for a type of the identity manager's web service client (IBM Security Identity
 * Manager, not in the project): a submitted request and its result.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class WSRequest {

    private String result;

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
