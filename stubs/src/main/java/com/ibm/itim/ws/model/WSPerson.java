package com.ibm.itim.ws.model;

import com.ibm.itim.ws.services.ArrayOfTns1WSAttribute;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Stands in for a type of the identity manager's web service client (IBM Security Identity
 * Manager, not in the project): a person and its attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class WSPerson {

    private String itimDN;
    private String profileName;
    private ArrayOfTns1WSAttribute attributes;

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

    public ArrayOfTns1WSAttribute getAttributes() {
        return attributes;
    }

    public void setAttributes(ArrayOfTns1WSAttribute attributes) {
        this.attributes = attributes;
    }
}
