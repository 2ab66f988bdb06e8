package gov.lanvotro.nextgen.framework.dao.custom;

import java.sql.Connection;
import java.sql.SQLException;

/**
 * Service that opens connections to the application database (FwServiceFactory key).
 */
public interface IConnection
{
	/**
	 * @return a new connection of the application DataSource; the caller closes it
	 */
	Connection getDefaultConnection() throws SQLException;

	/**
	 * @return a new connection to the application database as the given user; the caller closes it
	 */
	Connection getConnection(String user, String password) throws Exception;
}
