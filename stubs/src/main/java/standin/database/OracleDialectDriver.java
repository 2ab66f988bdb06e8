package standin.database;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;

/**
 * Stand-in for the Oracle database the program was written for: a JDBC driver for URLs
 * jdbc:oracle-dialect:&lt;the URL of a MariaDB database&gt; (the settings' db.url). It connects through
 * the MariaDB driver and hands every statement on in the form that MariaDB's Oracle mode reads
 * ({@link OracleDialect}); a bound text in Oracle's default date form is bound as ISO text, but for
 * a text bound to a LIKE, which compares text with text. A statement that is no call, prepared
 * through prepareCall (as Oracle's driver allows), is prepared as a plain statement.
 */
public class OracleDialectDriver implements Driver
{
	private static final String PREFIX = "jdbc:oracle-dialect:";

	static
	{
		try
		{
			DriverManager.registerDriver(new OracleDialectDriver());
		}
		catch (SQLException e)
		{
			throw new ExceptionInInitializerError(e);
		}
	}

	public Connection connect(String url, Properties info) throws SQLException
	{
		if (!acceptsURL(url))
		{
			return null;
		}
		Connection conn = DriverManager.getConnection("jdbc:" + url.substring(PREFIX.length()), info);
		return (Connection) wrap(conn, Connection.class, null, null);
	}

	public boolean acceptsURL(String url)
	{
		return url != null && url.startsWith(PREFIX);
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
	{
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion()
	{
		return 1;
	}

	public int getMinorVersion()
	{
		return 0;
	}

	public boolean jdbcCompliant()
	{
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException
	{
		throw new SQLFeatureNotSupportedException();
	}

	private static Object wrap(final Object target, Class<?> type, final Object connection, final Set<Integer> likes)
	{
		return Proxy.newProxyInstance(OracleDialectDriver.class.getClassLoader(), new Class<?>[] { type },
				new InvocationHandler()
				{
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
					{
						String name = method.getName();
						Object[] actual = args;
						if (args != null && args.length > 0 && args[0] instanceof String
								&& (name.startsWith("prepare") || name.startsWith("execute") || "addBatch".equals(name)
										|| "nativeSQL".equals(name)))
						{
							actual = args.clone();
							actual[0] = OracleDialect.rewrite((String) args[0]);
						}
						else if (args != null && args.length >= 2 && ("setString".equals(name) || "setObject".equals(name))
								&& args[0] instanceof Integer && (likes == null || !likes.contains(args[0])))
						{
							actual = args.clone();
							actual[1] = OracleDialect.bindValue(args[1]);
						}
						if ("getConnection".equals(name) && connection != null)
						{
							return connection;
						}
						Method called = method;
						if ("prepareCall".equals(name) && !actual[0].toString().trim().matches("(?is)(\\{|call\\b|begin\\b|declare\\b).*"))
						{
							// Oracle's driver prepares any statement through prepareCall, MariaDB's only calls
							called = Connection.class.getMethod("prepareStatement", method.getParameterTypes());
						}
						Object result;
						try
						{
							result = called.invoke(target, actual);
						}
						catch (InvocationTargetException e)
						{
							throw e.getCause();
						}
						Object conn = connection != null ? connection : proxy;
						Set<Integer> bound = name.startsWith("prepare") ? OracleDialect.likeParameters((String) args[0]) : null;
						if (result instanceof CallableStatement || "prepareCall".equals(name))
						{
							return wrap(result, CallableStatement.class, conn, bound);
						}
						if (result instanceof PreparedStatement)
						{
							return wrap(result, PreparedStatement.class, conn, bound);
						}
						if (result instanceof Statement && method.getReturnType() == Statement.class)
						{
							return wrap(result, Statement.class, conn, null);
						}
						return result;
					}
				});
	}
}
