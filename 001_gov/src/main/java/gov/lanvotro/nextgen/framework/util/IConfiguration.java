package gov.lanvotro.nextgen.framework.util;

import java.util.Map;

/**
 * Configuration groups of the framework's services.
 */
public interface IConfiguration
{
	/**
	 * @return the values of one group of a section (for example section SERVICES, group
	 *         receivers), by key
	 */
	Map getConfiguration(String section, String group);
}
