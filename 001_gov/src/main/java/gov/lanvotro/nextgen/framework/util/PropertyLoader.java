package gov.lanvotro.nextgen.framework.util;

import java.util.Locale;
import java.util.Properties;

/**
 * Property groups read through FwPropertyLoader; the default group is Application, and a locale
 * variant G_&lt;locale&gt; is used where it has entries.
 */
public final class PropertyLoader implements IPropertyLoader
{
	private static final String DEFAULT_GROUP = "Application";

	private static final PropertyLoader INSTANCE = new PropertyLoader();

	private PropertyLoader()
	{
	}

	public static PropertyLoader getInstance()
	{
		return INSTANCE;
	}

	public Properties getProperties()
	{
		return getProperties(DEFAULT_GROUP);
	}

	public Properties getProperties(String group)
	{
		return FwPropertyLoader.getProperties(group);
	}

	public Properties getPropertyFromBundle(Locale locale, String group)
	{
		if (locale != null)
		{
			Properties localized = FwPropertyLoader.getProperties(group + "_" + locale);
			if (!localized.isEmpty())
			{
				return localized;
			}
		}
		return FwPropertyLoader.getProperties(group);
	}
}
