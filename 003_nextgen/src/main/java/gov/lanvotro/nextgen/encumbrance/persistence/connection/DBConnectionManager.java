package gov.lanvotro.nextgen.encumbrance.persistence.connection;

import gov.lanvotro.nextgen.encumbrance.util.LoggerUtil;
import gov.lanvotro.nextgen.encumbrance.util.ResourceUtility;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Properties;

import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * Connection manager with the following characteristics:
 * 
 * 1. This class is a singleton, so we don't need to create objects and have the different
 * client systems depending on each other in order to be able to get to the connection.
 *  
 * 2. Connections are obtained either from a JNDI data source or directly through the
 * JDBC driver, depending on the configured flags.
 *
 */

@SuppressWarnings({ "unchecked", "unused" })
public class DBConnectionManager {
	// Created eagerly when the class loads, so the properties are read once for the life of the
	// class.
	private static DBConnectionManager cm = new DBConnectionManager();

	private String DEFAULT_URL;

	private String DEFAULT_USERID;

	private String DEFAULT_PASSWORD;

	private String DEFAULT_DRIVER;

	private String DEFAULT_DATA_SOURCE;

	// With these defaults getConnection goes straight to the driver. JNDI lookup happens only
	// after setAllowDataSourceConnection(true).
	private boolean allowDataSourceConnection = false;

	private boolean allowNonDataSourceConnection = true;

	private boolean propertiesRead = false;
	private ResourceUtility propLoader = null;
	private int statementCacheSize = 25;

	private String ENCRYPTEDDSPW;
	private boolean dataDebugAllowed = false;

	private DataSource dataSource = null;

	private DataSource teradataSource = null;

	private String DEFAULT_TERA_DATASOURCE;
	/**
	 * Stored connection for a session.
	 */
	protected Connection connection = null;

	/**
	 * Constructor changed to private, so we are forcing this class to follow
	 * the singleton pattern.
	 */
	private DBConnectionManager() {
		propLoader = new ResourceUtility();		
		try {
			Properties props = propLoader.getProperties("TIERS");
			DEFAULT_DATA_SOURCE = (String) props.get("DATASOURCE");
			DEFAULT_DRIVER 	    = (String) props.get("DRIVER");
			DEFAULT_USERID 		= "VAOWNER";
			DEFAULT_PASSWORD 	= (String) props.get("PASSWORD");
			DEFAULT_URL 		= (String) props.get("URL");
		} catch (Exception e) {
			// debug is a no-op. A failed properties load leaves the DEFAULT_ fields null and gives
			// no other sign.
			debug("Exception in DBConnectionManager() method", e);
		}
	}

	/**
	 * Retrieve the existing singleton ConnectionManager.
	 * 
	 * @return the singleton Connection Manager.
	 */
	public static DBConnectionManager getConnectionManager() {
		return cm;
	}

	/**
	 * Get a default connection using the default userid and password.
	 * 
	 * @return default connection
	 * @throws SQLException
	 *             if the connection can't be created
	 */
	public static Connection getConnection() throws SQLException {
		return getConnectionManager().getDefaultConnection();
	}

	/**
	 * Get a default connection using the default userid and password.
	 * 
	 * @return default connection
	 * @throws SQLException
	 *             if the connection can't be created
	 */
	public Connection getDefaultConnection() throws SQLException {
		Connection connection = getConnection(DEFAULT_USERID, DEFAULT_PASSWORD);
		
		return connection;
	}

	/**
	 * Get a connection (Data source or non data source, depending on the
	 * parameter settings) using the supplied userid and password.
	 * 
	 * @param USERID
	 *            database userid
	 * @param PASSWORD
	 *            database password
	 * @return connection
	 * @throws SQLException
	 *             if the connection can't be created
	 */
	public Connection getConnection(String USERID, String PASSWORD)
			throws SQLException {

		try {
			// NamingException can only come from the data source branch below. The direct branch
			// throws only SQLException.
			if (allowDataSourceConnection) {
				return getDSConnection(DEFAULT_DATA_SOURCE, USERID, PASSWORD);
			} else {
				LoggerUtil.getInstance().log("calling NON DS connection");
				return getNonDSConnection(DEFAULT_DRIVER, DEFAULT_URL,
						USERID, PASSWORD);
			}
		} catch (NamingException e) {
			LoggerUtil.getInstance().log(e.getMessage());
			// Just log the exception and try with a non-data source connection
			// if allowed
			if (dataDebugAllowed) {
				debug("No DataSource found for " + DEFAULT_DATA_SOURCE);
			}
			// With fallback disabled the caller gets null rather than an exception, so callers
			// must check for null.
			if (allowNonDataSourceConnection) {
				return getNonDSConnection(DEFAULT_DRIVER, DEFAULT_URL, USERID,
						PASSWORD);
			} else {
				return null;
			}
		}
	}

