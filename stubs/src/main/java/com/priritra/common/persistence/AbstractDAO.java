package com.priritra.common.persistence;

import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.interfaces.DataAccessObject;
import com.priritra.common.persistence.interfaces.ResultSetProcessor;
import com.priritra.common.persistence.interfaces.Transactional;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

/**
 * Stand-in for the vendor persistence library's DAO base. A subclass supplies the SQL and its
 * parameters for each operation (the get*Statement / get*Parameters hooks) and the processor that
 * turns rows into objects; this class runs them on its DataSource (see SQLProcessor for the
 * connection and the row format). A hook a subclass does not supply throws
 * UnsupportedOperationException.
 */
public abstract class AbstractDAO<T> implements DataAccessObject<T>, Transactional {

    private DataSource dataSource;

    public DataSource getDataSource() {
        return dataSource;
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    protected abstract ResultSetProcessor<T> getResultSetProcessor();

    protected String getSelectStatement(Map<?, ?> criteria) {
        throw new UnsupportedOperationException(getClass().getName() + " has no select statement");
    }

    protected List<?> getSelectParameters(Map<?, ?> criteria) {
        throw new UnsupportedOperationException(getClass().getName() + " has no select parameters");
    }

    protected String getInsertStatement(T object) {
        throw new UnsupportedOperationException(getClass().getName() + " has no insert statement");
    }

    protected List<?> getInsertParameters(T object) {
        throw new UnsupportedOperationException(getClass().getName() + " has no insert parameters");
    }

    protected String getUpdateStatement(T object) {
        throw new UnsupportedOperationException(getClass().getName() + " has no update statement");
    }

    protected List<?> getUpdateParameters(T object) {
        throw new UnsupportedOperationException(getClass().getName() + " has no update parameters");
    }

    protected String getDeleteStatement(T object) {
        throw new UnsupportedOperationException(getClass().getName() + " has no delete statement");
    }

    protected List<?> getDeleteParameters(T object) {
        throw new UnsupportedOperationException(getClass().getName() + " has no delete parameters");
    }

    public Collection<T> getAll(Map<?, ?> criteria) throws CheckedApplicationException {
        SQLQuery query = new SQLQuery();
        query.setDataSource(getDataSource());
        return getResultSetProcessor().process(query.getQueryResults(getSelectStatement(criteria), getSelectParameters(criteria)));
    }

    /** The first object the criteria select, or null. */
    public T get(Map<?, ?> criteria) throws CheckedApplicationException {
        Iterator<T> it = getAll(criteria).iterator();
        return it.hasNext() ? it.next() : null;
    }

    public void add(T object) throws CheckedApplicationException {
        String sql = getInsertStatement(object);
        runUpdate(sql, getInsertParameters(object));
    }

    public void update(T object) throws CheckedApplicationException {
        String sql = getUpdateStatement(object);
        runUpdate(sql, getUpdateParameters(object));
    }

    /** Inserts each object in turn. */
    public void add(Collection<? extends T> objects) throws CheckedApplicationException {
        for (T object : objects) {
            add(object);
        }
    }

    /** Updates each object in turn. */
    public void update(Collection<? extends T> objects) throws CheckedApplicationException {
        for (T object : objects) {
            update(object);
        }
    }

    public void remove(T object) throws CheckedApplicationException {
        String sql = getDeleteStatement(object);
        runUpdate(sql, getDeleteParameters(object));
    }

    protected int runUpdate(String sql, List<?> params) throws CheckedApplicationException {
        SQLUpdate update = new SQLUpdate();
        update.setDataSource(getDataSource());
        return update.getUpdateResults(sql, params);
    }
}
