package com.priritra.common.persistence;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.IdentityHashMap;
import java.util.Map;

import javax.sql.DataSource;

/**
 * Stand-in for the vendor persistence library's thread-bound transaction. While a transaction is
 * active on the current thread, every SQL statement of the library runs on one connection per
 * DataSource with auto-commit off; finishTransaction commits when the transaction was marked
 * complete and rolls back otherwise. Only the caller that started the transaction (the one that got
 * true from startTransaction) ends it.
 */
public final class TransactionContext {

    private static final ThreadLocal<Tx> CURRENT = new ThreadLocal<Tx>();

    private static final class Tx {
        private final Map<DataSource, Connection> connections = new IdentityHashMap<DataSource, Connection>();
        private boolean complete;
    }

    private TransactionContext() {
    }

    /** Starts a transaction on this thread; false when one is already active. */
    public static boolean startTransaction() {
        if (CURRENT.get() != null) {
            return false;
        }
        CURRENT.set(new Tx());
        return true;
    }

    public static boolean isActiveTransaction() {
        return CURRENT.get() != null;
    }

    public static void markTransactionComplete(boolean started) {
        Tx tx = CURRENT.get();
        if (started && tx != null) {
            tx.complete = true;
        }
    }

    public static void finishTransaction(boolean started) {
        Tx tx = CURRENT.get();
        if (!started || tx == null) {
            return;
        }
        CURRENT.remove();
        SQLException failure = null;
        for (Connection con : tx.connections.values()) {
            try {
                if (tx.complete) {
                    con.commit();
                } else {
                    con.rollback();
                }
            } catch (SQLException e) {
                failure = e;
            } finally {
                try {
                    con.setAutoCommit(true);
                    con.close();
                } catch (SQLException e) {
                    failure = failure == null ? e : failure;
                }
            }
        }
        if (failure != null) {
            throw new IllegalStateException("Transaction end failed: " + failure.getMessage(), failure);
        }
    }

    /** The connection a statement runs on: the transaction's while one is active, else a new one. */
    public static Connection getConnection(DataSource ds) throws SQLException {
        Tx tx = CURRENT.get();
        if (tx == null) {
            return ds.getConnection();
        }
        Connection con = tx.connections.get(ds);
        if (con == null) {
            con = ds.getConnection();
            con.setAutoCommit(false);
            tx.connections.put(ds, con);
        }
        return con;
    }

    /** Closes a connection from getConnection unless it belongs to the active transaction. */
    public static void release(Connection con) throws SQLException {
        Tx tx = CURRENT.get();
        if (con != null && (tx == null || !tx.connections.containsValue(con))) {
            con.close();
        }
    }
}
