package com.priritra.common.persistence.callable;

/**
 * Stand-in for the vendor persistence library's OUT parameter of a stored procedure call: its
 * JDBC type (java.sql.Types).
 */
public class CallableOutParameter {

    private final int sqlType;

    public CallableOutParameter(int sqlType) {
        this.sqlType = sqlType;
    }

    public int getSqlType() {
        return sqlType;
    }
}
