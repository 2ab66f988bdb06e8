package com.priritra.common.interfaces;

import com.priritra.common.objects.framework.CheckedApplicationException;

import java.util.Collection;

/**
 * Stand-in for the vendor persistence library's command interface: one unit of work that runs on
 * execute() and returns what it made (the rows of a query).
 */
public interface Command {

    @SuppressWarnings("rawtypes")
    Collection execute() throws CheckedApplicationException;
}
