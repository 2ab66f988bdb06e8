package com.priritra.common.persistence;

import javax.sql.DataSource;

/**
 * Stand-in for the vendor persistence library's connection factory: hands out the DataSource
 * registered under a key (the factory's class or its name).
 */
public interface ConnectionFactory {

    DataSource getDataSource(Class<?> key);

    DataSource getDataSource(String key);
}
