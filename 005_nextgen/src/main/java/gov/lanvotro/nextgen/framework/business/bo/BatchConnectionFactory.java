package gov.lanvotro.nextgen.framework.business.bo;

import com.priritra.common.persistence.ConnectionFactory;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

/**
 * Connection factory of the batch runtime: bean "connectionFactory" of baseContext.xml, holding
 * the batch DataSource that the launcher hands to the framework and the DAOs.
 */
public class BatchConnectionFactory implements ConnectionFactory {

    private DataSource dataSource;

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public DataSource getDataSource(Class<?> key) {
        return dataSource;
    }

    @Override
    public DataSource getDataSource(String key) {
        return dataSource;
    }

    /**
     * A new connection from the batch DataSource; the caller closes it.
     */
    public Connection getConnection() throws SQLException {
        return dataSource.getConnection();
    }
}
