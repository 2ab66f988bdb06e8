package gov.lanvotro.nextgen;

import gov.lanvotro.nextgen.framework.business.bo.FwReferenceTableManager;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Gives each test class the database as the schema files left it (the build's tests run in one JVM
 * on one database): before the first test of a class, the tables that the tests before it wrote
 * are emptied and given back the rows the schema shipped (kept in the database
 * &lt;name&gt;_snapshot when the first test starts), and the reference tables are read anew; a table counts as written when its UPDATE_TIME
 * is that of the last reset or later, which .ci/run keeps by a table cache that holds every table. The batch repository (BATCH_*) is left as it is.
 */
public class DatabaseResetListener extends RunListener
{
	private String testClass;

	private String database;

	private Timestamp since;

	@Override
	public void testStarted(Description description) throws SQLException
	{
		if (description.getClassName().equals(testClass))
		{
			return;
		}
		try (Connection con = connect(); Statement st = con.createStatement())
		{
			List<String> referenceTables = referenceTables(st);
			if (testClass == null)
			{
				snapshot(st);
			}
			else
			{
				reset(st);
			}
			referenceTables.addAll(referenceTables(st));
			for (String table : referenceTables)
			{
				FwReferenceTableManager.removeCache(table);
			}
		}
		testClass = description.getClassName();
	}

	private void snapshot(Statement st) throws SQLException
	{
		st.executeUpdate("DROP DATABASE IF EXISTS " + database + "_snapshot");
		st.executeUpdate("CREATE DATABASE " + database + "_snapshot");
		for (String table : tables(st, "1 = 1"))
		{
			boolean rows;
			try (ResultSet rs = st.executeQuery("SELECT 1 FROM \"" + table + "\" LIMIT 1"))
			{
				rows = rs.next();
			}
			if (rows)
			{
				st.executeUpdate("CREATE TABLE " + database + "_snapshot.\"" + table + "\" AS SELECT * FROM \"" + table + "\"");
			}
		}
		since = now(st);
	}

	private void reset(Statement st) throws SQLException
	{
		List<String> written = tables(st, "UPDATE_TIME >= '" + since + "'");
		Timestamp start = now(st);
		List<String> shipped = new ArrayList<String>();
		try (ResultSet rs = st.executeQuery("SELECT TABLE_NAME FROM information_schema.TABLES WHERE TABLE_SCHEMA = '"
				+ database + "_snapshot'"))
		{
			while (rs.next())
			{
				shipped.add(rs.getString(1));
			}
		}
		for (String table : written)
		{
			st.executeUpdate("DELETE FROM \"" + table + "\"");
			if (shipped.contains(table))
			{
				st.executeUpdate("INSERT INTO \"" + table + "\" SELECT * FROM " + database + "_snapshot.\"" + table + "\"");
			}
		}
		since = start;
	}

	private List<String> tables(Statement st, String condition) throws SQLException
	{
		List<String> tables = new ArrayList<String>();
		try (ResultSet rs = st.executeQuery("SELECT TABLE_NAME FROM information_schema.TABLES WHERE TABLE_SCHEMA = '"
				+ database + "' AND TABLE_TYPE = 'BASE TABLE' AND TABLE_NAME NOT LIKE 'BATCH\\_%' AND " + condition))
		{
			while (rs.next())
			{
				tables.add(rs.getString(1));
			}
		}
		return tables;
	}

	/** The reference tables that RT_ALL_MV holds rows of (the reset may drop a test's own). */
	private static List<String> referenceTables(Statement st) throws SQLException
	{
		List<String> tables = new ArrayList<String>();
		try (ResultSet rs = st.executeQuery("SELECT DISTINCT TABLENAME FROM RT_ALL_MV"))
		{
			while (rs.next())
			{
				tables.add(rs.getString(1));
			}
		}
		return tables;
	}

	private static Timestamp now(Statement st) throws SQLException
	{
		try (ResultSet rs = st.executeQuery("SELECT NOW()"))
		{
			rs.next();
			return rs.getTimestamp(1);
		}
	}

	/** A plain connection to the database of the settings (database.properties), in Oracle mode. */
	private Connection connect() throws SQLException
	{
		Properties settings = FwPropertyLoader.getProperties("database");
		String url = settings.getProperty("db.url").replace("jdbc:oracle-dialect:", "jdbc:");
		database = url.replaceAll("^[^/]*//[^/]*/([^?]*).*$", "$1");
		return DriverManager.getConnection(url, settings.getProperty("db.user"), settings.getProperty("db.password", ""));
	}
}
