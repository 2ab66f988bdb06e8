package com.priritra.common.persistence.interfaces;

import com.priritra.common.objects.framework.CheckedApplicationException;

import java.util.Collection;
import java.util.Map;

/**
 * Stand-in for the vendor persistence library's result processor: turns the rows of a query
 * (maps keyed by upper-case column label) into objects.
 */
public interface ResultSetProcessor<T> {

    Collection<T> process(Collection<Map<String, Object>> rows) throws CheckedApplicationException;
}
