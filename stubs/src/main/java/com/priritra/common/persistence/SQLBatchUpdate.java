package com.priritra.common.persistence;

import com.priritra.common.objects.framework.CheckedApplicationException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.List;

import javax.sql.DataSource;

/**
 * Stand-in for the vendor persistence library's batch update: runs one statement once per
 * parameter list as a JDBC batch and returns the per-row update counts.
 */
public class SQLBatchUpdate extends SQLProcessor {

    public int[] getBatchUpdateResults(String sql, List<? extends List<?>> paramsList) throws CheckedApplicationException {
        DataSource ds = getDataSource();
        if (ds == null) {
            throw new CheckedApplicationException("No DataSource set for SQL: " + sql);
        }
        Connection con = null;
        try {
            con = TransactionContext.getConnection(ds);
            try (PreparedStatement ps = con.prepareStatement(sql)) {
                for (List<?> params : paramsList) {
                    bind(ps, params);
                    ps.addBatch();
                }
                return ps.executeBatch();
            }
        } catch (SQLException e) {
            throw new CheckedApplicationException(e.getMessage() + " [SQL: " + sql + "]", e);
        } finally {
            try {
                TransactionContext.release(con);
            } catch (SQLException e) {
                // the batch's own outcome stands
            }
        }
    }
}
