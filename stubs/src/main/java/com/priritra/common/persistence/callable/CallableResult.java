package com.priritra.common.persistence.callable;

import java.util.List;

/**
 * Stand-in for the vendor persistence library's result of a stored procedure call: the values of
 * its OUT parameters, in the order they were added (numbered from 1).
 */
public class CallableResult {

    private final List<Object> outValues;

    CallableResult(List<Object> outValues) {
        this.outValues = outValues;
    }

    public Object getOutValue(int index) {
        return outValues.get(index - 1);
    }

    public Object getFirstOutValue() {
        return outValues.isEmpty() ? null : outValues.get(0);
    }
}
