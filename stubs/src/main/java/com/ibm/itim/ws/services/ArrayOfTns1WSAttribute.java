package com.ibm.itim.ws.services;

import com.ibm.itim.ws.model.WSAttribute;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Stands in for a type of the identity manager's web service client (IBM Security Identity
 * Manager, not in the project): a list of attributes.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ArrayOfTns1WSAttribute {

    private List<WSAttribute> item = new ArrayList<WSAttribute>();

    public List<WSAttribute> getItem() {
        return item;
    }
}
