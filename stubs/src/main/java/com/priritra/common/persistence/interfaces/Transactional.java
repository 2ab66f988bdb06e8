package com.priritra.common.persistence.interfaces;

import javax.sql.DataSource;

/**
 * Stand-in for the vendor persistence library's interface of an object that works on a
 * DataSource set from outside.
 */
public interface Transactional {

    void setDataSource(DataSource dataSource);

    DataSource getDataSource();
}
