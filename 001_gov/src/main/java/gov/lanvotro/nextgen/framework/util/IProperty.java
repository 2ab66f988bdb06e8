package gov.lanvotro.nextgen.framework.util;

import java.util.Properties;

/**
 * Access to the property groups of the application (a group is the classpath resource
 * &lt;group&gt;.properties).
 */
public interface IProperty
{
	Properties getProperties(String group);

	String getProperty(String group, String key);
}
