package com.priritra.common.commands.persistence;

import com.priritra.common.interfaces.Command;
import com.priritra.common.objects.framework.CheckedApplicationException;
import com.priritra.common.persistence.ConnectionFactory;
import com.priritra.common.persistence.SQLProcessor;
import com.priritra.common.persistence.SQLQuery;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.sql.DataSource;

/**
 * Stand-in for the vendor persistence library's SQL command: one statement with its parameters,
 * run on the DataSource of the given ConnectionFactory through a strategy (SQLQuery unless an
 * SQLUpdate is given). execute() returns the rows as maps keyed by upper-case column label
 * (see SQLProcessor); a statement that returns no rows gives an empty collection. The type
 * parameter names the objects the caller makes of the rows.
 */
public class SQLCommand<T> implements Command {

    private final SQLProcessor processor;
    private final String sql;
    private final List<?> params;
    private final int maxRows;

    public SQLCommand(ConnectionFactory factory, String sql) {
        this(factory, new SQLQuery(), sql, null);
    }

    public SQLCommand(ConnectionFactory factory, String sql, List<?> params) {
        this(factory, new SQLQuery(), sql, params);
    }

    public SQLCommand(ConnectionFactory factory, SQLProcessor processor, String sql) {
        this(factory, processor, sql, null);
    }

    public SQLCommand(ConnectionFactory factory, SQLProcessor processor, String sql, List<?> params) {
        this(dataSourceOf(factory), processor, sql, params);
    }

    public SQLCommand(DataSource dataSource, String sql) {
        this(dataSource, new SQLQuery(), sql, null);
    }

    public SQLCommand(DataSource dataSource, SQLProcessor processor, String sql) {
        this(dataSource, processor, sql, null);
    }

    public SQLCommand(DataSource dataSource, SQLProcessor processor, String sql, List<?> params) {
        this(dataSource, processor, sql, params, 0);
    }

    /** A query run through this command returns at most maxRows rows (all when 0 or less). */
    public SQLCommand(DataSource dataSource, SQLProcessor processor, String sql, List<?> params, int maxRows) {
        this.processor = processor;
        this.processor.setDataSource(dataSource);
        this.sql = sql;
        this.params = params;
        this.maxRows = maxRows;
    }

    private static DataSource dataSourceOf(ConnectionFactory factory) {
        DataSource ds = factory.getDataSource(factory.getClass());
        return ds != null ? ds : factory.getDataSource(factory.getClass().getName());
    }

    public DataSource getDataSource() {
        return processor.getDataSource();
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Collection execute() throws CheckedApplicationException {
        Object result = processor.runStatement(sql, params, maxRows);
        return result instanceof List ? (List) result : new ArrayList<Object>();
    }
}
