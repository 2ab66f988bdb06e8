package com.ibm.ws.rsadapter.jdbc;

import java.sql.Connection;

/**
 * Stands in for the application server's JDBC connection wrapper (WebSphere runtime, not in the
 * project). Connections handed out outside that server are never of this type.
 */
public abstract class WSJdbcConnection implements Connection {
}