	/**
	 * Get a default data source connection using the default userid and
	 * password.
	 * 
	 * @return default connection
	 * @throws SQLException
	 *             if the connection can't be created
	 */
	public Connection getDSConnection() throws SQLException {
		try {
			return getDSConnection(DEFAULT_DATA_SOURCE, DEFAULT_USERID,
					DEFAULT_PASSWORD);
		} catch (NamingException e) {
			// Just log the exception
			if (dataDebugAllowed) {
				debug("No DataSource found for " + DEFAULT_DATA_SOURCE);
			}
			return null;
		}
	}

	/**
	 * Get a connection from a data source using the supplied parameters.
	 * 
	 * @param DATA_SOURCE
	 *            the JNDI name of the data source
	 * @param USERID
	 *            database userid (not used)
	 * @param PASSWORD
	 *            database password (not used)
	 * @return connection
	 * @throws NamingException
	 *             if the data source can't be found
	 * @throws SQLException
	 *             if the connection can't be created
	 */
	public Connection getDSConnection(String DATA_SOURCE, String USERID,
			String PASSWORD) throws NamingException, SQLException {
		// The DataSource is looked up once and kept. Later calls ignore DATA_SOURCE, and USERID
		// and PASSWORD are never passed to it.
		if (dataSource == null) {
			setDataSource(DATA_SOURCE);
		}

		Connection conn = dataSource.getConnection();
		return conn;
	}



	/**
	 * Get a direct connection to the database using the default settings,
	 * tagging the session with the supplied program name.
	 * 
	 * @param className
	 *            the program name reported for the session
	 * @return connection
	 * @throws SQLException
	 *             if the connection can't be created
	 */

	public Connection getNonDSConnection(String className) throws SQLException {
		return getNonDSConnection(DEFAULT_DRIVER, DEFAULT_URL, DEFAULT_USERID,
				DEFAULT_PASSWORD, className);
	}


	/**
	 * Get a direct connection to the database using the default settings.
	 * 
	 * @return connection
	 * @throws SQLException
	 *             if there is any database error
	 */
	public Connection getNonDSConnection() throws SQLException {
		return getNonDSConnection(DEFAULT_DRIVER, DEFAULT_URL, DEFAULT_USERID,
				DEFAULT_PASSWORD, "UNKNOWN");
	}

	/**
	 * Get a direct connection to the database using the supplied parameters.
	 * 
	 * @param DRIVER
	 *            the jdbc driver
	 * @param URL
	 *            the url to use for the connection
	 * @param USERID
	 *            database userid
	 * @param PASSWORD
	 *            database password
	 * @return connection
	 * @throws SQLException
	 *             if the connection can't be created
	 */
	public Connection getNonDSConnection(String DRIVER, String URL,
			String USERID, String PASSWORD) throws SQLException {
		try {
			// Loading the driver class by name lets DriverManager find it. Any load failure is
			// turned into SQLException, so callers handle one exception type.
			Class.forName(DRIVER);
		} catch (Exception e) 
		{
			throw new SQLException("Driver " + DRIVER + " not found");
		}
		Connection conn = DriverManager.getConnection(URL, USERID, PASSWORD);
		printConnectionTrace();
		// Of the direct connection paths, only this four-argument one applies the statement cache
		// size. The overload taking className does not.
		testConnection(conn);
		return conn;
	}

	/**
	 * Get a direct connection to the supplied parameter.
	 * 
	 * @param DRIVER
	 *            the jdbc driver
	 * @param URL
	 *            the url to use for the connection
	 * @param USERID
	 *            database userid
	 * @param PASSWORD
	 *            database password
	 * @param className
	 *            the program name reported for the session, truncated to its
	 *            last 64 characters
	 * @return connection
	 * @throws SQLException
	 *             if the connection can't be created
	 */
	public Connection getNonDSConnection(String DRIVER, String URL,
			String USERID, String PASSWORD, String className)
			throws SQLException {
		try {
			Class.forName(DRIVER);
		} catch (Exception e) {
			throw new SQLException("Driver " + DRIVER + " not found");
		}
		// className must not be null. The tail is kept, so a 70-character name loses its first 6
		// characters and the simple class name at the end survives.
		int classLen = className.length();
		if (classLen > 64) {
			className = className.substring(classLen - 64);
		}
		Properties props = new Properties();
		// Credentials go in the same Properties object, because the URL-plus-Properties form of
		// DriverManager.getConnection takes them only from there. The program key is read by
		// drivers that recognise it.
		props.put("v$session.program", className);
		props.put("user", USERID);
		props.put("password", PASSWORD);
		Connection conn = DriverManager.getConnection(URL, props);

		printConnectionTrace();
		return conn;
	}



	/**
	 * Get the global allowDataSourceConnection flag, specifying whether
	 * connections should be created with DataSource objects.
	 * 
	 * @return boolean flag indicating a Data Source connection was allowed
	 */
	public boolean isAllowDataSourceConnection() {
		return allowDataSourceConnection;
	}

