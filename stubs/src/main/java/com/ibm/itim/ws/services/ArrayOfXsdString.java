package com.ibm.itim.ws.services;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Stands in for a type of the identity manager's web service client (IBM Security Identity
 * Manager, not in the project): a list of strings.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class ArrayOfXsdString {

    private List<String> item = new ArrayList<String>();

    public List<String> getItem() {
        return item;
    }
}
