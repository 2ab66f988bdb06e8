package com.priritra.common.persistence;

import com.priritra.common.objects.framework.CheckedApplicationException;

import java.util.List;

/**
 * Stand-in for the vendor persistence library's update strategy: runs an insert, update, delete
 * or DDL statement and returns the number of rows it changed (a select run through it gives its
 * row count).
 */
public class SQLUpdate extends SQLProcessor {

    public int getUpdateResults(String sql) throws CheckedApplicationException {
        return getUpdateResults(sql, null);
    }

    public int getUpdateResults(String sql, List<?> params) throws CheckedApplicationException {
        Object result = run(sql, params, 0);
        return result instanceof List ? ((List<?>) result).size() : ((Integer) result).intValue();
    }
}