	/**
	 * Get the global allowNonDataSourceConnection flag, specifying whether
	 * direct connections should be created.
	 * 
	 * @return boolean flag indicating a direct connection was allowed
	 */
	public boolean isAllowNonDataSourceConnection() {
		return allowNonDataSourceConnection;
	}

	/**
	 * Set the global allowDataSourceConnection flag, specifying whether
	 * connections should be created with DataSource objects.
	 */
	public void setAllowDataSourceConnection(boolean newAllowDataSourceConnection) {
		allowDataSourceConnection = newAllowDataSourceConnection;
	}

	/**
	 * Set the global allowNonDataSourceConnection flag, specifying whether
	 * direct connections should be created.
	 */
	public void setAllowNonDataSourceConnection(
			boolean newAllowNonDataSourceConnection) {
		allowNonDataSourceConnection = newAllowNonDataSourceConnection;
	}

	/**
	 * Sets the statement cache size on the connection through its public
	 * single-argument setStmtCacheSize / setStatementCacheSize method, if any.
	 */
	private void testConnection(Connection conn) {
		try {
			// getMethods returns public methods, inherited ones included. The first
			// single-argument method whose name contains either setter name is invoked, and the
			// search stops there.
			Method[] methods = conn.getClass().getMethods();
			for (int i = 0; i < methods.length; i++) {
				if (dataDebugAllowed) {
					debug("Method name=" + methods[i].getName() + " parms="
							+ Arrays.asList(methods[i].getParameterTypes()));
				}
				if (methods[i].getName().indexOf("setStmtCacheSize") == -1&& methods[i].getName().indexOf("setStatementCacheSize") == -1) {
					continue;
				}
				final int modifiers = methods[i].getModifiers();
				if (!Modifier.isPublic(modifiers)) {
					continue;
				}
				final int numberOfParms = methods[i].getParameterTypes().length;
				if (numberOfParms == 1) {
					// The size is boxed because Method.invoke takes Object arguments.
					Object parms[] = { new Integer(statementCacheSize) };
					methods[i].invoke(conn, parms);
					return;
				}
			}
		} catch (Exception exception) {
			// fatal is a no-op. If the setter fails, the connection is still returned without the
			// cache size.
			fatal("failure setting cache size", exception);
		}
	}

	/* internal logging */
	/**
	 * Debug logging hook; currently does nothing.
	 */
	protected static void debug(String message) {
	}

	/**
	 * Debug logging hook; currently does nothing.
	 */
	protected static void debug(String message, Throwable exception) {
	}

	/**
	 * Fatal logging hook; currently does nothing.
	 */
	protected static void fatal(String message, Throwable exception) {
	}

	/**
	 * Get the value of statementCacheSize.
	 * 
	 * @return Value of statementCacheSize.
	 */
	public int getStatementCacheSize() {
		return statementCacheSize;
	}

	/**
	 * Set the value of statementCacheSize.
	 * 
	 * @param statementCacheSize
	 *            the value for statementCacheSize
	 */
	public void setStatementCacheSize(int statementCacheSize) {
		this.statementCacheSize = statementCacheSize;
	}

	/**
	 * Set the datasource, trying the local JNDI name first and falling back
	 * to the global one.
	 * 
	 * @param DATA_SOURCE
	 *            Name of the datasource to be used.
	 */
	private void setDataSource(String DATA_SOURCE) throws NamingException {
		// The component-local java:comp/env name is tried first. Only NameNotFoundException leads
		// to the global lookup.
		try {
			InitialContext initialContext = new InitialContext();
			try {
				dataSource = (DataSource) initialContext.lookup("java:comp/env/" + DATA_SOURCE);
			} 
			catch (NameNotFoundException ne) {
				if (dataDebugAllowed) {
					debug("ConnectionManager.setDataSource(): Not using local JNDI lookup, going for global JNDI lookup.");
				}
				dataSource = (DataSource) initialContext.lookup(DATA_SOURCE);
			}
			finally {
				// The context is closed whether or not a lookup succeeds.
				initialContext.close();
			}
		} 
		catch(NamingException e) {
			fatal("Exception while getting the initialContext() in ConnectionManager.setDataSource() ", e);
			throw e;
		}
		catch(Exception e) {
			fatal("Exception while getting the initialContext() in ConnectionManager.setDataSource() ", e);
		}
	}
	
	public void printConnectionTrace() {
		System.err.println("Establishing New Connection");
		new Exception();
	}
	
	public void setConnection(Connection connection) {
		this.connection = connection;
	}
	// Reports only a connection stored through setConnection. Connections handed out by the get
	// methods are never stored in this field.
	public boolean connectionExists() {
		if (connection != null) {
			return true;
		}
		else {
			return false;
		}
	}

}
