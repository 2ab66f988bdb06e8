package com.priritra.common.persistence.interfaces;

import com.priritra.common.objects.framework.CheckedApplicationException;

import java.util.Collection;
import java.util.Map;

/**
 * Stand-in for the vendor persistence library's DAO interface: reads objects by a criteria map
 * and writes single objects.
 */
public interface DataAccessObject<T> {

    Collection<T> getAll(Map<?, ?> criteria) throws CheckedApplicationException;

    T get(Map<?, ?> criteria) throws CheckedApplicationException;

    void add(T object) throws CheckedApplicationException;

    void update(T object) throws CheckedApplicationException;

    void remove(T object) throws CheckedApplicationException;
}
