package com.ibm.ws.rsadapter.jdbc;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Stands in for the application server's JDBC helper (WebSphere runtime, not in the project):
 * hands back the driver's own connection behind a wrapped one.
 */
public class WSJdbcUtil {

    public static Object getNativeConnection(WSJdbcConnection conn) throws SQLException {
        return conn.unwrap(Connection.class);
    }
}
