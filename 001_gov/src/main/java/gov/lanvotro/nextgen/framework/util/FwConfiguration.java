/*
 * Returns one section and group of the classpath resource, read anew on each call: keys
 * section.group.key lose the section.group. prefix and their values are trimmed.
 */
package gov.lanvotro.nextgen.framework.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

/**
 * IConfiguration read from the resource framework/configuration.properties, whose keys are
 * section.group.key.
 */
public class FwConfiguration implements IConfiguration
{
	private static final String RESOURCE = "framework/configuration.properties";

	@Override
	public Map getConfiguration(String section, String group)
	{
		// A missing resource, or a read error that is only logged, leaves the set empty or
		// partial, so the caller gets an empty map instead of a failure.
		Properties settings = new Properties();
		try (InputStream in = FwConfiguration.class.getClassLoader().getResourceAsStream(RESOURCE))
		{
			if (in != null)
			{
				settings.load(in);
			}
		}
		catch (IOException e)
		{
			FwLogger4J.getInstance().log("framework", LogLevel.EXCEPTION.getLevel(), "Cannot read " + RESOURCE, e);
		}
		// For section batch and group db, the key batch.db.url comes back as url.
		String prefix = section + "." + group + ".";
		Map values = new HashMap();
		for (String name : settings.stringPropertyNames())
		{
			if (name.startsWith(prefix))
			{
				values.put(name.substring(prefix.length()), settings.getProperty(name).trim());
			}
		}
		return values;
	}
}
