package com.priritra.common.persistence;

import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the vendor persistence library's caching DAO wrapper: reads go through a cache by
 * criteria; any write goes to the wrapped DAO and empties the cache.
 */
public class CachedDAO<T> implements DataAccessObject<T> {

    private final DataAccessObject<T> dao;
    private final Map<Map<?, ?>, Collection<T>> cache = new HashMap<Map<?, ?>, Collection<T>>();

    public CachedDAO(DataAccessObject<T> dao) {
        this.dao = dao;
    }

    public DataAccessObject<T> getDAO() {
        return dao;
    }

    public synchronized Collection<T> getAll(Map<?, ?> criteria) throws CheckedApplicationException {
        Collection<T> rows = cache.get(criteria);
        if (rows == null) {
            rows = dao.getAll(criteria);
            cache.put(new HashMap<Object, Object>(criteria), rows);
        }
        return rows;
    }

    public T get(Map<?, ?> criteria) throws CheckedApplicationException {
        Collection<T> rows = getAll(criteria);
        return rows.isEmpty() ? null : rows.iterator().next();
    }

    public synchronized void add(T object) throws CheckedApplicationException {
        cache.clear();
        dao.add(object);
    }

    public synchronized void update(T object) throws CheckedApplicationException {
        cache.clear();
        dao.update(object);
    }

    public synchronized void remove(T object) throws CheckedApplicationException {
        cache.clear();
        dao.remove(object);
    }
}
