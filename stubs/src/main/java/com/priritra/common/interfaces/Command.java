package com.priritra.common.interfaces;

import com.priritra.common.objects.framework.CheckedApplicationException;

/**
 * Stand-in for the vendor persistence library's command interface: one unit of work that runs on
 * execute().
 */
public interface Command {

    Object execute() throws CheckedApplicationException;
}
