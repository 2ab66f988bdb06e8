package gov.lanvotro.nextgen.framework.batch.util;

import gov.lanvotro.nextgen.framework.business.bo.ApplicationConnectionFactory;
import gov.lanvotro.nextgen.framework.exception.GenericBatchException;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * JDBC connections of the batch programs, from the application's DataSource.
 */
public class FwConnection {

    /**
     * A new connection; the caller closes it.
     */
    public Connection getConnection() throws GenericBatchException {
        try {
            return ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class)
                    .getConnection();
        } catch (SQLException e) {
            throw new GenericBatchException("Cannot get a database connection: " + e.getMessage(), e);
        }
    }
}
