package gov.lanvotro.nextgen.framework.business.bo;

import gov.lanvotro.nextgen.framework.dao.custom.IConnection;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

import javax.sql.DataSource;

/**
 * Opens connections to the application database: from the DataSource set here, else from the
 * ApplicationConnectionFactory's. When DataSource connections are not allowed, a connection is
 * opened with the settings given by setProperties (URL, USER, PASSWORD, and DRIVER to load).
 */
public class ConnectionManager implements IConnection
{
	private static final ConnectionManager INSTANCE = new ConnectionManager();

	private static DataSource dataSource;
	private static boolean allowDataSourceConnection = true;
	private static Properties properties;

	public static ConnectionManager getConnectionManager()
	{
		return INSTANCE;
	}

	public static void setDataSource(DataSource ds)
	{
		dataSource = ds;
	}

	public void setAllowDataSourceConnection(boolean allow)
	{
		allowDataSourceConnection = allow;
	}

	public void setProperties(Properties props)
	{
		properties = props;
	}

	/**
	 * @return a new connection; the caller closes it
	 */
	public static Connection getConnection() throws SQLException
	{
		if (!allowDataSourceConnection && properties != null)
		{
			loadDriver(properties.getProperty("DRIVER"));
			return DriverManager.getConnection(properties.getProperty("URL"), properties.getProperty("USER"),
					properties.getProperty("PASSWORD"));
		}
		DataSource ds = dataSource != null ? dataSource
				: ApplicationConnectionFactory.getConnectionFactory().getDataSource(ApplicationConnectionFactory.class);
		return ds.getConnection();
	}

	public Connection getDefaultConnection() throws SQLException
	{
		return getConnection();
	}

	/**
	 * A connection to the database of the settings file (database.properties) as the given user.
	 */
	public Connection getConnection(String user, String password) throws SQLException
	{
		Properties settings = FwPropertyLoader.getProperties("database");
		loadDriver(settings.getProperty("db.driver"));
		return DriverManager.getConnection(settings.getProperty("db.url"), user, password);
	}

	private static void loadDriver(String driver) throws SQLException
	{
		if (driver != null)
		{
			try
			{
				Class.forName(driver);
			}
			catch (ClassNotFoundException e)
			{
				throw new SQLException("No JDBC driver " + driver, e);
			}
		}
	}
}
