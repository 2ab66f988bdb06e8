package com.ibm.itim.ws.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Stands in for a type of the identity manager's web service client (IBM Security Identity
 * Manager, not in the project): the container a person is created in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class WSOrganizationalContainer {

    private String itimDN;
    private String profileName;

    public String getItimDN() {
        return itimDN;
    }

    public void setItimDN(String itimDN) {
        this.itimDN = itimDN;
    }

    public String getProfileName() {
        return profileName;
    }

    public void setProfileName(String profileName) {
        this.profileName = profileName;
    }
}
