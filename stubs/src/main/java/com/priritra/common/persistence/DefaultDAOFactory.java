package com.priritra.common.persistence;

import com.priritra.common.interfaces.DomainObject;
import com.priritra.common.persistence.interfaces.DataAccessObject;
import com.priritra.common.persistence.interfaces.Transactional;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.sql.DataSource;

/**
 * Stand-in for the vendor persistence library's DAO registry: DAOs are registered under a key
 * with the ConnectionFactory whose DataSource they get, and looked up by that key. The
 * registrations are held once for the whole JVM, so every factory instance sees them.
 */
public class DefaultDAOFactory {

    private static final Map<String, DataAccessObject<?>> DAOS = new ConcurrentHashMap<String, DataAccessObject<?>>();

    public <T extends DomainObject> void registerByArtificialKey(String key, ConnectionFactory connFactory,
            DataAccessObject<T> theDAO) {
        DataAccessObject<?> registered = DAOS.get(key);
        // a custom DAO already under the key stays: its generated base adds no finder
        if (registered != null && registered.getClass() != theDAO.getClass()
                && theDAO.getClass().isInstance(registered)) {
            return;
        }
        DAOS.put(key, assignDataSource(theDAO, connFactory));
    }

    /** The DAO registered under the key, or null. */
    @SuppressWarnings("unchecked")
    public <T extends DomainObject> DataAccessObject<T> getDAO(String key) {
        return (DataAccessObject<T>) DAOS.get(key);
    }

    protected <T extends DomainObject> DataAccessObject<T> assignDataSource(DataAccessObject<T> theDAO,
            ConnectionFactory connFactory) {
        if (!(connFactory instanceof NullConnectionFactory)) {
            DataSource ds = connFactory.getDataSource(connFactory.getClass());
            if (ds == null) {
                ds = connFactory.getDataSource(connFactory.getClass().getName());
            }
            DataAccessObject<?> target = theDAO instanceof CachedDAO ? ((CachedDAO<?>) theDAO).getDAO() : theDAO;
            ((Transactional) target).setDataSource(ds);
        }
        return theDAO;
    }
}
