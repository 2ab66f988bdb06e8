package gov.lanvotro.nextgen.framework.util;

/**
 * The configured message connectors.
 */
public interface IConnectors
{
	/**
	 * Reads the connector settings.
	 */
	void load();

	IConnector getConnector(String name);
}
