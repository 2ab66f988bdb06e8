package gov.lanvotro.nextgen.framework.util;

import java.util.Locale;
import java.util.Properties;

/**
 * Loader of the application's property groups, with the default group and locale variants.
 */
public interface IPropertyLoader
{
	Properties getProperties();

	Properties getProperties(String group);

	Properties getPropertyFromBundle(Locale locale, String group);
}
