package gov.lanvotro.nextgen.framework.business.bo;

import com.priritra.common.persistence.ConnectionFactory;

import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;
import gov.lanvotro.nextgen.framework.util.FwPropertyLoader;

import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

import javax.sql.DataSource;

import org.apache.commons.dbcp.BasicDataSource;

/**
 * Hands out the application's DataSource. A DataSource set for a key (the batch launcher sets the
 * Spring context's one for this class) is returned for that key; any other key gets the
 * application's DataSource: the one set for this class, else a pool built from the settings file
 * database.properties (db.driver, db.url, db.user, db.password).
 */
public class ApplicationConnectionFactory implements ConnectionFactory
{
	private static final String SETTINGS_GROUP = "database";

	private static final ApplicationConnectionFactory INSTANCE = new ApplicationConnectionFactory();

	private static final Map<String, DataSource> DATA_SOURCES = new ConcurrentHashMap<String, DataSource>();

	private static DataSource settingsDataSource;

	public static ApplicationConnectionFactory getConnectionFactory()
	{
		return INSTANCE;
	}

	public static void setDataSource(Class<?> key, DataSource dataSource)
	{
		DATA_SOURCES.put(key.getName(), dataSource);
	}

	public DataSource getDataSource(Class<?> key)
	{
		return getDataSource(key.getName());
	}

	public DataSource getDataSource(String key)
	{
		DataSource ds = DATA_SOURCES.get(key);
		if (ds == null)
		{
			ds = DATA_SOURCES.get(ApplicationConnectionFactory.class.getName());
		}
		return ds != null ? ds : getSettingsDataSource();
	}

	private static synchronized DataSource getSettingsDataSource()
	{
		if (settingsDataSource == null)
		{
			Properties settings = FwPropertyLoader.getProperties(SETTINGS_GROUP);
			if (settings.getProperty("db.url") == null)
			{
				throw new GenericRunTimeException("No db.url in " + SETTINGS_GROUP + ".properties");
			}
			BasicDataSource ds = new BasicDataSource();
			ds.setDriverClassName(settings.getProperty("db.driver"));
			ds.setUrl(settings.getProperty("db.url"));
			ds.setUsername(settings.getProperty("db.user"));
			ds.setPassword(settings.getProperty("db.password", ""));
			settingsDataSource = ds;
		}
		return settingsDataSource;
	}
}
