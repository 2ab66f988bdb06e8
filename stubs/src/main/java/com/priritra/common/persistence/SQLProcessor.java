package com.priritra.common.persistence;

import com.priritra.common.objects.domain.BinaryDocument;
import com.priritra.common.objects.domain.TextDocument;
import com.priritra.common.objects.framework.CheckedApplicationException;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.sql.DataSource;

/**
 * Stand-in for the vendor persistence library's common part of SQLQuery, SQLUpdate and
 * SQLBatchUpdate: runs one statement on a connection of its DataSource (the thread's transaction
 * connection while a TransactionContext is active), binds the parameters in order and turns result
 * rows into maps keyed by the upper-case column label (a sequence's NEXTVAL or CURRVAL by that
 * name), with values typed as an Oracle driver gives
 * them (whole numbers as BigDecimal, dates as Timestamp, BLOBs as BinaryDocument, CLOBs as String).
 */
public abstract class SQLProcessor {

    private DataSource dataSource;

    public DataSource getDataSource() {
        return dataSource;
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    /** Runs the statement: the rows (List of Map) for a query, else the update count (Integer). */
    public Object runStatement(String sql, List<?> params) throws CheckedApplicationException {
        return run(sql, params, 0);
    }

    /** As runStatement(sql, params); a query returns at most maxRows rows (all when 0 or less). */
    public Object runStatement(String sql, List<?> params, int maxRows) throws CheckedApplicationException {
        return run(sql, params, maxRows);
    }

    protected Object run(String sql, List<?> params, int maxRows) throws CheckedApplicationException {
        if (dataSource == null) {
            throw new CheckedApplicationException("No DataSource set for SQL: " + sql);
        }
        Connection con = null;
        try {
            con = TransactionContext.getConnection(dataSource);
            try (PreparedStatement ps = con.prepareStatement(sql)) {
                bind(ps, params);
                if (maxRows > 0) {
                    ps.setMaxRows(maxRows);
                }
                if (ps.execute()) {
                    try (ResultSet rs = ps.getResultSet()) {
                        return readRows(rs);
                    }
                }
                return Integer.valueOf(ps.getUpdateCount());
            }
        } catch (SQLException e) {
            throw new CheckedApplicationException(e.getMessage() + " [SQL: " + sql + "]", e);
        } finally {
            try {
                TransactionContext.release(con);
            } catch (SQLException e) {
                // the statement's own outcome stands
            }
        }
    }

    static void bind(PreparedStatement ps, List<?> params) throws SQLException {
        if (params == null) {
            return;
        }
        for (int i = 0; i < params.size(); i++) {
            ps.setObject(i + 1, toJdbc(params.get(i)));
        }
    }

    /** Parameter value as JDBC binds it (chars as strings, documents by content). */
    static Object toJdbc(Object value) {
        if (value instanceof Character) {
            return String.valueOf(value);
        }
        if (value instanceof TextDocument) {
            return value.toString();
        }
        if (value instanceof BinaryDocument) {
            return ((BinaryDocument) value).getBytes();
        }
        if (value instanceof java.util.Date && !(value instanceof java.sql.Date)
                && !(value instanceof Timestamp) && !(value instanceof java.sql.Time)) {
            return new Timestamp(((java.util.Date) value).getTime());
        }
        return value;
    }

    static List<Map<String, Object>> readRows(ResultSet rs) throws SQLException {
        ResultSetMetaData md = rs.getMetaData();
        int n = md.getColumnCount();
        String[] labels = new String[n];
        for (int i = 0; i < n; i++) {
            labels[i] = md.getColumnLabel(i + 1).toUpperCase(Locale.ROOT);
            // a sequence's SEQ.NEXTVAL or SEQ.CURRVAL is labelled NEXTVAL or CURRVAL, as by Oracle
            if (labels[i].endsWith(".NEXTVAL") || labels[i].endsWith(".CURRVAL")) {
                labels[i] = labels[i].substring(labels[i].lastIndexOf('.') + 1);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<Map<String, Object>>();
        while (rs.next()) {
            Map<String, Object> row = new RowMap();
            for (int i = 0; i < n; i++) {
                // a label that stands twice (KEY_STRING, T.*) keeps the first column, as ResultSet.getObject(label) reads,
                // but for an empty one: a table here has a column for each property of its cargo, which T.* adds
                // empty beside the column the SQL names (A.*, B.RECIPIENT_TYPE), where Oracle's table has none
                if (row.get(labels[i]) == null) {
                    row.put(labels[i], fromJdbc(rs, i + 1, md.getColumnType(i + 1)));
                }
            }
            rows.add(row);
        }
        return rows;
    }

    static Object fromJdbc(ResultSet rs, int col, int sqlType) throws SQLException {
        Object v;
        if (sqlType == Types.DATE || sqlType == Types.TIMESTAMP) {
            v = rs.getTimestamp(col);
        } else {
            v = rs.getObject(col);
        }
        if (v == null) {
            return null;
        }
        if (v instanceof Long || v instanceof Integer || v instanceof Short || v instanceof Byte) {
            return BigDecimal.valueOf(((Number) v).longValue());
        }
        if (v instanceof BigInteger) {
            return new BigDecimal((BigInteger) v);
        }
        if (v instanceof LocalDateTime) {
            return Timestamp.valueOf((LocalDateTime) v);
        }
        if (v instanceof LocalDate) {
            return Timestamp.valueOf(((LocalDate) v).atStartOfDay());
        }
        if (v instanceof java.sql.Date) {
            return new Timestamp(((java.sql.Date) v).getTime());
        }
        if (v instanceof Blob) {
            Blob b = (Blob) v;
            return new BinaryDocument(b.getBytes(1, (int) b.length()));
        }
        if (v instanceof byte[]) {
            return new BinaryDocument((byte[]) v);
        }
        if (v instanceof Clob) {
            Clob c = (Clob) v;
            return c.getSubString(1, (int) c.length());
        }
        return v;
    }

    /** A result row: keys are stored in upper case and looked up without regard to case. */
    static final class RowMap extends LinkedHashMap<String, Object> {

        private static final long serialVersionUID = 1L;

        @Override
        public Object get(Object key) {
            return super.get(key instanceof String ? ((String) key).toUpperCase(Locale.ROOT) : key);
        }

        @Override
        public boolean containsKey(Object key) {
            return super.containsKey(key instanceof String ? ((String) key).toUpperCase(Locale.ROOT) : key);
        }
    }
}
