package gov.lanvotro.nextgen.framework.util;

import gov.lanvotro.nextgen.framework.exception.GenericRunTimeException;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reads the property groups of the application: group G is the classpath resource G.properties
 * (for example Application.properties, fast4jCustomDAOsList.properties). A group is read once;
 * a group without a resource is empty.
 */
public final class FwPropertyLoader
{
	private static final Map<String, Properties> GROUPS = new ConcurrentHashMap<String, Properties>();

	private FwPropertyLoader()
	{
	}

	public static Properties getProperties(String group)
	{
		Properties props = GROUPS.get(group);
		if (props == null)
		{
			props = load(group + ".properties");
			GROUPS.put(group, props);
		}
		return props;
	}

	/**
	 * @return the value of key in the group, or null
	 */
	public static String getPropertyOf(String group, String key)
	{
		return getProperties(group).getProperty(key);
	}

	static Properties load(String resource)
	{
		Properties props = new Properties();
		InputStream in = FwPropertyLoader.class.getClassLoader().getResourceAsStream(resource);
		if (in == null)
		{
			return props;
		}
		try
		{
			props.load(in);
		}
		catch (IOException e)
		{
			throw new GenericRunTimeException("Cannot read " + resource, e);
		}
		finally
		{
			try
			{
				in.close();
			}
			catch (IOException e)
			{
				// already read
			}
		}
		return props;
	}
}
