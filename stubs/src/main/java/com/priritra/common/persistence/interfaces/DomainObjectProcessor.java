package com.priritra.common.persistence.interfaces;

import com.priritra.common.objects.framework.CheckedApplicationException;

import java.util.Map;

/**
 * Stand-in for the vendor persistence library's row mapper: builds one object from one row.
 */
public interface DomainObjectProcessor<T> {

    T map(Map<String, ?> row) throws CheckedApplicationException;
}
