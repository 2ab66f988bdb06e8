package com.priritra.common.persistence;

import javax.sql.DataSource;

/**
 * Stand-in for the vendor persistence library's empty connection factory: has no DataSource; a
 * DAO registered with it keeps the DataSource it already has.
 */
public class NullConnectionFactory implements ConnectionFactory {

    public DataSource getDataSource(Class<?> key) {
        return null;
    }

    public DataSource getDataSource(String key) {
        return null;
    }
}
