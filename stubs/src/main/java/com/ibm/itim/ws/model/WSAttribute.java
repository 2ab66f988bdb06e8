package com.ibm.itim.ws.model;

import com.ibm.itim.ws.services.ArrayOfXsdString;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * Stands in for a type of the identity manager's web service client (IBM Security Identity
 * Manager, not in the project): a named attribute, its values and the change operation.
 */
@XmlAccessorType(XmlAccessType.FIELD)
public class WSAttribute {

    private String name;
    private int operation;
    private ArrayOfXsdString values;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOperation() {
        return operation;
    }

    public void setOperation(int operation) {
        this.operation = operation;
    }

    public ArrayOfXsdString getValues() {
        return values;
    }

    public void setValues(ArrayOfXsdString values) {
        this.values = values;
    }
}
