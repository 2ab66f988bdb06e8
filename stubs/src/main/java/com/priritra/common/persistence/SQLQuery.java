package com.priritra.common.persistence;

import com.priritra.common.objects.framework.CheckedApplicationException;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the vendor persistence library's query strategy: runs a select and returns its
 * rows as maps (see SQLProcessor).
 */
public class SQLQuery extends SQLProcessor {

    private int maxRows;

    public void setMaxRows(int maxRows) {
        this.maxRows = maxRows;
    }

    public Collection<Map<String, Object>> getQueryResults(String sql) throws CheckedApplicationException {
        return getQueryResults(sql, null);
    }

    @SuppressWarnings("unchecked")
    public Collection<Map<String, Object>> getQueryResults(String sql, List<?> params) throws CheckedApplicationException {
        Object result = run(sql, params, maxRows);
        return result instanceof List ? (List<Map<String, Object>>) result : Collections.<Map<String, Object>>emptyList();
    }
}
